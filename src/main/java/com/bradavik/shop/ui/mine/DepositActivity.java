/*
 * Shows one pending recharge order and pays it through Alipay or WeChat Pay. On creation it reads
 * the order id from the intent, and getContent fetches the order details. That reply chains into
 * getMethod, which fetches payment info keyed by the order's pdr_sn and stores it in orderMethod.
 * The click listener records the chosen channel in payType, and OK hands it to payOnline, which
 * does nothing until orderMethod has arrived. Cancel asks the server to delete the recharge and
 * closes the screen only when the reply is exactly "1".
 */
package com.bradavik.shop.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.PayDemoActivity;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.OrderContent;
import com.bradavik.shop.bean.OrderInfo;
import com.bradavik.shop.bean.OrderMethid;
import com.bradavik.shop.common.LogHelper;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DepositActivity extends Activity {
    /**
     * Recharge details from getContent; its pdr_sn feeds getMethod and its amount is shown in
     * total.
     */
    private OrderContent orderContent;
    private TextView num,total ,alipayOption, wxOption;
    private Button ok,cancel;
    private ImageButton back;

    /**
     * Login key sent with every request this activity makes.
     */
    private String key;
    /**
     * Recharge id from the "id" extra, sent as pdr_id both when loading and when cancelling the
     * order.
     */
    private String id;
    private MyShopApplication app;

    /**
     * Payment info from getMethod; it stays null until that reply arrives, and payOnline ignores
     * OK while it is null.
     */
    private OrderMethid orderMethod;
    private OrderInfo orderInfo;
    /**
     * Selected channel, 1 for Alipay and 2 for WeChat; it starts at 1, so OK without a prior tap
     * pays by Alipay.
     */
    private int payType = 1;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deposit_activity);
        app = (MyShopApplication) getApplicationContext();
        key = app.getLoginKey();
        id = getIntent().getStringExtra("id");
        bindView();
        // Views must be bound first, because getContent's reply writes into num and total.
        getContent();
	}

    private void bindView() {
        num = (TextView) findViewById(R.id.recharge_order_num);
        total = (TextView) findViewById(R.id.my_total_left);
        back = (ImageButton) findViewById(R.id.btnBack);
        alipayOption = (TextView) findViewById(R.id.pay_by_zhifubao);
        wxOption = (TextView) findViewById(R.id.pay_by_wx);
        ok = (Button) findViewById(R.id.ok);
        cancel = (Button) findViewById(R.id.cancel);
        alipayOption.setOnClickListener(clicker);
        wxOption.setOnClickListener(clicker);
        ok.setOnClickListener(clicker);
        back.setOnClickListener(clicker);
        cancel.setOnClickListener(clicker);
    }

    /**
     * Any value other than 1 goes to WeChat; for example, payType 2 calls payByWX with
     * orderMethod's pay_sn.
     */
    private void payOnline(int i) {
        if (orderMethod == null) {
            return;
        }
        if (i == 1){
            payByAlipay(orderMethod.getPay_sn());
        }else{
            payByWX(orderMethod.getPay_sn());
        }
    }

    private void payByWX(String pay_sn) {
        Map<String, String> p= new HashMap<>();
        p.put("key", key);
        // The pay_sn from getMethod is sent under the pdr_sn parameter.
        p.put("pdr_sn", pay_sn);
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_payment&op=wx_app_rc_pay3", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("微信支付>>>>",data);
                orderInfo = JsonUtil.toBean(data,new TypeToken<OrderInfo>(){}.getType());
                try {
                    // The reply is parsed again as raw JSON because PayReq needs each signed field
                    // as a string. getString throws JSONException if any of the seven keys is
                    // missing, which lands in the catch below and shows load_error instead of
                    // launching payment.
                    JSONObject jsonObject = new JSONObject(data);
                        String appid = jsonObject.getString("appid");
                        String noncestr = jsonObject.getString("noncestr");
                        String packageStr = jsonObject.getString("package");
                        String partnerid = jsonObject.getString("partnerid");
                        String prepayid = jsonObject.getString("prepayid");
                        String sign = jsonObject.getString("sign");
                        String timestamp = jsonObject.getString("timestamp");

                        // Registers the API with the appid from the reply, then hands the filled
                        // PayReq to WeChat; this class handles no payment result.
                        IWXAPI api = WXAPIFactory.createWXAPI(DepositActivity.this, appid);
                        PayReq req = new PayReq();
                        req.appId = appid;
                        req.partnerId = partnerid;
                        req.prepayId = prepayid;
                        req.nonceStr = noncestr;
                        req.timeStamp = timestamp;
                        req.packageValue = packageStr;
                        req.sign = sign;
                        req.extData = "app data";
                        Toast.makeText(DepositActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                        api.sendReq(req);
                } catch (JSONException e) {
                    Toast.makeText(DepositActivity.this, R.string.load_error, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String data) {
                TToast.showShort(DepositActivity.this,JsonUtil.toString(data,"error"));
            }
        }, p);
    }

    /**
     * Fetches Alipay order parameters for pay_sn and starts PayDemoActivity with them.
     */
    private void payByAlipay(String pay_sn) {
        Map<String, String> p= new HashMap<>();
        p.put("key", key);
        p.put("pdr_sn", pay_sn);
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_payment&op=alipay_native_rc_pay", new BeanCallback<String>() {


            @Override
            public void response(String data) {
                Log.e("支付宝支付>>>>",data);
                orderInfo = JsonUtil.toBean(data,new TypeToken<OrderInfo>(){}.getType());
                Log.e("url",orderInfo.getNotify_url());
                // Only partner, seller_id, body, total_fee and subject are passed on, each read
                // straight from the reply JSON.
                Intent intent = new Intent(DepositActivity.this, PayDemoActivity.class);
                intent.putExtra("partner", JsonUtil.toString(data, "partner"));
                intent.putExtra("seller_id", JsonUtil.toString(data, "seller_id"));
                intent.putExtra("body", JsonUtil.toString(data, "body"));
                intent.putExtra("total_fee", JsonUtil.toString(data, "total_fee"));
                intent.putExtra("subject", JsonUtil.toString(data, "subject"));
                DepositActivity.this.startActivity(intent);

            }

            @Override
            public void onError(String data) {
                // Unlike the other error handlers, this shows the raw reply with a channel suffix
                // rather than its "error" field.
                TToast.showShort(DepositActivity.this,data + "__支付宝");
            }
        }, p);
    }

    private void getContent() {
        Map<String, String> p= new HashMap<>();
        p.put("key", key);
        p.put("pdr_id", id);

        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_pd_order&op=recharge_info", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("订单内容",data);
                orderContent = JsonUtil.toBean(data,new TypeToken<OrderContent>(){}.getType());
                // getMethod is chained here because it needs pdr_sn, and only this reply provides
                // it.
                getMethod(orderContent.getPdr_sn());
                num.setText("订单号：" + orderContent.getPdr_sn());
                total.setText("¥" + orderContent.getPdr_amount());
            }

            @Override
            public void onError(String data) {
                TToast.showShort(DepositActivity.this,JsonUtil.toString(data,"error"));
            }
        }, p);
    }

    private void getMethod(String pay_sn) {
        Map<String, String> p= new HashMap<>();
        p.put("key", key);
        p.put("pay_sn", pay_sn);
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_buy&op=pd_pay", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("订单内容data", data);
                // Only the "pay_info" object of the reply is mapped into OrderMethid.
                orderMethod = JsonUtil.toBean(data, "pay_info",new TypeToken<OrderMethid>(){}.getType());
                Log.e("订单内容data info", orderMethod.getPay_sn() + "___" + orderMethod.getPay_amount());
            }

            @Override
            public void onError(String data) {
                TToast.showShort(DepositActivity.this,JsonUtil.toString(data,"error"));
                LogHelper.e("订单内容data2", data);
            }
        }, p);
    }

    /**
     * Deletes the recharge by pdr_id. A reply of "1" confirms and closes the screen; any other
     * successful reply leaves the screen open with no message.
     */
    private void cancelOrder() {
        Map<String, String> p= new HashMap<>();
        p.put("key", key);
        p.put("pdr_id", id);
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_pd_order&op=recharge_delete", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                if (data.equals("1")) {
                    TToast.showShort(DepositActivity.this, "充值已取消");
                    finish();
                }
            }

            @Override
            public void onError(String data) {
                TToast.showShort(DepositActivity.this, JsonUtil.toString(data, "error"));
            }
        }, p);
    }

    /**
     * The two channel options act as a radio pair: choosing one borders it, clears the other's
     * background and sets payType. Nothing is paid until OK is tapped.
     */
    private View.OnClickListener clicker = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnBack://返回
				finish();
				break;
			case R.id.pay_by_zhifubao:
                alipayOption.setBackgroundResource(R.drawable.green_border);
                wxOption.setBackground(null);
                payType = 1;
				break;
            case R.id.pay_by_wx:
                alipayOption.setBackground(null);
                wxOption.setBackgroundResource(R.drawable.green_border);
                payType = 2;
                break;
            case R.id.ok:
                payOnline(payType);
                break;
            case R.id.cancel:
                cancelOrder();
				break;
			default:
				break;
			}
		}
	};

}
