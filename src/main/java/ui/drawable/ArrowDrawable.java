/*
 * Draws a down-pointing arrow that fills the drawable's bounds, with its tip at the bottom centre
 * and its shaft reaching the top edge, as one closed path painted with the inherited paint. The
 * path is rebuilt only when the width or height of the bounds changes, and is otherwise reused
 * across draw calls.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import drawable.BaseDrawable;

public class ArrowDrawable extends BaseDrawable {
    /**
     * The cached size starts at 0, so the first draw with non-zero bounds builds the path. Bounds
     * of 0 by 0 match the cache and leave the path empty.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public final Path arrowPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        if (cachedWidth != width || cachedHeight != height) {
            // Stroke thickness is 30/225 of the width, using integer division: width 225 gives 30,
            // and width 100 gives 3000/225 = 13.
            int strokeWidth = (width * 30) / 225;
            arrowPath.reset();
            // 0.70710677 = cos(45°)
            float cos45 = strokeWidth * 0.70710677F;
            // rcos45 equals the stroke times the square root of 2. For a stroke of 30, cos45 is
            // about 21.2 and rcos45 about 42.4, which sets how far above the tip the inner corners
            // sit.
            float rcos45 = strokeWidth / 0.70710677F;
            arrowPath.moveTo(width / 2F, height);
            arrowPath.lineTo(0, height / 2F);
            arrowPath.lineTo(cos45, (height / 2F) - cos45);
            // Inner corner where the left wing's upper edge meets the shaft's left side; the path
            // then runs up the shaft, across the top and back down the right side.
            arrowPath.lineTo((width / 2F) - (strokeWidth / 2f), (height - rcos45) - strokeWidth / 2f);
            arrowPath.lineTo((width / 2F) - (strokeWidth / 2f), 0);

            arrowPath.lineTo((width / 2F) + (strokeWidth / 2f), 0);

            arrowPath.lineTo((width / 2F) + (strokeWidth / 2f), (height - rcos45) - strokeWidth / 2f);

            arrowPath.lineTo(width - cos45, (height / 2F) - cos45);
            arrowPath.lineTo(width, height / 2F);
            arrowPath.close();

            cachedWidth = width;
            cachedHeight = height;
        }
        // Draws on every call, whether or not the path was just rebuilt.
        canvas.drawPath(arrowPath, paint);
    }
}
