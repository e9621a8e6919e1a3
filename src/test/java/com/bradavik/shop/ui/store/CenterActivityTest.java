/*
 * Covers the coupon center that opens from the home banner. The tests claim red packets, vouchers
 * and packs, and check the per-row refusals, the stub server's ownership rows and the member's
 * points. Tab switches replace the list adapter, and each claim is judged either by a new toast or
 * by a change of the row's button text. Points worked through: a claim costs 50 and leaves 450, a
 * voucher costs 10 and leaves 490, and a pack costs 150 and leaves 490 - 150 = 340.
 */
package com.bradavik.shop.ui.store;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.adapter.CenterLibaoListAdapter;
import com.bradavik.shop.adapter.CenterVoucherAdapter;
import com.bradavik.shop.stub.ShopServer;
import com.bradavik.shop.ui.home.StartActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CenterActivityTest extends ShopTestCase {
    private CenterActivity center;
    private ListView list;

    private void open() throws Exception {
        StartActivity home = start(StartActivity.class, new Intent());
        ((ViewPager) home.findViewById(R.id.viewPager)).getChildAt(0).performClick();
        center = start(CenterActivity.class, started(home));
        list = (ListView) center.findViewById(R.id.center_list);
        waitFor(() -> list.getChildCount() > 0);
    }

    /**
     * Waits for the new adapter class as well as for children, because the previous tab's rows
     * would satisfy the child count alone.
     */
    private void tab(int id, Class<?> adapter) throws Exception {
        center.findViewById(id).performClick();
        waitFor(() -> adapter.isInstance(list.getAdapter()) && list.getChildCount() > 0);
    }

    /**
     * Records the button text and the toast count before clicking, then waits until either
     * changes. It returns the newest toast if one appeared, otherwise the button's new text, so a
     * refusal and a success can both be compared as strings.
     */
    private String claim(int row) throws Exception {
        Button b = (Button) list.getChildAt(row).findViewById(R.id.getBrn);
        String before = b.getText().toString();
        int toasts = ShadowToast.shownToastCount();
        b.performClick();
        waitFor(() -> !before.equals(b.getText().toString()) || ShadowToast.shownToastCount() > toasts);
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : b.getText().toString();
    }

    /** The claim button's text once row 0's view is reused for row 1. */
    private String reusedButton() {
        View reused = list.getAdapter().getView(1, list.getChildAt(0), list);
        return ((Button) reused.findViewById(R.id.getBrn)).getText().toString();
    }

    /**
     * A field starting with "r" selects rpacket_owner_id as the owner column, and any other field
     * selects voucher_owner_id. The method counts rows owned by memberId with the given template
     * id.
     */
    private static int owned(String table, String memberId, String field, String tid) {
        int n = 0;
        for (JsonElement e : ShopServer.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (memberId.equals(ShopServer.text(o, field.startsWith("r") ? "rpacket_owner_id" : "voucher_owner_id"))
                    && tid.equals(ShopServer.text(o, field))) {
                n++;
            }
        }
        return n;
    }

    private static int points(String memberId) {
        return ShopServer.find("members", "member_id", memberId).get("points").getAsInt();
    }

    @Test
    public void bannerOpensCouponCenterAndClaims() throws Exception {
        open();
        View row = list.getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("10.00", text(row, R.id.cash));
        assertEquals("购物满100.00元可用", text(row, R.id.condition));
        assertEquals("有效期至2027-06-30", text(row, R.id.end_time));
        assertEquals("需50积分", text(row, R.id.need_points));
        assertEquals("3人已兑换", text(row, R.id.got_num));
        // Claiming row 0 succeeds: the button changes instead of a toast appearing.
        assertEquals("已领取", claim(0));
        assertEquals(1, owned("redpackets", "1", "rpacket_t_id", "1"));
        assertEquals(450, points("1"));
        // Binding row 1 into row 0's claimed view must reset the button, so claimed state does not
        // leak through view reuse.
        assertEquals("立即领取", reusedButton());

        tab(R.id.type2, CenterVoucherAdapter.class);
        assertEquals(3, list.getAdapter().getCount());
        row = list.getChildAt(0);
        assertEquals("5.00", text(row, R.id.cash));
        assertEquals("需10积分", text(row, R.id.need_points));
        assertEquals("5人已兑换", text(row, R.id.got_num));

        tab(R.id.type3, CenterLibaoListAdapter.class);
        assertEquals(2, list.getAdapter().getCount());
        row = list.getChildAt(0);
        ListView pack = (ListView) row.findViewById(R.id.libao_listview);
        assertEquals(2, pack.getAdapter().getCount());
        // Each packet inside a pack row is drawn by a nested ListView. Its need_points label shows
        // amount and threshold, not points.
        assertEquals("￥15.00购物车满150.00元可用", text(pack.getChildAt(0), R.id.need_points));
        assertEquals("￥30.00购物车满300.00元可用", text(pack.getChildAt(1), R.id.need_points));
        assertEquals("需150积分", text(row, R.id.need_points));
    }

    @Test
    public void redPacketClaimRefusals() throws Exception {
        open();
        claim(0);
        // A repeat claim is refused, and the ownership count and points stay at their first-claim
        // values.
        assertEquals("您已领取过该红包", claim(0));
        assertEquals(1, owned("redpackets", "1", "rpacket_t_id", "1"));
        assertEquals(450, points("1"));
        // Row 1's red packet is sold out, so nothing is created for template 2.
        assertEquals("红包已领完", claim(1));
        assertEquals(0, owned("redpackets", "1", "rpacket_t_id", "2"));

        signIn("bob-key", "2", "1");
        open();
        // Member 2 lacks the points for row 2's packet.
        assertEquals("积分不足", claim(2));
        assertEquals(0, owned("redpackets", "2", "rpacket_t_id", "3"));
    }

    @Test
    public void voucherAndPackClaims() throws Exception {
        open();
        tab(R.id.type2, CenterVoucherAdapter.class);
        assertEquals("已领取", claim(0));
        assertEquals(1, owned("vouchers", "1", "voucher_t_id", "1"));
        assertEquals(490, points("1"));
        assertEquals("您已领取过该代金券", claim(0));
        assertEquals("代金券已领完", claim(1));
        // Template 3 costs more than the remaining 490 points, so the balance is unchanged.
        assertEquals("积分不足", claim(2));
        assertEquals(0, owned("vouchers", "1", "voucher_t_id", "3"));
        assertEquals(490, points("1"));
        assertEquals("立即领取", reusedButton());

        tab(R.id.type3, CenterLibaoListAdapter.class);
        // The pack grants both of its templates, 4 and 5, and deducts 150 points in one claim.
        assertEquals("已领取", claim(0));
        assertEquals(1, owned("redpackets", "1", "rpacket_t_id", "4"));
        assertEquals(1, owned("redpackets", "1", "rpacket_t_id", "5"));
        assertEquals(340, points("1"));
        assertEquals("您已领取过该红包", claim(0));
        assertEquals("立即领取", reusedButton());
    }
}
