package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics SDK. The real one (com.flurry.android:analytics) fetches its
 * configuration from Flurry's servers as soon as it is built, and this network reaches none; this
 * one writes each event to the log.
 */
public final class FlurryAgent {
    private static boolean logEnabled;

    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (logEnabled) {
            Log.i("FlurryAgent", eventId + " " + parameters);
        }
    }

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
        }
    }
}
