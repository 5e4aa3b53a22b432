package unnamed;

/**
 * A Supplier2 that builds what it hands out (DependencyProvider, InstanceProvider,
 * ProviderFactory, ReaderCacheProvider).
 */
public interface ComponentFactory2 extends Supplier2 {
}
