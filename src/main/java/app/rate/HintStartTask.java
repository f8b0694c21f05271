/*
 * Runnable that starts the dialog's looping tap hint, with a 600 ms cycle, when run.
 */
package app.rate;

class HintStartTask implements Runnable {
    final RateDialog dialog;

    HintStartTask(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.playHintAnimation(600);
    }
}
