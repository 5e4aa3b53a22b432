/*
 * Navigation arguments for a bottom sheet, read from a Bundle into a map of four required entries:
 * a non-null contact string and the signUp, splash and isPhone flags. fromBundle validates and
 * fills the map; the getters, equals, hashCode and toString then read it back by the same keys.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class DuplicateAccountBottomSheetArgs implements NavArgs {
    /**
     * Keys are the bundle key names; values are a String for contact and a Boolean for each flag.
     * Built with the no-arg constructor, the map starts empty.
     */
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static DuplicateAccountBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        DuplicateAccountBottomSheetArgs duplicateAccountBottomSheetFragmentArgs = new DuplicateAccountBottomSheetArgs();
        // Sets this class's loader on the bundle before any read, so unparcelled values resolve
        // against the app's classes.
        bundle.setClassLoader(DuplicateAccountBottomSheetArgs.class.getClassLoader());
        // Keys are checked in a fixed order, contact, signUp, splash, isPhone, and the first one
        // missing throws IllegalArgumentException naming that key; a bundle lacking both splash
        // and isPhone reports splash.
        if (bundle.containsKey("contact")) {
            String string = bundle.getString("contact");
            // A key that is present but holds null is rejected with its own message, separate from
            // the missing-key case.
            if (string != null) {
                duplicateAccountBottomSheetFragmentArgs.arguments.put("contact", string);
                if (bundle.containsKey("signUp")) {
                    duplicateAccountBottomSheetFragmentArgs.arguments.put("signUp", Boolean.valueOf(bundle.getBoolean("signUp")));

                    if (bundle.containsKey("splash")) {
                        duplicateAccountBottomSheetFragmentArgs.arguments.put("splash", Boolean.valueOf(bundle.getBoolean("splash")));

                        if (bundle.containsKey("isPhone")) {
                            duplicateAccountBottomSheetFragmentArgs.arguments.put("isPhone", Boolean.valueOf(bundle.getBoolean("isPhone")));

                            return duplicateAccountBottomSheetFragmentArgs;
                        }
                        throw new IllegalArgumentException("Required argument \"isPhone\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Required argument \"splash\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"signUp\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"contact\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"contact\" is missing and does not have an android:defaultValue");
    }

    public final String getContact() {
        return (String) this.arguments.get("contact");
    }

    public final boolean isPhone() {
        // Unboxes the stored Boolean, so on a map without this key the unboxing throws
        // NullPointerException; instances from fromBundle always hold all four keys.
        return ((Boolean) this.arguments.get("isPhone")).booleanValue();
    }

    public final boolean isSignUp() {
        return ((Boolean) this.arguments.get("signUp")).booleanValue();
    }

    public final boolean isSplash() {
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
        DuplicateAccountBottomSheetArgs duplicateAccountBottomSheetFragmentArgs = (DuplicateAccountBottomSheetArgs) obj;
        // Each key is compared first by presence and then by value, contact with null-safe equals
        // and each flag by its unboxed boolean.
        if (this.arguments.containsKey("contact") != duplicateAccountBottomSheetFragmentArgs.arguments.containsKey("contact")) {
            return false;
        }
        if (getContact() != null) {
            if (!getContact().equals(duplicateAccountBottomSheetFragmentArgs.getContact())) {
                return false;
            }
        } else if (duplicateAccountBottomSheetFragmentArgs.getContact() != null) {
            return false;
        }
        if (this.arguments.containsKey("signUp") != duplicateAccountBottomSheetFragmentArgs.arguments.containsKey("signUp")) {
            return false;
        }
        if (isSignUp() != duplicateAccountBottomSheetFragmentArgs.isSignUp()) {
            return false;
        }
        if (this.arguments.containsKey("splash") != duplicateAccountBottomSheetFragmentArgs.arguments.containsKey("splash")) {
            return false;
        }
        if (isSplash() != duplicateAccountBottomSheetFragmentArgs.isSplash()) {
            return false;
        }
        if (this.arguments.containsKey("isPhone") != duplicateAccountBottomSheetFragmentArgs.arguments.containsKey("isPhone")) {
            return false;
        }
        if (isPhone() != duplicateAccountBottomSheetFragmentArgs.isPhone()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 to contact's hash, then folds in each flag as 1 or 0 with a factor of 31; a null
        // contact with all flags false gives 31 × 31 × 31 × 31 = 923521.
        return (((((((((getContact() != null ? getContact().hashCode() : 0) + 31) * 31) + (isSignUp() ? 1 : 0)) * 31) + (isSplash() ? 1 : 0)) * 31) + (isPhone() ? 1 : 0)));
    }

    @Override
    public final String toString() {
        return "DuplicateAccountBottomSheetArgs{contact=" + getContact() + ", signUp=" + isSignUp() + ", splash=" + isSplash() + ", isPhone=" + isPhone() + "}";
    }
}
