// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/** A list as blocks see it: index 0 holds the list header, the items start at 1. */
public class YailList extends ArrayList<Object> {
    private static final String HEADER = "*list*";

    /**
     * ArrayList here; App Inventor's YailList is a Scheme pair list.
     */
    public YailList(List<?> items) {
        add(HEADER);
        addAll(items);
    }

    public static String YailListElementToString(Object element) {
        return String.valueOf(element);
    }
}
