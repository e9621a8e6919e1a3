/*
 * Shows one order's details fetched from the server. Each time the screen is created or resumed,
 * it reads the OrderList passed in the intent and requests that order by its id with the login
 * key. The callback keeps the raw order_info JSON in obj and parses the same data into an
 * OrderGoods bean. initView then fills the texts from the bean, hides optional sections whose
 * values are empty, reads the check, shipping and finished timestamps from obj, and gives the
 * goods list to a new MyGoodsAdapter. The adapter draws rows from the datas field and opens
 * GoodsDetailsActivity with a tapped row's goods id.
 */
package com.bradavik.shop.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orhanobut.logger.Logger;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.OrderGoods;
import com.bradavik.shop.bean.OrderList;
import com.bradavik.shop.common.AsyncHttpHelper;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.SystemHelper;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.ui.type.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TryOrderGoodsDetailsActivity extends BaseActivity {

    private TextView tv_order_number, tv_status, tvStoreName,tv_true_name, tv_address_name, tv_name, tv_logistics_name,tv_order_create_time;
    private TextView tv_logistics_num, tv_check_msg, tv_buyer_msg;
    private OrderGoods orderGoods;
    private Context context;
    private ListView lv_goods;
    private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
    private MyGoodsAdapter adapter;
    /**
     * Row source for MyGoodsAdapter, replaced by the bean's goods list in initView; the adapter
     * always reads this field rather than holding its own copy.
     */
    List<OrderGoods.GoodsListBean> datas = new ArrayList<>();
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private String orderId;
    /**
     * Raw order_info object from the last response; initView reads the timestamp fields from it,
     * so it must be assigned before initView runs.
     */
    private JSONObject obj;
    private OrderList orderGoodsList;
    private LinearLayout layoutWuLiu, layoutCheckExplain, layoutBuyerMsg;
    private MyShopApplication myApplication;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_try_order_goods_details);

        //启动base的全局类
        myApplication = (MyShopApplication) getApplicationContext();
        context = this;
        setCommonHeader("订单详情");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also runs right after onCreate, the order is requested on first display
        // from both places, and again each time the screen returns to the foreground.
        loadData();
    }

    /**
     * Called from the network callback with a freshly parsed bean. It looks the views up again on
     * every call. The shipping block is shown or hidden each time, but the other optional sections
     * are only ever hidden here.
     */
    private void initView(OrderGoods orderGoods) {
        //状态
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_status.setText(orderGoods.getState_desc());
        //姓名和电话
        tv_true_name = (TextView) findViewById(R.id.tv_true_name);
        // Name and phone are combined into one text, e.g. name A and phone 123 give "A(123)".
        tv_true_name.setText(orderGoods.getReciver_name() + "(" + orderGoods.getReciver_phone() + ")");
        tv_address_name = (TextView) findViewById(R.id.tv_address_name);
        tv_address_name.setText(orderGoods.getReciver_addr());

        //检验说明
        tv_check_msg = (TextView) findViewById(R.id.tv_check_msg);
        layoutCheckExplain = (LinearLayout) findViewById(R.id.layoutCheckExplain);
        // The check note is shown only for a non-null, non-empty value; otherwise its whole layout
        // is hidden.
        if (orderGoods.getCheck_explain() != null && !orderGoods.getCheck_explain().equals("")) {
            tv_check_msg.setText(orderGoods.getCheck_explain());
        } else {
            layoutCheckExplain.setVisibility(View.GONE);
        }

        //订单编号
        tv_order_number = (TextView) findViewById(R.id.tv_order_number);
        tv_order_number.setText(orderGoods.getOrder_sn());

        //物流方式
        tv_logistics_name = (TextView) findViewById(R.id.tv_logistics_name);
        // Ship mode "1" shows the fixed label; any other value shows the prefixed ship name.
        if (orderGoods.getShip_mode().equals("1")) {
            tv_logistics_name.setText("代发物流");
        } else {
            tv_logistics_name.setText("指定物流：" + orderGoods.getShip_name());
        }

        //物流单号
        layoutWuLiu = (LinearLayout) findViewById(R.id.layoutWuLiu);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_logistics_num = (TextView) findViewById(R.id.tv_logistics_num);
        // The tracking block appears only when a shipping code exists, with the company and the
        // code each given a label prefix.
        if (orderGoods.getShipping_code() != null && !orderGoods.getShipping_code().equals("")) {
            layoutWuLiu.setVisibility(View.VISIBLE);
            tv_name.setText("物流公司：" + orderGoods.getShipping_name());
            tv_logistics_num.setText("物流单号：" + orderGoods.getShipping_code());
        } else {
            layoutWuLiu.setVisibility(View.GONE);
        }

        //买家留言
        layoutBuyerMsg = (LinearLayout) findViewById(R.id.layoutBuyerMsg);
        tv_buyer_msg = (TextView) findViewById(R.id.tv_buyer_msg);
        if (orderGoods.getOrder_message() != null && !orderGoods.getOrder_message().equals("")) {
            tv_buyer_msg.setText(orderGoods.getOrder_message());
        } else {
            layoutBuyerMsg.setVisibility(View.GONE);
        }

        tv_order_create_time = (TextView)findViewById(R.id.tryOrderCreate);
        tv_order_create_time.setText(orderGoods.getAdd_time());

        LinearLayout layoutCheck = (LinearLayout) findViewById(R.id.layoutCheck);
        LinearLayout layoutSend = (LinearLayout) findViewById(R.id.layoutSend);
        LinearLayout layoutFinished = (LinearLayout) findViewById(R.id.layoutFinished);

        TextView tryOrderCheck = (TextView) findViewById(R.id.tryOrderCheck);
        TextView tryOrderShipping = (TextView) findViewById(R.id.tryOrderShipping);
        TextView tryOrderFinished = (TextView) findViewById(R.id.tryOrderFinished);

        // optString gives an empty string for a missing key, so a missing or blank timestamp hides
        // its progress row.
        if (obj.optString("check_time") != null && !obj.optString("check_time").equals("")) {
            tryOrderCheck.setText(obj.optString("check_time"));
        } else {
            layoutCheck.setVisibility(View.GONE);
        }

        if (obj.optString("shipping_time") != null && !obj.optString("shipping_time").equals("")) {
            tryOrderShipping.setText(obj.optString("shipping_time"));
        } else {
            layoutSend.setVisibility(View.GONE);
        }

        if (obj.optString("finished_time") != null && !obj.optString("finished_time").equals("")) {
            tryOrderFinished.setText(obj.optString("finished_time"));
        } else {
            layoutFinished.setVisibility(View.GONE);
        }

        //店铺名称
        tvStoreName = (TextView) findViewById(R.id.tvStoreName);
        tvStoreName.setText(orderGoods.getStore_name());
        //商品列表
        datas = orderGoods.getGoods_list();
        lv_goods = (ListView) findViewById(R.id.lv_goods);
        adapter = new MyGoodsAdapter();
        lv_goods.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 接收数据
     */
    private void receiveData() {
        // Requires extras holding a serialized OrderList under "ordergoodsList"; loadData sends
        // that object's order id in the request.
        orderGoodsList = (OrderList) getIntent().getExtras().getSerializable("ordergoodsList");
        orderId = getIntent().getStringExtra("order_id");
    }

    /**
     * 网络请求
     */
    public void loadData() {
        receiveData();
        RequestParams params = new RequestParams();
        params.put("key", myApplication.getLoginKey());
        params.put("order_id", orderGoodsList.getOrder_id());
        AsyncHttpHelper.get("https://www.shop.example/mobile/index.php?act=sample_order&op=order_info", params, new AsyncHttpHelper.MyResponseHandler(context) {
            @Override
            public void okCallBack(String responseString) throws Exception {
                JSONObject jsonObject = new JSONObject(responseString);
                Logger.json(responseString);
                // Only code 200 builds the screen; any other code leaves the views as they were.
                if (jsonObject.optInt("code") == 200) {
                    JSONObject datas = jsonObject.optJSONObject("datas");
                    // The datas value is read twice: as an object, to keep order_info for the
                    // timestamps, and as a string, so JsonUtil can map order_info into the bean.
                    String data = jsonObject.getString("datas");
                    obj = datas.optJSONObject("order_info");
                    OrderGoods orderGoods = JsonUtil.toBean(data, "order_info", new TypeToken<OrderGoods>() {
                    }.getType());
                    initView(orderGoods);
                }
            }
        });
    }

    /**
     * Inner class, so it reads the activity's datas field and context directly; context is set in
     * onCreate before any adapter is created.
     */
    class MyGoodsAdapter extends BaseAdapter {

        LayoutInflater inflater = LayoutInflater.from(context);

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // Rows are recycled: a new view and holder are inflated only when convertView is null;
            // otherwise the holder stored in the view's tag is reused.
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = inflater.inflate(R.layout.order_detail_goods_listview_item, null);
                vh.iv_prod_pic = (ImageView) convertView
                        .findViewById(R.id.iv_prod_pic);
                vh.tv_goods_count = (TextView) convertView
                        .findViewById(R.id.tv_goods_count);
                vh.tv_goods_name = (TextView) convertView
                        .findViewById(R.id.tv_goods_name);
                vh.tv_color = (TextView) convertView
                        .findViewById(R.id.tv_color);
                vh.tv_goods_price = (TextView) convertView
                        .findViewById(R.id.tv_goods_price);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }
            vh.tv_goods_name.setText(datas.get(position).getGoods_name());
            // The count gets an x prefix and the price a ¥ prefix, e.g. goods_num 2 and price 9.90
            // show "x2" and "¥9.90".
            vh.tv_goods_count.setText("x" + datas.get(position).getGoods_num());
            Log.e("number", datas.get(position).getGoods_num());
            vh.tv_goods_price.setText("¥" + datas.get(position).getGoods_price());
            // The spec is left blank for null, empty or the literal text "null"; recycled rows are
            // set to "" so an earlier row's spec does not linger.
            if (datas.get(position).getGoods_spec() != null && !datas.get(position).getGoods_spec().equals("") && !datas.get(position).getGoods_spec().equals("null")) {
                vh.tv_color.setText(datas.get(position).getGoods_spec());
            } else {
                vh.tv_color.setText("");
            }
            //网络图片加载
            imageLoader.displayImage(datas.get(position).getImage_url(), vh.iv_prod_pic);


            // The list's item click listener is set again on every getView call. It finds the
            // tapped row through getItemAtPosition, which returns that row's bean from datas, and
            // opens its goods page.
            lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    OrderGoods.GoodsListBean goodsDetails = (OrderGoods.GoodsListBean) adapterView.getItemAtPosition(i);
                    Intent intent = new Intent(context, GoodsDetailsActivity.class);
                    intent.putExtra("goods_id",goodsDetails.getGoods_id());
                    startActivity(intent);
                }
            });
            return convertView;
        }

        /**
         * Caches the row's child views so findViewById runs only once per inflated row.
         */
        class ViewHolder {
            private ImageView iv_prod_pic;
            private TextView tv_goods_count, tv_goods_name, tv_color, tv_goods_price;
        }
    }
}
