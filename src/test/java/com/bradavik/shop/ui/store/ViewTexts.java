/*
 * Text helpers for store tests, which walk a view tree depth first in child order. They collect
 * the visible labels, find the first label with exact text, or reduce a launched Intent to a
 * comparable string.
 */
package com.bradavik.shop.ui.store;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewTexts {
    /**
     * Skips TextViews whose text is blank after trimming, so empty placeholders do not shift the
     * expected list. A ViewGroup that is itself a TextView subclass adds its own text first, then
     * its children's.
     */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && !((TextView) v).getText().toString().trim().isEmpty()) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Matching is exact and case-sensitive. The first match in depth-first order wins, and null
     * means no view carries the text.
     */
    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts from the component's short class name, which has a leading dot when the class is
     * inside the app package. It appends each extra after a comma, and a missing extra appends
     * "null", as in ".ui.home.SearchActivity,null,null,null,null".
     */
    public static String extras(Intent i, String... keys) {
        StringBuilder s = new StringBuilder(i.getComponent().getShortClassName());
        for (String key : keys) {
            s.append(',').append(i.getStringExtra(key));
        }
        return s.toString();
    }
}
