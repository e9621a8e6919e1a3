/*
 * Base for Robolectric tests that run screens against the stub server. Setup starts the server and
 * writes the sign-in values, and teardown stops it and resets the image loader and logger
 * singletons. Helpers start an activity through its full lifecycle, poll until asynchronous
 * results arrive, read a view's text and take the intent of a started screen.
 */
package com.bradavik.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bradavik.shop.stub.ShopServer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * Each test starts the stub server from its seed data and signs in the seeded member alice
 * (key, member id and store id in the app's preferences, as a signed-in phone has them).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    public static final String KEY = "alice-key";
    public static final String MEMBER_ID = "1";
    public static final String STORE_ID = "1";

    @Before
    public void startServer() throws Exception {
        ShopServer.start();
        signIn(KEY, MEMBER_ID, STORE_ID);
    }

    /**
     * Destroying the image loader and clearing log adapters keeps singleton state from one test
     * out of the next.
     */
    @After
    public void stopServer() {
        ShopServer.stop();
        ImageLoader.getInstance().destroy();
        Logger.clearLogAdapters();
    }

    public static void signIn(String key, String memberId, String storeId) {
        // commit() writes synchronously, so activities started afterwards read these values; a
        // test may call this again to switch member, as DepositActivityTest does.
        RuntimeEnvironment.getApplication().getSharedPreferences("shop", Context.MODE_PRIVATE).edit()
                .putString("loginKey", key).putString("memberID", memberId).putString("storeId", storeId).commit();
    }

    /** Runs the main looper until the condition holds; fails after 5 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling the main looper runs callbacks that background requests posted to it, and the
            // 25 ms sleep between checks gives those threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked only after the condition, so a result that arrives during
            // the last idle still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(25);
        }
    }

    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup() drives the activity through create, start, resume and visible, so its views and
        // click handlers are ready when it is returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity that the given one started last, as an Intent (null if none). */
    public static Intent started(Activity activity) {
        // The intent is taken off the shadow's record, so a second call returns another start or
        // null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
