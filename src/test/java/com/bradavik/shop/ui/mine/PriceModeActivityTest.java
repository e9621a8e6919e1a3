/*
 * Checks that choosing a price mode on PriceModeActivity finishes it and updates three places: the
 * launcher label, the "shop" SharedPreferences key priceMode, and the member's price_mode on the
 * stub server. Market is chosen first and shop second, so the second pass also proves that an
 * earlier saved value is overwritten.
 */
package com.bradavik.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.stub.ShopServer;
import com.bradavik.shop.ui.home.StartActivity;

import org.junit.Test;

public class PriceModeActivityTest extends ShopTestCase {
    @Test
    public void choosingAModeSavesItOnThePhoneAndTheServer() throws Exception {
        StartActivity launcher = start(StartActivity.class, new Intent());
        String[][] modes = {{"市场价格", "2"}, {"商城价格", "1"}};
        for (final String[] mode : modes) {
            launcher.findViewById(R.id.btnPriceMode).performClick();
            Intent opened = started(launcher);
            PriceModeActivity screen = start(PriceModeActivity.class, opened);
            // The button is picked from the mode code: "2" clicks btn_market and anything else
            // clicks btn_shop.
            screen.findViewById("2".equals(mode[1]) ? R.id.btn_market : R.id.btn_shop).performClick();
            assertEquals(true, screen.isFinishing());
            // Robolectric does not hand a finished activity's result back by itself, so the result
            // code and intent are passed to the launcher by hand before its label is read.
            shadowOf(launcher).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            assertEquals(mode[0], ((TextView) launcher.findViewById(R.id.tvPriceMode)).getText().toString());
            assertEquals(mode[1], launcher.getSharedPreferences("shop", Context.MODE_PRIVATE).getString("priceMode", null));
            // The server write is asynchronous, so it is polled rather than asserted directly.
            waitFor(() -> mode[1].equals(ShopServer.find("members", "member_id", MEMBER_ID).get("price_mode").getAsString()));
        }
    }
}
