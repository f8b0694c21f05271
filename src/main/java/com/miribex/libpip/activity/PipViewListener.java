/*
 * Hides the activity's message label whenever the PIP view reports its text event; INVISIBLE keeps
 * the label's space in the layout.
 */
package com.miribex.libpip.activity;

import android.view.View;

import com.miribex.libpip.view.PIPView;

class PipViewListener implements PIPView.OnViewTextListener {
    final TemplatePIPActivity activity;

    PipViewListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onViewText(View view, String str) {
        this.activity.messageText.setVisibility(View.INVISIBLE);
    }
}
