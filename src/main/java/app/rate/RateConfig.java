/*
 * Keeps the rate prompt's state in one private SharedPreferences file and reads its tuning values
 * from Firebase Remote Config. Preference getters return 0 or false for a key that was never
 * written. Each writer reads the current value, then sets or increments it and commits
 * synchronously, so a read that follows sees the new value. Remote getters fall back to fixed
 * defaults when the remote value does not parse as an int. The static firstOpenFlag is held only
 * in memory, and RateManager reads it.
 */
package app.rate;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Random;

public class RateConfig {
    /**
     * Not persisted, so it starts false in each new process; RateManager combines it with
     * rate_first_open to decide whether the current launch may show the prompt.
     */
    public static boolean firstOpenFlag;
    /**
     * Every key below lives in this one preferences file, always opened in private mode.
     */
    private static String prefsName = "rate_prefs";
    private static String keyRateOrFeedback = "rate_or_feedback";
    private static String keyRateInCount = "rate_in_count";
    private static String keyShowCount = "show_count";
    /**
     * Unlike the other keys, these two are public, so code outside the class can name them
     * directly.
     */
    public static String keyDayShowCount = "day_show_count";
    public static String keyLastOpenTime = "last_open_time";

    public static int getDayShowCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt(keyDayShowCount, 0);
        return count;
    }

    public static int getRateInCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt(keyRateInCount, 0);
        return count;
    }

    public static long getLastOpenTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        long count = sharedPreferences.getLong(keyLastOpenTime, 0);
        return count;
    }

    /**
     * Each remote getter follows one pattern: it parses the remote string as an int and returns a
     * fixed fallback on any exception, such as a non-numeric value. Here the fallback is 1, which
     * makes RateManager.isRepeatDue show the prompt on every second count after the first showing.
     */
    public static int getRateAgainTimes(Context context) {
        try {
            int t = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("rate_again_times"));
            return t;
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * Fallback 3 is the per-day limit that RateManager compares with day_show_count.
     */
    public static int getRateDayMaxTimes(Context context) {
        try {
            int t = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("rate_day_maxtimes"));
            return t;
        } catch (Exception e) {
        }
        return 3;
    }

    /**
     * Fallback 1 allows a launch only while firstOpenFlag is true; a value of 2 allows a launch
     * only while it is false.
     */
    public static int getRateFirstOpen(Context context) {
        try {
            int t = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("rate_first_open"));
            return t;
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * Fallback 1 places the first showing at the point where the rate-in count equals 1.
     */
    public static int getRateFirstShow(Context context) {
        try {
            int t = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("rate_first_show"));
            return t;
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * Fallback 20 is the lifetime limit that RateManager compares with show_count.
     */
    public static int getRateMaxCount(Context context) {
        try {
            int t = Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("rate_maxcount"));
            return t;
        } catch (Exception e) {
        }
        return 20;
    }

    public static int getShowCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        int count = sharedPreferences.getInt(keyShowCount, 0);
        return count;
    }

    /**
     * Sets the per-day showing count back to 0, which reopens the daily limit in RateManager.
     */
    public static void resetDayShowCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyDayShowCount, 0);
        editor.commit();
    }

    /**
     * Returns true once at least 24 hours (86,400,000 ms) have passed since the stored time. As a
     * side effect it then stores the current time, so a second call right after returns false.
     * When nothing is stored the time reads as 0, so the first call returns true.
     */
    public static boolean isDayElapsed(Context context) {
        long last_open_time = RateConfig.getLastOpenTime(context);
        long now = System.currentTimeMillis();
        long dayTime = 24 * 3600 * 1000;
        if (now - last_open_time >= dayTime) {
            RateConfig.saveLastOpenTime(context);
            return true;
        }
        return false;
    }

    public static boolean isRateOrFeedbackDone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        boolean rateOrFeedback = sharedPreferences.getBoolean(keyRateOrFeedback, false);
        return rateOrFeedback;
    }

    public static boolean shouldShowByRate(Context context) {
        try {
            String rate = FirebaseRemoteConfig.getInstance().getString("rate_rate");
            // Only an all-digit string is used as a percentage. Anything else shows the prompt,
            // including a digit string too large for int: parseInt throws, and the empty catch
            // falls through to true.
            if (rate.matches("^\\d+$")) {
                int t = Integer.parseInt(rate);
                Random random = new Random();
                // The value a is uniform over 1..100, and the prompt shows when a <= t. For t = 30
                // that is 30 of the 100 values, a 30% chance; any t of 100 or more always shows.
                int a = random.nextInt(100) + 1;
                if (a > t)
                    return false;
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Reads the stored count and commits count + 1. Because commit is synchronous, a read right
     * after this call sees the incremented value.
     */
    public static void incrementDayShowCount(Context context) {
        int count = getDayShowCount(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyDayShowCount, count + 1);
        editor.commit();
    }

    /**
     * Same read-then-commit step for the rate-in count, which RateManager.isRepeatDue compares
     * with rate_first_show.
     */
    public static void incrementRateInCount(Context context) {
        int count = getRateInCount(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyRateInCount, count + 1);
        editor.commit();
    }

    /**
     * Stores the wall-clock time in milliseconds; isDayElapsed also calls this each time it
     * returns true.
     */
    public static void saveLastOpenTime(Context context) {
        long time = System.currentTimeMillis();
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(keyLastOpenTime, time);
        editor.commit();
    }

    /**
     * Once this is set, RateManager returns before every other check; nothing in this class clears
     * the flag.
     */
    public static void markRateOrFeedbackDone(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(keyRateOrFeedback, true);
        editor.commit();
    }

    /**
     * Same read-then-commit step for the lifetime showing count, which is checked against
     * rate_maxcount.
     */
    public static void incrementShowCount(Context context) {
        int count = getShowCount(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyShowCount, count + 1);
        editor.commit();
    }
}
