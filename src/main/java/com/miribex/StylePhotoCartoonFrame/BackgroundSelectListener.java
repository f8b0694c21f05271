/*
 * Reacts to taps in the collage background picker and applies the choice to the activity's square
 * view. The fixed items open the seek bar, start the background shelves screen, open the gradient
 * bar, or remove the seek bar. onBgResSelected first removes any seek bar, then branches on the
 * resource's runtime type to build a color, gradient or bitmap drawable sized to the square view.
 * onBgResDownload hands a manager resource's zip to the activity's download pipeline, with the
 * background path as the target folder.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import app.sticker.download.ResourcePaths;

import com.miribex.libpip.activity.BakcgroundShelvesActivity;
import com.miribex.libpip.manager.background.MyBkgManagerRes;
import com.miribex.libpip.manager.style.StyleBitmapLoader;
import com.miribex.libpip.resource.background.BackgroundImageRes;
import com.miribex.libpip.resource.background.BackgroundRes;
import com.miribex.libpip.resource.background.GradientBackgroundResource;
import com.miribex.libpip.widget.background.CollageBackgroundView;

import org.obvivex.lib.resource.ColorRes;
import org.obvivex.lib.resource.WBImageRes;
import org.obvivex.lib.resource.WBRes;

class BackgroundSelectListener implements CollageBackgroundView.OnNewBgItemClickListener {
    final SquareActivity activity;

    BackgroundSelectListener(SquareActivity squareActivity) {
        this.activity = squareActivity;
    }

    public void onSecondItemClick() {
        // A failure in showSeekBar is only logged, so a tap never crashes the picker.
        try {
            activity.showSeekBar();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onThirdItemClick() {
        Intent intent = new Intent(this.activity, BakcgroundShelvesActivity.class);
        // The result comes back to the activity's onActivityResult under request code 4099.
        this.activity.startActivityForResult(intent, 4099);
    }

    public void onFourthItemClick() {
        this.activity.initGradientBar();
    }

    public void onFirstItemClick() {
        // The null check makes a repeat tap harmless, and nulling the field marks the bar as gone
        // for later checks such as the one in onBgResSelected.
        if (activity.seekBar != null) {
            activity.seekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.seekBar);
            activity.seekBar = null;
        }
    }

    public void onBgResSelected(WBRes res, int position) {
        if (activity.seekBar != null) {
            activity.seekBar.destroyDrawingCache();
            activity.seekBarLayout.removeView(activity.seekBar);
            activity.seekBar = null;
        }
        // Only the first matching instanceof branch runs, and a resource of none of these types
        // leaves the background unchanged.
        if(res instanceof ColorRes) {
            ColorDrawable colorDrawable = new ColorDrawable(((ColorRes)res).getColor());
            ColorRes colorRes = (ColorRes)res;
            this.activity.sizeView.bgColor = colorRes.getColor();
            this.activity.sizeView.setSquareBackground(colorDrawable, false);
        }
        else if(res instanceof GradientBackgroundResource) {
            GradientDrawable gradientDrawable = ((GradientBackgroundResource)res).getGradientDrawable();
            // Bounds are set to the square view's current size, because a drawable with empty
            // bounds draws nothing; before layout that size is 0 by 0.
            gradientDrawable.setBounds(0, 0, this.activity.sizeView.getWidth(), this.activity.sizeView.getHeight());
            this.activity.sizeView.setSquareBackground(gradientDrawable, false);
        }
        else if(res instanceof BackgroundImageRes) {
            WBImageRes imageRes = (WBImageRes)res;
            // A fresh BackgroundImageRes copies only the file name, location type and fit type
            // from the picked item, with the activity as its context for loading the bitmap.
            BackgroundImageRes backgroundImageRes = new BackgroundImageRes();
            backgroundImageRes.setContext(this.activity);
            backgroundImageRes.setImageFileName(imageRes.getImageFileName());
            // Only ASSERT and CACHE are copied; any other location type keeps the new object's
            // default.
            if(imageRes.getImageType() == WBRes.LocationType.ASSERT) {
                backgroundImageRes.setImageType(WBRes.LocationType.ASSERT);
            }
            else if(imageRes.getImageType() == WBRes.LocationType.CACHE) {
                backgroundImageRes.setImageType(WBRes.LocationType.CACHE);
            }

            // Only TITLE and SCALE are copied; any other fit type keeps the new object's default
            // scale type.
            if(imageRes.getFitType() == WBImageRes.FitType.TITLE) {
                backgroundImageRes.setScaleType(WBImageRes.FitType.TITLE);
            }
            else if(imageRes.getFitType() == WBImageRes.FitType.SCALE) {
                backgroundImageRes.setScaleType(WBImageRes.FitType.SCALE);
            }

            // the second item opens the seek bar, the first item leaves the background as it is
            if (position == 2) {
                activity.showSeekBar();
            } else if (position != 1) {
                Bitmap bitmap = backgroundImageRes.getLocalImageBitmap();
                BitmapDrawable BDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
                BDrawable.setBounds(0, 0, activity.sizeView.getWidth(), activity.sizeView.getHeight());
                activity.sizeView.setSquareBackground(BDrawable, false);
            }
        }
        else if(res instanceof BackgroundRes) {
            BackgroundRes backgroundRes = (BackgroundRes)res;
            // Only ONLINE backgrounds are applied here, loaded by image file name; any other icon
            // type leaves the view as it is.
            if(backgroundRes.getIconType() == WBRes.LocationType.ONLINE) {
                Bitmap bitmap = StyleBitmapLoader.loadBitmap(this.activity, backgroundRes.getImageFileName());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), bitmap);
                bitmapDrawable.setBounds(0, 0, this.activity.sizeView.getWidth(), this.activity.sizeView.getHeight());
                this.activity.sizeView.setSquareBackground(bitmapDrawable, false);
            }
        }
    }

    public void onBgResDownload(WBRes res) {
        // The cast assumes download is offered only for MyBkgManagerRes items; any other type
        // throws ClassCastException.
        MyBkgManagerRes bkgRes = (MyBkgManagerRes)res;
        this.activity.downloadZip(bkgRes.getZipUrl(), bkgRes.getName(), ResourcePaths.getBackgroundPath(this.activity));
    }
}
