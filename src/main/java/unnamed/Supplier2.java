package unnamed;

/**
 * Hands out one dependency on each call (the provider type of the event-transport component's
 * wiring: InstanceProvider, ProviderFactory, ResourceHolder ...).
 */
public interface Supplier2 {
    Object get();
}
