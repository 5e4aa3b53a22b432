/*
 * Holds the gesture overlay's views as final references, each set once by the constructor from
 * views the fragment has already found. The binding does no inflating or lookups of its own.
 * getRoot gives back the ConstraintLayout, the view that stands for the whole overlay.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import carbon.widget.ImageView;

/**
 * Views of the driving-mode gesture overlay (PlayerDrivingModeFragment binds them itself): back,
 * the two swipe sides with their icons and highlights, the tap highlight, the play state and the
 * touch area.
 */
public final class ControlBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgBack;
    public final AppCompatTextView tvLeftIcon;
    public final AppCompatTextView tvRightIcon;
    public final AppCompatTextView tvGuide;
    public final AppCompatTextView tvPlayState;
    /**
     * The side highlights use carbon's FrameLayout, while the touch area below uses the platform
     * FrameLayout, so the two types are not interchangeable.
     */
    public final carbon.widget.FrameLayout flLeftBackground;
    public final carbon.widget.FrameLayout flRightBackground;
    /**
     * carbon's ImageView, unlike the AppCompat image used for back.
     */
    public final ImageView imgTapBackground;
    public final View viewControlOverlay;
    public final FrameLayout flTouchArea;

    /**
     * References are stored as given, with no null checks.
     */
    public ControlBinding(ConstraintLayout root, AppCompatImageView imgBack, AppCompatTextView tvLeftIcon,
            AppCompatTextView tvRightIcon, AppCompatTextView tvGuide, AppCompatTextView tvPlayState,
            carbon.widget.FrameLayout flLeftBackground, carbon.widget.FrameLayout flRightBackground,
            ImageView imgTapBackground, View viewControlOverlay, FrameLayout flTouchArea) {
        this.root = root;
        this.imgBack = imgBack;
        this.tvLeftIcon = tvLeftIcon;
        this.tvRightIcon = tvRightIcon;
        this.tvGuide = tvGuide;
        this.tvPlayState = tvPlayState;
        this.flLeftBackground = flLeftBackground;
        this.flRightBackground = flRightBackground;
        this.imgTapBackground = imgTapBackground;
        this.viewControlOverlay = viewControlOverlay;
        this.flTouchArea = flTouchArea;
    }

    /**
     * Always returns the same root that the constructor received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
