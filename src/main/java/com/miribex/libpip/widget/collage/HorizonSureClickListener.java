/*
 * Click handler for the template list's sure button. It calls onSure on the list's listener, which
 * is read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class HorizonSureClickListener implements View.OnClickListener {
    final ViewTemplateHorizonList horizonList;

    HorizonSureClickListener(ViewTemplateHorizonList viewTemplateHorizonList) {
        horizonList = viewTemplateHorizonList;
    }

    @Override
    public void onClick(View view) {
        if (horizonList.listener != null) {
            horizonList.listener.onSure();
        }
    }
}
