package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.privazo.register.bottomSheet.BottomSheetViewModel;

public abstract class BottomSheetFragment extends BaseBottomSheetFragment {

    public final FragmentHolder viewModelLazy;

    /**
     * The view model is scoped to the owner from parentFragmentSupplier, resolved lazily on first
     * use, so everything sharing that owner shares one instance.
     */
    public BottomSheetFragment() {
        final FragmentLambda parentFragmentSupplier = new FragmentLambda(this, 22);
        final FragmentHolder viewModelStoreOwnerLazy = Preconditions2.lazy(new DeferredProvider(parentFragmentSupplier, 14));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BottomSheetViewModel.class),
                new ViewModelStoreLambda(viewModelStoreOwnerLazy, 12),
                new CreationExtrasLambda(viewModelStoreOwnerLazy),
                new CreationExtrasFactory(this, viewModelStoreOwnerLazy));
    }

    /**
     * Observes with this fragment as the lifecycle owner.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BottomSheetViewModel) viewModelLazy.getValue()).b.observe(this, new ObserverAdapter(new BottomSheetStateHandler(this, 1)));
    }
}
