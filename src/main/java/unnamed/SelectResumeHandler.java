/*
 * Finishing step of a consensus-based change to a lock-free list node. createProposal agrees only
 * while queue's state is still token. Once consensus is reached, onConsensusReached swings the
 * affected node's next link away from this handler: on success to owner, with owner.completeInsert
 * receiving the saved next node, and otherwise back to the saved next node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final  class SelectResumeHandler extends ConsensusDecider {
    public AlwaysActiveJob next;
    public final  StatefulJob queue;
    public final  SelectToken token;
    public final  HandlerNode owner;

    public SelectResumeHandler(HandlerNode node, StatefulJob queue, SelectToken token) {
        super();
        this.queue = queue;
        this.token = token;
        this.owner = node;
    }

    @Override
    public final void onConsensusReached(Object next, Object prev) {
        boolean success = prev == null;

        HandlerNode node = this.owner;
        // success means prev was null. The compare-and-set retries for as long as the affected
        // node's next link still points at this handler; any other value means the change was
        // already made, so the loop ends.
        Object insertNode = (success ? node : this.next);
        if (insertNode != null) {
            AtomicReferenceFieldUpdater updater = LockFreeNode.NEXT_UPDATER;
            do {
                if (updater.compareAndSet(next, this, insertNode)) {
                    if (success) {
                        AlwaysActiveJob unsuccessNode = this.next;
                        StaticHelpers.checkNotNull(unsuccessNode);
                        node.completeInsert(unsuccessNode);
                    }
                    return;
                }
            } while (updater.get(next) == this);
        }
    }

    @Override
    public final RequestHandle createProposal(Object affected) {
        // A null proposal accepts the change; ListCopier.REJECTED is returned whenever queue's
        // state has moved away from token.
        return (queue.getState() == this.token ? null : ListCopier.REJECTED);
    }
}
