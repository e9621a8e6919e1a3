package com.bradavik.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.KeLingHongBao;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.common.ShopHelper;
import com.bradavik.shop.custom.ViewHolder;
import com.bradavik.shop.http.RemoteDataHandler;
import com.bradavik.shop.http.ResponseData;
import com.bradavik.shop.ui.mine.RedpacketListActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 充值后可领的礼包：一行一个礼包，领取时用礼包中第一个红包模板编号
 */
public class KeLingLiBaoAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<ArrayList<KeLingHongBao>> mList;
    String pdr_sn;

    public KeLingLiBaoAdapter(Context context, String pdr_sn) {
        mContext = context;
        this.pdr_sn = pdr_sn;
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

        String text = "";
        for (KeLingHongBao keLingHongBao : libao) {
            text += (text.isEmpty() ? "" : "\n") + "￥" + keLingHongBao.getRpacket_t_price() + " 满" + keLingHongBao.getRpacket_t_recharge() + "使用";
        }
        tv_keling_libao_list.setText(text);
        tv_keling_libao_time.setText("有效期至:" + libao.get(0).getRpacket_t_end_date_text());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postLingqu(pdr_sn, libao.get(0).getRpacket_t_id());
            }
        });
        return convertView;
    }

    /**
     *
     * @param pdr_sn  订单编号
     * @param tid 礼包中第一个红包模板编号
     */
    public void postLingqu(String pdr_sn, String tid) {
        String url = "http://www.shop.example/mobile/index.php?act=member_redpacket&op=receive_redPacket";
        HashMap<String, String> params = new HashMap<>();
        params.put("pdr_sn", pdr_sn);
        params.put("tid", tid);
        params.put("key", MyShopApplication.getInstance().getLoginKey());
        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                if (data.getCode() == 200 && "1".equals(json)) {
                    Toast.makeText(mContext, "领取红包成功", Toast.LENGTH_SHORT).show();
                    mContext.startActivity(new Intent(mContext, RedpacketListActivity.class));
                } else {
                    ShopHelper.showApiError(mContext, json);
                }
            }
        });
    }
}
