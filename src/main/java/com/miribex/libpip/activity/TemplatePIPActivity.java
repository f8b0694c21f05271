/*
 * Builds a picture-in-picture collage editor around one source image and a set of bottom panels
 * that change its layout, background, frame, stickers and filters. onCreate reads the image URI,
 * sizes the PIPView canvas in initViews, then either loads the bitmap asynchronously or falls back
 * to initDefaultTemplate and loadTemplate, which applies a starting style and opens the template
 * list. Each show method that opens a panel starts with clearBottomBars, which releases every
 * panel and resets the shared selection flags, so normally one panel is open at a time;
 * showGradientBar does not clear first and adds its bar beside whatever is open. showTemplateList
 * and showBackgroundBar snapshot the current style and background, and onCancel uses those
 * snapshots to roll the canvas back. Ad placement picks between two margin layouts, and the chosen
 * margin is reused by later panels through adMarginValue.
 */
package com.miribex.libpip.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.miribex.libpip.filter.LibCollageFilterBarView;
import com.miribex.libpip.frame.res.FrameBorderRes;
import com.miribex.libpip.manager.style.MySytleManager;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import com.miribex.libpip.view.AminProgressBar;
import com.miribex.libpip.view.PIPView;
import com.miribex.libpip.widget.background.BackgroundResAdapter;
import com.miribex.libpip.widget.background.CollageBackgroundView;
import com.miribex.libpip.widget.collage.CommonBarView;
import com.miribex.libpip.widget.collage.OnKeyEventListener;
import com.miribex.libpip.widget.collage.TemplateTopBar;
import com.miribex.libpip.widget.collage.ViewShadowBar;
import com.miribex.libpip.widget.collage.ViewTemplateAdjust;
import com.miribex.libpip.widget.collage.ViewTemplateBottomBar;
import com.miribex.libpip.widget.collage.ViewTemplateBottomBar.TemplateBottomItem;
import com.miribex.libpip.widget.collage.ViewTemplateFilter;
import com.miribex.libpip.widget.collage.ViewTemplateFrame;
import com.miribex.libpip.widget.collage.ViewTemplateHorizonList;
import com.miribex.libpip.widget.gradient.GradientBarView;
import com.blankj.utilcode.util.ZipUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvivex.libsticker.StickerLibChooseView;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.obvivex.lib.filter.cpu.normal.FastBlurFilter;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

import app.res.drawable.DrawableRes;
import app.res.drawable.LayoutUtil;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import app.sticker.download.FileDownloader;
import app.sticker.download.ResourcePaths;
import app.lens.resource.PipStyleList;
import app.lens.resource.ResourceGroup;
import lib.base.common.activity.BaseActivity;
import lib.base.common.bitmap.BitmapHelper;
import lib.base.common.bitmap.AsyncBitmapLoader;
import lib.base.common.bitmap.BitmapScaler;
import lib.base.common.util.DensityUtil;

/**
 * 选择模版界面
 * 用于展示底部各个操作按钮点击后的模板效果
 */
public class TemplatePIPActivity extends BaseActivity implements CommonBarView.OnCommonClickListener,
        ViewTemplateHorizonList.OnTemplateChangedListener, PIPView.OnFilterClickListener {

    // ==================== 广告相关 ====================
    public enum EnumAd {TopAD, BottomAD, NoAD}
    private EnumAd adType = EnumAd.TopAD;

    public EnumAd getAdType() {
        throw null;
    }

    /**
     * Returning false makes adjustTopAdLayout return at once, so the enlarged top-ad layout is
     * applied only when an override reports true.
     */
    public boolean isAdReady() {
        return false;
    }

    public boolean attachAd(LinearLayout layout) {
        throw null;
    }

    // ==================== UI组件 ====================
    protected View loadingLayout;
    public View bottomDialogView;
    /**
     * Host for the filter, background, adjust, common, sticker and gradient panels; show methods
     * set its bottomMargin from adMarginValue, and clearBottomBars empties it.
     */
    RelativeLayout bottomSubLayout;
    /**
     * Host for the template or frame list only; clearBottomBars empties it together with the other
     * two containers.
     */
    private RelativeLayout bottomFunctionLayout;
    /**
     * Host for the blur and border seek bars, so clearing it removes whichever slider is showing.
     */
    FrameLayout seekBarLayout;
    private View backContainer;

    // 画布容器
    private View collageImageContainer;
    /**
     * Canvas that renders the collage; its layout params are rewritten in initViews and
     * setCanvasScale, and both places copy the new size into collageWidth and collageHeight.
     */
    protected PIPView pipView;

    // 底部功能面板
    StickerLibChooseView stickerChooser;
    CollageBackgroundView backgroundView;
    private LibCollageFilterBarView filterBar;

    // 样式/模板相关
    protected String templateUse = "";
    /**
     * Set only while the template or frame list is open; clearBottomBars releases it and sets it
     * back to null, and showTemplateList treats null as "list closed".
     */
    ViewTemplateHorizonList templateList;
    /**
     * Built in initViews only when more than one URI is present; onCreate adds exactly one, so it
     * is normally created later by applyCollageStyle or onActivityResult with the argument 3.
     */
    PipStyleList templateManager;
    /**
     * Holds the first style seen by applyCollageStyle; it is assigned only while still null, so
     * later calls keep the first value even if that value was null.
     */
    ResourceGroup defaultStyle;
    /**
     * Checked in onResume, which then clears all panels, opens the sticker panel and resets the
     * flag so this happens only once per request.
     */
    private boolean needRestoreSticker = false;
    /**
     * Same one-shot restore as needRestoreSticker, but onResume reopens the background panel.
     */
    private boolean needRestoreBackground = false;

    // 画布尺寸
    int collageWidth;
    /**
     * Canvas height in pixels; it is passed with collageWidth to every PIPView.setCollageStyle
     * call, so the two must be updated together.
     */
    int collageHeight = 0;

    // ==================== Bar 预览图 ====================
    private Bitmap filterPreviewBitmap;
    /**
     * Sent as the FilterUse event value on every save, even when no filter was chosen.
     */
    public String filterName = "ori";
    /**
     * Released in onDestroy only when it is still alive.
     */
    Bitmap previewBitmap = null;

    // ==================== 标记位 ====================
    boolean bottomBarActive = false;
    /**
     * Raised by saveCollage before the export starts.
     */
    boolean adjustingLayout = false;
    /**
     * True for the template list and false for the frame list; clearBottomBars resets it to true,
     * and only while it is true do applyCollageStyle and onTemplateChanged apply a style's
     * background.
     */
    private boolean templateMode = true;
    private int requestCode = 291;

    // 返回键优先交给当前面板处理
    OnKeyEventListener collageBackHandler;

    // ==================== UI控件 ====================
    public ViewTemplateBottomBar bottomBar;
    /**
     * Only adjustTopAdLayout resizes it.
     */
    protected TemplateTopBar topBar;
    /**
     * Built either by showBlurSeekBar or by common item 2; the field is nulled every time the bar
     * is removed so the next request builds a fresh bar.
     */
    SeekBar blurSeekBar;
    /**
     * Slider for shadow strength, range 0 to 25; it is created only when shadow is switched on in
     * onCommonItemClicked.
     */
    private SeekBar borderSeekBar;
    private ViewShadowBar shadowBar;
    private ViewTemplateFrame frameList;
    private ViewTemplateFilter filterList;
    private CommonBarView commonBar;
    private ViewTemplateAdjust adjustBar;

    /**
     * Looks up the views, wires the listeners and sizes a square canvas from the screen. Vertical
     * space is screen height minus a bottom reserve of 175dp, 225dp when ads are shown, plus 110dp
     * when LayoutUtil reports extra bottom space. Example: a 640dp tall screen without ads but
     * with extra space gives 640 − 285 = 355dp, which is 1065px at density 3. On a 1080px wide
     * screen 1065 is not greater than 1080, so the canvas becomes 1065 × 1065. Both branches leave
     * canvasScale at 1, which means a square.
     */
    @SuppressLint("SetTextI18n")
    private void initViews() {
        loadingLayout = findViewById(ViewIds.diwnload_loading_layout);
        loadingLayout.setVisibility(View.GONE);
        loadingText = (TextView) findViewById(ViewIds.cartoon_loading_tv);
        loadingGif = findViewById(ViewIds.download_loading_gif);
        // The loading GIF is not cached on disk, so Glide decodes it from the resource on each
        // load.
        Glide.with(TemplatePIPActivity.this).asGif().load(DrawableRes.loading).diskCacheStrategy(DiskCacheStrategy.NONE).into((ImageView) loadingGif);
        loadingProgress = findViewById(ViewIds.cartoon_loading_progress);
        loadingProgress.setProgress(0);

        bottomDialogView = findViewById(ViewIds.bottom_dialog_layout);
        bottomSubLayout = (RelativeLayout) findViewById(ViewIds.ly_sub_function);
        bottomFunctionLayout = (RelativeLayout) findViewById(ViewIds.ly_bottom_function);
        seekBarLayout = (FrameLayout) findViewById(ViewIds.seekbarlayout);

        // ==================== 模板初始化 ====================
        if (imageUris.size() > 1) {
            templateManager = new PipStyleList(TemplatePIPActivity.this, imageUris.size());
        }

        // ==================== 底部导航栏 ====================
        bottomBar = (ViewTemplateBottomBar) findViewById(ViewIds.viewTemplateBottomBar2);
        bottomBar.setOnTemplateBottomBarItemClickListener(new TemplateBottomBarListener(this));

        // ==================== 顶部栏 ====================
        topBar = (TemplateTopBar) findViewById(ViewIds.templateTopBar);
        topBar.setOnTemplateTopBarListener(new TemplateTopBarListener(this));
        backContainer = findViewById(ViewIds.ly_back_container);
        backContainer.setOnClickListener(new TemplateClickListener(this));

        // ==================== PIPView ====================
        pipView = (PIPView) findViewById(ViewIds.templateView);
        pipView.setFilterOnClickListener(this);

        messageText = (TextView) findViewById(ViewIds.txtmessage);
        // The prompt text is hidden when only a single image is edited, which is the case for
        // every onCreate call.
        if (imageUris != null && imageUris.size() == 1) {
            messageText.setVisibility(View.INVISIBLE);
        }
        pipView.textListener = new PipViewListener(this);
        pipView.indexTextListener = new PipTextListener(this);

        // ==================== 画布容器 ====================
        collageImageContainer = findViewById(ViewIds.collage_image_container);

        // 底部预留高度
        int collageBottomBarHeight = 175;
        // A larger reserve is kept when any ad is placed, because the ad banner takes space from
        // the canvas.
        if (getAdType() != EnumAd.NoAD) {
            collageBottomBarHeight = 225;
        }
        if (LayoutUtil.hasExtraBottomSpace(TemplatePIPActivity.this)) {
            collageBottomBarHeight += 110;
        }
        // The reserve is subtracted in dp before converting to pixels, so availableHeight is in
        // the same pixel unit as screenWidth.
        availableHeight = DensityUtil.dip2px(TemplatePIPActivity.this, DensityUtil.getScreenHeightDp(TemplatePIPActivity.this) - collageBottomBarHeight);
        screenWidth = DensityUtil.getScreenWidth(TemplatePIPActivity.this);
        // When the height left over exceeds the width, the canvas fills the width; otherwise it is
        // limited by height, and both cases give a square.
        if (availableHeight > (int) (screenWidth + 0.5f)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pipView.getLayoutParams();
            params.width = screenWidth;
            params.height = (int) (params.width + 0.5f);
            canvasScale = 1.0f;
            collageWidth = params.width;
            collageHeight = params.height;
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pipView.getLayoutParams();
            params.width = (int) (availableHeight + 0.5f);
            params.height = availableHeight;
            canvasScale = 1.0f;
            collageWidth = params.width;
            collageHeight = params.height;
        }
    }

    /**
     * 重置背景（去除阴影）
     */
    private void resetBackground() {
        // Called by common item 0; it turns the shadow off and paints the background plain white
        // but leaves the blur and background fields unchanged.
        shadowOn = false;
        pipView.setShadow(shadowOn);
        pipView.setBackgroundColor(Color.WHITE);
    }

    /**
     * 显示加载进度
     */
    @SuppressLint("SetTextI18n")
    final void showLoading() {
        // Resets the label, the bar and the counter to zero before showing the overlay, so a new
        // download never starts at the previous percentage.
        loadingText.setText("0%");
        loadingProgress.setProgress(0);
        loadingProgressValue = 0;
        loadingLayout.setVisibility(View.VISIBLE);
    }

    int loadingProgressValue = 0;
    int downloadProgressValue = 0;

    /**
     * 应用默认拼图样式到画布
     */
    private void applyCollageStyle() {
        // Fallback for the single-image case, where initViews did not create a manager.
        if (templateManager == null) {
            templateManager = new PipStyleList(this, 3);
        }
        // Takes the entry at index 1, the same index as the initial selectedPosition of 1, so the
        // list highlights the style that is applied.
        ResourceGroup collageStyle = templateManager.getRes(1);
        if (defaultStyle == null) {
            defaultStyle = collageStyle;
        }
        // A missing style is reported with the image count in the value, for example
        // TemplateResIsNull_1 for one image, and the canvas is then left untouched.
        if (collageStyle == null) {
            HashMap<String, String> event = new HashMap<>();
            event.put("TemplateResIsNull", "TemplateResIsNull_" + imageBitmaps.size());
            FlurryAgent.logEvent("TemplateResIsNull", event);
        }
        // The style is applied only when there is at least one bitmap; PIPView gets the image
        // count, the style at the current canvas size and the bitmap list in that order.
        if (collageStyle != null && imageBitmaps.size() > 0) {
            currentStyle = collageStyle;
            pipView.imageCount = imageBitmaps.size();
            pipView.setCollageStyle(collageStyle, collageHeight, collageWidth);
            pipView.setBitmapList(imageBitmaps);
            pipView.setCollageImages(imageBitmaps, true);
            // A selected value of −1 leaves the background unchanged. For −9, showBlurSeekBar
            // applies the blur background and the bar is then taken away again, so only the
            // blurred image remains. For −11 nothing happens here. Any other value picks a
            // background resource at that value plus 5, for example 2 gives resource 7.
            if (collageStyle.getSelected() != -1 && templateMode) {
                if (collageStyle.getSelected() == -9) {
                    showBlurSeekBar();
                    backgroundDefault = true;
                    if (blurSeekBar != null) {
                        blurSeekBar.destroyDrawingCache();
                        seekBarLayout.removeView(blurSeekBar);
                        blurSeekBar = null;
                    }
                } else if (collageStyle.getSelected() == -11) {
                } else {
                    BackgroundResAdapter backgroundResAdapter = new BackgroundResAdapter(this, -1);
                    pipView.setBackground(1, backgroundResAdapter.getRes(collageStyle.getSelected() + 5));
                    backgroundRes = backgroundResAdapter.getRes(collageStyle.getSelected() + 5);
                    backgroundDefault = false;
                }
            }
        }
    }

    TextView messageText;
    private ImageView loadingGif;
    TextView loadingText;
    AminProgressBar loadingProgress;

    /**
     * 隐藏底部加载条
     */
    void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    // 选中图片列表
    public List<Bitmap> imageBitmaps;
    List<Uri> imageUris;
    private Uri sourceUri;

    /**
     * 隐藏不需要展示的底部功能项
     */
    private void hideUnusedBottomItems() {
        // getUnShowItems returns null in this class, so nothing is hidden unless a subclass
        // returns a list.
        List<TemplateBottomItem> list = getUnShowItems();
        if (list != null) {
            bottomBar.setUnShowItems(list);
        }
    }

    /**
     * Null means that no bottom item is hidden.
     */
    public List<TemplateBottomItem> getUnShowItems() {
        return null;
    }

    /**
     * 处理样式商店与背景选择的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            // 4097 is the request code that onTemplateChanged uses to open StyleShelvesActivity.
            // The manager is rebuilt so that newly fetched styles appear, and the list then
            // selects the entry named by the getFile extra.
            if (requestCode == 4097) {
                try {
                    if (this.templateList != null) {
                        this.templateManager = new PipStyleList(this, 3);
                        this.templateList.setManager(this.templateManager);
                        this.templateList.selectTemplate(intent.getStringExtra("getFile"));
                    }
                } catch (Exception localException) {
                    // On any failure the list falls back to selecting the entry named "back".
                    this.templateList.selectTemplate("back");
                    localException.printStackTrace();
                }
            } else if (requestCode == 4099) {
                try {
                    String str = intent.getStringExtra("getFile");
                    this.backgroundView = null;
                    showBackgroundBar();
                    if (this.backgroundView != null) {

                        // Saved backgrounds are listed from the background folder, and the one
                        // whose path equals the returned file is highlighted.
                        List<File> l = MySytleManager.getFileList(ResourcePaths.getBackgroundPath(TemplatePIPActivity.this));
                        if (l != null && l.size() > 0) {
                            for (int i = 0; i < l.size(); i++) {
                                if (l.get(i).toString().equals(str)) {
                                    // Saved items are offset by 5, so the third file (i = 2)
                                    // becomes item 7, the same offset that applyCollageStyle uses
                                    // for style backgrounds.
                                    this.backgroundView.setClickItem(i + 5);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    this.backgroundView = null;
                    showBackgroundBar();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Recycled before each new export and in onDestroy, so only one exported bitmap is kept at a
     * time.
     */
    Bitmap exportBitmap = null;
    /**
     * Pixel height the canvas may use; it is computed once in initViews and reused by
     * setCanvasScale.
     */
    int availableHeight;
    int screenWidth;
    /** 当前选中的相框资源 */
    FrameBorderRes frameRes = null;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResLayout.pip_activity_template);
        // The flags are set after setContentView and together with the earlier no-title request,
        // so the editor covers the whole screen without a status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化布局工具类
        LayoutUtil.init(this);

        // 获取传入的图片 URI
        Intent sIntent = getIntent();
        // The URI may come as a Parcelable or as a String extra; the string form is parsed only
        // when the Parcelable is missing.
        sourceUri = (Uri) sIntent.getParcelableExtra("uri");
        if (sourceUri == null && sIntent.getStringExtra("uri") != null) {
            sourceUri = Uri.parse(sIntent.getStringExtra("uri"));
        }
        imageUris = new ArrayList<>();
        // The list always holds exactly one element, even when it is null, which is why initViews
        // skips the template manager and hides the message text.
        imageUris.add(sourceUri);

        // 初始化所有视图
        initViews();

        // 初始化广告视图
        LinearLayout adBannerLayout = (LinearLayout) findViewById(ViewIds.ad_banner);
        // Any old ad views are removed before the banner layout is reused.
        adBannerLayout.removeAllViews();

        // 计算最大位图尺寸并加载
        int maxBitmapSize = computeMaxBitmapSize(this);
        // With a URI the bitmap is decoded off the main path, and the listener continues the
        // setup; without one the default-template hook runs and loadTemplate applies the style
        // directly.
        if (sourceUri != null) {
            AsyncBitmapLoader.loadBitmap(this, sourceUri, maxBitmapSize, new TemplateBitmapListener(this));
        } else {
            initDefaultTemplate();
            loadTemplate();
        }

        // 根据广告状态调整布局
        if (getAdType() == EnumAd.NoAD) {
            adjustLayoutNoAd();
        } else if (getAdType() == EnumAd.TopAD) {
            adjustLayoutWithTopAd();
            attachAd(adBannerLayout);
        }

        // Both calls come after the ad layout is chosen: the bottom bar exists by now, and
        // adjustTopAdLayout overrides the margins set just before.
        hideUnusedBottomItems();
        // Runs last so its 80dp bar heights and banner margins replace the values from
        // adjustLayoutWithTopAd.
        adjustTopAdLayout();
    }

    /**
     * Empty hook run before loadTemplate when no URI was given; if imageBitmaps is still null
     * afterwards, loadTemplate only shows a toast.
     */
    public void initDefaultTemplate() {
    }

    /**
     * Enlarges the top and bottom bars to 80dp, moves the seek bars 180dp above the bottom and
     * gives the banner an 80dp top margin and a 100dp height. It also raises adMarginValue to 80,
     * so panels opened afterwards sit higher.
     */
    private void adjustTopAdLayout() {
        if (!isAdReady()) {
            return;
        }
        if (getAdType() == EnumAd.TopAD) {
            ViewGroup.LayoutParams params = topBar.getLayoutParams();
            params.height = DensityUtil.dip2px(this, 80.0f);
            topBar.resizeButtons();

            params = bottomBar.getLayoutParams();
            params.height = DensityUtil.dip2px(this, 80.0f);
            bottomBar.adjustHeight();

            params = seekBarLayout.getLayoutParams();
            ((RelativeLayout.LayoutParams) params).bottomMargin = DensityUtil.dip2px(this, 180.0f);

            View adBannerLayout = findViewById(ViewIds.ad_banner);
            params = adBannerLayout.getLayoutParams();
            ((RelativeLayout.LayoutParams) params).topMargin = DensityUtil.dip2px(this, 80.0f);
            params.height = DensityUtil.dip2px(this, 100.0f);

            adMarginValue = 80;
        }
    }

    /**
     * 当前使用的相框名称（用于统计）
     */
    private String frameUse = "";

    /**
     * 显示底部图片滤镜
     */
    public void showFilterBar() {
        // Toggles the panel: if it is open, clearBottomBars closes it and nulls the field;
        // otherwise the panel is built with a preview image.
        if (filterBar != null) {
            clearBottomBars();
        } else {
            clearBottomBars();
            bottomBar.setInSelectorStat(TemplateBottomItem.Filter, true);
            bottomBarActive = true;

            // The preview bitmap loaded from the filter/mm.jpg asset belongs to this activity;
            // clearBottomBars and onDestroy recycle it.
            filterPreviewBitmap = BitmapHelper.loadBitmap(getResources(), "filter/mm.jpg");
            filterBar = new LibCollageFilterBarView(this, filterPreviewBitmap);
            filterBar.setOnFilterBarViewListener(new TemplateFilterCallback(this));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) filterBar.getLayoutParams();
            // The 70dp height is used only when the view has no layout params of its own.
            int listHeight = DensityUtil.dip2px(this, 70.0f);
            if (params == null) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        listHeight);
            }
            filterBar.setLayoutParams(params);
            bottomSubLayout.addView(filterBar);
        }
    }

    /**
     * 显示底部背景选择栏
     */
    public void showBackgroundBar() {
        // The style is read before clearBottomBars runs and is handed to the background callback,
        // so the callback keeps the style that was on the canvas when the panel opened.
        ResourceGroup collageStyle = this.pipView.getCollageStyle();
        // A second tap closes the panel and unselects the Background item.
        if (this.backgroundView != null) {
            clearBottomBars();
            bottomBar.setInSelectorStat(TemplateBottomItem.Background, false);
            return;
        }
        clearBottomBars();
        bottomBar.setInSelectorStat(TemplateBottomItem.Background, true);
        bottomBarActive = true;
        // The current background is saved so that onCancel can tell whether the user moved away
        // from the blur background.
        previousBackgroundDefault = backgroundDefault;
        previousBackgroundRes = backgroundRes;
        this.backgroundView = new CollageBackgroundView(this, null);
        int listHeight = DensityUtil.dip2px(this, 120.0f);
        // The panel slides up from listHeight pixels below its final place to its resting position
        // over animDuration milliseconds.
        TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f, (float) listHeight, 0.0f);
        moveUp.setDuration(animDuration);
        RelativeLayout.LayoutParams adPrams = (RelativeLayout.LayoutParams) this.bottomSubLayout.getLayoutParams();
        adPrams.bottomMargin = DensityUtil.dip2px(this, adMarginValue);
        this.bottomSubLayout.addView(this.backgroundView);
        this.backgroundView.setOnNewBgItemClickListener(new TemplateBackgroundCallback(this, collageStyle));
        this.backgroundView.startAnimation(moveUp);
    }

    /**
     * 显示底部调整栏（内外边距）
     */
    public void showAdjustBar() {
        // Toggles like the background panel; closing it also unselects the Adjust item.
        if (adjustBar != null) {
            clearBottomBars();
            bottomBar.setInSelectorStat(TemplateBottomItem.Adjust, false);
            return;
        }
        clearBottomBars();
        bottomBarActive = true;
        bottomBar.setInSelectorStat(TemplateBottomItem.Adjust, true);
        adjustBar = new ViewTemplateAdjust(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adjustBar.getLayoutParams();
        int listHeight = DensityUtil.dip2px(this, 80.0f);
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, listHeight);
        }
        adjustBar.setLayoutParams(params);
        TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f, (float) listHeight, 0.0f);
        moveUp.setDuration(animDuration);
        bottomSubLayout.addView(adjustBar);
        RelativeLayout.LayoutParams adPrams = (RelativeLayout.LayoutParams) bottomSubLayout.getLayoutParams();
        adPrams.bottomMargin = DensityUtil.dip2px(this, adMarginValue);
        // The sliders start from the canvas's current outer and inner widths, cast to int, so
        // fractional values are truncated.
        adjustBar.setOuterValue((int) pipView.getOuterWidth());
        adjustBar.setInnerValue((int) pipView.getInnerWidth());
        adjustBar.adjustListener = new TemplateAdjustCallback(this);
        adjustBar.startAnimation(moveUp);
    }

    /**
     * 显示底部通用功能栏
     */
    final void showCommonBar() {
        // A second tap closes the common panel.
        if (commonBar != null) {
            clearBottomBars();
            commonBar = null;
            return;
        }
        clearBottomBars();
        if (commonBar == null) {
            commonBar = new CommonBarView(this);
            commonBar.setOnCommonClickedListener(this);
        }
        bottomBarActive = true;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commonBar.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        // The bar is added and animated only when it is not already a child, so the slide-in plays
        // once per opening.
        if (bottomSubLayout.indexOfChild(commonBar) < 0) {
            int listHeight = DensityUtil.dip2px(this, 70.0f);
            TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f, (float) listHeight, 0.0f);
            moveUp.setDuration(animDuration);
            bottomSubLayout.addView(commonBar, params);
            RelativeLayout.LayoutParams adPrams = (RelativeLayout.LayoutParams) bottomSubLayout.getLayoutParams();
            adPrams.bottomMargin = DensityUtil.dip2px(this, adMarginValue);
            commonBar.startAnimation(moveUp);
        }
        // The Frame item is the one shown as selected while the common panel is open.
        bottomBar.setInSelectorStat(TemplateBottomItem.Frame, true);
    }

    /**
     * 统计使用情况并保存拼图
     */
    final void saveCollage() {
        // Shows the progress dialog, logs usage, frees the previous export and then starts the
        // asynchronous export, in that order; the result arrives through TemplateBitmapCallback.
        showProcessDialog();
        adjustingLayout = true;
        // Frame and template events are sent only when a name has been recorded, while the filter
        // event is always sent.
        if (!TextUtils.isEmpty(frameUse)) {
            HashMap<String, String> event = new HashMap<>();
            event.put("FrameUse", frameUse);
            FlurryAgent.logEvent("FrameUse", event);
        }
        if (!TextUtils.isEmpty(templateUse)) {
            HashMap<String, String> event = new HashMap<>();
            event.put("TemplateUse", templateUse);
            FlurryAgent.logEvent("TemplateUse", event);
        }
        HashMap<String, String> event = new HashMap<>();
        event.put("FilterUse", filterName);
        FlurryAgent.logEvent("FilterUse", event);
        // LayoutUtil decides the output size, which is then passed to PIPView.exportCollage.
        int outputSize = LayoutUtil.getSaveSize(this);
        if (exportBitmap != null) {
            if (!exportBitmap.isRecycled()) {
                exportBitmap.recycle();
            }
            exportBitmap = null;
        }
        pipView.exportCollage(outputSize, new TemplateBitmapCallback(this));
    }

    /**
     * 移除（清空）所有底部子成分
     */
    public void clearBottomBars() {
        // Shared teardown used before every panel switch. It empties the three containers,
        // releases each panel and nulls its field, recycles the filter preview, clears the
        // bottom-bar selection, drops the back-key handler and resets templateMode to true.
        // gradientBar is detached by removeAllViews but keeps its field; showGradientBar replaces
        // it anyway.
        bottomSubLayout.removeAllViews();
        bottomFunctionLayout.removeAllViews();
        seekBarLayout.removeAllViews();
        blurSeekBar = null;
        shadowBar = null;
        if (adjustBar != null) {
            adjustBar = null;
        }
        if (templateList != null) {
            // Any failure while releasing the template list is swallowed so that the remaining
            // panels are still released; the field stays set in that case.
            try {
                templateList.release();
                templateList = null;
            } catch (Throwable localThrowable) {
            }
        }

        if (frameList != null) {
            frameList.release();
            frameList = null;
        }
        if (stickerChooser != null) {
            stickerChooser.release();
            stickerChooser = null;
        }
        if (backgroundView != null) {
            backgroundView.clearAdapters();
            backgroundView = null;
        }
        if (commonBar != null) {
            commonBar = null;
        }
        if (filterList != null) {
            filterList.release();
            filterList = null;
        }
        if (filterBar != null) {
            filterBar.release();
            filterBar = null;
        }
        // The preview bitmap is recycled only once, and the field is nulled either way so a later
        // call skips it.
        if (filterPreviewBitmap != null && !filterPreviewBitmap.isRecycled()) {
            filterPreviewBitmap.recycle();
        }
        filterPreviewBitmap = null;
        bottomBar.clearSelection();
        bottomBarActive = false;
        collageBackHandler = null;
        templateMode = true;
    }

    /**
     * 释放所有资源（Activity 销毁时）
     */
    @Override
    protected void onDestroy() {
        // Recycles every bitmap the canvas holds and then the activity's own bitmaps. The
        // isRecycled checks let a bitmap that appears in more than one list be recycled only once.
        // clearBottomBars runs before super.onDestroy so that the panels are released while the
        // views still exist.
        if (pipView != null) {
            pipView.clearStickerCallbacks();
            pipView.releaseResources();
            if (pipView.bitmapList != null) {
                for (int i = 0; i < pipView.bitmapList.size(); i++) {
                    Bitmap bitmap = pipView.bitmapList.get(i);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        if (exportBitmap != null) {
            if (!exportBitmap.isRecycled()) {
                exportBitmap.recycle();
            }
            exportBitmap = null;
        }
        if (imageBitmaps != null) {
            for (int i = 0; i < imageBitmaps.size(); i++) {
                if (imageBitmaps.get(i) != null && !imageBitmaps.get(i).isRecycled()) {
                    imageBitmaps.get(i).recycle();
                }
            }
            imageBitmaps.clear();
            imageBitmaps = null;
        }
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap = null;
        }
        if (filterPreviewBitmap != null && !filterPreviewBitmap.isRecycled()) {
            filterPreviewBitmap.recycle();
        }
        filterPreviewBitmap = null;
        clearBottomBars();
        super.onDestroy();
    }

    /**
     * 返回按键：隐藏加载、关闭当前底部栏 或 退出页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled in priority order: a visible loading overlay is hidden and the
        // download cancelled, then the current panel's handler may consume it, then an open panel
        // is closed, and only otherwise onBackPressedAction runs. The method returns false for
        // every key without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loadingLayout.getVisibility() == View.VISIBLE) {
                loadingLayout.setVisibility(View.GONE);
                FileDownloader.getInstance().cancel();
            } else if (collageBackHandler != null && collageBackHandler.onKey(keyCode, event)) {
            } else if (bottomBarActive) {
                clearBottomBars();
            } else {
                onBackPressedAction();
            }
        }
        return false;
    }

    protected void onBackPressedAction() {
        throw null;
    }

    /**
     * Activity 恢复时重新绘制
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The frame and background drawable are applied again after returning from another screen.
        if (frameRes != null) {
            pipView.setFrame(frameRes);
        }
        pipView.applyBackgroundDrawable();
        // The rotation is reapplied only once the images, the template manager and the canvas all
        // exist.
        if (imageBitmaps == null || templateManager == null || pipView == null) {
        } else {
            pipView.setRotationDegree(pipView.getRotaitonDegree());
        }
        if (needRestoreSticker) {
            clearBottomBars();
            showStickerBar();
            needRestoreSticker = false;
        }
        if (needRestoreBackground) {
            clearBottomBars();
            showBackgroundBar();
            needRestoreBackground = false;
        }
    }

    /** 由子类实现 */
    public void showSettings() {
        throw null;
    }

    /** 保存完成后的回调，由子类实现 */
    public void onSaveFinished(Bitmap bitmap) {
        throw null;
    }

    /**
     * Rebuilds the list when none is open or the requested mode differs, for example switching
     * from the template list to the frame list; calling it again in the same mode closes it.
     * clearBottomBars must run before templateMode is set, because it resets the flag to true. The
     * current style and background are saved here as the rollback point for onCancel.
     */
    public void showTemplateList(boolean show) {
        if (templateList == null || templateMode != show) {
            clearBottomBars();
            templateMode = show;
            bottomBarActive = true;
            if (templateMode) {
                bottomBar.setInSelectorStat(TemplateBottomItem.Template, true);
            } else {
                bottomBar.setInSelectorStat(TemplateBottomItem.Frame, true);
            }
            previousStyle = pipView.getCollageStyle();
            previousBackgroundDefault = backgroundDefault;
            previousBackgroundRes = backgroundRes;
            initialStyle = pipView.getCollageStyle();
            templateList = new ViewTemplateHorizonList(this, null, show);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) templateList.getLayoutParams();
            // The list is 145dp tall, or 175dp on screens at least 720dp tall, and the surrounding
            // dialog container is resized to match; a failure to resize it is only logged.
            int listHeight = DensityUtil.dip2px(this, 145.0f);
            if (DensityUtil.getScreenHeightDp(this) >= 720) {
                listHeight = DensityUtil.dip2px(this, 175.0f);
            }
            if (params == null) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        listHeight);
            }
            try {
                findViewById(ViewIds.bottom_dialog_constaraint).getLayoutParams().height = listHeight;
            } catch (Exception e) {
                e.printStackTrace();
            }
            templateList.setLayoutParams(params);
            TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f,
                    (float) listHeight, 0.0f);
            moveUp.setDuration(animDuration);
            bottomFunctionLayout.addView(templateList);
            // The template mode reuses the shared manager so that styles fetched from the shelf
            // stay listed, while the frame mode builds its own list each time it opens.
            if (show) {
                templateList.setManager(templateManager);
            } else {
                PipStyleList frameStyleManager = new PipStyleList(this, false);
                templateList.setManager(frameStyleManager);
            }
            templateList.setOnTemplateChangedListener(this);
            templateList.startAnimation(moveUp);
            // Restores the highlight to the last chosen position, which is 1 at start and −1 after
            // onCancel.
            templateList.setPos(selectedPosition);
        } else if (templateMode) {
            bottomBar.setInSelectorStat(TemplateBottomItem.Template, false);
            clearBottomBars();
        } else {
            bottomBar.setInSelectorStat(TemplateBottomItem.Frame, false);
            clearBottomBars();
        }
    }


    /**
     * Refreshed by onCancel just before it compares this style with previousStyle.
     */
    ResourceGroup currentStyle = null;
    /**
     * Both are set to the canvas style whenever the template list opens; onCancel restores
     * previousStyle and then reapplies initialStyle.
     */
    ResourceGroup previousStyle = null;
    private ResourceGroup initialStyle = null;

    /**
     * Background chosen through a style's selected index; it is copied to previousBackgroundRes
     * when a list or background panel opens.
     */
    WBRes backgroundRes = null;
    WBRes previousBackgroundRes = null;

    /**
     * True while the blur background is in use. onCancel restores the blur when it was true on
     * opening but has since become false.
     */
    boolean backgroundDefault = true;
    boolean previousBackgroundDefault = true;

    /**
     * Passed to templateList.setPos so that the highlight survives closing and reopening the list.
     */
    private int selectedPosition = 1;

    /**
     * Applies the tapped style. A selected value of −10 opens the style shelf with request code
     * 4097 instead. A value of −11 whose local folder is missing starts a download and returns
     * without changing the canvas. Otherwise the style is applied at the current canvas size, with
     * rotation reset to 0 and the current shadow state. onCancel also calls this with position −1.
     */
    @Override
    public void onTemplateChanged(Bitmap bitmap, WBRes res, int position) {
        BackgroundResAdapter backgroundResAdapter2;
        ResourceGroup collageStyle2 = (ResourceGroup) res;
        if (collageStyle2.getSelected() == -10) {
            startActivityForResult(new Intent(this, StyleShelvesActivity.class), 4097);

        } else {
            selectedPosition = position;
            if (collageStyle2.getSelected() == -11 && !new File(collageStyle2.getLocalPath()).exists()) {
                if (!new File(collageStyle2.getLocalPath()).exists()) {
                    try {
                        downloadZip(collageStyle2.getZipUrl(), collageStyle2.getName(), ResourcePaths.getStylePath(TemplatePIPActivity.this));

                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                }
                return;
            }
            // The name is recorded for the TemplateUse event sent on save.
            templateUse = "template_" + res.getName();
            pipView.setCollageStyle(collageStyle2, collageHeight, collageWidth);
            pipView.setRotationDegree(0);
            pipView.setShadow(shadowOn);
            if (collageStyle2.getSelected() != -1 && templateMode) {
                if (collageStyle2.getSelected() == -9) {
                    showBlurSeekBar();

                    backgroundDefault = true;
                    if (blurSeekBar != null) {
                        blurSeekBar.destroyDrawingCache();
                        seekBarLayout.removeView(blurSeekBar);
                        blurSeekBar = null;
                    }
                } else if (collageStyle2.getSelected() == -11) {
                    // For −11 styles of online type, the background image is read from the style's
                    // local folder and scaled to fit the canvas.
                    if (collageStyle2.getIconType() == WBRes.LocationType.ONLINE) {

                        Bitmap bitmap2 = StyleBitmapLoader.loadBitmap(this, collageStyle2.getLocalPath());
                        WBImageRes imageRes = new WBImageRes();
                        imageRes.setScaleType(WBImageRes.FitType.SCALE);
                        pipView.setBackgroundImageBitmap(imageRes, bitmap2, false);
                    }
                } else {
                    // Same offset rule as in applyCollageStyle: the background resource index is
                    // the selected value plus 5.
                    backgroundResAdapter2 = new BackgroundResAdapter(this, -1);
                    pipView.setBackground(1, backgroundResAdapter2.getRes(collageStyle2.getSelected() + 5));
                    backgroundDefault = false;
                    backgroundRes = backgroundResAdapter2.getRes(collageStyle2.getSelected() + 5);
                }
            }
        }
    }

    /**
     * Every call sends a frame_edit event whose func_item value names the action, such as style_ok
     * or style_cancel.
     */
    public void logFrameEdit(String account) {
        Map<String, String> event = new HashMap<>();
        event.put("func_item", account);
        FlurryAgent.logEvent("frame_edit", event);
    }

    /**
     * 下载模板 zip 文件
     */
    void downloadZip(String url, String name, String dirPath) {
        // The refresh runnable is posted to the UI thread before the download starts. The file
        // name is whatever follows the last slash, so a URL ending in /styles/pack01.zip saves as
        // pack01.zip, and a URL with no slash keeps the whole string.
        runOnUiThread(new TemplateRefreshRunnable(this));
        String newFilename = url.substring(url.lastIndexOf("/") + 1);
        Log.e("", "downloadZip dirName: " + dirPath + ",newFilename: " + newFilename);

        // The callback receives the folder, the saved file name and the style name so that it can
        // locate the archive once the download ends.
        FileDownloader.getInstance().download(url, dirPath, newFilename, new ZipDownloadCallback(TemplatePIPActivity.this, dirPath, newFilename, name));
    }
    /**
     * 删除单个文件
     */
    public static boolean deleteSingleFile(String delFile) {
        // Returns true only when an existing regular file was deleted; a missing path or a
        // directory returns false, and each outcome is logged.
        File file = new File(delFile);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + delFile + "成功！");
                return true;
            } else {
                Log.e("", "删除单个文件" + delFile + "失败！");
                return false;
            }
        } else {
            Log.e("", "删除单个文件失败：" + delFile + "不存在！");
            return false;
        }
    }

    /**
     * 解压下载的模板 zip 文件
     */
    @SuppressLint("ResourceType")

    final void unzipTemplate(String dirName, String name, String newFilename) {
        // The archive path is dirName and name joined without a separator, so dirName must already
        // end with one. ZipUtils extracts it into dirName plus newFilename, the archive is then
        // deleted and the style refresh is posted to the UI thread. Any exception is only logged,
        // and in that case the refresh is not posted.
        try {

            String mandir = dirName + name;
            ZipUtils.unzipFile(mandir, dirName + newFilename);
            deleteSingleFile(mandir);
            runOnUiThread(new TemplateStyleRunnable(this, dirName));

        } catch (Exception e) {
            Log.e("", "解压失败 Exception e: " + e.toString());
        }
    }

    /**
     * 模糊处理
     */
    final void showBlurSeekBar() {
        // Any existing blur bar is always discarded, so each call builds a new one from the saved
        // blurProgress.
        if (blurSeekBar != null) {
            blurSeekBar.destroyDrawingCache();
            seekBarLayout.removeView(blurSeekBar);
            blurSeekBar = null;
        }
        if (blurSeekBar == null) {
            blurSeekBar = new SeekBar(this);
            blurSeekBar.setMax(100);

            // setMaxHeight exists only from API 29, so older devices keep the default track
            // height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                blurSeekBar.setMaxHeight(DensityUtil.dip2px(this, 2));
            }
            blurSeekBar.setProgress(blurProgress);

            blurSeekBar.setThumb(getResources().getDrawable(DrawableRes.collage_xml_seekthumb));
            blurSeekBar.setProgressDrawable(getResources().getDrawable(DrawableRes.collage_xml_seekbar));
            blurSeekBar.setOnSeekBarChangeListener(new TemplateSeekBarListener(this));

        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blurSeekBar.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        if (seekBarLayout.indexOfChild(blurSeekBar) < 0) {
            seekBarLayout.addView(blurSeekBar, params);
        }
        // The background is blurred right away from the saved progress; the default 20 gives a
        // strength of 0.2.
        applyBlur(((float) blurProgress) / 100f);
    }

    /**
     * Derives the largest decode size from the app's memory class and caps it by API level. A
     * memory class of 48 or less returns 800. For 64: sqrt(0.125 × 64 / 6 × 1024 × 1024) ≈ 1182,
     * returned as is on API 23 and above and capped at 960 below that. For 256 the value is ≈
     * 2364, capped at 1920 on API 26 and above, 1280 on API 23 to 25 and 960 below.
     */
    public int computeMaxBitmapSize(Context context) {
        android.app.ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        int memoryClass = am.getMemoryClass();
        if (memoryClass <= 48) {
            return 800;
        }
        double result = Math.sqrt(0.125f * ((float) memoryClass) / 6.0f * 1024.0f *
                1024.0f);
        if (Build.VERSION.SDK_INT >= 26) {
            if (result > 1920.0d) {
                return 1920;
            }
            return (int) result;
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (result > 1280.0d) {
                return 1280;
            }
            return (int) result;
        } else if (result > 960.0d) {
            return 960;
        } else {
            return (int) result;
        }
    }

    /**
     * 执行背景模糊
     *
     * @param p 模糊强度（0~1）
     */
    void applyBlur(float p) {
        // Nothing happens when there are no images. Otherwise the first image is scaled to 300 ×
        // 300 and blurred with a radius of p × 55, truncated to int, so p = 0.2 gives a radius of
        // 11. p = 0 skips the blur and uses the scaled image as is.
        if (imageBitmaps == null || imageBitmaps.size() <= 0) {
        } else {
            Bitmap bitmap = BitmapScaler.scale(this.imageBitmaps.get(0), 300, 300);
            Log.i("blur", "BlurStart");
            if (p != 0.0f) {
                bitmap = FastBlurFilter.blur(bitmap, (int) (p * 55.0f), true);
            }
            Log.i("blur", "BlurEnd");
            // The result is used as the canvas background only while it is still a live bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setDither(true);
                pipView.setBackgroundBitmapDrawable(drawable, bitmap);
            }
        }
    }

    /**
     * Shared by both blur-bar builders, so the slider reopens where it was left.
     */
    int blurProgress = 20;
    int shadowEnabledValue = 0;
    /**
     * Starting position of the border bar, within its maximum of 25.
     */
    int borderProgress = 10;
    /**
     * Read by onTemplateChanged and onCancel so that a newly applied style keeps the current
     * shadow state.
     */
    private boolean shadowOn = false;

    /**
     * 显示贴纸选择栏
     */
    @SuppressLint("NewApi")
    public void showStickerBar() {
        // Unlike most panels this is not a toggle: every call clears the panels and builds a new
        // chooser.
        clearBottomBars();
        bottomBar.setInSelectorStat(TemplateBottomItem.Sticker, true);
        bottomBarActive = true;

        stickerChooser = new StickerLibChooseView(this, null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stickerChooser.getLayoutParams();
        // The height comes from DensityUtil.getPanelHeight rather than a fixed dp value.
        int listHeight = DensityUtil.getPanelHeight(this);
        if (params == null) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, listHeight);
        }

        stickerChooser.setLayoutParams(params);
        TranslateAnimation moveUp = new TranslateAnimation(0.0f, 0.0f,
                (float) listHeight, 0.0f);
        moveUp.setDuration(animDuration);
        bottomSubLayout.addView(stickerChooser);

        RelativeLayout.LayoutParams adPrams = (RelativeLayout.LayoutParams) bottomSubLayout.getLayoutParams();
        // The bottom margin is set to zero, so the sticker panel sits at the bottom whatever
        // adMarginValue is.
        adPrams.bottomMargin = DensityUtil.dip2px(this, 0);
        stickerChooser.setOnStickerChooseListener(new TemplateStickerChooseCallback(this));

    }

    /**
     * Accepting keeps the canvas as it is and only closes the panels before logging.
     */
    @Override
    public void onSure() {
        clearBottomBars();
        logFrameEdit("style_ok");
    }

    /**
     * clearBottomBars runs first and sets templateMode back to true. The saved style is restored
     * if it differs from the one on the canvas. If the blur background was active on opening but
     * not now, showBlurSeekBar reapplies the blur and its bar is removed again. Finally
     * initialStyle is reapplied through onTemplateChanged with position −1, which also reapplies
     * that style's background.
     */
    @Override
    public void onCancel() {
        clearBottomBars();
        logFrameEdit("style_cancel");
        currentStyle = pipView.getCollageStyle();
        if (previousStyle != null && currentStyle != previousStyle) {
            templateUse = "template_" + previousStyle.getName();
            pipView.setCollageStyle(previousStyle, collageHeight, collageWidth);
            pipView.setRotationDegree(0);
            pipView.setShadow(shadowOn);
        }
        if (previousBackgroundDefault && !backgroundDefault) {

            showBlurSeekBar();
            if (blurSeekBar != null) {
                blurSeekBar.destroyDrawingCache();
                seekBarLayout.removeView(blurSeekBar);
                blurSeekBar = null;
            }
        }
        if (initialStyle != null) {

            onTemplateChanged(null, initialStyle, -1);
        }
    }

    /**
     * 加载模板（初始）
     */
    public void loadTemplate() {
        // Without at least one bitmap the user only sees a toast, and no style or list is shown.
        if (imageBitmaps == null || imageBitmaps.size() < 1) {
            Toast.makeText(this, "Image is not exist!", Toast.LENGTH_LONG).show();
            return;
        }
        applyCollageStyle();
        showTemplateList(true);
    }

    /**
     * 画布缩放比例
     */
    float canvasScale = 1.0f;
    /**
     * Duration in milliseconds of every panel's slide-in.
     */
    int animDuration = 300;

    /**
     * 调整画布宽高比例后延迟刷新
     */
    Handler handler = new Handler();

    /**
     * scale is height divided by width. With screenWidth 1080 and availableHeight 1500, a scale of
     * 4/3 gives 1440.5, truncated to 1440, which fits, so the canvas is 1080 × 1440. With
     * availableHeight 1065 the same scale gives a height-bound canvas, 1065 / (4/3) + 0.5 ≈ 799
     * wide and 1065 tall.
     */
    public void setCanvasScale(float scale) {
        canvasScale = scale;
        if (availableHeight > (int) (((float) screenWidth) * canvasScale + 0.5f)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pipView.getLayoutParams();
            params.width = screenWidth;
            params.height = (int) (((float) params.width) * canvasScale + 0.5f);
            collageWidth = params.width;
            collageHeight = params.height;
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pipView.getLayoutParams();
            params.width = (int) (((float) availableHeight) / canvasScale + 0.5f);
            params.height = availableHeight;
            collageWidth = params.width;
            collageHeight = params.height;
        }
        // The canvas is laid out again at the new size with a null style argument, and the
        // rotation is reapplied.
        pipView.setCollageStyle(null, collageHeight, collageWidth);
        pipView.setRotationDegree(pipView.getRotaitonDegree());
        // The frame is applied 10ms later through the handler, after the new size has been set.
        handler.postDelayed(new TemplateFrameApplyRunnable(this), 10);
    }

    @SuppressLint("NewApi")
    protected void adjustLayoutWithTopAd() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collageImageContainer.getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 120.0f);
            params.topMargin = DensityUtil.dip2px(this, 110.0f);
        }
        params = (RelativeLayout.LayoutParams) findViewById(ViewIds.ly_sub_function).getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 50.0f);
        }

        View v = (View) findViewById(ViewIds.seekbarlayout);
        params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 105.0f);
        }
        v.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) findViewById(ViewIds.viewTemplateBottomBar2).getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 0.0f);
        }


        v = findViewById(ViewIds.ad_banner);
        params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (params != null) {
            params.topMargin = DensityUtil.dip2px(this, 50.0f);
        }

        v.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout without a banner; INVISIBLE hides the banner while it still takes part in the
     * layout.
     */
    protected void adjustLayoutNoAd() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collageImageContainer.getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 120.0f);
        }

        params = (RelativeLayout.LayoutParams) findViewById(ViewIds.ly_sub_function).getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 50.0f);
        }


        View v = (View) findViewById(ViewIds.seekbarlayout);
        params = (RelativeLayout.LayoutParams) v.getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 120.0f);
        }

        v.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) findViewById(ViewIds.viewTemplateBottomBar2).getLayoutParams();
        if (params != null) {
            params.bottomMargin = DensityUtil.dip2px(this, 0.0f);
        }


        findViewById(ViewIds.ad_banner).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFilterClick(RelativeLayout relativeLayout) {
        bottomSubLayout.removeView(relativeLayout);
    }

    /**
     * Any border or shadow bar is removed before every item, so at most the newly requested slider
     * shows. Item 0 resets the background. Item 1 cycles the aspect ratio 1 → 4/3 → 0.75 → 1. Item
     * 2 shows the blur bar. Item 3 opens the gradient bar. Item 4 toggles the shadow.
     */
    @Override
    public void onCommonItemClicked(int id) {
        if (borderSeekBar != null) {
            borderSeekBar.destroyDrawingCache();
            seekBarLayout.removeView(borderSeekBar);
            borderSeekBar = null;
        }
        if (shadowBar != null) {
            shadowBar.destroyDrawingCache();
            seekBarLayout.removeView(shadowBar);
            shadowBar = null;
        }



        if (id == 0) {
            resetBackground();
        }
        if (id == 1) {
            // The ratio always comes from the same float expressions, so these exact comparisons
            // match; any other value falls back to 1.
            if (canvasScale == 1.0f) {
                setCanvasScale(1.0f / 0.75f);
            } else if (canvasScale == 1.0f / 0.75f) {
                setCanvasScale(0.75f);
            } else {
                setCanvasScale(1.0f);
            }
        } else if (id == 2) {

            // Unlike showBlurSeekBar, an existing blur bar is kept and reused, and this bar
            // reports to TemplateSeekListener.
            if (blurSeekBar == null) {
                blurSeekBar = new SeekBar(this);
                blurSeekBar.setMax(100);
                blurSeekBar.setProgress(blurProgress);
                blurSeekBar.setThumb(getResources().getDrawable(DrawableRes.collage_xml_seekthumb));
                blurSeekBar.setProgressDrawable(getResources().getDrawable(DrawableRes.collage_xml_seekbar));
                blurSeekBar.setOnSeekBarChangeListener(new TemplateSeekListener(this));
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) blurSeekBar.getLayoutParams();
            if (params == null) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            if (seekBarLayout.indexOfChild(blurSeekBar) < 0) {
                seekBarLayout.addView(blurSeekBar, params);
            }
            applyBlur(((float) blurProgress) / 100f);
        } else if (id == 3) {
            showGradientBar();
        } else if (id == 4) {
            // Turning the shadow on also shows its strength slider. Turning it off leaves no
            // slider, because the border bar was already removed at the start of the method.
            if (!shadowOn) {
                shadowOn = true;

                if (borderSeekBar == null) {
                    borderSeekBar = new SeekBar(this);
                    borderSeekBar.setMax(25);
                    borderSeekBar.setProgress(borderProgress);
                    borderSeekBar.setThumb(getResources().getDrawable(DrawableRes.collage_xml_seekthumb));
                    borderSeekBar.setProgressDrawable(getResources().getDrawable(DrawableRes.collage_xml_seekbar));
                    borderSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) borderSeekBar.getLayoutParams();
                if (params == null) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                if (seekBarLayout.indexOfChild(borderSeekBar) < 0) {
                    seekBarLayout.addView(borderSeekBar, params);
                }
                pipView.setShadow(shadowOn);
            } else {
                shadowOn = false;
                pipView.setShadow(shadowOn);
            }
        }
    }

    GradientBarView gradientBar;
    /**
     * Bottom margin in dp for panels opened later. It starts at 50, becomes 80 after
     * adjustTopAdLayout, and the sticker and gradient panels use 0 instead.
     */
    int adMarginValue = 50;

    /**
     * 显示渐变背景颜色
     */
    protected void showGradientBar() {
        // Replaces any earlier gradient bar but does not call clearBottomBars, so it is added next
        // to the panel already open. Its zero bottom margin is in pixels, unlike the dp margins of
        // the other panels.
        if (gradientBar != null) {
            bottomSubLayout.removeView(gradientBar);
        }
        gradientBar = new GradientBarView(this, null);
        gradientBar.setOnGradientBgChangedListener(new GradientBarListener(TemplatePIPActivity.this));
        bottomSubLayout.addView(gradientBar);
        RelativeLayout.LayoutParams adPrams = (RelativeLayout.LayoutParams) bottomSubLayout.getLayoutParams();
        adPrams.bottomMargin = 0;
    }
}
