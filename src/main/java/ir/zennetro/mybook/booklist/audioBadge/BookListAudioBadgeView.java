/*
 * Round badge for a book-list row that shows either an image or a spinning progress wheel, both
 * stacked in one FrameLayout. The TextEditorListener callbacks drive it: setFocusState switches to
 * the spinner and clears any image request, while onTextCleared and onEditingFinished (which
 * replaceText calls) bring the image back and load one of two drawables. A separate
 * AudioModeController has its listener registered only while the view is both attached and
 * visible, and setAnimatable, the attach and detach hooks and setVisibility keep that pairing.
 * applyTheme paints the oval background and colors both children.
 */
package ir.zennetro.mybook.booklist.audioBadge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import ir.zennetro.presentation.LProgressWheel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils3;
import unnamed.AudioModeController;
import unnamed.ImageLoadListener;
import unnamed.TextEditorListener;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@StabilityInferred(parameters = 0)
public final class BookListAudioBadgeView extends FrameLayout implements TextEditorListener {
    /**
     * Its listener is registered only while the view is attached and visible. The field may be
     * null, and every use checks for that.
     */
    public AudioModeController animatable;
    /**
     * Color shared by the spinner bar and the image tint; applyTheme resets it from the same color
     * resource.
     */
    public int barColor;
    public final AppCompatImageView imageView;
    public final LProgressWheel progressWheel;

    @Override
    public void replaceText(SpannableStringBuilder text, SpannableStringBuilder subText, int state) {
        onEditingFinished();
    }

    @Override
    public void onTextCleared() {
        // The spinner is hidden and the image is shown before the new image loads.
        this.progressWheel.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        AppUtils3.getGlideRequestManager(getContext()).load(2131231372).listener(new ImageLoadListener(this, 1)).into(this.imageView);
    }

    /**
     * When the view is attached, the old controller is unregistered first, since the attach or
     * visibility hooks may have registered it. The new one registers at once only if the view is
     * attached and visible; otherwise onAttachedToWindow or setVisibility registers it later.
     */
    public final void setAnimatable(AudioModeController audioModeController) {
        if (isAttachedToWindow()) {
            AudioModeController audioModeController2 = this.animatable;
            if (audioModeController2 != null) {
                audioModeController2.unregisterListener();
            }
        }
        this.animatable = audioModeController;
        if (!isAttachedToWindow() || getVisibility() != View.VISIBLE || audioModeController == null) {
            return;
        }
        audioModeController.registerListener();
    }

    @Override
    public void onEditingFinished() {
        this.progressWheel.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        AppUtils3.getGlideRequestManager(getContext()).load(2131231373).listener(new ImageLoadListener(this, 1)).into(this.imageView);
    }

    /** Back to the idle badge (no spinner, the idle image) before the row binds another book. */
    public final void reset() {
        onTextCleared();
    }

    /**
     * Unlike the other switches this loads nothing: it reveals whatever the image view already
     * holds and restores full opacity.
     */
    public final void showImage() {
        this.progressWheel.setVisibility(View.GONE);
        this.imageView.setVisibility(View.VISIBLE);
        setAlpha(1.0f);
    }

    /**
     * Fills an oval (GradientDrawable shape 1 is OVAL) with the theme's resolved color, strokes it
     * 1 dp in the bar color, and applies the bar color to the spinner and the image tint. The
     * outline is invalidated because the BACKGROUND outline provider follows this new drawable.
     */
    public final void applyTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.barColor = ContextCompat.getColor(getContext(), 2131100362);
        Context context = getContext();
        int backgroundColor = appTheme.resolveValue37(context);
        int color = ContextCompat.getColor(context, 2131100362);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setStroke(AppUtils3.dpToPx(1.0f, context), color);
        setBackground(gradientDrawable);
        this.progressWheel.setBarColor(this.barColor);
        ColorStateList valueOf = ColorStateList.valueOf(this.barColor);
        ImageViewCompat.setImageTintList(this.imageView, valueOf);
        invalidateOutline();
    }

    public void setBuyTitle(String str) {
    }

    /**
     * Both flags are ignored.
     */
    @Override
    public void setFocusState(boolean z, boolean z2) {
        // Any image request still running for the badge is cancelled before the spinner shows.
        AppUtils3.getGlideRequestManager(getContext()).clear(this.imageView);
        this.progressWheel.setBarColor(this.barColor);
        this.progressWheel.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public View getRootView() {
        return super.getRootView();
    }

    /**
     * Registers only when visible; a hidden badge waits for setVisibility(VISIBLE).
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getVisibility() == View.VISIBLE) {
            AudioModeController audioModeController = this.animatable;
            if (audioModeController != null) {
                audioModeController.registerListener();
            }
        }
    }

    /**
     * Unregisters before the superclass detach, whatever the current visibility, which pairs with
     * the registration done on attach.
     */
    @Override
    public final void onDetachedFromWindow() {
        AudioModeController audioModeController = this.animatable;
        if (audioModeController != null) {
            audioModeController.unregisterListener();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Zero or negative sizes are skipped; otherwise the outline is refreshed so the oval clip
     * matches the new bounds.
     */
    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (i <= 0 || i2 <= 0) {
            return;
        }
        invalidateOutline();
    }

    /**
     * Only VISIBLE counts as shown, while INVISIBLE and GONE both count as hidden. Going from
     * shown to hidden unregisters before the change, and going from hidden to shown registers
     * after it, in both cases only while attached. For example, VISIBLE to GONE unregisters, and
     * GONE to INVISIBLE does nothing.
     */
    @Override
    public void setVisibility(int i) {
        boolean z;
        boolean z2 = true;
        if (getVisibility() == View.VISIBLE) {
            z = true;
        } else {
            z = false;
        }
        if (i != 0) {
            z2 = false;
        }
        if (isAttachedToWindow() && z && !z2) {
            AudioModeController audioModeController = this.animatable;
            if (audioModeController != null) {
                audioModeController.unregisterListener();
            }
        }
        super.setVisibility(i);
        if (!isAttachedToWindow() || z || !z2) {
            return;
        }
        AudioModeController audioModeController2 = this.animatable;
        if (audioModeController2 != null) {
            audioModeController2.registerListener();
        }
    }

    public BookListAudioBadgeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BookListAudioBadgeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        appCompatImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image fills the badge, and the spinner sits 20 dp square in the center.
        appCompatImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.imageView = appCompatImageView;
        LProgressWheel lProgressWheel = new LProgressWheel(context);
        int dpToPx = AppUtils3.dpToPx(20.0f, context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
        layoutParams.gravity = Gravity.CENTER;
        lProgressWheel.setLayoutParams(layoutParams);
        lProgressWheel.setBarWidth(AppUtils3.dpToPx(1.0f, context));
        lProgressWheel.setIndeterminate(true);
        // The spinner stays hidden until setFocusState shows it.
        lProgressWheel.setVisibility(View.GONE);
        this.progressWheel = lProgressWheel;
        this.barColor = ContextCompat.getColor(context, 2131100362);
        // The image is added first so the spinner draws on top of it.
        addView(this.imageView);
        addView(this.progressWheel);
        // Children are clipped to the outline of the oval background (applyTheme sets it), so the
        // image cannot draw past the badge shape.
        setClipToOutline(true);
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        // This runs last because applyTheme styles imageView and progressWheel, which must already
        // be assigned.
        applyTheme(currentTheme);
    }
}
