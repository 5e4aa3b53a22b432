/*
 * Supplies the CreationExtras used when a view model is created: it resolves the owner from the
 * stored Lazy and, if that owner provides a default view model factory, returns the owner's
 * default creation extras; otherwise, including a null owner, it returns CreationExtras.Empty.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class ViewModelCreationExtrasLambda2 extends Lambda implements Function0 {
    public final Object ownerProducer;

    public ViewModelCreationExtrasLambda2(Lazy lazyValue) {
        super(0);
        this.ownerProducer = lazyValue;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner;
        // The field is typed Object, but the constructor stores only a Lazy, so this cast holds.
        Lazy lazyValue = (Lazy) ownerProducer;
        owner = (ViewModelStoreOwner) (lazyValue).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
