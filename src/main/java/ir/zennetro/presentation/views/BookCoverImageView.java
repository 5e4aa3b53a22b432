/*
 * Builds a rounded, elevated book cover as a frame of stacked image layers. From the bottom up
 * they are the cover picture, an infinity strip, a tinted overlay, sample and off labels, a
 * play/pause icon and a cover overlay image. Callers load the picture with loadBookCover and
 * switch each layer with its show/enable and hide/disable methods. setAudioBookCover records
 * whether the book is audio, and onMeasure reads that flag to derive the cover's height from its
 * width. The sample and off labels share one layout params object, which onMeasure resizes on
 * every pass.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.presentation.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import java.io.File;

import unnamed.DimenResources;
import unnamed.AppUtils;
import unnamed.DrawableResources;
import unnamed.CoverCallbacks;
import unnamed.ThemeProvider;
import unnamed.ColorResources;

public class BookCoverImageView extends FrameLayout implements
        CoverCallbacks.VisibilityListener {
    /**
     * Kept from construction, because every later image load in this class is made with it.
     */
    public Context context;
    public ImageView coverImage;
    public ImageView sampleLabel;
    public ImageView offLabel;
    public ImageView playPauseIcon;
    public ImageView coverOverlayImage;
    public ImageView overlay;
    /**
     * Shared by sampleLabel and offLabel, so resizing it resizes both; it starts at 0x0 and gets a
     * real size only in onMeasure.
     */
    public LayoutParams coverLayoutParams;
    /**
     * Set only by setAudioBookCover, never by the loadBookCover arguments; onMeasure reads it to
     * choose the cover's height.
     */
    public boolean isAudioBook;
    public FrameLayout infinityContainer;

    /**
     * Side length in pixels for the sample and off labels; zero means they take half the measured
     * width instead.
     */
    public int fixSampleSize;

    public BookCoverImageView(Context context) {
        super(context);
        initViews(context);
    }


    public BookCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    public BookCoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called from each constructor; creates every child, gives it layout params and a starting
     * visibility, then adds it to the frame.
     */
    public final void initViews(Context context) {

        setCornerRadius(AppUtils.convertDpToPixel(4F, context));
        setElevation(AppUtils.convertDpToPixel(8F, context));
        setBackgroundColor(ThemeProvider.getCurrentTheme().coverBg(context));

        this.context = context;

        coverImage = new ImageView(context);
        sampleLabel = new ImageView(context);
        offLabel = new ImageView(context);
        playPauseIcon = new ImageView(context);
        coverOverlayImage = new ImageView(context);
        overlay = new ImageView(context);
        infinityContainer = new FrameLayout(context);

        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        coverImage.setLayoutParams(params);

        sampleLabel.setScaleType(ImageView.ScaleType.FIT_XY);
        coverLayoutParams = new LayoutParams(0, 0);
        coverLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        sampleLabel.setLayoutParams(coverLayoutParams);
        sampleLabel.setVisibility(GONE);

        playPauseIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        LayoutParams params2 = new LayoutParams(
                AppUtils.convertDpToPixel(20F, context),
                AppUtils.convertDpToPixel(20F, context));
        params2.gravity = Gravity.BOTTOM | Gravity.LEFT;
        playPauseIcon.setLayoutParams(params2);
        playPauseIcon.setVisibility(GONE);

        offLabel.setScaleType(ImageView.ScaleType.FIT_START);
        offLabel.setLayoutParams(coverLayoutParams);
        offLabel.setVisibility(GONE);
        // Starts with the regular cover overlay for the current theme; setAudioBookCover can swap
        // it for the audio one later.
        AppUtils.getGlideInstanceToLoadFromFile(context)
                .load(ThemeProvider.getCurrentTheme().coverOverlay(context))
                .into(coverOverlayImage);
        coverOverlayImage.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        overlay.setBackgroundColor(ContextCompat.getColor(getContext(),
                ColorResources.cover_overlay));

        overlay.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay.setVisibility(View.INVISIBLE);

        // An 18dp band across the top by default; showInfinity can stretch it to the full cover
        // height.
        infinityContainer.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, AppUtils.convertDpToPixel(18f, context)
        ));
        infinityContainer.setBackgroundColor(ContextCompat.getColor(getContext(), ColorResources.cover_overlay));
        ImageView im = new ImageView(context);
        AppUtils.getGlideInstanceToLoadFromFile(context)
                .load(DrawableResources.infinity_white)
                .into(im);
        LayoutParams params3 = new LayoutParams(
                AppUtils.convertDpToPixel(18f, context),
                AppUtils.convertDpToPixel(18f, context));
        params3.gravity = Gravity.TOP | Gravity.RIGHT;
        // The right margin keeps the infinity icon away from the strip's right edge.
        params3.setMargins(0, 0, getResources().getDimensionPixelSize(DimenResources.new_small_padding), 0);
        im.setLayoutParams(params3);
        infinityContainer.addView(im);
        infinityContainer.setVisibility(GONE);

        // The add order is the drawing order: later children are drawn over earlier ones, so the
        // cover picture is at the bottom and coverOverlayImage is on top.
        this.addView(coverImage);
        this.addView(infinityContainer);
        this.addView(overlay);
        this.addView(sampleLabel);
        this.addView(offLabel);
        this.addView(playPauseIcon);
        this.addView(coverOverlayImage);

        setLightForeground();
    }

    /**
     * The string is parsed as a URI and loaded as it is; the isAudioBook argument only shows or
     * hides coverOverlayImage and leaves the flag that onMeasure uses unchanged.
     */
    public void loadBookCover(String address, boolean isAudioBook) {
        if (isAudioBook)
            coverOverlayImage.setVisibility(View.VISIBLE);
        else
            coverOverlayImage.setVisibility(View.GONE);

        AppUtils.getGlideInstanceToLoadFromFile(context)
                .load(Uri.parse(address))
                .into(coverImage);

    }

    /**
     * Stores the flag for onMeasure, hides the play/pause icon, and loads the audio or regular
     * overlay for the current theme into coverOverlayImage.
     */
    public void setAudioBookCover(boolean isAudioBook) {
        this.isAudioBook = isAudioBook;
        disablePlayIcon();
        disablePauseIcon();
        if (isAudioBook)
            AppUtils.getGlideInstanceToLoadFromFile(context)
                    .load(ThemeProvider.getCurrentTheme().audioCoverOverlay(context))
                    .into(coverOverlayImage);
        else
            AppUtils.getGlideInstanceToLoadFromFile(context)
                    .load(ThemeProvider.getCurrentTheme().coverOverlay(context))
                    .into(coverOverlayImage);
    }


    /**
     * A null uri clears the picture to transparent instead of loading anything.
     */
    public void loadBookCover(Uri uri, boolean isAudioBook) {
        if (isAudioBook)
            coverOverlayImage.setVisibility(View.VISIBLE);
        else
            coverOverlayImage.setVisibility(View.GONE);
        if (uri == null) {
            coverImage.setImageResource(android.R.color.transparent);
        } else {
            // Local paths are loaded as files, anything else as a URI
            if (uri.toString().startsWith("/") || uri.toString().startsWith("file:/")) {
                AppUtils.getGlideInstanceToLoadFromFile(context)
                        .load(new File(uri.toString().startsWith("/") ? uri.toString() : uri.getPath()))
                        .into(coverImage);
            } else {
                AppUtils.getGlideInstanceToLoadFromFile(context)
                        .load(uri)
                        .into(coverImage);
            }
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.coverImage.setImageBitmap(bitmap);
    }

    public void disableForeground() {
        this.setForeground(ContextCompat
                .getDrawable(context, ColorResources.transparent));

    }

    public void setPlayIcon() {
        AppUtils.getGlideInstanceToLoadFromFile(context).load(DrawableResources.play_dark).into(playPauseIcon);
        playPauseIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the shared playPauseIcon, exactly as disablePauseIcon does; whichever of setPlayIcon
     * or setPauseIcon ran last decides the icon shown.
     */
    public void disablePlayIcon() {
        playPauseIcon.setVisibility(View.GONE);
    }

    public void setPauseIcon() {
        AppUtils.getGlideInstanceToLoadFromFile(context).load(DrawableResources.pause_dark).into(playPauseIcon);

        playPauseIcon.setVisibility(View.VISIBLE);
    }

    public void disablePauseIcon() {
        playPauseIcon.setVisibility(View.GONE);
    }

    public void setLightForeground() {
    }

    public void setDarkForeground() {
    }

    /**
     * For audio the strip stays an 18dp band at the top; otherwise it covers the whole frame. The
     * params are changed in place and then set again so that the new height is applied.
     */
    public void showInfinity(boolean isAudio) {
        infinityContainer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = infinityContainer.getLayoutParams();
        if (isAudio)
            params.height = AppUtils.convertDpToPixel(18f, context);
        else
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        infinityContainer.setLayoutParams(params);
    }

    public void hideInfinity() {
        infinityContainer.setVisibility(View.GONE);
    }

    public void setSampleLabel() {
        AppUtils.getGlideInstanceToLoadFromFile(context).load(DrawableResources.ic_sample_lable).into(sampleLabel);
        sampleLabel.setVisibility(View.VISIBLE);
    }

    public void removeSampleLabel() {
        sampleLabel.setVisibility(View.GONE);
    }

    public void setOffLabel(String percentage) {
        AppUtils.getGlideInstanceToLoadFromFile(context)
                .load(percentage)
                .into(offLabel);
        offLabel.setVisibility(View.VISIBLE);
    }

    public void enableOverlay() {
        overlay.setVisibility(View.VISIBLE);
    }

    public void disableOffLabel() {
        offLabel.setVisibility(GONE);
    }

    public void disableOverlay() {
        overlay.setVisibility(GONE);
    }

    /**
     * INVISIBLE hides only the picture while it keeps its space, so the frame size and the other
     * layers stay as they are.
     */
    @Override
    public void inVisibleView() {
        coverImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void visibleView() {
        coverImage.setVisibility(View.VISIBLE);
    }

    /**
     * The shared label params are sized before the parent measures, so the labels get their new
     * size in this same pass. With a 300px width spec, a regular cover asks for 444px of height
     * (300 x 1.48) and an audio cover asks for 300px. The height spec keeps its mode but loses its
     * size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (fixSampleSize != 0) {
            coverLayoutParams.width = fixSampleSize;
            coverLayoutParams.height = fixSampleSize;
        } else {
            // Without a fixed size each label is a square half the width, so a 300px width gives
            // 150x150 labels.
            coverLayoutParams.width = MeasureSpec.getSize(widthMeasureSpec) / 2;
            coverLayoutParams.height = MeasureSpec.getSize(widthMeasureSpec) / 2;
        }
        // Audio book covers are square, other covers keep a 1:1.48 aspect ratio
        if (isAudioBook)
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(heightMeasureSpec)));
        else
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) * 1.48f), MeasureSpec.getMode(heightMeasureSpec)));

    }

    /**
     * Zero returns the labels to half-width sizing; the new value is used from the next measure
     * pass.
     */
    public void isFixSampleSize(int i) {
        this.fixSampleSize = i;
    }
}
