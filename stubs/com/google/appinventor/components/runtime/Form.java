// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/** A screen: it shows the views of its components one under another, after $define creates them. */
public class Form extends Activity implements Component, ComponentContainer {
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    /** Creates the screen's components and runs its start-up blocks; an app's screen overrides it. */
    protected void $define() {
    }

    /**
     * Takes a bare View and appends it to a vertical LinearLayout; App Inventor's $add takes an
     * AndroidViewComponent.
     */
    void $add(View view) {
        layout.addView(view);
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }
}
