/*
 * Supplies the creation extras for a view model: it reads the owner from a Lazy and uses the
 * owner's default extras when it has them, or an empty set.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Stored as Object but always a Lazy, since the constructor only accepts one.
     */
    public final Object ownerProducer;

    public ViewModelExtrasProvider(Lazy val) {
        super(0);
        this.ownerProducer = val;
    }

    /**
     * The first call forces the Lazy to produce its owner; later calls reuse it.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy)this.ownerProducer).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory factory = null;
        if(owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory)owner;
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory get CreationExtras.Empty
        // rather than null.
        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
