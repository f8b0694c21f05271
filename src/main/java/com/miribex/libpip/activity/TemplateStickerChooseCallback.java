/*
 * Listens to the sticker chooser. A selection requests the sticker's bitmap and hands the result
 * to TemplateStickerBitmapCallback. Closing detaches, releases and forgets the chooser and
 * unselects the sticker button.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;
import com.obvivex.libsticker.StickerLibChooseView;

import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

class TemplateStickerChooseCallback implements StickerLibChooseView.OnStickerChooseListener {
    final TemplatePIPActivity activity;
    TemplateStickerChooseCallback(TemplatePIPActivity activity) { this.activity = activity; }

    @Override
    public void onStickerSelected(WBRes wbRes) {
        // Only WBImageRes stickers are expected here; any other WBRes fails this cast.
        WBImageRes res = (WBImageRes) wbRes;
        res.getImageBitmap(activity, new TemplateStickerBitmapCallback(this));
    }

    @Override public void onClose() {
        if (activity.stickerChooser != null) {
            activity.bottomSubLayout.removeView(activity.stickerChooser);
            activity.stickerChooser.release();
        }
        activity.stickerChooser = null;
        activity.bottomBar.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
    }
}
