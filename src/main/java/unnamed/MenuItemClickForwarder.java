/*
 * Toolbar menu listener that passes each clicked item on to a wrapped delegate.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickForwarder implements Toolbar.OnMenuItemClickListener {
    public final androidx.appcompat.app.k delegate;

    public MenuItemClickForwarder(androidx.appcompat.app.k delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Forwards the item with 0 as the first argument. The boolean returned tells the toolbar
        // whether the click was handled.
        return this.delegate.c.onMenuItemSelected(0, menuItem);
    }
}
