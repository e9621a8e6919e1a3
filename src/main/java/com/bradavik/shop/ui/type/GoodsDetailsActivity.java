/*
 * Shows one product's name and price. onCreate looks up the two text views and then calls
 * loadGoodsDetail with the goods_id extra. That method GETs the detail endpoint with the id
 * appended to the query. The response's goods_info object is parsed into GoodsInfo and written to
 * the views, and failures go to ShopHelper.showApiError.
 */
package com.bradavik.shop.ui.type;

import android.os.Bundle;
import android.widget.TextView;

import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.GoodsInfo;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;

/**
 * 商品详情：按 goods_id 读取商品，显示名称和价格
 */
public class GoodsDetailsActivity extends BaseActivity {
    private TextView textGoodsName;
    private TextView textGoodsPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        setCommonHeader("商品详情");
        textGoodsName = (TextView) findViewById(R.id.textGoodsName);
        textGoodsPrice = (TextView) findViewById(R.id.textGoodsPrice);
        // The views must be found before this call, because the response handler writes into them.
        loadGoodsDetail(getIntent().getStringExtra("goods_id"));
    }

    private void loadGoodsDetail(String goodsId) {
        String url = "https://www.shop.example/mobile/index.php?act=goods&op=goods_detail&goods_id=" + goodsId;
        OkHttpUtil.getAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Only the goods_info member of the response is mapped onto GoodsInfo.
                GoodsInfo goodsInfo = JsonUtil.toBean(data, "goods_info", GoodsInfo.class);
                textGoodsName.setText(goodsInfo.getGoods_name());
                // The price is shown after a currency sign, so 25.00 appears as ￥25.00.
                textGoodsPrice.setText("￥" + goodsInfo.getGoods_price());
            }

            @Override
            public void onError(String data) {
                ShopHelper.showApiError(GoodsDetailsActivity.this, data);
            }
        });
    }
}
