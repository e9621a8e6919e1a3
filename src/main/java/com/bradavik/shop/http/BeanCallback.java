/*
 * Callback pair for a request: response receives the data on success, and onError receives a
 * message otherwise.
 */
package com.bradavik.shop.http;

public interface BeanCallback<T> {
    void response(T data);

    void onError(String msg);
}
