/*
 * Contract for a component that yields a ProviderResult for a call context and can later be torn
 * down.
 */
package unnamed;

public interface ComponentProvider2 {

    ProviderResult provide(CallContext ctx);

    void teardown();
}
