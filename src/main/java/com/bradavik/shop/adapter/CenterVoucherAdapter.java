/*
 * Lists vouchers with price, spending threshold, expiry, points cost and claim count, and gives
 * each row a claim button. Pressing it sends an asynchronous GET to the voucher receive operation
 * with the login key and the voucher template id. Any reply that reaches response marks the id
 * claimed in an in-memory set and rebinds, so the row turns grey with "已领取". Request errors show a
 * toast instead.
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
import com.bradavik.shop.bean.CenterVoucher;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.http.BeanCallback;
import com.bradavik.shop.http.JsonUtil;
import com.bradavik.shop.http.OkHttpUtil;
import com.bradavik.shop.http.TToast;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CenterVoucherAdapter extends BaseAdapter {

    private Context context;

    private List<CenterVoucher> list;

    private MyShopApplication app;

    /**
     * Voucher ids marked during this adapter's life; send's response callback adds to it and
     * getView reads it.
     */
    private Set<String> claimed = new HashSet<>();

    public CenterVoucherAdapter(Context context, List<CenterVoucher> list) {
        this.context = context;
        this.list = list;
        app = (MyShopApplication) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        // There is no null check, so the list must be non-null before the view asks for the count.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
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
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.center_voucher, viewGroup, false);
            holder.price = (TextView) view.findViewById(R.id.cash);
            holder.condition = (TextView) view.findViewById(R.id.condition);
            holder.endTime = (TextView) view.findViewById(R.id.end_time);
            holder.needPoints = (TextView) view.findViewById(R.id.need_points);
            holder.gotNum = (TextView) view.findViewById(R.id.got_num);
            holder.getBtn = (Button) view.findViewById(R.id.getBrn);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Formats the price to two fixed decimals, so "5" shows as 5.00 and "12.5" as 12.50, using
        // the default locale's decimal separator. Double.valueOf needs numeric text; null or
        // non-numeric text throws while binding.
        DecimalFormat d = new DecimalFormat("#0.00");
        holder.price.setText(d.format(Double.valueOf(list.get(i).getVoucher_t_price())));
        holder.condition.setText("购物满" + list.get(i).getVoucher_t_limit() + "元可用");
        holder.endTime.setText("有效期至" + list.get(i).getVoucher_t_end_date_text());
        holder.needPoints.setText("需" + list.get(i).getVoucher_t_points() + "积分");
        holder.gotNum.setText(list.get(i).getVoucher_t_giveout() + "人已兑换");
        // Recomputed per bind because recycled rows keep the label and colour of their previous
        // row.
        boolean got = claimed.contains(list.get(i).getVoucher_t_id());
        holder.getBtn.setText(got ? "已领取" : "立即领取");
        holder.getBtn.setBackgroundResource(got ? R.color.nc_text : R.color.nc_red);

        // Set afresh on each bind so a recycled row claims the voucher it shows now.
        holder.getBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                send(list.get(i).getVoucher_t_id());
                Log.e("id", list.get(i).getVoucher_t_id());
            }
        });

        return view;
    }


    /**
     * Uses the receive_voucher operation and sends the id as vid. The body is only logged, not
     * checked, so every reply delivered to response counts as a claim.
     */
    private void send(final String id) {
        String url = "https://www.shop.example/mobile/index.php?act=voucher&op=receive_voucher&key=" + app.getLoginKey() + "&vid=" + id;
        OkHttpUtil.getAsyn(url, new BeanCallback<String>() {
            @Override
            public void response(String data) {
                Log.e("get", data);
                claimed.add(id);
                notifyDataSetChanged();

            }

            @Override
            public void onError(String data) {
                // Errors leave the claimed set unchanged and show JsonUtil.toString(data, "error")
                // briefly.
                TToast.showShort(context, JsonUtil.toString(data, "error"));
            }
        });
    }

    /**
     * Caches a row's child views on its tag.
     */
    private class ViewHolder {
        private TextView price;
        private TextView condition;
        private TextView endTime;
        private TextView needPoints;
        private TextView gotNum;
        private Button getBtn;
    }
}
