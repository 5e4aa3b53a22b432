/*
 * Reacts to paging events for a BasePaginationFragment, with the type fixed at construction
 * choosing the job. Type 0 observes CombinedLoadStates, switches the fragment's views between
 * loading, list, empty and no-connection layouts, updates the view model's loadingVisibility, and
 * sets the fragment's isLoading and isEmpty flags. Any other type submits each incoming PagingData
 * to the fragment's adapter, tied to the fragment's lifecycle. Both paths return Unit.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import ir.zennetro.mybook.databinding.FragmentBasePaginationBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagingStateCallback extends Lambda implements Function1 {
    public final int type;
    public final BasePaginationFragment fragment;

    public PagingStateCallback(BasePaginationFragment basePaginationFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = basePaginationFragment;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int i = this.type;
        BasePaginationFragment basePaginationFragment = this.fragment;
        switch (i) {
            case 0:
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "loadStates");
                // Only the source states are read: the append state tells whether no more pages
                // exist, and the refresh state picks the branch below.
                boolean endOfPaginationReached = combinedLoadStates.getSource().getAppend().getEndOfPaginationReached();
                int itemCount = basePaginationFragment.getAdapter().getItemCount();
                LoadState refresh = combinedLoadStates.getSource().getRefresh();
                boolean isRefreshing = refresh instanceof LoadState.Loading;
                n05 viewModelLazy = basePaginationFragment.viewModel;
                // A refresh in progress shows the swipe-refresh view and progress wheel (0 is
                // View.VISIBLE) and hides list, count and center container (8 is View.GONE); both
                // flags are reset to false.
                if (isRefreshing) {
                    View swipeRefresh = basePaginationFragment.getBinding().swipeRefresh;
                    Intrinsics.checkNotNullExpressionValue(swipeRefresh, "swipeRefresh");
                    swipeRefresh.setVisibility(0);
                    ((PagingViewModel) viewModelLazy.getValue()).loadingVisibility.setValue(0);
                    FragmentBasePaginationBinding binding = basePaginationFragment.getBinding();
                    View progressWheel = binding.progressWheel;
                    Intrinsics.checkNotNullExpressionValue(progressWheel, "progressWheel");
                    progressWheel.setVisibility(0);
                    View recycler = binding.recycler;
                    Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
                    recycler.setVisibility(8);
                    View txtTotalCount = binding.txtTotalCount;
                    Intrinsics.checkNotNullExpressionValue(txtTotalCount, "txtTotalCount");
                    txtTotalCount.setVisibility(8);
                    View centerContainer = binding.centerContainer;
                    Intrinsics.checkNotNullExpressionValue(centerContainer, "centerContainer");
                    centerContainer.setVisibility(8);
                    basePaginationFragment.isLoading = false;
                    basePaginationFragment.isEmpty = false;
                } else if (refresh instanceof LoadState.NotLoading) {
                    ((PagingViewModel) viewModelLazy.getValue()).loadingVisibility.setValue(8);
                    // Refresh finished: the list is shown when it has items, the empty layout only
                    // when the end is reached with zero items. Example: end reached and count 0
                    // takes the else branch; end not reached and count 0 skips both inner branches
                    // and changes no views; count 3 shows the list whatever the end flag.
                    if (!endOfPaginationReached || itemCount >= 1) {
                        if (itemCount >= 1) {
                            View recycler = basePaginationFragment.getBinding().recycler;
                            Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
                            // The fade-in runs only when the list is not already visible, so
                            // repeated NotLoading events with items do not restart it.
                            if (recycler.getVisibility() != 0) {
                                // A 300 ms animator running from 0 to 1, whose lifecycle events
                                // and per-frame updates go to listeners built from the fragment.
                                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(300L);
                                animator.addListener(new TaggedAnimatorListener(basePaginationFragment, 22));
                                animator.addUpdateListener(new AnimatorUpdateDispatcher(basePaginationFragment, 3));
                                animator.start();
                            }
                            basePaginationFragment.isEmpty = false;
                        }
                    } else {
                        FragmentBasePaginationBinding binding = basePaginationFragment.getBinding();
                        View progressWheel = binding.progressWheel;
                        Intrinsics.checkNotNullExpressionValue(progressWheel, "progressWheel");
                        progressWheel.setVisibility(8);
                        View recycler = binding.recycler;
                        Intrinsics.checkNotNullExpressionValue(recycler, "recycler");
                        recycler.setVisibility(8);
                        View txtTotalCount = binding.txtTotalCount;
                        Intrinsics.checkNotNullExpressionValue(txtTotalCount, "txtTotalCount");
                        txtTotalCount.setVisibility(8);
                        View centerContainer = binding.centerContainer;
                        Intrinsics.checkNotNullExpressionValue(centerContainer, "centerContainer");
                        centerContainer.setVisibility(0);
                        // With nothing to show, the empty layout is displayed, loadFirstPage is
                        // called and the fragment is marked empty.
                        basePaginationFragment.loadFirstPage();
                        basePaginationFragment.isEmpty = true;
                    }
                    // isLoading becomes true for every finished refresh, whichever inner branch
                    // ran.
                    basePaginationFragment.isLoading = true;
                } else if (refresh instanceof LoadState.Error) {
                    ((PagingViewModel) viewModelLazy.getValue()).loadingVisibility.setValue(8);
                    // A failed refresh hides loading, restores content and header, then shows the
                    // no-connection layout in the center view and hides the progress wheel.
                    basePaginationFragment.isLoading = false;
                    basePaginationFragment.showContent();
                    basePaginationFragment.setupHeaderView();
                    ViewDataBinding viewDataBinding = basePaginationFragment.noConnectionBinding;
                    if (viewDataBinding != null) {
                        View root = viewDataBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        basePaginationFragment.showCenterView(root);
                        View progressWheel = basePaginationFragment.getBinding().progressWheel;
                        Intrinsics.checkNotNullExpressionValue(progressWheel, "progressWheel");
                        progressWheel.setVisibility(8);
                    } else {
                        // noConnectionBinding must be set before an error arrives; otherwise a
                        // Kotlin UninitializedPropertyAccessException is thrown here.
                        Intrinsics.throwUninitializedPropertyAccessException("noConnectionBinding");
                        throw null;
                    }
                }
                return result;
            default:
                PagingData pagingData = (PagingData) obj;
                PagingDataAdapter adapter = basePaginationFragment.getAdapter();
                Lifecycle lifecycle = basePaginationFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // A null PagingData throws a NullPointerException instead of reaching the adapter.
                Intrinsics.checkNotNull(pagingData);
                // Passing the lifecycle ties the adapter's collection of this data to the
                // fragment's lifecycle scope.
                adapter.submitData(lifecycle, pagingData);
                return result;
        }
    }
}
