// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.annotations;

/**
 * With no retention given, this stub is dropped before runtime, unlike App Inventor's.
 */
public @interface DesignerProperty {
    String PROPERTY_TYPE_ASSET = "asset";
    String PROPERTY_TYPE_BOOLEAN = "boolean";
    String PROPERTY_TYPE_COLOR = "color";
    String PROPERTY_TYPE_NON_NEGATIVE_FLOAT = "non_negative_float";
    String PROPERTY_TYPE_STRING = "string";

    String editorType();
    String defaultValue();
}
