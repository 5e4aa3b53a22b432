/*
 * Immutable pairing of an integer id with a View.
 */
package unnamed;

import android.view.View;

public final class ViewWithId {
    public final int id;
    public final View view;

    public ViewWithId(int i, View view) {
        this.id = i;
        this.view = view;
    }
}
