/*
 * Click listener that in every mode handles each click by calling b() on the button's K field,
 * since both switch branches are identical.
 */
package unnamed;

import android.view.View;

import carbon.widget.FloatingActionButton;

public final class FabClickListener implements View.OnClickListener {
    public final int mode;
    public final FloatingActionButton button;

    public FabClickListener(FloatingActionButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                button.K.b();
                return;
            default:
                button.K.b();
                return;
        }
    }
}
