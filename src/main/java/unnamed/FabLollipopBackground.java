/*
 * Gives a floating action button its shadow through the platform's own elevation and translationZ
 * rather than a drawn shadow. setBackgroundInternal builds the content background as a
 * RippleDrawable over the tint drawable, with a border stroke layered beneath when a border width
 * is given. setElevations installs a StateListAnimator that maps button states to elevation and
 * translationZ; on API 21 it installs none, and onStateChanged sets the values directly. Padding
 * either defers to the superclass, when the view's k flag is set, or centres the button within the
 * minimum touch size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabLollipopBackground extends FabShadowImpl {
    public FabLollipopBackground(FloatingActionButton floatingActionButton, BackDelegate2 backDelegate2) {
        super(floatingActionButton, backDelegate2);
    }

    @Override // unnamed.FabShadowImpl
    public final float getElevation() {
        return this.fab.getElevation();
    }

    @Override // unnamed.FabShadowImpl
    public final void getPadding(Rect rect) {
        // With the view's k flag set, padding comes from the superclass, and shouldAddPadding
        // reports true as well.
        if (((FloatingActionButton) this.shadowViewDelegate.view).k) {
            super.getPadding(rect);
            return;
        }
        if (this.addPadding && this.fab.getSizeDimension() < this.minSize) {
            // Center the button inside the minimum touch target size.
            int inset = (this.minSize - this.fab.getSizeDimension()) / 2;
            // Example: minSize 48 and size 40 give an inset of 4 on each side; with size 41 the
            // odd pixel is dropped by integer division and the inset is 3.
            rect.left = inset;
            rect.top = inset;
            rect.right = inset;
            rect.bottom = inset;
            return;
        }
        rect.left = 0;
        rect.top = 0;
        rect.right = 0;
        rect.bottom = 0;
    }

    @Override // unnamed.FabShadowImpl
    public final void onAttachedToWindow() {
        updatePadding();
    }

    /**
     * Empty here, as is onPreDraw: this class draws no shadow itself, since the view's elevation
     * provides it.
     */
    @Override // unnamed.FabShadowImpl
    public final void onCompatShadowChanged() {
    }

    @Override // unnamed.FabShadowImpl
    public final void onPreDraw() {
    }

    @Override // unnamed.FabShadowImpl
    public final void setBackgroundInternal(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        // checkNotNull throws a NullPointerException if no shape appearance has been set, so one
        // must exist before the background is built.
        FabTintDrawable fabTintDrawable = new FabTintDrawable((ShapeAppearanceModel) Preconditions.checkNotNull(this.shapeAppearance));
        this.tintDrawable = fabTintDrawable;
        fabTintDrawable.setTintList(backgroundTint);
        // A null mode leaves the tint drawable's default mode in place.
        if (backgroundTintMode != null) {
            this.tintDrawable.setTintMode(backgroundTintMode);
        }
        this.tintDrawable.initialize(this.fab.getContext());
        Drawable drawable;
        // Only a positive border width adds the stroke layer; zero or less leaves borderDrawable
        // null and uses the tint drawable alone.
        if (borderWidth > 0) {
            Context context = this.fab.getContext();
            RippleStrokeDrawable rippleStrokeDrawable = new RippleStrokeDrawable((ShapeAppearanceModel) Preconditions.checkNotNull(this.shapeAppearance));
            int color = ContextCompat.getColor(context, 2131100184);
            int color2 = ContextCompat.getColor(context, 2131100183);
            int color3 = ContextCompat.getColor(context, 2131100181);
            int color4 = ContextCompat.getColor(context, 2131100182);
            rippleStrokeDrawable.firstStrokeColor = color;
            rippleStrokeDrawable.secondStrokeColor = color2;
            rippleStrokeDrawable.thirdStrokeColor = color3;
            rippleStrokeDrawable.fourthStrokeColor = color4;
            // Stroke width is the border width times 1.3333, so a width of 3 gives a stroke of
            // about 4.0; the paint is only touched when the width changes.
            if (rippleStrokeDrawable.borderWidth != borderWidth) {
                rippleStrokeDrawable.borderWidth = borderWidth;
                rippleStrokeDrawable.strokePaint.setStrokeWidth(borderWidth * 1.3333f);
                rippleStrokeDrawable.dirty = true;
                rippleStrokeDrawable.invalidateSelf();
            }
            if (backgroundTint != null) {
                // Takes the tint colour for the drawable's current state, keeping the previous
                // colour when the list has none for that state.
                rippleStrokeDrawable.currentTintColor = backgroundTint.getColorForState(rippleStrokeDrawable.getState(), rippleStrokeDrawable.currentTintColor);
            }
            rippleStrokeDrawable.borderTint = backgroundTint;
            rippleStrokeDrawable.dirty = true;
            rippleStrokeDrawable.invalidateSelf();
            this.borderDrawable = rippleStrokeDrawable;
            // LayerDrawable draws layers in array order, so the tint drawable is painted over the
            // border.
            Drawable[] drawableArr = {(Drawable) Preconditions.checkNotNull(this.borderDrawable), (Drawable) Preconditions.checkNotNull(this.tintDrawable)};
            drawable = new LayerDrawable(drawableArr);
        } else {
            this.borderDrawable = null;
            drawable = this.tintDrawable;
        }
        // The same ripple becomes both rippleDrawable and the content background, which lets
        // setRippleColor recolour it in place later.
        RippleDrawable rippleDrawable = new RippleDrawable(RippleColorHelper.toRippleColor(rippleColor), drawable, null);
        this.rippleDrawable = rippleDrawable;
        this.contentBackground = rippleDrawable;
    }

    @Override // unnamed.FabShadowImpl
    public final void setElevations(float baseElevation, float hoveredTranslation, float pressedTranslation) {
        // On API 21 no StateListAnimator is installed; the drawable state is refreshed, and
        // onStateChanged, which acts only on that level, sets elevation and translationZ itself.
        if (Build.VERSION.SDK_INT == 21) {
            this.fab.refreshDrawableState();
        } else {
            // A StateListAnimator uses the first added state set that matches, so pressed wins
            // over hover and focus, plain enabled must follow them, and the empty set comes last
            // as the fallback for a disabled button.
            StateListAnimator stateListAnimator = new StateListAnimator();
            stateListAnimator.addState(FabShadowImpl.PRESSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, pressedTranslation));
            stateListAnimator.addState(FabShadowImpl.HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredTranslation));
            stateListAnimator.addState(FabShadowImpl.FOCUSED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredTranslation));
            stateListAnimator.addState(FabShadowImpl.HOVERED_ENABLED_STATE_SET, createElevationAnimator(baseElevation, hoveredTranslation));
            AnimatorSet animatorSet = new AnimatorSet();
            ArrayList arrayList = new ArrayList();
            // In the enabled state elevation jumps to baseElevation at once, then the steps run
            // one after another.
            arrayList.add(ObjectAnimator.ofFloat(this.fab, "elevation", baseElevation).setDuration(0L));
            // On API 22 to 24 a 100 ms step animating translationZ to its current value is
            // inserted, holding the lift before it falls to 0.
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 24) {
                FloatingActionButton floatingActionButton = this.fab;
                arrayList.add(ObjectAnimator.ofFloat(floatingActionButton, View.TRANSLATION_Z, floatingActionButton.getTranslationZ()).setDuration(100L));
            }
            arrayList.add(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, 0.0f).setDuration(100L));
            animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
            animatorSet.setInterpolator(FabShadowImpl.ELEVATION_ANIM_INTERPOLATOR);
            stateListAnimator.addState(FabShadowImpl.ENABLED_STATE_SET, animatorSet);
            stateListAnimator.addState(FabShadowImpl.EMPTY_STATE_SET, createElevationAnimator(0.0f, 0.0f));
            this.fab.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override // unnamed.FabShadowImpl
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable drawable = this.rippleDrawable;
        // A RippleDrawable built by setBackgroundInternal is recoloured in place; any other
        // background falls back to the superclass.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleColorHelper.toRippleColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override // unnamed.FabShadowImpl
    public final boolean shouldAddPadding() {
        // Mirrors the branches of getPadding: the k flag, or an undersized button with addPadding
        // on, means padding is needed.
        if (((FloatingActionButton) this.shadowViewDelegate.view).k) {
            return true;
        }
        return this.addPadding && this.fab.getSizeDimension() < this.minSize;
    }

    @Override // unnamed.FabShadowImpl
    public final void onStateChanged(int[] state) {
        // Only API 21 sets values here; later levels rely on the StateListAnimator from
        // setElevations.
        if (Build.VERSION.SDK_INT == 21) {
            if (this.fab.isEnabled()) {
                this.fab.setElevation(this.elevation);
                // Pressed takes precedence over focused or hovered; anything else rests at
                // translationZ 0.
                if (this.fab.isPressed()) {
                    this.fab.setTranslationZ(this.pressedTranslationZ);
                    return;
                }
                if (this.fab.isFocused() || this.fab.isHovered()) {
                    this.fab.setTranslationZ(this.hoveredTranslationZ);
                    return;
                }
                this.fab.setTranslationZ(0.0f);
                return;
            }
            // A disabled button lies flat, with elevation and translationZ both 0.
            this.fab.setElevation(0.0f);
            this.fab.setTranslationZ(0.0f);
        }
    }

    public final AnimatorSet createElevationAnimator(float elevationValue, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation is set at once with duration 0 while translationZ animates to its target over
        // 100 ms in parallel, both under the shared elevation interpolator.
        Animator duration = ObjectAnimator.ofFloat(this.fab, "elevation", elevationValue).setDuration(0L);
        animatorSet.play(duration).with(ObjectAnimator.ofFloat(this.fab, View.TRANSLATION_Z, translationZ).setDuration(100L));
        animatorSet.setInterpolator(FabShadowImpl.ELEVATION_ANIM_INTERPOLATOR);
        return animatorSet;
    }
}
