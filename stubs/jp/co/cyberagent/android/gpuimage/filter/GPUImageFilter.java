package jp.co.cyberagent.android.gpuimage.filter;

/**
 * Stand-in for GPUImage's filter base (jp.co.cyberagent.android:gpuimage): a filter is a pair of
 * OpenGL ES shaders. This host has no GPU, so the shaders are never compiled.
 */
public class GPUImageFilter {
    public static final String NO_FILTER_VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";
    public static final String NO_FILTER_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private final String fragmentShader;

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.fragmentShader = fragmentShader;
    }

    public String getFragmentShader() {
        return fragmentShader;
    }

    /** Frees the filter's GPU program; there is none here. */
    public void destroy() {
    }
}
