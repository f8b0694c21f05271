/*
 * Forwards a tap on a sticker grid cell to the owning fragment's selection listener. The item is
 * looked up in the fragment's current adapter at click time, and the fragment's group index is
 * passed along with it.
 */
package com.miribex.libpip.widget.sticker;

import android.view.View;
import android.widget.AdapterView;

import org.obvivex.lib.resource.WBRes;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final StickerGridFragment fragment;

    GridItemClickListener(StickerGridFragment stickerGridFragment) {
        fragment = stickerGridFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to WBRes, so the adapter must hold WBRes items at every position. If no
        // listener is set, the tap is dropped.
        WBRes res = (WBRes) fragment.adapter.getItem(position);
        if (fragment.listener != null) {
            fragment.listener.onStickerSelected(res, fragment.groupIndex);
        }
    }
}
