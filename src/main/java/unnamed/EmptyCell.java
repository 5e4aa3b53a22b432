/*
 * An SvgNode with an optional Float value that never has children and does nothing when visited.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyCell extends SvgNode implements HasChildren {
    public Float value;

    @Override
    public final void visit(SvgChild svgChild) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }
}
