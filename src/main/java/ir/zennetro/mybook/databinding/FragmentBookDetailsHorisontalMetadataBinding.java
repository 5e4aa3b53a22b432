/*
 * Exposes the divider View and RecyclerView of a layout whose root is a LinearLayout as typed
 * fields. Both inflate overloads inflate the layout unattached, add it to the parent only when
 * asked, and then hand the root to bind. bind finds the two children by ID and throws if either is
 * missing. It passes the root twice, so rootView and bookDetailsTopCellLayout are one object.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBookDetailsHorisontalMetadataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bookDetailsTopCellLayout;
    @NonNull
    public final View dividerUnderMedadata;
    @NonNull
    public final RecyclerView panelRecyclerView;
    @NonNull
    private final LinearLayout rootView;

    private FragmentBookDetailsHorisontalMetadataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bookDetailsTopCellLayout, @NonNull View dividerUnderMedadata, @NonNull RecyclerView panelRecyclerView) {
        this.rootView = rootView;
        this.bookDetailsTopCellLayout = bookDetailsTopCellLayout;
        this.dividerUnderMedadata = dividerUnderMedadata;
        this.panelRecyclerView = panelRecyclerView;
    }

    @NonNull
    public static FragmentBookDetailsHorisontalMetadataBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the ID being checked, so the exception names the lookup that failed: if the
        // divider is found but the RecyclerView is not, i already holds the second ID.
        int i = 2131362595;
        View findChildViewById = ViewBindings.findChildViewById(view, 2131362595);
        if (findChildViewById != null) {
            i = 2131363587;
            // A view under this ID that is not a RecyclerView throws ClassCastException here
            // rather than the exception below.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363587);
            if (recyclerView != null) {
                return new FragmentBookDetailsHorisontalMetadataBinding(linearLayout, linearLayout, findChildViewById, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentBookDetailsHorisontalMetadataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBookDetailsHorisontalMetadataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root while attaching waits.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(2131558598, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
