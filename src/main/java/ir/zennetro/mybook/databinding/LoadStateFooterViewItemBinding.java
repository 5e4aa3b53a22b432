/*
 * Exposes the footer item's progress wheel, retry button and title, bound from
 * R.layout.load_state_footer_view_item. Inflation always goes through bind, which requires all
 * three children and otherwise throws with the missing id's resource name. The root LinearLayout
 * doubles as controlRowLayout, so getRoot and that field return the same object.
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
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public final class LoadStateFooterViewItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout controlRowLayout;

    @NonNull
    public final LProgressWheel progressBar;

    @NonNull
    public final ButtonWithLoading retryButton;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, once all three children have been found.
     */
    private LoadStateFooterViewItemBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout controlRowLayout, @NonNull LProgressWheel progressBar,
        @NonNull ButtonWithLoading retryButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.controlRowLayout = controlRowLayout;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadStateFooterViewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true the root is added
        // with addView afterwards, and bind returns a binding in either case.
        View root = inflater.inflate(R.layout.load_state_footer_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadStateFooterViewItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast requires the layout root to be a LinearLayout; any other root type throws a
            // ClassCastException here rather than the missing-id error.
            LinearLayout controlRowLayout = (LinearLayout) rootView;

            // Lookups run in the order progress_bar, retry_button, title, and only the first
            // missing one is reported.
            id = R.id.progress_bar;
            LProgressWheel progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.retry_button;
            ButtonWithLoading retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LoadStateFooterViewItemBinding((LinearLayout) rootView, controlRowLayout,
                progressBar, retryButton, title);
        }
        // Only reached through break, with id holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
