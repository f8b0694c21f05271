package lib.core.sys.util;

import android.content.Context;
import android.content.pm.PackageManager;

import lib.base.common.util.PreferencesUtil;

/**
 * Start-up work of the app's library: records the version code that has run, which the
 * Application reads to tell a first open from a later one.
 */
public class LibInitializer {
    public static void init(Context context) {
        try {
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            PreferencesUtil.save(context, "app_initialize_config", "version_code_number", String.valueOf(versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
