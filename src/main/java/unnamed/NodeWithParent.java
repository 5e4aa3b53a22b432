/*
 * List state that exposes its public parentNode field through HasParentNode; the field may be
 * null.
 */
package unnamed;

public final class NodeWithParent extends ListStateBase implements HasParentNode
{
    public ParentNode parentNode;

    @Override
    public final ParentNode getParentNode() {
        return this.parentNode;
    }
}
