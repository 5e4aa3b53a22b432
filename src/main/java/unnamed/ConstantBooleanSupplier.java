package unnamed;

public final class ConstantBooleanSupplier extends kj3 implements jn2 {
    public final boolean value;

    public ConstantBooleanSupplier(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object invoke() {
        // Returns the same constructor value on every call.
        return Boolean.valueOf(this.value);
    }
}
