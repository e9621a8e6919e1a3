/*
 * Thin wrappers over android.util.Log; d always uses the tag "shop", and null messages are logged
 * as the text "null".
 */
package com.bradavik.shop.common;

import android.util.Log;

public class LogHelper {
    private static final String TAG = "shop";

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
