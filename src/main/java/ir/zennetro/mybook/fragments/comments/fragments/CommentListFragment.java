/*
 * Shows one of two comment lists, submitted or unsubmitted, in one shared layout. The tab is
 * picked by the ArgsFragmentType argument read in onCreateView. onViewCreated shows a shimmer
 * placeholder list, registers a load state listener on the chosen adapter, attaches that adapter
 * with a load state footer, and starts loading in the view model scope and collecting in the view
 * lifecycle scope. The static helpers and showEmptyComments lay extra layouts over the root
 * ConstraintLayout, pinned to its edges by stretchToParent. Every view helper needs
 * commentListBinding, which exists only from onCreateView on, and onDestroyView unregisters the
 * listeners.
 */
package ir.zennetro.mybook.fragments.comments.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentCommentListBinding;
import ir.zennetro.mybook.databinding.LayoutEmptyCommentsPageBinding;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.presentation.databinding.NoConnectionLayoutBinding;
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseLinearLayoutManager;
import ir.privazo.dataprovider.data.netobject.NetObject;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdapterLazy;
import unnamed.BaseFragment;
import unnamed.CommentDetailFragment;
import unnamed.KotlinUtils;
import unnamed.Lazy;
import unnamed.LoadErrorAction;
import unnamed.LoadStateFooterAdapter;
import unnamed.NetworkUtils;
import unnamed.OnItemClickListener;
import unnamed.Producer;
import unnamed.ReflectionFactory;
import unnamed.RecyclerViewUtils;
import unnamed.RetryClickListener;
import unnamed.ShimmerAdapter;
import unnamed.ShimmerAdapterBase;
import unnamed.ShimmerItem;
import unnamed.SubmittedCommentsAdapter;
import unnamed.SubmittedLaunchBlock;
import unnamed.SubmittedLoadBlock;
import unnamed.SubmittedLoadStateListener;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.Tracker;
import unnamed.UnsubmittedCommentsAdapter;
import unnamed.UnsubmittedLaunchBlock;
import unnamed.UnsubmittedLoadBlock;
import unnamed.UnsubmittedLoadStateListener;
import unnamed.AnalyticsHolder;

public final class CommentListFragment extends BaseFragment implements OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Selects the branch in onViewCreated, onItemClick and onResume. Only the exact value
     * SubmittedCommentFragmentTag takes the submitted path; any other value, this default
     * included, takes the unsubmitted one. It also seeds the shimmer placeholder ids.
     */
    public String fragmentTag = "UnsubmittedCommentFragmentTag";

    public final Lazy viewModelDelegate;
    public final AdapterLazy submittedAdapterDelegate;
    public final AdapterLazy unsubmittedAdapterDelegate;
    public final AdapterLazy shimmerAdapterDelegate;
    public FragmentCommentListBinding commentListBinding;
    public LayoutEmptyCommentsPageBinding emptyCommentsBinding;
    private SubmittedLoadStateListener submittedLoadStateListener;
    private UnsubmittedLoadStateListener unsubmittedLoadStateListener;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public CommentListFragment() {
        super();

        // With its default kind, FragmentProvider returns this fragment, so the fragment itself
        // owns the view model store and the view model lives as long as the fragment, not just its
        // view.
        final FragmentProvider ownerProducerProvider = new FragmentProvider(this);

        // The owner is resolved once and shared by the store, extras and factory providers passed
        // below.
        final Lazy ownerProducer = KotlinUtils.unsafeLazy(new ViewModelStoreOwnerProvider(ownerProducerProvider));

        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                ReflectionFactory.getKotlinClass(CommentListFragmentViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                new CreationExtrasProvider(ownerProducer),
                new ViewModelFactoryProvider(this, ownerProducer)
        );

        // Each adapter is built on first access and receives the view model, so that first access
        // also creates the view model. Each gets this fragment as its item click listener, so taps
        // arrive in onItemClick.
        unsubmittedAdapterDelegate = KotlinUtils.lazy(new Producer() {
            @Override
            public final Object invoke() {
                return new UnsubmittedCommentsAdapter(new UnsubmittedCommentsCallback(CommentListFragment.this), CommentListFragment.this.getViewModel(), CommentListFragment.this);
            }
        });
        submittedAdapterDelegate = KotlinUtils.lazy(new Producer() {
            @Override
            public final Object invoke() {
                return new SubmittedCommentsAdapter(new SubmittedCommentsCallback(CommentListFragment.this), CommentListFragment.this.getViewModel(), CommentListFragment.this);
            }
        });
        // The shimmer adapter is lazy too, and ShimmerAdapterProvider makes it once.
        shimmerAdapterDelegate = KotlinUtils.lazy(ShimmerAdapterProvider.INSTANCE);
    }

    /**
     * A static helper that takes the fragment explicitly, and it needs commentListBinding set. The
     * layout is added to the root before stretchToParent because that method clones the root's
     * current children and applies constraints by view id.
     */
    public static final void showNoConnection(CommentListFragment thiz) {

        NoConnectionLayoutBinding noConnectionViewBinding = NoConnectionLayoutBinding.inflate(LayoutInflater.from(thiz.getActivity()));
        Intrinsics.checkNotNullExpressionValue(noConnectionViewBinding, "inflate(LayoutInflater.from(activity))");

        FragmentCommentListBinding listBinding = thiz.commentListBinding;
        Intrinsics.checkNotNull(listBinding);
        listBinding.getRoot().addView(noConnectionViewBinding.getRoot());
        View it = noConnectionViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(it, "noConnectionViewBinding.root");

        thiz.stretchToParent(it);
        it = noConnectionViewBinding.getRoot();
        // Background, title color and icon are read from the current theme each time this layout
        // is shown.
        it.setBackgroundColor(ThemeProvider.getTheme().getBackgroundColor(thiz.getActivity()));
        noConnectionViewBinding.title.setTextColor(ThemeProvider.getTheme().getTitleColor(thiz.getActivity()));
        noConnectionViewBinding.icon.setImageDrawable(ThemeProvider.getTheme().getIconDrawable(thiz.getActivity()));

        // The retry listener gets both the binding and the fragment.
        noConnectionViewBinding.retry.setOnClickListener(new RetryClickListener(noConnectionViewBinding, thiz));

    }

    /**
     * Does nothing when no MainActivity is found along the context chain. The progress indicator
     * is hidden only when hasNetwork is false. A retry prompt carrying a LoadErrorAction is shown
     * when hasInternet is false; otherwise the response is shown as an error.
     */
    public static final void showLoadError(CommentListFragment thiz, NetObject response) {
        MainActivity it = thiz.findMainActivity(thiz.getContext());
        if (it != null) {
            if (!NetworkUtils.hasNetwork()) {
                it.hideProgress();
            }

            LoadErrorAction action = new LoadErrorAction(thiz, response);
            if (!NetworkUtils.hasInternet()) {
                it.showRetry(action);
            } else {
                it.showError(response);
            }

        }
    }

    /**
     * The empty-state layout is reused: its texts are reset on each call, but it is added to the
     * root only while it has no parent, because adding a view that already has a parent throws
     * IllegalStateException on Android.
     */
    public final void showEmptyComments() {
        LayoutEmptyCommentsPageBinding ecb = this.emptyCommentsBinding;
        Intrinsics.checkNotNull(ecb);

        ecb.btnBuyFirstBook.setVisibility(View.GONE);

        ecb.txtNoSubmittedCommentsTitle.setText(this.getResources().getString(R.string.state_no_submitted_comments));
        ecb.txtNoSubmittedCommentsSubtitle.setText(this.getResources().getString(R.string.empty_state_desc_submitted_comments));
        if (ecb.getRoot().getParent() == null) {
            FragmentCommentListBinding listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.getRoot().addView(ecb.getRoot());
            ConstraintLayout emptyRoot = ecb.getRoot();
            Intrinsics.checkNotNullExpressionValue(emptyRoot, "root");
            this.stretchToParent(emptyRoot);
        }

        // Colors are applied on every call, also when the layout was already attached.
        this.applyEmptyCommentsColors();
    }

    /**
     * true hides the real list and fills the shimmer list with placeholders. false reverses that,
     * stops and hides the shimmer effect, and empties the shimmer adapter so no placeholders stay
     * in it.
     */
    public final void setShimmerVisible(boolean isVisible) {
        AdapterLazy shimmerAdapterDelegate = this.shimmerAdapterDelegate;
        if (!isVisible) {
            FragmentCommentListBinding listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.rvCommentsList.setVisibility(View.VISIBLE);
            listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.rvShimmerCommentsList.setVisibility(View.GONE);
            listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.myCommentsShimmerContainer.stopShimmer();
            listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.myCommentsShimmerContainer.hideShimmer();
            ((ShimmerAdapter) shimmerAdapterDelegate.getValue()).clear();
        } else {
            FragmentCommentListBinding listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.rvCommentsList.setVisibility(View.GONE);
            listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.rvShimmerCommentsList.setVisibility(View.VISIBLE);
            ShimmerAdapterBase shimmerAdapter = (ShimmerAdapter) shimmerAdapterDelegate.getValue();
            String tag = this.fragmentTag;
            Intrinsics.checkNotNull(tag);
            // Only the id of this item is used; every placeholder is built from it.
            ShimmerItem shimmerItem = new ShimmerItem(tag);
            ArrayList items = new ArrayList();
            items.add(new ShimmerItem(shimmerItem.id));
            // Together with the item added before the loop, this submits 11 placeholders: one,
            // plus one for each index from 0 to 9.
            for (int index = 0; index != 10; ++index) {
                items.add(new ShimmerItem(shimmerItem.id));
            }

            shimmerAdapter.submitList(items);
            listBinding = this.commentListBinding;
            Intrinsics.checkNotNull(listBinding);
            listBinding.myCommentsShimmerContainer.startShimmer();
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an AppCompatActivity.
     * It returns null for a null context or for a chain that ends in some other Context.
     */
    public final MainActivity findMainActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof AppCompatActivity) {
            return (MainActivity) context;
        } else {
            return context instanceof ContextWrapper ? this.findMainActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    /**
     * Pins view to the top, bottom, right and left of the root (ConstraintSet constants 3, 4, 2
     * and 1) with zero margins. view must already be a child of the root, since the set is cloned
     * from the root's children and applied to them by id.
     */
    public final void stretchToParent(View view) {
        ConstraintSet constraintSet = new ConstraintSet();
        FragmentCommentListBinding listBinding = this.commentListBinding;
        Intrinsics.checkNotNull(listBinding);
        constraintSet.clone(listBinding.getRoot());
        int parentId = listBinding.getRoot().getId();
        constraintSet.connect(view.getId(), 3, parentId, 3, 0);
        constraintSet.connect(view.getId(), 4, parentId, 4, 0);
        constraintSet.connect(view.getId(), 2, parentId, 2, 0);
        constraintSet.connect(view.getId(), 1, parentId, 1, 0);
        constraintSet.applyTo(listBinding.getRoot());
    }

    public final void applyEmptyCommentsColors() {
        Theme theme = ThemeProvider.getTheme();

        LayoutEmptyCommentsPageBinding ecb = this.emptyCommentsBinding;
        Intrinsics.checkNotNull(ecb);
        ecb.txtNoSubmittedCommentsTitle.setTextColor(theme.getPrimaryTextColor(this.getContext()));
        ecb.txtNoSubmittedCommentsSubtitle.setTextColor(theme.getSecondaryTextColor(this.getContext()));
    }

    /**
     * Only the submitted list opens details; a tap on the unsubmitted list does nothing here.
     * position indexes the submitted adapter's current snapshot, and that item is serialized into
     * the detail fragment's arguments. Nothing opens if no MainActivity is found.
     */
    @Override
    public final void onItemClick(int position, View view) {
        String tag = this.fragmentTag;
        Intrinsics.checkNotNull(tag);
        if (Intrinsics.areEqual(tag, "SubmittedCommentFragmentTag")) {
            CommentDetailFragment fragment = new CommentDetailFragment();
            NetObject item = (NetObject) this.getSubmittedAdapter().snapshot().getItems().get(position);
            Bundle bundle = item.serialize(new Bundle());
            fragment.setArguments(bundle);
            MservicesActivity activity = this.findMainActivity(this.getContext());
            if (activity != null) {
                activity.openFragment(fragment);
            }
        }

    }

    /**
     * When present, the ArgsFragmentType argument overrides fragmentTag before any view work, so
     * onViewCreated already sees the final tab. The empty-state binding is inflated without a
     * parent and attached only later, by showEmptyComments.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle fragmentArg = this.getArguments();
        if (fragmentArg != null) {
            if (fragmentArg.containsKey("ArgsFragmentType")) {
                this.fragmentTag = fragmentArg.getString("ArgsFragmentType");
            }
        }

        this.commentListBinding = FragmentCommentListBinding.inflate(inflater, container, false);
        this.emptyCommentsBinding = LayoutEmptyCommentsPageBinding.inflate(getLayoutInflater());
        FragmentCommentListBinding listBinding = this.commentListBinding;
        Intrinsics.checkNotNull(listBinding);
        ConstraintLayout root = listBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "rootViewBinding.root");
        return root;
    }

    /**
     * The adapters belong to the fragment and outlive its view, while each onViewCreated registers
     * a new listener. Removing and nulling the listeners here keeps every view recreation from
     * adding one more listener to the same adapter.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.submittedLoadStateListener != null) {
            this.getSubmittedAdapter().removeLoadStateListener(this.submittedLoadStateListener);
            this.submittedLoadStateListener = null;
        }
        if (this.unsubmittedLoadStateListener != null) {
            this.getUnsubmittedAdapter().removeLoadStateListener(this.unsubmittedLoadStateListener);
            this.unsubmittedLoadStateListener = null;
        }
        this.viewCache.clear();
    }

    /**
     * Logs the myComments_submittedComments event with the current user id on every resume of the
     * submitted tab, and only when a tracker is set. The user id is read before the tracker check,
     * whether or not a tracker exists.
     */
    @Override
    public final void onResume() {
        super.onResume();
        String tag = this.fragmentTag;
        Intrinsics.checkNotNull(tag);
        if (Intrinsics.areEqual(tag, "SubmittedCommentFragmentTag")) {
            int userId = getViewModel().commonService.getCurrentUser().id;
            Tracker tracker = AnalyticsHolder.tracker;
            if (tracker != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", userId);
                tracker.logEvent(bundle, "myComments_submittedComments");
            }
        }
    }

    /**
     * Both branches follow the same order. First the shimmer list gets its own layout manager and
     * is shown. Then the chosen adapter gets a listener and is attached, loading starts, and
     * collection is launched.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentCommentListBinding listBinding = this.commentListBinding;
        Intrinsics.checkNotNull(listBinding);
        Context context = listBinding.getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "rootViewBinding.root.context");
        BaseLinearLayoutManager layoutManager = RecyclerViewUtils.createLinearLayoutManager(context, 1, false, true);
        listBinding = this.commentListBinding;
        Intrinsics.checkNotNull(listBinding);
        // Looked up by id rather than through the binding field; it is the same view as the
        // binding's rvShimmerCommentsList, which setShimmerVisible toggles.
        RecyclerView shimmerRecyclerView = (RecyclerView) listBinding.getRoot().findViewById(R.id.rv_shimmer_comments_list);
        Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView, "rootViewBinding.root.rvShimmerCommentsList");
        RecyclerViewUtils.setupRecyclerView(layoutManager, shimmerRecyclerView, (ShimmerAdapter) this.shimmerAdapterDelegate.getValue());

        String tag = this.fragmentTag;
        Intrinsics.checkNotNull(tag);
        if (Intrinsics.areEqual(tag, "SubmittedCommentFragmentTag")) {
            // The shimmer is shown before the adapter and loading are wired, so placeholders are
            // visible until setShimmerVisible(false) is called.
            this.setShimmerVisible(true);
            this.submittedLoadStateListener = new SubmittedLoadStateListener(this);
            this.getSubmittedAdapter().addLoadStateListener(this.submittedLoadStateListener);
            FragmentCommentListBinding commentsBinding = this.commentListBinding;
            Intrinsics.checkNotNull(commentsBinding);
            RecyclerView recyclerView = commentsBinding.rvCommentsList;
            // Keeps up to 30 off-screen item views cached. setHasFixedSize tells RecyclerView that
            // adapter changes do not change its own size.
            recyclerView.setItemViewCacheSize(30);
            recyclerView.setHasFixedSize(true);
            // The RecyclerView gets the combined adapter returned by withLoadStateFooter, not the
            // bare comments adapter.
            recyclerView.setAdapter(this.getSubmittedAdapter().withLoadStateFooter(new LoadStateFooterAdapter<>(this.getSubmittedAdapter())));
            CommentListFragmentViewModel viewModel = this.getViewModel();
            // Loading runs in the view model scope, which outlives the view. The block launched
            // below runs in the view lifecycle scope, so it is cancelled with the view and started
            // anew on the next onViewCreated.
            KotlinUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SubmittedLoadBlock(viewModel, 20, null), 3);
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenCreated(new SubmittedLaunchBlock(this, null));
        } else {
            // Same steps as the submitted branch, using the unsubmitted adapter, listener and
            // blocks.
            this.setShimmerVisible(true);
            this.unsubmittedLoadStateListener = new UnsubmittedLoadStateListener(this);
            this.getUnsubmittedAdapter().addLoadStateListener(this.unsubmittedLoadStateListener);
            FragmentCommentListBinding commentsBinding = this.commentListBinding;
            Intrinsics.checkNotNull(commentsBinding);
            RecyclerView recyclerView = commentsBinding.rvCommentsList;
            recyclerView.setItemViewCacheSize(30);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(this.getUnsubmittedAdapter().withLoadStateFooter(new LoadStateFooterAdapter<>(this.getUnsubmittedAdapter())));
            CommentListFragmentViewModel viewModel = this.getViewModel();
            KotlinUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UnsubmittedLoadBlock(viewModel, 20, null), 3);
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
            LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenCreated(new UnsubmittedLaunchBlock(this, null));
        }

    }

    /**
     * Builds its adapter on first call. onDestroyView calls these getters only when a listener was
     * registered, so it does not create an adapter the view never used.
     */
    public final SubmittedCommentsAdapter getSubmittedAdapter() {
        return (SubmittedCommentsAdapter) this.submittedAdapterDelegate.getValue();
    }

    public final UnsubmittedCommentsAdapter getUnsubmittedAdapter() {
        return (UnsubmittedCommentsAdapter) this.unsubmittedAdapterDelegate.getValue();
    }

    /**
     * The view model is created on first call and then kept by the fragment's view model store.
     */
    public final CommentListFragmentViewModel getViewModel() {
        return (CommentListFragmentViewModel) this.viewModelDelegate.getValue();
    }
}
