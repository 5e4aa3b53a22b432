package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import ir.zennetro.mybook.databinding.FragmentInvitationLinkBinding;
import ir.zennetro.mybook.invitation.link.InvitationLinkViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class InvitationLinkFragment extends BaseMservicesFragment {
    public FragmentInvitationLinkBinding binding;
    public FrameLayout container;
    public InvitationLinkContentBinding contentBinding;
    public LayoutInflater inflater;
    public final Lazy viewModel;
    public static final int DEFAULT_VALUE = 0;

    public InvitationLinkFragment() {
        FragmentLambda fragmentLambda = new FragmentLambda(this, 9);
        Lazy lazy = Checks.lazyOf(new DeferredProvider(fragmentLambda, 6));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.create(InvitationLinkViewModel.class), new StoreProducerLambda(lazy, 5), new InvitationExtrasProducer(lazy), new InvitationFactoryProducer(this, lazy));
    }

    // Inflates the content view and styles it with the current theme.
    public static final void setupContent(InvitationLinkFragment fragment) {
        LayoutInflater layoutInflater = fragment.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        InvitationLinkContentBinding content = InvitationLinkContentBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(content, "inflate(...)");
        fragment.contentBinding = content;
        content.getRoot().setBackgroundColor(ThemeManager.current().backgroundColor(fragment.activity));
        int textColor = ThemeManager.current().primaryTextColor(fragment.activity);
        content.textView.setTextColor(textColor);
        Drawable drawable = ThemeManager.current().iconDrawable(fragment.activity);
        content.imageView.setImageDrawable(drawable);
        ClickActionListener3 listener = new ClickActionListener3(29, content, fragment);
        content.actionView.setOnClickListener(listener);
    }

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        Intrinsics.checkNotNullParameter(themeProvider, "appTheme");
        FragmentInvitationLinkBinding fragmentInvitationLinkBinding = this.binding;
        if (fragmentInvitationLinkBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentInvitationLinkBinding.txtTitle.setTextColor(themeProvider.primaryTextColor(activity));
        fragmentInvitationLinkBinding.txtDescription.setTextColor(themeProvider.secondaryTextColor(activity));
        fragmentInvitationLinkBinding.txtLink.setTextColor(themeProvider.primaryTextColor(activity));
        fragmentInvitationLinkBinding.txtLink.setBackground(themeProvider.linkBackground(activity));
        fragmentInvitationLinkBinding.progress.setBarColor(themeProvider.progressColor(activity));
    }

    public final InvitationLinkViewModel getViewModel() {
        return (InvitationLinkViewModel) this.viewModel.getValue();
    }

    public final void inflateBinding() {
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558621, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (FragmentInvitationLinkBinding) inflate;
        this.binding.setViewModel(getViewModel());
        ViewDataBinding binding = this.binding;
        if (binding != null) {
            binding.setLifecycleOwner(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final CharSequence getTitle() {
        return "";
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "mactivity");
        super.onAttach(context);
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        InvitationLinkViewModel viewModel = getViewModel();
        viewModel.getClass();
        viewModel.configuration.setValue(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        inflateBinding();
        LiveData status = getViewModel().status;
        InvitationLinkCallback statusCallback = new InvitationLinkCallback(this, 0);
        status.observe(this, new LiveDataCallback(2, statusCallback));
        LiveData shareTextData = getViewModel().shareTextData;
        InvitationLinkCallback shareCallback = new InvitationLinkCallback(this, 1);
        shareTextData.observe(this, new LiveDataCallback(2, shareCallback));
        LiveData linkText = getViewModel().linkText;
        InvitationLinkCallback linkCallback = new InvitationLinkCallback(this, 2);
        linkText.observe(this, new LiveDataCallback(2, linkCallback));
        LiveData configuration = getViewModel().configuration;
        InvitationLinkCallback configurationCallback = new InvitationLinkCallback(this, 3);
        configuration.observe(this, new LiveDataCallback(2, configurationCallback));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.container = new FrameLayout(activity);
        this.container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        FrameLayout frameLayout2 = this.container;
        if (frameLayout2 != null) {
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View root = viewDataBinding.getRoot();
                if (root.getParent() instanceof ViewGroup) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
                frameLayout2.addView(root);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return this.container;
    }
}
