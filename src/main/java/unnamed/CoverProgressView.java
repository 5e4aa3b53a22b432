/*
 * Shows a book cover with centred overlay widgets stacked on it and switches among a fixed set of
 * visual states. initialize creates the cover, a progress bar, a spinner and two icons, and adds
 * them to the frame. It then calls showError, so every overlay starts hidden. Each show or hide
 * method sets the visibility of each overlay it touches and records a numeric code in state, which
 * getState returns. Attaching to a window calls the subclass's startAnimation2, and detaching
 * calls stopAnimation2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;

public abstract class CoverProgressView extends LoaderView {
    public BookCoverImageView bookCover;
    public ProgressBar progressBar;
    public LProgressWheel spinner;
    public ImageView secondaryImage;
    public ImageView placeholderImage;
    /**
     * Current visual state code: 0 for error or cleared, 1 idle, 2 loading, 3 after hideLoading, 5
     * success; this class never assigns 4.
     */
    public int state = 0;

    public CoverProgressView(Context context) {
        super(context);
        // The inflater is filled only while still null; initialize inflates the progress bar
        // through LayoutInflater.from rather than through this field.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }
        initialize(context);
    }

    /**
     * Unlike the single-context constructor, this one and the next only call the superclass
     * constructor.
     */
    public CoverProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public CoverProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void startAnimation2();

    public abstract void stopAnimation2();

    /**
     * Final, so subclasses can't override the window callbacks and instead supply startAnimation2
     * and stopAnimation2.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.startAnimation2();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopAnimation2();
    }

    /**
     * resetView and clearView both go straight to the error state, code 0, hiding every overlay.
     */
    public final void resetView() {
        this.showError();
    }

    public final void clearView() {
        this.showError();
    }

    @Override
    public final void initialize(Context context) {
        this.bookCover = new BookCoverImageView(context);
        this.progressBar = (ProgressBar)LayoutInflater.from(context).inflate(2131559011, null);
        this.spinner = new LProgressWheel(context);
        this.placeholderImage = new ImageView(context);
        this.secondaryImage = new ImageView(context);
        // The spinner is a centred 20dp square with a white 1dp bar that spins indeterminately.
        FrameLayout.LayoutParams layoutParams = new carbon.widget.FrameLayout.LayoutParams(DeviceUtils.dpToPixelsWithContext(20.0f, context), DeviceUtils.dpToPixelsWithContext(20.0f, context));
        layoutParams.gravity = Gravity.CENTER;
        this.spinner.setBarColor(Color.WHITE);
        this.spinner.setBarWidth(DeviceUtils.dpToPixelsWithContext(1.0f, context));
        this.spinner.setLayoutParams(layoutParams);
        this.spinner.setIndeterminate(true);
        // A new params object is built here rather than mutating the spinner's; both icons then
        // share this single centred 50dp instance.
        layoutParams = new carbon.widget.FrameLayout.LayoutParams(DeviceUtils.dpToPixelsWithContext(50.0f, context), DeviceUtils.dpToPixelsWithContext(50.0f, context));
        layoutParams.gravity = Gravity.CENTER;
        this.placeholderImage.setLayoutParams(layoutParams);
        this.secondaryImage.setLayoutParams(layoutParams);
        this.placeholderImage.setImageResource(2131231436);
        this.placeholderImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.secondaryImage.setImageResource(2131231434);
        this.secondaryImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams progressParams = new carbon.widget.FrameLayout.LayoutParams(DeviceUtils.dpToPixelsWithContext(48.0f, context), DeviceUtils.dpToPixelsWithContext(48.0f, context));
        progressParams.gravity = Gravity.CENTER;
        this.progressBar.setLayoutParams(progressParams);
        // The cover fills the whole view.
        this.bookCover.setLayoutParams(new carbon.widget.FrameLayout.LayoutParams(carbon.widget.FrameLayout.LayoutParams.MATCH_PARENT, carbon.widget.FrameLayout.LayoutParams.MATCH_PARENT));
        this.bookCover.setElevation(0.0f);
        // The cover itself casts no shadow; the 8dp elevation belongs to the container.
        this.setElevation(DeviceUtils.dpToPixelsWithContext(8.0f, context));
        // FrameLayout draws children in the order they are added, so later views sit on top:
        // secondaryImage is uppermost and the cover lowest.
        this.addView(this.bookCover);
        this.addView(this.progressBar);
        this.addView(this.spinner);
        this.addView(this.placeholderImage);
        this.addView(this.secondaryImage);
        // showError dereferences every child, so it must run after they are created; the view
        // starts in state 0 with all overlays hidden.
        this.showError();
    }

    @Override
    public final void showError() {
        // Error hides every overlay.
        this.bookCover.overlayImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.spinner.setVisibility(View.GONE);
        this.placeholderImage.setVisibility(View.GONE);
        this.secondaryImage.setVisibility(View.GONE);
        this.state = 0;
    }

    @Override
    public final void showIdle() {
        // Idle shows the cover overlay plus the spinner, and hides the progress bar and both
        // icons.
        this.bookCover.overlayImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.placeholderImage.setVisibility(View.GONE);
        this.secondaryImage.setVisibility(View.GONE);
        this.spinner.setVisibility(View.VISIBLE);
        this.state = 1;
    }

    @Override
    public final void showLoading() {
        // Loading shows the overlay, the progress bar and placeholderImage, and hides the spinner
        // and secondaryImage.
        this.bookCover.overlayImage.setVisibility(View.VISIBLE);
        this.spinner.setVisibility(View.GONE);
        this.secondaryImage.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.placeholderImage.setVisibility(View.VISIBLE);
        this.state = 2;
    }

    @Override
    public final void hideLoading() {
        // Keeps the overlay and progress bar visible and shows secondaryImage in place of
        // placeholderImage.
        this.bookCover.overlayImage.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.spinner.setVisibility(View.GONE);
        this.placeholderImage.setVisibility(View.GONE);
        this.secondaryImage.setVisibility(View.VISIBLE);
        this.state = 3;
    }

    @Override
    public final void showSuccess() {
        // Success reuses the hideLoading layout and then overwrites its state 3 with 5, so the two
        // differ only in what getState returns.
        this.hideLoading();
        this.state = 5;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public void setProgress(int progress) {
        // progress is a percentage, the bar counts in degrees
        this.progressBar.setProgress((int)((double)progress * 3.6));
        this.showLoading();
    }

    public void setOffLabel(String label) {
        this.bookCover.setOffLabel(label);
    }
}
