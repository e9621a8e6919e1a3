/*
 * Checks that the start screen's banner pager has exactly one page and that clicking that page
 * starts CenterActivity.
 */
package com.bradavik.shop.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradavik.shop.R;
import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.ui.store.CenterActivity;

import org.junit.Test;

public class StartActivityTest extends ShopTestCase {
    @Test
    public void bannerOpensCouponCenter() throws Exception {
        StartActivity activity = start(StartActivity.class, new Intent());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        // getChildAt(0) is the view the adapter created for the single banner page.
        pager.getChildAt(0).performClick();
        assertEquals(CenterActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}
