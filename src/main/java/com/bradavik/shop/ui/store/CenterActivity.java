/*
 * Shows the signed-in user's red packets, vouchers and packs in one list under three tabs, loading
 * each tab's data from the server when its tab is chosen. Red packets and packs come from one
 * request whose response holds both lists, and the isPlatform flag picks which one is rendered,
 * while vouchers come from a separate request that also sends the store id. The selected state of
 * the three buttons is the shared state: onClick marks one tab and clears the other two, and each
 * response callback drops its data unless its own tab is still selected. All tabs reuse the same
 * ListView, swapping in a new adapter or the empty view on each response.
 */
package com.bradavik.shop.ui.store;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.CenterLibaoListAdapter;
import com.bradavik.shop.adapter.CenterListAdapter;
import com.bradavik.shop.adapter.CenterVoucherAdapter;
import com.bradavik.shop.bean.CenterVoucher;
import com.bradavik.shop.bean.RedpacketList;
import com.bradavik.shop.common.DensityUtils;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterActivity extends BaseActivity implements View.OnClickListener {

    private MyShopApplication app;
    /**
     * The single list for every tab; each response replaces its adapter, so the last accepted
     * response decides what is shown.
     */
    private ListView listView;
    private Button btnRedpacket;
    private Button btnVoucher;
    private Button btnPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_activity);
        app = (MyShopApplication) getApplicationContext();
        ImageButton back = (ImageButton) findViewById(R.id.btnBack);
        btnRedpacket = (Button) findViewById(R.id.type1);
        btnVoucher = (Button) findViewById(R.id.type2);
        btnPack = (Button) findViewById(R.id.type3);
        listView = (ListView) findViewById(R.id.center_list);
        listView.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        btnRedpacket.setOnClickListener(this);
        btnVoucher.setOnClickListener(this);
        btnPack.setOnClickListener(this);
        // Only the red packet tab is marked at start; the other two buttons begin unselected, so
        // the first response for the "1" flag passes the guard in getCenter.
        setTabSelected(btnRedpacket);
        setListEmpty(R.drawable.nc_icon_order, "没有相关数据", "");
        getData();
    }

    private void getData() {
        getCenter("1");
    }

    /**
     * isPlatform "1" renders the red packet list and needs btnRedpacket selected; any other value
     * renders the pack list and needs btnPack selected. The request sends the same parameters in
     * both cases, and the flag is only read when the response arrives.
     */
    private void getCenter(final String isPlatform) {
        Map<String, String> params = new HashMap<>();
        params.put("key", app.getLoginKey());
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=voucher&op=Red_packetList",
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        Logger.d(data);
                        // Drops a response that arrives after the user switched tabs. For example,
                        // tapping type1 and then type2 quickly leaves btnVoucher selected, so the
                        // red packet response returns here and does not overwrite the voucher
                        // list.
                        if (!("1".equals(isPlatform) ? btnRedpacket : btnPack).isSelected()) {
                            return;
                        }
                        String redPacket_ist = JsonUtil.toString(data, "redPacket_ist");
                        List<RedpacketList> list = JsonUtil.toBean(redPacket_ist,
                                new TypeToken<List<RedpacketList>>() {
                                }.getType());
                        String redPacket_pk_ist = JsonUtil.toString(data, "redPacket_pk_ist");
                        // Each inner list holds the red packets of one pack; this nested shape is
                        // what CenterLibaoListAdapter takes.
                        ArrayList<ArrayList<RedpacketList>> lists = JsonUtil.toBean(redPacket_pk_ist,
                                new TypeToken<ArrayList<ArrayList<RedpacketList>>>() {
                                }.getType());
                        if ("1".equals(isPlatform)) {
                            // A null or empty result shows the empty view configured in onCreate.
                            if (list == null || list.isEmpty()) {
                                showListEmpty();
                            } else {
                                hideListEmpty();
                                CenterListAdapter adapter = new CenterListAdapter(CenterActivity.this, list);
                                listView.setAdapter(adapter);
                            }
                        } else {
                            if (lists == null || lists.isEmpty()) {
                                showListEmpty();
                            } else {
                                hideListEmpty();
                                CenterLibaoListAdapter adapter = new CenterLibaoListAdapter(CenterActivity.this, lists);
                                listView.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onError(String data) {
                        // Failures only show a toast and leave the list and tab state unchanged,
                        // whichever tab is active.
                        TToast.showShort(CenterActivity.this, data);
                    }
                }, params);
    }

    /**
     * Unlike getCenter, this request is scoped to the current store as well as the login key.
     */
    private void getVoucherList() {
        Map<String, String> params = new HashMap<>();
        params.put("key", app.getLoginKey());
        params.put("store_id", app.getStoreId());
        OkHttpUtil.postAsyn("https://www.shop.example/mobile/index.php?act=voucher&op=voucherList",
                new BeanCallback<String>() {
                    @Override
                    public void response(String data) {
                        Logger.d(data);
                        if (!btnVoucher.isSelected()) {
                            return;
                        }
                        // This JsonUtil.toBean overload takes the key and reads the voucher_list
                        // field from the raw response itself.
                        List<CenterVoucher> list = JsonUtil.toBean(data, "voucher_list",
                                new TypeToken<List<CenterVoucher>>() {
                                }.getType());
                        if (list == null || list.isEmpty()) {
                            showListEmpty();
                        } else {
                            hideListEmpty();
                            CenterVoucherAdapter adapter = new CenterVoucherAdapter(CenterActivity.this, list);
                            listView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onError(String data) {
                        TToast.showShort(CenterActivity.this, data);
                    }
                }, params);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                finish();
                break;
            // The request is started before the tab is marked, but the guard in the callback reads
            // the selection only when the response arrives.
            case R.id.type1:
                getCenter("1");
                setTabSelected(btnRedpacket);
                clearSelected(btnVoucher);
                clearSelected(btnPack);

                break;
            case R.id.type3:
                getCenter("2");
                setTabSelected(btnPack);
                clearSelected(btnRedpacket);
                clearSelected(btnVoucher);
                break;
            case R.id.type2:
                getVoucherList();
                setTabSelected(btnVoucher);
                clearSelected(btnRedpacket);
                clearSelected(btnPack);
                break;
            default:
                break;
        }
    }

    /**
     * Marks only the given button: its selected flag (read by the response guards), red text and
     * an underline drawable. The other tabs are cleared by the caller.
     */
    private void setTabSelected(Button btnSelected) {
        Drawable selectedDrawable = getResources().getDrawable(R.drawable.btn_under_line);

        // 这一步必须要做,否则不会显示.
        int screenWidth = DensityUtils.getScreenSize(this)[0];
        // The underline spans half the screen width; on a 1080 px wide screen it is 540 px wide
        // and 3 dp tall.
        int right = screenWidth / 2;
        if (selectedDrawable != null) {
            selectedDrawable.setBounds(0, 0, right, DensityUtils.dipTopx(this, 3.0F));
        }
        btnSelected.setSelected(true);
        btnSelected.setTextColor(getResources().getColor(R.color.nc_red));
        btnSelected.setCompoundDrawables(null, null, null, selectedDrawable);
    }

    /**
     * Reverses setTabSelected: it clears the selected flag so pending responses for this tab are
     * ignored, sets black text and removes the underline.
     */
    private void clearSelected(Button btnSelected) {
        btnSelected.setSelected(false);
        btnSelected.setTextColor(getResources().getColor(R.color.nc_black));
        btnSelected.setCompoundDrawables(null, null, null, null);
    }
}
