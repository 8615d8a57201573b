// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What components are built with: the screen they belong to. */
public interface ComponentContainer {
    /**
     * Lacks $add and the child-size methods App Inventor's interface declares.
     */
    Form $form();

    Activity $context();
}
