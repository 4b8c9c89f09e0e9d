/*
 * A null-safe emptiness check: true only for a non-null list with at least one element.
 */
package com.lanvatra.juqianbao.util;

import java.util.List;

public class ListUtils {

    public static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
