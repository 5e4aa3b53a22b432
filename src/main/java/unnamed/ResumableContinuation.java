package unnamed;

public final class ResumableContinuation extends InterceptingContinuation {
    public e07 cachedState;
    public d26 cachedContext;
    public Object result;
    public int labelBits;
    public final e07 owner;

    public ResumableContinuation(e07 owner, InterceptingContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so owner.b continues from the
        // saved state rather than starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
