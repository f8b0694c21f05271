package lib.base.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The tag that analytics events carry: the app's version code.
 */
public class AnalyticsProvider {
    public static String getAnalyticsTag(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
