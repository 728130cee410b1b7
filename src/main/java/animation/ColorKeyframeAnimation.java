/*
 * Computes an animated color from a list of integer keyframes. getValue() feeds the base class's
 * current keyframe and interpolated progress into getValue(keyframe, progress), and
 * getKeyframeValue calls the same method. That method throws if either end color is missing and
 * lets an installed value callback supply the color. Otherwise it blends the two colors with
 * GammaEvaluator.
 */
package animation;

import androidx.annotation.Nullable;

import java.util.List;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

/**
 * 颜色的实现
 */
public class ColorKeyframeAnimation extends KeyframeAnimation<Integer> {

    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // The callback is asked only when the keyframe has an end frame, and a null answer from it
        // falls through to the default blend.
        if (valueCallback != null && keyframe.endFrame != null) {
            @Nullable Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) return value;
        }
        // Progress is clamped to 0..1 first, so an eased progress of 1.2 blends as 1.0 and -0.1
        // blends as 0.
        return GammaEvaluator.evaluate(
                MiscUtils.clamp(keyframeProgress, 0f, 1f),
                keyframe.startValue, keyframe.endValue);

    }

    @Override
    public Integer getKeyframeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }
}
