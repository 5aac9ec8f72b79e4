/*
 * Shows a fixed catalog of games from GameAppInfo as pages of eight on a ViewPager, one grid per
 * page, and either launches a tapped game or opens its install URL. initView loads the catalog
 * through getAllInstalledApps, slices it into pages, and builds one extra grid beyond the content
 * pages, which goes straight into the pager instead of into the adapter's page list. A receiver
 * registered in onStart rebuilds the page adapters when a catalog package is added or removed,
 * matching against packageNames, which getAllInstalledApps refills. The previous and next buttons
 * scroll one page using a scroller swapped into the pager by reflection.
 */
package com.ralnoro.gamecenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralnoro.iwawa.iwawagames.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class GameCenter extends Activity implements View.OnClickListener {
	private CirclePageIndicator indicator;
	private ViewPager viewPager;
	private List<AppItemBean> appList;
	private List<String> packageNames;
	/**
	 * Sized ceil(n/8)+1 in initView: one grid per content page plus one trailing grid;
	 * appListAdapter is indexed in step with it.
	 */
	private AppListGridView[] gridview;
	private ViewAdapter viewAdapter;
	private ImageButton bt_previous;
	private ImageButton bt_next;
	private List<View> viewGroup;
	private AppListAdapter[] appListAdapter;
	private FixedSpeedScroller mScroller;
	private static int count= 0;
	private int mHeight;
	private long exitTime=0;
	private RelativeLayout mRlyCenterBg;
	private ImageView mIvTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.center_main);
		initView();
	}

	@Override
	protected void onStart() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package add and remove broadcasts carry a package: URI, so without this scheme the
		// filter would not match them.
		filter.addDataScheme("package");
		this.registerReceiver(receiver, filter);
		super.onStart();
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_PACKAGE_ADDED)
					|| action.equals(Intent.ACTION_PACKAGE_REMOVED)) {

				// The data string has the form package:<name>, so the prefix is stripped before
				// comparing against the catalog's package names.
				String packageName = intent.getDataString();
				if (packageNames
						.contains(packageName.substring("package:".length()))) {

					// The entry count depends only on the catalog and the delete list, not on what
					// is installed, so the arrays sized in initView still fit; only the installed
					// flags change.
					appList = getAllInstalledApps();
					int length = appList.size();
					viewGroup.clear();
					viewPager.removeView(gridview[gridview.length - 1]);
					// Same slicing as initView; for 10 entries it makes pages 0..7 and 8..9, then
					// i=16 gives getSubList(16, 9), an empty list for the trailing grid.
					for (int i = 0, j = 0; i < length + 8; i += 8, j++) {
						if (i + 7 < length) {
							appListAdapter[j] = new AppListAdapter(getSubList(appList, i, i + 7),
									GameCenter.this);
						} else {
							appListAdapter[j] = new AppListAdapter(getSubList(appList, i, length - 1),
									GameCenter.this);
						}
						gridview[j].setAdapter(appListAdapter[j]);
						if (i < length) {
							viewGroup.add(gridview[j]);
						} else {
							// The trailing grid is re-added directly as a 10 by 10 child of the
							// pager, mirroring the removal of the last grid above.
							viewPager.addView(gridview[j], 10, 10);
						}
					}
					viewAdapter.notifyDataSetChanged();
				}
			}
		}
	};

	public void initView() {
		if (Build.VERSION.SDK_INT < 16) {
			DisplayMetrics dm = new DisplayMetrics(); 
            getWindowManager().getDefaultDisplay().getMetrics(dm);  
            mHeight = dm.heightPixels;
		} else {
			Point point = new Point();
			getWindowManager().getDefaultDisplay().getSize(point);
			mHeight = point.y;
		}
		
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		bt_previous = (ImageButton) findViewById(R.id.bt_previous);
		bt_next = (ImageButton) findViewById(R.id.bt_next);
		mRlyCenterBg = (RelativeLayout) findViewById(R.id.bg_center);
		mIvTitle = (ImageView) findViewById(R.id.title);
		int mlayouth = getResources().getDimensionPixelSize(R.dimen.linearLayout1_height);
		int mTitleh = getResources().getDimensionPixelSize(R.dimen.title_height);
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mIvTitle.getLayoutParams();
		// Integer division runs before the multiply, so with mlayouth=300 and mTitleh=102 this is
		// 100 - 25*3 = 25.
		layoutParams.topMargin = mlayouth/3 - mTitleh/4*3;
		if(mHeight > 600){
			RelativeLayout.LayoutParams lpBg = (RelativeLayout.LayoutParams)mRlyCenterBg.getLayoutParams();
			int dimenBg = getResources().getDimensionPixelSize(R.dimen.bg_center_height);
			// For displays taller than 600 px; e.g. mHeight=1080, mlayouth=400, dimenBg=600 gives
			// 540 - 200 - 30*11 = 10, and abs keeps the margin non-negative.
			lpBg.topMargin = Math.abs(mHeight /2 -mlayouth /2 - dimenBg/20*11);
			Log.e("sss", mHeight+"--------"+mlayouth+"----"+dimenBg+"----"+lpBg.topMargin);
		}
		bt_previous.setOnClickListener(this);
		bt_next.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.app_pager);
		viewGroup = new ArrayList<View>();
		appList = this.getAllInstalledApps();
		int length = appList.size();
		// For 16 entries this is 2+1 = 3; for an empty catalog it is 1, just the trailing grid.
		int size = (int) Math.ceil(((double) length) / 8) + 1;
		gridview = new AppListGridView[size];
		appListAdapter = new AppListAdapter[size];
		for (int i = 0, j = 0; i < length + 8; i += 8, j++) {
			if (i + 7 < length) {
				appListAdapter[j] = new AppListAdapter(getSubList(appList, i, i + 7), this);
			} else {
				appListAdapter[j] = new AppListAdapter(getSubList(appList, i, length - 1), this);
			}
			gridview[j] = (AppListGridView) LayoutInflater.from(this).inflate(
					R.layout.gridview_layout, null);
			if (j == 0) {
				gridview[j].setFirstGridview(true);
			}
			// Flags the final content page and also the trailing grid, since both satisfy i+8 >=
			// length.
			if (i + 8 >= length) {
				gridview[j].setLastGridView(true);
			}
			gridview[j].setGravity(Gravity.CENTER);
			gridview[j].setAdapter(appListAdapter[j]);
			// On finger lift the trailing grid's adapter is refreshed; returning false lets the
			// grid still handle the touch itself.
			gridview[j].setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						appListAdapter[size - 1].notifyDataSetChanged();
					}
					return false;
				}
			});
			if (i < length) {
				viewGroup.add(gridview[j]);
			} else {
				viewPager.addView(gridview[j], 10, 10);
			}
			gridview[j].setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// A tap at position p maps to catalog index currentPage*8+p, e.g. page 1,
					// position 3 is entry 11.
					gotoInstallPage(
							appList.get(viewPager.getCurrentItem() * 8
									+ position).isInstalled(), position);
				}
			});
		}
		viewAdapter = new ViewAdapter(viewGroup);

		// Swap in a scroller whose page animation duration can be set
		try {
			// Reaches the support ViewPager's private scroller field; if that fails the exception
			// is printed and mScroller is not assigned.
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			mScroller = new FixedSpeedScroller(viewPager.getContext());
			scrollerField.set(viewPager, mScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The adapter must be set before the indicator is bound, as CirclePageIndicator requires
		// the pager to already have an adapter.
		viewPager.setAdapter(viewAdapter);
		indicator.setViewPager(viewPager);

	}

	@Override
	protected void onDestroy() {
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
		// Cleared after unregistering so the null check above skips a second unregister.
		receiver = null;
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	private void gotoInstallPage(boolean isInstalled, int index) {
		// The index is recomputed from the current page, the same way the item listener computed
		// the installed flag.
		AppItemBean appInfo = appList.get(viewPager.getCurrentItem() * 8
				+ index);
		if (isInstalled) {
			// This returns null for a package without a launchable activity, in which case nothing
			// happens.
			Intent intent = getPackageManager().getLaunchIntentForPackage(
					appInfo.getPackageName());
			if (intent != null) {
				try {
					startActivity(intent);
				}catch (Exception e) {}
			}
		} else {
			// Not installed: the install URL is the catalog prefix plus the package name, opened
			// by any app handling ACTION_VIEW.
			Intent intent = new Intent(Intent.ACTION_VIEW);	
			Uri uri = Uri.parse(appInfo.getInstallUrl());	
			intent.setData(uri);
			try {
				startActivity(intent);
			}catch (Exception e) {}
		}

	}

	/**
	 * Walks parallel arrays in GameAppInfo by a shared index, skipping any entry whose game name
	 * is in DeleteGameName. An entry counts as installed when getPackageInfo finds its package.
	 * packageNames is rebuilt here as a side effect, which the receiver relies on.
	 */
	public List<AppItemBean> getAllInstalledApps() {

		List<String> deleteGameList = new ArrayList<String>();
		for (int i = 0; i < GameAppInfo.DeleteGameName.length; i++)
			deleteGameList.add(GameAppInfo.DeleteGameName[i]);
		
		packageNames = new ArrayList<String>();
		List<AppItemBean> beans = new ArrayList<AppItemBean>();
		PackageInfo packageInfo = null;
		for (int i = 0, length = GameAppInfo.packageAttrs.length; i < length; i++) {
			AppItemBean item = new AppItemBean();
			try {
				// Assigned on every pass, either here or in the catch, so no earlier result
				// carries over.
				packageInfo = getPackageManager().getPackageInfo(
						GameAppInfo.packageAttrs[i], 0);
			} catch (PackageManager.NameNotFoundException e) {
				packageInfo = null;
				e.printStackTrace();
			}

			if (deleteGameList.indexOf(GameAppInfo.GameNameAttrs[i]) == -1) {
				packageNames.add(GameAppInfo.packageAttrs[i]);
				item.setApp_icon(GameAppInfo.appIconIDattrs[i]);
				item.setApp_name(GameAppInfo.GameNameAttrs[i]);
				item.setPackageName(GameAppInfo.packageAttrs[i]);
				item.setInstallUrl(GameAppInfo.installUrlPrefix+GameAppInfo.packageAttrs[i]);
				item.setApp_free(GameAppInfo.appFreeAttrs[i]);

				if (packageInfo != null) {
					item.setInstalled(true);
				} else {
					item.setInstalled(false);
				}
				beans.add(item);
			}
		}
		return beans;
	}

	/**
	 * endIndex is inclusive; when startIndex exceeds endIndex the loop does not run and an empty
	 * list is returned.
	 */
	public List<AppItemBean> getSubList(List<AppItemBean> appList,
			int startIndex, int endIndex) {
		List<AppItemBean> list = new ArrayList<AppItemBean>();
		for (int i = startIndex; i <= endIndex; i++) {
			list.add(appList.get(i));
		}
		return list;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_previous:
			// Sets the scroller duration before the smooth scroll so button paging is slower;
			// ViewPager clamps an out-of-range target to the first or last page.
			mScroller.setmDuration(2000);
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			break;
		case R.id.bt_next:
			mScroller.setmDuration(2000);
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			break;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on key-down or Escape closes the activity; otherwise, while Ctrl is held, each
		// grid's item listener is replaced with one that uses the same page-times-eight mapping.
		if ((keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)|| keyCode == KeyEvent.KEYCODE_ESCAPE){
			finish();
			return true;
		}else if (event.isCtrlPressed()) {
			for (int i = 0; i < gridview.length; i++) {
				gridview[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						gotoInstallPage(
								appList.get(viewPager.getCurrentItem() * 8
										+ position).isInstalled(), position);
					}
				});
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Releasing right Ctrl installs the same page-times-eight item listener on every grid
		// again.
		if (keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
			for (int i = 0; i < gridview.length; i++) {
				gridview[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						gotoInstallPage(
								appList.get(viewPager.getCurrentItem() * 8
										+ position).isInstalled(), position);
					}
				});
			}

		}
		return super.onKeyUp(keyCode, event);
	}

}
