/*
 * Produces the ViewModel factory for a fragment when invoked. It resolves the store owner from the
 * lazy producer and prefers that owner's default factory, falling back to the fragment's own
 * default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FragmentViewModelFactoryLazy extends Lambda implements ValueProvider {
    public final Fragment fragment;
    public final Lazy ownerProducer;

    public FragmentViewModelFactoryLazy(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here means the owner is resolved only when the factory is first
        // requested.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) (this.ownerProducer).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory factoryOwner = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
        }
        ViewModelProvider.Factory factory;
        // An owner that is not a HasDefaultViewModelProviderFactory, or one that returns a null
        // factory, drops through to the fragment's factory below.
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        factory = this.fragment.getDefaultViewModelProviderFactory();
        // The Kotlin check throws if the fragment returns null, so a caller never receives a null
        // factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
