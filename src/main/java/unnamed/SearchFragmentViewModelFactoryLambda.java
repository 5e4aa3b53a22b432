/*
 * Supplies the ViewModelProvider.Factory for the search fragment's view models. Each invoke
 * resolves the lazy owner, uses that owner's default factory when it offers one, and otherwise
 * falls back to the fragment's own default factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ir.privazo.features.search.main.SearchFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class SearchFragmentViewModelFactoryLambda extends Lambda implements Function0 {
    public final SearchFragment fragment;
    /**
     * Typed as Object but always cast to Lazy in invoke, so anything else fails there.
     */
    public final Object ownerProducer;

    public SearchFragmentViewModelFactoryLambda(SearchFragment fragment, Lazy lazyValue) {
        // Arity zero, matching Function0.
        super(0);
        this.fragment = fragment;
        this.ownerProducer = lazyValue;
    }

    @Override 
    public final Object invoke() {
        // Forces the lazy value, so the owner is produced on the first call and reused after that.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.ownerProducer).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Falls back to the fragment only when the owner has no default factory or it returns
        // null.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
        // Throws a NullPointerException if the platform returns null here.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
