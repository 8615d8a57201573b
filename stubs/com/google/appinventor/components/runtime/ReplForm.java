// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

/** The companion's screen, which runs an app that is not built yet. */
public class ReplForm extends Form {
}
