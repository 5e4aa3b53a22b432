/*
 * Carries every view of the add-email layout in one object, passed in already found; it inflates
 * nothing itself, and getRoot only hands back the FrameLayout root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/**
 * Views of add_email_layout, the body of AddEmailDialogFragment (which looks them up itself):
 * the email step, the code step, the remove step and the yes/no pair of a removal.
 */
public final class AddEmailLayoutBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayout confirmButtonsLayout;
    /**
     * One container per step named above: email, code and remove. The binding holds all three at
     * once and does not decide which one shows.
     */
    public final LinearLayout emailLayout;
    public final LinearLayout otpLayout;
    public final LinearLayout removeEmailLayout;
    /**
     * retryTextView is the platform TextView, while infoTextView and removeMessageTextView are the
     * app's own TextView, hence the full class name on those two fields.
     */
    public final TextView retryTextView;
    public final LProgressWheel retryProgressWheel;
    public final ir.zennetro.presentation.views.TextView infoTextView;
    public final ir.zennetro.presentation.views.TextView removeMessageTextView;
    /**
     * Every action button, including the yes/no pair of a removal, is a ButtonWithLoading rather
     * than a plain button.
     */
    public final ButtonWithLoading addEmailButton;
    public final ButtonWithLoading confirmButton;
    public final ButtonWithLoading removeEmailButton;
    public final ButtonWithLoading noButton;
    public final ButtonWithLoading yesButton;
    /**
     * Each edit field has a matching TextInputLayout field below: emailEditText goes with
     * emailInputLayout and confirmCodeEditText with confirmCodeInputLayout.
     */
    public final EditText emailEditText;
    public final EditText confirmCodeEditText;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout confirmCodeInputLayout;

    /**
     * Arguments map to fields in the order given. Since many share a type, swapping two of the
     * same type still compiles but binds the wrong view to the field.
     */
    public AddEmailLayoutBinding(FrameLayout root, LinearLayout confirmButtonsLayout, LinearLayout emailLayout,
            LinearLayout otpLayout, LinearLayout removeEmailLayout, TextView retryTextView,
            LProgressWheel retryProgressWheel, ir.zennetro.presentation.views.TextView infoTextView,
            ir.zennetro.presentation.views.TextView removeMessageTextView, ButtonWithLoading addEmailButton,
            ButtonWithLoading confirmButton, ButtonWithLoading removeEmailButton, ButtonWithLoading noButton,
            ButtonWithLoading yesButton, EditText emailEditText, EditText confirmCodeEditText,
            TextInputLayout emailInputLayout, TextInputLayout confirmCodeInputLayout) {
        this.root = root;
        this.confirmButtonsLayout = confirmButtonsLayout;
        this.emailLayout = emailLayout;
        this.otpLayout = otpLayout;
        this.removeEmailLayout = removeEmailLayout;
        this.retryTextView = retryTextView;
        this.retryProgressWheel = retryProgressWheel;
        this.infoTextView = infoTextView;
        this.removeMessageTextView = removeMessageTextView;
        this.addEmailButton = addEmailButton;
        this.confirmButton = confirmButton;
        this.removeEmailButton = removeEmailButton;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.emailEditText = emailEditText;
        this.confirmCodeEditText = confirmCodeEditText;
        this.emailInputLayout = emailInputLayout;
        this.confirmCodeInputLayout = confirmCodeInputLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
