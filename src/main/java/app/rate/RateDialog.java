/*
 * Shows a five-star rating dialog. Shortly after creation it starts a looping hand-and-star hint,
 * and one shared click listener handles every tap. Tapping star N lights stars 1..N with staggered
 * fade and pulse animations, dims the stars above N, stops the hint and reveals an action text:
 * the feedback string for 1 to 4 stars, the rate string for 5. Tapping that text opens a
 * FeedbackDialog or the store page. Either way the dialog marks the prompt done in RateConfig and
 * closes. All delayed work is posted to one Handler, so showStars can cancel all of it with a
 * single call.
 */
package app.rate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.rate2.RateLogger;
import app.res.AppLayouts;
import app.res.AppStyles;
import app.res.DrawableIds;
import app.res.StringIds;
import app.res.ViewIds;
import lib.base.common.util.AnalyticsProvider;
import lib.base.common.util.DensityUtil;

public class RateDialog extends Dialog {
    private View rateTextContainer;
    private View handView;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;
    private TextView rateText;
    /**
     * The last tapped star count, 0 until a star is tapped. It is read only to build analytics
     * event names such as close_0 or feed_jump3.
     */
    private int rating = 0;
    private Context context;
    /**
     * Bound to the Looper of the thread that constructs the dialog. The hint start and all five
     * bounce tasks are posted here, which is what lets removeCallbacksAndMessages(null) in
     * showStars cancel any of them.
     */
    private Handler handler = new Handler();
    /**
     * One reusable task per star. showStars posts them with increasing delays, after first
     * removing any that are still pending.
     */
    private Runnable star1Task = new Star1BounceTask(this);
    private Runnable star2Task = new Star2BounceTask(this);
    private Runnable star3Task = new Star3BounceTask(this);
    private Runnable star4Task = new Star4BounceTask(this);
    private Runnable star5Task = new Star5BounceTask(this);
    private View starLightView;
    /**
     * Created once per dialog: playHintAnimation fills and starts it, and stopHintAnimation ends
     * it.
     */
    AnimatorSet hintAnimator = new AnimatorSet();

    /**
     * Protected, so RateManager can construct the dialog from the same package; the DialogTheme
     * style is applied.
     */
    protected RateDialog(Context context) {
        super(context, AppStyles.DialogTheme);
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after initViews, and both the click listener and the posted tasks
        // depend on them.
        initViews();
    }

    /**
     * Logs feed_jump plus the current rating (for example feed_jump2) and opens a FeedbackDialog.
     * The finally block marks the prompt done and closes this dialog even when either step throws.
     */
    private void sendFeedback() {
        try {
            RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "feed_jump" + rating);

            FeedbackDialog d = new FeedbackDialog(context);
            d.show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RateConfig.markRateOrFeedbackDone(context);
            dismissSafely();
        }
    }

    private void openStoreRating() {
        try {
            RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "rate_jump");

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "No Play Store installed on device", Toast.LENGTH_SHORT).show();
        } finally {
            RateConfig.markRateOrFeedbackDone(context);
            dismissSafely();
        }
    }

    /**
     * Inflates the layout and attaches a separate StarClickListener instance to each star, the
     * action text and the close button; every listener branches on the clicked view's id. The
     * window is then centered with a width fixed at 270 dp.
     */
    private void initViews() {
        View rootView = View.inflate(context, AppLayouts.layout_rate_dialog, null);
        this.star1 = (ImageView) rootView.findViewById(ViewIds.iv_star_1);
        this.star1.setOnClickListener(new StarClickListener());
        this.star2 = (ImageView) rootView.findViewById(ViewIds.iv_star_2);
        this.star2.setOnClickListener(new StarClickListener());
        this.star3 = (ImageView) rootView.findViewById(ViewIds.iv_star_3);
        this.star3.setOnClickListener(new StarClickListener());
        this.star4 = (ImageView) rootView.findViewById(ViewIds.iv_star_4);
        this.star4.setOnClickListener(new StarClickListener());
        this.star5 = (ImageView) rootView.findViewById(ViewIds.iv_star_5);
        this.star5.setOnClickListener(new StarClickListener());
        // rateTextContainer and rateText are found by the same id, so they refer to one view.
        // Hiding rateText below hides the container, and slideInView on the container reveals the
        // text.
        this.rateTextContainer = rootView.findViewById(ViewIds.txt_rate);
        this.rateTextContainer.setOnClickListener(new StarClickListener());
        rootView.findViewById(ViewIds.iv_rate_close).setOnClickListener(new StarClickListener());
        this.rateText = (TextView) rootView.findViewById(ViewIds.txt_rate);
        this.handView = rootView.findViewById(ViewIds.rate_hand);
        this.starLightView = rootView.findViewById(ViewIds.star_light);
        setContentView(rootView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = DensityUtil.dip2px(context.getApplicationContext(), 270.0f);
        window.setAttributes(lp);
        // Taps outside the dialog do not cancel it; only the close button, the back key or an
        // action closes it.
        setCanceledOnTouchOutside(false);
        // The view starts hidden, so slideInView animates it on the first star tap.
        this.rateText.setVisibility(View.GONE);
        // Starts the hint after 500 ms. A star tap within that time cancels this pending task,
        // because showStars clears the handler.
        this.handler.postDelayed(new HintStartTask(this), 500);
    }

    /**
     * Hides the hand and the glow, then ends the looping set. Ending it jumps each animator to its
     * end value, such as scale 1.0 on star5, instead of leaving it mid-cycle.
     */
    private void stopHintAnimation() {
        this.starLightView.setVisibility(View.GONE);
        this.handView.setVisibility(View.GONE);
        this.hintAnimator.end();
    }

    /**
     * Dismisses only when the window can still be removed. A non-Activity context always
     * dismisses. An Activity must not be finishing, and from API 17, where isDestroyed exists, it
     * must not be destroyed.
     */
    private void dismissSafely() {
        if (!(context instanceof Activity)) {
            dismiss();
        } else if (!((Activity) context).isFinishing()) {
            if (Build.VERSION.SDK_INT < 17 || !((Activity) context).isDestroyed()) {
                dismiss();
            }
        }
    }

    /**
     * Cancels every pending post on the handler, fades stars 1..rating for 186 ms, then pulses
     * them one at a time 62 ms apart, starting at 186 ms. For rating 3 the pulses start at 186,
     * 248 and 310 ms. Any value other than 1 to 4 is treated as 5.
     */
    private void showStars(int rating) {
        this.handler.removeCallbacksAndMessages(null);
        if (rating == 1) {
            fadeStars(186, this.star1);
            this.handler.postDelayed(this.star1Task, 186);
        } else if (rating == 2) {
            fadeStars(186, this.star1, this.star2);
            this.handler.postDelayed(this.star1Task, 186);
            this.handler.postDelayed(this.star2Task, 248);
        } else if (rating == 3) {
            fadeStars(186, this.star1, this.star2, this.star3);
            this.handler.postDelayed(this.star1Task, 186);
            this.handler.postDelayed(this.star2Task, 248);
            this.handler.postDelayed(this.star3Task, 310);
        } else if (rating == 4) {
            fadeStars(186, this.star1, this.star2, this.star3, this.star4);
            this.handler.postDelayed(this.star1Task, 186);
            this.handler.postDelayed(this.star2Task, 248);
            this.handler.postDelayed(this.star3Task, 310);
            this.handler.postDelayed(this.star4Task, 372);
        } else {
            fadeStars(186, this.star1, this.star2, this.star3, this.star4, this.star5);
            this.handler.postDelayed(this.star1Task, 186);
            this.handler.postDelayed(this.star2Task, 248);
            this.handler.postDelayed(this.star3Task, 310);
            this.handler.postDelayed(this.star4Task, 372);
            this.handler.postDelayed(this.star5Task, 434);
        }
    }

    /**
     * Runs only when the view is not visible, so repeated star taps do not replay the slide. It
     * makes the view visible and animates translationY from minus its current height to 0 over 300
     * ms.
     */
    private void slideInView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                    new float[]{(float) (-view.getHeight()), 0.0f});
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * Scales the star 0.9 to 1.2 and back to 1.0 on both axes over the given duration. It also
     * sets the rate_star_1 drawable and full alpha right away, undoing the alpha 0 that fadeStars
     * leaves on stars 2 to 5.
     */
    void pulseStar(ImageView star, long duration) {
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(star, "scaleX", new float[]{0.9f, 1.2f, 1.0f});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(star, "scaleY", new float[]{0.9f, 1.2f, 1.0f});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{anim1, anim2});
        set.setDuration(duration);
        set.start();
        star.setImageResource(DrawableIds.rate_star_1);
        star.setAlpha(1.0f);
    }

    /**
     * Fades each given star from alpha 1 to 0 over fadeTime; only star1 returns to 1. A null or
     * empty array does nothing. The other stars stay at 0 until their bounce task restores them.
     */
    private void fadeStars(long fadeTime, ImageView... stars) {
        if (stars != null && stars.length != 0) {
            for (ImageView star : stars) {
                if (star == this.star1) {
                    ObjectAnimator.ofFloat(star, "alpha", new float[]{1.0f, 0.0f, 1.0f}).setDuration(fadeTime).start();
                } else {
                    ObjectAnimator.ofFloat(star, "alpha", new float[]{1.0f, 0.0f}).setDuration(fadeTime).start();
                }
            }
        }
    }

    /**
     * Builds the hint. The hand moves 15 dp right and 38 dp down and back, star5 shrinks to 0.76
     * and back, and the glow fades out and in. The set's duration becomes each animator's cycle,
     * and each cycle repeats 1000 times: with the 600 ms from HintStartTask, 1001 cycles last
     * about ten minutes unless stopHintAnimation ends them first.
     */
    void playHintAnimation(long duration) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this.handView, "translationX", new float[]{0, DensityUtil.dip2px(this.context, 15), 0});
        translationX.setRepeatCount(1000);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this.handView, "translationY", new float[]{0, DensityUtil.dip2px(this.context, 38), 0});
        translationY.setRepeatCount(1000);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.star5, "scaleX", new float[]{1.0f, 0.76f, 1.0f});
        scaleX.setRepeatCount(1000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.star5, "scaleY", new float[]{1.0f, 0.76f, 1.0f});
        scaleY.setRepeatCount(1000);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this.starLightView, "alpha", new float[]{1.0f, 0.0f, 1.0f});
        alpha.setRepeatCount(1000);
        this.hintAnimator.playTogether(new Animator[]{translationX, translationY, scaleX, scaleY, alpha});
        this.hintAnimator.setDuration(duration);
        this.hintAnimator.setInterpolator(new AccelerateInterpolator());
        this.hintAnimator.start();
    }

    /**
     * One type handles the stars, the action text and the close button, choosing a branch by view
     * id; it does nothing for any other id.
     */
    public class StarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == ViewIds.iv_rate_close) {
                RateDialog.this.dismissSafely();
                // The event is logged after dismissing and carries the current rating, so closing
                // before any star tap logs close_0.
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "close_" + rating);

            } else if (id == ViewIds.iv_star_1) {
                // Stars 1 to 4 set the feedback string, which the txt_rate branch later matches to
                // pick sendFeedback. Stars above the tapped one get the rate_star_2 drawable, and
                // showStars lights the tapped star and those below it with rate_star_1.
                RateDialog.this.rateText.setText(StringIds.feedback);
                RateDialog.this.rateText.setVisibility(View.VISIBLE);
                RateDialog.this.star2.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star3.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star4.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star5.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.slideInView(RateDialog.this.rateTextContainer);
                RateDialog.this.showStars(1);
                RateDialog.this.stopHintAnimation();
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "click_1s");

                rating = 1;
            } else if (id == ViewIds.iv_star_2) {
                RateDialog.this.rateText.setText(StringIds.feedback);
                RateDialog.this.rateText.setVisibility(View.VISIBLE);
                RateDialog.this.star3.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star4.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star5.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.slideInView(RateDialog.this.rateTextContainer);
                RateDialog.this.stopHintAnimation();
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "click_2s");

                RateDialog.this.showStars(2);
                rating = 2;
            } else if (id == ViewIds.iv_star_3) {
                RateDialog.this.rateText.setText(StringIds.feedback);
                RateDialog.this.rateText.setVisibility(View.VISIBLE);
                RateDialog.this.star4.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.star5.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.slideInView(RateDialog.this.rateTextContainer);
                RateDialog.this.stopHintAnimation();
                RateDialog.this.showStars(3);
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "click_3s");

                rating = 3;
            } else if (id == ViewIds.iv_star_4) {
                RateDialog.this.rateText.setText(StringIds.feedback);
                RateDialog.this.rateText.setVisibility(View.VISIBLE);
                RateDialog.this.star5.setImageResource(DrawableIds.rate_star_2);
                RateDialog.this.slideInView(RateDialog.this.rateTextContainer);
                RateDialog.this.stopHintAnimation();
                RateDialog.this.showStars(4);
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "click_4s");

                rating = 4;
            } else if (id == ViewIds.iv_star_5) {
                // Only the fifth star sets the rate string, so a later tap on the action text goes
                // to openStoreRating.
                RateDialog.this.rateText.setText(StringIds.rate);
                RateDialog.this.rateText.setVisibility(View.VISIBLE);
                RateDialog.this.slideInView(RateDialog.this.rateTextContainer);
                RateDialog.this.stopHintAnimation();
                RateDialog.this.showStars(5);
                RateLogger.logRateEvent(AnalyticsProvider.getAnalyticsTag(context), "click_5s");

                rating = 5;
            } else if (id == ViewIds.txt_rate) {
                // Picks the action by comparing the displayed text with the feedback string; any
                // other text, which here means the rate string, opens the store.
                if (RateDialog.this.rateText.getText().equals(RateDialog.this.context.getString(StringIds.feedback))) {
                    RateDialog.this.sendFeedback();
                } else {
                    RateDialog.this.openStoreRating();
                }
            }
        }
    }
}
