/*
 * Dialog confirm handler that reads the gradient view's current drawable when pressed. It passes
 * that drawable to the panel listener's onImageSelected, and does nothing when no listener is set.
 */
package com.miribex.libpip.widget.collage;

import android.content.DialogInterface;

class BgConfirmClickListener implements DialogInterface.OnClickListener {
    final ViewTemplateBg templateBg;

    BgConfirmClickListener(ViewTemplateBg viewTemplateBg) {
        templateBg = viewTemplateBg;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (templateBg.listener != null) {
            templateBg.listener.onImageSelected(templateBg.gradientView.getGradientDrawable());
        }
    }
}
