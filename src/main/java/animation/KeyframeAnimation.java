package animation;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the keyframe animations in this package: holds the keyframes and the overall progress
 * (0..1), finds the keyframe that covers the progress and the progress inside it, and leaves the
 * interpolation between a keyframe's start and end value to {@link #getKeyframeValue}.
 */
public abstract class KeyframeAnimation<T> {

    /** Notified whenever the progress changes. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<? extends Keyframe<T>> keyframes;
    public final List<AnimationListener> listeners = new ArrayList<>(1);
    protected float progress = 0f;
    /** Optional override consulted by the subclasses before they interpolate. */
    @Nullable
    protected LottieValueCallback<T> valueCallback;
    @Nullable
    private Keyframe<T> cachedKeyframe;

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /** Setting the same progress again notifies nobody. */
    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(@Nullable LottieValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * The keyframe whose range contains the progress; before the first keyframe the first one and
     * after the last keyframe the last one. Throws when there are no keyframes.
     */
    protected Keyframe<T> getCurrentKeyframe() {
        if (keyframes.isEmpty()) {
            throw new IllegalStateException("No keyframes.");
        }
        if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
            return cachedKeyframe;
        }
        Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        cachedKeyframe = keyframe;
        return keyframe;
    }

    /** Progress inside the current keyframe, 0..1 without easing; 0 for a static keyframe. */
    protected float getLinearProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        float range = keyframe.getEndProgress() - keyframe.getStartProgress();
        if (range == 0f) {
            return 0f;
        }
        return (progress - keyframe.getStartProgress()) / range;
    }

    /** {@link #getLinearProgress()} passed through the keyframe's interpolator, if it has one. */
    protected float getInterpolatedProgress() {
        Keyframe<T> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return getLinearProgress();
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /** The value at the current progress. */
    public T getCurrentValue() {
        return getKeyframeValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    /** The value of keyframe at keyframeProgress (0..1, already eased). */
    public abstract T getKeyframeValue(Keyframe<T> keyframe, float keyframeProgress);
}
