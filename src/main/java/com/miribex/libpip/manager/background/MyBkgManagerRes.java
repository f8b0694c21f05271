/*
 * Serializable data holder for one background material. It carries names, icon and thumbnail
 * paths, the download URL and size, the local file path, list-position fields, and UI state for
 * download progress and selection. Most fields are public and also have getters and setters, so
 * both routes read and write the same storage. MyBkgManager fills instances through the
 * no-argument constructor and setters. The four-argument constructor instead sets the name, icon,
 * segmentation flag and type. is_hot, thumbs and data_number are private and reachable only
 * through their accessors.
 */
package com.miribex.libpip.manager.background;

import java.io.Serializable;

import org.obvivex.lib.resource.WBImageRes;

public class MyBkgManagerRes extends WBImageRes implements Serializable {
	/**
	 * Stored as given; MyBkgManager always passes 1.
	 */
	public long zipSize;
	public String name;
	public String iconPath;
	public String bgPath;
	public String fgPath;
	public String disIconPath;
	 //远程资源标识,zip下载路径
	public String zipUrl;
	//文件夹名称,key
	public String groupname = "";
	//数组标记
	public int sort;
	//分组标记
	public int groupsort;
	/**
	 * No range is enforced; setDownloadProgress stores any int.
	 */
	public int DownloadProgress = 0;
	public boolean ShowProgressBar = false;
	public boolean ShowSelected = false;
	/**
	 * Set by MyBkgManager from whether the backPic file existed when the entry was built.
	 */
	public boolean isDownload = false;
	public boolean isOnlineRes;
	/**
	 * Copied from the conf entry's hot value; the code here gives no meaning to particular values.
	 */
	private int is_hot;
	private String thumbs;
	/**
	 * Full local path built as background directory plus name; its existence decides isDownload.
	 */
	public String backPic;
	private String data_number;
	public String isAd;
	public boolean isNeedBodySegment;
	/**
	 * Stays null unless it is set through the four-argument constructor or setType.
	 */
	public MyBkgManager.MyManagerType type;

	/**
	 * Only these four fields are set; every other field keeps its Java default or initial value,
	 * e.g. groupname stays empty.
	 */
	public MyBkgManagerRes(String name, String iconPath, boolean isNeedBodySegment, MyBkgManager.MyManagerType type) {
		this.name = name;
		this.iconPath = iconPath;
		this.isNeedBodySegment = isNeedBodySegment;
		this.type = type;

	}

	public MyBkgManagerRes() {

	}

	public String getBackPic() {
		return backPic;
	}

	public String getBgPath() {
		return bgPath;
	}

	public String getData_number() {
		return data_number;
	}

	public String getDisIconPath() {
		return "file:///android_asset/"+disIconPath;
	}

	public int getDownloadProgress() {
		return DownloadProgress;
	}

	public String getFgPath() {
		return fgPath;
	}

	public String getGroupname() {
		return groupname;
	}

	public int getGroupsort() {
		return groupsort;
	}

	public String getIconPath() {
		return iconPath;
	}

	public String getIsAd() {
		return isAd;
	}

	public int getIs_hot() {
		return is_hot;
	}

	/**
	 * Overrides the parent's accessor to read this class's own public name field.
	 */
	@Override
	public String getName() {
		return name;
	}

	public int getSort() {
		return sort;
	}

	public String getThumbs() {
		return thumbs;
	}

	public long getZipSize() {
		return zipSize;
	}

	public String getZipUrl() {
		return zipUrl;
	}

	public boolean isDownload() {
		return isDownload;
	}

	public boolean isNeedBodySegment() {
		return isNeedBodySegment;
	}

	public boolean isOnlineRes() {
		return isOnlineRes;
	}

	public boolean isShowProgressBar() {
		return ShowProgressBar;
	}

	public boolean isShowSelected() {
		return ShowSelected;
	}

	public void setBackPic(String backPic) {
		this.backPic = backPic;
	}

	public void setBgPath(String bgPath) {
		this.bgPath = bgPath;
	}

	public void setData_number(String data_number) {
		this.data_number = data_number;
	}

	public void setDisIconPath(String disIconPath) {
		this.disIconPath = disIconPath;
	}

	public void setDownload(boolean isDownload) {
		this.isDownload = isDownload;
	}

	public void setDownloadProgress(int downloadProgress) {
		DownloadProgress = downloadProgress;
	}

	public void setFgPath(String fgPath) {
		this.fgPath = fgPath;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setGroupsort(int groupsort) {
		this.groupsort = groupsort;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public void setIsAd(String isAd) {
		this.isAd = isAd;
	}

	public void setIs_hot(int is_hot) {
		this.is_hot = is_hot;
	}

	/**
	 * Writes this class's name field, the same one getName reads.
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Sets the same field the four-argument constructor sets.
	 */
	public void setNeedBodySegment(boolean isNeedBodySegment) {
		this.isNeedBodySegment = isNeedBodySegment;
	}

	public void setOnlineRes(boolean isOnlineRes) {
		this.isOnlineRes = isOnlineRes;
	}

	public void setShowProgressBar(boolean showProgressBar) {
		ShowProgressBar = showProgressBar;
	}

	public void setShowSelected(boolean showSelected) {
		ShowSelected = showSelected;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public void setThumbs(String thumbs) {
		this.thumbs = thumbs;
	}

	public void setType(MyBkgManager.MyManagerType type) {
		this.type = type;
	}

	public void setZipSize(long zipSize) {
		this.zipSize = zipSize;
	}

	public void setZipUrl(String zipUrl) {
		this.zipUrl = zipUrl;
	}
}
