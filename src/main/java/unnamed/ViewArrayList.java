/*
 * Presents a View array as a fixed-size List backed directly by that array; the add and set
 * methods inherited from AbstractList throw UnsupportedOperationException.
 */
package unnamed;

import android.view.View;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ViewArrayList extends AbstractList implements RandomAccess {
    public final View[] views;

    public ViewArrayList(View[] views) {
        // The array is kept as given, so later writes to it show through the list.
        this.views = views;
    }

    @Override
    public final Object get(int i) {
        return this.views[i];
    }

    @Override
    public final int size() {
        return this.views.length;
    }

    // Compares by identity, not equals().
    @Override
    public final boolean contains(Object obj) {
        for (View view : this.views) {
            // A null argument matches any null slot in the array.
            if (view == obj) {
                return true;
            }
        }
        return false;
    }
}
