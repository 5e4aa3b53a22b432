/*
 * A plain mutable holder for a row's parent and container groups, its selected and expanded flags,
 * and its index and count; it has no logic.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewHolderState {
    public ViewGroup parent;
    public boolean selected;
    public ViewGroup container;
    public boolean expanded;
    public int index;
    public int count;
}
