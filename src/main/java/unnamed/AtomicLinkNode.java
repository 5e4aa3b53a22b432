/*
 * Acts as a temporary marker in a LinkedNode's NEXT field during an atomic operation. tryMakeValue
 * lets the operation go on only while jobRef's state is still owner, and unlink then swaps the
 * marker out for head or the stored next node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public final class AtomicLinkNode extends AtomicOperation {
    public final StateHolder jobRef;
    public final LinkedNode head;
    public final Object owner;
    public LinkedNode next;

    public AtomicLinkNode(LinkedNode head, StateHolder jobRef, Object owner) {
        this.jobRef = jobRef;
        this.owner = owner;
        this.head = head;
    }

    @Override
    public final void unlink(Object element, Object allElements) {
        LinkedNode node = (LinkedNode) element;
        // A null allElements makes head the replacement; otherwise this.next replaces the marker.
        boolean first = allElements == null;
        LinkedNode next = first ? this.head : this.next;
        if (next != null) {
            AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
            do {
                if (updater.compareAndSet(node, this, next)) {
                    if (first) {
                        // link the inserted node to the node that followed it
                        LinkedNode oldNext = this.next;
                        Intrinsics.checkNotNull(oldNext);
                        head.completeAdd(oldNext);
                    }
                    return;
                }
            } while (updater.get(node) == this);
        }
    }

    @Override
    public final ConsentDecision tryMakeValue(Object element) {
        LinkedNode obj = (LinkedNode) element;
        // null lets the operation continue; any other state yields CONDITION_FALSE.
        return jobRef.getState() == owner ? null : AppConstants.CONDITION_FALSE;
    }
}
