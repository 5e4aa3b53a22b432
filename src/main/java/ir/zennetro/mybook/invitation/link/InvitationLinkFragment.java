package ir.zennetro.mybook.invitation.link;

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

import ir.zennetro.presentation.views.TextView;

import unnamed.ArgBinder;
import unnamed.ClickDispatcher4;
import unnamed.ConstantProvider;
import unnamed.CreationExtrasFactory;
import unnamed.DispatchRunnable;
import unnamed.FeatureFlags;
import unnamed.InvitationLinkBinding;
import unnamed.LazyValue;
import unnamed.LiveDataCallback;
import unnamed.LiveDataObserver2;
import unnamed.NoConnectionBinding2;
import unnamed.ThemeResourceProvider;
import unnamed.ViewModelStoreFactory;
import unnamed.ViewUtils2;
import unnamed.lo5;
import unnamed.ma3;
import unnamed.po3;

/**
 * Page that shows the invitation link. The data binding is built in onCreate, not in onCreateView.
 * onCreateView only wraps the binding's root in a new FrameLayout.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InvitationLinkFragment extends Hilt_InvitationLinkFragment {
    public static final int $stable = 8;
    public InvitationLinkBinding binding;
    private int fragmentID;
    public FrameLayout frameLayout;
    private LayoutInflater inflater;
    public NoConnectionBinding2 noConnectionBinding;
    private final LazyValue viewModelDelegate;
    private final CharSequence fragmentTitle = "";
    private final CharSequence fragmentSubTitle = "";
    private final CharSequence analyticPageName = "لینک دعوت";

    public InvitationLinkFragment() {
        ArgBinder argBinderArgBinder = new ArgBinder(this, 20);
        po3[] pos = po3.$VALUES;
        LazyValue lazyValueLazy = FeatureFlags.lazy(new ArgBinder(argBinderArgBinder, 21));
        // The view model isn't created here. The lazy delegate builds it on the first
        // getViewModel() call, once the fragment can supply its view model store.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, lo5.a(InvitationLinkViewModel.class), new ConstantProvider(lazyValueLazy, 11), new ViewModelStoreFactory(lazyValueLazy), new CreationExtrasFactory(this, lazyValueLazy));
    }

    // Entry point used by the retry button's click listener.
    public static void dispatchRetryClick(NoConnectionBinding2 noConnection, InvitationLinkFragment fragment, View view) {
        onNoConnectionClick(noConnection, fragment, view);
    }

    // Entry point used by the delayed runnable that ends the retry loading state.
    public static void dispatchRetryFinished(NoConnectionBinding2 noConnection) {
        onNoConnectionDelayed(noConnection);
    }

    /**
     * Requires onAttach to have set the inflater, or it throws. Each call replaces the binding.
     * The root is inflated without a parent, so the caller must add it to frameLayout.
     */
    public final void inflateLayout() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            ma3.V("inflater");
            throw null;
        }
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, 2131558647, null, false);
        ma3.l(viewDataBindingInflate, "inflate(...)");
        this.binding = (InvitationLinkBinding) viewDataBindingInflate;
        ((InvitationLinkBinding) viewDataBindingInflate).setViewModel(getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        } else {
            ma3.V("binding");
            throw null;
        }
    }

    /**
     * Needs the inflater from onAttach. Every view is coloured from the current theme here, so the
     * layout shows the right colours before any syncTheme call.
     */
    public final void inflateNoConnectionLayout() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            ma3.V("inflater");
            throw null;
        }
        int i = NoConnectionBinding2.INIT_TRIGGER;
        NoConnectionBinding2 noConnectionBinding2 = (NoConnectionBinding2) ViewDataBinding.inflateInternal(layoutInflater, 2131558992, null, false, DataBindingUtil.getDefaultComponent());
        ma3.l(noConnectionBinding2, "inflate(...)");
        this.noConnectionBinding = noConnectionBinding2;
        noConnectionBinding2.getRoot().setBackgroundColor(ma3.getCurrentTheme().getBackgroundColor(getMActivity()));
        View view = noConnectionBinding2.container;
        // container may be null, so it is tinted only when present.
        if (view != null) {
            view.setBackgroundColor(ma3.getCurrentTheme().getBackgroundColor(getMActivity()));
        }
        int backgroundColor = ma3.getCurrentTheme().getBackgroundColor(getMActivity());
        noConnectionBinding2.layout.setBackgroundColor(backgroundColor);
        int primaryTextColor = ma3.getCurrentTheme().getPrimaryTextColor(getMActivity());
        noConnectionBinding2.titleText.setTextColor(primaryTextColor);
        Drawable noConnectionIcon = ma3.getCurrentTheme().getNoConnectionIcon(getMActivity());
        noConnectionBinding2.icon.setImageDrawable(noConnectionIcon);
        int secondaryTextColor = ma3.getCurrentTheme().getSecondaryTextColor(getMActivity());
        noConnectionBinding2.subtitleText.setTextColor(secondaryTextColor);
        ViewUtils2.getGlideRequestManager(getMActivity()).n(ContextCompat.getDrawable(getMActivity(), 2131230813)).N(noConnectionBinding2.imageView);
        // The retry button goes through dispatchRetryClick to onNoConnectionClick.
        noConnectionBinding2.retryButton.setOnClickListener(new ClickDispatcher4(26, noConnectionBinding2, this));
    }

    /**
     * Retry handler. The spinner always starts. When offline, nothing is reloaded. When link data
     * is already cached, the content view is rebuilt without a new request. Otherwise the link is
     * fetched again.
     */
    private static final void onNoConnectionClick(NoConnectionBinding2 this_with, InvitationLinkFragment this$0, View view) {
        ma3.m(this_with, "$this_with");
        ma3.m(this$0, "this$0");
        this_with.retryButton.startLoading();
        InvitationLinkViewModel viewModel = this$0.getViewModel();
        viewModel.getClass();
        if (FeatureFlags.isConnected()) {
            if (this$0.getViewModel().linkData.getValue() != null) {
                FrameLayout frameLayout = this$0.frameLayout;
                if (frameLayout != null) {
                    // Clears whatever the frame currently shows, such as the no-connection view,
                    // before the new content is added.
                    frameLayout.removeAllViews();
                }
                this$0.inflateLayout();
                FrameLayout frameLayout2 = this$0.frameLayout;
                if (frameLayout2 != null) {
                    ViewDataBinding viewDataBinding = this$0.binding;
                    if (viewDataBinding == null) {
                        ma3.V("binding");
                        throw null;
                    }
                    frameLayout2.addView(viewDataBinding.getRoot());
                }
                // The new binding has only its layout's default colours, so the theme is applied
                // again.
                ThemeResourceProvider currentTheme = ma3.getCurrentTheme();
                ma3.l(currentTheme, "getCurrentTheme(...)");
                this$0.syncTheme(currentTheme);
            } else {
                this$0.getViewModel().loadLink();
            }
        }
        // The spinner stops after a fixed 300 ms on the main thread. This happens on every path,
        // whether or not loadLink has finished.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this_with, 24), 300L);
    }

    private static final void onNoConnectionDelayed(NoConnectionBinding2 this_with) {
        ma3.m(this_with, "$this_with");
        this_with.retryButton.stopLoading();
    }

    /**
     * Sends the text as a plain-text ACTION_SEND through the host activity.
     */
    public final void shareLink(String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        getMActivity().startActivity(intent);
    }

    /**
     * Observers are tied to the fragment's own lifecycle, not the view's. They stay active from
     * onCreate until the fragment is destroyed. Each stream gets its own callback index, from 0 to
     * 3.
     */
    private final void subscribeLiveData() {
        getViewModel().link.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 0)));
        getViewModel().shareText.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 1)));
        getViewModel().error.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 2)));
        getViewModel().configuration.observe(this, new LiveDataObserver2(1, new LiveDataCallback(this, 3)));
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
        return (InvitationLinkViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void onAttach(Context mactivity) {
        ma3.m(mactivity, "mactivity");
        super.onAttach(mactivity);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        ma3.l(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ma3.m(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        InvitationLinkViewModel viewModel = getViewModel();
        viewModel.getClass();
        viewModel.configuration.setValue(newConfig);
    }

    /**
     * The binding must exist before the observers are registered, and before onCreateView adds its
     * root.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateLayout();
        subscribeLiveData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ma3.m(inflater, "inflater");
        this.frameLayout = new FrameLayout(getMActivity());
        FrameLayout frameLayout = this.frameLayout;
        if (frameLayout != null) {
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        }
        FrameLayout frameLayout2 = this.frameLayout;
        if (frameLayout2 != null) {
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding == null) {
                ma3.V("binding");
                throw null;
            }
            frameLayout2.addView(viewDataBinding.getRoot());
        }
        return this.frameLayout;
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        ma3.m(appTheme, "appTheme");
        InvitationLinkBinding invitationLinkBinding = this.binding;
        if (invitationLinkBinding == null) {
            ma3.V("binding");
            throw null;
        }
        invitationLinkBinding.titleText.setTextColor(appTheme.getPrimaryTextColor(getMActivity()));
        invitationLinkBinding.descriptionText.setTextColor(appTheme.getSecondaryTextColor(getMActivity()));
        int primaryTextColor = appTheme.getPrimaryTextColor(getMActivity());
        TextView textView = invitationLinkBinding.actionButton;
        textView.setTextColor(primaryTextColor);
        textView.setBackground(appTheme.getButtonBackground(getMActivity()));
        invitationLinkBinding.progressBar.setBarColor(appTheme.getProgressBarColor(getMActivity()));
    }
}
