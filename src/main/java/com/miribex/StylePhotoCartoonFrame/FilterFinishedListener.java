/*
 * Closes the progress dialog on the SquareFilterListener's activity when a filter finishes,
 * pairing with the dialog that SquareFilterListener opens before starting the filter.
 */
package com.miribex.StylePhotoCartoonFrame;

import org.obvivex.lib.filter.OnFilterFinishedListener;

class FilterFinishedListener implements OnFilterFinishedListener{

    final SquareFilterListener outer;

    FilterFinishedListener(SquareFilterListener filterListener)
    {
        outer = filterListener;
    }

    @Override
    public void postFinished()
    {
        outer.activity.dismissProcessDialog();
    }
}
