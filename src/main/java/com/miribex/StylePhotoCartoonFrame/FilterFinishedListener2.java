/*
 * Closes the process dialog opened by FilterBarListener when the filter finishes, reaching the
 * activity through that owner.
 */
package com.miribex.StylePhotoCartoonFrame;

import org.obvivex.lib.filter.OnFilterFinishedListener;

class FilterFinishedListener2 implements OnFilterFinishedListener {

    final FilterBarListener owner;

    FilterFinishedListener2(FilterBarListener owner) {
        this.owner = owner;
    }

    public void postFinished() {
        owner.activity.dismissProcessDialog();
    }
}
