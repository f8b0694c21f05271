/*
 * Forwards taps in a background page to its selection listener: the position is resolved through
 * the owning fragment's adapter, and that resource, together with the fragment's category, goes to
 * the listener when one is set.
 */
package com.miribex.libpip.resource.background;

import android.view.View;
import android.widget.AdapterView;

import org.obvivex.lib.resource.WBRes;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final BackgroundFragment owner;

    BackgroundItemClickListener(BackgroundFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        WBRes item = (WBRes) owner.adapter.getItem(position);
        if (owner.listener != null) owner.listener.onItemSelected(item, owner.category);
    }
}
