/*
 * Click handler for the template list's cancel button. It calls onCancel on the list's listener,
 * which is read at click time, and does nothing when none is set.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class HorizonCancelClickListener implements View.OnClickListener {
    final ViewTemplateHorizonList horizonList;

    HorizonCancelClickListener(ViewTemplateHorizonList viewTemplateHorizonList) {
        horizonList = viewTemplateHorizonList;
    }

    @Override
    public void onClick(View view) {
        if (horizonList.listener != null) {
            horizonList.listener.onCancel();
        }
    }
}
