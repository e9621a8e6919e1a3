/*
 * Binds the member's red packets to list rows, showing the title, amount, spending threshold,
 * expiry date and a status label. setList only swaps the reference, and getCount reports zero
 * until a list is set.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.RedpacketInfo;
import com.bradavik.shop.custom.ViewHolder;

import java.util.ArrayList;

/**
 * 我的红包列表
 */
public class RedpacketListViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<RedpacketInfo> list;

    public RedpacketListViewAdapter(Context context) {
        mContext = context;
    }

    public void setList(ArrayList<RedpacketInfo> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.redpacket_list_item, null);
        }
        TextView tvRedpacketTitle = ViewHolder.get(convertView, R.id.tvRedpacketTitle);
        TextView tvRedpacketPrice = ViewHolder.get(convertView, R.id.tvRedpacketPrice);
        TextView tvRedpacketLimit = ViewHolder.get(convertView, R.id.tvRedpacketLimit);
        TextView tvRedpacketEndDate = ViewHolder.get(convertView, R.id.tvRedpacketEndDate);
        TextView tvRedpacketState = ViewHolder.get(convertView, R.id.tvRedpacketState);
        RedpacketInfo info = list.get(position);

        tvRedpacketTitle.setText(info.getRpacket_title());
        // Amount and threshold are shown as received: a price of 5 with a limit of 50 reads "￥5"
        // and "满50元可用".
        tvRedpacketPrice.setText("￥" + info.getRpacket_price());
        tvRedpacketLimit.setText("满" + info.getRpacket_limit() + "元可用");
        tvRedpacketEndDate.setText("有效期至:" + info.getRpacket_end_date_text());
        // State "1" maps to unused and "2" to used; every other value, including null, falls
        // through to expired.
        if ("1".equals(info.getRpacket_state())) {
            tvRedpacketState.setText("未使用");
        } else if ("2".equals(info.getRpacket_state())) {
            tvRedpacketState.setText("已使用");
        } else {
            tvRedpacketState.setText("已过期");
        }
        return convertView;
    }
}
