/*
 * Applies a border chosen in the border bar to the SquareActivity. It stores the chosen resource,
 * the effect resource and the index, calls resetEffects, then calls one sizeView setter picked by
 * the border's name.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.view.BestBorderBarView;

class SquareBorderListener implements BestBorderBarView.BorderChangeListener
{
    final SquareActivity activity;

    SquareBorderListener(SquareActivity squareActivity)
    {
        this.activity = squareActivity;
    }

    @Override
    public void onBorderChanged(BorderRes borderRes, BorderRes effectRes, int index)
    {
        // Selections with no resource or no name are ignored, leaving the activity's current
        // border fields untouched.
        if (borderRes == null) {
            return;
        }
        if (borderRes.getName() == null) {
            return;
        }
        this.activity.selectedBorder = borderRes;
        this.activity.pendingBorder = effectRes;
        this.activity.resetEffects();
        this.activity.borderIndex = index;
        // compareTo(...) == 0 is an exact, case-sensitive match. For example, "border_feather"
        // calls setFeatherBitmap(true, effectRes), while an unlisted name such as "border_1" falls
        // through to setBorder with a null second argument.
        if (borderRes.getName().compareTo("border_shadow") == 0) {
            this.activity.sizeView.setShadow(true, effectRes);
        } else if (borderRes.getName().compareTo("border_feather") == 0) {
            this.activity.sizeView.setFeatherBitmap(true, effectRes);
        } else if (borderRes.getName().compareTo("border_overlay1") == 0) {
            this.activity.sizeView.setOverlapping(true, effectRes);
        } else if (borderRes.getName().compareTo("border_overlay2") == 0) {
            this.activity.sizeView.setBlurOverlay(true, effectRes);
        } else if (borderRes.getName().compareTo("border_overlay3") == 0) {
            this.activity.sizeView.setOverlay(true, effectRes);
        } else {
            this.activity.sizeView.setBorder(borderRes, null);
        }
    }

    @Override
    public void onCloseClicked()
    {
    }
}
