// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

/** What every component is. */
public interface Component {
}
