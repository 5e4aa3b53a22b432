package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasFactory extends LambdaBase implements ValueProvider {
    public final FragmentHolder $ownerProducer;

    public ViewModelExtrasFactory(FragmentHolder fragmentHolder) {
        super(0);
        this.$ownerProducer = fragmentHolder;
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        // The owner is resolved on every call rather than stored, so each invoke sees the holder's
        // current owner.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerProducer);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Owners without a default factory yield CreationExtras.Empty, so this never returns null
        // extras.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
