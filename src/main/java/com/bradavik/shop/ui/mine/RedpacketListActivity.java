/*
 * Shows the user's red packets in a paged pull-to-refresh list, filtered by one of three states
 * chosen with tab buttons. The state and curpage fields hold the current filter and page. Every
 * load builds a GET URL from them plus the login key, and each page that loads is appended to the
 * shared list that the adapter displays. Switching tabs or pulling to refresh resets curpage to 1
 * and clears the list before reloading, while loading more increments curpage so the next page is
 * appended. A second top tab opens the password-add screen and closes this one.
 */
package com.bradavik.shop.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.RedpacketListViewAdapter;
import com.bradavik.shop.bean.RedpacketInfo;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.custom.XListView;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包列表的界面
 */
public class RedpacketListActivity extends BaseActivity implements
        XListView.IXListViewListener {
	/**
	 * Accumulates every page loaded for the current state; the adapter is given this same list, so
	 * it must be cleared whenever the state changes or page 1 is reloaded.
	 */
	private ArrayList<RedpacketInfo> list = new ArrayList<RedpacketInfo>();
	/**
	 * Current filter, sent as rp_state: "unused", "used" or "expire"; refresh and load-more reuse
	 * it.
	 */
	String state = "unused";
	/**
	 * 1-based page index, sent as curpage.
	 */
	int curpage = 1;

    private MyShopApplication myApplication;
    private XListView listViewID;
    private RedpacketListViewAdapter adapter;
    private Handler mXLHandler;//消息处理的handler
	private Button goods_online, goods_offline, goods_lockup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redpacket_list);
		setCommonHeader("");
        setTabButton();


		//初始化全局变量
		myApplication = (MyShopApplication) getApplicationContext();
		//属于listview部分
		listViewID = (XListView) findViewById(R.id.listViewID);
        adapter = new RedpacketListViewAdapter(this);
        mXLHandler = new Handler();
        listViewID.setAdapter(adapter);
        //添加监听事件
        listViewID.setXListViewListener(this);
        //可以加载更多的显示
        listViewID.setPullLoadEnable(true);
		// Loads the first page of unused packets, matching the initial state value and the tab
		// activated just below.
		loadingListData(state);



		goods_online = (Button) findViewById(R.id.goods_online);
		goods_offline = (Button) findViewById(R.id.goods_offline);
		goods_lockup = (Button) findViewById(R.id.goods_lockup);

		setButton(true, false, false);

		goods_online.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Tapping the tab that is already active does nothing, which keeps the current
				// list and paging; otherwise the filter switches and page 1 reloads from an empty
				// list.
				if (!goods_online.isActivated()) {
					setButton(true, false, false);
					state = "unused";
					curpage = 1;
					list.clear();
					loadingListData("unused");
				}

			}
		});

		goods_offline.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!goods_offline.isActivated()) {
					setButton(false, true, false);
					state = "used";
					curpage = 1;
					list.clear();
					loadingListData("used");
				}
			}
		});
		goods_lockup.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!goods_lockup.isActivated()) {
					setButton(false, false, true);
					state = "expire";
					curpage = 1;
					list.clear();
					loadingListData("expire");
				}
			}
		});
        setListEmpty(R.drawable.mcc_09_w, "没有领取的红包", "");
	}

	/**
	 * Each caller passes true for exactly one tab, and the activated flag also serves as the
	 * selected-state check in the click handlers.
	 */
	public void setButton(boolean unused, boolean used, boolean expire) {
		goods_online.setActivated(unused);
		goods_offline.setActivated(used);
		goods_lockup.setActivated(expire);
	}

    /**
     * 顶部tab的处理
     */
    private void setTabButton() {
        Button btnRedpacketList = (Button)findViewById(R.id.btnRedpacketList);
        Button btnRedpacketPasswordAdd = (Button) findViewById(R.id.btnRedpacketPasswordAdd);
        btnRedpacketList.setActivated(true);
        btnRedpacketPasswordAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RedpacketListActivity.this, RedpacketPasswordAddActivity.class));
                // This screen finishes when switching to the password tab, so going back from
                // there does not return here.
                finish();
            }
        });
    }

    /**
     * 加载list
     * @param state 红包状态
     */
    public void loadingListData(String state) {
        // page=10 fixes the page size, which matches the size >= 10 check in the callback.
        String url = "https://www.shop.example/mobile/index.php?act=member_redpacket&op=redpacket_list&key="+myApplication.getLoginKey()+"&rp_state="+state+"&page=10" + "&curpage=" + curpage;

        // The refresh label shows today's date as yyyy-MM-dd, set when the request starts rather
        // than when it completes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String updateTime = sdf.format(new Date(System.currentTimeMillis()));
        listViewID.setRefreshTime(updateTime);
        Logger.d(url);
        RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                listViewID.stopRefresh();
                Logger.d(data);
                if (data.getCode() == 200) {
                    String json = data.getJson();
                    try {
                        JSONObject obj = new JSONObject(json);
                        String objJson = obj.getString("redpacket_list");

                        ArrayList<RedpacketInfo> redpacketInfoArrayList = RedpacketInfo
                                .newInstanceList(objJson);
                        // An empty page leaves the list untouched; the empty view appears only if
                        // nothing was loaded before, so a blank later page keeps earlier results
                        // visible.
                        if (redpacketInfoArrayList.size() > 0) {
                            // A full page keeps load-more enabled; e.g. a page of 7 items disables
                            // it, because fewer than 10 means no further pages.
                            listViewID.setPullLoadEnable(redpacketInfoArrayList.size() >= 10);
                            list.addAll(redpacketInfoArrayList);
                            hideListEmpty();
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                        } else if (list.isEmpty()) {
                            showListEmpty();
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing redpacket_list key shows the empty view and
                        // an error toast, even when earlier pages are already in the list.
                        Toast.makeText(RedpacketListActivity.this, R.string.load_error,
                                Toast.LENGTH_SHORT).show();
                        showListEmpty();
                        e.printStackTrace();
                    }
                } else {
                    showListEmpty();
                    Toast.makeText(RedpacketListActivity.this, R.string.load_error,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Refresh empties the list at once but reloads page 1 only after a one-second delay; the
        // refresh indicator is stopped right away and again when the data arrives.
        curpage = 1;
        list.clear();
        mXLHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingListData(state);
            }
        }, 1000);
        listViewID.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        // curpage is incremented before the delayed request runs, so that load fetches the next
        // page.
        curpage++;
        mXLHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingListData(state);
            }
        }, 1000);
        listViewID.stopLoadMore();
    }
}
