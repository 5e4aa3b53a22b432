package unnamed;

import android.view.View;

import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.FragmentLoginBinding;

import kotlin.jvm.functions.Function1;

/** The mode that also offers signing in with a Google account: its row is shown and enabled. */
public final class GoogleLoginStrategy extends LoginStrategy {

    public GoogleLoginStrategy(BaseRegisterActivity activity, FragmentLoginBinding binding, Function1 onInputChanged) {
        super(activity, binding, onInputChanged);
    }

    @Override
    public final void setupViews() {
        binding.linearGoogle.setVisibility(View.VISIBLE);
        binding.linearGoogle.setEnabled(true);
        binding.divider.setVisibility(View.VISIBLE);
    }
}
