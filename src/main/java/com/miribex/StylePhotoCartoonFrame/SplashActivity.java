/*
 * Loads the GPUImage native library, then after 500 ms runs StartMainRunnable. Any Error during
 * setup finishes the splash, while an Exception leaves it open with nothing posted.
 */
package com.miribex.StylePhotoCartoonFrame;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            GPUImageNativeLibrary.initGpuNativeLibrary(getApplicationContext());
            new Handler().postDelayed(new StartMainRunnable(this), 500);
        } catch (Exception e) {

        } catch (Error e) {
            finish();
        }
    }

}
