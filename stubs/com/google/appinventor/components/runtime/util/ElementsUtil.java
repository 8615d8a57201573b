// Stand-in for App Inventor's runtime.
package com.google.appinventor.components.runtime.util;

import java.util.Arrays;
import java.util.Collections;

public final class ElementsUtil {
    private ElementsUtil() {
    }

    /** Reads "a, b, c" into a list of its items, spaces around the commas dropped. */
    public static YailList elementsFromString(String itemString) {
        String items = itemString.trim();
        return new YailList(items.isEmpty() ? Collections.emptyList() : Arrays.asList(items.split("\\s*,\\s*")));
    }
}
