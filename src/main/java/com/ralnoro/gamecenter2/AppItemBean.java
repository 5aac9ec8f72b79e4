/*
 * Holds the display and launch data for one game: icon resource id, name, package, installed flag,
 * store URL and an int free flag. AppListAdapter reads the icon, name, installed flag and app_free
 * to draw a grid cell. AppListGridView reads the installed flag, packageName and installUrl to
 * launch the game or open its store page.
 */
package com.ralnoro.gamecenter2;

public class AppItemBean {

	private String app_name;
	private int app_icon;
	private String packageName;
	private boolean installed;// 是否安装
	private String installUrl;
	/**
	 * AppListAdapter compares this with 1. For an uninstalled item, 1 shows the animated appHot
	 * badge and any other value shows the appFree badge.
	 */
	private int app_free;
	
	public AppItemBean() {
	}

	public int getApp_icon() {
		return app_icon;
	}

	public void setApp_icon(int app_icon) {
		this.app_icon = app_icon;
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	/**
	 * Leaves packageName null and app_free 0, so set both before the item is launched or drawn.
	 */
	public AppItemBean(int app_icon, String app_name, boolean installed, 
			String className, String installUrl) {
		super();
		this.app_icon = app_icon;
		this.app_name = app_name;
		this.setInstalled(installed);
		this.installUrl = installUrl;
	}


	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public boolean isInstalled() {
		return installed;
	}

	public void setInstalled(boolean installed) {
		this.installed = installed;
	}

	public String getInstallUrl() {
		return installUrl;
	}

	public void setInstallUrl(String installUrl) {
		this.installUrl = installUrl;
	}

	public int getApp_free() {
		return app_free;
	}

	public void setApp_free(int app_free) {
		this.app_free = app_free;
	}

	
}
