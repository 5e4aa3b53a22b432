/*
 * Callback contract for item views: one method takes the view alone, the other also takes its
 * position.
 */
package unnamed;

import android.view.View;

public abstract class ItemEventListener {
    public abstract void onItemView(View view);

    public abstract void onItemViewAt(int i, View view);
}
