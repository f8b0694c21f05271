/*
 * Drives the settings screen under Robolectric and checks each control in turn: the version label,
 * the feedback button showing a FeedbackDialog, the share button sending plain text through a
 * chooser, the privacy button starting a view intent, and the back button finishing the screen.
 * The shadow activity hands back started intents one at a time, in the order they were started.
 */
package com.miribex.StylePhotoCartoonFrame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.rate.FeedbackDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void buttonsDoTheirJobs() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.tv_setting_version)).getText().toString());

        settings.findViewById(R.id.fl_set_feedback).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        settings.findViewById(R.id.fl_set_share).performClick();
        // getNextStartedActivity takes the oldest started intent off the queue, so this returns
        // the share chooser and the later call returns the privacy intent.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT, so type and text are checked
        // on that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        // Only recorded: nothing is opened over the network.
        settings.findViewById(R.id.fl_set_privacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("/PrivacyPolicy.html"));

        settings.findViewById(R.id.iv_back_set).performClick();
        assertTrue(settings.isFinishing());
    }
}
