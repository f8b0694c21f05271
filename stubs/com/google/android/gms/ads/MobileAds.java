package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AdMob SDK (play-services-ads), an ad service that can't be reached here: it
 * serves no ad.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        Log.i("MobileAds", "stand-in initialized for " + applicationId + ": no ads are served");
    }
}
