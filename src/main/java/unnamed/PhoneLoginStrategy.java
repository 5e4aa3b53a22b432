/*
 * Sets up the login screen's phone-number mode: setupViews passes four string resources to the
 * base strategy, switches the input to phone entry and hides the Google row and its divider.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;

/** The phone-number mode of the login screen; its texts are written by the screen itself. */
public final class PhoneLoginStrategy extends LoginStrategy {

    public PhoneLoginStrategy(BaseRegisterActivity activity, FragmentLoginBinding binding, Function1 onInputChanged) {
        super(activity, binding, onInputChanged);
    }

    @Override
    public final void setupViews() {
        setTexts(2131952617, 2131952616, 2131952925, 2131952924);
        // TYPE_CLASS_PHONE makes the soft keyboard show a phone dial pad for typing the number.
        binding.edtLoginInputLayout.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.linearGoogle.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }
}
