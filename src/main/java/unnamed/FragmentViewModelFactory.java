/*
 * Supplies the ViewModel factory for a fragment-scoped ViewModel. It prefers the default factory
 * of the lazily resolved store owner and falls back to the fragment's own default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class FragmentViewModelFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Fragment fragment;
    public final Lazy factoryProvider;

    public FragmentViewModelFactory(Fragment fragment, Lazy factoryProvider) {
        super(0);
        this.fragment = fragment;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Reading the Lazy resolves the owner on the first invoke and reuses it afterwards.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.factoryProvider.getValue();
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null from it, falls through to the fragment.
        if (factory != null && (defaultViewModelProviderFactory = factory.getDefaultViewModelProviderFactory()) != null) {
            return defaultViewModelProviderFactory;
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException if the fragment returns null here.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
