package org.obvivex.lib.filter.gpu;

import android.content.Context;

import org.obvivex.lib.filter.gpu.father.GPUImageFilter;

/**
 * Makes the GPU filter of each type. The looks are colour matrices applied in the fragment
 * shader.
 */
public class GPUFilterFactory {
    /** Each call makes a new filter, which the caller recycles. */
    public static GPUImageFilter createFilterForType(Context context, GPUFilterType type) {
        switch (type) {
            case DAT_FENNEN:
                // soft and warm: reds lifted, blues lowered, a little washed out
                return new GPUImageFilter(context, colorMatrixShader(new float[]{
                        1.05f, 0.05f, 0.00f, 0.04f,
                        0.03f, 0.95f, 0.02f, 0.03f,
                        0.00f, 0.05f, 0.85f, 0.00f}));
            case Y1975:
                // faded film: colours mixed toward brown, blacks lifted
                return new GPUImageFilter(context, colorMatrixShader(new float[]{
                        0.60f, 0.30f, 0.10f, 0.10f,
                        0.20f, 0.60f, 0.10f, 0.08f,
                        0.15f, 0.25f, 0.45f, 0.06f}));
            default:
                return new GPUImageFilter(context, GPUImageFilter.NO_FILTER_FRAGMENT_SHADER);
        }
    }

    /** A shader giving each of r, g, b as its row of the matrix times (r, g, b) plus the row's offset. */
    private static String colorMatrixShader(float[] rows) {
        StringBuilder shader = new StringBuilder()
                .append("varying highp vec2 textureCoordinate;\n")
                .append("uniform sampler2D inputImageTexture;\n")
                .append("void main() {\n")
                .append("    lowp vec4 color = texture2D(inputImageTexture, textureCoordinate);\n")
                .append("    lowp vec3 result;\n");
        for (int row = 0; row < 3; row++) {
            shader.append(String.format(java.util.Locale.US, "    result[%d] = dot(vec3(%.2f, %.2f, %.2f), color.rgb) + %.2f;\n",
                    row, rows[row * 4], rows[row * 4 + 1], rows[row * 4 + 2], rows[row * 4 + 3]));
        }
        return shader.append("    gl_FragColor = vec4(clamp(result, 0.0, 1.0), color.a);\n}").toString();
    }
}
