/*
 * Singleton factory: create() returns a new ManagedErrorLog on each call through INSTANCE.
 */
package unnamed;

public final class ManagedErrorLogFactory extends ManagedErrorFactory {
    public static final ManagedErrorLogFactory INSTANCE = new ManagedErrorLogFactory();

    @Override // unnamed.ManagedErrorFactory
    public final ManagedErrorBase create() {
        return new ManagedErrorLog();
    }
}
