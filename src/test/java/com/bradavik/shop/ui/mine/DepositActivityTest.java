/*
 * Drives the recharge screen against the stub server. The first test creates a recharge of 50
 * through the API and opens it. It checks the shown order number and amount, then tries both
 * payment buttons without the order being paid. Finally it cancels the order and checks that the
 * server record is gone. The second test checks that cancel is refused for an already paid order
 * and for an order the signed-in member cannot load, and that both records stay in place.
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.PayDemoActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.stub.ShopServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

public class DepositActivityTest extends ShopTestCase {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderPaysUnpaidAndCancels() throws Exception {
        // A one-element array lets the callback store the new order id, since a plain local
        // captured by the inner class would have to be effectively final.
        String[] id = new String[1];
        HashMap<String, String> p = new HashMap<>();
        p.put("key", KEY);
        p.put("amount", "50");
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_pd_order&op=recharge_add", new BeanCallback<String>() {
            public void response(String data) {
                id[0] = data;
            }

            public void onError(String msg) {
            }
        }, p);
        waitFor(() -> id[0] != null);
        DepositActivity screen = start(DepositActivity.class, new Intent().putExtra("id", id[0]));
        // The screen logs under this tag once the order data arrives, which marks when its fields
        // are filled.
        waitFor(() -> !ShadowLog.getLogsForTag("订单内容data info").isEmpty());
        // The expected order number is read from the stub server's record, since the server
        // generates it.
        String sn = ShopServer.find("recharges", "pdr_id", id[0]).get("pdr_sn").getAsString();
        assertEquals("订单号：" + sn, text(screen, R.id.recharge_order_num));
        assertEquals("¥50.00", text(screen, R.id.my_total_left));

        screen.findViewById(R.id.pay_by_zhifubao).performClick();
        screen.findViewById(R.id.ok).performClick();
        Intent[] pay = new Intent[1];
        waitFor(() -> (pay[0] = started(screen)) != null);
        assertEquals(PayDemoActivity.class.getName(), pay[0].getComponent().getClassName());
        // The amount of 50 reaches the payment screen formatted with two decimals.
        assertEquals("50.00", pay[0].getStringExtra("total_fee"));
        PayDemoActivity alipay = start(PayDemoActivity.class, pay[0]);
        // Under Robolectric the payment screen ends cancelled, and the stored payment state shows
        // the order still unpaid.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(alipay).getResultCode());
        assertEquals("0", ShopServer.find("recharges", "pdr_id", id[0]).get("pdr_payment_state").getAsString());

        screen.findViewById(R.id.pay_by_wx).performClick();
        screen.findViewById(R.id.ok).performClick();
        // The second payment button reports the request as sent, but the test environment fails
        // the app signature check, so no screen opens.
        waitFor(() -> "正常调起支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.equals("sendReq failed for wechat app signature check failed")));
        assertNull(started(screen));

        screen.findViewById(R.id.cancel).performClick();
        // A successful cancel finishes the screen, shows the cancel toast and deletes the record
        // on the server.
        waitFor(screen::isFinishing);
        assertEquals("充值已取消", ShadowToast.getTextOfLatestToast());
        assertNull(ShopServer.find("recharges", "pdr_id", id[0]));
    }

    @Test
    public void aPaidOrAnotherMembersOrderIsNotCancelled() throws Exception {
        DepositActivity paid = start(DepositActivity.class, new Intent().putExtra("id", "1"));
        paid.findViewById(R.id.cancel).performClick();
        // Seed order 1 is already paid, so cancel shows only a refusal and the screen stays open.
        waitFor(() -> "已支付的充值单不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(paid.isFinishing());
        assertNotNull(ShopServer.find("recharges", "pdr_id", "1"));

        // Switches to a second seeded member; order 2 is not theirs, so loading it fails and
        // raises the second toast.
        signIn("bob-key", "2", "1");
        DepositActivity other = start(DepositActivity.class, new Intent().putExtra("id", "2"));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        other.findViewById(R.id.cancel).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("充值单不存在", ShadowToast.getTextOfLatestToast());
        // The failed load leaves the order number empty, and OK does nothing without a loaded
        // order.
        assertEquals("", text(other, R.id.recharge_order_num));
        other.findViewById(R.id.ok).performClick();
        assertFalse(other.isFinishing());
        assertNotNull(ShopServer.find("recharges", "pdr_id", "2"));
    }
}
