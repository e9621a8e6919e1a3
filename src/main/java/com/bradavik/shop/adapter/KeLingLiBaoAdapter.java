package com.bradavik.shop.adapter;
// SKELETON: to be written for real
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import java.util.ArrayList;
public class KeLingLiBaoAdapter extends BaseAdapter {
    public KeLingLiBaoAdapter(Context c, String s) {}
    public void setmList(ArrayList<ArrayList<com.bradavik.shop.bean.KeLingHongBao>> l) {}
    public int getCount() { return 0; }
    public Object getItem(int p) { return null; }
    public long getItemId(int p) { return p; }
    public View getView(int p, View v, ViewGroup g) { return v; }
}
