/*
 * Completion handler that walks the job's node list through jg3.E, starting after this node. On
 * each node it registers a new ResumeCancelHandler on that node's childJob. If registration
 * returns anything other than CoroutineSingletons2.INSTANCE, the walk stops and waits for that
 * handler. If every node is passed, the owner's h is called with the result of r for the stored
 * continuation and value.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeCancelHandler extends dg3 {
    public final ContinuationCallback continuation;
    public final NodeLinkedList node;
    public final jg3 owner;
    public final Object proposedValue;

    public ResumeCancelHandler(jg3 job, ContinuationCallback continuation, NodeLinkedList node, Object obj) {
        this.owner = job;
        this.continuation = continuation;
        this.node = node;
        this.proposedValue = obj;
    }

    @Override
    public final void i(Throwable th) {
        NodeLinkedList node = this.node;
        jg3 job = this.owner;
        job.getClass();
        NodeLinkedList node2 = jg3.E(node);
        ContinuationCallback continuation = this.continuation;
        Object obj = this.proposedValue;
        if (node2 != null) {
            do {
                // A copy of this handler, bound to the current node, carries the walk forward when
                // that child finishes.
                if (AnalyticsHelperZ.invokeOnCompletion(node2.childJob, false, new ResumeCancelHandler(job, continuation, node2, obj), 1) != CoroutineSingletons2.INSTANCE) {
                    return;
                }
                node2 = jg3.E(node2);
            } while (node2 != null);
        }
        job.h(job.r(continuation, obj));
    }

    @Override
    public final Object invoke(Object obj) {
        // Adapts the function-style call to i, and the returned Unit carries no information.
        i((Throwable) obj);
        return Unit.a;
    }
}
