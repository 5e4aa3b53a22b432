/*
 * Binds a layout with a LinearLayout root holding two FrameLayouts, a CustomListView and a
 * CustomSwipeResfresh. Each inflate overload builds the tree, may attach it, and passes it to
 * bind. bind looks up the four children in a fixed order, and every one is required. When one
 * lookup fails, the exception names that view's resource.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.components.CustomListView;
import ir.zennetro.presentation.components.CustomSwipeResfresh;

public final class FragmentSpinnerListFooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout centerContainer;
    /**
     * endlessFragmentFooter and endlessFragmentList are separate views found by their own IDs, not
     * the root.
     */
    @NonNull
    public final FrameLayout endlessFragmentFooter;
    @NonNull
    public final CustomListView endlessFragmentList;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomSwipeResfresh swipeRefresh;

    private FragmentSpinnerListFooterBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull CustomListView customListView, @NonNull CustomSwipeResfresh customSwipeResfresh) {
        this.rootView = linearLayout;
        this.centerContainer = frameLayout;
        this.endlessFragmentFooter = frameLayout2;
        this.endlessFragmentList = customListView;
        this.swipeRefresh = customSwipeResfresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSpinnerListFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSpinnerListFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind always receives the new root; it is added to viewGroup only
        // when z is true, and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(2131558641, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentSpinnerListFooterBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup, so on failure it holds the ID of the first
        // missing child. For example, if the first FrameLayout is found but the second is not, i
        // holds 2131362627 and the message names that resource.
        int i = 2131362323;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362323);
        if (frameLayout != null) {
            i = 2131362627;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362627);
            if (frameLayout2 != null) {
                i = 2131362626;
                CustomListView customListView = (CustomListView) ViewBindings.findChildViewById(view, 2131362626);
                if (customListView != null) {
                    i = 2131364009;
                    CustomSwipeResfresh customSwipeResfresh = (CustomSwipeResfresh) ViewBindings.findChildViewById(view, 2131364009);
                    if (customSwipeResfresh != null) {
                        // The root is cast to LinearLayout, so a different root type throws
                        // ClassCastException.
                        return new FragmentSpinnerListFooterBinding((LinearLayout) view, frameLayout, frameLayout2, customListView, customSwipeResfresh);
                    }
                }
            }
        }
        // getResourceName turns the failing numeric ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
