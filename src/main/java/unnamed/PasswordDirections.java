package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.privazo.register.R;

import java.util.HashMap;

/**
 * Navigation to the password screen (PasswordFragmentArgs): the e-mail or phone, whether logging in
 * with a one-time code is offered too, the splash flag, and the server's message under "message".
 */
public final class PasswordDirections implements NavDirections {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public PasswordDirections(String emailOrPhone, boolean splash) {
        arguments.put("emailOrPhone", emailOrPhone);
        arguments.put("splash", splash);
        arguments.put("isOtp", true);
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_password;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("emailOrPhone", (String) arguments.get("emailOrPhone"));
        bundle.putBoolean("splash", (Boolean) arguments.get("splash"));
        bundle.putBoolean("isOtp", (Boolean) arguments.get("isOtp"));
        Object message = arguments.get("message");
        bundle.putString("message", message != null ? message.toString() : "");
        return bundle;
    }
}
