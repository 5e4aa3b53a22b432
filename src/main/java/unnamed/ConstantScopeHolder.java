/*
 * SelectToken holding a fixed AlwaysActiveJob: getScope always returns that job, and isActive
 * always reports false whatever the job's state.
 */
package unnamed;

public final class ConstantScopeHolder implements SelectToken {

    public final AlwaysActiveJob scope;

    public ConstantScopeHolder(AlwaysActiveJob alwaysActiveJob) {
        this.scope = alwaysActiveJob;
    }

    @Override
    public final AlwaysActiveJob getScope() {
        return this.scope;
    }

    @Override // unnamed.SelectToken
    public final boolean isActive() {
        return false;
    }
}
