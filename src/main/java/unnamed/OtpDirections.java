package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.privazo.register.R;

/**
 * Navigation to the one-time-code screen with the arguments OtpFragmentArgs reads: the e-mail or
 * phone the code went to, which flow it is (sign-up, forgotten password, login after a password
 * screen, password change from the profile), the new password for the change, and a message.
 */
public final class OtpDirections implements NavDirections {
    public final Bundle arguments = new Bundle();

    public OtpDirections(String emailOrPhone, boolean signUp, boolean splash, boolean forgetPass,
                         boolean isPassword, boolean isProfile, String password, String message) {
        arguments.putString("emailOrPhone", emailOrPhone);
        arguments.putBoolean("signUp", signUp);
        arguments.putBoolean("splash", splash);
        arguments.putBoolean("isForgetPass", forgetPass);
        arguments.putBoolean("isPassword", isPassword);
        arguments.putBoolean("isProfile", isProfile);
        arguments.putString("password", password != null ? password : " ");
        arguments.putString("message", message != null ? message : "");
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_otp;
    }

    @Override
    public final Bundle getArguments() {
        return arguments;
    }
}
