package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras used when the view model is first built: the owner's default extras, or CreationExtras.Empty when the owner offers no default factory.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;

    public CreationExtrasProvider(Lazy ownerProducer) {
        super(0);
        this.$ownerProducer$delegate = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer$delegate.getValue();
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
