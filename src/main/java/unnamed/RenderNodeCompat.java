/*
 * Singleton that releases a RenderNode's display list data from a non-inlined method, keeping the
 * RenderNode call out of callers.
 */
package unnamed;

import android.view.RenderNode;

import androidx.annotation.DoNotInline;

public final class RenderNodeCompat {
    public static final RenderNodeCompat INSTANCE = new RenderNodeCompat();

    @DoNotInline
    public final void destroyRenderNodeDisplayList(RenderNode renderNode) {
        CommonUtils.checkNotNullParameter(renderNode, "renderNode");
        renderNode.destroyDisplayListData();
    }
}
