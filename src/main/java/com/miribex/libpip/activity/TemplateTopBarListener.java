/*
 * Handles taps on the template editor's top bar: only the share button acts, starting saveCollage,
 * and other button types are ignored.
 */
package com.miribex.libpip.activity;

import com.miribex.libpip.widget.collage.TemplateTopBar;

class TemplateTopBarListener implements TemplateTopBar.OnTemplateTopBarListener {
    final TemplatePIPActivity activity;

    TemplateTopBarListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onTopBarClick(TemplateTopBar.TemplateTopBarType type) {
        if (type == TemplateTopBar.TemplateTopBarType.TOP_SHARE) {
            this.activity.saveCollage();
        }
    }
}
