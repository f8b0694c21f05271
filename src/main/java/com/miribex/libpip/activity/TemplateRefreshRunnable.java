/*
 * Runnable for the UI thread that shows the template activity's loading overlay through
 * showLoading.
 */
package com.miribex.libpip.activity;

class TemplateRefreshRunnable implements Runnable {
    final TemplatePIPActivity activity;

    TemplateRefreshRunnable(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void run() {
        this.activity.showLoading();
    }
}
