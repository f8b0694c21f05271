/*
 * Loads the photo named by the "uri" intent extra into a square BestSizeView, lets the user
 * restyle it through bottom tool panels, and saves the composed result as a JPEG. onResume calls
 * processImage, which decodes the image asynchronously until onResultBitmap marks it loaded. The
 * Shape, Filter and Background bars are each built on demand into toolLayout, and clearToolPanels
 * tears them down. The OK button asks the view for the final bitmap, which comes back through
 * onResult and is saved. The panelOpen flag is shared between the bars, the back key and
 * toggleBottomDialog: back first closes an open bar, and only otherwise shows or hides the
 * confirmation panel.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.miribex.StylePhotoCartoonFrame.ads.AdConfigManager;
import com.miribex.StylePhotoCartoonFrame.ads.AdItemBean;
import com.miribex.StylePhotoCartoonFrame.ads.InterstitialAdManager;
import com.miribex.StylePhotoCartoonFrame.label.ISShowTextStickerView;
import com.miribex.StylePhotoCartoonFrame.label.StickerLabelManager;
import com.miribex.StylePhotoCartoonFrame.memory.ImageSizeCalculator;
import com.miribex.StylePhotoCartoonFrame.shape.ViewShapeBar;
import com.miribex.StylePhotoCartoonFrame.view.BestSizeView;
import com.miribex.libpip.filter.LibCollageFilterBarView;
import com.miribex.libpip.manager.style.MySytleManager;
import com.miribex.libpip.view.AminProgressBar;
import com.miribex.libpip.widget.background.CollageBackgroundView;
import com.miribex.libpip.widget.collage.OnKeyEventListener;
import com.miribex.libpip.widget.gradient.GradientBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.res.drawable.LayoutUtil;
import app.sticker.download.FileDownloader;
import app.sticker.download.ResourcePaths;
import lib.base.common.bitmap.AsyncBitmapLoader;
import lib.base.common.bitmap.BitmapHelper;
import lib.base.common.dialog.ProcessDialogFragment;
import lib.base.common.util.DensityUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvivex.lib.bitmap.output.save.BitmapSaver;
import org.obvivex.lib.bitmap.output.save.SaveDIR;
import org.obvivex.instatextview.textview.TextViewInitializer;

public class ShapeActivity extends StyleBaseActivity implements View.OnClickListener, BestSizeView.ResultListener {
    protected View bottomDialogLayout;
    protected BestSizeView mainImageView;
    /**
     * Blur strength in percent. onResultBitmap applies it as 25 / 100 = 0.25 once the photo is
     * loaded.
     */
    protected int blurProgress = 25;
    boolean panelOpen = false;

    CollageBackgroundView backgroundView;
    private LibCollageFilterBarView filterBarView;
    ViewShapeBar shapeBarView;
    GradientBarView gradientBarView;
    FrameLayout frameButton;
    FrameLayout filterButton;
    FrameLayout toolLayout;
    FrameLayout toolTagLayout;
    FrameLayout bgButton;
    FrameLayout txtButton;
    OnKeyEventListener collageHelper;
    SeekBar seekBar;
    FrameLayout seekBarLayout;

    /**
     * Starting position of the seek bar, out of 100. setupSeekBar turns it into a blur level of 20
     * / 100 = 0.2.
     */
    int seekProgress = 20;
    int stepSize = 0;
    private View shareTextView;
    private View shareNextView;
    private View shareTextNewView;
    private Bitmap resultBitmap;
    private Bitmap filterBitmap;
    /**
     * Set by onResultBitmap so that later onResume calls do not decode the photo again.
     */
    protected boolean imageLoaded = false;
    protected ProcessDialogFragment processDialog;
    boolean pendingFlag = false;
    protected Uri imageUri;
    protected int shapeIndex = 0;
    Bitmap savedBitmap;

    //text

    private StickerLabelManager textManager;
    private ISShowTextStickerView stickerView;
    private View loadingLayout;
    /**
     * Side length in pixels of the square image view, written by updateViewSize. It is static, so
     * it keeps the last value computed by any instance.
     */
    public static int viewSize = 0;
    //ad
    FrameLayout mainBannerLayout;
    private AdView adView;
    /**
     * Download progress in percent. showLoading resets it to 0 together with the label and the
     * progress bar.
     */
    int loadingPercent = 0;
    AminProgressBar loadingProgress;
    private ImageView loadingGif;
    TextView loadingText;
    /**
     * Becomes true as soon as an interstitial request is started in loadInterstitialAd. It says
     * nothing about whether the ad actually loaded.
     */
    boolean interstitialShown = false;
    int stepCount = 10;

    /**
     * Hides the download overlay without touching the downloader. The back key path in onKeyDown
     * also cancels the download.
     */
    final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    //text
    private void setupTextSticker() {
        // Text view support is initialised before the label manager is built on the text_root
        // container.
        TextViewInitializer.init(this);
        FrameLayout labeljRelativeLayout = findViewById(R.id.text_root);
        textManager = new StickerLabelManager(labeljRelativeLayout, stickerView);
        textManager.setTextEditListener(new TextEditListener(this));
        // Wires the sticker canvas and the label manager to each other's callback in both
        // directions. mainImageView must already be looked up, which onCreate does before calling
        // this.
        textManager.getStickerCallback().setStickerCanvasView(mainImageView.getStickerCanvasView());
        mainImageView.getStickerCanvasView().setStickerCallBack(textManager.getStickerCallback());
    }

    /**
     * Always rebuilds the seek bar from scratch, with a range of 0 to 100 and the thumb at
     * seekProgress. It then applies seekProgress / 100 as the blur level, so 20 gives 0.2.
     */
    final void setupSeekBar() {
        if (seekBar != null) {
            seekBar.destroyDrawingCache();
            seekBarLayout.removeView(seekBar);
            seekBar = null;
        }
        if (seekBar == null) {
            seekBar = new SeekBar(this);
            seekBar.setMax(100);
            // setMaxHeight on a progress bar exists only from API level 29, so older devices keep
            // the drawable's own height.
            if (Build.VERSION.SDK_INT >= 29) {
                seekBar.setMaxHeight(DensityUtil.dip2px(this, 2));
            }
            seekBar.setProgress(seekProgress);
            seekBar.setThumb(getResources().getDrawable(R.drawable.collage_xml_seekthumb));
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.collage_xml_seekbar));
            seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        }
        // A freshly created SeekBar normally has no layout params yet, so the fallback is full
        // width and wrap-content height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Prevents adding the same view twice, which would throw because a view can have only one
        // parent.
        if (seekBarLayout.indexOfChild(seekBar) < 0) {
            seekBarLayout.addView(seekBar, layoutParams);
        }
        this.setBlurLevel(this.seekProgress / 100.0F);
    }

    /**
     * Resets the label, the bar and loadingPercent to 0 before showing the overlay, so no progress
     * from an earlier download remains.
     */
    final void showLoading() {
        loadingText.setText("0%");
        loadingProgress.setProgress(0);
        loadingPercent = 0;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up a full-screen, title-less window before setContentView, because requestWindowFeature
     * must run before content is added. It then binds the views and click handlers, sizes the
     * image area and the tool area, wires text stickers and starts the ad requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_shape);
        String uri = getIntent().getStringExtra("uri");
        // If the extra is missing, finish() only schedules the close. The rest of onCreate still
        // runs, and processImage later sees a null imageUri and shows its own toast.
        if (uri != null) {
            imageUri = Uri.parse(uri);
        } else {
            Toast.makeText(this, "load image failed", Toast.LENGTH_LONG).show();
            finish();
        }

        bottomDialogLayout = findViewById(R.id.bottom_dialog_layout);
        mainImageView = findViewById(R.id.imgMain);
        mainImageView.setOnGetResultBitmapListener(this);
        seekBarLayout = findViewById(R.id.seekbarlayout);

        toolLayout = findViewById(R.id.vw_tool);
        toolTagLayout = findViewById(R.id.vw_tool_tag);
        findViewById(R.id.vBack).setOnClickListener(this);
        findViewById(R.id.vOk).setOnClickListener(this);

        frameButton = findViewById(R.id.v_frame);
        frameButton.setOnClickListener(ShapeActivity.this);
        filterButton = findViewById(R.id.v_filter);
        filterButton.setOnClickListener(this);
        bgButton = findViewById(R.id.ly_bg);
        bgButton.setOnClickListener(this);

        txtButton = findViewById(R.id.ly_txt);
        txtButton.setOnClickListener(this);
        shareTextView = findViewById(R.id.share_text);
        shareNextView = findViewById(R.id.img_share_next);
        shareTextNewView = findViewById(R.id.share_text_new);
        // Starts with only the new-style share label visible.
        setShareVisible(true);

        // The Flurry page event records whether this is a first launch ("new_show") or not
        // ("old_show").
        if (LayoutUtil.firstLaunch) {
            logShapeEvent("new_show");
        } else {
            logShapeEvent("old_show");
        }
        loadingLayout = findViewById(R.id.diwnload_loading_layout);
        loadingLayout.setVisibility(View.GONE);
        loadingText = findViewById(R.id.cartoon_loading_tv);
        loadingGif = findViewById(R.id.download_loading_gif);
        // The loading GIF is decoded from resources with disk caching turned off.
        Glide.with(this).asGif().load(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.NONE).into(loadingGif);
        loadingProgress = findViewById(R.id.cartoon_loading_progress);
        loadingProgress.setProgress(0);

        // The tool area is 145 dp high, or 175 dp when the screen is at least 720 dp tall. For
        // example, on a 2x-density screen that is 800 dp tall, this gives 350 px.
        int tool_h = DensityUtil.dip2px(this, 145);
        if (DensityUtil.getScreenHeightDp(this) >= 720) {
            tool_h = DensityUtil.dip2px(this, 175);
        }
        // Any exception while resizing the constraint layout is only printed, and the layout keeps
        // its XML height.
        try {
            findViewById(R.id.bottom_dialog_constaraint).getLayoutParams().height = tool_h;
        } catch (Exception e) {
            e.printStackTrace();
        }

        stickerView = findViewById(R.id.sticker_view);
        // Must run after mainImageView is found, because it rewrites that view's RelativeLayout
        // params.
        updateViewSize();
        setupTextSticker();
        //ad
        loadBannerAd();
        loadInterstitialAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Back hides the download overlay and cancels the running download; if the overlay is not
     * showing, back goes to toggleBottomDialog instead. The method returns false for every key,
     * including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingLayout.getVisibility() == View.VISIBLE) {
                loadingLayout.setVisibility(View.GONE);
                FileDownloader.getInstance().cancel();
            } else {
                toggleBottomDialog();
            }
        }
        return false;
    }

    /**
     * The banner is paused and resumed with the activity and destroyed in onDestroy; each call is
     * skipped when no banner was created.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // processImage runs on every resume but does nothing once imageLoaded is true.
        processImage();
        if (adView != null) {
            adView.resume();
        }
        // textManager is created in onCreate, so it is never null by the time onResume runs.
        textManager.resume();
    }

    /**
     * Shows the processing dialog, then decodes the photo at no more than the size allowed by
     * ImageSizeCalculator. The result is handed to BitmapResultCallback.
     */
    protected void processImage() {
        if (!imageLoaded) {
            showProcessDialog();

            int maxsize = ImageSizeCalculator.getMaxImageSize(this);
            if (imageUri == null) {
                Toast.makeText(this, "The image does not exist!", Toast.LENGTH_LONG).show();
                return;
            }
            AsyncBitmapLoader.loadBitmap(this, imageUri, maxsize, new BitmapResultCallback(this));
        }
    }

    protected void refreshMainImage() {
        // Asks the view to compose the final bitmap, capped at the same maximum size. The result
        // arrives in onResult, because this activity registered itself as the view's result
        // listener in onCreate.
        this.mainImageView.requestResultBitmap(ImageSizeCalculator.getMaxImageSize(this));
    }

    /**
     * Preloads the back-screen interstitial only when the ad config has loaded and shouldShow
     * approves its entry. The manager is given the application context rather than the activity.
     */
    void loadInterstitialAd() {
        if (AdConfigManager.getInstance().adObject != null) {
            AdItemBean itemBean = AdConfigManager.getInstance().adObject.getBack_inter();
            if (AdConfigManager.getInstance().shouldShow(itemBean)) {
                interstitialShown = true;
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                interstitialAdManager.setContext(getApplicationContext());
                interstitialAdManager.setAdUnitId(itemBean.getAdmob());
                interstitialAdManager.loadAd();
            }
        }
    }

    /**
     * Creates a standard banner inside main_banner and requests an ad, again only when the config
     * has loaded and shouldShow approves its entry. Otherwise adView stays null.
     */
    void loadBannerAd() {
        if (AdConfigManager.getInstance().adObject != null) {
            AdItemBean itemBean = AdConfigManager.getInstance().adObject.getMain_banner();
            if (AdConfigManager.getInstance().shouldShow(itemBean)) {
                mainBannerLayout = findViewById(R.id.main_banner);
                adView = new AdView(this);
                adView.setAdUnitId(itemBean.getAdmob());
                adView.setAdSize(AdSize.BANNER);
                mainBannerLayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * Computes a square side for the image: the screen height in dp minus 180 dp (50 + 70 + 60),
     * converted to pixels, but never wider than the screen. For example, 800 dp tall at 2x density
     * gives 620 dp = 1240 px, which exceeds a 1080 px width, so the side becomes 1080.
     */
    public void updateViewSize() {
        int screenWidth = DensityUtil.getScreenWidth(this);
        int h = DensityUtil.getScreenHeightDp(this);
        int viewH = DensityUtil.dip2px(this, h - 50 - 70 - 60);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mainImageView.getLayoutParams();
        if (viewH > screenWidth) {
            lp.width = screenWidth;
            lp.height = screenWidth;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewSize = screenWidth;
        } else {
            lp.width = viewH;
            lp.height = viewH;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            viewSize = viewH;
        }
        mainImageView.setLayoutParams(lp);
    }

    /**
     * With a bar open, this only closes it. Otherwise it shows or hides the confirmation panel.
     * Showing waits 100 ms and then slides the panel up from one full own height below its place
     * over 250 ms. Both confirmation buttons get new listeners on every call.
     */
    public void toggleBottomDialog() {
        if (panelOpen == true) {
            clearToolPanels();
        } else {
            if (bottomDialogLayout.getVisibility() == View.GONE) {
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f);
                animation.setDuration(250);
                bottomDialogLayout.postDelayed(new ShowAnimationRunnable(this, animation), 100L);
            } else {
                bottomDialogLayout.setVisibility(View.GONE);
            }
            findViewById(R.id.bottom_dg_yes).setOnClickListener(new HideAndFinishClickListener(this));
            findViewById(R.id.bottom_dg_cancle).setOnClickListener(new HideViewClickListener(this));
        }
    }

    /**
     * Handles only RESULT_OK (-1) with request code 4099 and ignores every other result.
     */
    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        if (paramInt2 == -1) {
            switch (paramInt1) {
                case 4099:
                    try {
                        String bgfilepath = paramIntent.getStringExtra("getFile");
                        // Clearing the reference makes showBackgroundBar take its create branch
                        // instead of closing an existing bar.
                        backgroundView = null;
                        showBackgroundBar();
                        if (backgroundView != null) {
                            int pos = 0;
                            List<File> files = MySytleManager.getFileList(ResourcePaths.getBackgroundPath(this));
                            if (files != null && files.size() > 0) {
                                // The loop does not stop at a match, so the last file whose path
                                // equals the returned path decides the item selected, at its index
                                // plus 5. With no match, nothing is selected.
                                for (int i = 0; i < files.size(); i++) {
                                    if (files.get(i).toString().equals(bgfilepath)) {
                                        pos = i;
                                        backgroundView.setClickItem(pos + 5);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // On any failure, for example when the result intent is null, a fresh
                        // background bar is still shown.
                        backgroundView = null;
                        showBackgroundBar();
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    /**
     * Each tool button logs a Flurry "shape_edit" event. OK shows the processing dialog before
     * requesting the result bitmap; that dialog is removed later by onResultBitmap or by the save
     * listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_bg:
                logShapeEditEvent("bg");
                this.showBackgroundBar();
                break;
            case R.id.ly_txt:
                logShapeEditEvent("txt");
                this.showTextPanel();
                break;
            case R.id.vBack:
                toggleBottomDialog();
                logShapeEditEvent("back");
                break;
            case R.id.vOk:
                logShapeEditEvent("ok");
                this.showProcessDialog();
                refreshMainImage();
                break;

            case R.id.v_filter:
                showFilterBar();
                logShapeEditEvent("filter");
                break;
            case R.id.v_frame:
                showShapeBar();
                logShapeEditEvent("frame");
                break;
        }
    }

    /**
     * Builds the gradient bar only once into toolTagLayout. clearToolPanels releases it and sets
     * it to null, so the next call creates it again.
     */
    protected void initGradientBar() {
        if (gradientBarView == null) {
            gradientBarView = new GradientBarView(this, null);
            gradientBarView.setOnGradientBgChangedListener(new GradientSelectListener(this));
            this.toolTagLayout.addView(gradientBarView);
        }
    }

    /**
     * Works as a toggle: if the filter bar already exists, all panels are closed. Otherwise other
     * panels are closed, and a new filter bar is built from the preview image "filter/mm.jpg" in
     * assets. panelOpen is set only after clearToolPanels, because that method resets it to false.
     */
    public void showFilterBar() {
        if (filterBarView != null) {
            this.clearToolPanels();
            this.filterButton.setSelected(false);
        } else {
            this.clearToolPanels();
            this.frameButton.setSelected(false);
            this.filterButton.setSelected(true);
            this.bgButton.setSelected(false);
            panelOpen = true;
            filterBitmap = BitmapHelper.loadBitmap(this.getResources(), "filter/mm.jpg");
            this.filterBarView = new LibCollageFilterBarView(this, this.filterBitmap);
            this.filterBarView.setOnFilterBarViewListener(new FilterBarListener(this));
            // A new bar usually has no params, so it gets full width and a 70 dp height. Existing
            // params are kept unchanged.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) filterBarView.getLayoutParams();
            int h = DensityUtil.dip2px(this, 70);
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
            }
            filterBarView.setLayoutParams(layoutParams);
            toolLayout.addView(filterBarView);
        }
    }

    /**
     * Same toggle pattern as the filter bar. The new shape bar is built at 70 dp with the current
     * shapeIndex so the chosen shape starts selected. The selection flags are set before
     * clearToolPanels, which does not touch them.
     */
    public void showShapeBar() {
        if (shapeBarView != null) {
            this.clearToolPanels();
            this.frameButton.setSelected(false);
        } else {
            frameButton.setSelected(true);
            this.filterButton.setSelected(false);
            this.bgButton.setSelected(false);
            this.clearToolPanels();
            panelOpen = true;
            shapeBarView = new ViewShapeBar(this, shapeIndex, DensityUtil.dip2px(this, 70));
            shapeBarView.setOnShapeBarViewListener(new ShapeSelectListener(this));
            toolLayout.addView(shapeBarView);
        }
    }

    /**
     * Same toggle pattern for the background bar. Whether it exists decides between closing and
     * creating, which is why onActivityResult sets it to null first.
     */
    public void showBackgroundBar() {
        if (backgroundView != null) {
            this.clearToolPanels();
            this.bgButton.setSelected(false);
        } else {
            this.clearToolPanels();
            this.frameButton.setSelected(false);
            this.filterButton.setSelected(false);
            bgButton.setSelected(true);
            backgroundView = new CollageBackgroundView(this, null);
            panelOpen = true;
            backgroundView.setOnNewBgItemClickListener(new BackgroundSelectListener2(this));
            toolLayout.addView(backgroundView);
        }
    }

    //text
    public void showTextPanel() {
        // Closes every bar before opening the text editor, so no tool panel stays under it.
        this.clearToolPanels();
        if (textManager != null) {
            this.textManager.showTextEditor();
        }
    }

    /**
     * Empties all three containers and releases each panel view. Every reference is set to null so
     * the next show call builds a fresh one, and seekBar is set to null so setupSeekBar starts
     * over. Button selection states are left unchanged.
     */
    public void clearToolPanels() {
        toolLayout.removeAllViews();
        toolTagLayout.removeAllViews();
        seekBarLayout.removeAllViews();
        seekBar = null;
        if (backgroundView != null) {
            backgroundView.clearAdapters();
            backgroundView = null;
        }
        if (filterBarView != null) {
            filterBarView.release();
            filterBarView = null;
        }
        if (shapeBarView != null) {
            shapeBarView.release();
            shapeBarView = null;
        }
        if (gradientBarView != null) {
            gradientBarView.release();
            gradientBarView = null;
        }
        panelOpen = false;
        collageHelper = null;
    }

    /**
     * Logs a Flurry "page" event whose "shape" parameter holds the given tag.
     */
    public void logShapeEvent(String shape) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("shape", shape);
        FlurryAgent.logEvent("page", articleParams);
    }

    /**
     * Dismisses the dialog allowing state loss, then also removes its fragment in a transaction.
     * Any exception is ignored, so a call after the activity state is saved fails quietly.
     */
    @Override
    public void dismissProcessDialog() {
        try {
            if (processDialog != null) {
                processDialog.dismissAllowingStateLoss();
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(this.processDialog);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                processDialog = null;
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Removes any existing processing dialog first, so at most one fragment is ever shown under
     * the tag "process". The new one shows the processing string, and any exception is ignored.
     */
    @Override
    public void showProcessDialog() {
        try {
            if (processDialog != null) {
                FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(this.processDialog);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                processDialog = null;
            }

            if (processDialog == null) {
                processDialog = new ProcessDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("text", getResources().getString(R.string.dlg_processing));
                processDialog.setArguments(bundle);
            }
            processDialog.show(this.getSupportFragmentManager(), "process");
        } catch (Exception e) {
        }
    }

    /**
     * A null bitmap only dismisses the dialog. A recycled bitmap closes the activity. A usable one
     * becomes the source image, marks the photo as loaded and applies blur 0.25.
     */
    public void onResultBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                finish();
                return;
            }
            resultBitmap = bitmap;
            imageLoaded = true;
            mainImageView.setSourceBitmap(resultBitmap);
            setBlurLevel(blurProgress / 100F);
        }
        dismissProcessDialog();
    }

    /**
     * true shows only the new share label; false shows the old label and the next arrow instead.
     */
    public void setShareVisible(boolean isnew) {
        if (isnew) {
            shareTextNewView.setVisibility(View.VISIBLE);
            shareTextView.setVisibility(View.GONE);
            shareNextView.setVisibility(View.GONE);
        } else {
            shareTextNewView.setVisibility(View.GONE);
            shareTextView.setVisibility(View.VISIBLE);
            shareNextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Joins the paths with no separator, so dirPath must end with one. The archive is unzipped to
     * dirPath + newName and then deleted. After that, ApplyBackgroundRunnable is posted to the UI
     * thread. If anything throws, the error is logged and the runnable is not posted.
     */
    final void extractZip(String dirPath, final String path, final String newName) {
        try {
            String zipFilePath = dirPath + path;
            String targetPath = dirPath + newName;
            com.blankj.utilcode.util.ZipUtils.unzipFile(zipFilePath, targetPath);
            deleteSingleFile(zipFilePath); //删除本来的zip
            runOnUiThread(new ApplyBackgroundRunnable(this, dirPath));
        } catch (Exception e) {
            Log.e("", "解压失败 Exception e: " + e.toString());
        }
    }

    /**
     * level is a fraction from 0 to 1, which callers get by dividing a percent by 100.
     */
    void setBlurLevel(float level) {
        mainImageView.setBlurBackground(level, false);
    }

    /**
     * Called with the composed bitmap after refreshMainImage. It logs a first-launch or returning
     * save event, then saves a JPEG into the app's pictures folder under "FrameArt", with
     * ShapeSaveListener handling the outcome.
     */
    @Override
    public void onResult(Bitmap bitmap) {
        savedBitmap = bitmap;
        if (LayoutUtil.firstLaunch) {
            logShapeEvent("new_save");
        } else {
            logShapeEvent("old_save");
        }
        BitmapSaver.saveImage(this, savedBitmap, SaveDIR.PICTURESAPPDIR, "FrameArt", Bitmap.CompressFormat.JPEG, new ShapeSaveListener(this));
    }

    /**
     * Logs a Flurry "shape_edit" event whose "func_item" parameter holds the given tag.
     */
    public void logShapeEditEvent(String shape) {
        Map<String, String> articleParams = new HashMap<String, String>();
        articleParams.put("func_item", shape);
        FlurryAgent.logEvent("shape_edit", articleParams);
    }

    /**
     * First posts a UI refresh, then names the local file after the text following the URL's last
     * '/'. For example, ".../bg/pack1.zip" becomes "pack1.zip", and a URL with no '/' gives
     * lastIndexOf -1, so the whole URL is used. DownloadCallback2 receives the directory, that
     * name and path.
     */
    void downloadZip(String url, final String path, String dirName) {
        runOnUiThread(new UpdateShapeRunnable(this));
        int i = url.lastIndexOf("/");
        String newFilename = url.substring(i + 1);
        Log.e("", "downloadZip dirName: " + dirName + ",newFilename: " + newFilename);
        FileDownloader.getInstance().download(url, dirName, newFilename, new DownloadCallback2(this, dirName, newFilename, path));
    }

    //删除文件
    public static boolean deleteSingleFile(String fileName) {
        // Returns true only when the path exists, is a regular file and the delete succeeds.
        // Directories and missing paths return false and are logged.
        File file = new File(fileName);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + fileName + "成功！");
                return true;
            } else {
                Log.e("", "删除单个文件" + fileName + "失败！");
                return false;
            }
        } else {
            Log.e("", "删除单个文件失败：" + fileName + "不存在！");
            return false;
        }
    }
}
