/*
 * Runs after a resource archive is unpacked: it hides the loading overlay, then refreshes the
 * panel that matches the folder the archive went into. dirName is compared with the style and
 * background resource paths, and any other folder only hides the overlay.
 */
package com.miribex.libpip.activity;

import app.sticker.download.ResourcePaths;
import app.lens.resource.PipStyleList;

class TemplateStyleRunnable implements Runnable {
    final TemplatePIPActivity activity;
    final String dirName;

    TemplateStyleRunnable(TemplatePIPActivity templatePIPActivity, String str) {
        this.activity = templatePIPActivity;
        this.dirName = str;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        if (this.dirName.equals(ResourcePaths.getStylePath(this.activity))) {
            if (this.activity.templateList != null) {
                // Replaces the manager with a new PipStyleList, hands it to the list, and selects
                // by an empty name.
                this.activity.templateManager = new PipStyleList(this.activity, 3);
                this.activity.templateList.setManager(this.activity.templateManager);
                this.activity.templateList.selectTemplate("");
            }
        } else if (this.dirName.equals(ResourcePaths.getBackgroundPath(this.activity))) {
            // backgroundView is cleared before showBackgroundBar; item 5 is clicked only if that
            // call sets it again.
            this.activity.backgroundView = null;
            this.activity.showBackgroundBar();
            if (this.activity.backgroundView != null) {
                this.activity.backgroundView.setClickItem(5);
            }
        }
    }
}
