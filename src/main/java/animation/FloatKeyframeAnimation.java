/*
 * Computes an animated float from a list of float keyframes. getValue() passes the current
 * keyframe and interpolated progress to getValue(keyframe, progress), and getKeyframeValue uses
 * the same method. That method throws when either end value is missing and returns a value
 * callback's non-null answer when a callback is set. Otherwise it interpolates linearly.
 */
package animation;

import androidx.annotation.Nullable;

import java.util.List;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

/**
 * 浮点数的实现
 */
public class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public float getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        // Unlike the color animation, the callback is asked even when endFrame is null.
        if (valueCallback != null) {
            @Nullable Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) return value;
        }
        // Progress is not clamped here, so an eased value outside 0..1 reaches lerp unchanged.
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);

    }

    @Override
    public Float getKeyframeValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getValue(keyframe, keyframeProgress);
    }
}
