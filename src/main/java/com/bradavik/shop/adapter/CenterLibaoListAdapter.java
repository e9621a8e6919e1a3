/*
 * Shows red-packet bundles as rows, where each row is a group of RedpacketList entries. The
 * group's first entry supplies the expiry, points cost, claim count and template id, and a nested
 * list shows every entry's amount and spending threshold. Pressing a row's button sends a GET
 * claim request for that first entry's template id with the login key. A reply of exactly "1" adds
 * the id to the in-memory claimed set and rebinds the rows, which greys the button and shows
 * "已领取". Claimed state lives only in this adapter instance.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.RedpacketList;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.custom.MyListView;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CenterLibaoListAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<ArrayList<RedpacketList>> lists;

    private MyShopApplication app;

    /**
     * Template ids the server confirmed during this adapter's life; only send's success branch
     * adds to it, and getView reads it to pick the button label and colour.
     */
    private Set<String> claimed = new HashSet<>();

    public CenterLibaoListAdapter(Context context, ArrayList<ArrayList<RedpacketList>> lists) {
        this.context = context;
        this.lists = lists;
        app = (MyShopApplication) context.getApplicationContext();

    }

    @Override
    public int getCount() {
        // A null outer list yields zero rows, so getView is never asked to bind one.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.center_voucher_libao, viewGroup, false);
            holder.listview = (MyListView) view.findViewById(R.id.libao_listview);
            holder.endTime = (TextView) view.findViewById(R.id.end_time);
            holder.needPoints = (TextView) view.findViewById(R.id.need_points);
            holder.gotNum = (TextView) view.findViewById(R.id.got_num);
            holder.getBtn = (Button) view.findViewById(R.id.getBrn);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Each bind builds a new inner adapter, so a recycled row never keeps the entries of the
        // group it showed before.
        ArrayList<RedpacketList> l = lists.get(i);
        MyListAdapter adapter = new MyListAdapter(context, l);
        holder.listview.setAdapter(adapter);

        // Every group needs at least one entry, because index 0 supplies the header fields and the
        // template id; an empty group throws IndexOutOfBoundsException here.
        holder.endTime.setText("有效期至" + lists.get(i).get(0).getRpacket_t_end_date_text());
        holder.needPoints.setText("需" + lists.get(i).get(0).getRpacket_t_points() + "积分");
        holder.gotNum.setText(lists.get(i).get(0).getRpacket_t_giveout() + "人已兑换");
        // Checked on every bind because a recycled row still carries the previous row's label and
        // colour.
        boolean got = claimed.contains(lists.get(i).get(0).getRpacket_t_id());
        holder.getBtn.setText(got ? "已领取" : "立即领取");
        holder.getBtn.setBackgroundResource(got ? R.color.nc_text : R.color.nc_red);

        // A new listener replaces the recycled row's old one on every bind; it captures i, so it
        // claims the group this row shows now.
        holder.getBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(lists.get(i).get(0).getRpacket_t_id());
                Log.e("id", lists.get(i).get(0).getRpacket_t_id());
            }
        });

        return view;
    }


    /**
     * Builds the claim URL from the current login key and the template id, then sends it
     * asynchronously. Success is recognised only when the body equals "1"; any other body goes to
     * ShopHelper.showApiError, and a request error shows JsonUtil.toString(data, "error") in a
     * short toast.
     */
    private void send(final String id) {
        String url = "https://www.shop.example/mobile/index.php?act=voucher&op=receive_redPacket&key=" + app.getLoginKey() + "&tid=" + id;
        OkHttpUtil.getAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("get2", data);
                if ("1".equals(data)) {
                    claimed.add(id);
                    notifyDataSetChanged();
                } else {
                    ShopHelper.showApiError(context, data);
                }

            }

            @Override
            public void onError(String data) {
                TToast.showShort(context, JsonUtil.toString(data, "error"));
            }
        });
    }


    /**
     * Lists one group's entries. Each line joins the entry's price and threshold; a price of 10
     * with a limit of 100 reads "￥10购物车满100元可用".
     */
    public class MyListAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<RedpacketList> list;

        public MyListAdapter(Context c, ArrayList<RedpacketList> list) {
            mContext = c;
            this.list = list;
        }

        @Override
        public int getCount() {


            // A null group shows no lines.
            return list == null ? 0 : list.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.center_voucher_libao_item, null);
            }
            // The text view is looked up through the custom ViewHolder helper on each bind, not
            // through a tag holder.
            TextView textView = com.bradavik.shop.custom.ViewHolder.get(convertView, R.id.need_points);
            String price = list.get(position).getRpacket_t_price();
            String limit = list.get(position).getRpacket_t_limit();
            textView.setText("￥" + price + "购物车满" + limit + "元可用");
            return convertView;
        }
    }


    /**
     * Holds a row's child views on the row's tag so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        private TextView endTime;
        private TextView needPoints;
        private TextView gotNum;
        private MyListView listview;
        private Button getBtn;
    }
}
