/*
 * Holds a notify_url value that callers read through its only getter.
 */
package com.bradavik.shop.bean;

/**
 * 支付接口返回的支付参数
 */
public class OrderInfo {
    private String notify_url;

    public String getNotify_url() {
        return notify_url;
    }
}
