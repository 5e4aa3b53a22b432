/*
 * Holds the four views of the genre-success dialog. The constructor only stores the references it
 * is given, so the caller finds the views and passes them in this order.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TextView;

/**
 * The views of the genre-success dialog (GenreSuccessDialogFragment).
 */
public final class GenreSuccessBinding {
    public final LinearLayout rootView;
    public final ButtonWithLoading button;
    public final LinearLayout background;
    public final TextView message;

    public GenreSuccessBinding(LinearLayout rootView, ButtonWithLoading button, LinearLayout background, TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.background = background;
        this.message = message;
    }
}
