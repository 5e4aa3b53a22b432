/*
 * Picks the ViewModelProvider.Factory for a fragment's view model each time invoke runs. The owner
 * from ownerProducer is asked first, and the fragment's own default factory is the fallback.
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

public final class FragmentViewModelFactory2 extends Lambda implements ValueProvider {
    public final Fragment fragment;
    public final Lazy ownerProducer;

    public FragmentViewModelFactory2(Fragment fragment2, Lazy fragmentHolder) {
        super(0);
        this.fragment = fragment2;
        this.ownerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // getValue forces the lazy owner on first use, so the owner is resolved only when a
        // factory is needed, not when this object is built.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory, or whose default
        // factory is null, falls through to the fragment.
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        // Throws NullPointerException if the fragment returns no factory, so invoke never yields
        // null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
