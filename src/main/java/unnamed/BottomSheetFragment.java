package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import ir.privazo.register.bottomSheet.BottomSheetViewModel;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Base of the register flow's bottom sheets (contact not found, duplicate account, multiple
 * devices). They share one BottomSheetViewModel whose navigation commands run on the register
 * navigation graph.
 */
public abstract class BottomSheetFragment extends BaseBottomSheetFragment {

    public final Lazy viewModelLazy;

    /**
     * The view model is scoped to the owner from parentFragmentSupplier, resolved lazily on first
     * use, so everything sharing that owner shares one instance.
     */
    public BottomSheetFragment() {
        final FragmentLambda parentFragmentSupplier = new FragmentLambda(this, 22);
        final Lazy viewModelStoreOwnerLazy = Preconditions2.lazy(new DeferredProvider(parentFragmentSupplier, 14));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BottomSheetViewModel.class),
                new ViewModelStoreProvider(viewModelStoreOwnerLazy, 12),
                new CreationExtrasLambda(viewModelStoreOwnerLazy),
                new ViewModelFactoryProvider(this, viewModelStoreOwnerLazy));
    }

    public final BottomSheetViewModel getViewModel() {
        return (BottomSheetViewModel) viewModelLazy.getValue();
    }

    /**
     * Observes with this fragment as the lifecycle owner: back pops the sheet, a direction is
     * followed, back-to pops to the login screen.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().navigationLiveData.observe(this, command -> {
            if (command instanceof NavigateBack) {
                FragmentKt.findNavController(this).popBackStack();
            } else if (command instanceof NavigateTo) {
                FragmentKt.findNavController(this).navigate(((NavigateTo) command).destination);
            } else if (command instanceof NavigateBackTo) {
                FragmentKt.findNavController(this).popBackStack(ir.privazo.register.R.id.nav_verification_fg, false);
            }
        });
    }
}
