/*
 * Home screen: it binds the menu buttons, each of which logs a Flurry homepage event before
 * opening its flow, and it starts the gallery with a SelectType extra for the frame, photo and
 * shape paths. A camera result with request code 2 becomes a PIPActivity launch, either by URI or,
 * failing that, by caching the returned bitmap in the application. onCreate also resets the daily
 * rate count and bumps the PIP version. The back key needs two presses within two seconds to close
 * the screen.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.miribex.StylePhotoCartoonFrame.Application.StylePhotoCartoonFrameApplication;
import com.flurry.android.FlurryAgent;
import app.lens.resource.PipStyleList;
import app.rate.RateConfig;
import lib.base.common.activity.BaseActivity;
import lib.base.common.camera.CaptureUriHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity {
    /**
     * Time of the last back press that showed the exit toast; the start value of 0 makes the first
     * press always show it.
     */
    long lastBackPressMillis = 0;


    public void trackHomeButton(String button) {
        // Every tap sends its button name under the key home_btn, so events differ only by that
        // value.
        Map<String, String> para = new HashMap<String, String>();
        para.put("home_btn", button);
        FlurryAgent.logEvent("homepage", para);
    }

    public void bindClickListeners() {
        // The gallery and camera buttons use inner listeners that go through PermissionHelper
        // rather than starting an activity directly.
        findViewById(R.id.img_gallery).setOnClickListener(new FrameEditClickListener());
        findViewById(R.id.img_camera).setOnClickListener(new BorderClickListener());
        findViewById(R.id.img_shape).setOnClickListener(new ShapeClickListener(this));
        findViewById(R.id.img_share).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.iv_topset).setOnClickListener(new TopSetClickListener(this));
    }


    //All ClickListeners
    private class FrameEditClickListener implements View.OnClickListener {
        public void onClick(View v) {
            trackHomeButton("frame_edit");
            PermissionHelper.openFrameEdit(MainActivity.this);
        }
    }

    private class BorderClickListener implements View.OnClickListener {
        public void onClick(View v) {
            trackHomeButton("border");
            PermissionHelper.openBorder(MainActivity.this);
        }
    }


    public void openFrameGallery() {
        try {
            // Any exception from starting the gallery is swallowed, so a failed launch does
            // nothing visible.
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SelectType", 3);
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    void openPhotoGallery() {
        try {
            // Same launch as openFrameGallery, differing only in SelectType 1.
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SelectType", 1);
            this.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public void openShapeGallery() {
        try {
            Intent intent = new Intent(this, GalleryActivity.class);
            intent.putExtra("SelectType", 4);
            this.startActivity(intent);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Only RESULT_OK with request code 2 does anything; a cancelled result or any other
        // request code is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
                case 2:
                    // Points at the fixed file .tmpb/capture.jpg under external storage, used
                    // only when that file exists.
                    File captureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/.tmpb/capture.jpg");
                    // The saved capture file takes priority over anything in the returned intent.
                    Uri uri = captureFile.exists() ? Uri.fromFile(captureFile) : null;
                    // The intent is read only when no capture file exists and the intent carries
                    // extras.
                    if (uri == null && imageReturnedIntent != null && imageReturnedIntent.getExtras() != null) {
                        uri = CaptureUriHelper.getUriFromIntent(imageReturnedIntent);
                        if (uri == null) {
                            // When no URI can be read, the bitmap in the data extra is handed over
                            // through the application cache, and PIPActivity starts without a uri
                            // extra.
                            Intent intent = new Intent(this, PIPActivity.class);
                            StylePhotoCartoonFrameApplication.setCachedBitmap((Bitmap) imageReturnedIntent.getExtras().get("data"));
                            startActivity(intent);
                        }
                    }
                    // Reached with a URI from either source; its string form travels in the uri
                    // extra.
                    if (uri != null) {
                        Intent intent = new Intent(this, PIPActivity.class);
                        intent.putExtra("uri", uri.toString());
                        startActivity(intent);
                    }
                    break;
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bindClickListeners();
        // The daily show count is reset whenever a day has elapsed by the time the home screen is
        // created.
        if (RateConfig.isDayElapsed(this)) {
            RateConfig.resetDayShowCount(this);
        }
        PipStyleList.incrementPipVersion(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long thisBackPressMillis = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms differ by 1500, so the second one finishes
            // the activity; presses 2500 ms apart only show the toast again and restart the
            // window.
            if (thisBackPressMillis - lastBackPressMillis > 2000) { // 2 sec
                lastBackPressMillis = thisBackPressMillis;
                Toast.makeText(this, "Tap back again to exit app", Toast.LENGTH_SHORT).show();
                return true;
            } else {
                this.finish();
                return true;
            }

        }return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so PermissionHelper can act on the request code and
        // grants.
        PermissionHelper.handlePermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
