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

import unnamed.InvitationHistoryFragment;
import ir.zennetro.mybook.invitation.link.InvitationLinkFragment;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

import unnamed.ArgBinder;
import unnamed.ConstantProvider;
import unnamed.CreationExtrasFragment;
import unnamed.FeatureFlags;
import unnamed.InvitationFragmentBinding;
import unnamed.InvitationPagerAdapter;
import unnamed.LazyValue;
import unnamed.MultiTypeListener;
import unnamed.ThemeResourceProvider;
import unnamed.ViewModelStoreFactoryFragment;
import unnamed.a77;
import unnamed.ku0;
import unnamed.lo5;
import unnamed.ma3;
import unnamed.po3;
import unnamed.s67;

/**
 * Container screen with two tabs: invitation history and invitation link.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class InvitationFragment extends Hilt_InvitationFragment {
    public static final int $stable = 8;
    private InvitationFragmentBinding binding;
    private int fragmentID;
    private LayoutInflater inflater;
    private View root;
    private final CharSequence fragmentSubTitle = "";
    private final LazyValue viewModelDelegate;

    public InvitationFragment() {
        ArgBinder argBinderArgBinder = new ArgBinder(this, 15);
        po3[] pos = po3.$VALUES;
        LazyValue lazyValueLazy = FeatureFlags.lazy(new ArgBinder(argBinderArgBinder, 16));
        // The view model is created lazily. onCreate forces its creation.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, lo5.a(InvitationViewModel.class), new ConstantProvider(lazyValueLazy, 9), new ViewModelStoreFactoryFragment(lazyValueLazy), new CreationExtrasFragment(this, lazyValueLazy));
    }

    // Entry point used by the tab configuration strategy.
    public static void dispatchTabConfigure(InvitationFragment fragment, s67 tab, int position) {
        onTabConfigure(fragment, tab, position);
    }

    /**
     * Gives each tab its own themed TextView. Positions other than 0 and 1 get no text.
     */
    private final void configTabStrategy(s67 tab, int pos) {
        TextView textView = new TextView(getMActivity());
        tab.e = textView;
        tab.b();
        // A new TextView has no layout params until it is added to a parent, so the size (-2 means
        // wrap content) is set only after tab.b().
        textView.getLayoutParams().width = -2;
        textView.getLayoutParams().height = -2;
        textView.setTextColor(ma3.getCurrentTheme().getSecondaryTextColor(getMActivity()));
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
     * Needs the binding from onCreate. Page order matters: index 0 is history and index 1 is the
     * link page.
     */
    private final void initViewPager() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            ma3.V("binding");
            throw null;
        }
        this.root = viewDataBinding.getRoot();
        MservicesActivity mActivity = getMActivity();
        ma3.m(mActivity, "activity");
        InvitationPagerAdapter invitationPagerAdapter = new InvitationPagerAdapter(mActivity);
        invitationPagerAdapter.fragments = new ArrayList();
        invitationPagerAdapter.fragments = ku0.E(new ActionBarScreen[]{new InvitationHistoryFragment(), new InvitationLinkFragment()});
        InvitationFragmentBinding invitationFragmentBinding = this.binding;
        if (invitationFragmentBinding == null) {
            ma3.V("binding");
            throw null;
        }
        ViewPager2 viewPager2 = invitationFragmentBinding.viewPager;
        // Pager state isn't saved or restored, because a fresh adapter and fresh page fragments
        // are built on each call.
        viewPager2.setSaveEnabled(false);
        viewPager2.setAdapter(invitationPagerAdapter);
        // Opens the link page, index 1, without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        // Swiping is disabled, so pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);
        // Tab labels come from configTabStrategy through dispatchTabConfigure.
        new a77(invitationFragmentBinding.tabLayout, viewPager2, new MultiTypeListener(this, 8)).a();
    }

    private static final void onTabConfigure(InvitationFragment this$0, s67 tab, int i) {
        ma3.m(this$0, "this$0");
        ma3.m(tab, "tab");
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
        String string = getString(2131952445);
        ma3.l(string, "getString(...)");
        return string;
    }

    @Override
    public void onAttach(Context mactivity) {
        ma3.m(mactivity, "mactivity");
        super.onAttach(mactivity);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        ma3.l(layoutInflaterFrom, "from(...)");
        this.inflater = layoutInflaterFrom;
    }

    /**
     * Needs the inflater captured in onAttach. The binding is built here so that it outlives view
     * recreation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = this.inflater;
        if (layoutInflater == null) {
            ma3.V("inflater");
            throw null;
        }
        ViewDataBinding viewDataBindingInflate = DataBindingUtil.inflate(layoutInflater, 2131558646, null, false);
        ma3.l(viewDataBindingInflate, "inflate(...)");
        this.binding = (InvitationFragmentBinding) viewDataBindingInflate;
        // Called only to create the view model during onCreate.
        getViewModel();
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        } else {
            ma3.V("binding");
            throw null;
        }
    }

    /**
     * The pager is built only once. Later calls return the cached root and don't turn off action
     * bar elevation again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        ma3.m(inflater, "inflater");
        View view = this.root;
        if (view != null) {
            return view;
        }
        initViewPager();
        getMActivity().turnOffActionbarElevation();
        return this.root;
    }

    /**
     * Requires the binding from onCreate.
     */
    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        ma3.m(appTheme, "appTheme");
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            ma3.V("binding");
            throw null;
        }
        viewDataBinding.getRoot().setBackground(appTheme.getBackgroundDrawable(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding = this.binding;
        if (invitationFragmentBinding == null) {
            ma3.V("binding");
            throw null;
        }
        invitationFragmentBinding.header.setBackgroundColor(appTheme.getHeaderBackgroundColor(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding2 = this.binding;
        if (invitationFragmentBinding2 == null) {
            ma3.V("binding");
            throw null;
        }
        invitationFragmentBinding2.tabLayout.setBackgroundColor(appTheme.getBackgroundColor(getMActivity()));
        InvitationFragmentBinding invitationFragmentBinding3 = this.binding;
        if (invitationFragmentBinding3 == null) {
            ma3.V("binding");
            throw null;
        }
        invitationFragmentBinding3.tabLayout.setTabTextColors(appTheme.getSecondaryTextColor(getMActivity()), appTheme.getPrimaryTextColor(getMActivity()));
    }
}
