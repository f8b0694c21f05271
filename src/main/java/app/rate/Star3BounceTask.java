/*
 * Runnable posted by RateDialog.showStars that pulses and lights star3 over 248 ms.
 */
package app.rate;

class Star3BounceTask implements Runnable {
    final RateDialog dialog;

    Star3BounceTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.pulseStar(dialog.star3, 248);
    }
}
