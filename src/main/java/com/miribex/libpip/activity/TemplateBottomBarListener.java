/*
 * Sends bottom bar taps in the template editor to the matching panel on the activity and logs each
 * tap as a frame-edit event named after the item. The order of logging and showing varies between
 * items, but each listed item does both. An item not listed here does nothing.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;

class TemplateBottomBarListener implements ViewTemplateBottomBar.OnBottomBarItemClickListener {
    final TemplatePIPActivity activity;

    TemplateBottomBarListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onItemClick(ViewTemplateBottomBar.TemplateBottomItem type) {
        if (type == ViewTemplateBottomBar.TemplateBottomItem.Template) {
            this.activity.logFrameEdit("style");
            // Template and Frame both open the template list, with true and false respectively;
            // Frame shows the common bar first.
            this.activity.showTemplateList(true);
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.Adjust) {
            this.activity.showAdjustBar();
            this.activity.logFrameEdit("adjust");
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.Background) {
            this.activity.showBackgroundBar();
            this.activity.logFrameEdit("bg");
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.label) {
            // The label item opens the settings panel.
            this.activity.showSettings();
            this.activity.logFrameEdit("label");
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.Filter) {
            this.activity.logFrameEdit("filter");
            this.activity.showFilterBar();
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.Sticker) {
            this.activity.logFrameEdit("sticker");
            this.activity.showStickerBar();
        } else if (type == ViewTemplateBottomBar.TemplateBottomItem.Frame) {
            this.activity.logFrameEdit("frame");
            this.activity.showCommonBar();
            this.activity.showTemplateList(false);
        }
    }
}
