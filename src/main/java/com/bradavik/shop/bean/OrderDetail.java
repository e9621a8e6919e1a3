package com.bradavik.shop.bean;
// SKELETON: to be written for real
public class OrderDetail {
    public static OrderDetail newInstance(String json) { return null; }
    public boolean isIf_lock() { return false; }
    public String getState_desc() { return null; }
    public String getReciver_name() { return null; }
    public String getReciver_phone() { return null; }
    public String getShipping_fee() { return null; }
    public String getReciver_addr() { return null; }
    public String getInvoice() { return null; }
    public String getPayment_name() { return null; }
    public String getOrder_amount() { return null; }
    public String getOrder_sn() { return null; }
    public String getShip_mode() { return null; }
    public String getShip_name() { return null; }
    public String getOrder_message() { return null; }
    public String getAdd_time() { return null; }
    public String getStore_name() { return null; }
    public String getGoods_list() { return null; }
}
