/*
 * Chooses a maximum image edge in pixels from the app's memory class and the Android version. It
 * returns 800 for 48 MB or less; otherwise it takes the square root of a pixel budget derived from
 * memory and caps the result by API level.
 */
package com.miribex.StylePhotoCartoonFrame.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public class ImageSizeCalculator {
    public static int getMaxImageSize(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = activityManager.getMemoryClass();
        if (memoryClass <= 48)
        {
            return 800;
        }

        // Example: memory class 64 gives sqrt(64 × 0.125 / 6 × 1048576), about 1182, which passes
        // every cap. Memory class 256 gives about 2364, which is capped to 1920 on O and later,
        // 1280 on M through N, and 960 below M.
        int maxImageSize = (int) Math.sqrt(memoryClass * 0.125f / 6.0f * 1024.0f * 1024.0f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (maxImageSize > 1920)
            {
                maxImageSize = 1920;
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (maxImageSize > 1280)
            {
                maxImageSize = 1280;
            }
        }
        else
        {
            if (maxImageSize > 960)
            {
                maxImageSize = 960;
            }
        }
        return maxImageSize;
    }
}
