package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's banner sizes (play-services-ads 19, not served here).
 */
public final class AdSize {
    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
