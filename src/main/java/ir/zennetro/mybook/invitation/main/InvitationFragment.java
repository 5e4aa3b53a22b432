/*
 * Hosts the invitation screen: a ViewPager2 with an InvitationHistoryFragment page and an
 * InvitationLinkFragment page, and a TabLayout linked to it through TabLayoutMediator. The binding
 * is inflated in onCreate with the inflater captured in onAttach. The pager is built on the first
 * onCreateView, and the root is cached so later calls return the same view. The pager opens on the
 * link page, and swiping is disabled, so only tab selection changes pages. InvitationViewModel is
 * fetched in onCreate only so that it gets created.
 */
package ir.zennetro.mybook.invitation.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager2.widget.ViewPager2;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.R;

import unnamed.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

import unnamed.ConstantProvider;
import unnamed.InvitationFragmentBinding;
import unnamed.InvitationPagerAdapter;
import unnamed.MultiTypeListener;
import unnamed.ThemeResourceProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelFactoryProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import unnamed.ThemeHelper;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InvitationFragment extends Hilt_InvitationFragment {
    public static final int $stable = 8;
    private InvitationFragmentBinding binding;
    /**
     * Never assigned here, so getFragmentID returns 0.
     */
    private int fragmentID;
    private LayoutInflater inflater;
    private View root;
    private final CharSequence fragmentSubTitle = "";
    private final Lazy viewModelDelegate;

    public InvitationFragment() {
        // Same lazy pattern as the link page: the view model is resolved on the first getViewModel
        // call.
        FragmentProvider argBinderArgBinder = new FragmentProvider(this, 1);
        Lazy lazyValueLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(argBinderArgBinder));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvitationViewModel.class), new ConstantProvider(lazyValueLazy, 9), new CreationExtrasProvider(lazyValueLazy), new ViewModelFactoryProvider(this, lazyValueLazy));
    }

    // Entry point used by the tab configuration strategy.
    public static void dispatchTabConfigure(InvitationFragment fragment, TabLayout.Tab tab, int position) {
        onTabConfigure(fragment, tab, position);
    }

    /**
     * Gives each tab a custom TextView coloured with ThemeHelper.getAppTheme(), not with the theme
     * passed to syncTheme. Only positions 0 and 1 get a label.
     */
    private final void configTabStrategy(TabLayout.Tab tab, int pos) {
        TextView textView = new TextView(getMActivity());
        tab.setCustomView(textView);
        // A new TextView has no layout params until it is added to a parent, so the size is set
        // only after setCustomView.
        textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setTextColor(ThemeHelper.getAppTheme().getSecondaryTextColor(getMActivity()));
        // The positions follow the adapter's list order: 0 is the history page, 1 the link page.
        if (pos == 0) {
            textView.setText(getString(2131953406));
        } else if (pos == 1) {
            textView.setText(getString(2131953405));
        }
    }

    private final InvitationViewModel getViewModel() {
        return (InvitationViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Caches the binding root, which onCreateView later returns, and fills the adapter with a new
     * instance of each page.
     */
    private final void initViewPager() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.root = viewDataBinding.getRoot();
        MservicesActivity mActivity = getMActivity();
        Intrinsics.checkNotNullParameter(mActivity, "activity");
        InvitationPagerAdapter invitationPagerAdapter = new InvitationPagerAdapter(mActivity);
        invitationPagerAdapter.fragments = new ArrayList();
        // This replaces the list assigned just above; the order here fixes the tab positions.
        invitationPagerAdapter.fragments = CollectionsKt.arrayListOf(new ActionBarScreen[]{new InvitationHistoryFragment(), new InvitationLinkFragment()});
        InvitationFragmentBinding invitationFragmentBinding = this.binding;
        if (invitationFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = invitationFragmentBinding.viewPager;
        // With state saving off, the pager does not restore a saved page, so the setCurrentItem(1)
        // below decides the starting page.
        viewPager2.setSaveEnabled(false);
        viewPager2.setAdapter(invitationPagerAdapter);
        // Starts on the link page without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        // Blocks swipe gestures only; setCurrentItem calls from tab selection still change the
        // page.
        viewPager2.setUserInputEnabled(false);
        // attach() creates the tabs at once and runs the configuration callback for each adapter
        // position.
        new TabLayoutMediator(invitationFragmentBinding.tabLayout, viewPager2, new MultiTypeListener(this, 8)).attach();
    }

    private static final void onTabConfigure(InvitationFragment this$0, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        this$0.configTabStrategy(tab, i);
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
        // The title comes from a string resource; the subtitle stays empty.
        String string = getString(2131952445);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onAttach(Context mactivity) {
        Intrinsics.checkNotNullParameter(mactivity, "mactivity");
        super.onAttach(mactivity);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflater");
            throw null;
        }
        // Inflated with no parent; the root is added to the hierarchy through onCreateView.
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_invitation, null, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBindingInflate, "inflate(...)");
        this.binding = (InvitationFragmentBinding) viewDataBindingInflate;
        // The result is discarded, so this call only forces the view model to be created.
        getViewModel();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // After the first call, the cached root is returned, so the pager and mediator are set up
        // once per fragment instance.
        View view = this.root;
        if (view != null) {
            return view;
        }
        initViewPager();
        // Runs only on the first view creation, together with the pager setup.
        getMActivity().turnOffActionbarElevation();
        return this.root;
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewDataBinding.getRoot().setBackground(appTheme.getBackgroundDrawable(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding = this.binding;
        if (invitationFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        invitationFragmentBinding.header.setBackgroundColor(appTheme.getHeaderBackgroundColor(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding2 = this.binding;
        if (invitationFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        invitationFragmentBinding2.tabLayout.setBackgroundColor(appTheme.getBackgroundColor(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding3 = this.binding;
        if (invitationFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Normal tabs use the secondary text colour, and the selected tab uses the primary one.
        invitationFragmentBinding3.tabLayout.setTabTextColors(appTheme.getSecondaryTextColor(getMActivity()), appTheme.getPrimaryTextColor(getMActivity()));
    }
}
