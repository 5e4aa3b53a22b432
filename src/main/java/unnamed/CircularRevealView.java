/*
 * Declares what a view needs for a Material circular reveal: building and destroying the reveal,
 * getting and setting its RevealInfo, and setting the scrim color and overlay drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public interface CircularRevealView extends CircularRevealHelper.Delegate {
    void buildCircularReveal();

    void destroyCircularReveal();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);
}
