/*
 * Shows a store's goods categories as text cells in a grid. Tapping a cell's text opens
 * GoodsListFragmentManager with the category's id as stc_id, its name under the key store_name,
 * and the store id read from the application object. A null list shows an empty grid.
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
import com.bradavik.shop.bean.StoreGoodsClassList;
import com.bradavik.shop.common.MyShopApplication;
import com.bradavik.shop.ui.type.GoodsListFragmentManager;

import java.util.List;

public class ItemGridAdapter extends BaseAdapter {

    private Context c;
    private List<StoreGoodsClassList> list;
	private MyShopApplication myApplication;

    public ItemGridAdapter(Context c,List<StoreGoodsClassList> list) {
        this.c = c;
        this.list = list;
		// Kept so the click handler can read the store id; getStoreId is called at tap time, so it
		// gives the value held then, not at construction.
		myApplication= (MyShopApplication) c.getApplicationContext();
    }

	@Override
	public int getCount() {
		return list !=null?list.size():0;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView==null){
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gridview_text, parent, false);
			holder = new ViewHolder();
			holder.type_name = (TextView) convertView.findViewById(R.id.type_name);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Attached to the text view, not the cell, so only taps on the text open the list. It is
		// set again on each bind so a recycled cell opens the category it shows now.
		holder.type_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(c, GoodsListFragmentManager.class);
				intent.putExtra("stc_id",list.get(position).getId());
				// The category name, not a store name, goes under the "store_name" key.
				intent.putExtra("store_name",list.get(position).getName());
				intent.putExtra("store_id",myApplication.getStoreId());
				c.startActivity(intent);
			}
		});
		holder.type_name.setText(list.get(position).getName());

		return convertView;

	}
	/**
	 * Holds the cell's text view on its tag so recycled cells skip findViewById.
	 */
	class ViewHolder{
		TextView type_name;
	}
}
