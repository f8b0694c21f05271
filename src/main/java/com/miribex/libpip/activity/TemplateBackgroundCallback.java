/*
 * Applies background choices from the collage background bar to the PIP view and handles the bar's
 * extra buttons. Every selection first removes the blur seek bar if it is shown. Colours and
 * gradients are set directly. Image picks are copied into a new BackgroundImageRes and then,
 * depending on the type, either turn on the blurred default or become the background. Online
 * background resources are loaded as bitmaps, and download requests fetch a zip into the
 * background path.
 */
package com.miribex.libpip.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;
import com.miribex.libpip.widget.background.CollageBackgroundView;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

import app.sticker.download.ResourcePaths;
import app.lens.resource.ResourceGroup;

class TemplateBackgroundCallback implements CollageBackgroundView.OnNewBgItemClickListener {
    final TemplatePIPActivity activity;
    final ResourceGroup backgroundSource;

    TemplateBackgroundCallback(TemplatePIPActivity a, ResourceGroup bs) { this.activity = a; this.backgroundSource = bs; }

    @Override
    public void onBgResSelected(WBRes res, int type) {
        // The blur bar is detached and its field cleared before any selection, so the field stays
        // null unless a type 2 image pick below shows it again.
        if (activity.blurSeekBar != null) {
            activity.blurSeekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.blurSeekBar);
            activity.blurSeekBar = null;
        }
        if (res instanceof ColorRes) {
            ColorRes colorRes = (ColorRes) res;
            activity.pipView.setBackgroundColor(colorRes.getColor());
        } else if (res instanceof GradientBackgroundResource) {
            GradientBackgroundResource gradRes = (GradientBackgroundResource) res;
            activity.pipView.setViewGradientBackground(gradRes.getGradientDrawable());
        } else if (res instanceof BackgroundImageRes) {
            WBImageRes imgRes = (WBImageRes) res;
            // Location and fit are copied only for ASSERT or CACHE and TITLE or SCALE; other
            // values keep the BackgroundImageRes defaults.
            BackgroundImageRes picRes = new BackgroundImageRes();
            picRes.setContext(activity);
            picRes.setImageFileName(imgRes.getImageFileName());
            if (imgRes.getImageType() == WBRes.LocationType.ASSERT) picRes.setImageType(WBRes.LocationType.ASSERT);
            else if (imgRes.getImageType() == WBRes.LocationType.CACHE) picRes.setImageType(WBRes.LocationType.CACHE);
            if (imgRes.getFitType() == WBImageRes.FitType.TITLE) picRes.setScaleType(WBImageRes.FitType.TITLE);
            else if (imgRes.getFitType() == WBImageRes.FitType.SCALE) picRes.setScaleType(WBImageRes.FitType.SCALE);
            // Type 2 shows the blur slider and marks the default background. Type 1 changes
            // nothing further, leaving picRes unused. Any other type stores picRes as
            // backgroundRes and sets it as background kind 1.
            if (type == 2) {
                activity.showBlurSeekBar();
                activity.backgroundDefault = true;
            } else if (type != 1) {
                activity.backgroundDefault = false;
                activity.backgroundRes = picRes;
                activity.pipView.setBackground(1, picRes);
            }
        } else if (res instanceof BackgroundRes) {
            BackgroundRes imgRes = (BackgroundRes) res;
            // The scale fit is forced on the resource itself. Only resources whose icon type is
            // ONLINE get a bitmap here; all others are ignored.
            imgRes.setScaleType(WBImageRes.FitType.SCALE);
            if (imgRes.getIconType() == WBRes.LocationType.ONLINE) {
                Bitmap bm = StyleBitmapLoader.loadBitmap(activity, imgRes.getImageFileName());
                activity.pipView.setBackgroundImageBitmap(imgRes, bm, false);
            }
        }
    }

    @Override public void onSecondItemClick() { activity.onTemplateChanged(null, backgroundSource, -1); }
    /**
     * Request code 4099 marks this launch when the background shelves result comes back to the
     * activity.
     */
    @Override public void onThirdItemClick() { activity.startActivityForResult(new Intent(activity, BakcgroundShelvesActivity.class), 4099); }
    @Override public void onFourthItemClick() { activity.showGradientBar(); }
    @Override public void onFirstItemClick() {
        if (activity.blurSeekBar != null) {
            activity.blurSeekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.blurSeekBar);
            activity.blurSeekBar = null;
        }
    }
    @Override public void onBgResDownload(WBRes wbRes) {
        // The cast expects every downloadable item to be a MyBkgManagerRes; any other WBRes throws
        // ClassCastException.
        MyBkgManagerRes myBkgManagerRes = (MyBkgManagerRes) wbRes;
        activity.downloadZip(myBkgManagerRes.getZipUrl(), myBkgManagerRes.getName(), ResourcePaths.getBackgroundPath(activity));
    }
}
