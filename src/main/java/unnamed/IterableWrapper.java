package unnamed;

import java.util.Iterator;

public final class IterableWrapper extends NodeBase {
    public final NodeCollection source;

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.source, 0);
    }

    public IterableWrapper(NodeCollection source) {
        super(source);
        this.source = source;
    }

}
