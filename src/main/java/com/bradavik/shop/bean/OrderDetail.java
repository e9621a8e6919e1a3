/*
 * Parses one order's details from a JSON object into read-only fields exposed through getters.
 * newInstance builds the object only after the text parses. Every field is read with an opt
 * method, so a missing key never aborts the parse: strings default to "" and if_lock defaults to
 * false.
 */
package com.bradavik.shop.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情（member_order/order_info 返回的 order_info）
 */
public class OrderDetail {
    private boolean if_lock;
    private String state_desc;
    private String reciver_name;
    private String reciver_phone;
    private String shipping_fee;
    private String reciver_addr;
    private String invoice;
    private String payment_name;
    private String order_amount;
    private String order_sn;
    private String ship_mode;
    private String ship_name;
    private String order_message;
    private String add_time;
    private String store_name;
    /** 商品列表的 JSON 文本 */
    private String goods_list;

    /**
     * Returns null when the text is not a valid JSON object, because the instance is created only
     * after new JSONObject succeeds. Once parsing succeeds, every field is filled, since the opt
     * calls do not throw.
     */
    public static OrderDetail newInstance(String json) {
        OrderDetail orderDetail = null;
        try {
            JSONObject obj = new JSONObject(json);
            orderDetail = new OrderDetail();
            // optBoolean accepts true or the string "true" in any case; anything else, or a
            // missing key, gives false.
            orderDetail.if_lock = obj.optBoolean("if_lock");
            orderDetail.state_desc = obj.optString("state_desc");
            orderDetail.reciver_name = obj.optString("reciver_name");
            orderDetail.reciver_phone = obj.optString("reciver_phone");
            orderDetail.shipping_fee = obj.optString("shipping_fee");
            orderDetail.reciver_addr = obj.optString("reciver_addr");
            orderDetail.invoice = obj.optString("invoice");
            orderDetail.payment_name = obj.optString("payment_name");
            orderDetail.order_amount = obj.optString("order_amount");
            orderDetail.order_sn = obj.optString("order_sn");
            orderDetail.ship_mode = obj.optString("ship_mode");
            orderDetail.ship_name = obj.optString("ship_name");
            orderDetail.order_message = obj.optString("order_message");
            orderDetail.add_time = obj.optString("add_time");
            orderDetail.store_name = obj.optString("store_name");
            // When goods_list holds an array or an object, optString stores its JSON text, and
            // callers parse that text on their own.
            orderDetail.goods_list = obj.optString("goods_list");
        } catch (JSONException e) {
            // The parse failure is only printed; the caller receives null.
            e.printStackTrace();
        }
        return orderDetail;
    }

    public boolean isIf_lock() {
        return if_lock;
    }

    public String getState_desc() {
        return state_desc;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public String getReciver_phone() {
        return reciver_phone;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getReciver_addr() {
        return reciver_addr;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPayment_name() {
        return payment_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getShip_mode() {
        return ship_mode;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getOrder_message() {
        return order_message;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getGoods_list() {
        return goods_list;
    }
}
