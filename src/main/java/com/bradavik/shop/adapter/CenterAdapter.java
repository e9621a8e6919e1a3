/*
 * Supplies a ViewPager with one full-size ImageView per URL, each loaded through the given
 * ImageLoader with the app's shared display options. When no URL list is given, the pager shows a
 * single page with the default image stretched to fill it. Tapping the first page opens
 * CenterActivity, and other pages ignore taps.
 */
package com.bradavik.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bradavik.shop.common.SystemHelper;
import com.bradavik.shop.ui.store.CenterActivity;

import java.util.List;

public class CenterAdapter extends PagerAdapter {

	private List<String> urls;
	private ImageLoader imageLoader;
	/**
	 * Display options are fetched once per adapter and reused for every page it creates.
	 */
	private DisplayImageOptions options = SystemHelper.getDisplayImageOptions();

	private String defaultUrl;

	private Context c;
	public CenterAdapter(Context c, List<String> urls, ImageLoader imageLoader,
			String defaultUrl) {
		this.c = c;
		this.urls = urls;
		this.imageLoader = imageLoader;
		this.defaultUrl = defaultUrl;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ImageView i = new ImageView(c);
		container.addView(i, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// With a null list, getCount reports 1, so the default image is only ever requested for
		// position 0.
		if (urls != null) {
			imageLoader.displayImage(urls.get(position), i, options);
		} else {
			imageLoader.displayImage(defaultUrl, i, options);
			i.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		i.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only position 0 reacts, and the single default page is also position 0, so it
				// opens CenterActivity too.
				switch (position) {
				case 0:
					Intent i = new Intent(c, CenterActivity.class);
					c.startActivity(i);
					break;
				default:
					break;
				}
			}
		});
		return i;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so a comparison by
		// identity is enough.
		return view == object;
	}

	@Override
	public int getCount() {
		return urls != null ? urls.size() : 1;
	}
}
