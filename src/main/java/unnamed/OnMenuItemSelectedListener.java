package unnamed;

import android.view.MenuItem;

public interface OnMenuItemSelectedListener {
    /**
     * Receives the selected menu item and reports the result as a boolean.
     */
    boolean onOptionSelected(MenuItem menuItem);
}
