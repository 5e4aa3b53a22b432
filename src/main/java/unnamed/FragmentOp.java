/*
 * Holds one fragment operation: a command number, its fragment, four animation values, a
 * back-stack flag and lifecycle states before and after. The two-argument constructor leaves
 * backStack false and the three-argument one sets it true, ignoring its third value; both start
 * the old and new state at RESUMED, while the empty constructor leaves every field at its default.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class FragmentOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int cmd;
    public Fragment fragment;
    public boolean backStack;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;

    public FragmentOp(int i, Fragment fragment2) {
        this.cmd = i;
        this.fragment = fragment2;
        this.backStack = false;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.oldState = state;
        this.newState = state;
    }

    public FragmentOp(int i, Fragment fragment2, int variant) {
        this.cmd = i;
        this.fragment = fragment2;
        this.backStack = true;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.oldState = state;
        this.newState = state;
    }

    public FragmentOp() {
    }
}
