package unnamed;

import android.view.View;

/**
 * Told when a row of a list is tapped (ClickableViewHolder reports its adapter position and the
 * tapped view).
 */
public interface ListAdapter2 {
    void onItemClick(int position, View view);
}
