/*
 * Applies the shape chosen in the shape bar to mainImageView and stores its index in the activity.
 */
package com.miribex.StylePhotoCartoonFrame;

import com.miribex.StylePhotoCartoonFrame.shape.ViewShapeBar;
import com.miribex.StylePhotoCartoonFrame.shape.ShapeRes;

import org.obvivex.lib.resource.WBRes;

class ShapeSelectListener implements ViewShapeBar.OnShapeSelectedListener {

    final ShapeActivity activity;

    ShapeSelectListener(ShapeActivity activity) {
        this.activity = activity;
    }

    public void onShapeSelected(WBRes res, int index) {
        activity.shapeIndex = index;
        // res must be a ShapeRes, or the cast throws ClassCastException.
        activity.mainImageView.setShapeRes((ShapeRes) res, activity);
        // The picture matrix is reset to the shape's initial matrix unless both getters return the
        // same value.
        if (activity.mainImageView.getImgPicShapeInitMatrix() != activity.mainImageView.getImgPicMatrix()) {
            activity.mainImageView.setImgPicMatrix(activity.mainImageView.getImgPicShapeInitMatrix());
        }
    }
}
