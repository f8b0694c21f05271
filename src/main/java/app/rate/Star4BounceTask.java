/*
 * Runnable posted by RateDialog.showStars that pulses and lights star4 over 248 ms.
 */
package app.rate;

class Star4BounceTask implements Runnable {
    final RateDialog dialog;

    Star4BounceTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.pulseStar(dialog.star4, 248);
    }
}
