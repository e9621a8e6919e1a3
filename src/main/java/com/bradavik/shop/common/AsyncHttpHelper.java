/*
 * Sends GET requests through one shared AsyncHttpClient and gives callers a base class for
 * response handlers. Subclasses implement okCallBack, which receives the raw body text on success.
 * Anything okCallBack throws, and any failed request, is only logged, so the caller gets no
 * failure callback.
 */
package com.bradavik.shop.common;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public class AsyncHttpHelper {
    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, MyResponseHandler handler) {
        client.get(url, params, handler);
    }

    /**
     * HTTP 200 时把整个返回交给 okCallBack，出错只记日志
     */
    public static abstract class MyResponseHandler extends TextHttpResponseHandler {
        protected Context context;

        public MyResponseHandler(Context context) {
            this.context = context;
        }

        /**
         * May throw; onSuccess catches the exception and logs it.
         */
        public abstract void okCallBack(String responseString) throws Exception;

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            try {
                okCallBack(responseString);
            } catch (Exception e) {
                LogHelper.e("AsyncHttpHelper", e.toString());
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            LogHelper.e("AsyncHttpHelper", statusCode + " " + throwable);
        }
    }
}
