/*
 * Holds two static menu hooks whose bodies are empty, so calling either does nothing.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {
    public static void createMenu(MenuProvider menuProvider, Menu menu) {
    }

    public static void prepareMenu(final MenuProvider menuProvider, final Menu menu) {
    }
}
