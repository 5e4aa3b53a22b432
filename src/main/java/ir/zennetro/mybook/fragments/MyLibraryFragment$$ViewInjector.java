/*
 * Binds the fragment's views to its public fields and attaches their click listeners: inject runs
 * against an inflated layout, and reset later clears the same fields. Every lookup except the
 * login bar is optional and leaves its field null when the view is absent. The four batch buttons
 * and the done view get listeners only when they are present.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.LockableViewPager;
import ir.zennetro.presentation.views.NumberTextView;
import ir.zennetro.presentation.views.PagerSlidingTabStrip;
import ir.zennetro.presentation.views.TextView;

import unnamed.LoginClickListener;
import unnamed.AddToReadClickListener;
import unnamed.RemoveFromReadClickListener;
import unnamed.RemoveFromBookmarkClickListener;
import unnamed.DeleteClickListener;
import unnamed.DoneClickListener;

/**
 * Holds only static methods. inject and reset take the fragment as an argument and keep no state
 * of their own.
 */
public class MyLibraryFragment$$ViewInjector {
    /**
     * Each lookup in source goes through finder, and the result is cast to the field's type. A
     * view of another class under the same id therefore fails with a ClassCastException. An
     * optional lookup returns null for a missing view, which leaves the field null.
     */
    public static void inject(ButterKnife.Finder finder, final ir.zennetro.mybook.fragments.MyLibraryFragment target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131231730, null);
        target.pager = (LockableViewPager) view;
        view = finder.findOptionalView(source, 2131231731, null);
        target.indicator = (PagerSlidingTabStrip) view;
        view = finder.findOptionalView(source, 2131231276, null);
        target.imgSync = view;
        view = finder.findOptionalView(source, 2131231208, null);
        target.frameSearchBoxContainer = view;
        view = finder.findOptionalView(source, 2131231847, null);
        target.txtSearch = (EditText) view;
        view = finder.findOptionalView(source, 2131231258, null);
        target.imgCloseSearch = view;
        view = finder.findOptionalView(source, 2131231275, null);
        target.imgSort = view;
        view = finder.findOptionalView(source, 2131231265, null);
        target.imgEdit = view;
        view = finder.findOptionalView(source, 2131231209, null);
        target.frameSearchLayout = (FrameLayout) view;
        view = finder.findOptionalView(source, 2131231347, null);
        target.searchLayout = view;
        // The login bar is the one required lookup. If the view is missing, findRequiredView fails
        // with an error that names the click method. This is why the listener below is set without
        // a null check.
        view = finder.findRequiredView(source, 2131231820, "method 'onLoginClicked'");
        target.bottomLoginBar = view;
        target.bottomLoginBar.setOnClickListener(new LoginClickListener(target));

        view = finder.findOptionalView(source, 2131231413, null);
        target.mainLayout = (FrameLayout) view;
        view = finder.findOptionalView(source, 2131231186, null);
        target.fillGapView = view;
        view = finder.findOptionalView(source, 2131231643, null);
        target.txtCurrentPage = (TextView) view;
        view = finder.findOptionalView(source, 2131231349, null);
        target.selectionLayout = view;
        view = finder.findOptionalView(source, 2131231348, null);
        target.selectionInnerLayout = view;
        view = finder.findOptionalView(source, 2131231655, null);
        target.selectionTitle = view;
        view = finder.findOptionalView(source, 2131231656, null);
        target.selectionTitleText = (TextView) view;
        view = finder.findOptionalView(source, 2131231862, null);
        target.selectionNumberText = (NumberTextView) view;
        view = finder.findOptionalView(source, 2131231650, null);
        target.addToReadButton = (Button) view;
        // A listener is attached to an optional button only when the view exists, because calling
        // setOnClickListener on null would throw. The field is still assigned null in that case.
        if (view != null)
            view.setOnClickListener(new AddToReadClickListener(target));
        view = finder.findOptionalView(source, 2131231652, null);
        target.removeFromReadButton = (Button) view;
        if (view != null)
            view.setOnClickListener(new RemoveFromReadClickListener(target));
        view = finder.findOptionalView(source, 2131231651, null);
        target.removeFromBookmarkButton = (Button) view;
        if (view != null)
            view.setOnClickListener(new RemoveFromBookmarkClickListener(target));
        view = finder.findOptionalView(source, 2131231262, null);
        target.deleteButton = (Button) view;
        if (view != null)
            view.setOnClickListener(new DeleteClickListener(target));
        // The done view is looked up only to receive its listener. It is not stored on the
        // fragment, so reset has nothing to clear for it.
        view = finder.findOptionalView(source, 2131231263, null);
        if (view != null)
            view.setOnClickListener(new DoneClickListener(target));
    }

    /**
     * Nulls the same fields that inject assigns, in the same order, which drops the fragment's
     * references to the views. The click listeners stay on the views themselves.
     */
    public static void reset(ir.zennetro.mybook.fragments.MyLibraryFragment target) {
        target.pager = null;
        target.indicator = null;
        target.imgSync = null;
        target.frameSearchBoxContainer = null;
        target.txtSearch = null;
        target.imgCloseSearch = null;
        target.imgSort = null;
        target.imgEdit = null;
        target.frameSearchLayout = null;
        target.searchLayout = null;
        target.bottomLoginBar = null;
        target.mainLayout = null;
        target.fillGapView = null;
        target.txtCurrentPage = null;
        target.selectionLayout = null;
        target.selectionInnerLayout = null;
        target.selectionTitle = null;
        target.selectionTitleText = null;
        target.selectionNumberText = null;
        target.addToReadButton = null;
        target.removeFromReadButton = null;
        target.removeFromBookmarkButton = null;
        target.deleteButton = null;
    }
}
