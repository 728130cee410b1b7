/*
 * Interpolates GradientColor keyframes into a single reused GradientColor, sized to the largest
 * startValue among the keyframes.
 */
package animation;

import java.util.List;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

public class ShapeKeyframeAnimation extends KeyframeAnimation<GradientColor> {
    public final GradientColor tempShape;

    public ShapeKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
        super(keyframes);

        // Only start values are scanned. Start sizes 3 and 5 give arrays of length 5, and no
        // non-null start values give length 0.
        int numCurves = 0;
        for (int k = 0; k < keyframes.size(); k++) {
            GradientColor shape = keyframes.get(k).startValue;
            if (shape != null) {
                numCurves = Math.max(numCurves, shape.getSize());
            }
        }

        tempShape = new GradientColor(new float[numCurves], new int[numCurves]);
    }

    @Override
    public GradientColor getKeyframeValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
        // The same instance is returned on every call, so a result kept by a caller changes on the
        // next call.
        tempShape.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);

        return tempShape;
    }
}
