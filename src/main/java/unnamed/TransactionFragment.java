/*
 * Shows the account's transactions as a paged list, with a separate empty page when no record
 * exists. A view model created lazily supplies the paging data. onViewCreated starts one coroutine
 * tied to the view and one in the view model's scope. Adapter observers and load states decide
 * whether the list or the empty page is shown, and pull-to-refresh on either restarts paging
 * through fetchData. The view binding is built lazily and shared by every method that touches the
 * views.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.databinding.FragmentTransactionsBinding;
import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.mybook.transaction.TransactionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class TransactionFragment extends Hilt_TransactionFragment implements TransactionActions {

    public final TransactionFragmentCallback themeListener;
    public static final int DEFAULT_STATE = 0;
    /**
     * Built on the first getBinding() call; Lazy then returns the same binding for this fragment's
     * whole life.
     */
    public final Lazy bindingLazy;
    /**
     * Created on the first getTransactionViewModel() call, from the owner and factory providers
     * set up in the constructor.
     */
    public final Lazy transactionViewModelLazy;
    /** The rows of the list (pages of the account's transactions). */
    public final TransactionListAdapter adapter;

    public TransactionFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 17);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
        transactionViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransactionViewModel.class), new ConstantProvider(ownerLazy, 9), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        bindingLazy = LazyKt.lazy(new MultiCaseFunction(this, 16));
        this.themeListener = new TransactionFragmentCallback(this);
        this.adapter = new TransactionListAdapter(this);
    }

    public final TransactionViewModel getTransactionViewModel() {
        return (TransactionViewModel) transactionViewModelLazy.getValue();
    }

    public final MservicesActivity getHostActivity() {
        // Exposes the base class's activity and event bus to code that holds this fragment as
        // TransactionActions.
        return getMActivity();
    }

    public final EventFlowBus getEventBus() {
        return eventFlowBus;
    }

    /** The empty page's button: the shop tab. */
    public final void onShopButtonClicked() {
        // When the fragment sits in any other activity, the click does nothing.
        if (getMActivity() instanceof ir.zennetro.mybook.core.MainActivity) {
            ir.zennetro.mybook.core.MainActivity.dispatchSelectStoreTab((ir.zennetro.mybook.core.MainActivity) getMActivity());
        }
    }

    /** Pull-to-refresh (list or empty page): loads the transactions again from the first page. */
    public final void fetchData() {
        adapter.refresh();
    }

    /** Hands each new page set of the view model's uiState to the list, for this view's lifetime. */
    public final void getPagingData() {
        // getViewLifecycleOwner() throws when no view exists, so this must be called between
        // onCreateView and onDestroyView. Values that are not PagingData are ignored.
        FlowLiveDataConversions.asLiveData(getTransactionViewModel().uiState).observe(getViewLifecycleOwner(), value -> {
            if (value instanceof PagingData) {
                adapter.submitData(getViewLifecycleOwner().getLifecycle(), (PagingData) value);
            }
        });
    }

    /** Shows the empty page instead of the list when a finished load brought no record. */
    public final void observePagedRecords() {
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full data change re-checks the count, and any insertion hides the empty page.
                // Removals alone do not bring the empty page back; that happens on the next full
                // change or finished refresh.
                showEmptyPage(adapter.getItemCount() == 0);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showEmptyPage(false);
            }
        });
    }

    /** The refresh spinners follow the first-page load; an empty finished load shows the empty page. */
    public final void collectUiState(CombinedLoadStates loadStates) {
        FragmentTransactionsBinding viewBinding = getBinding();
        // Both spinners follow the refresh state, so whichever container is visible shows the
        // spinner.
        boolean refreshing = loadStates.getRefresh() instanceof LoadState.Loading;
        viewBinding.swipeRefreshTransaction.setRefreshing(refreshing);
        viewBinding.srlEmptyList.setRefreshing(refreshing);
        // An Error refresh leaves the current page as it is; only a finished load decides between
        // list and empty page.
        if (loadStates.getRefresh() instanceof LoadState.NotLoading) {
            showEmptyPage(adapter.getItemCount() == 0);
        }
    }

    private void showEmptyPage(boolean empty) {
        FragmentTransactionsBinding viewBinding = getBinding();
        // Exactly one of the two containers is visible at a time. GONE keeps the hidden one from
        // taking space.
        viewBinding.srlEmptyList.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.swipeRefreshTransaction.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        // The base class applies the theme first, then this fragment's own theme callback runs.
        super.syncTheme(theme);
        themeListener.run();
    }


    public final void applyTheme(ThemeProvider appTheme) {
        // Throws on a null theme. The three hint texts share one hint color.
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        FragmentTransactionsBinding viewBinding = getBinding();
        viewBinding.getRoot().setBackground(appTheme.getBackgroundDrawable(getContext()));
        viewBinding.tvHint.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.tvHint3.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.tvHint2.setTextColor(appTheme.getHintTextColor(getContext()));
        viewBinding.clTransactionContent.setBackgroundColor(appTheme.getContentBackgroundColor(getContext()));
        viewBinding.ivEmptyList.setImageResource(appTheme.getEmptyListImage());
    }

    public final FragmentTransactionsBinding getBinding() {
        return (FragmentTransactionsBinding) bindingLazy.getValue();
    }

    @Override
    public final CharSequence getFragmentTitle() {
        String string = getString(2131953144);
        // Throws if getString returns null instead of passing a null title on.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The container and saved state are not used; the view is the root of the lazily built
        // binding.
        CoordinatorLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launched in the view's lifecycle scope, so this collection stops when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTransactionStateCoroutine(this, null));
        TransactionViewModel viewModel = getTransactionViewModel();
        // loads the transactions in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTransactionsCoroutine(viewModel, null));
    }

    @Override
    public final boolean isActionBarVisible() {
        return true;
    }
}
