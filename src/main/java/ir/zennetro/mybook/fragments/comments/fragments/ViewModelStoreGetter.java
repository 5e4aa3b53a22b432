/*
 * Returns the ViewModelStore of the shared owner, resolving the owner Lazy on the first invoke;
 * the owner must be non-null, as nothing guards the call.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public ViewModelStoreGetter(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        return owner.getViewModelStore();
    }
}
