package unnamed;

/**
 * One object serves all four entry-point interfaces; self is this same instance.
 */
public final class SharedComponent implements RetainedComponent, ComponentBuilderEntryPoint, LifecycleEntryPoint, ComponentEntryPoint {
    public final SharedComponent self = this;
    public final ParentComponent parent;
    public final LazyProvider lifecycleProvider;

    public SharedComponent(ParentComponent parent) {
        this.parent = parent;
        // Created once and cached for the lifetime of this component
        lifecycleProvider = Providers.memoize(new RetainedLifecycleFactory());
    }
}
