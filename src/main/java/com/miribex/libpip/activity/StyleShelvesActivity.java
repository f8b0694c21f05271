/*
 * Shows style packs as a tab strip over a swipeable pager, with one two-column grid per tab, and
 * lets the user download a pack. onCreate logs the show event, then must run initViews, initTabs
 * and initPages in that order, since the number of pages comes from the tab adapter. downloadZip
 * shows the loading overlay on the UI thread and gives the zip URL to the shared FileDownloader.
 * unzipStyle extracts the archive and posts a runnable to the UI thread. When the overlay is
 * showing, the back key closes it and cancels the download; otherwise back leaves. Page events are
 * logged under "style_store".
 */
package com.miribex.libpip.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miribex.libpip.activity.adapter.ListPagerAdapter;
import com.miribex.libpip.activity.adapter.SpaceItemDecoration;
import com.miribex.libpip.activity.adapter.StyleAdapter;
import com.miribex.libpip.activity.adapter.TabAdapter;
import com.miribex.libpip.manager.style.MyManagerRes;
import com.miribex.libpip.manager.style.MySytleManager;
import com.miribex.libpip.view.AminProgressBar;
import com.miribex.libpip.view.BaseRecycleView;
import com.miribex.libpip.view.CustomViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.res.drawable.DrawableRes;
import app.res.drawable.LayoutUtil;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import app.sticker.download.FileDownloader;
import app.sticker.download.ResourcePaths;
import lib.base.common.activity.BaseActivity;

public class StyleShelvesActivity extends BaseActivity {
    TabAdapter tabAdapter;
    RecyclerView tabRecycler;
    /**
     * Holds only the adapter that initPages built last; all of them are in pages.
     */
    StyleAdapter pageAdapter;
    CustomViewPager pager;
    /**
     * One adapter per tab, in tab order, so a list index matches the tab and the pager position.
     */
    List<StyleAdapter> pages = new ArrayList();
    private View loadingLayout;
    AminProgressBar loadingProgress;
    TextView loadingText;
    private ImageView loadingGif;
    /**
     * Checked by exitWithResult; when true, leaving reports RESULT_OK without data.
     */
    boolean downloading = false;
    int progress = 0;



    /**
     * If downloading is set the result is RESULT_OK (-1) with no intent; otherwise the default
     * result stays.
     */
    final void exitWithResult() {
        if (this.downloading) {
            setResult(-1);
        }
        if (LayoutUtil.firstLaunch) {
            reportPage("new_back");
        } else {
            reportPage("old_back");
        }
        finish();
    }

    /**
     * Checks for null here, while resetLoading swallows any exception instead.
     */
    final void hideLoading() {
        if (this.loadingLayout != null) {
            this.loadingLayout.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        // Tabs come from StyleTabProvider, and index 0 starts selected.
        this.tabAdapter = new TabAdapter(this, com.miribex.libpip.manager.style.StyleTabProvider.getTabs());
        this.tabAdapter.setOnTabSelectedListener(new StyleTabSelectedListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (this.tabAdapter == null) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            this.tabRecycler.addItemDecoration(new SpaceItemDecoration(point.x));
        }
        this.tabRecycler.setLayoutManager(linearLayoutManager);
        this.tabRecycler.setAdapter(this.tabAdapter);
        this.tabAdapter.setSelectedIndex(0);
    }

    /**
     * Builds one BaseRecycleView per tab, each with a "- No More -" footer, a two-column grid and
     * a StyleAdapter given that tab's index. The views go to a ListPagerAdapter in the same order,
     * so page i shows tab i.
     */
    private void initPages() {
        LayoutInflater from = LayoutInflater.from(this);
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < this.tabAdapter.getItemCount(); index++) {
            BaseRecycleView baseRecycleView = (BaseRecycleView) from.inflate(ResLayout.item_home_entrance_vp, this.pager, false);
            TextView textView = new TextView(this);
            // The 20 margins are raw pixels, not dp.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 20;
            layoutParams.topMargin = 20;
            textView.setLayoutParams(layoutParams);
            textView.setText("- No More -");
            textView.setGravity(Gravity.CENTER);
            baseRecycleView.addFooterView(textView);
            // Two columns, vertical. The scroll listener gets this same instance.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            baseRecycleView.addOnScrollListener(new StyleScrollListener(this, staggeredGridLayoutManager));
            baseRecycleView.setLayoutManager(staggeredGridLayoutManager);
            ((androidx.recyclerview.widget.SimpleItemAnimator) baseRecycleView.getItemAnimator()).setSupportsChangeAnimations(false);
            this.pageAdapter = new StyleAdapter(this, index);
            this.pageAdapter.setOnStyleSelectedListener(new StyleSelectCallback(this));
            baseRecycleView.setAdapter(this.pageAdapter);
            this.pages.add(this.pageAdapter);
            arrayList.add(baseRecycleView);
        }
        ListPagerAdapter pagerAdapter = new ListPagerAdapter(arrayList);
        this.pager.setAdapter(pagerAdapter);
        this.pager.addOnPageChangeListener(new StylePageChangeListener(this));
        // Keeps one page on either side of the current one alive, so neighbouring grids are not
        // rebuilt on every swipe.
        this.pager.setOffscreenPageLimit(1);
    }

    private void initViews() {
        this.tabRecycler = (RecyclerView) findViewById(ViewIds.style_shelves_tab);
        this.pager = (CustomViewPager) findViewById(ViewIds.main_home_entrance_vp);
        findViewById(ViewIds.style_left_tab).setOnClickListener(new StyleShelvesClickListener(this));
        this.loadingLayout = findViewById(ViewIds.diwnload_loading_layout);
        // Kept hidden until a download begins.
        this.loadingLayout.setVisibility(View.GONE);
        this.loadingText = (TextView) findViewById(ViewIds.cartoon_loading_tv);
        this.loadingGif = (ImageView) findViewById(ViewIds.download_loading_gif);
        // The loading GIF is not disk-cached.
        Glide.with(this).asGif().load(Integer.valueOf(DrawableRes.loading)).diskCacheStrategy(DiskCacheStrategy.NONE).into(this.loadingGif);
        this.loadingProgress = (AminProgressBar) findViewById(ViewIds.cartoon_loading_progress);
        this.loadingProgress.setProgress(0);
    }

    /**
     * Any exception, such as one from a null view, is swallowed, so the overlay may just not
     * appear.
     */
    final void resetLoading() {
        try {
            this.loadingProgress.setProgress(0);
            this.progress = 0;
            this.loadingText.setText("0%");
            this.loadingLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // reportPage runs before the views exist; it only touches analytics.
        setContentView(ResLayout.pip_activity_styleshelves);
        if (LayoutUtil.firstLaunch) {
            reportPage("new_show");
        } else {
            reportPage("old_show");
        }
        // Order matters: initTabs needs tabRecycler, and initPages counts pages from tabAdapter.
        initViews();
        initTabs();
        initPages();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // With the overlay visible, back hides it and cancels the
        // download but stays. Otherwise it leaves through exitWithResult.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.loadingLayout.getVisibility() == View.VISIBLE) {
                this.loadingLayout.setVisibility(View.GONE);
                FileDownloader.getInstance().cancel();
                return false;
            } else {
                exitWithResult();
                return false;
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void reportPage(String str) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("style_store", str);
        FlurryAgent.logEvent("page", hashMap);
    }

    /**
     * Posts the overlay reset to the UI thread, then downloads into the style folder under the
     * last URL segment: a URL ending in /pack1.zip saves as pack1.zip. With no slash, lastIndexOf
     * gives -1 and the whole URL is used.
     */
    void downloadZip(MyManagerRes bkgInfo, int position, MySytleManager styleManager) {
        runOnUiThread(new StyleShelvesRefreshRunnable(this));
        String zipUrl = bkgInfo.getZipUrl();
        String stylePath = ResourcePaths.getStylePath(this);
        String newFilename = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
        Log.e("", "downloadZip dirName: " + stylePath + ",newFilename: " + newFilename);
        FileDownloader.getInstance().download(zipUrl, stylePath, newFilename, new StyleDownloadCallback(this, stylePath, newFilename, bkgInfo, position));
    }

    /**
     * Runs ZipUtils.unzipFile with the two paths, then deleteSingleFile on dirName, then posts
     * StyleShelvesInitRunnable. An exception from any step is only logged and the later steps are
     * skipped.
     */
    void unzipStyle(String dirName, String filename, MyManagerRes bkgInfo, int position) {
        try {
            com.blankj.utilcode.util.ZipUtils.unzipFile(dirName, filename);
            deleteSingleFile(dirName);
            runOnUiThread(new StyleShelvesInitRunnable(this));
        } catch (Exception e) {
            Log.e("", "解压失败 Exception e: " + e.toString());
        }
    }

    /**
     * Returns true only when the path is an existing regular file that deletes. A missing path or
     * a directory returns false, and each outcome is logged.
     */
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            }
            Log.e("", "删除单个文件" + filePath + "失败！");
            return false;
        }
        Log.e("", "删除单个文件失败：" + filePath + "不存在！");
        return false;
    }
}
