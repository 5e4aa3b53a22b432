/*
 * Looks up the home screen's pager and stores it in viewPager, which stays null if the view is
 * missing; reset clears it again.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.LockableViewPager;

public class HomeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.HomeFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131231901, null);
        target.viewPager = (LockableViewPager) view;
    }

    public static void reset(ir.zennetro.mybook.fragments.HomeFragment target) {
        target.viewPager = null;
    }
}
