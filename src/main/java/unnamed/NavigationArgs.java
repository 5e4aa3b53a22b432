package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ir.privazo.register.R;

import java.util.HashMap;

/**
 * Navigation from the code screen of the forgotten-password flow to the new-password screen; the
 * accepted code travels under "code".
 */
public final class NavigationArgs implements NavDirections {
    public final HashMap<String, Object> values = new HashMap<>();

    @Override
    public final int getActionId() {
        return R.id.action_global_change_password;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        Object code = values.get("code");
        bundle.putString("code", code != null ? code.toString() : "");
        bundle.putBoolean("isProfile", false);
        return bundle;
    }
}
