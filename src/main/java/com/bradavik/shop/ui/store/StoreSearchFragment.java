/*
 * Shows a store's goods categories in an expandable list: first-level categories are the groups,
 * and a group's children are built only when it is expanded. getData fetches the store_goods_class
 * JSON once the view is created, keeps the raw string in a field, and gives the adapter only the
 * group list. On expand, the other groups are collapsed and the child list is rebuilt from that
 * stored string, with a "全部商品" entry placed first. A child tap opens GoodsListFragmentManager
 * filtered by that category, and tapping the search field opens SearchActivity.
 */
package com.bradavik.shop.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.orhanobut.logger.Logger;
import com.bradavik.shop.R;
import com.bradavik.shop.adapter.StoreGoodsClassExpandableListAdapter;
import com.bradavik.shop.bean.StoreGoodsClassList;
import com.bradavik.shop.common.LogHelper;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;
import com.bradavik.shop.ui.home.SearchActivity;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreSearchFragment extends Fragment implements View.OnClickListener{

    private View layout;
    private StoreGoodsClassExpandableListAdapter adapter;
    private ExpandableListView elistViewID;
    private EditText editSearchID;
    //商家id
    private String store_id;
    private MyShopApplication myApplication;
    /**
     * Created once with the fragment and appended to on every getData call; the adapter is never
     * given this list.
     */
    private List<StoreGoodsClassList> mDatas=new ArrayList<>();//一级和二级类目列表
    private String store_goods_class;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.store_search_view, container, false);
        myApplication = (MyShopApplication) getActivity().getApplicationContext();
        store_id = myApplication.getStoreId();
        initViewID();
        return layout;
    }

    public void initViewID() {
        editSearchID = (EditText) layout.findViewById(R.id.editSearchID);
        editSearchID.setOnClickListener(this);
        elistViewID = (ExpandableListView) layout.findViewById(R.id.elistViewID);
        adapter = new StoreGoodsClassExpandableListAdapter(getActivity());
        elistViewID.setAdapter(adapter);
        // The fetch starts while the view is being built, so groups can expand only after the
        // response has supplied the group list.
        getData(myApplication.getStoreId());
        elistViewID.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Only one group stays open, because each expand replaces the adapter's single
                // child list with the subcategories of the group just opened.
                for (int i=0;i<adapter.getGroupCount();i++){
                    //这句话判断合并上一个展开的二级列表
                    if (groupPosition!= i){
                        elistViewID.collapseGroup(i);
                    }
                }
                StoreGoodsClassList bean= (StoreGoodsClassList) adapter.getGroup(groupPosition);
                if (bean!=null){
                    ArrayList<StoreGoodsClassList> clist = StoreGoodsClassList
                            .newInstanceCList(store_goods_class, Integer.parseInt(bean.getId()));
                    ArrayList<StoreGoodsClassList> typeNextList = new ArrayList<>();
                    // The first child reuses the group's own id, so tapping it lists every goods
                    // item in the parent category. A group with id 5 and subcategories 7 and 8
                    // gets the children 5 ("全部商品"), 7 and 8.
                    typeNextList.add(new StoreGoodsClassList(bean.getId(), "全部商品"));
                    typeNextList.addAll(clist);
                    adapter.setTypeNextCList(typeNextList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        elistViewID.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //调用getChild(int groupPosition, int childPosition)方法获取商品数据
                StoreGoodsClassList bean= (StoreGoodsClassList) adapter.getChild(groupPosition,childPosition);
                if (bean!=null){
                    Intent intent=new Intent(getActivity(),GoodsListFragmentManager.class);
                    // The child id is sent as stc_id, and the child's category name travels under
                    // the store_name key alongside the real store id.
                    intent.putExtra("stc_id",bean.getId());
                    intent.putExtra("store_name",bean.getName());
                    intent.putExtra("store_id",myApplication.getStoreId());
                    startActivity(intent);
                }
                // Returning false tells the list view the click was not consumed.
                return false;
            }
        });


    }

    /**
     * An alternative expand listener that differs from the one set in initViewID. It has no "全部商品"
     * entry, looks up the group by flat list position, and rebuilds the child list inside the
     * collapse loop, once per group.
     */
    private void doExpandableListView() {
        elistViewID.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for(int i=0;i<adapter.getGroupCount();i++){
                    if(groupPosition!= i){
                        elistViewID.collapseGroup(i);
                    }
                    StoreGoodsClassList bean= (StoreGoodsClassList) elistViewID.getItemAtPosition(groupPosition);
                    if (bean!=null){
                        ArrayList<StoreGoodsClassList> clist = StoreGoodsClassList
                                .newInstanceCList(store_goods_class, Integer.parseInt(bean.getId()));
                        adapter.setTypeNextCList(clist);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Fetches the category tree for the given store; only the first-level list goes to the
     * adapter, and children are derived later from the stored store_goods_class string.
     */
    public void getData(String store_id){
        String url ="https://www.shop.example/mobile/index.php?act=store&op=store_goods_class&store_id="+store_id;
        RemoteDataHandler.asyncDataStringGet(url, new RemoteDataHandler.Callback() {
            @Override
            public void dataLoaded(ResponseData data) {
                Logger.e("商品分级",data);
                LogHelper.e("商品分级2",data.toString());
                if (data.getCode() == 200) {
                    String json = data.getJson();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        store_goods_class = jsonObject.getString("store_goods_class");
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
                        // Shows only the groups here; their children are built on expand.
                        adapter.setTypeNextGList(glist);
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any response code other than 200 shows a load error toast, and
                    // store_goods_class stays unset, so the list has no groups to expand.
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
}
