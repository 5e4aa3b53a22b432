/*
 * View binding that holds a frame-layout root, a text view and a constraint-layout container;
 * rootView and root name the same FrameLayout, and getRoot returns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.TextView;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** The same root under the name the dialogs use. */
    public final FrameLayout root;
    public final TextView textView;
    public final ConstraintLayout frame;

    public FrameLayoutBinding(FrameLayout rootView, TextView textView, ConstraintLayout container) {
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
        // The constructor's container argument is exposed under the field name frame.
        this.frame = container;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
