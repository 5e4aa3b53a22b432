/*
 * Groups the force-update dialog's views in one holder whose fields cannot be reassigned. The
 * caller builds it from views it has already found; the constructor only stores them and does no
 * inflating or null checks.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of the force-update dialog (ForceUpdateDialog).
 */
public final class ForceUpdateDialogBinding {
    public final NestedScrollView root;
    public final ButtonWithLoading updateButton;
    public final TextView descriptionText;
    public final TextView titleText;
    public final AppCompatImageView image;
    public final LinearLayout container;

    /**
     * The two TextView arguments have the same type, so passing them in swapped order compiles but
     * puts the title and description in each other's fields.
     */
    public ForceUpdateDialogBinding(NestedScrollView root, ButtonWithLoading updateButton, TextView descriptionText,
                                    TextView titleText, AppCompatImageView image, LinearLayout container) {
        this.root = root;
        this.updateButton = updateButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.image = image;
        this.container = container;
    }
}
