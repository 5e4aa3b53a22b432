/*
 * Shows a paged comment list from a CommentListFragmentViewModel, with a separate placeholder list
 * that shimmers while loading. The constructor creates lazy holders for the view model, the
 * shimmer adapter and the paging adapter, so none of them is built before first use. onCreateView
 * inflates the binding. onViewCreated sets up both lists, turns the loading state on, registers a
 * load-state listener and starts two coroutines tied to the view lifecycle. onDestroyView removes
 * the listener and drops the binding. The binding exists only between onCreateView and
 * onDestroyView, and every access re-reads and null-checks it.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentCommentsUnsubmittedListBinding;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

@AndroidEntryPoint
public final class UnsubmittedCommentsFragment extends Hilt_UnsubmittedCommentsFragment {
    public static final int UNSET_INDEX = -1;

    public FragmentCommentsUnsubmittedListBinding binding;
    public final Lazy viewModel;
    public final Lazy adapter;
    public final Lazy pagingAdapter;
    /**
     * Kept in a field because removing the listener needs the same instance that was added.
     */
    private ProfileClickAction loadStateListener;

    public UnsubmittedCommentsFragment() {
        // The store, extras and factory providers all share this one lazy value, so the owner it
        // produces is resolved once and used by all three.
        Lazy viewModelLazy = Preconditions2.lazy(new DeferredProvider(new FragmentLambda(this, 5), 4));

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommentListFragmentViewModel.class),
                new ViewModelStoreProvider(viewModelLazy, 3),
                new ViewModelExtrasProvider(viewModelLazy),
                new ViewModelFactoryProvider(this, viewModelLazy));
        // The shimmer and paging adapters are lazy fields of the fragment, so they outlive each
        // view; only the listener registration is undone per view.
        this.adapter = Preconditions2.lazy(LazyFactories.SHIMMER_ADAPTER);
        this.pagingAdapter = Preconditions2.lazy(new CommentsListAction(this, 1));
    }

    /**
     * Walks down ContextWrapper layers until it reaches an AppCompatActivity and casts that to
     * MainActivity. It returns null for a null context or for one that is neither an activity nor
     * a wrapper.
     */
    public static MainActivity findMainActivity(Context context) {

        MainActivity mainActivity = null;
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (MainActivity) context;
        } else {
            boolean contextWrapper = context instanceof ContextWrapper;
            return contextWrapper ? findMainActivity(((ContextWrapper) context).getBaseContext()) : mainActivity;
        }

    }

    public final CommentListFragmentViewModel getViewModel() {
        return (CommentListFragmentViewModel) this.viewModel.getValue();
    }

    /**
     * true hides the real list, shows the shimmer list, fills it and starts the shimmer; false
     * does the reverse and empties the shimmer adapter. It must only run while the binding exists,
     * or checkNotNull throws.
     */
    public final void setLoadingState(boolean isLoading) {
        int index = 0;
        if (isLoading) {
            FragmentCommentsUnsubmittedListBinding binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.rvCommentsList.setVisibility(View.GONE);

            binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.rvShimmerCommentsList.setVisibility(View.VISIBLE);

            DialogAdapterBase shimmerAdapter = (CommentsShimmerAdapter) this.adapter.getValue();
            // Each placeholder row copies the tag of this one template item.
            ShimmerItem template = new ShimmerItem("UnsubmittedCommentFragmentTag");
            ArrayList list = new ArrayList<>();
            // Fills the shimmer list with eleven placeholder rows.
            while (true) {
                list.add(new ShimmerItem(template.tag));
                if (index == 10) {
                    break;
                }
                index++;
            }
            shimmerAdapter.submitItems(list, true);

            binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.myCommentsShimmerContainer.startShimmer();
        } else {
            FragmentCommentsUnsubmittedListBinding binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.rvCommentsList.setVisibility(View.VISIBLE);

            binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.rvShimmerCommentsList.setVisibility(View.GONE);

            binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.myCommentsShimmerContainer.stopShimmer();

            binding = this.binding;

            Intrinsics.checkNotNull(binding);

            binding.myCommentsShimmerContainer.hideShimmer();
            ((CommentsShimmerAdapter) this.adapter.getValue()).clear();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentCommentsUnsubmittedListBinding.inflate(inflater, container, false);

        Intrinsics.checkNotNull(this.binding);

        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The paging adapter outlives the view, so the listener of this view leaves with it.
        if (this.loadStateListener != null) {
            ((CommentListAdapter) this.pagingAdapter.getValue()).removeLoadStateListener(this.loadStateListener);
            this.loadStateListener = null;
        }
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // itself lives on.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentCommentsUnsubmittedListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

        // Both lists share the helper's vertical, non-reversed layout manager setup.
        BaseLinearLayoutManager manager = RecyclerViewHelper.createLinearLayoutManager(context, Orientation.VERTICAL, false, true);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rvShimmerCommentsList = binding.rvShimmerCommentsList;

        Intrinsics.checkNotNullExpressionValue(rvShimmerCommentsList, "rvShimmerCommentsList");
        RecyclerViewHelper.setupRecyclerView(manager, rvShimmerCommentsList, (CommentsShimmerAdapter) this.adapter.getValue());

        // The shimmer is showing before the listener and the real adapter are attached, so the
        // loading state is visible from the first frame.
        setLoadingState(true);
        this.loadStateListener = new ProfileClickAction(this, 0);
        ((CommentListAdapter) this.pagingAdapter.getValue()).addLoadStateListener(this.loadStateListener);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rvCommentsList = binding.rvCommentsList;
        // Keeps up to 30 off-screen item views. setHasFixedSize tells RecyclerView that changes to
        // the adapter's content do not change the list's own size.
        rvCommentsList.setItemViewCacheSize(30);
        rvCommentsList.setHasFixedSize(true);
        // The list's adapter is the paging adapter wrapped with a load-state footer that watches
        // that same adapter.
        rvCommentsList.setAdapter(((CommentListAdapter) this.pagingAdapter.getValue()).withLoadStateFooter(new LoadStateFooterAdapter((CommentListAdapter) this.pagingAdapter.getValue())));

        CommentListFragmentViewModel viewModel = getViewModel();

        // Launched in the view's lifecycle scope, so it stops with this view and each onViewCreated
        // starts the only collector.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new CommentPagingCollector2(viewModel, 20, null), 3);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // launchWhenCreated runs this collector only while the view lifecycle is at least CREATED
        // and suspends it below that state.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new ViewModelFlowCollector(this, null));

    }
}
