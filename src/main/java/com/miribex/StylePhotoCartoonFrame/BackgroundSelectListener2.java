/*
 * Handles the background bar's events for the shape activity: item clicks, resource selection and
 * download requests. Each selected colour, gradient or image is turned into a drawable sized to
 * mainImageView and passed to setSquareBackground with false. The activity's seekBar and
 * seekBarLayout are shared state: selecting a resource or clicking the first item removes any open
 * seek bar. A download writes into the background folder, which ApplyBackgroundRunnable later
 * compares against.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import com.miribex.libpip.activity.BakcgroundShelvesActivity;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;
import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.widget.background.CollageBackgroundView;

import app.sticker.download.ResourcePaths;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

class BackgroundSelectListener2 implements CollageBackgroundView.OnNewBgItemClickListener {

    final ShapeActivity activity;

    BackgroundSelectListener2(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onSecondItemClick() {
        // Any exception from setupSeekBar is printed and swallowed, so a failure never reaches the
        // bar that raised the click.
        try {
            activity.setupSeekBar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onThirdItemClick() {
        // The shelves screen opens with request code 4099; its result returns through the
        // activity's onActivityResult.
        activity.startActivityForResult(new Intent(activity, BakcgroundShelvesActivity.class), 4099);
    }

    public void onBgResSelected(WBRes res, int clickType) {
        // Any open seek bar is detached and its reference dropped, so later null checks see it as
        // gone.
        if (activity.seekBar != null) {
            activity.seekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.seekBar);
            activity.seekBar = null;
        }
        // The first matching type wins, so a resource that is an instance of several of these
        // classes takes the earliest branch.
        if ((res instanceof ColorRes)) {
            ColorRes colorRes = (ColorRes) res;
            ColorDrawable colorDrawable = new ColorDrawable(colorRes.getColor());
            // The colour is kept in bgColor as well as drawn.
            activity.mainImageView.bgColor = colorRes.getColor();
            activity.mainImageView.setSquareBackground(colorDrawable, false);
        } else if ((res instanceof GradientBackgroundResource)) {
            GradientBackgroundResource gradientres = (GradientBackgroundResource) res;
            GradientDrawable drawable = gradientres.getGradientDrawable();
            // Bounds come from the view's current size; before layout both are 0, giving an empty
            // drawable.
            drawable.setBounds(0, 0, activity.mainImageView.getWidth(), activity.mainImageView.getHeight());
            activity.mainImageView.setSquareBackground(drawable, false);
        } else if ((res instanceof BackgroundImageRes)) {
            // A new resource copies file name, location and fit type from the selected one;
            // locations other than ASSERT and CACHE and fits other than TITLE and SCALE are not
            // copied, leaving this object's own values.
            BackgroundImageRes bgRes = new BackgroundImageRes();
            WBImageRes wbres = (WBImageRes) res;
            bgRes.setContext(activity);

            bgRes.setImageFileName(wbres.getImageFileName());

            if (wbres.getImageType() == WBRes.LocationType.ASSERT) {
                bgRes.setImageType(WBRes.LocationType.ASSERT);
            } else if (wbres.getImageType() == WBRes.LocationType.CACHE) {
                bgRes.setImageType(WBRes.LocationType.CACHE);
            }

            if (wbres.getFitType() == WBImageRes.FitType.TITLE) {
                bgRes.setScaleType(WBImageRes.FitType.TITLE);
            } else if (wbres.getFitType() == WBImageRes.FitType.SCALE) {
                bgRes.setScaleType(WBImageRes.FitType.SCALE);
            }

            // clickType 2 opens the seek bar and keeps the old background; 1 also keeps it; any
            // other value, such as 0, loads and applies the image.
            if (clickType == 2) {
                activity.setupSeekBar();
                return;
            }
            if (clickType != 1) {
                Bitmap bitmap = bgRes.getLocalImageBitmap();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
                bitmapDrawable.setBounds(0, 0, activity.mainImageView.getWidth(), activity.mainImageView.getHeight());
                activity.mainImageView.setSquareBackground(bitmapDrawable, false);
            }
        } else if ((res instanceof BackgroundRes)) {
            BackgroundRes bgres = (BackgroundRes) res;
            // Only ONLINE backgrounds are applied; any other icon type leaves the background
            // unchanged.
            if (bgres.getIconType() == WBRes.LocationType.ONLINE) {
                Bitmap bitmap = StyleBitmapLoader.loadBitmap(activity, bgres.getImageFileName());

                BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
                bitmapDrawable.setBounds(0, 0, activity.mainImageView.getWidth(), activity.mainImageView.getHeight());
                activity.mainImageView.setSquareBackground(bitmapDrawable, false);
            }
        }
    }

    public void onFourthItemClick() {
        activity.initGradientBar();
    }

    /**
     * Removes the seek bar just as onBgResSelected does, leaving the background itself unchanged.
     */
    public void onFirstItemClick() {
        if (activity.seekBar != null) {
            activity.seekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.seekBar);
            activity.seekBar = null;
        }
    }

    public void onBgResDownload(WBRes res) {
        // res must be a MyBkgManagerRes; any other type throws ClassCastException here.
        MyBkgManagerRes managerRes = (MyBkgManagerRes) res;
        activity.downloadZip(managerRes.getZipUrl(), managerRes.getName(), ResourcePaths.getBackgroundPath(activity));
    }
}
