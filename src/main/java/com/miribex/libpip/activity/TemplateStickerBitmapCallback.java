/*
 * Receives the loaded bitmap for a chosen sticker. When the PIP view already holds 8 or more
 * stickers, it shows the max-sticker toast and leaves the chooser open. Otherwise it adds the
 * sticker, removes and releases the chooser, and clears the sticker button's selected state. A
 * failed load closes the chooser the same way and shows a failure toast.
 */
package com.miribex.libpip.activity;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;

import org.obvivex.lib.resource.WBImageRes;

import lib.app.core.Strings;

class TemplateStickerBitmapCallback implements WBImageRes.OnImageBitmapLoadListener {
    final TemplateStickerChooseCallback owner;
    TemplateStickerBitmapCallback(TemplateStickerChooseCallback o) { owner = o; }
    @Override
    public void onImageBitmapLoaded(Bitmap bitmap) {
        if (owner.activity.pipView.getStickerCount() >= 8) {
            String maxToast = owner.activity.getResources().getString(Strings.max_sticker_toast);
            Toast.makeText(owner.activity, maxToast, Toast.LENGTH_LONG).show();
        } else {
            owner.activity.pipView.addSticker(bitmap);
            // The null check covers a chooser that is already gone; the field is cleared and the
            // bar reset either way.
            if (owner.activity.stickerChooser != null) {
                owner.activity.bottomSubLayout.removeView(owner.activity.stickerChooser);
                owner.activity.stickerChooser.release();
            }
            owner.activity.stickerChooser = null;
            owner.activity.bottomBar.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
        }
    }

    @Override
    public void onImageBitmapLoadFailed() {
        if (owner.activity.stickerChooser != null) {
            owner.activity.bottomSubLayout.removeView(owner.activity.stickerChooser);
            owner.activity.stickerChooser.release();
        }
        owner.activity.stickerChooser = null;
        owner.activity.bottomBar.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.Sticker, false);
        Toast.makeText(owner.activity, "Resource Load faile !", Toast.LENGTH_LONG).show();
    }
}
