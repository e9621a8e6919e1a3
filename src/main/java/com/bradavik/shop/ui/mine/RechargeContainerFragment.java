/*
 * Shows an amount field and a submit button for topping up the account balance. A tap checks that
 * the text is a positive number, then posts it with the login key to create a recharge order. On
 * success it opens DepositActivity with the server's reply as the "id" extra; otherwise it shows a
 * toast.
 */
package com.bradavik.shop.ui.mine;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ta.utdid2.android.utils.StringUtils;
import com.bradavik.shop.R;
import com.bradavik.shop.common.LogHelper;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.util.HashMap;

public class RechargeContainerFragment extends Fragment  {

	private EditText input;
	private Button commit;

	public static RechargeContainerFragment newInstance() {
		RechargeContainerFragment fragment = new RechargeContainerFragment();
		return fragment;
	}

	/**
	 * Set in onCreate from the hosting activity's application; onCreate runs before onCreateView,
	 * so it is ready before any click can happen.
	 */
	private MyShopApplication	myApp;

	private View.OnClickListener clicker = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.commitBtn:
				String editStr = input.getText().toString().trim();
				if (StringUtils.isEmpty(editStr)) {
					Toast.makeText(getActivity(), "输入的金额不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				double amount;
				try {
					// Unparseable text such as "12a" becomes 0 and falls into the must-be-positive
					// branch below, just as "0" or "-5" do.
					amount = Double.valueOf(editStr);
				} catch (NumberFormatException e) {
					amount = 0;
				}
				if (amount > 0) {
					//先提交充值数据，再进入充值界面
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("key", myApp.getLoginKey());
					// Sends the field text as typed rather than the parsed double, so "50" goes
					// out as "50" and not "50.0".
					params.put("amount", input.getText().toString());
					OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=member_pd_order&op=recharge_add", new BeanCallback<String>() {

						@Override
						public void response(String result) {
							LogHelper.e("单号",result);
							//订单号
							Intent intent = new Intent(getActivity(), DepositActivity.class);
							// The whole response body is forwarded unchanged as the order
							// identifier for the deposit screen.
							intent.putExtra("id", result);
							getActivity().startActivity(intent);
						}

						@Override
						public void onError(String msg) {
							TToast.showShort(getActivity(), JsonUtil.toString(msg, "error"));
						}
					}, params);

				} else {
					Toast.makeText(getActivity(), "充值金额必须大于0", Toast.LENGTH_LONG).show();
				}
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myApp = (MyShopApplication) getActivity().getApplication();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.recharge_container, container, false);
		input = (EditText) v.findViewById(R.id.input);
		commit = (Button) v.findViewById(R.id.commitBtn);
		commit.setOnClickListener(clicker);
		return v;
	}
}
