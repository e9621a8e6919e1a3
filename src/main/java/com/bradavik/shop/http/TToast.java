/*
 * Shows a short toast with the given text on the given context.
 */
package com.bradavik.shop.http;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
