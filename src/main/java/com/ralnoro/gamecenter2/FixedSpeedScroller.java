/*
 * Scroller whose startScroll swaps in a fixed duration once one above zero is set; while mDuration
 * is zero or negative, each scroll keeps the duration its caller passed.
 */
package com.ralnoro.gamecenter2;

import android.content.Context;
import android.widget.Scroller;

/**
 * Put into ViewPager's mScroller by GameCenter. Once a duration is set, every page scroll lasts
 * that long; before that the pager's own duration stands.
 */
public class FixedSpeedScroller extends Scroller {

	private int mDuration = 0;

	public FixedSpeedScroller(Context context) {
		super(context);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, mDuration > 0 ? mDuration : duration);
	}

	public void setmDuration(int time) {
		mDuration = time;
	}
}
