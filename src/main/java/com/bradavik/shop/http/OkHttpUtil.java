/*
 * Sends form POST and plain GET requests through one shared OkHttpClient and turns every reply
 * into a code plus text pair. enqueue parses the body on OkHttp's background thread, and deliver
 * posts the result to the main thread. toCallback then chooses response or onError by the code, so
 * the caller's BeanCallback always runs on the main thread, once per request.
 */
package com.bradavik.shop.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接口请求：返回 {"code":200,"datas":...}，code 为 200 时回调 response(datas)，否则 onError(datas)；
 * 回调都在主线程
 */
public class OkHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static void getAsyn(String url, BeanCallback<String> callback) {
        enqueue(new Request.Builder().url(url).build(), toCallback(callback));
    }

    public static void postAsyn(String url, BeanCallback<String> callback, Map<String, String> params) {
        enqueue(post(url, params), toCallback(callback));
    }

    static Request post(String url, Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Null values are sent as empty form fields.
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return new Request.Builder().url(url).post(body.build()).build();
    }

    private static RemoteDataHandler.Callback toCallback(final BeanCallback<String> callback) {
        return new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                // Only code 200 counts as success; a network failure arrives as code 0 and reaches
                // onError.
                if (data.getCode() == 200) {
                    callback.response(data.getJson());
                } else {
                    callback.onError(data.getJson());
                }
            }
        };
    }

    static void enqueue(Request request, final RemoteDataHandler.Callback callback) {
        // The handler is created on the calling thread but bound to the main looper, so requests
        // can start from any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure message is wrapped as {"error": message} so that
                // ShopHelper.showApiError can read it like an API error.
                JsonObject error = new JsonObject();
                error.addProperty("error", String.valueOf(e.getMessage()));
                deliver(handler, callback, new ResponseData(0, error.toString()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                ResponseData data;
                try {
                    JsonObject obj = JsonParser.parseString(body).getAsJsonObject();
                    // For {"code":400,"datas":{"error":"x"}} the callback gets code 400 and the
                    // text {"error":"x"}.
                    data = new ResponseData(obj.get("code").getAsInt(), JsonUtil.text(obj.get("datas")));
                } catch (RuntimeException e) {
                    data = new ResponseData(response.code(), body);
                }
                deliver(handler, callback, data);
            }
        });
    }

    private static void deliver(Handler handler, final RemoteDataHandler.Callback callback, final ResponseData data) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.dataLoaded(data);
            }
        });
    }
}
