/*
 * Wraps a PointF keyframe, copying its values, interpolators and frames into this keyframe and
 * keeping the source keyframe. From the start point, end point and the source's pathCp1 and
 * pathCp2 control points it builds a curved motion path. The constructor builds the path at once,
 * and getPath returns null when no path was ever built.
 */
package animation;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

/**
 * 轨迹关键帧实现
 */
public class PathKeyframeAnimation extends Keyframe<PointF> {

    /**
     * 对应的关键帧
     */
    public final Keyframe<PointF> keyframe;
    /**
     * 轨迹的对象
     */
    @Nullable
    public Path path;

    public PathKeyframeAnimation(com.airbnb.lottie.LottieComposition composition,
                                 Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
                keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        createPath();
    }

    public void createPath() {
        // If either point is null or the two points are equal, path keeps its previous value,
        // which is null right after construction.
        boolean pointsEqual = endValue != null && startValue != null
                && startValue.equals(endValue.x, endValue.y);
        if (startValue == null || endValue == null || pointsEqual) {
            return;
        }
        path = Utils.createPath(startValue, endValue, keyframe.pathCp1, keyframe.pathCp2);
    }

    @Nullable
    public Path getPath() {
        return path;
    }

}
