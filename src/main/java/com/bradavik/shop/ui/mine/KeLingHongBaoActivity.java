/*
 * Lists the red packets or gift packs tied to one recharge, identified by the pdr_sn intent extra,
 * under two tab buttons whose activated state records the current tab. Each tab fetches its own
 * list with a GET request. Each reply is applied only if its tab is still activated, so a late
 * reply from a tab the user has left is dropped. Two adapters are built once and swapped into the
 * same XListView. An empty list or a non-200 code shows the empty view instead.
 */
package com.bradavik.shop.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.KeLingHongBaoAdapter;
import com.bradavik.shop.adapter.KeLingLiBaoAdapter;
import com.bradavik.shop.bean.KeLingHongBao;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.custom.XListView;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;

import java.util.ArrayList;

public class KeLingHongBaoActivity extends BaseActivity implements XListView.IXListViewListener {
    private XListView xListView;
    /**
     * Adapter for the red packet tab, holding a flat list.
     */
    KeLingHongBaoAdapter hongBaoAdapter;
    /**
     * Adapter for the gift pack tab; its list holds groups, each a list of KeLingHongBao.
     */
    KeLingLiBaoAdapter liBaoAdapter;
    /**
     * Recharge number from the intent, passed to both adapters and to both list requests.
     */
    String pdr_sn;
    /**
     * Tab切换按钮1 - 红包
     */
    private Button btnRedpacketList;
    /**
     * Tab切换按钮2 - 礼包
     */
    private Button btnRedpacketPasswordAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keling_hongbao);
        this.pdr_sn = getIntent().getStringExtra("pdr_sn");
        setCommonHeader("");
        setTabButton();
        xListView = (XListView) findViewById(R.id.hongbao_order_listview);
        xListView.setXListViewListener(this);
        // Pull refresh and load more are both off, which is why onRefresh and onLoadMore are
        // empty.
        xListView.setPullRefreshEnable(false);
        xListView.setPullLoadEnable(false);
        hongBaoAdapter = new KeLingHongBaoAdapter(this,pdr_sn);
        liBaoAdapter = new KeLingLiBaoAdapter(this,pdr_sn);
        // setTabButton has already activated the red packet tab, so its list is the first one
        // loaded and passes its own guard.
        getHongbaoList();
    }

    /**
     * 设置红包/礼包标签切换按钮
     */
    private void setTabButton(){
        btnRedpacketList = (Button)findViewById(R.id.btnRedpacketList);
        btnRedpacketPasswordAdd = (Button)findViewById(R.id.btnRedpacketPasswordAdd);
        btnRedpacketList.setActivated(true);
        btnRedpacketList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab already shown does nothing, so no duplicate request is sent.
                if(!btnRedpacketList.isActivated()){
                    btnRedpacketList.setActivated(true);
                    btnRedpacketPasswordAdd.setActivated(false);
                    getHongbaoList();
                }
            }
        });
        btnRedpacketPasswordAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!btnRedpacketPasswordAdd.isActivated()){
                    btnRedpacketList.setActivated(false);
                    btnRedpacketPasswordAdd.setActivated(true);
                    getLibaoList();
                }
            }
        });
    }

    public void getHongbaoList(){
        String url = "https://www.shop.example/mobile/index.php?act=member_redpacket&op=rc_redpacket_list&key="+ MyShopApplication.getInstance().getLoginKey() + "&pdr_sn=" + pdr_sn;
        RemoteDataHandler.asyncDataStringGet(url,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        Logger.d(data);
                        // Drops the reply if the user switched to the gift pack tab while it was
                        // loading; without this check, a late reply would replace the gift pack
                        // list on screen.
                        if (!btnRedpacketList.isActivated()) {
                            return;
                        }
                        if (data.getCode() == 200) {
                            // The list is read from the "redPacket_ist" field, the same field the
                            // gift pack request reads.
                            ArrayList<KeLingHongBao> keLingHongBaos = JsonUtil.toBean(data.getJson(), "redPacket_ist", new TypeToken<ArrayList<KeLingHongBao>>() {
                            }.getType());

// 是否为空
                            if (!keLingHongBaos.isEmpty()) {

                                // The adapter is set on every load because the gift pack tab may
                                // have swapped in its own.
                                xListView.setAdapter(hongBaoAdapter);
                                hongBaoAdapter.setmList(keLingHongBaos);
                                hongBaoAdapter.notifyDataSetChanged();
                                String title = "您还没有相关的红包";
                                String hint = "";
                                setListEmpty(R.drawable.mcc_09_w, title, hint);
                                hideListEmpty();
                            }else {
                                String title = "您还没有相关的红包";
                                String hint = "";
                                setListEmpty(R.drawable.mcc_09_w, title, hint);
                                showListEmpty();
                            }
                        }else{
                            // A non-200 code shows the empty view and also passes the reply JSON
                            // to ShopHelper.showApiError.
                            String title = "您还没有相关的红包";
                            String hint = "";
                            setListEmpty(R.drawable.mcc_09_w, title, hint);
                            showListEmpty();
                            ShopHelper.showApiError(getApplicationContext(), data.getJson());
                        }
                    }});

    }

    public void getLibaoList(){
        String url = "https://www.shop.example/mobile/index.php?act=member_redpacket&op=rc_redpacket_pk_list&key="+ MyShopApplication.getInstance().getLoginKey() + "&pdr_sn=" + pdr_sn;
        RemoteDataHandler.asyncDataStringGet(url,
                new RemoteDataHandler.Callback() {
                    @Override
                    public void dataLoaded(ResponseData data) {
                        Logger.d(data);
                        // Same stale-reply guard as getHongbaoList, here checking the gift pack
                        // tab.
                        if (!btnRedpacketPasswordAdd.isActivated()) {
                            return;
                        }
                        if (data.getCode() == 200) {
                            // Each outer element is one group of KeLingHongBao entries; the
                            // emptiness check below counts only groups, not entries.
                            ArrayList<ArrayList<KeLingHongBao>> keLingLibao = JsonUtil.toBean(data.getJson(), "redPacket_ist", new TypeToken<ArrayList<ArrayList<KeLingHongBao>>>() {}.getType());
// 是否为空
                            if (!keLingLibao.isEmpty()) {

                                // Swaps in the gift pack adapter in place of whichever adapter the
                                // list held.
                                xListView.setAdapter(liBaoAdapter);
                                liBaoAdapter.setmList(keLingLibao);
                                liBaoAdapter.notifyDataSetChanged();
                                String title = "您还没有相关的礼包";
                                String hint = "";
                                setListEmpty(R.drawable.mcc_09_w, title, hint);
                                hideListEmpty();
                            }else {
                                String title = "您还没有相关的礼包";
                                String hint = "";
                                setListEmpty(R.drawable.mcc_09_w, title, hint);
                                showListEmpty();
                            }
                        }else{
                            // Non-200 handling matches the red packet tab, with the gift pack
                            // wording for the empty view.
                            String title = "您还没有相关的礼包";
                            String hint = "";
                            setListEmpty(R.drawable.mcc_09_w, title, hint);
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
