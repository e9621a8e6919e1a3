/*
 * Covers the member's red-packet list and adding a packet by card password. Paging,
 * pull-to-refresh and the state tabs are driven through the list's footer view and synthesized
 * touch events, and rows are read with the row helpers from KeLingHongBaoActivityTest. The
 * password screen is started from the intent the list launched, and the list is started again from
 * the intent the password screen launched once it finishes.
 */
package com.bradavik.shop.ui.mine;

import static com.bradavik.shop.ui.mine.KeLingHongBaoActivityTest.owned;
import static com.bradavik.shop.ui.mine.KeLingHongBaoActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.ui.home.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RedpacketListActivityTest extends ShopTestCase {
    static RedpacketListActivity openFromLauncher() {
        StartActivity launcher = start(StartActivity.class, new Intent());
        launcher.findViewById(R.id.btnRedpacketList).performClick();
        return start(RedpacketListActivity.class, started(launcher));
    }

    /**
     * The last position of the header-wrapping adapter is the footer. getView returns its
     * container, and the view whose visibility reflects "more pages" is that container's first
     * child.
     */
    static View footer(ListView list) {
        HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
        return ((ViewGroup) a.getView(a.getCount() - 1, null, list)).getChildAt(0);
    }

    /**
     * Sends down, move and up at x=10, 50 ms apart, with the move and up shifted down by dy
     * pixels, to act as a pull-down gesture.
     */
    static void pull(ListView list, float dy) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 10 + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 10 + dy, 0));
    }

    @Test
    public void myRedPacketsPageRefreshAndStateTabs() throws Exception {
        RedpacketListActivity screen = openFromLauncher();
        ListView list = (ListView) screen.findViewById(R.id.listViewID);
        waitFor(() -> rows(list).size() == 10);
        assertTrue(rows(list).get(0).startsWith("12元平台红包|￥12.00|满120.00元可用|有效期至:2027-06-30|未使用|"));
        // Tapping the footer loads the next page after a delay, hence the one-second idle. The
        // list grows from 10 to 12 rows, and the footer is hidden because no page follows.
        footer(list).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> rows(list).size() == 12);
        assertTrue(rows(list).get(11).startsWith("1元平台红包|"));
        assertEquals(View.GONE, footer(list).getVisibility());

        // A 200 px pull refreshes back to the first page of 10 rows and shows the footer again.
        pull(list, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> rows(list).size() == 10);
        assertEquals(View.VISIBLE, footer(list).getVisibility());

        screen.findViewById(R.id.goods_offline).performClick();
        waitFor(() -> rows(list).size() == 2);
        assertTrue(rows(list).get(0).startsWith("14元平台红包|￥14.00|满140.00元可用|有效期至:2027-06-30|已使用|"));
        screen.findViewById(R.id.goods_lockup).performClick();
        // The previous tab also had two rows, so the wait checks row 1's content too. Without it,
        // the wait could pass before the expired tab loads.
        waitFor(() -> rows(list).size() == 2 && rows(list).get(1).startsWith("15元平台红包|￥15.00|满150.00元可用|有效期至:2025-06-30|已过期|"));
        // No log line may contain the sign-in key.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains(KEY)));
    }

    @Test
    public void addingARedPacketByPassword() throws Exception {
        RedpacketListActivity list = openFromLauncher();
        list.findViewById(R.id.btnRedpacketPasswordAdd).performClick();
        RedpacketPasswordAddActivity screen = start(RedpacketPasswordAddActivity.class, started(list));
        EditText pwd = (EditText) screen.findViewById(R.id.etRedpacketPwd);
        View submit = screen.findViewById(R.id.btnRedpacketPwdSubmit);
        // An empty password is refused synchronously, before any request is made.
        submit.performClick();
        assertEquals("请输入红包卡密", ShadowToast.getTextOfLatestToast());
        pwd.setText("CARD-WRONG");
        submit.performClick();
        waitFor(() -> "卡密错误或已被使用".equals(ShadowToast.getTextOfLatestToast()));
        pwd.setText("CARD-2026-0050");
        submit.performClick();
        waitFor(screen::isFinishing);
        assertTrue(owned("rpacket_id").contains("50"));
        RedpacketListActivity back = start(RedpacketListActivity.class, started(screen));
        ListView mine = (ListView) back.findViewById(R.id.listViewID);
        waitFor(() -> rows(mine).size() == 10 && rows(mine).get(0).startsWith("50元平台红包|"));

        // Clears the toast history, so the identical refusal toast from earlier cannot satisfy the
        // wait below.
        ShadowToast.reset();
        RedpacketPasswordAddActivity again = start(RedpacketPasswordAddActivity.class, new Intent());
        ((EditText) again.findViewById(R.id.etRedpacketPwd)).setText("CARD-2026-0050");
        again.findViewById(R.id.btnRedpacketPwdSubmit).performClick();
        waitFor(() -> "卡密错误或已被使用".equals(ShadowToast.getTextOfLatestToast()));
    }
}
