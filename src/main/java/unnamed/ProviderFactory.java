/*
 * Builds a new object on every get from three suppliers whose values are fetched at that moment.
 * providerIndex 0 builds a DualServiceComponent from a Context and two ServiceHandle values. Any
 * other index builds a NamedStore from a Context, a String and an int. The casts throw
 * ClassCastException if a supplier gives another type, and a null Integer fails when it is
 * unboxed.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ComponentFactory2 {
    public final int providerIndex;
    public final Supplier2 contextProvider;
    public final Supplier2 firstProvider;
    public final Supplier2 secondProvider;

    public ProviderFactory(Supplier2 contextProvider, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, int i) {
        this.providerIndex = i;
        this.contextProvider = contextProvider;
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0:
                return new DualServiceComponent((Context) this.contextProvider.get(), (ServiceHandle) this.firstProvider.get(), (ServiceHandle) this.secondProvider.get());
            default:
                return new NamedStore((Context) this.contextProvider.get(), (String) this.firstProvider.get(), ((Integer) this.secondProvider.get()).intValue());
        }
    }
}
