package unnamed;

/**
 * Kotlin's Unit under another name: UnitValue.INSTANCE (also VALUE) is the value that functions
 * with nothing to return give back.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
