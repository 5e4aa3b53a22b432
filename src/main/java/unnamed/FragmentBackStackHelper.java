/*
 * Two static hooks that take a back-stack listener, a fragment and a resumed flag; both bodies are
 * empty, so calling them has no effect.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentBackStackHelper {
    public static void addBackStackListener(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isResumed) {}
    public static void removeBackStackListener(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean isResumed) {}
}
