/*
 * Stand-in for the one member of Alibaba's utdid StringUtils that the app calls (the library isn't
 * served): a text is empty when it is null or has no characters.
 */
package com.ta.utdid2.android.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
