/*
 * Shows a saved image, passed as a "uri" string extra, with buttons that hand its Uri to share
 * helpers for Instagram, Facebook, Twitter or the system chooser. onCreate reads the extra,
 * decodes the bitmap, wires the views through setupViews, starts the share native ad, then posts
 * ShareRunnable after 600 ms. The maskShown flag is set by showMask and cleared by showPreview,
 * and onKeyDown reads it so Back first dismisses the mask instead of leaving. The decoded bitmap
 * belongs to this activity and is recycled in onDestroy.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miribex.StylePhotoCartoonFrame.ads.AdItemBean;
import com.miribex.StylePhotoCartoonFrame.ads.view_admob_native_view;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import lib.base.core.data.AppPackages;
import lib.base.core.share.social.apps.AppShare;
import lib.base.core.share.social.apps.FacebookIntentShare;
import lib.base.core.share.social.apps.FacebookShare;
import lib.base.core.share.social.apps.InstagramShare;
import lib.base.core.share.social.apps.SystemShare;
import lib.base.core.ui.NavigationHelper;
import lib.base.core.util.ShareOptions;

public class ShareActivity extends StyleBaseActivity {
    private Uri imageUri = null;
    private Bitmap sourceBitmap = null;
    private ImageView topPreview = null;
    private ImageView topPreviewOut = null;
    private View touchMaskView = null;
    /**
     * True between showMask and the next showPreview; onKeyDown reads it.
     */
    private boolean maskShown = false;
    FrameLayout nativeAdLayout;

    /**
     * Hides the touch mask and shows the preview and zoom views; touchMaskView must already have
     * been set by setupViews.
     */
    final void showPreview() {
        maskShown = false;
        touchMaskView.setVisibility(View.GONE);
        topPreview.setVisibility(View.VISIBLE);
        findViewById(R.id.share_top_preview_zoom).setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE for the preview and zoom views, so they keep their space in
     * the layout while the mask covers them.
     */
    final void showMask() {
        maskShown = true;
        touchMaskView.setVisibility(View.VISIBLE);
        findViewById(R.id.share_top_preview_zoom).setVisibility(View.INVISIBLE);
        topPreview.setVisibility(View.INVISIBLE);
    }

    /**
     * Does nothing unless the ad config has loaded (adObject is non-null) and shouldShow accepts
     * the share native item; the listener is attached after loadAd2 has started the request.
     */
    protected void loadNativeAd() {
        nativeAdLayout = findViewById(R.id.native_ad_layout);
        if (com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager.getInstance().adObject != null) {
            AdItemBean nativeItem = com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager.getInstance().adObject.getShare_native();
            if (com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager.getInstance().shouldShow(nativeItem)) {
                view_admob_native_view nativeView = new view_admob_native_view(this, nativeItem.getAdmob(), R.layout.view_share_admob_native);
                nativeView.loadAd2();
                nativeView.setNativeAdListener(new NativeAdListener(this, nativeView));
            }
        }
    }

    /**
     * Must run after setContentView and after sourceBitmap is decoded, because both previews take
     * the bitmap here; a null bitmap leaves them empty and skips the ratio step.
     */
    public void setupViews() {

        touchMaskView = findViewById(R.id.touch_event_mask_view);
        if (touchMaskView != null) {
            touchMaskView.setOnClickListener(new ShareLayoutClickListener(this));
        }
        findViewById(R.id.top_preview).setOnClickListener(new ShareMenuClickListener(this));
        findViewById(R.id.share_back).setOnClickListener(new NavigationHelper.BackClickListener());
        findViewById(R.id.share_home).setOnClickListener(new HomeClickListener());
        findViewById(R.id.share_instagram).setOnClickListener(new ShareActivity.ShareInstagramClickListener());
        // In direct mode only the Facebook button gets a listener here; the Twitter button is
        // wired only in the fallback branch.
        if (ShareOptions.useFacebookDirectShare()) {
            findViewById(R.id.share_facebook).setOnClickListener(new ShareActivity.ShareFacebookClickListener());
        } else {
            findViewById(R.id.share_facebook).setOnClickListener(new ShareActivity.ShareFacebookFallbackListener());
            findViewById(R.id.share_twitter).setOnClickListener(new ShareActivity.ShareTwitterClickListener());
        }

        findViewById(R.id.share_more).setOnClickListener(new ShareActivity.ShareMoreClickListener());
        topPreview = (ImageView) findViewById(R.id.share_top_preview);
        topPreview.setImageBitmap(sourceBitmap);

        topPreviewOut = (ImageView) findViewById(R.id.share_top_preview_out);
        topPreviewOut.setImageBitmap(sourceBitmap);
        // Give the outer preview the bitmap's aspect ratio
        if (topPreviewOut != null && sourceBitmap != null) {
            ViewGroup.LayoutParams params = topPreviewOut.getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) params).dimensionRatio = sourceBitmap.getWidth() + ":" + sourceBitmap.getHeight();
            } else {
                // Replacement params of 0 by 0 mean match-constraints in ConstraintLayout, which
                // the ratio needs in order to size the view; they drop any margins or constraints
                // the old params held.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
                layoutParams.dimensionRatio = sourceBitmap.getWidth() + ":" + sourceBitmap.getHeight();
                topPreviewOut.setLayoutParams(layoutParams);
            }
        }
    }

    private class ShareInstagramClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            InstagramShare.share(ShareActivity.this, imageUri, true);
        }
    }

    private class ShareFacebookClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FacebookShare.share(ShareActivity.this, imageUri, "");
        }
    }

    private class ShareTwitterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AppShare.shareToApp(ShareActivity.this, AppPackages.TWITTER, "shareTwitter", "#InstaBox", imageUri);
        }
    }

    private class ShareFacebookFallbackListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            FacebookIntentShare.share(ShareActivity.this, imageUri);
        }
    }

    private class ShareMoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SystemShare.share(ShareActivity.this, imageUri);
        }
    }

    private class HomeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(ShareActivity.this,MainActivity.class);
            // CLEAR_TOP finishes every activity above an existing MainActivity in the task,
            // including this one, instead of stacking a new copy on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ShareActivity.this.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        String srcPath = getIntent().getStringExtra("uri");
        // imageUri is still null on a fresh instance, so a missing or empty extra ends the
        // activity before anything is decoded.
        if (imageUri == null && (srcPath == null || srcPath.equals(""))) {
            finish();
            return;
        } else {
            imageUri = Uri.parse(srcPath);
        }
        // try-with-resources closes the stream; if opening or decoding fails, sourceBitmap stays
        // null and the screen still builds.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            sourceBitmap = BitmapFactory.decodeStream(in, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        setupViews();
        loadNativeAd();
        // The no-argument Handler binds to the main looper here, so ShareRunnable runs on the UI
        // thread 600 ms after creation.
        new Handler().postDelayed(new ShareRunnable(this), 600);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the preview first so it does not draw the bitmap after it has been recycled.
        if (topPreview != null)
            topPreview.setImageBitmap(null);
        if (sourceBitmap != null && !sourceBitmap.isRecycled())
            sourceBitmap.recycle();
        sourceBitmap = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back while the mask is showing only returns to the preview and consumes the key;
            // otherwise the default handling applies.
            if (maskShown) {
                showPreview();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
