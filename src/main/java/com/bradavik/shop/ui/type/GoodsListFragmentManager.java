/*
 * Activity listing goods from a single request. onCreate sets the title, attaches GoodsListAdapter
 * and calls loadGoodsList. That method posts the store id, plus either stc_id or the keyword. The
 * response's goods_list array replaces the contents of goodsList, which both the adapter and the
 * row click handler read, and the adapter is told to redraw. Tapping a row opens
 * GoodsDetailsActivity with that row's goods_id.
 */
package com.bradavik.shop.ui.type;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.GoodsInfo;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品列表：店铺某个分类（stc_id，"all" 为全部）或搜索关键字（keyword）的商品，点击进入商品详情
 */
public class GoodsListFragmentManager extends BaseActivity {
    private ListView listGoods;
    /**
     * ListView positions index straight into this list, so getView and row clicks see the same
     * items the adapter counted.
     */
    private List<GoodsInfo> goodsList = new ArrayList<GoodsInfo>();
    private GoodsListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        String keyword = getIntent().getStringExtra("keyword");
        String storeName = getIntent().getStringExtra("store_name");
        // A search passes keyword and no store_name, so the title is the search word; without a
        // keyword the store_name extra is used.
        setCommonHeader(keyword != null ? keyword : storeName);
        listGoods = (ListView) findViewById(R.id.listGoods);
        adapter = new GoodsListAdapter();
        listGoods.setAdapter(adapter);
        listGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GoodsListFragmentManager.this, GoodsDetailsActivity.class);
                // The position maps directly to goodsList, so a click on row 1 opens the second
                // loaded product.
                intent.putExtra("goods_id", goodsList.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        loadGoodsList(keyword);
    }

    private void loadGoodsList(String keyword) {
        String url = "https://www.shop.example/mobile/index.php?act=goods&op=goods_list";
        HashMap<String, String> params = new HashMap<String, String>();
        String storeId = getIntent().getStringExtra("store_id");
        String stcId = getIntent().getStringExtra("stc_id");
        // store_id is sent only when the intent carries one.
        if (storeId != null) {
            params.put("store_id", storeId);
        }
        // When stc_id is present the keyword is not sent at all, so a category listing ignores any
        // keyword extra.
        if (stcId != null) {
            params.put("stc_id", stcId);
        } else {
            params.put("keyword", keyword);
        }
        OkHttpUtil.postAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // The TypeToken keeps the element type, so the goods_list array is parsed into
                // GoodsInfo objects rather than untyped maps.
                List<GoodsInfo> list = JsonUtil.toBean(data, "goods_list", new TypeToken<List<GoodsInfo>>() {}.getType());
                // Clearing before adding makes a repeated load replace the rows instead of
                // appending; notifyDataSetChanged then makes the ListView call getCount and
                // getView again.
                goodsList.clear();
                goodsList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String data) {
                ShopHelper.showApiError(GoodsListFragmentManager.this, data);
            }
        }, params);
    }

    private class GoodsListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id, as rows have no other stable key.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused when the ListView offers one, so both texts must be
            // set for every row or stale values from an earlier row would show.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_list_item, parent, false);
            }
            TextView textGoodsName = (TextView) convertView.findViewById(R.id.textGoodsName);
            TextView textGoodsPrice = (TextView) convertView.findViewById(R.id.textGoodsPrice);
            textGoodsName.setText(goodsList.get(position).getGoods_name());
            textGoodsPrice.setText("￥" + goodsList.get(position).getGoods_price());
            return convertView;
        }
    }
}
