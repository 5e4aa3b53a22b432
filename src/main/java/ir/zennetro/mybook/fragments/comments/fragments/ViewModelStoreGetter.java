package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the owner from the lazy and returns its store, so the view model lives as long as that owner's store.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;
    public final int kind;

    public ViewModelStoreGetter(Lazy ownerProducer) {
        this(ownerProducer, 0);
    }

    public ViewModelStoreGetter(Lazy ownerProducer, int kind) {
        super(0);
        this.$ownerProducer$delegate = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
    }
}
