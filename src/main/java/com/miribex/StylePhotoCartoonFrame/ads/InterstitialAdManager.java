/*
 * Process-wide holder of a single interstitial ad. The call order is setContext, then setAdUnitId,
 * which creates the ad, then loadAd, which requests content. InterstitialListener sets adClosed
 * when the user closes the ad, so the next loadAd fetches a new one.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    InterstitialAd interstitialAd;
    String adUnitId = "";
    boolean		adClosed = false;
    Context context;
    static InterstitialAdManager instance;

    public static InterstitialAdManager getInstance()
    {
        if (instance == null)
        {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
    public void	loadAd()
    {
        try {
            // If setAdUnitId has not run yet, interstitialAd is null and this call does nothing.
            if (interstitialAd != null) {
                // A request is made when nothing is loaded, or when the loaded ad has already been
                // closed; a loaded ad that has not been closed is kept. Each request resets the
                // flag and attaches a fresh listener.
                if (interstitialAd.isLoaded()==false || (interstitialAd.isLoaded() && adClosed))
                {
                    AdRequest request = new AdRequest.Builder().build();
                    interstitialAd.loadAd(request);
                    adClosed = false;
                    interstitialAd.setAdListener(new InterstitialListener(this));
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public void	setContext(Context context)
    {
        this.context = context;
    }
    /**
     * The context must be set first because the ad is built from it. Once an ad exists with a
     * non-empty unit id, later calls are ignored, so the first id stays in place.
     */
    public void	setAdUnitId(String adUnitId)
    {
        if (interstitialAd != null && !TextUtils.isEmpty(this.adUnitId))
            return;
        this.adUnitId = adUnitId;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(this.adUnitId);
    }

}
