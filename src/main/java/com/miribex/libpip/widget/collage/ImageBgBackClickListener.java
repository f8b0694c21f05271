/*
 * Click handler for the back control of the image-background list. It calls the panel listener's
 * onBack directly, so a listener must be set first.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class ImageBgBackClickListener implements View.OnClickListener {
    final ViewTemplateImageBg imageBg;

    ImageBgBackClickListener(ViewTemplateImageBg viewTemplateImageBg) {
        imageBg = viewTemplateImageBg;
    }

    @Override
    public void onClick(View view) {
        imageBg.listener.onBack();
    }
}
