package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;

/**
 * Resolves the owner from the lazy and returns its store, so the view model lives as long as that
 * owner's store.
 */
public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Lazy $owner$delegate;

    public ViewModelStoreGetter(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$owner$delegate);
        return owner.getViewModelStore();
    }
}
