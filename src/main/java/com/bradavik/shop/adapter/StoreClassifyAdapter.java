/*
 * Shows a store's categories as one row per top-level category, each row holding a non-scrolling
 * grid of its sub-categories. setData splits a flat list into two parallel lists, gList and cList,
 * whose indexes line up. getView then reads both lists at the same position.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavik.shop.R;
import com.bradavik.shop.bean.StoreGoodsClassList;
import com.bradavik.shop.custom.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类列表：每个一级分类一行，它的子分类显示在行内的网格中
 */
public class StoreClassifyAdapter extends BaseAdapter {
    private Context context;
    private List<StoreGoodsClassList> gList = new ArrayList<StoreGoodsClassList>();//一级分类
    private List<List<StoreGoodsClassList>> cList = new ArrayList<List<StoreGoodsClassList>>();//每个一级分类的子分类

    public StoreClassifyAdapter(Context context) {
        this.context = context;
    }

    /**
     * @param datas 一级分类，每个后面跟着它的子分类
     */
    public void setData(List<StoreGoodsClassList> datas) {
        // Clearing first makes a repeated setData replace the data instead of appending to it.
        clear();
        // Grouping depends on order: each entry whose pid is not "0" joins the most recent
        // top-level entry, whatever its own pid says. For [A(0), a1, a2, B(0), b1] this gives
        // gList [A, B] and cList [[a1, a2], [b1]]. The list must start with a top-level entry,
        // because a child seen first would call get(-1) and throw.
        for (StoreGoodsClassList bean : datas) {
            if ("0".equals(bean.getPid())) {
                gList.add(bean);
                cList.add(new ArrayList<StoreGoodsClassList>());
            } else {
                cList.get(cList.size() - 1).add(bean);
            }
        }
    }

    public void clear() {
        gList.clear();
        cList.clear();
    }

    @Override
    public int getCount() {
        return gList.size();
    }

    @Override
    public Object getItem(int position) {
        return gList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On inflate the two views are cached in the row's tag; recycled rows read them back from
        // there.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_classify_item, parent, false);
            holder = new ViewHolder();
            holder.textClassName = (TextView) convertView.findViewById(R.id.textClassName);
            holder.gridClass = (MyGridView) convertView.findViewById(R.id.gridClass);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textClassName.setText(gList.get(position).getName());
        // A fresh grid adapter is built on every bind, so a recycled row always shows the
        // sub-categories for its current position.
        holder.gridClass.setAdapter(new ItemGridAdapter(context, cList.get(position)));
        return convertView;
    }

    class ViewHolder {
        TextView textClassName;
        MyGridView gridClass;
    }
}
