/*
 * Opens the share screen on a photo and checks that its native ad container stays empty when no ad
 * loads.
 */
package com.miribex.StylePhotoCartoonFrame.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.miribex.StylePhotoCartoonFrame.EditorTests;
import com.miribex.StylePhotoCartoonFrame.R;
import com.miribex.StylePhotoCartoonFrame.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The Share screen asks for its native ad (rate 100) and adds the card only once one loads. */
    @Test
    public void shareScreenAddsNoAdCardWhenNoAdLoads() throws Exception {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, EditorTests.photoIntent(ShareActivity.class)).setup().get();
        // Idling the main looper runs any posted work, so an ad card added later would already be
        // counted here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) share.findViewById(R.id.native_ad_layout)).getChildCount());
    }
}
