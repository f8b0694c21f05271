package com.miribex.libpip.manager.style;

import android.content.Context;

import app.sticker.download.MaterialRepository;
import app.sticker.download.ResourcePaths;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.miribex.libpip.okgo.bean.MyManagerBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The style packs of one tab of the style catalogue (MaterialRepository.getStyleCache(): groups
 * {name, conf:[{is_new, material:{name, icon, data_zip}}]}), and the downloaded material packs on
 * disk: each pack is unzipped into a folder of its own.
 */
public class MySytleManager {

    private final List<MyManagerRes> items = new ArrayList<>();

    /** The packs of the tab at that index; none when the tab or the catalogue is missing. */
    public static MySytleManager getInstance(int tab, Context context) {
        MySytleManager manager = new MySytleManager();
        MyManagerBean bean = MaterialRepository.getStyleCache();
        if (bean != null && bean.getData() != null && tab >= 0 && tab < bean.getData().size()) {
            JSONArray conf = bean.getData().get(tab).getJSONArray("conf");
            for (int i = 0; conf != null && i < conf.size(); i++) {
                JSONObject material = conf.getJSONObject(i).getJSONObject("material");
                if (material == null) continue;
                String name = material.getString("name");
                manager.items.add(new MyManagerRes(name, material.getString("icon"), material.getString("data_zip"),
                        ResourcePaths.getStylePath(context) + name + "/p_back.png", conf.getJSONObject(i).getIntValue("is_new")));
            }
        }
        return manager;
    }

    /** An out-of-range index gives null. */
    public MyManagerRes getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public int getCount() {
        return items.size();
    }

    /** The pack folders under the path, sorted by name; empty when there are none. */
    public static List<File> getFileList(String path) {
        List<File> folders = new ArrayList<>();
        File[] files = new File(path).listFiles(File::isDirectory);
        if (files != null) {
            Arrays.sort(files);
            folders.addAll(Arrays.asList(files));
        }
        return folders;
    }

    /** The files in one pack folder, sorted by name; empty when there are none. */
    public static List<File> getChildFiles(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }
}
