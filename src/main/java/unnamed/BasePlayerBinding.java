/*
 * Holds the player controls' views for data binding so screens can reach each one by a typed
 * public field without looking it up. The subclass finds the views in the inflated layout and
 * hands them to the constructor; nothing here changes them afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;

/**
 * Data binding base of the player controls (PlayerControlsBinding): it declares no observed fields
 * and keeps the views in the order its subclass passes them.
 */
public abstract class BasePlayerBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, like progressBar and imgPlayButtonPointNext0, so callers get only View
     * methods from it unless they cast.
     */
    public final View viewFrame;
    public final TextView viewText1;
    public final Circle viewRewindHead;
    public final Circle viewRewindTrianglePlayerHead;
    public final Circle circle;
    public final Circle circle2;
    public final Circle circle3;
    public final ImageView imageView;
    public final LinearLayout linesOtherPlayer;
    public final ImageView imgPlayButtonPause;
    public final View progressBar;
    public final LinearLayout linesMainPlayer;
    public final View imgPlayButtonPointNext0;
    public final ImageView imgPlayButtonPointNext1;
    public final ImageView imgPlayButtonPointNext2;
    public final FrameLayout flPlayButtonNext;
    /**
     * Some field types differ from what their prefixes suggest: flPlayButtonPrevious and
     * ivBackword are Triangles, ivForward is a ConstraintLayout and clAudioController is an
     * ImageView. The declared type is what callers get.
     */
    public final Triangle flPlayButtonPrevious;
    public final Triangle ivBackword;
    public final ConstraintLayout ivForward;
    public final ImageView clAudioController;
    public final ImageView viewFrame2;

    /**
     * Each view argument is stored in the field of the same name. Many neighbouring parameters
     * share a type (three Circles in a row, several ImageViews), so passing them in another order
     * still compiles but binds the wrong views.
     */
    public BasePlayerBinding(Object bindingComponent, View root, View viewFrame, TextView viewText1, Circle viewRewindHead, Circle viewRewindTrianglePlayerHead, Circle circle, Circle circle2, Circle circle3, ImageView imageView, LinearLayout linesOtherPlayer, ImageView imgPlayButtonPause, View progressBar, LinearLayout linesMainPlayer, View imgPlayButtonPointNext0, ImageView imgPlayButtonPointNext1, ImageView imgPlayButtonPointNext2, FrameLayout flPlayButtonNext, Triangle flPlayButtonPrevious, Triangle ivBackword, ConstraintLayout ivForward, ImageView clAudioController, ImageView viewFrame2) {
        // ViewDataBinding's third argument is its count of observable local fields; 0 leaves
        // nothing to register for change callbacks.
        super(bindingComponent, root, 0);
        this.viewFrame = viewFrame;
        this.viewText1 = viewText1;
        this.viewRewindHead = viewRewindHead;
        this.viewRewindTrianglePlayerHead = viewRewindTrianglePlayerHead;
        this.circle = circle;
        this.circle2 = circle2;
        this.circle3 = circle3;
        this.imageView = imageView;
        this.linesOtherPlayer = linesOtherPlayer;
        this.imgPlayButtonPause = imgPlayButtonPause;
        this.progressBar = progressBar;
        this.linesMainPlayer = linesMainPlayer;
        this.imgPlayButtonPointNext0 = imgPlayButtonPointNext0;
        this.imgPlayButtonPointNext1 = imgPlayButtonPointNext1;
        this.imgPlayButtonPointNext2 = imgPlayButtonPointNext2;
        this.flPlayButtonNext = flPlayButtonNext;
        this.flPlayButtonPrevious = flPlayButtonPrevious;
        this.ivBackword = ivBackword;
        this.ivForward = ivForward;
        this.clAudioController = clAudioController;
        this.viewFrame2 = viewFrame2;
    }
}
