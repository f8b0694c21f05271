package com.miribex.StylePhotoCartoonFrame.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.miribex.StylePhotoCartoonFrame.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialRequestReportsNoFill() {
        AdItemBean backInter = AdConfigManager.getInstance().adObject.getBack_inter();
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        manager.setContext(RuntimeEnvironment.getApplication());
        manager.setAdUnitId(backInter.getAdmob());
        manager.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowLog.getLogsForTag("admobTest").stream()
                .anyMatch(log -> log.msg.equals("ad_allonAdFailedToLoad")));
        assertFalse(manager.interstitialAd.isLoaded());
    }

    /** As the Share screen does it: the listener is set after the load is asked for. */
    @Test
    public void nativeAdRequestReportsFailureAndShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String unitId = AdConfigManager.getInstance().adObject.getShare_native().getAdmob();
        view_admob_native_view card = new view_admob_native_view(activity, unitId, R.layout.view_share_admob_native);
        List<String> events = new ArrayList<>();
        card.loadAd2();
        card.setNativeAdListener(new NativeAdEvents.Listener() {
            @Override
            public void onLoaded(NativeAdEvents view) {
                events.add("loaded");
            }

            @Override
            public void onClicked(NativeAdEvents view) {
                events.add("clicked");
            }

            @Override
            public void onFailed(NativeAdEvents view) {
                events.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), events);
        assertNotNull(card.findViewById(R.id.admob_view));
        assertFalse(card.loaded);
        assertEquals(null, card.getAd());
    }
}
