/*
 * A zero-argument function that tells the stored modifier element to rebuild its draw cache for
 * the stored node, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawCacheModifier;
import androidx.compose.ui.node.BackwardsCompatNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawCacheLambda extends Lambda implements Function0 {
    public final Modifier.Element element;
    public final BackwardsCompatNode node;

    public DrawCacheLambda(Modifier.Element element, BackwardsCompatNode backwardsCompatNode) {
        super(0);
        this.element = element;
        this.node = backwardsCompatNode;
    }

    @Override
    public final Object invoke() {
        ((DrawCacheModifier) this.element).onBuildCache(this.node);
        return Unit.INSTANCE;
    }
}
