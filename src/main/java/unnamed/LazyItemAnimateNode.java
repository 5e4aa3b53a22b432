/*
 * Modifier node for lazy layout items that delegates to a LazyLayoutAnimateItemModifierNode built
 * from the given animation spec. It returns that delegate as the item's parent data and ignores
 * the density and any parent data passed in.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class LazyItemAnimateNode extends DelegatingNode implements ParentDataModifierNode
{
    public final LazyLayoutAnimateItemModifierNode animateItemNode;

    public LazyItemAnimateNode(final FiniteAnimationSpec animationSpec)
    {
        super();
        this.animateItemNode = this.delegate(new LazyLayoutAnimateItemModifierNode(animationSpec));
    }

    @Override
    public final Object modifyParentData(final Density density, final Object o)
    {
        return this.animateItemNode;
    }
}
