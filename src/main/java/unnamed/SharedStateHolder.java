/*
 * Holds a single SharedState, created when this class initializes and shared statically.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final SharedState instance = new SharedState();
}
