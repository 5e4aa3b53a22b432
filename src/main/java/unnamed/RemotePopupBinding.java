/*
 * Holds the eight views of the remote popup dialog, so code can reach them without looking them
 * up. The constructor only stores each view in its final field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of the remote popup dialog (RemotePopupDialogFragment), in its lookup order.
 */
public final class RemotePopupBinding {
    public final FrameLayout root;
    public final ButtonWithLoading actionButton;
    public final LinearLayout actionContainer;
    public final ImageView closeButton;
    public final MyEllipsizeTextView contentView;
    public final LinearLayout backgroundView;
    public final ConstraintLayout insetsView;
    public final TextView titleView;

    /**
     * Each view is stored as given, with no null check, so the caller must pass views already
     * found in the dialog's layout.
     */
    public RemotePopupBinding(FrameLayout root, ButtonWithLoading actionButton, LinearLayout actionContainer,
                              ImageView closeButton, MyEllipsizeTextView contentView, LinearLayout backgroundView,
                              ConstraintLayout insetsView, TextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionContainer = actionContainer;
        this.closeButton = closeButton;
        this.contentView = contentView;
        this.backgroundView = backgroundView;
        this.insetsView = insetsView;
        this.titleView = titleView;
    }
}
