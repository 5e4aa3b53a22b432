/*
 * Binds a layout whose root view is itself a CustomListView, so bind only casts the root and needs
 * no child lookups. The one cast object is stored both as rootView and as endlessFragmentList.
 * Each inflate overload builds the tree, may attach it to a parent, and then calls bind.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.components.CustomListView;

public final class FragmentListBinding implements ViewBinding {
    @NonNull
    public final CustomListView endlessFragmentList;
    @NonNull
    private final CustomListView rootView;

    private FragmentListBinding(@NonNull CustomListView customListView, @NonNull CustomListView customListView2) {
        this.rootView = customListView;
        this.endlessFragmentList = customListView2;
    }

    @Override
    @NonNull
    public CustomListView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached, then added by hand when z is true; z true with a null parent throws
        // at addView.
        View inflate = layoutInflater.inflate(2131558621, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView", and a root that is
        // not a CustomListView throws ClassCastException at the cast.
        if (view != null) {
            CustomListView customListView = (CustomListView) view;
            return new FragmentListBinding(customListView, customListView);
        }
        throw new NullPointerException("rootView");
    }
}
