/*
 * A RelativeLayout that shows one native ad inside an inflated layout. loadAd2 either rebinds a
 * cached ad for its unit id from a static cache shared by all instances, or starts an AdLoader.
 * That loader's NativeLoadListener binds and caches the result, and its NativeClickListener
 * forwards clicks and failures. bindAd copies each asset the ad provides into the child views and
 * registers those views with the UnifiedNativeAdView. Set the listener before calling loadAd2,
 * because a cache hit reports onLoaded during the call.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miribex.StylePhotoCartoonFrame.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lib.base.common.util.LogUtil;

import java.util.Date;

public class view_admob_native_view extends RelativeLayout implements NativeAdEvents {
    private Context context;
    private TextView nameView;
    private ImageView iconView;
    private TextView bodyView;
    private ImageView imageView;
    private TextView ctaView;
    private MediaView mediaView;
    private UnifiedNativeAdView adView;

    /**
     * Used as the key for both the ad request and the shared cache.
     */
    String adUnitId;
    private int layoutId;
    /**
     * Prevents a second inflation, since bindAd calls inflateLayout again.
     */
    private boolean inflated = false;
    NativeAdEvents.Listener	listener;
    UnifiedNativeAd nativeAd;
    /**
     * True once an ad is bound, either from the cache or after NativeLoadListener runs; false
     * while a request is pending.
     */
    boolean loaded = false;
    boolean	enabled = true;
    /**
     * Static and created lazily by loadAd2, so all views with the same unit id share one cached
     * ad.
     */
    static NativeAdCache adCache;
    /**
     * The entry this view last read from or wrote to adCache.
     */
    CachedNativeAd cachedAd;

    Handler handler = new Handler();

    public UnifiedNativeAd	getAd()
    {
        return this.nativeAd;
    }


    public view_admob_native_view(Context _context, String adUnitId, int layoutId) {
        super(_context);

        context = _context;
        this.adUnitId = adUnitId;
        LogUtil.debug("hhh","admob native id:"+this.adUnitId);
        this.layoutId = layoutId;
        // Inflating at construction means the child views exist before any ad arrives.
        this.inflateLayout(this.layoutId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void			setNativeAdListener(NativeAdEvents.Listener listener)
    {
        this.listener = listener;
    }


    public void			loadAd2()
    {
        try {
            Date now = new Date();
            if (adCache == null) {
                adCache = new NativeAdCache();
            }
            cachedAd = adCache.get(adUnitId);
            // a cached ad is reused only while younger than 30 minutes and not consumed
            boolean needToRefreshNativeAd = false;
            // Example: an ad loaded at time t is reused at t plus 29 minutes, but from t plus
            // 1,800,000 ms onward a new request is made. A missing entry, a missing ad or a
            // consumed entry also forces a new request.
            if (cachedAd == null ||
                    cachedAd.getNativeAd() == null ||
                    (now.getTime() - cachedAd.getLoadTime().getTime() >= 1000*60*30) ||
                    cachedAd.isConsumed()) {
                needToRefreshNativeAd = true;
            }

            if (needToRefreshNativeAd==false)
                {
                // On this cached path, onLoaded is called synchronously inside loadAd2; on the
                // request path it is called later from NativeLoadListener.
                bindAd(cachedAd.getNativeAd());
                loaded = true;
                if (listener != null)
                    listener.onLoaded(this);
            }
            else
            {
                // Stays false until the new ad arrives.
                loaded = false;
                AdLoader.Builder builder = new AdLoader.Builder(getContext(), adUnitId);
                builder.forUnifiedNativeAd(new NativeLoadListener(this));
                // Video ads start muted.
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                builder.withNativeAdOptions(adOptions);
                // Any throwable, including one from the SDK, is caught here, so an exception
                // thrown before the request is sent produces no onFailed callback.
                builder.withAdListener(new NativeClickListener(this)).build().loadAd((new AdRequest.Builder()).build());
            }
        } catch (Throwable e) {}
    }

    private void inflateLayout(int layoutId) {
        try {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflation happens only once, but the lookups below run on every call and find the
            // same child views again.
            if (inflater != null && !inflated) {
                inflater.inflate(layoutId, this, true);
                inflated = true;
            }


            // These ids must exist in the given layout; an id that is missing leaves its field
            // null.
            adView = (UnifiedNativeAdView) findViewById(R.id.admob_view);
            mediaView = (MediaView) findViewById(R.id.ad_media);
            nameView = (TextView) findViewById(R.id.card_name);
            iconView = (ImageView) findViewById(R.id.card_icon);
            bodyView = (TextView) findViewById(R.id.card__des);
            imageView = (ImageView) findViewById(R.id.card_image);
            ctaView = (TextView) findViewById(R.id.card_btn);
        } catch (Exception e) {
            Log.e("AdmobAdActivity", e.toString());
        } catch (Throwable error) {
            Log.e("AdmobAdActivity", error.toString());
        }
    }

    /**
     * Fills a child view only for each asset the ad provides and registers that view with the
     * UnifiedNativeAdView; a view whose asset is absent is left untouched.
     */
    public void bindAd(UnifiedNativeAd nativeAd) {
        try {
            inflateLayout(layoutId);

            // Stored before binding starts, so getAd returns this ad even if a later step throws.
            this.nativeAd = nativeAd;
            UnifiedNativeAdView adLayout = adView;


            if (nativeAd.getHeadline() != null) {
                nameView.setText(nativeAd.getHeadline());
                adLayout.setHeadlineView(nameView);
            }


            if (nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                adLayout.setIconView(iconView);
            }


            if (nativeAd.getBody() != null) {
                bodyView.setText(nativeAd.getBody());
                adLayout.setBodyView(bodyView);
            }

            // When an ad has both images and video, the video branch below runs last and wins: it
            // hides the image and shows the MediaView.
            if (nativeAd.getImages() != null && nativeAd.getImages().size() > 0) {
                imageView.setImageDrawable(((NativeAd.Image) nativeAd.getImages().get(0)).getDrawable());
                imageView.setVisibility(VISIBLE);
                mediaView.setVisibility(GONE);
                adLayout.setImageView(imageView);
            }


            if (nativeAd.getVideoController() != null && nativeAd.getVideoController().hasVideoContent()) {
                imageView.setVisibility(GONE);
                mediaView.setVisibility(VISIBLE);
                adView.setMediaView(mediaView);
            }


            if (nativeAd.getCallToAction() != null) {
                ctaView.setText(nativeAd.getCallToAction());
                adLayout.setCallToActionView(ctaView);
            }

            // Comes last so the ad is attached only after every asset view has been registered.
            adLayout.setNativeAd(nativeAd);
        } catch (Throwable e) {}

    }

}
