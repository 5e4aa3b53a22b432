/*
 * Binds a layout with a LinearLayout root that holds an ArrowView from the com.warkiz.widget
 * library, an inner LinearLayout and a platform TextView. Each inflate overload builds the tree
 * and may attach it to a parent before calling bind. bind finds the three children and requires
 * each of them.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.ArrowView;

public final class IsbIndicatorBinding implements ViewBinding {
    @NonNull
    public final ArrowView indicatorArrow;
    @NonNull
    public final LinearLayout indicatorContainer;
    /**
     * This is android.widget.TextView, unlike the custom TextView used by several other bindings
     * here.
     */
    @NonNull
    public final TextView isbProgress;
    @NonNull
    private final LinearLayout rootView;

    private IsbIndicatorBinding(@NonNull LinearLayout linearLayout, @NonNull ArrowView arrowView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.indicatorArrow = arrowView;
        this.indicatorContainer = linearLayout2;
        this.isbProgress = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching; it is added to viewGroup only when z is true, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558650, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static IsbIndicatorBinding bind(@NonNull View view) {
        // i follows the ID being looked up, so a missing child is reported by its own resource
        // name. For example, a missing container leaves i at 2131363142.
        int i = 2131363141;
        ArrowView arrowView = (ArrowView) ViewBindings.findChildViewById(view, 2131363141);
        if (arrowView != null) {
            i = 2131363142;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363142);
            if (linearLayout != null) {
                i = 2131363159;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363159);
                if (textView != null) {
                    // indicatorContainer is a separate child, not the root, even though both are
                    // LinearLayouts.
                    return new IsbIndicatorBinding((LinearLayout) view, arrowView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
