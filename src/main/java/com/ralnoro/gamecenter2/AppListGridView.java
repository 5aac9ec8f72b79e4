/*
 * A GridView that handles its own key presses, stepping four positions at a time for up and down.
 * With Ctrl held, A launches the selected game or opens its store page, and the arrows move the
 * selection by one or four within bounds. Without Ctrl, left and right jump between positions 3
 * and 4 and decide at the ends whether to keep the key. Returning false leaves a key unconsumed so
 * it can move on from this grid. The owner sets the first and last flags to mark which grid sits
 * at each end.
 */
package com.ralnoro.gamecenter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.GridView;

public class AppListGridView extends GridView {

	private Context context;

	public AppListGridView(Context context) {
		super(context);
		this.context = context;
	}

	public AppListGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public AppListGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	/**
	 * If isFirstGridview is set, a plain Left at position 0 is kept. If isLastGridView is set, a
	 * plain Right at the last position is kept. Otherwise both return false.
	 */
	private boolean isFirstGridview = false;
	private boolean isLastGridView = false;
	
	public boolean isLastGridView() {
		return isLastGridView;
	}

	public void setLastGridView(boolean isLastGridView) {
		this.isLastGridView = isLastGridView;
	}

	public boolean isFirstGridview() {
		return isFirstGridview;
	}

	public void setFirstGridview(boolean isFirstGridview) {
		this.isFirstGridview = isFirstGridview;
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.e("TAG", " ===> " + event.getKeyCode());
		// flag is the consumed result returned to the caller, and it starts true so that every
		// case that moves the selection itself keeps the key.
		boolean flag = true;
		if(event.isCtrlPressed()) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_A:
				// With no selection the position is -1, for which AdapterView gives null, so
				// Ctrl+A then does nothing.
				AppItemBean appInfo = (AppItemBean) getItemAtPosition(getSelectedItemPosition());
				if(appInfo != null) {
					if(appInfo.isInstalled()) {
						// getLaunchIntentForPackage returns null when the package has no
						// launchable activity, and then nothing opens even though the key is kept.
						Intent intent=context.getPackageManager().getLaunchIntentForPackage(appInfo.getPackageName());
						if(intent!=null){
							try{
								context.startActivity(intent);
							}
							catch(Exception e){
							}
						
						}
					} else {
						Intent intent = new Intent(Intent.ACTION_VIEW);  
						// installUrl must be non-null here. Failures from startActivity are swallowed
						// too.
						Uri uri = Uri.parse(appInfo.getInstallUrl());  
						intent.setData(uri);  
						try{
							context.startActivity(intent);
						}
						catch(Exception e){
						}
					}
				}
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				// With 10 items at position 7, 7 + 4 = 11 is not below 10, so the selection stays
				// put and the key is still consumed.
				if(getSelectedItemPosition() + 4<getCount()){
					setSelection(getSelectedItemPosition() + 4);
				}
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
				// The test passes only for positions 4 and above. From 2, for example, nothing
				// moves.
				if(getSelectedItemPosition() - 4>-1){
					setSelection(getSelectedItemPosition()-4);
				}
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if(getSelectedItemPosition() > 0) {
					setSelection(getSelectedItemPosition()-1);
				} else {
					setSelection(0);
					// At position 0, Ctrl+Left returns false so the key is not kept by this grid.
					flag =false;
				}
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if(getSelectedItemPosition() < getCount() -1) {
					setSelection(getSelectedItemPosition() + 1);
				} else {
					// At the last item, Ctrl+Right returns false and the selection is left
					// unchanged.
					flag =false;
				}
				break;
			default:
				flag = super.onKeyDown(keyCode, event);
				break;
			}
		} else {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				// A plain Left from 4 is moved to 3 here instead of being passed to GridView's own
				// handling.
				if(getSelectedItemPosition() == 4){
					setSelection(3);
				}else if(getSelectedItemPosition() == 0){
					// In the first grid, Left at 0 is consumed and the selection stays. In any
					// other grid, false lets the key leave this grid.
					if(isFirstGridview) {
						setSelection(0);
					} else
						flag = false;
				} else {
					flag = super.onKeyDown(keyCode, event);
				}
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				// A plain Right from 3 is moved to 4 here instead of being passed to GridView's
				// own handling.
				if(getSelectedItemPosition() == 3){
					setSelection(4);
				}else if(getSelectedItemPosition() == getCount() -1 && isLastGridView){
					// 最后一个格子：消费按键，停留在原处
				}else {
					flag = super.onKeyDown(keyCode, event);
				}
				break;
			default:
				flag = super.onKeyDown(keyCode, event);
				break;
			}
		}
		// Logs the selection after handling, whichever branch ran.
		Log.e("TAG", getSelectedItemPosition() + "-------------");
		return flag;
		
	}
}
