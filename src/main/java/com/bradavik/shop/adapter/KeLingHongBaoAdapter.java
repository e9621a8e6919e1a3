/*
 * Lists red packets that can be claimed for one order, identified by pdr_sn, with each packet's
 * image, expiry, amount and recharge threshold. The list arrives later through setmList, not the
 * constructor, and the count stays zero until then. Tapping a row POSTs the order number, template
 * id and login key to the member red-packet receive operation. A 200 reply whose body is exactly
 * "1" shows a success toast and opens RedpacketListActivity; anything else goes to
 * ShopHelper.showApiError.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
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

public class KeLingHongBaoAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<KeLingHongBao> mList;
    String pdr_sn;

    public KeLingHongBaoAdapter(Context context,String pdr_sn) {
        mContext = context;
        this.pdr_sn=pdr_sn;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must notify
     * for rows to refresh.
     */
    public void setmList(ArrayList<KeLingHongBao> mList) {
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
        if (convertView==null){
            // Inflated with no parent; child views are then found through the custom ViewHolder
            // helper on every bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_keling_hongbao_item, null);
        }
        ImageView iv_keling_hongbao = ViewHolder.get(convertView, R.id.iv_keling_hongbao);
        TextView tv_keling_hongbao_time = ViewHolder.get(convertView, R.id.tv_keling_hongbao_time);
        TextView tv_keling_hongbao_price = ViewHolder.get(convertView, R.id.tv_keling_hongbao_price);
        TextView tv_keling_hongbao_allprice = ViewHolder.get(convertView, R.id.tv_keling_hongbao_allprice);
        // Final so the click listener captures this row's bean; the listener is replaced on every
        // bind, so a recycled row claims its current packet.
        final KeLingHongBao keLingHongBao = mList.get(position);

        ImageLoader.getInstance().displayImage(keLingHongBao.getRpacket_t_customimg_url(),iv_keling_hongbao);
        tv_keling_hongbao_time.setText("有效期至:"+keLingHongBao.getRpacket_t_end_date_text());
        tv_keling_hongbao_price.setText("￥"+keLingHongBao.getRpacket_t_price());
        // A recharge value of 100 reads "满100使用".
        tv_keling_hongbao_allprice.setText("满"+keLingHongBao.getRpacket_t_recharge()+"使用");

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postLingqu(pdr_sn,keLingHongBao.getRpacket_t_id());
            }
        });
        return convertView;
    }

    /**
     *
     * @param pdr_sn  订单编号
     * @param tid 红包模板编号
     */
    public void postLingqu(String pdr_sn, String tid){
        // The parameters go as a form POST, and the login key comes from the application
        // singleton, not from mContext.
        String url="https://www.shop.example/mobile/index.php?act=member_redpacket&op=receive_redPacket";
        HashMap<String, String> params=new HashMap<>();
        params.put("pdr_sn",pdr_sn);
        params.put("tid",tid);
        params.put("key", MyShopApplication.getInstance().getLoginKey());
        RemoteDataHandler.asyncPostDataString(url, params, new RemoteDataHandler.Callback() {

            @Override
            public void dataLoaded(ResponseData data) {
                String json = data.getJson();
                // A claim succeeds only if the status is 200 and the body is exactly "1"; a
                // non-200 reply also passes its body to showApiError.
                if(data.getCode()==200){
                    if("1".equals(data.getJson())){
                        Toast.makeText(mContext,"领取红包成功",Toast.LENGTH_SHORT).show();
                        // After a successful claim the user is sent to the red-packet list.
                        mContext.startActivity(new Intent(mContext, RedpacketListActivity.class));
                    }else {
                        ShopHelper.showApiError(mContext, json);
                    }
                }else{
                    ShopHelper.showApiError(mContext, json);
                }
            }
        });
    }
}
