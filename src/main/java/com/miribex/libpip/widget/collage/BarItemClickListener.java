/*
 * Click handler bound to one fixed item index of a common bar. On click it passes that index to
 * the bar's listener. The listener is read at click time, so one set later still gets the click.
 */
package com.miribex.libpip.widget.collage;

import android.view.View;

class BarItemClickListener implements View.OnClickListener {
    final CommonBarView commonBarView;
    final int position;

    BarItemClickListener(CommonBarView commonBarView, int i) {
        this.commonBarView = commonBarView;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (commonBarView.listener != null) {
            commonBarView.listener.onCommonItemClicked(position);
        }
    }
}
