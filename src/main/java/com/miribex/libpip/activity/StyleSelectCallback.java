/*
 * Handles a style pick. It first logs an analytics event with the style name. If the style's
 * background file is not yet on disk, it starts the download and stops. Otherwise it reports a
 * new-save or old-save page event, returns the file path under "getFile" with RESULT_OK, and
 * finishes the activity.
 */
package com.miribex.libpip.activity;

import android.app.Activity;
import android.content.Intent;

import com.miribex.libpip.activity.adapter.StyleAdapter;
import com.miribex.libpip.manager.style.MyManagerRes;
import com.miribex.libpip.manager.style.MySytleManager;

import app.res.drawable.LayoutUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class StyleSelectCallback implements StyleAdapter.OnStyleSelectedListener {
    final StyleShelvesActivity activity;
    StyleSelectCallback(StyleShelvesActivity a) { activity=a; }

    @Override
    public void onStyleSelected(MyManagerRes res, int i, MySytleManager st) {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("Template_store", res.getName());
            com.flurry.android.FlurryAgent.logEvent("Template_store", map);
        } catch (Exception e) { e.printStackTrace(); }
        File file = new File(res.getBgPath());
        if (!file.exists()) { activity.downloadZip(res, i, st); return; }
        if (LayoutUtil.firstLaunch) activity.reportPage("new_save"); else activity.reportPage("old_save");
        Intent data = new Intent();
        data.putExtra("getFile", file.toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
