/*
 * Gives typed access to the views of R.layout.view_reading_time_desk_button: a FrameLayout root
 * wrapping a ConstraintLayout container and an AppCompatTextView. Both inflate overloads delegate
 * to bind. bind resolves the two descendants by ID and reuses the root itself as the FrameLayout
 * container field, then builds the instance through the private constructor. As a result, every
 * field is non-null. A tree without either descendant makes bind throw a NullPointerException
 * naming the missing ID.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class ViewReadingTimeDeskButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clReadingDeskButtonContainer;

    /**
     * bind fills this with the root itself, so it is always identical to getRoot().
     */
    @NonNull
    public final FrameLayout flReadingDeskButtonContainer;

    @NonNull
    public final AppCompatTextView txtReadingDeskButtonText;

    private ViewReadingTimeDeskButtonBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clReadingDeskButtonContainer,
            @NonNull FrameLayout flReadingDeskButtonContainer,
            @NonNull AppCompatTextView txtReadingDeskButtonText) {
        this.rootView = rootView;
        this.clReadingDeskButtonContainer = clReadingDeskButtonContainer;
        this.flReadingDeskButtonContainer = flReadingDeskButtonContainer;
        this.txtReadingDeskButtonText = txtReadingDeskButtonText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReadingTimeDeskButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReadingTimeDeskButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because true would make LayoutInflater return the parent
        // rather than this root.
        View root = inflater.inflate(R.layout.view_reading_time_desk_button, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReadingTimeDeskButtonBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Setting id before the lookup means a break reports exactly this ID.
            id = R.id.cl_reading_desk_button_container;
            ConstraintLayout clReadingDeskButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (clReadingDeskButtonContainer == null) {
                break missingId;
            }

            // No lookup is made for the root, because ViewBindings.findChildViewById searches only
            // the descendants of rootView, not the view itself. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            FrameLayout flReadingDeskButtonContainer = (FrameLayout) rootView;

            id = R.id.txt_reading_desk_button_text;
            AppCompatTextView txtReadingDeskButtonText = ViewBindings.findChildViewById(rootView, id);
            if (txtReadingDeskButtonText == null) {
                break missingId;
            }

            // The same root reference fills both rootView and flReadingDeskButtonContainer.
            return new ViewReadingTimeDeskButtonBinding((FrameLayout) rootView,
                    clReadingDeskButtonContainer, flReadingDeskButtonContainer,
                    txtReadingDeskButtonText);
        }
        // If cl_reading_desk_button_container is missing, id still equals it here and the message
        // names it, even when txt_reading_desk_button_text is missing as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
