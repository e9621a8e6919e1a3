/*
 * Base screen whose helpers fill in a shared title bar and an empty-list placeholder that subclass
 * layouts include. Each helper looks its views up by id on every call, so it works only after
 * setContentView has installed a layout containing those ids. setListEmpty fills the placeholder
 * once, and showListEmpty and hideListEmpty then toggle it as list data arrives.
 */
package com.bradavik.shop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 界面基类：公共的标题栏（include common_header）和列表为空时的提示（include list_empty）
 */
public class BaseActivity extends Activity {

    /**
     * 设置标题，返回按钮关闭界面
     */
    public void setCommonHeader(String title) {
        ((TextView) findViewById(R.id.tvCommonTitle)).setText(title);
        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setListEmpty(int resId, String title, String hint) {
        ((ImageView) findViewById(R.id.imgListEmpty)).setImageResource(resId);
        ((TextView) findViewById(R.id.tvListEmptyTitle)).setText(title);
        ((TextView) findViewById(R.id.tvListEmptyHint)).setText(hint);
    }

    public void showListEmpty() {
        findViewById(R.id.layoutListEmpty).setVisibility(View.VISIBLE);
    }

    public void hideListEmpty() {
        findViewById(R.id.layoutListEmpty).setVisibility(View.GONE);
    }
}
