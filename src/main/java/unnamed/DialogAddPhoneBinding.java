/*
 * Collects the add-phone dialog's views in final fields so the dialog code reaches each one by
 * name. All of them arrive together through the constructor and are never reassigned. getRoot
 * hands the FrameLayout to whoever attaches the dialog body.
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
 * Views of dialog_add_phone, the body of AddPhoneDialogFragment (which looks them up itself): the
 * number step, the code step and the remove step with its yes/no pair.
 */
public final class DialogAddPhoneBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout phoneContainer;
    public final LinearLayout otpContainer;
    /**
     * A LinearLayout, not a ButtonWithLoading like its partner yesButton, so code that handles the
     * yes/no pair alike cannot treat both as the same type.
     */
    public final LinearLayout noButton;
    public final LinearLayout removeContainer;
    public final TextView secondaryText;
    public final LProgressWheel progressWheel;
    /**
     * contentText and removeMessage are the app's own TextView, while secondaryText is the
     * platform one, so their methods differ.
     */
    public final ir.zennetro.presentation.views.TextView contentText;
    public final ir.zennetro.presentation.views.TextView removeMessage;
    public final ButtonWithLoading addPhoneButton;
    public final ButtonWithLoading confirmButton;
    public final ButtonWithLoading removeButton;
    public final ButtonWithLoading yesButton;
    public final ButtonWithLoading retryButton;
    public final EditText phoneEditText;
    public final EditText codeEditText;
    public final TextInputLayout codeLayout;
    public final TextInputLayout phoneLayout;

    /**
     * Stores each argument as given, with no null checks, so a missing view fails only when its
     * field is used. Several parameters share a type (five ButtonWithLoading, two EditText, two
     * TextInputLayout), so swapped arguments still compile and bind the wrong view. Note that
     * codeLayout comes before phoneLayout, although phoneEditText comes before codeEditText.
     */
    public DialogAddPhoneBinding(FrameLayout rootLayout, LinearLayout phoneContainer, LinearLayout otpContainer,
            LinearLayout noButton, LinearLayout removeContainer, TextView secondaryText, LProgressWheel progressWheel,
            ir.zennetro.presentation.views.TextView contentText, ir.zennetro.presentation.views.TextView removeMessage,
            ButtonWithLoading addPhoneButton, ButtonWithLoading confirmButton, ButtonWithLoading removeButton,
            ButtonWithLoading yesButton, ButtonWithLoading retryButton, EditText phoneEditText, EditText codeEditText,
            TextInputLayout codeLayout, TextInputLayout phoneLayout) {
        this.rootLayout = rootLayout;
        this.phoneContainer = phoneContainer;
        this.otpContainer = otpContainer;
        this.noButton = noButton;
        this.removeContainer = removeContainer;
        this.secondaryText = secondaryText;
        this.progressWheel = progressWheel;
        this.contentText = contentText;
        this.removeMessage = removeMessage;
        this.addPhoneButton = addPhoneButton;
        this.confirmButton = confirmButton;
        this.removeButton = removeButton;
        this.yesButton = yesButton;
        this.retryButton = retryButton;
        this.phoneEditText = phoneEditText;
        this.codeEditText = codeEditText;
        this.codeLayout = codeLayout;
        this.phoneLayout = phoneLayout;
    }

    /**
     * Declared as View, so a caller that needs the FrameLayout itself reads rootLayout.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
