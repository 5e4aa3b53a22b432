package unnamed;

/**
 * Supplies a value on demand.
 */
public interface Provider2 {

    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object get();
}
