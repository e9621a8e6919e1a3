/*
 * Describes one order as a mutable bean: twenty-one scalar properties plus a list of line items,
 * each a GoodsListBean with its own seven text fields. Code reading an order walks goods_list and
 * reads each entry's getters; nothing here computes totals or checks that the line items match the
 * order's other fields. All scalar fields are String except ownshop, which is a primitive boolean.
 */
package com.bradavik.shop.bean;

import java.util.List;

/**
 * No constructor, toString, equals or hashCode is declared, so a new order has every reference
 * field null and ownshop false, and instances compare by identity.
 */
public class OrderGoods {

    private String add_time;
    private String order_sn;
    private String ship_mode;
    private String store_name;
    /**
     * Starts null, not empty, until setGoods_list is called; callers iterating it must handle null
     * as well as an empty list.
     */
    private List<GoodsListBean> goods_list;
    private String shipping_time;
    private String shipping_name;
    private String check_explain;
    private String state_desc;
    private String check_time;
    private String order_id;
    private String reciver_phone;
    private String store_id;
    private String finished_time;
    private String reciver_addr;
    private String store_phone;
    private String ship_name;
    private String shipping_code;
    /**
     * Primitive, so it can never be null: an order built without setting it reads false from
     * isOwnshop, which a caller cannot tell apart from an explicit false.
     */
    private boolean ownshop;
    private String order_message;
    private String reciver_name;
    private String store_member_id;


    public String getStore_member_id() {
        return store_member_id;
    }

    public void setStore_member_id(String store_member_id) {
        this.store_member_id = store_member_id;
    }

    public String getReciver_name() {
        return reciver_name;
    }

    public void setReciver_name(String reciver_name) {
        this.reciver_name = reciver_name;
    }

    public String getOrder_message() {
        return order_message;
    }

    public void setOrder_message(String order_message) {
        this.order_message = order_message;
    }

    /**
     * The boolean getter uses the is prefix rather than get, so JavaBeans-style property lookup
     * finds it under the name ownshop.
     */
    public boolean isOwnshop() {
        return ownshop;
    }

    public void setOwnshop(boolean ownshop) {
        this.ownshop = ownshop;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public String getShip_name() {
        return ship_name;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public String getReciver_addr() {
        return reciver_addr;
    }

    public void setReciver_addr(String reciver_addr) {
        this.reciver_addr = reciver_addr;
    }

    public String getFinished_time() {
        return finished_time;
    }

    public void setFinished_time(String finished_time) {
        this.finished_time = finished_time;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getReciver_phone() {
        return reciver_phone;
    }

    public void setReciver_phone(String reciver_phone) {
        this.reciver_phone = reciver_phone;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }

    public String getCheck_explain() {
        return check_explain;
    }

    public void setCheck_explain(String check_explain) {
        this.check_explain = check_explain;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getShip_mode() {
        return ship_mode;
    }

    public void setShip_mode(String ship_mode) {
        this.ship_mode = ship_mode;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this order's contents.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it; later changes the caller
     * makes to that list show up in this order.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * Static nested, so it can be created with new OrderGoods.GoodsListBean() without an enclosing
     * OrderGoods, and a line item holds no link back to its order.
     */
    public static class GoodsListBean {

        private String goods_name;
        private String goods_spec;
        /**
         * goods_price and goods_num are both text, so a line total needs both parsed by the
         * caller; for example goods_price "12.50" with goods_num "2" gives 25.00 only after
         * conversion, and a null or non-numeric value must be handled there.
         */
        private String goods_price;
        private String goods_num;
        private String image_url;
        private String goods_id;
        private String rec_id;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        /**
         * rec_id is stored separately from goods_id, and nothing here links either one to the
         * order's order_id.
         */
        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }
    }



}
