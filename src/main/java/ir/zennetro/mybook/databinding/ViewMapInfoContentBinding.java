/*
 * Gives typed access to the views of R.layout.view_map_info_content: a LinearLayout root holding
 * two TextViews, one for a description and one for a title. Both inflate overloads end in bind.
 * bind finds each child by ID and passes them, with the root, to the private constructor, so every
 * field is non-null in any instance that exists. If a child is missing, bind throws a
 * NullPointerException that names it, and no instance is built.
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

public final class ViewMapInfoContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView infoDescText;

    @NonNull
    public final TextView infoTitleText;

    private ViewMapInfoContentBinding(@NonNull LinearLayout rootView,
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
    public static ViewMapInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMapInfoContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false, because with true LayoutInflater returns the parent instead of
        // the inflated root, and bind needs the root; the addView below attaches it instead.
        View root = inflater.inflate(R.layout.view_map_info_content, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMapInfoContentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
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

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new ViewMapInfoContentBinding((LinearLayout) rootView, infoDescText,
                    infoTitleText);
        }
        // id still holds the lookup that failed: if only info_title_text is absent, the message
        // ends with that ID's full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
