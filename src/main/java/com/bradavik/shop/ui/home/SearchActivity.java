/*
 * Search screen for the current store. The button reads the trimmed keyword and refuses an empty
 * one with a toast. Otherwise it opens GoodsListFragmentManager with the keyword and the
 * application's store id as extras. Because no stc_id is passed, the list screen uses the keyword
 * both as its title and as the search term.
 */
package com.bradavik.shop.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.TToast;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

/**
 * 店内搜索：输入关键字，打开当前店铺中名称含关键字的商品列表
 */
public class SearchActivity extends BaseActivity {
    private EditText editKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setCommonHeader("搜索");
        editKeyword = (EditText) findViewById(R.id.editKeyword);
        Button btnSearch = (Button) findViewById(R.id.btnSearch);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so "   " is refused the same
                // as "".
                String keyword = editKeyword.getText().toString().trim();
                if (keyword.isEmpty()) {
                    TToast.showShort(SearchActivity.this, "请输入搜索关键字");
                    return;
                }
                Intent intent = new Intent(SearchActivity.this, GoodsListFragmentManager.class);
                intent.putExtra("keyword", keyword);
                // The store id is read at click time, so the search follows whichever store the
                // application holds at that moment.
                intent.putExtra("store_id", MyShopApplication.getInstance().getStoreId());
                startActivity(intent);
            }
        });
    }
}
