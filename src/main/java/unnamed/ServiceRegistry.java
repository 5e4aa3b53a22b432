/*
 * Lookup contract keyed by Class: containsService tests for an entry and getService returns it.
 */
package unnamed;

public interface ServiceRegistry {
    boolean containsService(Class service);

    ServiceEntry getService(Class service);
}
