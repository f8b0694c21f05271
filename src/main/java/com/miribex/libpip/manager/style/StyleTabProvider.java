package com.miribex.libpip.manager.style;

import app.sticker.download.MaterialRepository;

import com.alibaba.fastjson.JSONObject;
import com.miribex.libpip.okgo.bean.MyManagerBean;

import org.json.JSONArray;

/**
 * The tab names of the style store: one per group of the style catalogue, in catalogue order.
 */
public class StyleTabProvider {

    /** Empty when the catalogue has not been fetched. */
    public static JSONArray getTabs() {
        JSONArray tabs = new JSONArray();
        MyManagerBean bean = MaterialRepository.getStyleCache();
        if (bean != null && bean.getData() != null) {
            for (JSONObject group : bean.getData()) {
                tabs.put(group.getString("name"));
            }
        }
        return tabs;
    }
}
