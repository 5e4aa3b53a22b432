/*
 * Reads the login screen's three mode flags from a navigation bundle and keeps them as final
 * fields, each with a getter.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the login screen: sign-up or sign-in, opened from the intro (splash), phone or e-mail. */
public final class LoginFragmentArgs implements NavArgs {
    public final boolean signUp;
    public final boolean splash;
    public final boolean phone;

    public LoginFragmentArgs(boolean signUp, boolean splash, boolean phone) {
        this.signUp = signUp;
        this.splash = splash;
        this.phone = phone;
    }

    /**
     * If a key is missing, signUp and splash are false but phone is true, so a bundle without
     * "isPhone" opens the phone mode. The phone flag is read from the key "isPhone", not "phone".
     */
    public static LoginFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        return new LoginFragmentArgs(bundle.getBoolean("signUp", false), bundle.getBoolean("splash", false),
                bundle.getBoolean("isPhone", true));
    }

    public boolean isSignUp() {
        return signUp;
    }

    public boolean isSplash() {
        return splash;
    }

    public boolean isPhone() {
        return phone;
    }
}
