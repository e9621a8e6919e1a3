/*
 * Form screen that posts a refund request for one order line. The order id and order-goods id come
 * from the launching intent. The amount and an optional buyer message come from two text fields.
 * Title, hint, endpoint and the amount's parameter name are protected fields that a subclass
 * replaces in its constructor, which runs before onCreate reads them. A successful post shows a
 * toast and finishes; an error goes to ShopHelper.showApiError.
 */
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
 * 退款：填写退款金额和原因，提交后返回订单详情（退货界面继承本类，只改下面几项）
 */
public class OrderGoodsTuiMoneyActivity extends BaseActivity {
    /**
     * These four are read in onCreate and submit, so a subclass must set them in its constructor;
     * setting them after onCreate would leave the header and hint unchanged.
     */
    protected String title = "退款";
    protected String hint = "退款金额";
    protected String url = "https://www.shop.example/mobile/index.php?act=member_refund&op=refund_post";
    protected String valueName = "refund_amount";

    private EditText editTuiValue;
    private EditText editBuyerMessage;
    private MyShopApplication myApplication;
    private String order_id;
    private String order_goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods_tui);
        // The login key is read from this application object on every submit.
        myApplication = (MyShopApplication) getApplicationContext();
        order_id = getIntent().getStringExtra("order_id");
        order_goods_id = getIntent().getStringExtra("order_goods_id");
        setCommonHeader(title);
        editTuiValue = (EditText) findViewById(R.id.editTuiValue);
        editTuiValue.setHint(hint);
        editBuyerMessage = (EditText) findViewById(R.id.editBuyerMessage);
        findViewById(R.id.btnTuiSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * 提交申请
     */
    private void submit() {
        String value = editTuiValue.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            // The hint doubles as the field name in the message, so the return screen names its
            // own quantity field.
            TToast.showShort(this, hint + "不能为空");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        // The value is sent under valueName, for example refund_amount here or goods_num for
        // returns, so one form serves both requests.
        params.put(valueName, value);
        // The buyer message is optional and is sent even when empty.
        params.put("buyer_message", editBuyerMessage.getText().toString().trim());
        OkHttpUtil.postAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                TToast.showShort(OrderGoodsTuiMoneyActivity.this, title + "申请已提交");
                finish();
            }

            @Override
            public void onError(String data) {
                ShopHelper.showApiError(OrderGoodsTuiMoneyActivity.this, data);
            }
        }, params);
    }
}
