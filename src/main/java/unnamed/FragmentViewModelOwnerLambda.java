/*
 * Zero-argument function that supplies view-model creation extras. Each time it is invoked, it
 * resolves the store owner from the wrapped Lazy. It returns that owner's default extras, or the
 * empty extras when the owner has no default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentViewModelOwnerLambda extends ArityLambda implements ValueProvider {
    public final Lazy lazyOwner;

    public FragmentViewModelOwnerLambda(Lazy lazyOwner) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.lazyOwner);
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
