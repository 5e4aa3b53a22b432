/*
 * Resume state for a suspending call on owner: invokeSuspend stores the result, sets label's top
 * bit with Integer.MIN_VALUE and calls owner.b again, passing itself as the last argument.
 */
package unnamed;

public final class SwipeableFlingContinuation extends f41 {

    public int label;
    public Object result;
    public float startOffset;
    public DragAccumulator flingDecay;
    public androidx.compose.foundation.layout.h0 scope;
    public long startVelocity;
    public final androidx.compose.foundation.layout.h0 owner;

    public SwipeableFlingContinuation(androidx.compose.foundation.layout.h0 owner, d41 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0L, 0.0F, false, this);
    }
}
