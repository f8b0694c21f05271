/*
 * Passes the activity's exportBitmap to onSaveFinished, reading the field when the runnable runs
 * rather than when it was posted.
 */
package com.miribex.libpip.activity;

class TemplateDelayedBitmapRunnable implements Runnable {
    final TemplateBitmapCallback owner;
    TemplateDelayedBitmapRunnable(TemplateBitmapCallback o) { owner = o; }
    @Override
    public void run() { owner.activity.onSaveFinished(owner.activity.exportBitmap); }
}
