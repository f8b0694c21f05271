/*
 * Handles a pick in the background shelf. It logs the pick's name to Flurry, then checks whether
 * the background's picture file is already on disk. If it is, the activity returns that path as
 * its result and closes. If it is not, the activity starts downloading the zip and stays open.
 */
package com.miribex.libpip.activity;

import android.content.Intent;

import com.miribex.libpip.activity.adapter.BackgroundAdapter;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.flurry.android.FlurryAgent;

import app.res.drawable.LayoutUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class BackgroundItemSelectListener implements BackgroundAdapter.OnBackgroundSelectedListener {
    final BakcgroundShelvesActivity activity;

    BackgroundItemSelectListener(BakcgroundShelvesActivity bakcgroundShelvesActivity) {
        this.activity = bakcgroundShelvesActivity;
    }

    @Override
    public void onSelected(MyBkgManagerRes bkgInfo, int position) {
        // A null pick does nothing at all.
        if (bkgInfo != null) {
            // Analytics errors are caught on their own, so they cannot stop the selection below.
            try {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("Background_store", bkgInfo.getName());
                FlurryAgent.logEvent("Background_store", hashMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                File file = new File(bkgInfo.getBackPic());
                if (!file.exists()) {
                    this.activity.downloadZip(bkgInfo, position);
                    // Returning here keeps the activity open while the download runs.
                    return;
                }
                Intent intent = new Intent();
                // The caller reads the path under the extra key "getFile"; -1 is
                // Activity.RESULT_OK.
                intent.putExtra("getFile", file.toString());
                this.activity.setResult(-1, intent);
                // The shared first-launch flag decides which save event is logged.
                if (LayoutUtil.firstLaunch) {
                    this.activity.reportPage("new_save");
                } else {
                    this.activity.reportPage("old_save");
                }
                this.activity.finish();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
