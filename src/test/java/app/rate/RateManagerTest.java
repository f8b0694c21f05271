/*
 * Tests the rate prompt under Robolectric. visits imitates the Share screen: it counts a visit and
 * then asks RateManager to show the prompt. The other tests open the prompt and tap its views.
 * Each test then checks what RateConfig stored and which dialog or activity followed.
 */
package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Defaults: first open only, 100%, first at count 1, then every second count, 3 a day, 20 in all. */
    @Test
    public void promptIsShownOnlyWhenItsRulesPass() {
        RateConfig.firstOpenFlag = true;
        // The show count rises on visits 1, 3 and 5, which is the every-second-count rule with the
        // first show at count 1.
        assertEquals("counts 1, 3 and 5 show it", "1 0 1 0 1 0", visits(6));
        assertEquals(3, RateConfig.getShowCount(activity));
        // Visit 7 would pass the every-second-count rule, so only the limit of three a day holds
        // this one back.
        assertEquals("no fourth show in a day", "0", visits(1));

        // The daily count is cleared so that the checks below fail only because of the rule each
        // one names.
        RateConfig.resetDayShowCount(activity);
        RateConfig.firstOpenFlag = false;
        assertEquals("not after the first open", "0 0", visits(2));
        RateConfig.firstOpenFlag = true;
        // Once marked done, the prompt stays hidden even when the first-open flag is set again.
        RateConfig.markRateOrFeedbackDone(activity);
        assertEquals("never once done", "0 0", visits(2));
    }

    @Test
    public void fewStarsLeadToFeedbackAndMarkThePromptDone() {
        RateDialog rate = openPrompt();
        rate.findViewById(ViewIds.iv_star_3).performClick();
        rate.findViewById(ViewIds.txt_rate).performClick();
        // Running the main looper lets the feedback dialog, which is posted after the rate dialog
        // closes, actually appear.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(rate.isShowing());
        assertTrue(RateConfig.isRateOrFeedbackDone(activity));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        ((EditText) feedback.findViewById(ViewIds.et_text)).setText("more frames");
        feedback.findViewById(ViewIds.submit_area).performClick();
        // The submit tap should start a mail intent whose body is the text that was typed in.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("more frames", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());
    }

    @Test
    public void fiveStarsOpenTheStoreAndMarkThePromptDone() {
        RateDialog rate = openPrompt();
        rate.findViewById(ViewIds.iv_star_5).performClick();
        rate.findViewById(ViewIds.txt_rate).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.miribex.StylePhotoCartoonFrame", store.getDataString());
        assertTrue(RateConfig.isRateOrFeedbackDone(activity));
        assertFalse(rate.isShowing());
    }

    @Test
    public void closingLeavesThePromptForLater() {
        RateDialog rate = openPrompt();
        rate.findViewById(ViewIds.iv_rate_close).performClick();
        assertFalse(rate.isShowing());
        assertFalse(RateConfig.isRateOrFeedbackDone(activity));
        // Closing starts no activity and does not mark the prompt done, so the prompt can appear
        // on a later visit.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private RateDialog openPrompt() {
        RateConfig.firstOpenFlag = true;
        // The first visit must show the prompt, so the latest dialog is the RateDialog that the
        // caller taps.
        assertEquals("1", visits(1));
        return (RateDialog) ShadowDialog.getLatestDialog();
    }

    /** Counts visits as the Share screen does, each followed by the prompt's check: 1 where it showed. */
    private String visits(int n) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < n; i++) {
            int before = RateConfig.getShowCount(activity);
            RateConfig.incrementRateInCount(activity);
            RateManager.showRateDialog(activity);
            shadowOf(Looper.getMainLooper()).idle();
            // The change in show count across one visit is 1 or 0, and the values are joined with
            // spaces, for example "1 0 1".
            shown.append(i == 0 ? "" : " ").append(RateConfig.getShowCount(activity) - before);
        }
        return shown.toString();
    }
}
