/*
 * Shows recharge orders with their number, amount, time and payment status, and opens
 * KeLingHongBaoActivity for the tapped order with its number as the "pdr_sn" extra. setmList only
 * swaps the list reference without notifying the view, and getCount reports zero until a list is
 * set.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.PreaidOrder;
import com.bradavik.shop.custom.ViewHolder;
import com.bradavik.shop.ui.mine.KeLingHongBaoActivity;

import java.util.ArrayList;

/**
 * 充值单列表：单号、金额、时间、支付状态，点击进入可领红包
 */
public class PrepaidOrderAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<PreaidOrder> mList;

    public PrepaidOrderAdapter(Context context) {
        mContext = context;
    }

    public void setmList(ArrayList<PreaidOrder> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList==null?0:mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and ViewHolder keeps its TextViews in the row's tag so later
        // binds skip findViewById.
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_prepaid_order_item, null);
        }
        TextView tv_prepaid_order_sn = ViewHolder.get(convertView, R.id.tv_prepaid_order_sn);
        TextView tv_prepaid_order_amount = ViewHolder.get(convertView, R.id.tv_prepaid_order_amount);
        TextView tv_prepaid_order_time = ViewHolder.get(convertView, R.id.tv_prepaid_order_time);
        TextView tv_prepaid_order_state = ViewHolder.get(convertView, R.id.tv_prepaid_order_state);
        // Final so the click listener below can capture this row's order.
        final PreaidOrder preaidOrder = mList.get(position);

        tv_prepaid_order_sn.setText("充值单号:"+preaidOrder.getPdr_sn());
        tv_prepaid_order_amount.setText("￥"+preaidOrder.getPdr_amount());
        tv_prepaid_order_time.setText("充值时间:"+preaidOrder.getPdr_add_time());
        // Only the exact string "1" counts as paid; null, "0" or any other value shows as unpaid.
        tv_prepaid_order_state.setText("1".equals(preaidOrder.getPdr_payment_state())?"已支付":"未支付");

        // The listener is replaced on every bind, so a recycled row opens the order it currently
        // shows, not the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KeLingHongBaoActivity.class);
                intent.putExtra("pdr_sn", preaidOrder.getPdr_sn());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
