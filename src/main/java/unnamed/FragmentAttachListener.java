/*
 * Forwards FragmentManager attach events to one fixed fragment: each attached fragment is passed
 * to the held fragment's onAttachFragment, and the manager argument is ignored.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // The parameter shadows the field, so this. is needed to call the held fragment rather
        // than the attached one.
        this.fragment.onAttachFragment(fragment);
    }
}
