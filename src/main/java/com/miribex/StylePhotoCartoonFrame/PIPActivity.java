/*
 * Picture-in-picture editor built on TemplatePIPActivity: it seeds the template with the bitmap
 * cached by the home screen, wires a text label manager to the faces view of the pip view, and
 * drives ads and Flurry page events. Ads depend on AdConfigManager: hideLoading preloads the back
 * interstitial, and attachAd shows a banner on every second call, counted in preferences. Saving
 * logs a page event and writes the result as JPEG into the pictures app folder. onDestroy releases
 * the banner and clears the cached bitmap so a later launch does not pick it up.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miribex.StylePhotoCartoonFrame.Application.StylePhotoCartoonFrameApplication;
import com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager;
import com.miribex.StylePhotoCartoonFrame.ads.AdItemBean;
import com.miribex.StylePhotoCartoonFrame.ads.InterstitialAdManager;
import com.miribex.StylePhotoCartoonFrame.label.ISShowTextStickerView;
import com.miribex.StylePhotoCartoonFrame.label.StickerLabelManager;
import com.miribex.libpip.activity.TemplatePIPActivity;
import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.res.drawable.LayoutUtil;
import lib.base.common.util.DensityUtil;
import lib.base.common.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.obvivex.instatextview.textview.TextViewInitializer;
import org.obvivex.lib.bitmap.output.save.BitmapSaver;
import org.obvivex.lib.bitmap.output.save.SaveDIR;

public class PIPActivity extends TemplatePIPActivity {

    private ISShowTextStickerView stickerView;
    private StickerLabelManager labelManager;
    /**
     * Holds the bitmap from the most recent onSaveFinished call.
     */
    Bitmap resultBitmap;
    /**
     * Set once the back interstitial has been asked to load; nothing in this class resets it.
     */
    boolean backAdShown = false;
    private AdView bannerAd;


    private void initTextLabel() {
        // The text view library is initialised before the label manager is built over the text
        // root and the sticker view.
        TextViewInitializer.init(this);

        FrameLayout textRoot = (FrameLayout) findViewById(R.id.text_root);
        labelManager = new StickerLabelManager(textRoot, stickerView);

        labelManager.setTextEditListener(new TextLabelListener(this));
        // The callback is linked both ways: the manager's callback knows the faces canvas, and
        // that canvas reports to the same callback.
        labelManager.getStickerCallback().setStickerCanvasView(pipView.getSfcView_faces());
        pipView.getSfcView_faces().setStickerCallBack(labelManager.getStickerCallback());
    }

    @Override
    public EnumAd getAdType() {
        // Example: a 1920 px screen with a 96 px navigation bar leaves 1824, so a top ad is used;
        // no ad is requested only when fewer than 200 px remain.
        int sh = DensityUtil.getScreenHeight(this);
        int navBarHeight = DensityUtil.getNavBarHeight(this);
        int adHeight = sh - navBarHeight;
        if (adHeight < 200) {
            return EnumAd.NoAD;
        }
        return EnumAd.TopAD;
    }

    @Override
    public void initDefaultTemplate() {
        super.initDefaultTemplate();
        // The list is replaced after the super call, so it holds only the cached bitmap, or is
        // empty when none was cached.
        imageBitmaps = new ArrayList<Bitmap>();
        if (StylePhotoCartoonFrameApplication.getCachedBitmap() != null) {
            imageBitmaps.add(StylePhotoCartoonFrameApplication.getCachedBitmap());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stickerView must be found before initTextLabel, which passes it to the label manager.
        stickerView = (ISShowTextStickerView) findViewById(R.id.sticker_view);
        initTextLabel();
        // Here hideLoading only preloads the back interstitial, and only when the ad config allows
        // it.
        hideLoading();
        try {
            // Enabling the new save button is best effort; any failure is ignored.
            if (topBar != null) {
                topBar.setIsShowNewSaveBtn(true);
            }
        }catch (Exception e)
        {
        }
        // firstLaunch decides whether new_show or old_show is logged for this screen.
        if(LayoutUtil.firstLaunch) {
            trackPage("new_show");
        }
        else
        {
            trackPage("old_show");
        }
    }

    @Override
    protected void onDestroy() {
        try{
        // The banner is destroyed before the base teardown and the cached bitmap is cleared after
        // it; any exception in this sequence is only logged.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
        StylePhotoCartoonFrameApplication.setCachedBitmap(null);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    @Override
    protected void onPause() {
        // The banner is paused before the base pause, and in onResume it is resumed after the base
        // resume.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // labelManager is built in onCreate, so it is already set when onResume runs.
        labelManager.resume();
    }

    @Override
    protected void onBackPressedAction() {
        // Back toggles the confirm panel: when it is hidden, it slides up from one own height
        // below its place over 250 ms after a 100 ms delay; when it is shown, it is hidden.
        if (bottomDialogView.getVisibility() == View.GONE) {
            TranslateAnimation btoolbarin = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0f);
            btoolbarin.setDuration(250);
            bottomDialogView.postDelayed(new ShowAnimationRunnable2(this, btoolbarin), 100);
        }
        else {
            bottomDialogView.setVisibility(View.GONE);
        }


        // The yes and cancel listeners are rebound on every back press, replacing the earlier
        // ones.
        findViewById(R.id.bottom_dg_yes).setOnClickListener(new CloseClickListener2(this));
        findViewById(R.id.bottom_dg_cancle).setOnClickListener(new HideClickListener(this));
    }

    @Override
    public void showSettings() {
        // Other bottom bars are cleared and the label item is marked selected before the text
        // editor opens.
        clearBottomBars();

        bottomBar.setInSelectorStat(ViewTemplateBottomBar.TemplateBottomItem.label, true);

        if (labelManager != null) {
            labelManager.showTextEditor();
        }

        // After 500 ms a ResetSelectorRunnable runs on the calling thread's looper.
        new Handler().postDelayed(new ResetSelectorRunnable(this), 500);
    }

    void hideLoading() {
        AdConfigManager.getInstance();
        // Nothing happens until the ad config has loaded adObject; shouldShow then decides for the
        // back_inter entry.
        if (AdConfigManager.adObject != null) {
            AdConfigManager.getInstance();
            AdItemBean back_inter = AdConfigManager.adObject.getBack_inter();
            if (AdConfigManager.getInstance().shouldShow(back_inter)) {
                backAdShown = true;
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                // The singleton gets the application context, so it does not hold on to this
                // activity.
                interstitialAdManager.setContext(getApplicationContext());
                interstitialAdManager.setAdUnitId(back_inter.getAdmob());
                interstitialAdManager.loadAd();
            }
        }
    }

    @Override
    public void onSaveFinished(Bitmap previewBitmap) {
        resultBitmap = previewBitmap;
        if(LayoutUtil.firstLaunch) {
            trackPage("new_save");
        }
        else
        {
            trackPage("old_save");
        }
        // The image is saved as JPEG under the pictures app folder with the name FrameArt, and
        // ShareSaveCallback receives the outcome.
        BitmapSaver.saveImage(this, resultBitmap, SaveDIR.PICTURESAPPDIR, "FrameArt", Bitmap.CompressFormat.JPEG, new ShareSaveCallback(this));

        android.util.Log.i("Test", "save Picture");
    }

    public void trackPage(String page) {

        Map<String, String> para = new HashMap<String, String>();
        // Every page event uses the key frame, so values such as new_save and old_save tell them
        // apart.
        para.put("frame", page);
        FlurryAgent.logEvent("page", para);
    }

    @Override
    public boolean attachAd(LinearLayout view) {
        int adCountInt;
        // Example: with no stored count, 0 is used and 1 is saved, with no banner; the next call
        // reads 1, 1 % 2 = 1, saves 2 and loads a banner; then 2 % 2 = 0 and 1 is saved again. A
        // stored value that is not a number makes parseInt throw.
        String adCount = PreferencesUtil.get(this, "AD_COUNT", "collage_ad_count");
        if (adCount == null) {
            adCountInt = 0;
        } else {
            adCountInt = Integer.parseInt(adCount) % 2;
        }
        PreferencesUtil.save(this, "AD_COUNT", "collage_ad_count", String.valueOf(adCountInt + 1));
        if (adCountInt != 0) {
            loadBannerAd(view);
        }
        // Returns true whether or not a banner was loaded.
        return true;
    }

    private void loadBannerAd(LinearLayout view) {
        if (view == null) return;
        AdConfigManager.getInstance();
        if (AdConfigManager.adObject != null) {
            AdConfigManager.getInstance();
            AdItemBean banner = AdConfigManager.adObject.getMain_banner();
            if (AdConfigManager.getInstance().shouldShow(banner)) {
                // A new AdView is created on each allowed call and kept in bannerAd for the pause,
                // resume and destroy handling.
                bannerAd = new AdView(this);
                bannerAd.setAdUnitId(banner.getAdmob());
                bannerAd.setAdSize(AdSize.BANNER);
                view.addView(bannerAd);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAd.loadAd(adRequest);
            }
        }
    }

}
