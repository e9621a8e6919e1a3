/*
 * Holds a payment number and an amount as text, read through two getters.
 */
package com.bradavik.shop.bean;

/**
 * 支付单：支付单号和金额
 */
public class OrderMethid {
    private String pay_sn;
    private String pay_amount;

    public String getPay_sn() {
        return pay_sn;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
