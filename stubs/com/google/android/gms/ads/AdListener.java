package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad event listener (play-services-ads 19, not served here). The
 * stand-in only ever calls onAdFailedToLoad; the others are there for the app to override.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
