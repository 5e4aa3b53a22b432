/*
 * Supplies the CreationExtras for a view model. On each invoke it reads the owner from a Lazy and
 * returns the owner's default extras, or CreationExtras.Empty when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasFactory extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Lazy $ownerProducer;

    public ViewModelExtrasFactory(Lazy fragmentHolder) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$ownerProducer = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        // The first getValue runs the Lazy's producer, so resolving the owner is deferred until
        // the extras are first needed.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
