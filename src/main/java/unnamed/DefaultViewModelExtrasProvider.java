/*
 * Zero-argument function that supplies the CreationExtras used when a ViewModel is created. It
 * resolves the store owner lazily and asks it for its default extras, falling back to the empty
 * extras.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultViewModelExtrasProvider extends Lambda implements ValueProvider
{
    public final Lazy ownerProvider;
    
    public DefaultViewModelExtrasProvider(final Lazy ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
    
    @Override
    public final Object invoke() {
        // The owner comes from the Lazy only when extras are requested, not when this provider is
        // built.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) (this.ownerProvider).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // A null owner, or an owner without a default factory, fails this test and ends up with
        // the empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory)owner;
        }
        else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras creationExtras;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
