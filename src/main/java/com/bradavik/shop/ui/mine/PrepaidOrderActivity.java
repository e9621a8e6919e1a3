/*
 * Shows the member's recharge orders in a single non-paging list, loaded once at creation through
 * a GET request carrying the login key. A 200 reply with entries fills the adapter and hides the
 * empty view. An empty list or any other code shows the empty view, and other codes also pass the
 * reply to ShopHelper.showApiError.
 */
package com.bradavik.shop.ui.mine;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.PrepaidOrderAdapter;
import com.bradavik.shop.bean.PreaidOrder;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.custom.XListView;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;

import java.util.ArrayList;

public class PrepaidOrderActivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView xListView;
    private PrepaidOrderAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepaid_order);
        setCommonHeader("充值单列表");
        xListView = (XListView) findViewById(R.id.prepaid_order_listview);
        xListView.setXListViewListener(this);
        // Paging and pull refresh are off, so the listener methods below stay empty.
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
        adapter = new PrepaidOrderAdapter(this);
        // The adapter is attached before loading, so the callback only has to replace its list.
        xListView.setAdapter(adapter);
        loadData();
        String title = "您还没有符合条件的充值单";
        String hint = "平台红包可抵扣现金结算";
        setListEmpty(R.drawable.mcc_09_w, title, hint);
    }

    public void loadData(){
        String url = "https://www.shop.example/mobile/index.php?act=member_redpacket&op=getRechargeList&key="+ MyShopApplication.getInstance().getLoginKey();
        RemoteDataHandler.asyncDataStringGet(url,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        if (data.getCode() == 200) {
                            ArrayList<PreaidOrder> preaidOrders = JsonUtil.toBean(data.getJson(), new TypeToken<ArrayList<PreaidOrder>>() {}.getType());
// 是否为空
                            if (!preaidOrders.isEmpty()) {
                                adapter.setmList(preaidOrders);
                                adapter.notifyDataSetChanged();
                                hideListEmpty();
                            }
                            else {
                                // An empty reply shows the empty view but leaves any list already
                                // in the adapter unchanged.
                                showListEmpty();
                            }

                        }else{
                            showListEmpty();
                            ShopHelper.showApiError(getApplicationContext(), data.getJson());
                        }
                    }});

    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
