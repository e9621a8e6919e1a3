/*
 * Shows one order's details: each onResume reads the OrderList passed under "ordergoodsList",
 * requests order_info with the user's login key, and on code 200 builds an OrderDetail and calls
 * initView. initView fills every header view from orderDetail, so it can only run after the
 * response has set that field. It also parses the detail's goods_list JSON string into datas,
 * which MyGoodsAdapter renders. Rows whose refund value is "1" show buttons leading to the
 * refund-money and return-goods screens, and tapping a row opens GoodsDetailsActivity for that
 * product.
 */
package com.bradavik.shop.ui.type;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradavik.shop.BaseActivity;
import com.bradavik.shop.R;
import com.bradavik.shop.bean.OrderDetail;
import com.bradavik.shop.bean.OrderList;
import com.bradavik.shop.common.AsyncHttpHelper;
import com.bradavik.shop.common.LogHelper;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.SystemHelper;
import com.bradavik.shop.ui.mine.tui.OrderGoods;
import com.bradavik.shop.ui.mine.tui.OrderGoodsTuiGoodsActivity;
import com.bradavik.shop.ui.mine.tui.OrderGoodsTuiMoneyActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderGoodsDetails extends BaseActivity{
	private TextView tv_status;
	private TextView tv_true_name;
	private TextView tv_address_name;
	private TextView tv_invoice;
	private TextView tv_payment_name;
	private TextView tv_order_amount;
	private TextView tv_order_number;
	private TextView tv_logistics_name;
	private TextView tv_buyer_msg;
	private TextView tv_order_create_time;
	private TextView tv_order_freight;
	private TextView tvStoreName;
	private ListView lv_goods;
	private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();
	/**
	 * Replaced as a whole by the parse in initView; the adapter reads this field directly, so it
	 * must be reassigned before the new adapter is attached.
	 */
	List<OrderGoods> datas = new ArrayList<OrderGoods>();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private MyGoodsAdapter adapter;
	private OrderDetail orderDetail;
	private MyShopApplication myApplication;
	private OrderList orderGoodsList;
	/**
	 * Taken from the serialized OrderList and sent to both refund screens; orderId below comes
	 * from the "order_id" intent extra instead.
	 */
	private String order_id;
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_item);
		//初始话myApplication
		myApplication = (MyShopApplication)getApplicationContext();
		orderId=getIntent().getStringExtra("order_id");
		setCommonHeader("订单详情");
	}

	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Because loading happens on every resume, coming back from a refund screen fetches the
		// order again and rebuilds the views.
		loadData();
		
	}

	private void initView() {
		
		tv_status = (TextView) findViewById(R.id.tv_status);
		// A locked order shows the returns-in-progress text in place of the server's state
		// description.
		if(orderDetail.isIf_lock()){
			tv_status.setText("退货退款中...");
		}else{
			tv_status.setText(orderDetail.getState_desc());
		}
		
		tv_true_name = (TextView) findViewById(R.id.tv_true_name);
		tv_true_name.setText(orderDetail.getReciver_name()+"("+orderDetail.getReciver_phone()+")");
		
		tv_order_freight = (TextView) findViewById(R.id.tv_order_freight);
		tv_order_freight.setText("￥"+orderDetail.getShipping_fee());
		
		tv_address_name = (TextView) findViewById(R.id.tv_address_name);
		tv_address_name.setText(orderDetail.getReciver_addr());
		
		tv_invoice = (TextView) findViewById(R.id.tv_invoice);
		// An empty or null invoice shows a placeholder text instead of a blank field.
		if("".equals(orderDetail.getInvoice())||orderDetail.getInvoice()==null||orderDetail.getInvoice().equals(null)){
			tv_invoice.setText("暂无发票信息");
		}else{
			tv_invoice.setText(orderDetail.getInvoice());
		}
		
		tv_payment_name = (TextView) findViewById(R.id.tv_payment_name);
		tv_payment_name.setText(orderDetail.getPayment_name());
		
		tv_order_amount = (TextView) findViewById(R.id.tv_order_amount);
		tv_order_amount.setText("￥"+orderDetail.getOrder_amount());
		
		tv_order_number = (TextView) findViewById(R.id.tv_order_number);
		tv_order_number.setText(orderDetail.getOrder_sn());
		
		tv_logistics_name = (TextView) findViewById(R.id.tv_logistics_name);
		// getShip_mode must not be null. For "1" the ship name is appended directly after the
		// default label; any other value puts it in parentheses.
		if(orderDetail.getShip_mode().equals("1")){
			tv_logistics_name.setText("默认物流"+orderDetail.getShip_name());
		}else{
			tv_logistics_name.setText("指定物流("+orderDetail.getShip_name()+")");
		}

		
		tv_buyer_msg = (TextView) findViewById(R.id.tv_buyer_msg);
		tv_buyer_msg.setText(orderDetail.getOrder_message());
		
		tv_order_create_time = (TextView) findViewById(R.id.tv_order_create_time);
		tv_order_create_time.setText(orderDetail.getAdd_time());


		tvStoreName= (TextView) findViewById(R.id.tvStoreName);
		tvStoreName.setText(orderDetail.getStore_name());
		
		// goods_list is a JSON array string that fastjson turns into OrderGoods objects.
		String goodsJSONStr = orderDetail.getGoods_list();
		datas = JSON.parseArray(goodsJSONStr, OrderGoods.class);

		lv_goods = (ListView) findViewById(R.id.lv_goods);
		// A new adapter is built on every load, so it always reads the freshly parsed datas.
		adapter = new MyGoodsAdapter();
		lv_goods.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void receiveData() {
		// Needs a serializable "ordergoodsList" extra; without extras or that entry this line
		// throws.
		orderGoodsList = (OrderList)getIntent().getExtras().getSerializable("ordergoodsList");
		order_id = orderGoodsList.getOrder_id();
		orderId=getIntent().getStringExtra("order_id");
	}

	public void loadData(){
		receiveData();
		RequestParams params = new RequestParams();
		params.put("key", myApplication.getLoginKey());
		// The request uses the id from the OrderList object, not the "order_id" extra.
		params.put("order_id", orderGoodsList.getOrder_id());
		AsyncHttpHelper.get("https://shop.example/mobile/index.php?act=member_order&op=order_info", params,new AsyncHttpHelper.MyResponseHandler(this) {

			@Override
			public void okCallBack(String responseString) throws Exception {
				JSONObject jsonObject = new JSONObject(responseString);
				LogHelper.d(responseString);
				// Any code other than 200 leaves the screen as it was; the chained lookups expect
				// both "datas" and "order_info" to be present.
				if (jsonObject.optInt("code") == 200) {
					JSONObject obj = jsonObject.optJSONObject("datas").optJSONObject("order_info");
					orderDetail = OrderDetail.newInstance(obj.toString());
					initView();
				}
			}
		});
	}
	
	class MyGoodsAdapter extends BaseAdapter {
		/**
		 * Created once per adapter from the activity, so item views get the activity's theme.
		 */
		LayoutInflater inflater = LayoutInflater.from(OrderGoodsDetails.this);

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
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder vh = null;
			if (convertView == null) {
				vh = new ViewHolder();
				// Inflated with no parent, so the row layout's own layout parameters are not
				// applied.
				convertView = inflater.inflate(R.layout.order_detail_goods_listview_item, null);
				vh.iv_prod_pic = (ImageView) convertView.findViewById(R.id.iv_prod_pic);
				vh.tv_goods_count = (TextView) convertView.findViewById(R.id.tv_goods_count);
				vh.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
				vh.tv_color = (TextView) convertView.findViewById(R.id.tv_color);
				vh.tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
				vh.btnTuiMoney = (Button) convertView.findViewById(R.id.btnTuiMoney);
				vh.btnTuiGoods = (Button) convertView.findViewById(R.id.btnTuiGoods);
				convertView.setTag(vh);
			} else {
				vh = (ViewHolder) convertView.getTag();
			}

			// A refund value of "1" makes both refund buttons visible, and other values hide
			// them. getRefund must not be null.
			if(datas.get(position).getRefund().equals("1")){
				vh.btnTuiMoney.setVisibility(View.VISIBLE);
				vh.btnTuiGoods.setVisibility(View.VISIBLE);
			}else{
				vh.btnTuiMoney.setVisibility(View.GONE);
				vh.btnTuiGoods.setVisibility(View.GONE);
			}
			// Both click listeners are set again on every bind so the captured position matches
			// the row now shown.
			vh.btnTuiMoney.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent1=new Intent(OrderGoodsDetails.this,OrderGoodsTuiMoneyActivity.class);
					intent1.putExtra("order_id",order_id);
					intent1.putExtra("order_goods_id",datas.get(position).getRec_id());
					startActivity(intent1);
				}
			});
			vh.btnTuiGoods.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent1=new Intent(OrderGoodsDetails.this,OrderGoodsTuiGoodsActivity.class);
					intent1.putExtra("order_id",order_id);
					intent1.putExtra("order_goods_id",datas.get(position).getRec_id());
					startActivity(intent1);
				}
			});

			final OrderGoods goodsDetails = datas.get(position);
			vh.tv_goods_name.setText(goodsDetails.getGoods_name());
			vh.tv_goods_count.setText("x" + goodsDetails.getGoods_num());
			vh.tv_goods_price.setText("￥" + goodsDetails.getGoods_price());
			// A null spec, an empty spec, or the literal text "null" all show an empty spec line.
			if (goodsDetails.getGoods_spec() == null || goodsDetails.getGoods_spec().equals("") || goodsDetails.getGoods_spec().equals("null")) {
				vh.tv_color.setText("");
			} else {
				vh.tv_color.setText(goodsDetails.getGoods_spec());
			}
			imageLoader.displayImage(goodsDetails.getImage_url(), vh.iv_prod_pic);
			// Set on the whole ListView during every bind; each call replaces the last, and the
			// listener looks up the clicked item by its own position argument rather than by the
			// captured one.
			lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
					OrderGoods goodsDetails = (OrderGoods) adapterView.getItemAtPosition(i);
					Intent intent = new Intent(OrderGoodsDetails.this, GoodsDetailsActivity.class);
					intent.putExtra("goods_id", goodsDetails.getGoods_id());
					startActivity(intent);
				}
			});

			return convertView;
		}

		class ViewHolder {
			private ImageView iv_prod_pic;
			private TextView tv_goods_count;
			private TextView tv_goods_name;
			private TextView tv_color;
			private TextView tv_goods_price;
			private Button btnTuiMoney;
			private Button btnTuiGoods;
		}
	}
}
