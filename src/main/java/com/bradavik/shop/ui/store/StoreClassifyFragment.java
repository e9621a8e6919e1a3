/*
 * Loads a store's goods categories and shows them as one flat list, with each first-level category
 * followed directly by its second-level categories. Each onResume discards the old adapter,
 * installs an empty one and starts an asynchronous GET keyed by the application's store id. The
 * callback parses the store_goods_class JSON into a fresh list and hands it to the adapter.
 * Tapping the search field opens SearchActivity.
 */
package com.bradavik.shop.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavik.shop.R;
import com.bradavik.shop.adapter.StoreClassifyAdapter;
import com.bradavik.shop.bean.StoreGoodsClassList;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;
import com.bradavik.shop.ui.home.SearchActivity;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreClassifyFragment extends Fragment implements View.OnClickListener{

    private View layout;
    private EditText editSearchID;
    private LinearLayout llSearchAll;
    private TextView textTitleName;
    private ListView lv_category;
    private StoreGoodsClassList storeGoodsClassList;
    private StoreClassifyAdapter mCategoryAdapter;
    private TextView textSearchButton;

    private List<StoreGoodsClassList> mDatas;//一级和二级类目列表
    private String store_goods_class;
    private String store_id;
    private MyShopApplication myApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_store_classify, container, false);
        myApplication = (MyShopApplication) getActivity().getApplicationContext();
        initView();
        mCategoryAdapter = new StoreClassifyAdapter(getActivity());//为类目列表添加数据
        lv_category.setAdapter(mCategoryAdapter);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the adapter and replaces it with a new, empty one on every resume, so data is
        // always refetched and old entries never appear next to new ones.
        mCategoryAdapter.clear();
        mCategoryAdapter = new StoreClassifyAdapter(getActivity());//为类目列表添加数据
        lv_category.setAdapter(mCategoryAdapter);
        loadRemoteData(myApplication.getStoreId());
        // This runs before the asynchronous load finishes, so it only refreshes the empty adapter;
        // the loaded data is pushed from the callback.
        mCategoryAdapter.notifyDataSetChanged();
    }

    private void initView() {
        textTitleName = (TextView) layout.findViewById(R.id.textTitleName);
        editSearchID = (EditText) layout.findViewById(R.id.editSearchID);
        editSearchID.setOnClickListener(this);
        lv_category = (ListView) layout.findViewById(R.id.lv_category);
    }

    private void loadRemoteData(String storeId) {
        String url ="https://www.shop.example/mobile/index.php?act=store&op=store_goods_class&store_id="+storeId;
        // Replaced on each load so repeated resumes do not accumulate categories from earlier
        // responses.
        mDatas = new ArrayList<>();
        RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                if (data.getCode() == 200) {
                    String json = data.getJson();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        store_goods_class = jsonObject.getString("store_goods_class");
                        // The value is discarded, but getString throws JSONException when
                        // store_info is missing, so such a response reaches the catch and the list
                        // stays empty.
                        jsonObject.getString("store_info");

                        // 一级分类list
                        ArrayList<StoreGoodsClassList> glist = StoreGoodsClassList.newInstanceGList(store_goods_class);
                        for (int i=0; i < glist.size(); i++) {
                            StoreGoodsClassList sgc = glist.get(i);
                            mDatas.add(sgc);
                            //二级分类list
                            ArrayList<StoreGoodsClassList> clist = StoreGoodsClassList.newInstanceCList(store_goods_class,Integer.parseInt(sgc.getId()));
                            for (int j=0; j < clist.size(); j++) {
                                StoreGoodsClassList classList = clist.get(j);
                                mDatas.add(classList);
                            }
                        }
                        Log.d("3333333333333",mDatas.toString());
                        mCategoryAdapter.setData(mDatas);
                        mCategoryAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                } else {
                    // Any response code other than 200 only shows a load error toast, and the
                    // adapter keeps the empty state set in onResume.
                    Toast.makeText(getActivity(), R.string.load_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editSearchID:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the goods list for the whole store by passing only store_id, with no category id.
     */
    private void doSearchAll() {
        Intent intent=new Intent(getActivity(), GoodsListFragmentManager.class);
        intent.putExtra("store_id",myApplication.getStoreId());
        getActivity().startActivity(intent);
    }

}
