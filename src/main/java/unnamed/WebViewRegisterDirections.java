package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class WebViewRegisterDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_multipleDeviceBottomSheetToRegisterWebViewFragment;
    }

    /**
     * URL must be non-null or IllegalArgumentException is thrown. TYPE is always 2.
     */
    public WebViewRegisterDirections(String str, boolean z) {
        if (str != null) {
            this.arguments.put("URL", str);
            this.arguments.put("TYPE", 2);
            this.arguments.put("splash", Boolean.valueOf(z));
            return;
        }
        throw new IllegalArgumentException("Argument \"URL\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Only keys present in the map are copied. The constructor sets all three, so the Bundle
        // always has them.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("URL")) {
            bundle.putString("URL", (String) this.arguments.get("URL"));
        }
        if (this.arguments.containsKey("TYPE")) {
            bundle.putInt("TYPE", ((Integer) this.arguments.get("TYPE")).intValue());
        }
        if (this.arguments.containsKey("splash")) {
            bundle.putBoolean("splash", ((Boolean) this.arguments.get("splash")).booleanValue());
        }
        return bundle;
    }

    public final String getUrl() {
        return (String) this.arguments.get("URL");
    }

    public final int getType() {
        // Unboxes directly, so it relies on the constructor having stored TYPE. The same holds for
        // getSplash.
        return ((Integer) this.arguments.get("TYPE")).intValue();
    }

    public final boolean getSplash() {
        return ((Boolean) this.arguments.get("splash")).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebViewRegisterDirections webViewRegisterDirections = (WebViewRegisterDirections) obj;
        if (this.arguments.containsKey("URL") != webViewRegisterDirections.arguments.containsKey("URL")) {
            return false;
        }
        if (getUrl() != null) {
            if (!getUrl().equals(webViewRegisterDirections.getUrl())) {
                return false;
            }
        } else if (webViewRegisterDirections.getUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("TYPE") != webViewRegisterDirections.arguments.containsKey("TYPE")) {
            return false;
        }
        // equals omits the action id, but it is the same for every instance, so equal objects
        // still hash alike.
        if (getType() != webViewRegisterDirections.getType() || this.arguments.containsKey("splash") != webViewRegisterDirections.arguments.containsKey("splash") || getSplash() != webViewRegisterDirections.getSplash()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getUrl() != null) {
            i = getUrl().hashCode();
        } else {
            i = 0;
        }
        // Combines URL hash, type, splash (1 or 0) and action id with factor 31. A null URL
        // contributes 0.
        return ((((((i + 31) * 31) + getType()) * 31) + (getSplash() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionMultipleDeviceBottomSheetToRegisterWebViewFragment(actionId=" + getActionId() + "){URL=" + getUrl() + ", TYPE=" + getType() + ", splash=" + getSplash() + "}";
    }
}
