/*
 * Lists the user's submitted comments in a paging RecyclerView, with a shimmer placeholder list
 * shown during the first load. The constructor sets up the view model and both adapters as lazies
 * that last for the fragment's lifetime. onCreateView builds the view binding, and onViewCreated
 * sets up the shimmer list and then the submitted list. That second step starts loading and state
 * collection in the view's lifecycle scope. Each new view attaches a load-state listener to the
 * adapter, and onDestroyView removes it. onDestroy cancels the event jobs. Clicking a row opens
 * CommentRepliesFragment, and an edit is patched into the loaded item in place.
 */
package ir.zennetro.mybook.comments.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.comments.adapter.SubmittedCommentRecyclerViewAdapter;
import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding;
import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.AnalyticsLogger;
import unnamed.Callback4;
import unnamed.CoroutineUtils;
import unnamed.CollectStateBlock;
import unnamed.CommentsShimmerAdapter;
import unnamed.DialogAdapterBase;
import unnamed.LazyFactories;
import unnamed.Orientation;
import unnamed.RecyclerViewHelper;
import unnamed.ShimmerItem;
import unnamed.ConstantProvider;
import unnamed.DelayedBlock;
import unnamed.Disposable2;
import unnamed.FeatureFlags;
import unnamed.LoadStateFooterAdapter;
import unnamed.LoadCommentsBlock;
import unnamed.MainActivityInterface;
import unnamed.NoConnectionRetryBlock;
import unnamed.ReactionLambda;
import unnamed.ResettableListener;
import unnamed.SubmittedCommentBinding;
import unnamed.SubmittedCommentCompanion;
import unnamed.ThemeManager;
import unnamed.ViewTypeInfo;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class SubmittedCommentListFragment extends Hilt_SubmittedCommentListFragment implements ViewTypeInfo {
    public static final int $stable = 8;
    public static final SubmittedCommentCompanion Companion = new SubmittedCommentCompanion();
    public static final int COMMENTS_PAGE_SIZE = 20;
    /**
     * The same text is given to each ShimmerItem in displayShimmerLoading.
     */
    public static final String FRAGMENT_TYPE = "SubmittedCommentFragmentTag";
    /**
     * Set in onCreateView and cleared in onDestroyView; getRootViewBinding throws outside that
     * span.
     */
    private SubmittedCommentBinding _rootViewBinding;
    /**
     * Kept so that onDestroyView can remove exactly the listener this view added.
     */
    private ReactionLambda submittedCommentLoadStateListener;
    /**
     * Both jobs are cancelled by cancelEvents in onDestroy when they are non-null.
     */
    private Disposable2 commentInsertedEventJob;
    private Disposable2 commentSubmittedEventJob;
    private final Lazy shimmerRecyclerViewAdapterLazy;
    private final Lazy submittedRecyclerViewAdapterLazy;
    private final Lazy viewModelLazy;

    public SubmittedCommentListFragment() {
        // A single mutableLazy supplies the store, the creation extras and the factory, so all
        // three resolve the same owner.
        FragmentProvider fragmentProviderLambda = new FragmentProvider(this, 1);
        Lazy mutableLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(fragmentProviderLambda));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommentListFragmentViewModel.class), new ConstantProvider(mutableLazy, 22), new CreationExtrasProvider(mutableLazy), new ViewModelFactoryProvider(this, mutableLazy));
        // Both adapters are created on first use and survive view recreation, so their listeners
        // have to be removed per view.
        this.shimmerRecyclerViewAdapterLazy = FeatureFlags.lazyNone(LazyFactories.SHIMMER_ADAPTER);
        this.submittedRecyclerViewAdapterLazy = FeatureFlags.lazyNone(() -> new SubmittedCommentRecyclerViewAdapter(this));
    }

    private final void addSubmittedCommentAdapterLoadStateListener() {
        // A fresh listener is made for each view. onDestroyView removes it, so only one listener
        // is attached at any time.
        this.submittedCommentLoadStateListener = new ReactionLambda(this, 29);
        getSubmittedRecyclerViewAdapter().addLoadStateListener(this.submittedCommentLoadStateListener);
    }

    private final void cancelEvents() {
        Disposable2 insertedJob = this.commentInsertedEventJob;
        if (insertedJob != null) {
            insertedJob.cancel(null);
        }
        Disposable2 submittedJob = this.commentSubmittedEventJob;
        if (submittedJob != null) {
            submittedJob.cancel(null);
        }
    }

    private final void createShimmerRecyclerViewAdapter() {
        Context context = getRootViewBinding().root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The shimmer list uses a vertical linear layout manager.
        RecyclerViewHelper.setupRecyclerView(RecyclerViewHelper.createLinearLayoutManager(context, Orientation.VERTICAL, false, true), getRootViewBinding().shimmerList, getShimmerRecyclerViewAdapter());
    }

    private final void createSubmittedRecyclerViewAdapter() {
        addSubmittedCommentAdapterLoadStateListener();
        RecyclerView recyclerView = getRootViewBinding().submittedList;
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setHasFixedSize(true);
        // The adapter is wrapped together with a load-state footer that is bound to the same
        // adapter.
        recyclerView.setAdapter(getSubmittedRecyclerViewAdapter().withLoadStateFooter(new LoadStateFooterAdapter(getSubmittedRecyclerViewAdapter())));
    }

    public final void displayErrorPage() {
        LayoutInflater from = LayoutInflater.from(getActivity());
        // Inflated with no parent, added to the root by hand, then centered through constraints.
        NoConnectionScrollableLayoutBinding inflate = NoConnectionScrollableLayoutBinding.inflate(from, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        getRootViewBinding().root.addView(inflate.getRoot());
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setCenterConstraints(root);
        initNoConnectionView(inflate);
    }

    public final void displayShimmerLoading(boolean show) {
        // The loop adds an item and then stops once i equals 10. For i from 0 to 10 that gives 11
        // placeholder rows.
        int i = 0;
        if (show) {
            getRootViewBinding().submittedList.setVisibility(View.GONE);
            getRootViewBinding().shimmerList.setVisibility(View.VISIBLE);
            DialogAdapterBase shimmerRecyclerViewAdapter = getShimmerRecyclerViewAdapter();
            ArrayList list = new ArrayList<>();
            while (true) {
                list.add(new ShimmerItem("SubmittedCommentFragmentTag"));
                if (i == 10) {
                    break;
                }
                i++;
            }
            shimmerRecyclerViewAdapter.submitItems(list, true);
            getRootViewBinding().shimmerLayout.startShimmer();
            return;
        }
        // The hide path reverses every step: the lists swap visibility, the shimmer stops and
        // hides, and the placeholders are cleared.
        getRootViewBinding().submittedList.setVisibility(View.VISIBLE);
        getRootViewBinding().shimmerList.setVisibility(View.GONE);
        getRootViewBinding().shimmerLayout.stopShimmer();
        getRootViewBinding().shimmerLayout.hideShimmer();
        getShimmerRecyclerViewAdapter().clear();
    }

    private final SubmittedCommentBinding getRootViewBinding() {
        SubmittedCommentBinding submittedCommentBinding = this._rootViewBinding;
        Intrinsics.checkNotNull(submittedCommentBinding);
        return submittedCommentBinding;
    }

    private final CommentsShimmerAdapter getShimmerRecyclerViewAdapter() {
        return (CommentsShimmerAdapter) this.shimmerRecyclerViewAdapterLazy.getValue();
    }

    public final SubmittedCommentRecyclerViewAdapter getSubmittedRecyclerViewAdapter() {
        return (SubmittedCommentRecyclerViewAdapter) this.submittedRecyclerViewAdapterLazy.getValue();
    }

    public final CommentListFragmentViewModel getViewModel() {
        return (CommentListFragmentViewModel) this.viewModelLazy.getValue();
    }

    public final void handleCommentEdited(Callback4 edited, int i) {
        // A null entry, meaning the item is not loaded yet, is left alone, but the row is still
        // refreshed.
        Callback4 item = getSubmittedRecyclerViewAdapter().snapshot().get(i);
        if (item != null) {
            // Fields are copied onto the existing object so the change appears without reloading a
            // page. Fields that are not listed, such as the id, keep their old values.
            item.rate = edited.rate;
            item.recommendation = edited.recommendation;
            item.rateDetails = edited.rateDetails;
            item.comment = edited.comment;
            item.bookId = edited.bookId;
            item.creationDate = edited.creationDate;
            item.bookType = edited.bookType;
            item.bookCoverUri = edited.bookCoverUri;
        }
        getSubmittedRecyclerViewAdapter().notifyItemChanged(i);
    }

    private final void initNoConnectionView(NoConnectionScrollableLayoutBinding noConnectionBinding) {
        noConnectionBinding.getRoot().setBackgroundColor(ThemeManager.getCurrentTheme().resolveValue14(getActivity()));
        noConnectionBinding.title.setTextColor(ThemeManager.getCurrentTheme().resolveValue9(getActivity()));
        noConnectionBinding.icon.setImageDrawable(ThemeManager.getCurrentTheme().resolveDrawable35(getActivity()));
        // The button shows loading, and the adapter retries only when a connection is available.
        noConnectionBinding.retry.setOnClickListener(view -> {
            noConnectionBinding.retry.showLoading();
            // Has no effect beyond forcing the lazy view model to be created.
            getViewModel().getClass();
            if (FeatureFlags.isConnected()) {
                getSubmittedRecyclerViewAdapter().retry();
            }
            NoConnectionRetryBlock retryBlock = new NoConnectionRetryBlock(noConnectionBinding, null);
            // runs the retry block on the main dispatcher after a 300 ms delay
            CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, 0, new DelayedBlock(300L, retryBlock, null), 3);
        });
    }

    private final void initSubmittedCommentsRecyclerView() {
        // The shimmer must show before loading starts. Loading and state collection run in the
        // view's lifecycle scope, so each view creation has one collector.
        displayShimmerLoading(true);
        createSubmittedRecyclerViewAdapter();
        CommentListFragmentViewModel viewModel = getViewModel();
        viewModel.getClass();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new LoadCommentsBlock(viewModel, null), 3);
        // launchWhenCreated runs the collector while the view lifecycle is at least CREATED; the
        // scope ends with the view.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenCreated(new CollectStateBlock(this, null));
    }

    private final void setCenterConstraints(View view) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(getRootViewBinding().root);
        int id = view.getId();
        int id2 = getRootViewBinding().root.getId();
        // Sides 3, 4, 2 and 1 are ConstraintSet TOP, BOTTOM, RIGHT and LEFT. Pinning all four to
        // the parent with zero margin centers the view both ways.
        constraintSet.connect(id, 3, id2, 3, 0);
        int id3 = view.getId();
        int id4 = getRootViewBinding().root.getId();
        constraintSet.connect(id3, 4, id4, 4, 0);
        int id5 = view.getId();
        int id6 = getRootViewBinding().root.getId();
        constraintSet.connect(id5, 2, id6, 2, 0);
        int id7 = view.getId();
        int id8 = getRootViewBinding().root.getId();
        constraintSet.connect(id7, 1, id8, 1, 0);
        constraintSet.applyTo(getRootViewBinding().root);
    }

    public final void startCommentRateFragment(Callback4 comment, ResettableListener commentRatingInfo) {
        MainActivityInterface mainActivityAsInterface = getMainActivityAsInterface(getContext());
        if (mainActivityAsInterface != null) {
            // When offline, only a warning toast appears; otherwise the rating fragment opens.
            if (!FeatureFlags.isConnected()) {
                mainActivityAsInterface.showNoConnectionWarningToast();
            } else {
                mainActivityAsInterface.startCommentRatingFragment(comment, commentRatingInfo);
            }
        }
    }

    public final MainActivityInterface getMainActivityAsInterface(Context context) {
        if (context == null) {
            return null;
        }
        // The first AppCompatActivity found is cast, so it must implement MainActivityInterface or
        // the cast throws.
        if (context instanceof AppCompatActivity) {
            return (MainActivityInterface) context;
        }
        // Wrappers are unwrapped one level per call; a theme wrapper around the activity, for
        // example, resolves in one step.
        if (context instanceof ContextWrapper) {
            return getMainActivityAsInterface(((ContextWrapper) context).getBaseContext());
        }
        // Any other context yields null, and callers then do nothing.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with no parent, ignoring the supplied inflater and container.
        View inflate = LayoutInflater.from(getContext()).inflate(2131558631, null, false);
        int i = 2131363637;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, 2131363637);
        if (shimmerFrameLayout != null) {
            i = 2131364034;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131364034);
            if (recyclerView != null) {
                i = 2131364041;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131364041);
                if (recyclerView2 != null) {
                    this._rootViewBinding = new SubmittedCommentBinding((ConstraintLayout) inflate, shimmerFrameLayout, recyclerView, recyclerView2);
                    ConstraintLayout root = getRootViewBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // The adapter outlives the view, so its listener is removed before the binding is dropped.
        if (this.submittedCommentLoadStateListener != null) {
            getSubmittedRecyclerViewAdapter().removeLoadStateListener(this.submittedCommentLoadStateListener);
            this.submittedCommentLoadStateListener = null;
        }
        this._rootViewBinding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        cancelEvents();
    }

    @Override
    public void onItemClick(int i, View view) {
        CommentRepliesFragment commentRepliesFragment = new CommentRepliesFragment();
        // The clicked item must be loaded, because setBundleArguments calls serialize on it.
        commentRepliesFragment.setBundleArguments(getSubmittedRecyclerViewAdapter().snapshot().get(i));
        MainActivityInterface mainActivityAsInterface = getMainActivityAsInterface(getContext());
        if (mainActivityAsInterface != null) {
            mainActivityAsInterface.startFragment(commentRepliesFragment);
        }
    }

    // Not an override: the Hilt base is a plain Fragment (BaseDaggerFragment's getViewModel is the player's).
    public boolean onBackPressed() {
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The account id is logged as user_id on every resume, but only when an analytics logger
        // is set.
        int id = getViewModel().commonServiceProxy.getAccount().id;
        AnalyticsLogger analyticsLogger = FeatureFlags.analyticsLogger;
        if (analyticsLogger != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("user_id", id);
            analyticsLogger.logEvent(bundle, "myComments_submittedComments");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The shimmer list must be ready first, because initSubmittedCommentsRecyclerView shows it
        // at once.
        createShimmerRecyclerViewAdapter();
        initSubmittedCommentsRecyclerView();
    }
}
