package unnamed;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;

/**
 * How the login screen behaves in one of its modes (by e-mail or phone, sign-in or sign-up, Google).
 * setupViews writes the mode's texts; setupListeners hands every edit of the input to the screen's
 * callback and enables the button only for a non-empty input; applyTheme colours the views.
 */
public abstract class LoginStrategy {
    public final BaseRegisterActivity activity;
    public final FragmentLoginBinding binding;
    public final Function1 onInputChanged;

    protected LoginStrategy(BaseRegisterActivity activity, FragmentLoginBinding binding, Function1 onInputChanged) {
        this.activity = activity;
        this.binding = binding;
        this.onInputChanged = onInputChanged;
    }

    /** The mode's title, subtitle and input hints. */
    public abstract void setupViews();

    public void setupListeners() {
        binding.edtLoginInputLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.txtLoginInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s == null ? "" : s.toString();
                onInputChanged.invoke(text);
                binding.btnLogin.setEnabled(text.trim().length() > 0);
            }
        });
    }

    public void applyTheme(ThemeResourceProvider theme) {
        binding.getRoot().setBackgroundColor(theme.getBackgroundColor(activity));
        binding.title.setTextColor(theme.getPrimaryTextColor(activity));
        binding.subtitle.setTextColor(theme.getSecondaryTextColor(activity));
        binding.txtOtherMethod1.setTextColor(theme.getPrimaryTextColor(activity));
        binding.or.setTextColor(theme.getSecondaryTextColor(activity));
        binding.txtGoogle.setTextColor(theme.getPrimaryTextColor(activity));
        binding.edtLoginInputLayout.setTextColor(theme.getPrimaryTextColor(activity));
        binding.txtLoginInputLayout.setBoxStrokeColorStateList(theme.getInputStrokeColors(activity));
        binding.txtLoginInputLayout.setDefaultHintTextColor(theme.getHintColors(activity));
    }

    /** Writes the mode's texts from string resources. */
    protected final void setTexts(int title, int subtitle, int hint, int inputHint) {
        Resources res = activity.getResources();
        binding.title.setText(res.getString(title));
        binding.subtitle.setText(res.getString(subtitle));
        binding.txtLoginInputLayout.setHint(res.getString(hint));
        binding.edtLoginInputLayout.setHint(res.getString(inputHint));
    }
}
