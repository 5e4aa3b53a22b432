package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

/**
 * Static pass-throughs that each apply one property, offset, outline or shadow colour to an
 * android.graphics.RenderNode, plus a factory for new nodes. None of them read or return the
 * node's state, except that createRenderNode returns the node it makes.
 */
public abstract class RenderNodeSetters {
    public static void setAlpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static RenderNode createRenderNode() {
        // Every node made here is given the debug name "Compose".
        return new RenderNode("Compose");
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int offset) {
        // The node is moved by the given number of pixels, adding to the left and right edges
        // together.
        renderNode.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(RenderNode renderNode, int offset) {
        // The same as above, but for the top and bottom edges.
        renderNode.offsetTopAndBottom(offset);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        // The outline is the shape used for the node's shadow and, if clipping to the outline is
        // turned on, for clipping.
        renderNode.setOutline(outline);
    }

    public static void setElevation(RenderNode renderNode, float value) {
        renderNode.setElevation(value);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        // The colour is a packed ARGB int.
        renderNode.setSpotShadowColor(color);
    }

    public static void setRotationY(RenderNode renderNode, float value) {
        renderNode.setRotationY(value);
    }

    public static void setRotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void setTranslationY(RenderNode renderNode, float value) {
        renderNode.setTranslationY(value);
    }

    public static void setScaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void setTranslationX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    public static void setScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void setPivotY(RenderNode renderNode, float value) {
        renderNode.setPivotY(value);
    }

    public static void setPivotX(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }
}
