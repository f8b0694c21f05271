/*
 * Updates the font list when a download started from a font slot ends; position is the flat font
 * index, mapped to row position/2 and to the left or right slot by its parity.
 */
package org.obvivex.instatextview.online;

import android.view.View;

import org.obvivex.instatextview.online.font.FontResource;

/**
 * 字体下载回调
 */
class FontDownloadCallback implements FontDownloadListener {
    final FontListAdapter.FontItemClickListener owner;
    final int position;

    FontDownloadCallback(FontListAdapter.FontItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onDownloadComplete(String toLocation) {

        // The holder is the one last bound to that row; for example index 5 maps to row 2, right
        // slot.
        FontListAdapter.ViewHolder itemHolder = owner.adapter.viewHolders.get(position / 2);
        if (position % 2 == 0) {
            itemHolder.progressBar1.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.progressBar2.setVisibility(View.INVISIBLE);
        }
        // Mark the resource downloaded and load its typeface into the adapter's list, so a later
        // tap on this slot applies the font instead of downloading it again.
        FontResource fontResource = FontListAdapter.fontResources.get(position);
        fontResource.setDownloaded(true);
        FontListAdapter.fontResources.set(position, fontResource);
        owner.adapter.typefaces.set(position, FontListAdapter.fontResources.get(position).getTypeface(owner.adapter.context));

    }

    @Override
    public void onDownloadFailed(String failedMsg) {

        // On failure the spinner is swapped back for the download badge so the slot can be tapped
        // to retry.
        FontListAdapter.ViewHolder itemHolder = owner.adapter.viewHolders.get(position / 2);
        if (position % 2 == 0) {
            itemHolder.progressBar1.setVisibility(View.INVISIBLE);
            itemHolder.downloadIcon1.setVisibility(View.VISIBLE);
        } else {
            itemHolder.progressBar2.setVisibility(View.INVISIBLE);
            itemHolder.downloadIcon2.setVisibility(View.VISIBLE);
        }

    }
}
