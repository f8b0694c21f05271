/*
 * Click handler for the background shelf's back tab; each click hands off to the activity's
 * exitWithResult.
 */
package com.miribex.libpip.activity;

import android.view.View;

class BackgroundBackClickListener implements View.OnClickListener {
    final BakcgroundShelvesActivity activity;

    BackgroundBackClickListener(BakcgroundShelvesActivity bakcgroundShelvesActivity) {
        this.activity = bakcgroundShelvesActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exitWithResult();
    }
}
