/*
 * Describes a navigation action that carries three boolean flags as its arguments. The constructor
 * fills a map with all three keys, the getters unbox values from that map, and getArguments copies
 * the map into a Bundle. equals, hashCode and toString are all built from the same three flags and
 * the fixed action id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionLoginFragmentSelf implements NavDirections {
    /**
     * Keyed by argument name; the constructor always stores all three keys, so the getters find
     * every key present.
     */
    public final HashMap arguments;

    public ActionLoginFragmentSelf(boolean z, boolean z2, boolean z3) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("signUp", Boolean.valueOf(z));
        hashMap.put("splash", Boolean.valueOf(z2));
        hashMap.put("isPhone", Boolean.valueOf(z3));
    }

    public final boolean isPhone() {
        return ((Boolean) this.arguments.get("isPhone")).booleanValue();
    }

    public final boolean isSignUp() {
        return ((Boolean) this.arguments.get("signUp")).booleanValue();
    }

    public final boolean isSplash() {
        return ((Boolean) this.arguments.get("splash")).booleanValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ActionLoginFragmentSelf.class == obj.getClass()) {
            final ActionLoginFragmentSelf actionLoginFragmentSelf = (ActionLoginFragmentSelf) obj;
            // Two instances are equal when each flag is present on both sides with the same value;
            // the action id is not compared because it is the same for every instance.
            return this.arguments.containsKey("signUp") == actionLoginFragmentSelf.arguments.containsKey("signUp") && isSignUp() == actionLoginFragmentSelf.isSignUp() && this.arguments.containsKey("splash") == actionLoginFragmentSelf.arguments.containsKey("splash") && isSplash() == actionLoginFragmentSelf.isSplash() && this.arguments.containsKey("isPhone") == actionLoginFragmentSelf.arguments.containsKey("isPhone") && isPhone() == actionLoginFragmentSelf.isPhone();
        }
        return false;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Fixed identifier of this action; hashCode and toString use the same value.
        return 2131361933;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only if present, so a map lacking a key yields a Bundle lacking it.
        if (this.arguments.containsKey("signUp")) {
            bundle.putBoolean("signUp", ((Boolean) this.arguments.get("signUp")).booleanValue());
        }
        if (this.arguments.containsKey("splash")) {
            bundle.putBoolean("splash", ((Boolean) this.arguments.get("splash")).booleanValue());
        }
        if (this.arguments.containsKey("isPhone")) {
            bundle.putBoolean("isPhone", ((Boolean) this.arguments.get("isPhone")).booleanValue());
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the flags in the order signUp, splash, isPhone; for true, false, true:
        // ((1+31)*31+0)*31+1 = 30753, times 31 is 953343, plus the action id gives 2132315276.
        return ((((((isSignUp() ? 1 : 0) + 31) * 31) + (isSplash() ? 1 : 0)) * 31) + (isPhone() ? 1 : 0)) * 31 + 2131361933;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionLoginFragmentSelf(actionId=2131361933){signUp=" + isSignUp() + ", splash=" + isSplash() + ", isPhone=" + isPhone() + "}";
    }
}
