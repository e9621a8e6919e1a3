/*
 * Opens the recharge-order list from the launcher and checks the order rows, the tap through to
 * the red-packet claim screen, and the empty state for a member who has no recharges. XListView
 * children include a header and a footer, so data row i is read from child i + 1.
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.custom.XListView;
import com.bradavik.shop.ui.home.StartActivity;

import org.junit.Test;

public class PrepaidOrderActivityTest extends ShopTestCase {
    @Test
    public void listsTheRechargesNewestFirstAndOpensTheirRedPackets() throws Exception {
        StartActivity launcher = start(StartActivity.class, new Intent());
        launcher.findViewById(R.id.btnPrepaidOrder).performClick();
        PrepaidOrderActivity screen = start(PrepaidOrderActivity.class, started(launcher));
        XListView list = (XListView) screen.findViewById(R.id.prepaid_order_listview);
        // Four children means the header, two recharge rows and the footer.
        waitFor(() -> list.getChildCount() == 4);
        // Expected top-down order: unpaid ...002 above paid ...001.
        String[][] rows = {{"810000000000000002", "￥30.00", "未支付"}, {"810000000000000001", "￥200.00", "已支付"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i + 1);
            assertEquals("充值单号:" + rows[i][0], ((TextView) row.findViewById(R.id.tv_prepaid_order_sn)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.tv_prepaid_order_amount)).getText().toString());
            assertEquals(rows[i][2], ((TextView) row.findViewById(R.id.tv_prepaid_order_state)).getText().toString());
        }
        assertEquals(View.GONE, screen.findViewById(R.id.layoutListEmpty).getVisibility());
        // Child 2 is the second data row, the paid recharge ...001. Its serial must travel to
        // KeLingHongBaoActivity as the pdr_sn extra.
        list.getChildAt(2).performClick();
        Intent opened = started(screen);
        assertEquals(KeLingHongBaoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("810000000000000001", opened.getStringExtra("pdr_sn"));

        // Signs in as member 2, whose empty list must show the empty layout with its title text.
        signIn("bob-key", "2", "1");
        PrepaidOrderActivity empty = start(PrepaidOrderActivity.class, new Intent());
        waitFor(() -> empty.findViewById(R.id.layoutListEmpty).getVisibility() == View.VISIBLE);
        assertEquals("您还没有符合条件的充值单", ((TextView) empty.findViewById(R.id.tvListEmptyTitle)).getText().toString());
    }
}
