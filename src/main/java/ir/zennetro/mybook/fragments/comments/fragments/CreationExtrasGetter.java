/*
 * Supplies the CreationExtras for the fragment's ViewModel when it is first needed. It resolves
 * the shared owner and returns that owner's default creation extras if the owner offers a default
 * factory source. Otherwise it returns the empty extras instance.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    /**
     * The same owner Lazy is handed to the store and factory getters.
     */
    public final Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factory;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }

        CreationExtras extras;
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }

    public CreationExtrasGetter(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }
}
