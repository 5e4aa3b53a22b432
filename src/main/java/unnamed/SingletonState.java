/*
 * Context element keyed by the given key, holding one mutable enabled flag.
 */
package unnamed;

public final class SingletonState extends AbstractContextElement {
    public static final SingletonState_Companion Companion = new SingletonState_Companion();
    public boolean enabled;

    public SingletonState(ContextKey key) {
        super(key);
    }
}
