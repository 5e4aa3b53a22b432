/*
 * Turns taps on the highlight menu into colour changes or a dismiss; every colour change goes
 * through pick, which asks the controller's callback before moving the highlight.
 */
package unnamed;

import android.view.View;

import ir.privazo.privazo_epub.view.Circle;

/**
 * The PDF highlight menu's buttons: 0 a colour circle (the colour is picked), 1/5 the previous
 * colour, 2/4 the next colour, 3 closes the menu.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final ReaderPopupController controller;
    public final int kind;

    public PopupClickListener(ReaderPopupController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ReaderPopupController c = controller;
        switch (kind) {
            case 0:
                // Matches the tapped view to a circle by identity; a view that is no circle does
                // nothing.
                for (int i = 0; i < c.circles.length; i++) {
                    if (c.circles[i] == view) {
                        pick(i);
                        return;
                    }
                }
                return;
            case 1:
            case 5:
                // No wrap-around: from index 0 this asks for -1, which pick drops.
                pick(c.selectedIndex - 1);
                return;
            case 2:
            case 4:
                pick(c.selectedIndex + 1);
                return;
            default:
                c.popup.dismiss();
        }
    }

    private void pick(int index) {
        ReaderPopupController c = controller;
        // With five circles, index 4 plus one gives 5, which is dropped here.
        if (c.compact || index < 0 || index >= c.circles.length || c.circles[index] == null) {
            return;
        }
        // The highlight moves only when the callback accepts the colour.
        if (c.callback.onColorPicked(index)) {
            for (Circle circle : c.circles) {
                circle.unhighlight();
            }
            c.selectedIndex = index;
            c.circles[index].highlight();
        }
    }
}
