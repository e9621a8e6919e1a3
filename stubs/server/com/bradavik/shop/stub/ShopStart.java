/*
 * The README's start: `mvn -q test -Dtest=ShopStart`. Like a phone with a signed-in member, it
 * starts the stub server (ShopTestCase), puts alice's key, member id and store id into the app's
 * preferences, launches the launcher activity under Robolectric and prints what the screen shows.
 */
package com.bradavik.shop.stub;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavik.shop.ShopTestCase;
import com.bradavik.shop.ui.home.StartActivity;

import org.junit.Test;

public class ShopStart extends ShopTestCase {
    @Test
    public void start() {
        StartActivity activity = start(StartActivity.class, new Intent());
        System.out.println("== " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "[image]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
