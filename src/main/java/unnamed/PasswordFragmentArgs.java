/*
 * Holds the password screen's four navigation arguments and converts them to and from a Bundle.
 * fromBundle demands a non-null "emailOrPhone", defaults isOtp and splash to false and message to
 * "", and toBundle writes the same four keys back.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the password screen: the e-mail or phone to log in with, whether a one-time code is
 * offered as well (isOtp), whether the flow started from the intro (splash) and a message to show on
 * arrival.
 */
public final class PasswordFragmentArgs implements NavArgs {
    public final String emailOrPhone;
    public final boolean otp;
    public final boolean splash;
    public final String message;

    public PasswordFragmentArgs(String emailOrPhone, boolean otp, boolean splash, String message) {
        this.emailOrPhone = emailOrPhone;
        this.otp = otp;
        this.splash = splash;
        this.message = message;
    }

    public static PasswordFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(PasswordFragmentArgs.class.getClassLoader());
        // Two separate checks are needed because getString returns null both for a missing key and
        // for a key stored with null, and each case gets its own message.
        if (!bundle.containsKey("emailOrPhone")) {
            throw new IllegalArgumentException("Required argument \"emailOrPhone\" is missing and does not have an android:defaultValue");
        }
        String emailOrPhone = bundle.getString("emailOrPhone");
        if (emailOrPhone == null) {
            throw new IllegalArgumentException("Argument \"emailOrPhone\" is marked as non-null but was passed a null value.");
        }
        // An absent or null message becomes "", so after fromBundle getMessage is never null; the
        // constructor itself stores whatever it is given.
        String message = bundle.getString("message");
        return new PasswordFragmentArgs(emailOrPhone, bundle.getBoolean("isOtp", false),
                bundle.getBoolean("splash", false), message != null ? message : "");
    }

    public String getEmailOrPhone() {
        return emailOrPhone;
    }

    public boolean isOtp() {
        return otp;
    }

    public boolean getSplash() {
        return splash;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Uses the keys fromBundle reads, so fromBundle(args.toBundle()) gives back the same values,
     * except that a null message returns as "".
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("emailOrPhone", emailOrPhone);
        bundle.putBoolean("isOtp", otp);
        bundle.putBoolean("splash", splash);
        bundle.putString("message", message);
        return bundle;
    }
}
