/*
 * Lets the user pick one of two price modes from two buttons. Each button stores its mode code
 * ("1" or "2") in the shared application object, returns a matching display label to the caller as
 * the activity result, posts the code to the server and closes the screen.
 */
package com.bradavik.shop.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.OkHttpUtil;

import java.util.HashMap;
import java.util.Map;

public class PriceModeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result extra key; the calling screen can read the chosen mode's display label under it.
     */
    public static final String KEY_PRICE_MODE = "KEY_PRICE_MODE";
    private MyShopApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动base的全局类
        myApplication = (MyShopApplication) getApplicationContext();
        setContentView(R.layout.activity_choose_price);
        setCommonHeader("价格模式");
        findViewById(R.id.btn_shop).setOnClickListener(this);
        findViewById(R.id.btn_market).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_shop:
                // The mode is stored locally first, so the app-wide setting changes even when the
                // server request later fails, since the callback's onError is empty.
                myApplication.setPriceMode("1");
                Intent intent = new Intent();
                intent.putExtra(KEY_PRICE_MODE, "商城价格");
                setResult(Activity.RESULT_OK, intent);
                // The request runs asynchronously, so finish() does not wait for it; the only
                // thing the callback does with the reply is log it.
                changePriceMode("1");
                finish();
                break;
            case R.id.btn_market:
                myApplication.setPriceMode("2");
                intent = new Intent();
                intent.putExtra(KEY_PRICE_MODE, "市场价格");
                setResult(Activity.RESULT_OK, intent);
                changePriceMode("2");
                finish();
                break;
        }
    }

    /**
     *  价格类型的接口
     */
    private void changePriceMode(String mode) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("key", myApplication.getLoginKey());
        params.put("member_id", myApplication.getMemberID());
        params.put("price_mode",mode);
        // Sends the login key, member id and mode code as POST parameters.
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_account&op=change_price_mode", new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("modes",data);
            }

            @Override
            public void onError(String msg) {

            }
        }, params);
    }

}
