/*
 * Runnable posted by RateDialog.showStars that pulses and lights star5 over 248 ms.
 */
package app.rate;

class Star5BounceTask implements Runnable {
    final RateDialog dialog;

    Star5BounceTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.pulseStar(dialog.star5, 248);
    }
}
