/*
 * Singleton that sets a Compose RenderEffect on a platform RenderNode, converting it to the
 * platform type first.
 */
package unnamed;

import android.graphics.RenderNode;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.graphics.RenderEffect;

import kotlin.jvm.internal.Intrinsics;

public final class RenderEffectHelper {
    public static final RenderEffectHelper INSTANCE = new RenderEffectHelper();

    @DoNotInline
    public final void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        // A null effect stays null, so passing null clears any effect already on the node.
        android.graphics.RenderEffect renderEffect2 = null;
        if (renderEffect != null) {
            renderEffect2 = renderEffect.asAndroidRenderEffect();
        }
        renderNode.setRenderEffect(renderEffect2);
    }
}
