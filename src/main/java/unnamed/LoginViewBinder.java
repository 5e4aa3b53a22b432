/*
 * Connects a login form binding to its text watcher and to theme colours; both methods do nothing
 * when the binding is null. syncTheme recolours the screen, picks the input's start icon by
 * whether the field is empty, and tints the input box, hint and icon.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.utils.LoginTextInputWatcher;
import ir.zennetro.presentation.views.TextInputLayout;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

public final class LoginViewBinder implements Dispatcher {

    /**
     * Handed to the text watcher that bindTextWatcher attaches.
     */
    public final LoginListener callback;
    public final FragmentLoginBinding binding;
    public final BaseRegisterActivity activity;

    public LoginViewBinder(BaseRegisterActivity activity, FragmentLoginBinding binding, LoginListener callback) {
        this.activity = activity;
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void bindTextWatcher() {
        if (binding != null) {
            // The watcher gets the same drawable id that syncTheme uses for an empty field, along
            // with the input layout, the field and the login button.
            binding.edtLoginInputLayout.addTextChangedListener(new LoginTextInputWatcher(binding.txtLoginInputLayout, binding.edtLoginInputLayout, binding.btnLogin, 2131231582, callback));
        }
    }

    @Override
    public void syncTheme(ThemeResourceProvider appTheme) {
        FragmentLoginBinding binding = this.binding;
        if (binding != null) {
            binding.getRoot().setBackgroundColor(appTheme.resolveValue14(activity));
            binding.title.setTextColor(appTheme.resolveValue9(activity));
            binding.subtitle.setTextColor(appTheme.resolveValue65(activity));
            binding.txtGoogle.setTextColor(appTheme.resolveValue9(activity));
            binding.txtOtherMethod1.setTextColor(appTheme.resolveValue9(activity));
            binding.txtOtherMethod2.setTextColor(appTheme.resolveValue9(activity));
            binding.or.setTextColor(appTheme.resolveValue65(activity));
            // Empty text gives icon 2131231582 and any typed text, such as two digits, gives
            // 2131231581; a null getText() also falls to the second icon.
            if (binding.edtLoginInputLayout.getText() != null && binding.edtLoginInputLayout.getText().length() == 0) {
                binding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(activity, 2131231582));
            } else {
                binding.txtLoginInputLayout.setStartIconDrawable(ContextCompat.getDrawable(activity, 2131231581));
            }
            binding.edtLoginInputLayout.setTextColor(appTheme.resolveValue9(activity));
            binding.edtLoginInputLayout.setHighlightColor(ContextCompat.getColor(activity, 2131100364));
        }
        // Same local binding as above, so this block also runs only when it is non-null.
        FragmentLoginBinding binding2 = binding;
        if (binding2 != null) {
            TextInputLayout textInputLayout = binding2.txtLoginInputLayout;
            if (textInputLayout != null) {
                // Stroke, hint and start-icon tints come from the theme's colour lists, and the
                // last two share the same one.
                textInputLayout.setBoxStrokeColorStateList(appTheme.resolveColor6(activity));
                textInputLayout.setDefaultHintTextColor(appTheme.resolveColor2(activity));
                textInputLayout.setStartIconTintList(appTheme.resolveColor2(activity));
            }
        }
    }
}
