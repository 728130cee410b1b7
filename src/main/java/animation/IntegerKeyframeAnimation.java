/*
 * Computes an animated integer from a list of integer keyframes, following the same path as the
 * float version. getValue() supplies the current keyframe and interpolated progress, and missing
 * end values throw. A set value callback's non-null answer wins; otherwise the start and end ints
 * are interpolated linearly.
 */
package animation;

import androidx.annotation.Nullable;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

/**
 * 数字的实现
 */
public class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public int getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // The callback is asked whenever it is set, whether or not endFrame is null.
        if (valueCallback != null) {
            @Nullable Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) return value;
        }
        // No clamping is applied before lerp, so a progress outside 0..1 is passed on as is.
        return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);

    }

    @Override
    public Integer getKeyframeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }
}
