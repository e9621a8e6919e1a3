/*
 * List view that shows a text header while the user pulls down from the top, and calls onRefresh
 * when the pull is released past a threshold. A footer calls onLoadMore when tapped. The
 * refreshing and loading flags block repeat calls until the owner calls stopRefresh or
 * stopLoadMore, so each listener call must be followed by its matching stop call.
 */
package com.bradavik.shop.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、点击底部加载更多的 ListView
 */
public class XListView extends ListView {
    /**
     * Measured in raw pixels, not dip, so the pull needed is shorter on dense screens.
     */
    private static final int PULL_DISTANCE = 60;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    /**
     * Header and footer are TextViews inside LinearLayout wrappers; hiding a TextView collapses
     * its row while the wrapper stays in the list.
     */
    private final TextView header;
    private final TextView footer;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private String refreshTime = "";
    private float downY = -1;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = addText(context, true);
        footer = addText(context, false);
        footer.setText("查看更多");
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored while a load is running, while loading is disabled, or when
                // no listener is set.
                if (pullLoadEnable && !loading && listener != null) {
                    loading = true;
                    footer.setText("正在加载...");
                    listener.onLoadMore();
                }
            }
        });
        // The header stays hidden until a pull begins.
        header.setVisibility(GONE);
    }

    private TextView addText(Context context, boolean top) {
        LinearLayout wrapper = new LinearLayout(context);
        TextView text = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(android.view.Gravity.CENTER);
        wrapper.addView(text, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (top) {
            // Added in the constructor, before any adapter can be set, and passing false keeps
            // both rows from being selected.
            addHeaderView(wrapper, null, false);
        } else {
            addFooterView(wrapper, null, false);
        }
        return text;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
        header.setText("上次更新：" + time);
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The raw screen Y is kept as the start of the pull.
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The header shows only when the list is at its top and the finger is below its
                // start. From 300 to 340 the text asks for a longer pull, and past 360 it asks the
                // user to release.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && ev.getRawY() - downY > 0) {
                    header.setVisibility(VISIBLE);
                    header.setText(ev.getRawY() - downY > PULL_DISTANCE ? "松开刷新数据" : "下拉刷新\n上次更新：" + refreshTime);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release 80 pixels below the start (300 to 380) starts a refresh. A shorter
                // pull just hides the header again, unless a refresh is already running.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && ev.getRawY() - downY > PULL_DISTANCE
                        && listener != null) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    listener.onRefresh();
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        // The event is always forwarded, so normal scrolling continues during a pull.
        return super.onTouchEvent(ev);
    }
}
