package org.obvivex.lib.filter.gpu.father;

import android.content.Context;

/**
 * A GPU filter of this library: its fragment shader, and the context it renders for.
 */
public class GPUImageFilter extends jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter {
    private final Context context;

    public GPUImageFilter(Context context, String fragmentShader) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** Whether the filter draws the picture as it is. */
    public boolean isNoFilter() {
        return NO_FILTER_FRAGMENT_SHADER.equals(getFragmentShader());
    }
}
