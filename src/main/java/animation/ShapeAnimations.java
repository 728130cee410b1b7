/*
 * Builds, for each Mask in the list, a path animation from its mask path and an opacity animation
 * from its opacity. The two lists follow the order of the masks, so index i in each list refers to
 * the same mask. Both lists are created once in the constructor, and the getters return them
 * directly.
 */
package animation;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

public class ShapeAnimations {

    public final List<Mask> shapeData;
    public final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;

    public ShapeAnimations(List<Mask> shapeData) {
        this.shapeData = shapeData;
        // Sized to the mask count; an empty mask list gives two empty lists.
        this.pathAnimations = new ArrayList<>(shapeData.size());
        this.opacityAnimations = new ArrayList<>(shapeData.size());
        for (int i = 0; i < shapeData.size(); i++) {
            this.pathAnimations.add(shapeData.get(i).getMaskPath().createAnimation());
            this.opacityAnimations.add(shapeData.get(i).getOpacity().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<Mask> getShapeData() {
        return shapeData;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}
