/*
 * Drives a drop shadow from five keyframe animations built from a DropShadowEffect: color,
 * opacity, direction, distance and radius. Each animation is registered with the layer and reports
 * value changes here; this marks the shadow dirty and forwards the change to the outer listener.
 * applyTo recomputes the shadow only while dirty and writes it into a Paint. Opacity callbacks are
 * rescaled from percent to alpha.
 */
package animation;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.parser.DropShadowEffect;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public class ShadowAnimator implements BaseKeyframeAnimation.AnimationListener {
    /**
     * Pi divided by 180; it turns the direction animation's degrees into the radians that Math.sin
     * and Math.cos expect.
     */
    public static final double DEGREES_TO_RADIANS = 0.017453292519943295;
    public final BaseKeyframeAnimation.AnimationListener listener;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Float, Float> opacityAnimation;
    public final BaseKeyframeAnimation<Float, Float> angleAnimation;
    public final BaseKeyframeAnimation<Float, Float> distanceAnimation;
    public final BaseKeyframeAnimation<Float, Float> radiusAnimation;
    /**
     * Starts true so the first applyTo call sets the shadow even before any animation reports a
     * change.
     */
    public boolean dirty = true;

    public ShadowAnimator(BaseKeyframeAnimation.AnimationListener listener, BaseLayer layer,
                          DropShadowEffect shadowEffect) {
        this.listener = listener;

        colorAnimation = shadowEffect.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = shadowEffect.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);

        angleAnimation = shadowEffect.getDirection().createAnimation();
        angleAnimation.addUpdateListener(this);
        layer.addAnimation(angleAnimation);

        distanceAnimation = shadowEffect.getDistance().createAnimation();
        distanceAnimation.addUpdateListener(this);
        layer.addAnimation(distanceAnimation);

        radiusAnimation = shadowEffect.getRadius().createAnimation();
        radiusAnimation.addUpdateListener(this);
        layer.addAnimation(radiusAnimation);
    }

    @Override
    public void onValueChanged() {
        dirty = true;
        listener.onValueChanged();
    }

    public void applyTo(Paint paint) {
        if (!dirty) {
            return;
        }
        // Cleared before the values are read, so a change reported after this point makes the next
        // call recompute.
        dirty = false;

        // Direction is in degrees clockwise from up. At 0 degrees with distance 10, dx = 0 and dy
        // = 10 * cos(pi) = -10, which is upward because screen y grows downward. At 90 degrees, dx
        // = 10 and dy ≈ 0.
        double angle = ((float) angleAnimation.getValue()) * DEGREES_TO_RADIANS;
        float distance = distanceAnimation.getValue();
        float dx = (float) Math.sin(angle) * distance;
        float dy = (float) Math.cos(angle + Math.PI) * distance;

        int color = colorAnimation.getValue();
        // Color.argb takes alpha in 0..255, the scale the opacity wrapper produces; 127.5 rounds
        // to 128.
        int alpha = Math.round(opacityAnimation.getValue());
        int shadowColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        paint.setShadowLayer(radiusAnimation.getValue(), dx, dy, shadowColor);
    }

    public void setColorCallback(@Nullable LottieValueCallback<Integer> callback) {
        colorAnimation.setValueCallback(callback);
    }

    public void setAngleCallback(@Nullable LottieValueCallback<Float> callback) {
        angleAnimation.setValueCallback(callback);
    }

    public void setDistanceCallback(@Nullable LottieValueCallback<Float> callback) {
        distanceAnimation.setValueCallback(callback);
    }

    public void setOpacityCallback(@Nullable final LottieValueCallback<Float> callback) {
        // A null callback is passed straight through instead of being wrapped, because the wrapper
        // would call getValue on it.
        if (callback == null) {
            opacityAnimation.setValueCallback(null);
            return;
        }
        // Percent opacity (0-100) is scaled to an alpha value (0-255)
        opacityAnimation.setValueCallback(new LottieValueCallback<Float>() {
            @Nullable
            @Override
            public Float getValue(LottieFrameInfo<Float> frameInfo) {
                Float opacityPercent = callback.getValue(frameInfo);
                if (opacityPercent == null) {
                    return null;
                }
                // A callback answering 50 percent becomes 127.5, which applyTo rounds to alpha
                // 128.
                return opacityPercent * 2.55f;
            }
        });
    }

    public void setRadiusCallback(@Nullable LottieValueCallback<Float> callback) {
        radiusAnimation.setValueCallback(callback);
    }
}
