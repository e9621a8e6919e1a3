/*
 * Adds a refund flag, kept as a plain string, to the inherited goods bean.
 */
package com.bradavik.shop.ui.mine.tui;

import com.bradavik.shop.bean.OrderGoods.GoodsListBean;

/**
 * 订单详情中的一行商品，refund 为 "1" 时可退款退货
 */
public class OrderGoods extends GoodsListBean {
    private String refund;

    public String getRefund() {
        return refund;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }
}
