package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ad request (play-services-ads 19, not served here). It carries
 * nothing: the stand-in serves no ad, whatever is asked.
 */
public class AdRequest {
    /** The error code a load reports when the ad service has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
