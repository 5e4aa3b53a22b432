package ir.zennetro.mybook.fragments.comments.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Chooses the view model factory. It prefers the owner's default factory and falls back to the fragment's own default factory.
 */
public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_viewModels;
    public final Lazy $ownerProducer$delegate;

    public ViewModelFactoryGetter(Fragment fragment, Lazy ownerProducer) {
        super(0);
        this.$this_viewModels = fragment;
        this.$ownerProducer$delegate = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$ownerProducer$delegate.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
