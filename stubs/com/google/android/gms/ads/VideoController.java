package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's video controller of an ad (play-services-ads 19, not served here).
 */
public abstract class VideoController {
    public abstract boolean hasVideoContent();
}
