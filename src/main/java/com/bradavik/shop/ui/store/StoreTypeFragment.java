/*
 * Shows a store's goods categories as a two-level list: getData fetches every category of the
 * store, keeps those whose pid is "0" as list rows, and each row fills a grid with the categories
 * whose pid equals that row's id. The store id is read from the application object in onCreate and
 * is used in both the request URL and the intent extras. getData is started from onCreateView,
 * after listView is bound, because its callback sets the list adapter. Taps on the "all" label, a
 * row's all label or a grid cell each start GoodsListFragmentManager with stc_id, store_id and
 * keyword extras; btnBack finishes the activity.
 */
package com.bradavik.shop.ui.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.StoreGoodsClassList;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.custom.MyGridView;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreTypeFragment extends Fragment {
    private MyShopApplication app;

    /**
     * Holds only the top-level categories; it is cleared and refilled on each non-empty response,
     * and the same list object is handed to the adapter.
     */
    private List<StoreGoodsClassList> type1 = new ArrayList<StoreGoodsClassList>();
    private List<StoreGoodsClassList> type2 = new ArrayList<StoreGoodsClassList>();
    private ListView listView;
    private ImageButton back;
    private TextView typeAll;
    private ImageView toType;
    /**
     * Set in onCreate from the application, so it is ready before getData builds the URL.
     */
    private String store_id;
    /**
     * Stores the given id in the fragment arguments under the key "storeId".
     */
    public static StoreTypeFragment newInstance(String store_id){
        StoreTypeFragment fragment=new StoreTypeFragment();
        Bundle bundle=new Bundle();
        bundle.putString("storeId",store_id);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be attached, since getActivity() supplies the application context.
        app= (MyShopApplication) getActivity().getApplicationContext();
        store_id=app.getStoreId();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.type_fragment_list,container,false);
        back = (ImageButton) v.findViewById(R.id.btnBack);
        toType = (ImageView) v.findViewById(R.id.gotoType);
        listView = (ListView) v.findViewById(R.id.type_list);
        typeAll= (TextView) v.findViewById(R.id.typeAll);
        back.setOnClickListener(listener);
        toType.setOnClickListener(listener);
        typeAll.setOnClickListener(listener);
        // Runs after findViewById so listView is non-null when the response arrives.
        getData();

        return  v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void getData(){
        // store_id is appended to the query string as it is, with no encoding.
        String url = "https://shop.example/mobile/index.php?act=store&op=store_goods_class&store_id=" + store_id;

        OkHttpUtil.getAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                // Reads the array under the "store_goods_class" key; a null or empty result leaves
                // the current adapter and type1 unchanged.
                List<StoreGoodsClassList> lists= JsonUtil.toBean(data,"store_goods_class"
                        , new TypeToken<List<StoreGoodsClassList>>() {}.getType());
                if(lists!=null&&!lists.isEmpty()){
                    type1.clear();
                    for(int i=0;i<lists.size();i++){
                        String pid=lists.get(i).getPid();

                        // Putting the constant first keeps a null pid from throwing; pid "0" marks
                        // a top-level category.
                        if("0".equals(pid)){

                            type1.add(lists.get(i));
                        }
                    }

                    // The full list goes in as the second argument so each row can search it for
                    // children. Example: A(id 1, pid 0), B(id 5, pid 1), C(id 6, pid 1) gives one
                    // row A whose grid shows B and C.
                    listView.setAdapter(new MyListAdapter(getActivity(), type1, lists));



                }
            }

            @Override
            public void onError(String data) {
                // The error text from the callback is shown as a short toast.
                TToast.showShort(getActivity(),data);
            }
        });
    }

    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnBack:
                    getActivity().finish();
                    break;
                // Opens the goods list for the whole store: stc_id is "all", the keyword is a
                // single space and the store id is read from the application.
                case R.id.typeAll://所有的商品详情
                    Intent i = new Intent(getActivity(), GoodsListFragmentManager.class);
                    i.putExtra("stc_id", "all");
                    i.putExtra("keyword", " ");
                    i.putExtra("store_id", app.getStoreId());
                    startActivity(i);
            }
        }
    };




    /**
     * Each row is one entry of list1, and its child categories are picked from list2 when the row
     * is bound.
     */
    private class MyListAdapter extends BaseAdapter{
        private Context c;
        private List<StoreGoodsClassList> list1;
        private List<StoreGoodsClassList> list2;
        private Map<Integer,List<StoreGoodsClassList>> map;

        public MyListAdapter(Context c, List<StoreGoodsClassList> list1, List<StoreGoodsClassList> list2) {
            this.c=c;
            this.list1=list1;
            this.list2=list2;
            map= new HashMap<>();
        }

        @Override
        public int getCount() {
            // A null list1 yields zero rows instead of throwing.
            return list1!=null?list1.size():0;
        }

        @Override
        public Object getItem(int position) {
            return list1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder=null;

            // Inflates and caches the row views only for a new row; recycled rows reuse the holder
            // stored in the tag.
            if(convertView==null){
                holder=new ViewHolder();
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.type_list_grid_item,parent,false);
                holder.type= (TextView) convertView.findViewById(R.id.typeFirstName);
                holder.all= (TextView) convertView.findViewById(R.id.typeFirstAll);
                holder.grid= (MyGridView) convertView.findViewById(R.id.typeGrid);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }
                StoreGoodsClassList storeGoodsClassList=list1.get(position);
                // Children are rebuilt on every bind by scanning all of list2, so each bind costs
                // one pass over the full list; the row's id must not be null.
                List<StoreGoodsClassList> children=new ArrayList<StoreGoodsClassList>();
            holder.type.setText(list1.get(position).getName());
                    for(int i=0;i<list2.size();i++){
                        String id=storeGoodsClassList.getId();
                        String pid=list2.get(i).getPid();
                        if(id.equals(pid)){
                        children.add(list2.get(i));
                    }
            }
               // A fresh grid adapter on every bind makes a recycled row show the current row's
               // children, not the old ones.
               holder.grid.setAdapter(new MyGridAdapter(c, children));
            // The listener is set again on each bind so the captured position matches the row now
            // shown.
            holder.all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), GoodsListFragmentManager.class);
                    i.putExtra("stc_id", list1.get(position).getId());
                    i.putExtra("store_id", store_id);
                    i.putExtra("keyword", " ");
                    c.startActivity(i);
                }
            });
            return convertView;
        }

        class ViewHolder{
            TextView type;
            TextView all;
            MyGridView grid;
        }



    }


    /**
     * Renders one child category per grid cell; tapping a cell opens its goods list.
     */
    private class MyGridAdapter extends BaseAdapter{
        private Context c;
        private List<StoreGoodsClassList> list;

        public MyGridAdapter(Context c, List<StoreGoodsClassList> list) {
            this.c=c;
            this.list = list;
        }

        @Override
        public int getCount() {

            // A null list gives an empty grid.
            return list==null?0:list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder=null;

            if(convertView==null){
                holder=new ViewHolder();
                convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.type_grid_item, parent, false);
                holder.grid= (TextView) convertView.findViewById(R.id.type_grid_text);
                convertView.setTag(holder);
            }else{
                holder= (ViewHolder) convertView.getTag();
            }

                holder.grid.setText(list.get(position).getName());
                // Logs every bound category name at error level under the tag "name".
                Log.e("name", list.get(position).getName());
                holder.grid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(), GoodsListFragmentManager.class);
                        i.putExtra("stc_id", list.get(position).getId());
                        i.putExtra("store_id", store_id);
                        // Unlike the row's all label, which sends a single space, the keyword here
                        // is the category name.
                        i.putExtra("keyword", list.get(position).getName());
                        c.startActivity(i);
                    }
                });

            return convertView;
        }

        class ViewHolder{
            TextView grid;
        }

    }
}
