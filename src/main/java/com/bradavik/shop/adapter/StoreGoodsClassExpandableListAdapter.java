package com.bradavik.shop.adapter;
// SKELETON: to be written for real
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import java.util.List;
import com.bradavik.shop.bean.StoreGoodsClassList;
public class StoreGoodsClassExpandableListAdapter extends BaseExpandableListAdapter {
    public StoreGoodsClassExpandableListAdapter(Context c) {}
    public void setTypeNextGList(List<StoreGoodsClassList> l) {}
    public void setTypeNextCList(List<StoreGoodsClassList> l) {}
    public int getGroupCount() { return 0; }
    public int getChildrenCount(int g) { return 0; }
    public Object getGroup(int g) { return null; }
    public Object getChild(int g, int c) { return null; }
    public long getGroupId(int g) { return g; }
    public long getChildId(int g, int c) { return c; }
    public boolean hasStableIds() { return false; }
    public View getGroupView(int g, boolean e, View v, ViewGroup p) { return v; }
    public View getChildView(int g, int c, boolean l, View v, ViewGroup p) { return v; }
    public boolean isChildSelectable(int g, int c) { return true; }
}
