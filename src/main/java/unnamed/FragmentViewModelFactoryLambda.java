/*
 * Kotlin lambda of no arguments that picks the ViewModelProvider.Factory for a fragment's view
 * models: it asks the lazily resolved store owner for its default factory and otherwise uses the
 * fragment's own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

public final class FragmentViewModelFactoryLambda extends Lambda implements ValueProvider {
    /**
     * The fragment whose default factory is used when the owner supplies none.
     */
    public final Fragment ensureClipToOutlineState;
    /**
     * Lazy whose value must be a ViewModelStoreOwner; getValue resolves it on the first invoke,
     * not at construction.
     */
    public final Lazy forceUseOverlayInCompose;

    public FragmentViewModelFactoryLambda(Fragment fragment, Lazy fragmentHolder) {
        // Arity 0, matching invoke's empty parameter list.
        super(0);
        this.ensureClipToOutlineState = fragment;
        this.forceUseOverlayInCompose = fragmentHolder;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner access$viewModels = (ViewModelStoreOwner) (this.forceUseOverlayInCompose).getValue(); // = FragmentViewModelLazyKt.access$viewModels$lambda-1 (a name Java cannot call)
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves this null and
        // goes to the fallback.
        if (access$viewModels instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) access$viewModels;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // falls back to the fragment's own factory when the owner has none
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory =
                hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory2 =
                    this.ensureClipToOutlineState.getDefaultViewModelProviderFactory();
            // Throws NullPointerException if the fragment returns a null factory, so invoke never
            // returns null.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory2;
        }
        return defaultViewModelProviderFactory;
    }
}
