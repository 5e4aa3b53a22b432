/*
 * Routes a tap to navigation: the holder's activity is cast to MainActivityInterface, so a host
 * that does not implement it throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Tap on a shortcut of a shortcuts box: opens the shortcut's destination.
 */
public final class ShortcutItemListener implements ItemsAdapter.ItemListener {
    public final ShortcutsHolder holder;
    public final ArrayList<Shortcut> items;

    public ShortcutItemListener(ShortcutsHolder holder, ArrayList<Shortcut> items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public void onItemClicked(Object item, int position) {
        // Other item types do nothing; getDestination creates an empty Destination rather than
        // return null.
        if (item instanceof Shortcut) {
            ((MainActivityInterface) holder.activity).actOnBoxClicked(((Shortcut) item).getDestination());
        }
    }
}
