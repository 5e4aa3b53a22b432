/*
 * Supplies the ViewModelProvider.Factory for a lazily created fragment view model. It gets the
 * store owner from the lazy producer and uses that owner's default factory when the owner offers
 * one and it is non-null. Otherwise it falls back to the fragment's own default factory, which is
 * checked to be non-null.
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

public final class ViewModelFactoryLambda extends Lambda implements ValueProvider {
    public final Fragment $this_newViewModelLazy;
    /**
     * Reading this Lazy may create the owner on first use; later reads return the same value.
     */
    public final Lazy $viewModelStoreOwnerProducer;

    public ViewModelFactoryLambda(Fragment fragment, Lazy fragmentHolder) {
        super(0);
        this.$this_newViewModelLazy = fragment;
        this.$viewModelStoreOwnerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (this.$viewModelStoreOwnerProducer).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        boolean z = owner instanceof HasDefaultViewModelProviderFactory;
        if (z) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // Example: an owner that is a plain ViewModelStoreOwner, not a
        // HasDefaultViewModelProviderFactory, leads to the fragment's own factory, and so does an
        // owner whose factory is null.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_newViewModelLazy.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        }
        return defaultViewModelProviderFactory;
    }
}
