package com.bradavik.shop.adapter;
// SKELETON: to be written for real
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.List;
public class StoreClassifyAdapter extends BaseAdapter {
    public StoreClassifyAdapter(Context c) {}
    public void setData(List<com.bradavik.shop.bean.StoreGoodsClassList> l) {}
    public void clear() {}
    public void setmList(java.util.ArrayList<com.bradavik.shop.bean.PreaidOrder> l) {}
    public void setList(java.util.ArrayList<com.bradavik.shop.bean.RedpacketInfo> l) {}
    public int getCount() { return 0; }
    public Object getItem(int p) { return null; }
    public long getItemId(int p) { return p; }
    public View getView(int p, View v, ViewGroup g) { return v; }
}
