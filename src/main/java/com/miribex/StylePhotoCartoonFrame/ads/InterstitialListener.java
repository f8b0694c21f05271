/*
 * Listens to the interstitial ad of an InterstitialAdManager. Closing the ad sets the manager's
 * adClosed flag so that its next loadAd requests a new ad; load success and failure are only
 * logged.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import com.google.android.gms.ads.AdListener;

import lib.base.common.util.LogUtil;

class InterstitialListener  extends AdListener {
    final InterstitialAdManager owner;

    InterstitialListener(InterstitialAdManager owner)
    {
        this.owner = owner;
    }
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Writes the manager's package-private field directly.
        owner.adClosed = true;
        LogUtil.info("admobTest","ad_allistimeout");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        LogUtil.info("admobTest","ad_allonAdFailedToLoad");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        LogUtil.info("admobTest","ad_allonAdLoaded");
    }
}
