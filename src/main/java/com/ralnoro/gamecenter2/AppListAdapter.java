/*
 * Turns a list of AppItemBean into grid cells. Each new cell is inflated once, and its child views
 * are cached in a ViewHolder kept as the view tag, so a recycled cell skips the lookups. Installed
 * games get a fully opaque icon. Uninstalled ones get a faded icon plus one of two badges, chosen
 * by app_free. The count and every item are read from the list passed in, which is kept as given,
 * on each call.
 */
package com.ralnoro.gamecenter2;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoro.iwawa.iwawagames.R;

import java.util.List;

public class AppListAdapter extends BaseAdapter {

	private List<AppItemBean> apps;
	private LayoutInflater inflater;
	private Context context;
	
	public AppListAdapter(List<AppItemBean> apps, Context context) {
		this.apps = apps;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the slot and not the game if the list
		// is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Inflating with a null parent drops the root's layout parameters, which is why fixed
			// cell width and height are applied from dimension resources on the next line.
			convertView = inflater.inflate(R.layout.app_item_layout, null);
			convertView.setLayoutParams(new AbsListView.LayoutParams((int)context.getResources().getDimension(R.dimen.gird_item_width),
					(int)context.getResources().getDimension(R.dimen.grid_item_height)));
			viewHolder = new ViewHolder();
			viewHolder.appIcon = (ImageView) convertView.findViewById(R.id.app_imageView);
			viewHolder.appName = (TextView) convertView.findViewById(R.id.app_textView);
			viewHolder.appHot = (ImageView) convertView.findViewById(R.id.app_hot);
			viewHolder.appFree = (ImageView) convertView.findViewById(R.id.app_free);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.appIcon.setBackgroundResource(apps.get(position).getApp_icon());
		viewHolder.appName.setText(apps.get(position).getApp_name());
		// Both badges are hidden first because a recycled cell may still show a badge from the
		// item it held before.
		viewHolder.appHot.setVisibility(View.GONE);
		viewHolder.appFree.setVisibility(View.GONE);
		if(!apps.get(position).isInstalled()) {
			// Drawable alpha runs from 0 to 255, so 50 draws the icon at about 20% opacity to mark
			// it as not installed.
			viewHolder.appIcon.getBackground().setAlpha(50);
			if(apps.get(position).getApp_free() == 1) {
				viewHolder.appHot.setVisibility(View.VISIBLE);
				// The appHot background must be an AnimationDrawable for this cast, and start()
				// runs its frames while the badge is visible.
				AnimationDrawable anim = (AnimationDrawable)viewHolder.appHot.getBackground();
				anim.start();
			} else {
				viewHolder.appFree.setVisibility(View.VISIBLE);
			}
		} else {
			// Without this reset, a cell that showed a faded item would keep the low alpha.
			viewHolder.appIcon.getBackground().setAlpha(255);
		}
		return convertView;
	}

	static class ViewHolder {
		ImageView appIcon;
		TextView appName;
		ImageView appHot;
		ImageView appFree;
	}
}
