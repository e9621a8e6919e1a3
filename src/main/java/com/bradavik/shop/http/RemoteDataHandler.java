/*
 * Builds OkHttp requests, a plain GET from the URL or a form POST from OkHttpUtil.post with the
 * parameter map, and passes each with the caller's Callback to OkHttpUtil.enqueue.
 */
package com.bradavik.shop.http;

import java.util.HashMap;

import okhttp3.Request;

public class RemoteDataHandler {
    public interface Callback {
        void dataLoaded(ResponseData data);
    }

    public static void asyncDataStringGet(String url, Callback callback) {
        OkHttpUtil.enqueue(new Request.Builder().url(url).build(), callback);
    }

    public static void asyncPostDataString(String url, HashMap<String, String> params, Callback callback) {
        OkHttpUtil.enqueue(OkHttpUtil.post(url, params), callback);
    }
}
