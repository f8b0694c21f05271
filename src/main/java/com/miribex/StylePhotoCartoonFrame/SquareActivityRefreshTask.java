/*
 * Runnable that, when run, shows the loading view of the given SquareActivity.
 */
package com.miribex.StylePhotoCartoonFrame;

class SquareActivityRefreshTask implements Runnable {
    final SquareActivity activity;

    SquareActivityRefreshTask(SquareActivity squareActivity) {
        this.activity = squareActivity;
    }

    public void run() {
        this.activity.showLoading();
    }
}
