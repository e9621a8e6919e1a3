/*
 * Lists the gift bundles that can be claimed after a recharge, one row per bundle. Each row lists
 * every red packet in the bundle and the expiry date of its first packet. A tap hands the recharge
 * number and the first packet's template id to a KeLingHongBaoAdapter, which performs the claim
 * the same way as for a single red packet.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.KeLingHongBao;
import com.bradavik.shop.custom.ViewHolder;

import java.util.ArrayList;

/**
 * 充值后可领的礼包：一行一个礼包，领取时用礼包中第一个红包模板编号
 */
public class KeLingLiBaoAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<ArrayList<KeLingHongBao>> mList;
    String pdr_sn;
    /**
     * Built in the constructor with the same context and recharge number, and used here only for
     * its postLingqu call; it is never attached to a list.
     */
    private KeLingHongBaoAdapter hongBaoAdapter;//领取和红包一样

    public KeLingLiBaoAdapter(Context context, String pdr_sn) {
        mContext = context;
        this.pdr_sn = pdr_sn;
        hongBaoAdapter = new KeLingHongBaoAdapter(context, pdr_sn);
    }

    public void setmList(ArrayList<ArrayList<KeLingHongBao>> mList) {
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_keling_libao_item, null);
        }
        TextView tv_keling_libao_list = ViewHolder.get(convertView, R.id.tv_keling_libao_list);
        TextView tv_keling_libao_time = ViewHolder.get(convertView, R.id.tv_keling_libao_time);
        final ArrayList<KeLingHongBao> libao = mList.get(position);

        // Joins one line per packet, with a newline only between lines: packets 10/100 and 20/200
        // give "￥10 满100使用" and then "￥20 满200使用" on the next line.
        String text = "";
        for (KeLingHongBao keLingHongBao : libao) {
            text += (text.isEmpty() ? "" : "\n") + "￥" + keLingHongBao.getRpacket_t_price() + " 满" + keLingHongBao.getRpacket_t_recharge() + "使用";
        }
        tv_keling_libao_list.setText(text);
        // Every bundle is expected to hold at least one packet, because both this date and the
        // claim below read entry 0.
        tv_keling_libao_time.setText("有效期至:" + libao.get(0).getRpacket_t_end_date_text());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hongBaoAdapter.postLingqu(pdr_sn, libao.get(0).getRpacket_t_id());
            }
        });
        return convertView;
    }
}
