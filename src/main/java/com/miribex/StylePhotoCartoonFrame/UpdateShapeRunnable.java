/*
 * Shows the shape activity's loading view.
 */
package com.miribex.StylePhotoCartoonFrame;

class UpdateShapeRunnable implements Runnable {

    final ShapeActivity activity;

    UpdateShapeRunnable(ShapeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.showLoading();
    }
}
