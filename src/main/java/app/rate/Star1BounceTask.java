/*
 * Runnable posted by RateDialog.showStars that pulses and lights star1 over 248 ms.
 */
package app.rate;

class Star1BounceTask implements Runnable {
    final RateDialog dialog;

    Star1BounceTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.pulseStar(dialog.star1, 248);
    }
}
