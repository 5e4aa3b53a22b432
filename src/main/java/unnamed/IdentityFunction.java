package unnamed;

public final class IdentityFunction extends kj2 implements pr1 {
    /**
     * Shared one-argument instance; invoke returns its argument unchanged, so one instance serves
     * all callers.
     */
    public static final IdentityFunction IDENTITY = new IdentityFunction(1);

    @Override
    public final Object invoke(Object value) {
        return value;
    }

    public IdentityFunction(int arity) {
        super(arity);
    }
}
