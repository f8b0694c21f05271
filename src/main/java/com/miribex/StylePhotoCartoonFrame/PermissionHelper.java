package com.miribex.StylePhotoCartoonFrame;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Opens the photo picker for an editor once the app may read the phone's photos, asking for that
 * first when needed.
 */
class PermissionHelper {
    private static final int REQUEST_FRAME_EDIT = 1;
    private static final int REQUEST_BORDER = 3;

    static void openFrameEdit(MainActivity activity) {
        if (granted(activity, REQUEST_FRAME_EDIT)) {
            activity.openPhotoGallery();
        }
    }

    static void openBorder(MainActivity activity) {
        if (granted(activity, REQUEST_BORDER)) {
            activity.openFrameGallery();
        }
    }

    /** Opens the picker that asked, when the permission was given. */
    static void handlePermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == REQUEST_FRAME_EDIT) {
            activity.openPhotoGallery();
        } else if (requestCode == REQUEST_BORDER) {
            activity.openFrameGallery();
        }
    }

    /** Whether the photos may be read; if not, asks, and the answer comes to handlePermissionsResult. */
    private static boolean granted(MainActivity activity, int requestCode) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
