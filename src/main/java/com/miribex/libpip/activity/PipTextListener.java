/*
 * On an indexed text event from the PIP view, puts the exchange-image prompt into the message
 * label and shows it only when imageUris holds zero or two or more entries.
 */
package com.miribex.libpip.activity;

import android.net.Uri;
import android.view.View;

import app.res.drawable.ResString;

import com.miribex.libpip.view.PIPView;

import java.util.List;

class PipTextListener implements PIPView.OnViewIndexTextListener {
    final TemplatePIPActivity activity;

    PipTextListener(TemplatePIPActivity templatePIPActivity) {
        this.activity = templatePIPActivity;
    }

    @Override
    public void onViewIndexText(View view, int index, String str) {
        String stringById = this.activity.getString(ResString.exchangeimage);
        this.activity.messageText.setText(stringById);
        List<Uri> uris = this.activity.imageUris;
        // With a null list the text is still set, but visibility stays as it was.
        if (uris != null && uris.size() != 1) {
            this.activity.messageText.setVisibility(View.VISIBLE);
        }
    }
}
