package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.FragmentInvitationBinding;
import ir.zennetro.mybook.invitation.main.InvitationViewModel;
import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows invitation history and invitation link tabs in a pager. The view is built once and reused
 * whenever the view is recreated.
 */
public final class ContentInvitationFragment extends ThemedFragment {
    public static final int ZERO_INDEX;
    public View rootView;
    public FragmentInvitationBinding binding;
    public LayoutInflater inflater;
    public final Lazy viewModel$delegate;

    static {
        ZERO_INDEX = 0;
    }

    public ContentInvitationFragment() {
        FragmentLambda fragmentLambda = new FragmentLambda(this, 10);
        Lazy lazy = Preconditions2.lazy(new DeferredProvider(fragmentLambda, 7));
        // The view model is created on the first getValue(), which onCreate performs before any
        // binding reads it.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, ClassReferences.kotlinClass(InvitationViewModel.class), new LazyStoreLambda(lazy, 6), new FragmentViewModelOwnerLambda(lazy), new ViewModelFactoryLambda(this, lazy));
    }

    @Override
    public final void applyTheme(ThemeProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        rootBinding.getRoot().setBackground(appTheme.getBackgroundDrawable(this.activity));
        FragmentInvitationBinding dividerBinding = this.binding;
        if (dividerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dividerBinding.divider.setBackgroundColor(appTheme.getDividerColor(this.activity));
        FragmentInvitationBinding tabBinding = this.binding;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabBinding.tabLayout.setBackgroundColor(appTheme.getTabBackgroundColor(this.activity));
        FragmentInvitationBinding tabTextBinding = this.binding;
        if (tabTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tabTextBinding.tabLayout.setTabTextColors(appTheme.getTabTextColor(this.activity), appTheme.getSelectedTabTextColor(this.activity));
    }

    @Override
    public final CharSequence getTitle() {
        String string = getString(R.string.invite_friends);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final void onAttach(Context mactivity) {
        Intrinsics.checkNotNullParameter(mactivity, "mactivity");
        super.onAttach(mactivity);
        LayoutInflater from = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        this.inflater = from;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        // Inflated with no parent and not attached. onCreateView later returns this root as the
        // fragment's view.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_invitation, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (FragmentInvitationBinding) inflate;
        this.binding.setViewModel((InvitationViewModel) this.viewModel$delegate.getValue());
        ViewDataBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fragment itself, not its view, owns the binding's lifecycle, which matches the
        // binding outliving a single view.
        ownerBinding.setLifecycleOwner(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the cached root after the first call, so the pager, adapter and tab mediator are
        // set up only once.
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.rootView = rootBinding.getRoot();
        MservicesActivity activity = this.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        FragmentListAdapter adapter = new FragmentListAdapter(activity);
        // List order fixes tab positions: 0 is history and 1 is link, so setCurrentItem(1) selects
        // the link tab.
        adapter.fragments = Checks.listOf(new BaseFragment[]{new InvitationHistoryFragment(), new InvitationLinkFragment()});
        FragmentInvitationBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Opens on the second tab; tabs are switched only through the tab layout.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(1, false);
        binding.viewPager.setUserInputEnabled(false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new CallbackAdapter2(this, 26)).attach();
        this.activity.resetToolbarElevation();
        return this.rootView;
    }
}
