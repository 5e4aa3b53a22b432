/*
 * Hosts the comment tabs as a ViewPager2 paired with a TabLayout. onCreate builds a
 * CommentPagerAdapter on the child fragment manager and this fragment's lifecycle. onCreateView
 * inflates the layout, wraps it in a MultiTypeHolder2 and sets up the pager. It then adds dividers
 * between tabs and links the tabs to the pages with TabLayoutMediator. onDestroyView removes the
 * adapter from the pager and drops the binding. syncTheme must only run while a view exists.
 */
package ir.zennetro.mybook.comments.fragments;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.privazo.generics.base.ActionBarScreen;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils3;
import unnamed.CallbackAdapter;
import unnamed.CommentPagerAdapter;
import unnamed.MultiTypeHolder2;
import unnamed.ThemeResourceProvider;

/**
 * Hosts the comment tabs in a ViewPager2. The pager adapter outlives view recreation; the
 * binding is rebuilt with each new view.
 */
@StabilityInferred(parameters = 0)
public final class CommentsPagerFragment extends ActionBarScreen {
    /**
     * Set in onCreate, before any onCreateView, and handed to every new pager.
     */
    public CommentPagerAdapter adapter;
    /**
     * Non-null only between onCreateView and onDestroyView; primary is the root, secondary the
     * pager and tertiary the tab strip.
     */
    public MultiTypeHolder2 binding;
    public final int fragmentId = 10053;

    @Override
    public final int getFragmentID() {
        return this.fragmentId;
    }

    @Override
    public final CharSequence getFragmentTitle() {
        // Title from a string resource; the null check follows the Kotlin non-null contract.
        String string = getString(2131952699);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The child fragment manager and this fragment's lifecycle make the page fragments
        // children of this screen.
        this.adapter = new CommentPagerAdapter(getChildFragmentManager(), getLifecycle());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // If a binding is still held, its root is returned instead of inflating again. After
        // onDestroyView the binding is null, so a fresh view is built.
        if (this.binding != null) {
            MultiTypeHolder2 existingBinding = this.binding;
            View root = (ConstraintLayout) existingBinding.primary;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        LayoutInflater viewInflater = getLayoutInflater();
        View inflate = viewInflater.inflate(2131558630, viewGroup, false);
        // Tracks the id of the view being looked up, so the exception below names the first one
        // that is missing.
        int i = 2131363703;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131363703);
        if (viewPager2 != null) {
            i = 2131364304;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, 2131364304);
            if (tabLayout != null) {
                this.binding = new MultiTypeHolder2((ConstraintLayout) inflate, viewPager2, 10, tabLayout);
                viewPager2.setAdapter(this.adapter);
                // Opens on the page at index 1 with no scroll animation.
                MultiTypeHolder2 currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                ((ViewPager2) currentBinding.secondary).setCurrentItem(1, false);
                // The pager does not save its own state, so every new view opens on index 1 again.
                MultiTypeHolder2 saveBinding = this.binding;
                Intrinsics.checkNotNull(saveBinding);
                ((ViewPager2) saveBinding.secondary).setSaveEnabled(false);
                // Keeps up to three pages on each side of the current one alive.
                MultiTypeHolder2 limitBinding = this.binding;
                Intrinsics.checkNotNull(limitBinding);
                ((ViewPager2) limitBinding.secondary).setOffscreenPageLimit(3);
                MultiTypeHolder2 tabBinding = this.binding;
                Intrinsics.checkNotNull(tabBinding);
                // The tab strip's first child holds the tab views; dividers are added only when it
                // is a LinearLayout.
                View childAt = ((TabLayout) tabBinding.tertiary).getChildAt(0);
                if (childAt instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) childAt;
                    // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers appear between
                    // tabs and not at the ends.
                    linearLayout.setShowDividers(2);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(ContextCompat.getColor(getMActivity(), 2131100117));
                    linearLayout.setDividerPadding(AppUtils3.dpToPxSystem(8.0f));
                    // Each divider is 0.5 dp wide and 1 px tall, inset 8 dp at both ends.
                    gradientDrawable.setSize(AppUtils3.dpToPxSystem(0.5f), 1);
                    linearLayout.setDividerDrawable(gradientDrawable);
                }
                MultiTypeHolder2 tabsBinding = this.binding;
                Intrinsics.checkNotNull(tabsBinding);
                MultiTypeHolder2 pagerBinding = this.binding;
                Intrinsics.checkNotNull(pagerBinding);
                // The mediator keeps tabs and pages in step; CallbackAdapter configures each tab.
                new TabLayoutMediator((TabLayout) tabsBinding.tertiary, (ViewPager2) pagerBinding.secondary, new CallbackAdapter(this, 16)).attach();
                MultiTypeHolder2 rootBinding = this.binding;
                Intrinsics.checkNotNull(rootBinding);
                View root2 = (ConstraintLayout) rootBinding.primary;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
            }
        }
        // Reached when either the pager or the tab layout is missing from the layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // The adapter outlives the view, so it is removed from the old pager before the binding is
        // dropped. This lets the next pager take it.
        MultiTypeHolder2 oldBinding = this.binding;
        if (oldBinding != null) {
            ((ViewPager2) oldBinding.secondary).setAdapter(null);
        }
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeResourceProvider) {
        // Throws if no view exists. The tab text colors are set for the normal state and then for
        // the selected state.
        MultiTypeHolder2 textColorBinding = this.binding;
        Intrinsics.checkNotNull(textColorBinding);
        ((TabLayout) textColorBinding.tertiary).setTabTextColors(themeResourceProvider.resolveValue112(getContext()), themeResourceProvider.resolveValue70(getContext()));
        MultiTypeHolder2 backgroundBinding = this.binding;
        Intrinsics.checkNotNull(backgroundBinding);
        ((TabLayout) backgroundBinding.tertiary).setBackgroundColor(themeResourceProvider.resolveValue93(getContext()));
    }
}
