/*
 * Backs an expandable list of store categories in which the top-level categories are the groups
 * and a single child list is shared by whichever group is open. getChildrenCount and getChild
 * ignore groupPosition, so the caller must load the matching children through setTypeNextCList
 * before a group's children are shown.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.StoreGoodsClassList;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类的二级列表：一级分类为组，展开的那一组显示它的子分类
 */
public class StoreGoodsClassExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<StoreGoodsClassList> typeNextGList = new ArrayList<StoreGoodsClassList>();//一级分类
    /**
     * Not keyed by group: every group reports this same list as its children.
     */
    private List<StoreGoodsClassList> typeNextCList = new ArrayList<StoreGoodsClassList>();//展开组的子分类

    public StoreGoodsClassExpandableListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both setters replace the list reference without notifying the view, and passing null makes
     * the count methods throw.
     */
    public void setTypeNextGList(List<StoreGoodsClassList> typeNextGList) {
        this.typeNextGList = typeNextGList;
    }

    public void setTypeNextCList(List<StoreGoodsClassList> typeNextCList) {
        this.typeNextCList = typeNextCList;
    }

    @Override
    public int getGroupCount() {
        return typeNextGList.size();
    }

    /**
     * The same count is returned for every group; for example, three loaded children make every
     * group report 3.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return typeNextCList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return typeNextGList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return typeNextCList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which change whenever a list is swapped, so they are not declared
     * stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_goods_class_group_item, parent, false);
        }
        TextView textGroupName = (TextView) convertView.findViewById(R.id.textGroupName);
        textGroupName.setText(typeNextGList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_goods_class_child_item, parent, false);
        }
        TextView textChildName = (TextView) convertView.findViewById(R.id.textChildName);
        textChildName.setText(typeNextCList.get(childPosition).getName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
