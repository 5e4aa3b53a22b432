package unnamed;

import android.view.View;

/** Told when an item of a list (a comment, a shortcut tag) is tapped: its position and view. */
public interface OnItemClickListener extends ListAdapter2 {
    @Override
    void onItemClick(int position, View view);
}
