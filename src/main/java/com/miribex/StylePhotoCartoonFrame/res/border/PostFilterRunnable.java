/*
 * Runs on the handler's thread and hands the job's final resultBitmap to the listener when one is
 * set.
 */
package com.miribex.StylePhotoCartoonFrame.res.border;

class PostFilterRunnable implements Runnable {
    final BorderRunnable owner;

    PostFilterRunnable(BorderRunnable borderThread) {
        owner = borderThread;
    }

    @Override
    public void run() {
        if (owner.owner.listener != null)
            owner.owner.listener.postFiltered(owner.owner.resultBitmap);
    }
}
