/*
 * A list node that also serves as a select token, reporting itself as always active and never
 * removed.
 */
package unnamed;

public final class AlwaysActiveJob extends LockFreeNode implements SelectToken {
    @Override 
    public final AlwaysActiveJob getSelf() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
