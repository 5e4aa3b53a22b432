package unnamed;

import android.text.InputType;
import android.view.View;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;

/** The e-mail modes of the login screen: mode 0 signs up, mode 1 signs in. */
public final class EmailLoginStrategy extends LoginStrategy {
    public final int mode;

    public EmailLoginStrategy(BaseRegisterActivity activity, FragmentLoginBinding binding, Function1 onInputChanged, int mode) {
        super(activity, binding, onInputChanged);
        this.mode = mode;
    }

    @Override
    public final void setupViews() {
        if (mode == 0) {
            setTexts(2131953329, 2131953328, 2131952113, 2131952112);
        } else {
            setTexts(2131952617, 2131952616, 2131952113, 2131952112);
        }
        binding.edtLoginInputLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.linearGoogle.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.linearOtherMethod.setVisibility(View.VISIBLE);
        binding.txtOtherMethod2.setVisibility(View.GONE);
    }
}
