package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the new-password screen: opened from the profile, or with the code of a forgotten password. */
public final class ChangePasswordFragmentArgs implements NavArgs {
    public final boolean isProfile;
    public final String code;

    public ChangePasswordFragmentArgs(boolean isProfile, String code) {
        this.isProfile = isProfile;
        this.code = code;
    }

    public static ChangePasswordFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
        String code = bundle.getString("code");
        return new ChangePasswordFragmentArgs(bundle.getBoolean("isProfile", false), code != null ? code : "");
    }

    public boolean getIsProfile() {
        return isProfile;
    }

    public String getCode() {
        return code;
    }
}
