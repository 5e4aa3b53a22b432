/*
 * Chooses the ViewModelProvider.Factory as a zero-argument lambda. It uses the store owner's
 * default factory when the owner implements HasDefaultViewModelProviderFactory and returns a
 * non-null factory. In every other case it falls back to the fragment's own default factory.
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

public final class FragmentDefaultFactoryProvider extends Lambda implements ProfileAvatarsStore {
    public final Fragment fragment;
    public final Lazy ownerProducer;

    public FragmentDefaultFactoryProvider(Fragment fragment, Lazy fragmentHolder) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        // The assignment runs inside the condition, so the owner's factory is returned only when
        // both the interface check passes and the factory is non-null; either failure falls
        // through to the fragment.
        if (!(hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
            return factory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        // The fragment's factory is checked against null, so callers never receive null: a null
        // value throws instead of being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
