/*
 * Reuses the refund form for returns by overwriting its title, hint, endpoint and parameter name
 * in the constructor, before onCreate reads them.
 */
package com.bradavik.shop.ui.mine.tui;

/**
 * 退货：填写退货数量和原因，提交后返回订单详情
 */
public class OrderGoodsTuiGoodsActivity extends OrderGoodsTuiMoneyActivity {
    public OrderGoodsTuiGoodsActivity() {
        title = "退货";
        hint = "退货数量";
        url = "https://www.shop.example/mobile/index.php?act=member_return&op=return_post";
        valueName = "goods_num";
    }
}
