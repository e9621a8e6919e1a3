/*
 * Screen for claiming a red packet with a card code. The submit button checks the trimmed code and
 * posts it with the login key through RemoteDataHandler. A success is a 200 status whose body is
 * exactly "1"; it shows a toast, opens the red packet list and finishes this screen. Any other
 * result passes the body text to ShopHelper.showApiError. The list tab at the top switches screens
 * the same way.
 */
package com.bradavik.shop.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;

import java.util.HashMap;

/**
 * 卡密领取红包的界面
 */
public class RedpacketPasswordAddActivity extends BaseActivity {
    private EditText etRedpacketPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpacket_password_add);
        setCommonHeader("");
        setTabButton();

        etRedpacketPwd = (EditText) findViewById(R.id.etRedpacketPwd);
        findViewById(R.id.btnRedpacketPwdSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a code of only spaces is refused by the empty check below instead
                // of being sent.
                String pwd_code = etRedpacketPwd.getText().toString().trim();
                if (pwd_code.equals("")) {
                    Toast.makeText(RedpacketPasswordAddActivity.this, "请输入红包卡密", Toast.LENGTH_SHORT).show();
                    return;
                }
                addRedpacket(pwd_code);
            }
        });
    }

    /**
     * 顶部tab的处理
     */
    private void setTabButton() {
        Button btnRedpacketList = (Button) findViewById(R.id.btnRedpacketList);
        Button btnRedpacketPasswordAdd = (Button) findViewById(R.id.btnRedpacketPasswordAdd);
        // Marks this screen's own tab as the selected one; only the list tab gets a click handler.
        btnRedpacketPasswordAdd.setActivated(true);
        btnRedpacketList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RedpacketPasswordAddActivity.this, RedpacketListActivity.class));
                // Finishing after starting the list keeps the two tab screens from stacking, so
                // back does not return here.
                finish();
            }
        });
    }

    /**
     * 用卡密领取红包
     * @param pwd_code 红包卡密
     */
    public void addRedpacket(String pwd_code) {
        String url = "https://www.shop.example/mobile/index.php?act=member_redpacket&op=rp_pwex";
        HashMap<String, String> params = new HashMap<>();
        // The login key is read when the request is built, so it is always the one stored at
        // submit time.
        params.put("key", MyShopApplication.getInstance().getLoginKey());
        params.put("pwd_code", pwd_code);
        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                // Both checks are needed: a connection failure arrives with code 0, and a 200
                // whose body is anything but "1", such as an error message, still counts as a
                // failure.
                if (data.getCode() == 200 && "1".equals(json)) {
                    Toast.makeText(RedpacketPasswordAddActivity.this, "领取红包成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(RedpacketPasswordAddActivity.this, RedpacketListActivity.class));
                    finish();
                } else {
                    ShopHelper.showApiError(RedpacketPasswordAddActivity.this, json);
                }
            }
        });
    }
}
