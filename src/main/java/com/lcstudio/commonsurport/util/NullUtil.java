/*
 * Treats null and empty alike for strings and collections; a whitespace-only string does not count
 * as empty.
 */
package com.lcstudio.commonsurport.util;

import java.util.Collection;

public class NullUtil {
    public static boolean isNull(String str) {
        return null == str || str.isEmpty();
    }

    public static boolean isNull(Collection<?> collection) {
        return null == collection || collection.isEmpty();
    }
}
