package jp.co.cyberagent.android.gpuimage;

import android.content.Context;

/**
 * Stand-in for the GPU renderer's native part (GPUImage): there is no GPU or native library on
 * this host, so there is nothing to load and start-up goes on.
 */
public class GPUImageNativeLibrary {
    public static void initGpuNativeLibrary(Context context) {
    }
}
