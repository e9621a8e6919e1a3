package com.bradavik.shop.ui.mine.tui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.stub.ShopServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderGoodsTuiTest extends ShopTestCase {
    @Test
    public void refundRefusesEmptyZeroAndOverTotal() throws Exception {
        Activity a = start(OrderGoodsTuiMoneyActivity.class, line());
        submit(a, "");
        assertEquals("退款金额不能为空", ShadowToast.getTextOfLatestToast());
        refused(a, "0", "退款金额应大于0且不超过198.00");
        // 198.01 is one cent over the 198.00 limit, so the upper bound is checked exactly.
        refused(a, "198.01", "退款金额应大于0且不超过198.00");
    }

    @Test
    public void returnRefusesEmptyAndOverBought() throws Exception {
        Activity a = start(OrderGoodsTuiGoodsActivity.class, line());
        submit(a, "");
        assertEquals("退货数量不能为空", ShadowToast.getTextOfLatestToast());
        // The line was bought twice, so 3 exceeds the returnable quantity.
        refused(a, "3", "退货数量应大于0且不超过2");
    }

    @Test
    public void lineOfAnotherMemberOrNotRefundableRefused() throws Exception {
        Activity a = start(OrderGoodsTuiGoodsActivity.class, line().putExtra("order_goods_id", "12"));
        refused(a, "1", "该商品不能退款退货");
        // As member 2, order 1 is not theirs and must be reported as not found.
        signIn("bob-key", "2", "1");
        a = start(OrderGoodsTuiMoneyActivity.class, line());
        refused(a, "1", "订单不存在");
    }

    static Intent line() {
        return new Intent().putExtra("order_id", "1").putExtra("order_goods_id", "11");
    }

    static void submit(Activity a, String value) {
        ((EditText) a.findViewById(R.id.editTuiValue)).setText(value);
        a.findViewById(R.id.btnTuiSubmit).performClick();
    }

    /**
     * Resets toasts first, so a message left from an earlier call cannot satisfy the wait. A
     * refusal must then touch no server state: no refund row and no lock on the order.
     */
    static void refused(Activity a, String value, final String error) throws Exception {
        ShadowToast.reset();
        submit(a, value);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals(0, ShopServer.table("refunds").size());
        assertFalse(ShopServer.find("orders", "order_id", "1").get("if_lock").getAsBoolean());
    }
}
