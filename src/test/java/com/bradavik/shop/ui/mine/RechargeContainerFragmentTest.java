/*
 * Opens the recharge form fragment from the launcher, checks that empty, zero and "." amounts are
 * refused, and checks that 50 creates an unpaid recharge order and opens DepositActivity for it.
 * The three refusals are asserted right after the click, so this validation must run
 * synchronously, before any server call.
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.stub.ShopServer;
import com.bradavik.shop.ui.home.StartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RechargeContainerFragmentTest extends ShopTestCase {
    @Test
    public void emptyAndZeroAreRefusedFiftyOpensTheDepositScreen() throws Exception {
        StartActivity launcher = start(StartActivity.class, new Intent());
        launcher.findViewById(R.id.btnRecharge).performClick();
        // The fragment transaction runs on the main looper, so the looper is drained before
        // findFragmentById can return the form.
        shadowOf(Looper.getMainLooper()).idle();
        View form = launcher.getFragmentManager().findFragmentById(R.id.container).getView();
        EditText input = (EditText) form.findViewById(R.id.input);
        // "." parses to no positive amount and must get the same message as "0".
        String[][] refused = {{"", "输入的金额不能为空"}, {"0", "充值金额必须大于0"}, {".", "充值金额必须大于0"}};
        for (String[] amount : refused) {
            input.setText(amount[0]);
            form.findViewById(R.id.commitBtn).performClick();
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }
        input.setText("50");
        form.findViewById(R.id.commitBtn).performClick();
        // A one-element array holds the intent because a lambda can only capture effectively final
        // locals.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = started(launcher)) != null);
        assertEquals(DepositActivity.class.getName(), opened[0].getComponent().getClassName());
        // One new row must appear in the recharges table for the accepted amount.
        assertEquals(3, ShopServer.table("recharges").size());
        // The new order is located by the id extra handed to DepositActivity. Its amount is stored
        // with two decimals, its payment state is "0", and its owner is the signed-in member.
        JsonObject order = ShopServer.find("recharges", "pdr_id", opened[0].getStringExtra("id"));
        assertEquals("50.00", order.get("pdr_amount").getAsString());
        assertEquals("0", order.get("pdr_payment_state").getAsString());
        assertEquals(MEMBER_ID, order.get("pdr_member_id").getAsString());
    }
}
