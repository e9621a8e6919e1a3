/*
 * Makes the list measure its height against a very large AT_MOST limit, so it grows to fit every
 * row.
 */
package com.bradavik.shop.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 嵌在其他列表中的 ListView：显示全部行，不滚动
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size within the 30 bits that MeasureSpec leaves below its two
        // mode bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
