/*
 * Immutable pair of a status code and the response body text, handed to
 * RemoteDataHandler.Callback; toString prints both.
 */
package com.bradavik.shop.http;

/**
 * 接口返回：code（连接失败时为 0）和 datas 的文本
 */
public class ResponseData {
    private int code;
    private String json;

    public ResponseData(int code, String json) {
        this.code = code;
        this.json = json;
    }

    public int getCode() {
        return code;
    }

    public String getJson() {
        return json;
    }

    @Override
    public String toString() {
        return "ResponseData{code=" + code + ", json=" + json + "}";
    }
}
