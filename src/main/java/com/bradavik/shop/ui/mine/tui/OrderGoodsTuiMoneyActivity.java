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
 * 退款：填写退款金额和原因，提交后返回订单详情
 */
public class OrderGoodsTuiMoneyActivity extends BaseActivity {
    private EditText editRefundAmount;
    private EditText editBuyerMessage;
    private MyShopApplication myApplication;
    private String order_id;
    private String order_goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_tui_money);
        myApplication = (MyShopApplication) getApplicationContext();
        order_id = getIntent().getStringExtra("order_id");
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        setCommonHeader("退款");
        editRefundAmount = (EditText) findViewById(R.id.editRefundAmount);
        editBuyerMessage = (EditText) findViewById(R.id.editBuyerMessage);
        findViewById(R.id.btnRefundSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 提交退款申请
     */
    private void submit() {
        String amount = editRefundAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            TToast.showShort(this, "退款金额不能为空");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        params.put("refund_amount", amount);
        params.put("buyer_message", editBuyerMessage.getText().toString().trim());
        OkHttpUtil.postAsyn("http://www.shop.example/mobile/index.php?act=member_refund&op=refund_post", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(OrderGoodsTuiMoneyActivity.this, "退款申请已提交");
                finish();
            }

            @Override
            public void onError(String data) {
                ShopHelper.showApiError(OrderGoodsTuiMoneyActivity.this, data);
            }
        }, params);
    }
}
