package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the creation extras for the view model. These come from the owner when it offers a default factory, and are empty otherwise.
 */
public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;

    public CreationExtrasGetter(Lazy ownerProducer) {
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
