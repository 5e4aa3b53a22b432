/*
 * A no-argument function that returns the CreationExtras for building a view model. It resolves
 * the lazily supplied ViewModelStoreOwner and returns that owner's default extras if it has a
 * default factory, or the empty extras otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasLambda extends Lambda implements Function0 {
    public final Object ownerProvider;

    public ViewModelCreationExtrasLambda(Lazy lazyValue) {
        super(0);
        this.ownerProvider = lazyValue;
    }

    @Override
    public final Object invoke() {
        // getValue initialises the Lazy on its first call, so the owner is resolved only when
        // extras are first needed. A value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        ViewModelStoreOwner viewModelStore = (ViewModelStoreOwner) ((Lazy) this.ownerProvider).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory dvm = null;
        if (viewModelStore instanceof HasDefaultViewModelProviderFactory)
            dvm = (HasDefaultViewModelProviderFactory) viewModelStore;
        if (dvm != null) {
            return dvm.getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
