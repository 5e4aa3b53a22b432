/*
 * Turns group dividers on or off for the given menu through Menu.setGroupDividerEnabled, a method
 * added in API level 28.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.DoNotInline;

public abstract class MenuDividerCompat {
    @DoNotInline
    public static void setDividerEnabled(Menu menu, boolean enabled) {
        menu.setGroupDividerEnabled(enabled);
    }
}
