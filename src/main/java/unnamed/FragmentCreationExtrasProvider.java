/*
 * Supplies view-model creation extras as a zero-argument lambda. It resolves the store owner from
 * the lazy holder and returns the owner's default creation extras when the owner has a default
 * factory. Otherwise it falls back to CreationExtras.Empty.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasProvider extends Lambda implements ProfileAvatarsStore {
    public final Lazy ownerProducer;

    public FragmentCreationExtrasProvider(Lazy fragmentHolder) {
        super(0);
        this.ownerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer);
        // An owner that does not implement the interface, including a null owner since instanceof
        // is false for null, yields the empty extras rather than an error.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
