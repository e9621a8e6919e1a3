/*
 * Carries an order id between screens; it is Serializable so it can travel as an Intent extra.
 */
package com.bradavik.shop.bean;

import java.io.Serializable;

/**
 * 订单列表中的一个订单，经 Intent 传给订单详情
 */
public class OrderList implements Serializable {
    private String order_id;

    public OrderList(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }
}
