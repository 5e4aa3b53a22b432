/*
 * Reports and switches the light navigation bar by testing and setting bit 16 of the decor view's
 * system UI visibility, and adjusts window flags first when switching it on.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class Api30WindowController extends BaseWindowController {

    @Override
    public final boolean isLightNavigationBar() {
        return (window.getDecorView().getSystemUiVisibility() & 16) != 0;
    }

    @Override
    public final void setLightNavigationBar(final boolean light) {
        // Switching on clears one window flag and adds another before setting the bit. Switching
        // off only unsets the bit and leaves both window flags as they are.
        if (light) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
        } else {
            unsetSystemUiFlag(16);
        }
    }

    public Api30WindowController(final Window window, final View view) {
        super(window, view);
    }

}
