/*
 * Thin static wrapper that builds a LinearGradient from two points, color values given as packed
 * color longs, optional stop positions and a tile mode.
 */
package com.zendelia.funlife.utils.ext;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class GradientUtils {
    public static LinearGradient createLinearGradient(float x1, float y1, float x2, float y2, long[] colorArr, float[] floatArr, Shader.TileMode tileMode) {
        return new LinearGradient(x1, y1, x2, y2, colorArr, floatArr, tileMode);
    }
}
