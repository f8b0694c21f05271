/*
 * Runnable posted by RateDialog.showStars that pulses and lights star2 over 248 ms.
 */
package app.rate;

class Star2BounceTask implements Runnable {
    final RateDialog dialog;

    Star2BounceTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.pulseStar(dialog.star2, 248);
    }
}
