/*
 * Shows an API error to the user as a short toast.
 */
package com.bradavik.shop.common;

import android.content.Context;

import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.TToast;

public class ShopHelper {
    /**
     * 显示接口返回的错误信息（datas 中的 error）
     */
    public static void showApiError(Context context, String json) {
        // Falls back to the whole text when it is not a JSON object or has no error key, so the
        // toast always shows something.
        String error = JsonUtil.toString(json, "error");
        TToast.showShort(context, error != null ? error : json);
    }
}
