/*
 * Drives the recharge red-packet claim screen, which is opened with a recharge serial number
 * (pdr_sn), against the stub ShopServer and reads the results back from the list rows and the
 * server's redpackets table. The static helpers render each adapter row to one pipe-joined string,
 * so one equality check covers a whole row. RedpacketListActivityTest reuses rows and owned. In
 * the first test, the claim must succeed before RedpacketListActivity is started from the intent
 * that the claim screen launched. The second claim is then made against the same recharge.
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.stub.ShopServer;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeLingHongBaoActivityTest extends ShopTestCase {
    /**
     * Unwraps the HeaderViewListAdapter so that index 0 is the first data row, not the header. It
     * asks for a new view with a null convertView, so the row can be read even when it is not laid
     * out on screen.
     */
    static View row(ListView list, int i) {
        ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        return a.getView(i, null, list);
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // getAdapter() here is the header-wrapping adapter, whose count includes one header and
        // one footer, hence the minus 2: an outer count of 4 yields rows 0 and 1. The null check
        // returns an empty list until the adapter is set, so waitFor can poll before the first
        // load.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount() - 2; i++) {
            rows.add(text(row(list, i)));
        }
        return rows;
    }

    /**
     * Walks the view tree depth first and writes each TextView's text followed by "|". Two labels
     * give "￥10.00|满100.00使用|". A single TextView holding line breaks stays one segment, which is
     * why the pack row checked later has "\n" and no pipe inside it. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += text(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    /**
     * Returns the given field of every redpackets row owned by MEMBER_ID. Duplicates are kept, so
     * size() counts packets rather than distinct templates.
     */
    static List<String> owned(String field) {
        List<String> got = new ArrayList<>();
        for (JsonElement e : ShopServer.table("redpackets")) {
            if (MEMBER_ID.equals(ShopServer.text(e.getAsJsonObject(), "rpacket_owner_id"))) {
                got.add(ShopServer.text(e.getAsJsonObject(), field));
            }
        }
        return got;
    }

    static KeLingHongBaoActivity open(String pdrSn) {
        return start(KeLingHongBaoActivity.class, new Intent().putExtra("pdr_sn", pdrSn));
    }

    @Test
    public void claimingARedPacketOfAPaidRechargeOpensMyRedPackets() throws Exception {
        KeLingHongBaoActivity screen = open("810000000000000001");
        ListView list = (ListView) screen.findViewById(R.id.hongbao_order_listview);
        waitFor(() -> rows(list).size() == 2);
        assertEquals("[￥10.00|满100.00使用|有效期至:2027-06-30|, ￥20.00|满200.00使用|有效期至:2027-06-30|]", rows(list).toString());
        screen.findViewById(R.id.btnRedpacketPasswordAdd).performClick();
        waitFor(() -> rows(list).toString().equals("[￥15.00 满100.00使用\n￥30.00 满100.00使用|有效期至:2027-06-30|]"));
        screen.findViewById(R.id.btnRedpacketList).performClick();
        waitFor(() -> rows(list).size() == 2);
        row(list, 0).performClick();
        waitFor(() -> "领取红包成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(owned("rpacket_t_id").contains("1"));
        // Starting RedpacketListActivity from started(screen) shows that the successful claim is
        // what launched the member's red-packet list.
        RedpacketListActivity mine = start(RedpacketListActivity.class, started(screen));
        ListView mineList = (ListView) mine.findViewById(R.id.listViewID);
        waitFor(() -> rows(mineList).size() == 10);
        assertTrue(rows(mineList).get(0).startsWith("10元平台红包|￥10.00|"));

        // A second claim for the same paid recharge, this time on the pack, must be refused with a
        // toast.
        screen.findViewById(R.id.btnRedpacketPasswordAdd).performClick();
        waitFor(() -> rows(list).size() == 1);
        row(list, 0).performClick();
        waitFor(() -> "该充值订单已领取过红包".equals(ShadowToast.getTextOfLatestToast()));
        // The owned count is pinned to a fixed total, so a packet created by the refused claim
        // would fail the check.
        assertEquals(17, owned("rpacket_id").size());
    }

    @Test
    public void aPackIsClaimedWholeAndAnUnpaidRechargeIsRefused() throws Exception {
        KeLingHongBaoActivity screen = open("810000000000000001");
        ListView list = (ListView) screen.findViewById(R.id.hongbao_order_listview);
        waitFor(() -> rows(list).size() == 2);
        screen.findViewById(R.id.btnRedpacketPasswordAdd).performClick();
        waitFor(() -> rows(list).size() == 1);
        row(list, 0).performClick();
        waitFor(() -> "领取红包成功".equals(ShadowToast.getTextOfLatestToast()));
        // Claiming the pack grants every template in it, here 4 and 5, in a single claim.
        assertTrue(owned("rpacket_t_id").containsAll(Arrays.asList("4", "5")));

        // Recharge ...002 is unpaid. The screen must show the refusal toast and the empty layout,
        // and load no rows.
        KeLingHongBaoActivity unpaid = open("810000000000000002");
        waitFor(() -> "充值订单不存在或未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.layoutListEmpty).getVisibility());
        assertEquals(0, rows((ListView) unpaid.findViewById(R.id.hongbao_order_listview)).size());
    }
}
