/*
 * Click handler that hides the adjust panel it was built with by setting it INVISIBLE, which keeps
 * its layout space, unlike GONE.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class AdjustHideClickListener implements View.OnClickListener {
    final ViewTemplateAdjust templateAdjust;

    AdjustHideClickListener(ViewTemplateAdjust viewTemplateAdjust) {
        templateAdjust = viewTemplateAdjust;
    }

    @Override
    public void onClick(View view) {
        templateAdjust.setVisibility(View.INVISIBLE);
    }
}
