/*
 * Clears the selected state of the bottom bar's label item in the PIP activity.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;

class ResetSelectorRunnable implements Runnable {

    final PIPActivity activity;

    ResetSelectorRunnable(PIPActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // Exceptions are printed and swallowed, so a failure here never stops the thread that runs
        // this task.
        try {
            activity.bottomBar.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.label, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
