/*
 * Passes a native ad view's click and load-failure events from the ad SDK to the listener set on
 * that view, and does nothing when no listener is set; impressions go only to the base class.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import com.google.android.gms.ads.AdListener;

class NativeClickListener extends AdListener {
    final view_admob_native_view owner;

    NativeClickListener(view_admob_native_view owner)
    {
        this.owner = owner;
    }
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (owner.listener != null)
            owner.listener.onClicked(owner);
    }
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
        if (owner.listener != null)
            owner.listener.onFailed(owner);
    }
    @Override
    public void onAdImpression()
    {
        super.onAdImpression();
    }
}
