/*
 * Opens the trial-order detail screen for two stub orders and checks the shown fields and the
 * visibility of the optional sections. The six layouts in SECTIONS are expected to be all visible
 * for the completed order "1" and all hidden for the pending order "2".
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.bean.OrderList;

import org.junit.Test;

public class TryOrderGoodsDetailsActivityTest extends ShopTestCase {
    static final int[] SECTIONS = {R.id.layoutCheckExplain, R.id.layoutWuLiu, R.id.layoutBuyerMsg,
            R.id.layoutCheck, R.id.layoutSend, R.id.layoutFinished};

    @Test
    public void trialOrderShowsItsFields() throws Exception {
        View screen = open("1", "已完成");
        assertEquals("资料齐全，审核通过", text(screen, R.id.tv_check_msg));
        assertEquals("指定物流：圆通速递", text(screen, R.id.tv_logistics_name));
        assertEquals("物流公司：圆通速递", text(screen, R.id.tv_name));
        assertEquals("物流单号：YT1234567890", text(screen, R.id.tv_logistics_num));
        assertEquals("周末送达", text(screen, R.id.tv_buyer_msg));
        assertEquals("2026-11-03 11:00:00", text(screen, R.id.tryOrderShipping));
        assertEquals("试用面霜", text(((ListView) screen.findViewById(R.id.lv_goods)).getChildAt(0), R.id.tv_goods_name));
        for (int id : SECTIONS) {
            assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        }
    }

    @Test
    public void trialOrderHidesEmptySections() throws Exception {
        View screen = open("2", "待审核");
        // Order 2 has no specified carrier, so the logistics name shows a fallback text.
        assertEquals("代发物流", text(screen, R.id.tv_logistics_name));
        for (int id : SECTIONS) {
            assertEquals(View.GONE, screen.findViewById(id).getVisibility());
        }
    }

    /**
     * Passes an OrderList built from the id as the ordergoodsList extra. It uses the decor view,
     * so text lookups search the whole window. It waits for both the status text and the single
     * goods row, because they load asynchronously and either can appear first.
     */
    View open(String orderId, final String status) throws Exception {
        Intent intent = new Intent().putExtra("ordergoodsList", new OrderList(orderId));
        final View screen = start(TryOrderGoodsDetailsActivity.class, intent).getWindow().getDecorView();
        final ListView list = (ListView) screen.findViewById(R.id.lv_goods);
        waitFor(() -> status.equals(text(screen, R.id.tv_status)) && list.getChildCount() == 1);
        return screen;
    }
}
