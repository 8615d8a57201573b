// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

/** A text on its screen. */
public class Label implements Component {
    private final TextView view;

    public Label(ComponentContainer container) {
        view = new TextView(container.$context());
        container.$form().$add(view);
    }

    /**
     * Plain text only; App Inventor's Label can also render HTML.
     */
    public void Text(String text) {
        view.setText(text);
    }

    public View getView() {
        return view;
    }
}
