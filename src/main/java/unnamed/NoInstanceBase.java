package unnamed;

/**
 * Subclasses must use the marker constructor; the no-argument one is private.
 */
public abstract class NoInstanceBase {
    private NoInstanceBase() {
    }

    public NoInstanceBase(ConstructorMarker w) {
        this();
    }
}
