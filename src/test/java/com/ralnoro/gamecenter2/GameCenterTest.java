/*
 * Robolectric tests that start GameCenter on a fixed landscape screen, after installing chosen
 * game packages, and reach its private page grids by reflection to check cells, clicks, key moves,
 * page turns and package broadcasts. nextStarted pops the intents the activity fired.
 * GameAppInfo's static arrays outlive a single test in one JVM, so any change made to them is
 * undone.
 */
package com.ralnoro.gamecenter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.ralnoro.iwawa.iwawagames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameCenterTest.SCREEN)
public class GameCenterTest {
	/**
	 * Shared with Start; at mdpi one dp is one pixel, so margins are asserted as plain numbers.
	 */
	static final String SCREEN = "w1280dp-h720dp-land-mdpi";
	private static final String BOX = "com.ralnoro.keytouch.box";
	private static final String PAOPAO = "com.ralnoro.keytouch.paopao";
	/**
	 * A game that is not installed should link to this prefix plus its package name.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=";

	/** Installs a package with a launcher activity on the Robolectric device. */
	static void install(String packageName) {
		// Adds a component carrying the main action and launcher category, so queries for the
		// package's launcher activity resolve to it.
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}

	private ActivityController<GameCenter> controller;
	private GameCenter activity;

	private void start() {
		controller = Robolectric.buildActivity(GameCenter.class).setup();
		activity = controller.get();
		idle();
	}

	private static void idle() {
		// Advances the paused main looper by three seconds, so delayed posts and animations due in
		// that span run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	private AppListGridView grid(int page) throws Exception {
		// Reads the private, page-indexed gridview array by name; renaming that field breaks these
		// tests.
		Field field = GameCenter.class.getDeclaredField("gridview");
		field.setAccessible(true);
		return ((AppListGridView[]) field.get(activity))[page];
	}

	private View cell(int page, int position, int id) throws Exception {
		return grid(page).getChildAt(position).findViewById(id);
	}

	private int iconAlpha(int page, int position) throws Exception {
		// Tests expect 255 for an installed game's icon and 50 otherwise.
		return ((ImageView) cell(page, position, R.id.app_imageView)).getBackground().getAlpha();
	}

	private static boolean press(KeyEvent.Callback target, int keyCode, int meta) {
		// Zero times and repeat count; the handler's boolean result tells whether the key was
		// consumed.
		return target.onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
	}

	private String nextStarted() {
		// A VIEW intent yields its data URI, any other its component's package; with nothing
		// started this throws.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getDataString()
				: intent.getComponent().getPackageName();
	}

	@Test
	public void opensTheCatalogueInPagesOfEight() throws Exception {
		install(BOX);
		// Entry 2 is set only for this start, which gives the third cell its running hot badge;
		// finally restores 0 even if start throws.
		GameAppInfo.appFreeAttrs[2] = 1;
		try {
			start();
		} finally {
			GameAppInfo.appFreeAttrs[2] = 0;
		}
		ViewPager pager = (ViewPager) activity.findViewById(R.id.app_pager);
		// Nine pages, eight cells on the first and one on the ninth.
		assertEquals(9, pager.getAdapter().getCount());
		assertEquals(8, grid(0).getChildCount());
		assertEquals(1, grid(8).getAdapter().getCount());
		assertEquals("Boxing", ((TextView) cell(0, 0, R.id.app_textView)).getText().toString());
		// Cell 0 is the installed BOX: opaque icon, no free badge. Cell 1 is PAOPAO, not
		// installed: icon dimmed to 50, badge shown.
		assertEquals(255, iconAlpha(0, 0));
		assertEquals(View.GONE, cell(0, 0, R.id.app_free).getVisibility());
		assertEquals(50, iconAlpha(0, 1));
		assertEquals(View.VISIBLE, cell(0, 1, R.id.app_free).getVisibility());
		assertEquals(View.VISIBLE, cell(0, 2, R.id.app_hot).getVisibility());
		assertTrue(((AnimationDrawable) cell(0, 2, R.id.app_hot).getBackground()).isRunning());
		// 720/2 - 100/2 - 520/20*11 = 24 and 100/3 - 40/4*3 = 3
		View title = activity.findViewById(R.id.title);
		View center = activity.findViewById(R.id.bg_center);
		assertEquals(3, ((LinearLayout.LayoutParams) title.getLayoutParams()).topMargin);
		assertEquals(24, ((RelativeLayout.LayoutParams) center.getLayoutParams()).topMargin);
		// A reused cell shows only its new game's badge.
		View reused = grid(0).getAdapter().getView(1, grid(0).getChildAt(2), grid(0));
		assertEquals(View.GONE, reused.findViewById(R.id.app_hot).getVisibility());
		reused = grid(0).getAdapter().getView(0, reused, grid(0));
		assertEquals(View.GONE, reused.findViewById(R.id.app_free).getVisibility());
	}

	@Test
	public void opensAGameOrItsStorePage() throws Exception {
		install(BOX);
		start();
		grid(0).performItemClick(grid(0).getChildAt(0), 0, 0);
		assertEquals(BOX, nextStarted());
		grid(0).performItemClick(grid(0).getChildAt(1), 1, 1);
		assertEquals(STORE + PAOPAO, nextStarted());
		activity.onKeyUp(KeyEvent.KEYCODE_CTRL_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_RIGHT));
		((ViewPager) activity.findViewById(R.id.app_pager)).setCurrentItem(2, false);
		idle();
		grid(2).performItemClick(grid(2).getChildAt(3), 3, 3);
		assertEquals(STORE + GameAppInfo.packageAttrs[19], nextStarted());
		// With nothing to open the store link, a tap starts nothing and the app goes on.
		shadowOf(activity.getApplication()).checkActivities(true);
		grid(2).performItemClick(grid(2).getChildAt(3), 3, 3);
		grid(2).setSelection(3);
		assertTrue(press(grid(2), KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void turnsPagesWithTheButtons() throws Exception {
		start();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.app_pager);
		Field field = ViewPager.class.getDeclaredField("mScroller");
		field.setAccessible(true);
		activity.findViewById(R.id.bt_next).performClick();
		assertEquals(1, pager.getCurrentItem());
		// The pager's private mScroller must report 2000 ms for a button turn.
		assertEquals(2000, ((Scroller) field.get(pager)).getDuration());
		idle();
		// Robolectric draws no frames, so the pager's scroll is stepped here as a frame would.
		pager.computeScroll();
		// The indicator's page is private, so it is read by reflection.
		Field indicatorPage = com.viewpagerindicator.CirclePageIndicator.class.getDeclaredField("mCurrentPage");
		indicatorPage.setAccessible(true);
		assertEquals(1, indicatorPage.get(activity.findViewById(R.id.indicator)));
		activity.findViewById(R.id.bt_previous).performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void followsInstallsAndRemovals() throws Exception {
		start();
		Application app = RuntimeEnvironment.getApplication();
		// Each broadcast follows the package manager change, so the activity's lookup in its
		// receiver sees the new state.
		install(PAOPAO);
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PAOPAO)));
		idle();
		assertEquals(255, iconAlpha(0, 1));
		shadowOf(app.getPackageManager()).removePackage(PAOPAO);
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + PAOPAO)));
		idle();
		assertEquals(50, iconAlpha(0, 1));
		// A package outside the catalogue must leave the grid with the very same adapter instance.
		Object adapter = grid(0).getAdapter();
		install("com.example.other");
		app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
		idle();
		assertSame(adapter, grid(0).getAdapter());
	}

	@Test
	public void movesWithTheKeyboard() throws Exception {
		start();
		AppListGridView first = grid(0);
		// Ctrl+A on the selected cell acts like a tap: PAOPAO is not installed, so its store page
		// opens.
		first.setSelection(1);
		assertTrue(press(first, KeyEvent.KEYCODE_A, KeyEvent.META_CTRL_ON));
		assertEquals(STORE + PAOPAO, nextStarted());

		first.setSelection(0);
		// Ctrl plus arrows move by rows of four: down from 0 lands on 4, down again stays on the
		// bottom row, right gives 5, up gives 1, left gives 0.
		press(first, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON);
		assertEquals(4, first.getSelectedItemPosition());
		press(first, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.META_CTRL_ON);
		assertEquals(4, first.getSelectedItemPosition());
		press(first, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.META_CTRL_ON);
		assertEquals(5, first.getSelectedItemPosition());
		press(first, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.META_CTRL_ON);
		assertEquals(1, first.getSelectedItemPosition());
		press(first, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON);
		assertFalse(press(first, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.META_CTRL_ON));
		assertEquals(0, first.getSelectedItemPosition());

		// Plain keys: 4 and 3 wrap into each other; only the first grid keeps left at its first cell.
		first.setSelection(4);
		// Cell 4 starts the second row, so left wraps back to 3 and right returns to 4.
		press(first, KeyEvent.KEYCODE_DPAD_LEFT, 0);
		assertEquals(3, first.getSelectedItemPosition());
		press(first, KeyEvent.KEYCODE_DPAD_RIGHT, 0);
		assertEquals(4, first.getSelectedItemPosition());
		first.setSelection(0);
		assertTrue(press(first, KeyEvent.KEYCODE_DPAD_LEFT, 0));
		assertEquals(0, first.getSelectedItemPosition());
		grid(1).setSelection(0);
		assertFalse(press(grid(1), KeyEvent.KEYCODE_DPAD_LEFT, 0));
		// Right at the last cell of the last grid is kept.
		((ViewPager) activity.findViewById(R.id.app_pager)).setCurrentItem(8, false);
		idle();
		grid(8).setSelection(0);
		assertTrue(press(grid(8), KeyEvent.KEYCODE_DPAD_RIGHT, 0));
	}

	@Test
	public void closesWithBackOrEscape() throws Exception {
		start();
		// Escape is checked through onKeyDown even though the event's own action is up.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_ESCAPE, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE)));
		assertTrue(activity.isFinishing());
		controller.destroy();
		// Destroying the activity must unregister every receiver it registered.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
		start();
		assertTrue(press(activity, KeyEvent.KEYCODE_BACK, 0));
		assertTrue(activity.isFinishing());
	}
}
