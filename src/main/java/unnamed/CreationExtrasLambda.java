/*
 * Zero-argument function that resolves the lazily held owner on every call. It returns that
 * owner's default CreationExtras when the owner supplies a default ViewModel factory, and
 * CreationExtras.Empty otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasLambda extends Lambda implements ValueProvider {
    public final Lazy viewModelOwner;

    public CreationExtrasLambda(Lazy holder) {
        super(0);
        this.viewModelOwner = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) (this.viewModelOwner).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory factory = null;
        // Owners without a default factory have no extras, so the shared empty instance is
        // returned and the result is never null.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        }
        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
