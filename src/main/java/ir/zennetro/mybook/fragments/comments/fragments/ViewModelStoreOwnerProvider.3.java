package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Invokes the producer and casts the result. A result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Function0 $ownerProducer;

    public ViewModelStoreOwnerProvider(FragmentProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        Object owner = this.$ownerProducer.invoke();
        return (ViewModelStoreOwner) owner;
    }
}
