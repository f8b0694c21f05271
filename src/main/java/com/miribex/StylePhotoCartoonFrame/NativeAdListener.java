/*
 * Adds a prepared native ad view to the ShareActivity ad layout once the ad has loaded. Click and
 * failure events are ignored, so a failed ad leaves the layout unchanged.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.StylePhotoCartoonFrame.ads.NativeAdEvents;
import com.miribex.StylePhotoCartoonFrame.ads.view_admob_native_view;

class NativeAdListener implements NativeAdEvents.Listener {
    final ShareActivity activity;
    final view_admob_native_view adView;

    NativeAdListener(ShareActivity shareActivity, view_admob_native_view view_admob_native_view) {
        activity = shareActivity;
        adView = view_admob_native_view;
    }

    @Override
    public void onLoaded(NativeAdEvents nativeAdEvents) {
        // If onLoaded fired twice for the same view, the second addView would throw
        // IllegalStateException because the view already has a parent.
        activity.nativeAdLayout.addView(adView);
    }

    @Override
    public void onClicked(NativeAdEvents nativeAdEvents) {
    }

    @Override
    public void onFailed(NativeAdEvents nativeAdEvents) {
    }
}
