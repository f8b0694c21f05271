/*
 * Click handler that forwards each tap to the template activity's onBackPressedAction.
 */
package com.miribex.libpip.activity;

import android.view.View;

class TemplateClickListener implements View.OnClickListener {
    final TemplatePIPActivity activity;

    TemplateClickListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressedAction();
    }
}
