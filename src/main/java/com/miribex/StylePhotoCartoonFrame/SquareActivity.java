/*
 * Hosts the square photo editor. It loads the image named by the "uri" intent extra into a
 * BestSizeView sized as a centred square. The user can then open one tool at a time in shared
 * containers: border, filter, background, gradient, blur slider or text stickers. Each toggle
 * method first tears down the open tool through clearToolViews, and the panelOpen flag decides
 * whether Back closes that tool or opens the exit panel. OK shows a progress dialog and asks the
 * view for a result bitmap, which comes back through onResult and is saved as a JPEG. Ads come
 * from the ad config, and background packs are downloaded and unzipped behind a percent overlay.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.miribex.StylePhotoCartoonFrame.res.border.BorderRes;
import com.miribex.StylePhotoCartoonFrame.view.BestBorderBarView;
import com.miribex.StylePhotoCartoonFrame.view.BestSizeView;
import com.miribex.libpip.filter.LibCollageFilterBarView;
import com.miribex.libpip.manager.style.MySytleManager;
import com.miribex.libpip.view.AminProgressBar;
import com.miribex.libpip.widget.background.CollageBackgroundView;
import com.miribex.libpip.widget.gradient.GradientBarView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

public class SquareActivity extends StyleBaseActivity implements View.OnClickListener, BestSizeView.ResultListener {
    /**
     * Side length of the square canvas in pixels, written by updateCanvasSize. Being static, it is
     * shared with any code that reads it through the class.
     */
    public static int canvasSize;
    protected BestSizeView sizeView;


    private View shareText;
    private View shareNextImage;
    private View shareTextNew;

    private View loadingLayout;
    private ImageView loadingGif;

    private ISShowTextStickerView stickerView;
    private StickerLabelManager textStickerHelper;

    FrameLayout seekBarLayout, frameButton, filterButton;
    FrameLayout toolTagLayout, toolLayout;
    FrameLayout bgButton;
    FrameLayout txtButton;
    BestBorderBarView borderBarView;
    TextView loadingText;

    AminProgressBar loadingProgress;
    FrameLayout bannerLayout;
    private AdView adView;

    SeekBar seekBar;
    protected View bottomDialogLayout;


    private Bitmap filterBitmap;
    private LibCollageFilterBarView filterBarView;
    CollageBackgroundView backgroundView;
    protected ProcessDialogFragment processDialog;

    int padding = 10;
    /**
     * The starting blur as a percentage; onBitmapLoaded divides it by 100, so 25 becomes a level
     * of 0.25.
     */
    protected int blurLevel = 25;

    /**
     * True while a tool bar is open. The toggle methods set it and clearToolViews clears it, and
     * toggleBottomPanel reads it to choose between closing the tool and showing the exit panel.
     */
    boolean panelOpen = false;
    boolean interstitialShown = false;
    /**
     * Last slider position from 0 to 100, kept while the SeekBar itself is thrown away and
     * rebuilt; the default of 20 gives a blur level of 0.2.
     */
    int seekProgress = 20;
    int filterIndex = 0;
    /**
     * Passed to BestBorderBarView whenever the border bar is built, so it opens at this index.
     */
    int borderIndex = 0;
    GradientBarView gradientBarView;
    private Bitmap resultBitmap;
    protected boolean imageLoaded = false;
    Bitmap savedBitmap;
    protected Uri imageUri;
    boolean initialized = false;
    BorderRes selectedBorder = null;
    BorderRes pendingBorder = null;
    /**
     * Reset to zero by showLoading whenever a new download overlay appears.
     */
    int loadingPercent = 0;

    final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * The font list is initialised before the label manager is built. The manager's callback and the
     * canvas view are wired to each other in both directions, so text stickers draw on the size
     * view.
     */
    private void initTextSticker() {
        org.obvivex.instatextview.textview.TextViewInitializer.init(this);
        FrameLayout rootLayout = (FrameLayout) findViewById(R.id.text_root);
        textStickerHelper = new StickerLabelManager(rootLayout, stickerView);
        textStickerHelper.setTextEditListener(new StickerLabelListener(this));
        // The callback comes from the manager and the canvas view comes from sizeView, so both
        // objects must already exist; this is why onCreate looks up stickerView before this method
        // runs.
        textStickerHelper.getStickerCallback().setStickerCanvasView(sizeView.getStickerCanvasView());

        sizeView.getStickerCanvasView().setStickerCallBack(textStickerHelper.getStickerCallback());

    }

    /**
     * Rebuilds the blur slider on every call. An existing SeekBar is removed first, so the null
     * check below always builds a new one, restored to seekProgress.
     */
    final void showSeekBar() {
        if (seekBar != null) {
            seekBar.destroyDrawingCache();
            seekBarLayout.removeView(seekBar);
            seekBar = null;
        }
        if (seekBar == null) {
            seekBar = new SeekBar(this);
            seekBar.setMax(100);
            int version = Build.VERSION.SDK_INT;
            // ProgressBar.setMaxHeight exists only from API 29, so older devices keep the height
            // given by the progress drawable.
            if (version >= 29) {
                seekBar.setMaxHeight(DensityUtil.dip2px(this, 2));
            }
            seekBar.setProgress(seekProgress);
            Drawable drawable = getResources().getDrawable(R.drawable.collage_xml_seekthumb);
            seekBar.setThumb(drawable);
            Drawable drawable2 = getResources().getDrawable(R.drawable.collage_xml_seekbar);
            seekBar.setProgressDrawable(drawable2);
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        }
        // A SeekBar that was just created has no layout params yet, so full-width, wrap-content
        // params are built here.
        RelativeLayout.LayoutParams seekParam = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        if (seekParam == null) {
            seekParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // This check stops the same child being added to the container twice.
        if (seekBarLayout.indexOfChild(seekBar) < 0)
            seekBarLayout.addView(seekBar, seekParam);

        // The saved level is applied straight away, so the canvas matches the slider as soon as it
        // appears; for example, a progress of 20 gives a level of 0.2.
        float level = seekProgress / 100.0f;
        setBlurLevel(level);
    }

    /**
     * Turns off each overlay effect on the canvas, passing null bitmaps, and then removes the
     * border.
     */
    final void resetEffects() {
        sizeView.setOverlapping(false, null);
        sizeView.setBlurOverlay(false, null);
        sizeView.setOverlay(false, null);
        sizeView.setFeatherBitmap(false, null);
        sizeView.setShadow(false, null);
        sizeView.clearBorder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_besquare);

        // If the extra is missing, finish() does not end onCreate early, so the views are still
        // wired up. imageUri stays null, and loadImage then returns after showing its own toast.
        String uristr = getIntent().getStringExtra("uri");
        if (uristr != null) {
            imageUri = Uri.parse(uristr);
        } else {
            Toast.makeText(this, "load image failed", Toast.LENGTH_LONG).show();
            finish();
        }
        bottomDialogLayout = findViewById(R.id.bottom_dialog_layout);
        sizeView = findViewById(R.id.imgMain);
        sizeView.setOnGetResultBitmapListener(this);
        seekBarLayout = (FrameLayout) findViewById(R.id.seekbarlayout);
        toolLayout = (FrameLayout) findViewById(R.id.vw_tool);
        toolTagLayout = (FrameLayout) findViewById(R.id.vw_tool_tag);
        findViewById(R.id.vBack).setOnClickListener(this);

        findViewById(R.id.vOk).setOnClickListener(this);

        frameButton = (FrameLayout) findViewById(R.id.v_frame);
        frameButton.setOnClickListener(this);
        filterButton = (FrameLayout) findViewById(R.id.v_filter);
        filterButton.setOnClickListener(this);
        bgButton = (FrameLayout) findViewById(R.id.ly_bg);
        bgButton.setOnClickListener(this);
        txtButton = (FrameLayout) findViewById(R.id.ly_txt);
        txtButton.setOnClickListener(this);

        shareText = findViewById(R.id.share_text);
        shareNextImage = findViewById(R.id.img_share_next);
        shareTextNew = findViewById(R.id.share_text_new);
        setShareVisible(true);

        if (LayoutUtil.firstLaunch) {
            logPageEvent("new_show");
        } else {
            logPageEvent("old_show");
        }

        loadingLayout = findViewById(R.id.diwnload_loading_layout);
        loadingLayout.setVisibility(View.GONE);
        loadingText = (TextView) findViewById(R.id.cartoon_loading_tv);
        loadingGif = (ImageView) findViewById(R.id.download_loading_gif);
        Glide.with(this)
                .asGif()
                .load(R.drawable.loading)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(loadingGif);

        loadingProgress = (AminProgressBar) findViewById(R.id.cartoon_loading_progress);
        // taller bottom dialog on large screens
        int dialog_height = DensityUtil.dip2px(this, 145);
        if (DensityUtil.getScreenHeight(this) >= 720) {
            dialog_height = DensityUtil.dip2px(this, 175);
        }
        View dialogView = findViewById(R.id.bottom_dialog_constaraint);

        // The height is changed on the view's own params object before the first layout pass. The
        // try catches the case where the view or its params are null, and setup then goes on.
        try {
            ViewGroup.LayoutParams dialogLayoutParams = dialogView.getLayoutParams();
            dialogLayoutParams.height = dialog_height;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The canvas is sized first. stickerView must then be found before initTextSticker, which
        // hands it to StickerLabelManager.
        updateCanvasSize();
        stickerView = findViewById(R.id.sticker_view);
        initTextSticker();
        loadMainBanner();
        // Only loads the interstitial here; nothing in this class shows it.
        showBackInterstitial();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adView exists only when the ad config allowed a banner, so every lifecycle call checks
        // it for null.
        if (adView != null) {
            adView.destroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first cancels a download that is under way by hiding the overlay. Otherwise it goes
        // to toggleBottomPanel, which closes an open tool or shows or hides the exit panel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingLayout.getVisibility() == View.VISIBLE) {
                loadingLayout.setVisibility(View.GONE);
                FileDownloader.getInstance().cancel();
            } else {
                toggleBottomPanel();
            }

        }
        // Returns false for every key, without calling super.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null)
            adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but does nothing once imageLoaded is true, so the image is decoded
        // again only when an earlier load did not succeed.
        loadImage();
        if (adView != null)
            adView.resume();
        textStickerHelper.resume();
    }

    protected void initGradientBar() {
        // Creates the gradient bar once; later calls do nothing until
        // GradientListener.onCloseClicked or clearToolViews sets the field back to null.
        if (gradientBarView == null) {
            gradientBarView = new GradientBarView(SquareActivity.this, null);
            gradientBarView.setOnGradientBgChangedListener(new GradientListener(this));
            toolTagLayout.addView(gradientBarView);
        }
    }

    void setBlurLevel(float blurLevel) {
        // Callers in this class pass a level from 0.0 to 1.0, made by dividing a percentage by
        // 100.
        this.sizeView.setBlurBackground(blurLevel, false);
    }

    protected void applyBitmapSize() {
        // The result bitmap is capped at the largest image size the device allows. It arrives
        // through onResult, because onCreate registered this activity as the listener.
        this.sizeView.requestResultBitmap(ImageSizeCalculator.getMaxImageSize(SquareActivity.this));
    }

    @Override
    public void onResult(Bitmap result) {
        savedBitmap = result;
        if (LayoutUtil.firstLaunch) {
            logPageEvent("new_save");
        } else {
            logPageEvent("old_save");
        }
        // Saves to the app's pictures folder under the name "FrameArt" as a JPEG; SaveCallback
        // receives the outcome.
        BitmapSaver.saveImage(this, savedBitmap, SaveDIR.PICTURESAPPDIR, "FrameArt", Bitmap.CompressFormat.JPEG, new SaveCallback(this));
    }

    void showBackInterstitial() {
        // A null adObject means the ad config has not loaded, and nothing happens.
        if (AdConfigManager.getInstance().adObject != null) {
            final AdItemBean item = AdConfigManager.getInstance().adObject.getBack_inter();
            if (AdConfigManager.getInstance().shouldShow(item)) {
                // The flag is set as soon as loading starts, whether or not the ad later loads.
                interstitialShown = true;

                InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
                interstitialAdManager.setContext(getApplicationContext());
                interstitialAdManager.setAdUnitId(item.getAdmob());
                interstitialAdManager.loadAd();
            }
        }
    }

    void loadMainBanner() {
        if (AdConfigManager.getInstance().adObject != null) {
            final AdItemBean item = AdConfigManager.getInstance().adObject.getMain_banner();
            // The banner is built only when the config allows it; otherwise adView stays null.
            if (AdConfigManager.getInstance().shouldShow(item)) {
                bannerLayout = (FrameLayout) findViewById(R.id.main_banner);
                adView = new AdView(this);
                adView.setAdUnitId(item.getAdmob());
                adView.setAdSize(AdSize.BANNER);
                bannerLayout.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }
        }
    }

    /**
     * The square's side is the smaller of the screen width and the screen height left after 50 +
     * 70 + 60 = 180 dp are kept for the bars. For example, on a 1080x2340 screen at density 3, 540
     * px are reserved, which leaves 1800; that is greater than 1080, so the side is 1080. Turned
     * to 2340x1080, the same reserve leaves 540, and that becomes the side.
     */
    public void updateCanvasSize() {
        int screen_width = DensityUtil.getScreenWidth(this);
        int irH = 50;
        int toolsH = 70;
        int seekH = 60;
        int screen_height = DensityUtil.getScreenHeight(this);
        screen_height -= DensityUtil.dip2px(this, irH + toolsH + seekH);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sizeView.getLayoutParams();

        if (screen_height > screen_width) {
            params.width = screen_width;
            params.height = screen_width;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            canvasSize = screen_width;
        } else {
            params.width = screen_height;
            params.height = screen_height;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            canvasSize = screen_height;
        }
        sizeView.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vBack:
                toggleBottomPanel();
                logBorderEdit("back");
                break;
            case R.id.vOk:
                logBorderEdit("ok");
                // The progress dialog goes up before the result bitmap is requested.
                showProcessDialog();
                applyBitmapSize();
                break;

            case R.id.v_frame:
                toggleBorderBar();
                logBorderEdit("frame");
                break;
            case R.id.v_filter:
                toggleFilterBar();
                logBorderEdit("filter");
                break;
            case R.id.ly_bg:
                logBorderEdit("bg");
                toggleBackgroundBar();
                break;
            case R.id.ly_txt:
                logBorderEdit("txt");
                toggleTextBar();
                break;
            default:
                break;
        }

    }

    public void toggleFilterBar() {
        // Works as a toggle. If the filter bar is open, every tool is torn down; otherwise any
        // other open tool is closed first, and then the filter bar is built with only the filter
        // button selected.
        if (filterBarView != null) {
            clearToolViews();
            filterButton.setSelected(false);
        } else {
            clearToolViews();
            frameButton.setSelected(false);
            filterButton.setSelected(true);
            bgButton.setSelected(false);
            panelOpen = true;

            // The sample image is loaded again each time the bar opens and is handed to the bar as
            // its preview source.
            filterBitmap = BitmapHelper.loadBitmap(this.getResources(), "filter/mm.jpg");
            filterBarView = new LibCollageFilterBarView(this, filterBitmap);
            filterBarView.setOnFilterBarViewListener(new SquareFilterListener(this));
            RelativeLayout.LayoutParams filterParam = (RelativeLayout.LayoutParams) filterBarView.getLayoutParams();

            // A new bar has no layout params, so full-width params 70 dp high are created.
            int height = DensityUtil.dip2px(this, 70);
            if (filterParam == null) {
                filterParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
            }
            filterBarView.setLayoutParams(filterParam);
            toolLayout.addView(filterBarView);
        }
    }

    public void toggleBackgroundBar() {
        sizeView.getBackgroundDrawable();
        // Follows the same toggle pattern as the filter bar: an open background bar is closed, and
        // otherwise one is built after every other tool is cleared.
        if (backgroundView != null) {
            clearToolViews();
            bgButton.setSelected(false);
        } else {
            clearToolViews();
            frameButton.setSelected(false);
            filterButton.setSelected(false);
            bgButton.setSelected(true);
            backgroundView = new CollageBackgroundView(this, null);
            panelOpen = true;
            backgroundView.setOnNewBgItemClickListener(new BackgroundSelectListener(this));
            toolLayout.addView(backgroundView);
        }
    }

    public void toggleTextBar() {
        // Closes any open tool bar before the text editor opens; the state of the tool buttons is
        // not changed here.
        clearToolViews();
        if (textStickerHelper != null) {
            textStickerHelper.showTextEditor();
        }
    }

    public void toggleBottomPanel() {

        // There are three outcomes: an open tool is closed; a hidden panel slides in; a panel that
        // is showing is hidden.
        if (panelOpen) {
            clearToolViews();
        } else {
            if (bottomDialogLayout.getVisibility() == View.GONE) {
                // The panel starts one full height below its place (Y from 1.0 to 0 relative to
                // itself) and slides up over 250 ms. The start is posted with a 100 ms delay, and
                // ShowPanelRunnable makes the panel visible.
                TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0f);
                mHiddenAction.setDuration(250);
                bottomDialogLayout.postDelayed(new ShowPanelRunnable(this, mHiddenAction), 100);
            } else {
                bottomDialogLayout.setVisibility(View.GONE);
            }
            // New listeners replace the old ones on every call that does not close a tool.
            findViewById(R.id.bottom_dg_yes).setOnClickListener(new CloseClickListener(this));
            findViewById(R.id.bottom_dg_cancle).setOnClickListener(new CancelClickListener(this));
        }
    }

    public void toggleBorderBar() {
        if (borderBarView != null) {
            clearToolViews();
            frameButton.setSelected(false);
        } else {
            frameButton.setSelected(true);
            filterButton.setSelected(false);
            bgButton.setSelected(false);
            clearToolViews();
            panelOpen = true;
            int height = DensityUtil.dip2px(this, 70);
            // borderIndex makes the new bar open at the border that was chosen before.
            borderBarView = new BestBorderBarView(this, borderIndex, height);
            borderBarView.setOnBorderChangedListener(new SquareBorderListener(this));
            toolLayout.addView(borderBarView);
        }
    }

    /**
     * This is the one place where tools are torn down. It empties all three containers, releases
     * each bar and sets its field to null, so the null checks in the toggle methods see the tool
     * as closed, and it resets panelOpen.
     */
    public void clearToolViews() {
        toolLayout.removeAllViews();
        toolTagLayout.removeAllViews();
        seekBarLayout.removeAllViews();
        // The slider's parent has just been emptied; showSeekBar builds a new slider anyway.
        seekBar = null;

        if (backgroundView != null) {
            backgroundView.clearAdapters();
            backgroundView = null;
        }
        if (filterBarView != null) {
            filterBarView.release();
            filterBarView = null;
        }

        if (borderBarView != null) {
            borderBarView.release();
            borderBarView = null;
        }
        if (gradientBarView != null) {
            gradientBarView.release();
            gradientBarView = null;
        }

        panelOpen = false;


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 4099 when the result is RESULT_OK; every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 4099) {
            try {
                String path = data.getStringExtra("getFile");
                // Setting the field to null sends toggleBackgroundBar into its build branch, so
                // the background bar is always reopened, never closed. It also skips clearAdapters
                // on the old bar.
                this.backgroundView = null;
                this.toggleBackgroundBar();
                if (this.backgroundView != null) {
                    List<File> fileList = MySytleManager.getFileList(ResourcePaths.getBackgroundPath(this));
                    if (fileList != null && fileList.size() > 0) {
                        for (int i = 0; i < fileList.size(); ++i) {
                            if (fileList.get(i).toString().equals(path)) {
                                // The list index is shifted by 5 to get the item to select; for
                                // example, a match at i = 2 selects item 7. Any match selects its
                                // item, and a later match selects again.
                                this.backgroundView.setClickItem(i + 5);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including null result data, still leaves a newly built background
                // bar on screen.
                this.backgroundView = null;
                this.toggleBackgroundBar();
                e.printStackTrace();
            }
        }
    }

    public void setShareVisible(boolean isShow) {
        // true shows only shareTextNew; false hides it and shows the other two views.
        if (isShow) {
            shareTextNew.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.GONE);
            shareNextImage.setVisibility(View.GONE);
        } else {
            shareTextNew.setVisibility(View.GONE);
            shareText.setVisibility(View.VISIBLE);
            shareNextImage.setVisibility(View.VISIBLE);
        }
    }

    public void logPageEvent(String border) {
        {//flurry
            Map<String, String> params = new HashMap<String, String>();
            params.put("border", border);
            // Sends a Flurry "page" event whose single "border" parameter holds the value passed
            // in.
            com.flurry.android.FlurryAgent.logEvent("page", params);
        }
    }

    public void logBorderEdit(String name) {
        {//flurry
            Map<String, String> params = new HashMap<String, String>();
            params.put("func_item", name);
            // Sends a Flurry "border_edit" event that records which control was used under
            // "func_item".
            com.flurry.android.FlurryAgent.logEvent("border_edit", params);
        }
    }

    @Override
    public void dismissProcessDialog() {

        try {
            if (processDialog != null) {
                // dismissAllowingStateLoss works even after the state has been saved. A remove
                // transaction follows, and the field is cleared so the next show builds a new
                // fragment. Exceptions are swallowed, so a dismissal that fails never reaches the
                // caller.
                processDialog.dismissAllowingStateLoss();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(processDialog);
                ft.addToBackStack(null);
                ft.commit();
                processDialog = null;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void showProcessDialog() {

        try {
            // Any existing dialog fragment is removed first, so there is at most one at a time. A
            // new one is then shown under the "process" tag with the processing text as its
            // argument.
            if (processDialog != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(processDialog);
                ft.addToBackStack(null);
                ft.commit();
                processDialog = null;
            }
            if (processDialog == null) {
                processDialog = new ProcessDialogFragment();
                Bundle args = new Bundle();
                String text = getResources().getString(R.string.dlg_processing);
                args.putString("text", text);
                processDialog.setArguments(args);
            }
            processDialog.show(getSupportFragmentManager(), "process");
        } catch (Exception e) {
        }

    }

    protected void loadImage() {
        // Once a load has succeeded, imageLoaded stops any further decoding. The bitmap is decoded
        // at most at the device's largest image size and arrives in onBitmapLoaded.
        if (!imageLoaded) {
            showProcessDialog();
            int max = ImageSizeCalculator.getMaxImageSize(this);
            if (imageUri == null) {
                Toast.makeText(this, "The image does not exist!", Toast.LENGTH_LONG).show();
                return;
            }
            AsyncBitmapLoader.loadBitmap(this, imageUri, max, new BitmapResultListener(this));
        }
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            // A recycled bitmap ends the activity, and the method returns before the progress
            // dialog is dismissed.
            if (bitmap.isRecycled()) {
                finish();
                return;
            } else {
                this.resultBitmap = bitmap;
                // Setting imageLoaded stops later calls to onResume from loading the image again.
                // The default blur of 25 is applied as a level of 0.25.
                this.imageLoaded = true;
                this.sizeView.setSourceBitmap(this.resultBitmap);
                setBlurLevel(blurLevel / 100.0f);
            }
        }
        // This is reached both for a null bitmap and for a valid one, so the progress dialog
        // closes in both cases.
        this.dismissProcessDialog();

    }

    final void showLoading() {
        // The text, the bar and the counter all start again at zero, so each download shows
        // progress from 0%.
        loadingText.setText("0%");
        loadingProgress.setProgress(0);
        loadingPercent = 0;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    void downloadZip(final String zipPath, final String zipName, final String dirPath) {
        this.runOnUiThread(new SquareActivityRefreshTask(this));
        // The file name is the part after the last '/'; for example, ".../packs/bg1.zip" gives
        // "bg1.zip". A path with no slash gives index -1, so the whole string is used.
        int i = zipPath.lastIndexOf("/");
        String newFilename = zipPath.substring(i + 1);
        Log.e("", "downloadZip dirName: " + dirPath + ",newFilename: " + newFilename);
        // The file is saved into dirPath under that name. DownloadCallback receives the folder,
        // the file name and zipName for the unzip step.
        FileDownloader.getInstance().download(zipPath, dirPath, newFilename, new DownloadCallback(this, dirPath, newFilename, zipName));
    }

    final void unzipFile(String dirPath, String newFilename, String zipName) {
        try {
            // Joined by plain concatenation, so dirPath must end with a separator, as in "dir/" +
            // "bg1.zip".
            String zipPath = dirPath + newFilename;
            // Extracts into dirPath + zipName and deletes the archive. Only then does
            // BackgroundResetTask run on the UI thread.
            com.blankj.utilcode.util.ZipUtils.unzipFile(zipPath, dirPath + zipName);
            deleteSingleFile(zipPath);
            this.runOnUiThread(
                    new BackgroundResetTask(this, dirPath)

            );
        } catch (Exception e) {
            // If the unzip throws, the archive is not deleted and no reset task is posted; the
            // error is only logged.
            Log.e("", "解压失败 Exception e: " + e.toString());
        }
    }

    /**
     * Returns true only when the path is an existing regular file and the delete succeeds. Folders
     * and missing paths return false, and each outcome is logged.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Log.e("", "删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Log.e("", "删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }


}
