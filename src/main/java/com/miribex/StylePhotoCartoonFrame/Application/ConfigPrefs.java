/*
 * Wraps the app-private SharedPreferences file named "config" for string values; each call opens
 * the file through the Context, and reads fall back to a default, which is null when none is
 * given.
 */
package com.miribex.StylePhotoCartoonFrame.Application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * "config" SharedPreferences管理器
 */
public class ConfigPrefs {

    public static String getString(Context context, String name) {
        // A missing key yields null, which recordFirstLaunch in the application class uses to
        // detect the first launch.
        return getString(context, name, null);
    }

    public static boolean putString(Context context, String name, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit();
        editor.putString(name, value);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    public static String getString(Context context, String name, String defValue) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString(name, defValue);
    }
}
