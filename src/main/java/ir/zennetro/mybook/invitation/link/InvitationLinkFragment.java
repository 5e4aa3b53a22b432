/*
 * Shows the invitation link page inside a FrameLayout that it builds itself. The frame holds
 * either the data-bound content layout or a themed no-connection layout with a retry button. The
 * content binding is inflated in onCreate with the inflater captured in onAttach, so it exists
 * before onCreateView wraps it. InvitationLinkViewModel is obtained lazily and bound into that
 * layout, and four of its LiveData streams are observed for the fragment's whole life. Retry and
 * configuration changes rebuild the content only once the view model holds a linkResponse; without
 * one, retry asks it to load the link again.
 */
package ir.zennetro.mybook.invitation.link;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentInvitationLinkBinding;
import ir.zennetro.mybook.databinding.NoConnectionScrollableLayoutBinding;
import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.presentation.views.ButtonWithLoading;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.DispatchRunnable;
import unnamed.LiveDataCallback;
import unnamed.LiveDataObserver2;
import unnamed.ConstantProvider;
import unnamed.FeatureFlags;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.ViewUtils2;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InvitationLinkFragment extends Hilt_InvitationLinkFragment {
    public static final int $stable = 8;
    public FragmentInvitationLinkBinding binding;
    /**
     * Never assigned in this class, so getFragmentID returns 0.
     */
    private int fragmentID;
    public FrameLayout frameLayout;
    /**
     * Set in onAttach; both inflate methods throw if they run before the fragment is attached.
     */
    private LayoutInflater inflater;
    public NoConnectionScrollableLayoutBinding noConnectionBinding;
    private final Lazy viewModelDelegate;
    private final CharSequence fragmentTitle = "";
    private final CharSequence fragmentSubTitle = "";
    /**
     * Fixed analytics page name returned by getAnalyticPageName; unlike the title and subtitle, it
     * is not empty.
     */
    private final CharSequence analyticPageName = "لینک دعوت";

    public InvitationLinkFragment() {
        // The ViewModelStore, creation extras and factory all read from the same lazily resolved
        // owner, so the view model is not created until getViewModel is first called.
        FragmentProvider ownerProducer = new FragmentProvider(this, 1);
        Lazy lazyValueLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProducer));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvitationLinkViewModel.class), new ConstantProvider(lazyValueLazy, 11), new CreationExtrasProvider(lazyValueLazy), new ViewModelFactoryProvider(this, lazyValueLazy));
    }

    // Entry point used by the retry button's click listener.
    public static void dispatchRetryClick(NoConnectionScrollableLayoutBinding noConnection, InvitationLinkFragment fragment, View view) {
        onNoConnectionClick(noConnection, fragment, view);
    }

    // Entry point used by the delayed runnable that ends the retry loading state.
    public static void dispatchRetryFinished(NoConnectionScrollableLayoutBinding noConnection) {
        onNoConnectionDelayed(noConnection);
    }

    /**
     * Each call makes a fresh binding and replaces the field. Views from the previous binding stay
     * wherever they were added, so callers remove them from the frame first.
     */
    public final void inflateLayout() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        // No parent and no attach, so the root is detached and the caller decides where it goes.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, 2131558647, null, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
        this.binding = (FragmentInvitationLinkBinding) viewDataBindingInflate;
        ((FragmentInvitationLinkBinding) viewDataBindingInflate).setViewModel(getViewModel());
        this.binding.btnInvite.setText(getString(R.string.invitation_invite));
        this.binding.txtCopy.setText(getString(R.string.invitation_copy_link));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Without a lifecycle owner, the data binding would not observe LiveData used in the
            // layout, and the views would not update when values change.
            viewDataBinding.setLifecycleOwner(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds a new no-connection binding on each call, coloured from the theme current at that
     * moment; later theme changes do not reach it, because syncTheme touches only the content
     * binding.
     */
    public final void inflateNoConnectionLayout() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        NoConnectionScrollableLayoutBinding noConnectionBinding2 = NoConnectionScrollableLayoutBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(noConnectionBinding2, "inflate(...)");
        this.noConnectionBinding = noConnectionBinding2;
        noConnectionBinding2.getRoot().setBackgroundColor(ThemeManager.getCurrentTheme().getBackgroundColor(getMActivity()));
        View view = noConnectionBinding2.llContainer;
        // llContainer is null-checked before use; the other views of this binding are used
        // directly.
        if (view != null) {
            view.setBackgroundColor(ThemeManager.getCurrentTheme().getBackgroundColor(getMActivity()));
        }
        int backgroundColor = ThemeManager.getCurrentTheme().getBackgroundColor(getMActivity());
        noConnectionBinding2.scrollView.setBackgroundColor(backgroundColor);
        int primaryTextColor = ThemeManager.getCurrentTheme().getPrimaryTextColor(getMActivity());
        noConnectionBinding2.title.setTextColor(primaryTextColor);
        Drawable noConnectionIcon = ThemeManager.getCurrentTheme().getRetryImageDrawable(getMActivity());
        noConnectionBinding2.icon.setImageDrawable(noConnectionIcon);
        int secondaryTextColor = ThemeManager.getCurrentTheme().getSecondaryTextColor(getMActivity());
        noConnectionBinding2.txtLibrary.setTextColor(secondaryTextColor);
        ViewUtils2.getGlideRequestManager(getMActivity()).load(ContextCompat.getDrawable(getMActivity(), 2131230813)).into(noConnectionBinding2.arrow);
        // The listener captures this particular binding, so the loading state it toggles belongs
        // to the layout currently shown.
        noConnectionBinding2.retry.setOnClickListener(v -> dispatchRetryClick(noConnectionBinding2, this, v));
    }

    /**
     * Starts the retry button's loading state. If FeatureFlags.isConnected() is false, nothing
     * else changes except the delayed post at the end.
     */
    private static final void onNoConnectionClick(NoConnectionScrollableLayoutBinding this_with, InvitationLinkFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this_with.retry.showLoading();
        InvitationLinkViewModel viewModel = this$0.getViewModel();
        viewModel.getClass();
        if (FeatureFlags.isConnected()) {
            // Data is already there, so the content is rebuilt instead of fetched again.
            if (this$0.getViewModel().linkResponse.getValue() != null) {
                FrameLayout frameLayout = this$0.frameLayout;
                if (frameLayout != null) {
                    // Clears the no-connection layout before the fresh content root is added, so
                    // the frame holds one child.
                    frameLayout.removeAllViews();
                }
                this$0.inflateLayout();
                FrameLayout frameLayout2 = this$0.frameLayout;
                if (frameLayout2 != null) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    frameLayout2.addView(viewDataBinding.getRoot());
                }
                ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
                Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
                // A freshly inflated binding carries no theme colours until syncTheme runs on it.
                this$0.syncTheme(currentTheme);
            } else {
                // The result arrives asynchronously through the view model's LiveData, not through
                // this method.
                this$0.getViewModel().loadLink();
            }
        }
        // Posted on every path, including the offline one, and not tied to the completion of
        // loadLink.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this_with, 24), 300L);
    }

    private static final void onNoConnectionDelayed(NoConnectionScrollableLayoutBinding this_with) {
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        this_with.retry.showContent();
    }

    /**
     * Sends a plain-text ACTION_SEND intent straight to startActivity, without a chooser.
     */
    public final void shareLink(String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        getMActivity().startActivity(intent);
    }

    /**
     * The fragment itself is the lifecycle owner, not its view, so these observers survive view
     * recreation until the fragment is destroyed. onCreate registers them once.
     */
    private final void subscribeLiveData() {
        getViewModel().link.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 0)));
        getViewModel().shareText.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 1)));
        getViewModel().error.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 2)));
        getViewModel().configuration.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 3)));
    }

    /** The copy action: the link goes to the clipboard. */
    public final void onLinkToCopy(String link) {
        // A null link is ignored; the view model sets link to null while it has no response.
        // isAdded guards against calls after detach.
        if (link == null || !isAdded()) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getMActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a plain-text label, and the link is its only content.
        clipboard.setPrimaryClip(ClipData.newPlainText("invitation link", link));
        ToastHelper.INSTANCE.showSuccess(getMActivity(), getString(R.string.invitation_link_copied));
    }

    /** A failed load: the page shows the no-connection layout with its retry button. */
    public final void showNoConnection() {
        // Returns without change if the view was never created or the fragment is no longer added.
        FrameLayout frame = this.frameLayout;
        if (frame == null || !isAdded()) {
            return;
        }
        frame.removeAllViews();
        // Inflates a new no-connection binding each time instead of reusing an earlier one.
        inflateNoConnectionLayout();
        frame.addView(this.noConnectionBinding.getRoot());
    }

    /** A new configuration: the content is laid out again (its layout folder may differ). */
    public final void rebuildContent() {
        FrameLayout frame = this.frameLayout;
        // Without a stored response there is nothing to lay out, so the current view stays as it
        // is.
        if (frame == null || getViewModel().linkResponse.getValue() == null) {
            return;
        }
        frame.removeAllViews();
        inflateLayout();
        frame.addView(this.binding.getRoot());
        // Reapplies the theme to the new binding, as in the retry path.
        syncTheme(ThemeManager.getCurrentTheme());
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return this.analyticPageName;
    }

    @Override
    public int getFragmentID() {
        return this.fragmentID;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return this.fragmentSubTitle;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return this.fragmentTitle;
    }

    public final InvitationLinkViewModel getViewModel() {
        // The first call creates or fetches the view model, and later calls return the same
        // instance.
        return (InvitationLinkViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onAttach(Context mactivity) {
        Intrinsics.checkNotNullParameter(mactivity, "mactivity");
        super.onAttach(mactivity);
        // Built from getContext() rather than the passed context.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        InvitationLinkViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Pushes the new configuration into the view model's configuration LiveData, which the
        // observers registered in subscribeLiveData watch.
        viewModel.configuration.setValue(newConfig);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before subscribeLiveData and before onCreateView, because onCreateView throws
        // if binding is still unset.
        inflateLayout();
        subscribeLiveData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A new frame is created on every view creation, while the content binding created in
        // onCreate carries over.
        this.frameLayout = new FrameLayout(getMActivity());
        FrameLayout frameLayout = this.frameLayout;
        if (frameLayout != null) {
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        FrameLayout frameLayout2 = this.frameLayout;
        if (frameLayout2 != null) {
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = viewDataBinding.getRoot();
            // After a view is recreated, the root can still sit in the previous frame. addView
            // throws IllegalStateException for a child that already has a parent, so it is
            // detached first.
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            frameLayout2.addView(root);
        }
        return this.frameLayout;
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        FragmentInvitationLinkBinding invitationLinkBinding = this.binding;
        if (invitationLinkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        invitationLinkBinding.txtTitle.setTextColor(appTheme.getPrimaryTextColor(getMActivity()));
        invitationLinkBinding.txtDescription.setTextColor(appTheme.getSecondaryTextColor(getMActivity()));
        int primaryTextColor = appTheme.getPrimaryTextColor(getMActivity());
        ButtonWithLoading textView = invitationLinkBinding.btnInvite;
        textView.setTextColor(primaryTextColor);
        textView.setBackground(appTheme.getButtonBackground(getMActivity()));
        invitationLinkBinding.progress.setBarColor(appTheme.getProgressBarColor(getMActivity()));
    }
}
