package com.bradavik.shop.ui.mine.tui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.util.HashMap;

/**
 * 退货：填写退货数量和原因，提交后返回订单详情
 */
public class OrderGoodsTuiGoodsActivity extends BaseActivity {
    private EditText editGoodsNum;
    private EditText editBuyerMessage;
    private MyShopApplication myApplication;
    private String order_id;
    private String order_goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_tui_goods);
        myApplication = (MyShopApplication) getApplicationContext();
        order_id = getIntent().getStringExtra("order_id");
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        setCommonHeader("退货");
        editGoodsNum = (EditText) findViewById(R.id.editGoodsNum);
        editBuyerMessage = (EditText) findViewById(R.id.editBuyerMessage);
        findViewById(R.id.btnReturnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 提交退货申请
     */
    private void submit() {
        String num = editGoodsNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            TToast.showShort(this, "退货数量不能为空");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        params.put("goods_num", num);
        params.put("buyer_message", editBuyerMessage.getText().toString().trim());
        OkHttpUtil.postAsyn("http://www.shop.example/mobile/index.php?act=member_return&op=return_post", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(OrderGoodsTuiGoodsActivity.this, "退货申请已提交");
                finish();
            }

            @Override
            public void onError(String data) {
                ShopHelper.showApiError(OrderGoodsTuiGoodsActivity.this, data);
            }
        }, params);
    }
}
