package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the lazily resolved owner's ViewModelStore, so the view model lives as long as that owner's store. The kind some callers pass does not change this.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $ownerProducer$delegate;
    public final int kind;

    public ViewModelStoreProvider(Lazy ownerProducer) {
        this(ownerProducer, 0);
    }

    public ViewModelStoreProvider(Lazy ownerProducer, int kind) {
        super(0);
        this.$ownerProducer$delegate = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$ownerProducer$delegate.getValue()).getViewModelStore();
    }
}
