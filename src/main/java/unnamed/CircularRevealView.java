package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A view that draws a circular reveal with a scrim color and an overlay drawable.
 */
public interface CircularRevealView extends RevealDelegate {
    void buildCircularReveal();

    void destroyCircularReveal();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);
}
