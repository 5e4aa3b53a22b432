/*
 * Singleton that discards a RenderNode's display list after a null check, with the platform call
 * kept in a non-inlined method.
 */
package unnamed;

import android.view.RenderNode;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public final class RenderNodeImpl {
    public static final RenderNodeImpl INSTANCE = new RenderNodeImpl();

    @DoNotInline
    public final void discardDisplayList(RenderNode renderNode) {
        Intrinsics.checkNotNullParameter(renderNode, "renderNode");
        renderNode.discardDisplayList();
    }
}
