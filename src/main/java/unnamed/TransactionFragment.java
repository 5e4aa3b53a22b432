package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import ir.zennetro.mybook.databinding.FragmentTransactionsBinding;
import ir.zennetro.mybook.transaction.TransactionViewModel;

/**
 * Transactions screen. The binding and view model are lazy, so the constructor only wires them and
 * never touches a view.
 */
public final class TransactionFragment extends BaseFragment implements TransactionActions {

    public final TransactionFragmentCallback themeListener;
    public static final int DEFAULT_STATE = 0;
    public final LazyValue binding;
    public final FragmentHolder transactionViewModel;

    public TransactionFragment() {
        OwnerProducerFunction ownerProducer = new OwnerProducerFunction(this, 17);
        FragmentHolder ownerLazy = Preconditions2.createLazy(new DeferredProvider(ownerProducer, 11));
        // The view model store comes from ownerLazy, which is resolved on first access, not here
        // in the constructor.
        transactionViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ReflectionHelper.getOrCreateKotlinClass(TransactionViewModel.class), new StoreOwnerFunction(ownerLazy, 9), new TransactionExtrasLambda(ownerLazy), new TransactionFactoryLambda(this, ownerLazy));
        // The binding is inflated on the first getValue and reused after that.
        binding = Preconditions2.lazyNone(new MultiCaseFunction(this, 16));
        this.themeListener = new TransactionFragmentCallback(this);
    }


    @Override
    public final void applyTheme(ThemeProvider appTheme) {
        Preconditions2.checkNotNullParameter(appTheme, "appTheme");
        // All three hint views share one hint color, taken from the theme.
        FragmentTransactionsBinding viewBinding = getBinding();
        viewBinding.getRoot().setBackground(appTheme.getBackgroundDrawable(getContext()));
        viewBinding.tvHint.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.tvHint3.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.tvHint2.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.clTransactionContent.setBackgroundColor(appTheme.getContentBackgroundColor(getContext()));
        viewBinding.ivEmptyList.setImageResource(appTheme.getEmptyListImage());
    }

    public final FragmentTransactionsBinding getBinding() {
        return (FragmentTransactionsBinding) binding.getValue();
    }

    @Override
    public final CharSequence getTitle() {
        String string = getString(2131953144);
        Preconditions2.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the lazily built binding. inflater and viewGroup are not used to
        // inflate anything.
        CoordinatorLayout root = getBinding().getRoot();
        Preconditions2.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Preconditions2.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collection is tied to the view lifecycle, not the fragment, so it stops when the view is
        // destroyed and starts again with a new view.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new CollectTransactionStateCoroutine(this, null));
        // Reading the value creates the view model on first use. Loading is launched on every
        // onViewCreated, so a recreated view loads again.
        TransactionViewModel viewModel = (TransactionViewModel) transactionViewModel.getValue();
        // loads the transactions in the view model's scope
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadTransactionsCoroutine(viewModel, null), 3);
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }
}
