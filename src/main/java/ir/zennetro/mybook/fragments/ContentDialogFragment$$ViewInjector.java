/*
 * Assigns the dialog's tab strip, pager, title and back views by id, and reset sets all four back
 * to null. Every lookup is optional, so any id missing from the layout leaves its field null. The
 * views are bound in onCreateView, and the fields are used there right after binding, so a missing
 * one would only be seen when that field is used.
 */
package ir.zennetro.mybook.fragments;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;

import ir.zennetro.mybook.R;

public class ContentDialogFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ContentDialogFragment target, Object source)
    {
        View view;
        view = finder.findOptionalView(source, R.id.pagerIndicator, null);
        target.indicator = (PagerSlidingTabStrip) view;
        view = finder.findOptionalView(source, R.id.pager, null);
        target.pager = (ViewPager) view;
        view = finder.findOptionalView(source, R.id.title, null);
        target.title = (TextView) view;
        view = finder.findOptionalView(source, R.id.back, null);
        target.back = (View) view;
    }

    public static void reset(ContentDialogFragment target)
    {
        target.indicator = null;
        target.pager = null;
        target.title = null;
        target.back = null;
    }
}
