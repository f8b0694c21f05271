/*
 * Builds the list of background materials from a cached server response. getInstance creates a new
 * manager and loads its items on every call, so the static instance is replaced each time rather
 * than reused. loadItemsFromConfig walks each data group and each conf entry and turns every
 * non-null material into a MyBkgManagerRes. Each entry's backPic points into the background
 * directory, and its download flag shows whether that file exists. getItem and getCount then read
 * from that list.
 */
package com.miribex.libpip.manager.background;

import android.content.Context;
import android.graphics.Color;

import app.res.drawable.ColorRes;
import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.miribex.libpip.okgo.bean.MyBakManagerBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyBkgManager {

	/**
	 * items starts empty, so getCount returns 0 until loadItems runs.
	 */
	private MyBkgManager() {
		items = new ArrayList<>();
	}


	/**
	 * Kinds a resource can be tagged with through MyBkgManagerRes.type; createRes below sets no
	 * type.
	 */
	public enum MyManagerType {
		Ghosting,
		DoubleExposure,
		Drip, BG, // ==背景素材
		MULTI_LAYER, // ===多图层素材
		BLACK_SQUARE, WHITE_BORDER, HISTORY,
		SPLITE_HISTORY, COlOR_GRAY, BLUR_SRC, RADIAL_BLUR_SRC, FLARE, PIP, JSON_CONFIG, SKY_MIRROR, CASTLE, CircleEffect, CUT_OUT
	}

	private static MyBkgManager instance;

	private List<MyBkgManagerRes> items;

	/**
	 * Each call rebuilds the manager and rereads the cache while holding the class lock, so two
	 * callers can end up with different instances.
	 */
	public static MyBkgManager getInstance(Context context) {
		synchronized (MyBkgManager.class) {
			instance = new MyBkgManager();
			instance.loadItems(context);
		}

		return instance;
	}

	/**
	 * Out-of-range indexes, negative or past the end, give null instead of an exception.
	 */
	public MyBkgManagerRes getItem(int index) {
		if (index < 0)
			return null;
		if (index >= items.size())
			return null;
		return items.get(index);
	}

	/**
	 * Appends rather than replaces, so calling it twice on one instance lists every item twice.
	 */
	public void loadItems(Context context) {
		items.addAll(loadItemsFromConfig(context));
	}

	public int getCount() {
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	public static List<MyBkgManagerRes> loadItemsFromConfig(Context context) {

		List<MyBkgManagerRes> groupRes = new ArrayList<>();
		MaterialRepository repository = new MaterialRepository();
		MyBakManagerBean sticker = MaterialRepository.getBackgroundCache();
		if (sticker != null && sticker.getData() != null && sticker.getData().size() > 0) {
			for (int i = 0; i < sticker.getData().size(); i++) {
				MyBakManagerBean.DataBeanAll dataBeanAll = sticker.getData().get(i);
				// Null groups are skipped, but each group's conf list and its entries are read
				// without checks, so the cached data must supply them.
				if (dataBeanAll == null) continue;
				for (int j = 0; j < dataBeanAll.getConf().size(); j++) {
					MyBakManagerBean.DataBeanAll.ConfBeanAll confBeanAll = dataBeanAll.getConf().get(j);
					MyBakManagerBean.DataBeanAll.ConfBeanAll.MaterialBeanAll materialBean = confBeanAll.getMaterial();
					if (materialBean != null) {
						String name = materialBean.getName();//包的名字
						String icon = materialBean.getIcon();
						String data_zip = materialBean.getData_zip();
						String thumbs = materialBean.getThumbs();
						String data_number = materialBean.getData_number();//编号
						// The local file path is the background directory string with the material
						// name appended directly.
						String backPic = ResourcePaths.getBackgroundPath(context) + name;
						// The zip size is fixed at 1 and the hot flag is copied from the conf
						// entry.
						MyBkgManagerRes res = createRes(context, name, icon, data_zip, thumbs, data_number, 1, confBeanAll.getIs_hot(), backPic);
						groupRes.add(res);
					}
				}
			}
		}

		return groupRes;
	}

	/**
	 * Returns the live list, not a copy, so changes made by a caller show up in getItem and
	 * getCount.
	 */
	public List<MyBkgManagerRes> getItems() {
		if (items != null) {
			return items;
		}
		return null;
	}

	/**
	 * Fills a resource from the material fields and shows its name as white text on the collage
	 * text background colour.
	 */
	private static MyBkgManagerRes createRes(Context context, String bkgName, String picurl, String zipUrl, String thumbs, String data_number, long zipSize, int is_hot, String backPic) {
		MyBkgManagerRes res = new MyBkgManagerRes();
		res.setName(bkgName);
		res.setIconPath(picurl);
		res.setZipUrl(zipUrl);
		res.setZipSize(zipSize);
		res.setIs_hot(is_hot);
		res.setThumbs(thumbs);
		res.setData_number(data_number);
		res.setBackPic(backPic);
		File file = new File(backPic);
		// The downloaded flag is a snapshot taken when the entry is built, and is not rechecked
		// later.
		res.setDownload(file.exists());
		res.setShowText(bkgName);
		res.setIsShowText(true);
		res.setTextColor(Color.WHITE);
		res.setTextBgColor(context.getResources().getColor(ColorRes.collage_new_text_bg_color));
		return res;
	}
}
