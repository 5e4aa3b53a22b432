/*
 * Holds the four views of the username sheet's body so callers reach them as fields. It only
 * stores what its constructor is given and looks up nothing itself.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/** The views of the username sheet's body (ChangeUsernameDialogFragment builds it from its layout). */
public final class ChangeUsernameBinding {
    public final LinearLayout root;
    public final ButtonWithLoading submitButton;
    public final EditText usernameEditText;
    public final TextInputLayout usernameInputLayout;

    /**
     * The caller must pass views already found in the layout; no argument is checked for null.
     */
    public ChangeUsernameBinding(LinearLayout root, ButtonWithLoading submitButton, EditText usernameEditText,
                                 TextInputLayout usernameInputLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
    }
}
