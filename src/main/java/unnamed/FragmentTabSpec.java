/*
 * Holds one tab's tag, argument bundle and fragment class, plus a mutable fragment field.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FragmentTabSpec {
    public final String tag;
    public final Bundle args;
    /**
     * This is the only non-final field, and the constructor does not set it, so it stays null
     * until something assigns it.
     */
    public Fragment fragment;
    public final Class fragmentClass;

    public FragmentTabSpec(Bundle args, String tag, Class fragmentClass) {
        this.tag = tag;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }
}
