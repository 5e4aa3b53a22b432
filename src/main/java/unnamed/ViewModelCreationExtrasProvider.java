/*
 * A no-argument lambda that yields CreationExtras for a view model owner obtained from a Lazy. It
 * uses the owner's default extras when the owner offers a default factory, and
 * CreationExtras.Empty otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtrasProvider extends Lambda implements ValueProvider {

    public final Lazy fragment;

    public ViewModelCreationExtrasProvider(Lazy fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The Lazy is read here rather than in the constructor, so the owner is resolved only when
        // extras are first requested.
        ViewModelStoreOwner access$viewModels$lambda_1 = (ViewModelStoreOwner) (this.fragment).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = access$viewModels$lambda_1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) access$viewModels$lambda_1 : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
