/*
 * Lists downloadable backgrounds in one column and returns the chosen background's picture path to
 * the caller. onCreate wires the views, then the recycler, whose selection listener either
 * finishes with the file path or calls downloadZip. downloadZip shows the loading overlay on the
 * UI thread and gives the zip URL to the shared FileDownloader with a callback. unzipBackground
 * extracts the archive and posts a runnable to the UI thread. The overlay's visibility decides
 * what the back key does, and each show, back and save is logged as a page event keyed
 * "background_store".
 */
package com.miribex.libpip.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.miribex.libpip.activity.adapter.BackgroundAdapter;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.view.AminProgressBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.res.drawable.DrawableRes;
import app.res.drawable.LayoutUtil;
import app.res.drawable.ResLayout;
import app.res.drawable.ViewIds;
import app.sticker.download.FileDownloader;
import app.sticker.download.ResourcePaths;
import lib.base.common.activity.BaseActivity;

public class BakcgroundShelvesActivity extends BaseActivity {
    BackgroundAdapter adapter;
    private View loadingLayout;
    AminProgressBar loadingProgress;
    TextView loadingText;
    private ImageView loadingGif;
    /**
     * Checked by exitWithResult; when true, leaving reports RESULT_OK without data.
     */
    boolean downloading = false;
    RecyclerView recyclerView;
    /**
     * Zeroed by resetLoading along with the bar and label.
     */
    int progress = 0;



    /**
     * If downloading is set the result is RESULT_OK (-1) with no intent; otherwise the default
     * result stays, so the caller gets no file path.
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
     * loadingLayout is assigned in initViews, so this must not run before that.
     */
    final void hideLoading() {
        this.loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Each call builds a new layout manager and adapter and adds one more scroll listener to the
     * same RecyclerView.
     */
    final void initRecycler() {
        // One column, orientation 1 (StaggeredGridLayoutManager.VERTICAL); the scroll listener
        // gets this same instance so it can invalidate its spans.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, 1);
        staggeredGridLayoutManager.setGapStrategy(0);
        this.recyclerView.addOnScrollListener(new BackgroundScrollListener(this, staggeredGridLayoutManager));
        this.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ((androidx.recyclerview.widget.SimpleItemAnimator) this.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        this.adapter = new BackgroundAdapter(this);
        this.adapter.setListener(new BackgroundItemSelectListener(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    private void initViews() {
        this.recyclerView = (RecyclerView) findViewById(ViewIds.background_recyc);
        findViewById(ViewIds.background_back_tab).setOnClickListener(new BackgroundBackClickListener(this));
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
     * Bar, label and counter are zeroed before the overlay is shown, so a new download never
     * starts from the last one's percentage.
     */
    final void resetLoading() {
        this.loadingProgress.setProgress(0);
        this.loadingText.setText("0%");
        this.progress = 0;
        this.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.pip_activity_backgroundshelves);
        // initViews must come first, because initRecycler uses the recyclerView it finds.
        initViews();
        initRecycler();
        if (LayoutUtil.firstLaunch) {
            reportPage("new_show");
        } else {
            reportPage("old_show");
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // With the overlay visible, back hides it and cancels the
        // download but stays. Otherwise it leaves through exitWithResult. super is not called for
        // back.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (this.loadingLayout.getVisibility() == View.VISIBLE) {
                this.loadingLayout.setVisibility(View.GONE);
                FileDownloader.getInstance().cancel();
                return false;
            } else {
                exitWithResult();
                return false;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    public void reportPage(String str) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("background_store", str);
        FlurryAgent.logEvent("page", hashMap);
    }

    /**
     * Posts the overlay reset to the UI thread, then downloads into the background folder. The
     * file name is the last URL segment: a URL ending in /sky.zip saves as sky.zip. A URL with no
     * slash keeps its whole text, since lastIndexOf gives -1 and substring starts at 0.
     */
    void downloadZip(MyBkgManagerRes bkgInfo, int position) {
        runOnUiThread(new BackgroundShowRunnable(this));
        String zipUrl = bkgInfo.getZipUrl();
        String backgroundPath = ResourcePaths.getBackgroundPath(this);
        String newFilename = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
        Log.e("", "downloadZip dirName: " + backgroundPath + ",newFilename: " + newFilename);
        FileDownloader.getInstance().download(zipUrl, backgroundPath, newFilename, new BackgroundDownloadCallback(this, backgroundPath, newFilename, bkgInfo, position));
    }

    /**
     * Runs ZipUtils.unzipFile with the two paths, then deleteSingleFile on dirName, then posts
     * BackgroundShelvesInitRunnable to the UI thread. An exception from any step is only logged
     * and the later steps are skipped.
     */
    void unzipBackground(String dirName, String filename, MyBkgManagerRes bkgInfo, int position) {
        try {
            com.blankj.utilcode.util.ZipUtils.unzipFile(dirName, filename);
            deleteSingleFile(dirName);
            runOnUiThread(new BackgroundShelvesInitRunnable(this));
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
