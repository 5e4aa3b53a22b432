/*
 * Gives typed access to the views of R.layout.view_map_info_window: a LinearLayout root with a
 * description TextView and a title TextView. Whether called through an inflate overload or
 * directly, bind does all the work. It resolves both children by ID, then calls the private
 * constructor, so no field of an instance is ever null. If either child is absent, the caller gets
 * a NullPointerException carrying that child's resource name instead of a binding.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public final class ViewMapInfoWindowBinding implements ViewBinding {
    /**
     * This is the same object that getRoot returns, typed as LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoDescText;

    @NonNull
    public final TextView infoTitleText;

    private ViewMapInfoWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView infoDescText, @NonNull TextView infoTitleText) {
        this.rootView = rootView;
        this.infoDescText = infoDescText;
        this.infoTitleText = infoTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false so that the inflated root, not the parent, comes back for bind;
        // attaching is left to addView.
        View root = inflater.inflate(R.layout.view_map_info_window, parent, false);
        if (attachToParent) {
            // This throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapInfoWindowBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves the failing ID in it for the
            // message.
            id = R.id.info_desc_text;
            TextView infoDescText = ViewBindings.findChildViewById(rootView, id);
            if (infoDescText == null) {
                break missingId;
            }

            id = R.id.info_title_text;
            TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
            if (infoTitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewMapInfoWindowBinding((LinearLayout) rootView, infoDescText,
                    infoTitleText);
        }
        // If info_desc_text is absent, the search stops there: that name is reported even when
        // info_title_text is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
