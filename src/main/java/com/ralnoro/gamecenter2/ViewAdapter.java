/*
 * Pager adapter whose page keys are the listed views themselves: instantiateItem attaches the view
 * at a position and returns it, isViewFromObject matches by identity, and destroyItem detaches
 * that same view.
 */
package com.ralnoro.gamecenter2;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over the page views it is handed, in their order. Holds the caller's list by
 * reference, so the caller refills it and then calls notifyDataSetChanged.
 */
public class ViewAdapter extends PagerAdapter {

	private List<View> views;

	public ViewAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// addView throws if this view still has a parent, so destroyItem must have removed it
		// before it comes back.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
