/*
 * Builds a rounded, raised book-cover card that stacks a cover image, a placeholder and several
 * indicator views in one frame, and lets callers show or hide each one. initViews creates every
 * child once, from each constructor, and adds them in a fixed order. Later children draw on top,
 * so the placeholder covers everything while it is visible. onMeasure derives the height from the
 * width, using the flag that setAudioBookCover stores. It also sizes both corner labels through
 * one shared LayoutParams object. Cover images load through Glide at high priority into the bottom
 * layer.
 */
package com.privazo.uiutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;
import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.CoverView;
import unnamed.ImageRequests;
import unnamed.RequestPriority;
import unnamed.ResourceIds;
import unnamed.ThemeManager;

public class BookCoverImageView extends FrameLayout implements CoverView {
    /**
     * Kept for the later Glide loads and dp conversions made outside the constructors.
     */
    protected Context context;
    protected ImageView playIcon;
    private ImageView overlay;
    /**
     * Side length in pixels for both corner labels; while it is 0 the labels take half of the
     * measured width instead.
     */
    private int fixedSize;
    private ImageView sampleLabel;
    private ImageView offLabel;
    private ImageView placeholder;
    private ImageView coverImage;
    private FrameLayout badgeContainer;
    /**
     * Shared by sampleLabel and offLabel, so resizing it in onMeasure resizes both labels at once;
     * the 0 by 0 size given at creation is replaced on every measure.
     */
    private FrameLayout.LayoutParams labelParams;
    /**
     * Read by onMeasure to choose a square shape instead of the taller book shape.
     */
    private boolean audioBook;

    public BookCoverImageView(Context context) {
        super(context);
        this.initViews(context);
    }

    public BookCoverImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initViews(context);
    }

    public BookCoverImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initViews(context);
    }

    private void initViews(Context context) {
        // The 4dp radius and 8dp elevation are converted to pixels for the current screen density.
        this.setCornerRadius(ImageRequests.dpToPx(4.0f, context));
        this.setElevation(ImageRequests.dpToPx(8.0f, context));
        this.setBackgroundColor(ThemeManager.getInstance().getCoverBackgroundColor(context));
        this.context = context;
        this.coverImage = new ImageView(context);
        this.sampleLabel = new ImageView(context);
        this.offLabel = new ImageView(context);
        this.playIcon = new ImageView(context);
        this.placeholder = new ImageView(context);
        this.overlay = new ImageView(context);
        this.badgeContainer = new FrameLayout(context);
        this.coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // -1 is MATCH_PARENT, so the cover fills the frame, and FIT_XY stretches it to that size
        // regardless of its aspect ratio.
        this.coverImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.sampleLabel.setScaleType(ImageView.ScaleType.FIT_XY);
        this.labelParams = new FrameLayout.LayoutParams(0, 0);
        // 51 is Gravity.TOP | Gravity.LEFT (48 | 3), which pins both labels to the top-left
        // corner.
        this.labelParams.gravity = 51;
        this.sampleLabel.setLayoutParams(this.labelParams);
        this.sampleLabel.setVisibility(View.GONE);
        this.playIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams playIconLayoutParams = new FrameLayout.LayoutParams(ImageRequests.dpToPx(20.0f, context), ImageRequests.dpToPx(20.0f, context));
        // 83 is BOTTOM | LEFT (80 | 3), which puts the 20dp play icon in the bottom-left corner.
        playIconLayoutParams.gravity = 83;
        this.playIcon.setLayoutParams(playIconLayoutParams);
        this.playIcon.setVisibility(View.GONE);
        // FIT_START keeps the off label's aspect ratio and aligns it to the top-left inside the
        // shared label square.
        this.offLabel.setScaleType(ImageView.ScaleType.FIT_START);
        this.offLabel.setLayoutParams(this.labelParams);
        this.offLabel.setVisibility(View.GONE);
        // Starts with the plain book placeholder; setAudioBookCover later swaps it for the audio
        // one.
        Glide.with(context)
                .load(Integer.valueOf(ThemeManager.getInstance().getBookPlaceholder()))
                .into(this.placeholder);
        this.placeholder.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.overlay.setBackgroundColor(ContextCompat.getColor(this.getContext(), ResourceIds.color.cover_overlay));
        this.overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.overlay.setVisibility(View.INVISIBLE);
        // A full-width, 18dp strip with the same tint as the overlay; setBadgeExpanded can stretch
        // it to the full cover height.
        this.badgeContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, ImageRequests.dpToPx(18.0f, context)));
        this.badgeContainer.setBackgroundColor(ContextCompat.getColor(this.getContext(), ResourceIds.color.cover_overlay));
        ImageView badgeIcon = new ImageView(context);
        Glide.with(context)
                .load(Integer.valueOf(ResourceIds.drawable.infinity_white))
                .into(badgeIcon);
        FrameLayout.LayoutParams badgeIconParams = new FrameLayout.LayoutParams(ImageRequests.dpToPx(18.0f, context), ImageRequests.dpToPx(18.0f, context));
        // 53 is TOP | RIGHT (48 | 5), and the right margin keeps the infinity icon away from the
        // edge.
        badgeIconParams.gravity = 53;
        badgeIconParams.setMargins(0, 0, this.getResources().getDimensionPixelSize(ResourceIds.dimen.new_small_padding), 0);
        badgeIcon.setLayoutParams(badgeIconParams);
        this.badgeContainer.addView(badgeIcon);
        this.badgeContainer.setVisibility(View.GONE);
        // The order of adding is the drawing order: the cover at the bottom, then the badge strip,
        // overlay, sample label, off label, play icon and, on top, the placeholder.
        this.addView(this.coverImage);
        this.addView(this.badgeContainer);
        this.addView(this.overlay);
        this.addView(this.sampleLabel);
        this.addView(this.offLabel);
        this.addView(this.playIcon);
        this.addView(this.placeholder);
    }

    // Height follows the width: square for audio books, 1.48 times the width otherwise.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: with fixedSize 0 and a width spec of 200 px, each label becomes 100 by 100 px.
        if (this.fixedSize != 0) {
            this.labelParams.width = this.fixedSize;
            this.labelParams.height = this.fixedSize;
        } else {
            this.labelParams.width = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
            this.labelParams.height = View.MeasureSpec.getSize(widthMeasureSpec) / 2;
        }

        // Only the height size is replaced and the parent's height mode is kept. A width of 200 px
        // gives a height of 200 for audio books and (int)(1.48 × 200) = 296 otherwise.
        if (this.audioBook) {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getMode(heightMeasureSpec)));
        } else {
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) (1.48F * (float) View.MeasureSpec.getSize(widthMeasureSpec)), View.MeasureSpec.getMode(heightMeasureSpec)));
        }

    }

    public final void setCoverUri(Uri coverUri, boolean isPlaceHolder) {
        // The placeholder is the top layer, so while it is visible it hides whatever image loads
        // beneath it.
        if (isPlaceHolder) {
            this.placeholder.setVisibility(View.VISIBLE);
        } else {
            this.placeholder.setVisibility(View.GONE);
        }
        // A null URI clears the cover to transparent instead of loading. A string starting with
        // "/" is read as a raw file path, a "file:/" URI is reduced to its path, and any other URI
        // goes to Glide as it is.
        if (coverUri == null)
            coverImage.setImageResource(android.R.color.transparent);
        else
        if (coverUri.toString().startsWith("/") || coverUri.toString().startsWith("file:/"))
            Glide.with(this.context)
                    .load(new File(coverUri.toString().startsWith("/") ? coverUri.toString() : coverUri.getPath()))
                    .priority(RequestPriority.HIGH)
                    .into(this.coverImage);
        else
            Glide.with(this.context)
                    .load(coverUri)
                    .priority(RequestPriority.HIGH)
                    .into(this.coverImage);

    }

    /**
     * Follows the same placeholder rule, but the string is parsed straight into a Uri, without the
     * null and file-path branches of setCoverUri.
     */
    public final void setCoverUrl(String coverUrl, boolean isPlaceHolder) {
        if (isPlaceHolder) {
            placeholder.setVisibility(View.VISIBLE);
        } else {
            placeholder.setVisibility(View.GONE);
        }
        Glide.with(this.context)
                .load(Uri.parse(coverUrl))
                .priority(RequestPriority.HIGH)
                .into(this.coverImage);
    }

    /**
     * Sets the bitmap directly, without Glide, and leaves the placeholder's visibility as it is.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.coverImage.setImageBitmap(bitmap);
    }

    public final void resetForeground() {
        this.setForeground(ContextCompat.getDrawable(this.context, ResourceIds.color.transparent));
    }

    public final void hideOverlay() {
        this.overlay.setVisibility(View.GONE);
    }

    public final void showOverlay() {
        this.overlay.setVisibility(View.VISIBLE);
    }

    /**
     * Always makes the badge visible. The flag only picks its height: true gives the 18dp strip,
     * while false gives -1 (MATCH_PARENT), which tints the whole cover.
     */
    public final void setBadgeExpanded(boolean compact) {
        this.badgeContainer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = this.badgeContainer.getLayoutParams();
        if (compact) {
            layoutParams.height = ImageRequests.dpToPx(18.0f, this.context);
        } else {
            layoutParams.height = -1;
        }

        this.badgeContainer.setLayoutParams(layoutParams);
    }

    public final void hideBadge() {
        this.badgeContainer.setVisibility(View.GONE);
    }

    /**
     * Reloads the sample drawable on each call. It shares the top-left square with the off label,
     * which draws over it when both are shown.
     */
    public final void showSampleLabel() {
        Glide.with(this.context)
                .load(Integer.valueOf(ResourceIds.drawable.ic_sample_lable))
                .into(this.sampleLabel);
        this.sampleLabel.setVisibility(View.VISIBLE);
    }

    public final void hideSampleLabel() {
        this.sampleLabel.setVisibility(View.GONE);
    }

    public void setOffLabel(String label) {
        // The label string is passed to Glide as the image source, so it names an image location
        // rather than text to draw.
        Glide.with(this.context).load(label).into(this.offLabel);
        this.offLabel.setVisibility(View.VISIBLE);
    }

    public final void hideOffLabel() {
        this.offLabel.setVisibility(View.GONE);
    }

    /**
     * Stores the flag for the next onMeasure and hides the play icon; both hide calls act on that
     * same view. It then swaps the placeholder to the matching theme image.
     */
    public void setAudioBookCover(boolean isAudioBook) {
        this.audioBook = isAudioBook;
        this.hidePlayIcon();
        this.hideAudioIcon();
        if (this.audioBook)
            Glide.with(this.context)
                    .load(Integer.valueOf(ThemeManager.getInstance().getAudioBookPlaceholder()))
                    .into(this.placeholder);
        else
            Glide.with(this.context)
                    .load(Integer.valueOf(ThemeManager.getInstance().getBookPlaceholder()))
                    .into(this.placeholder);
    }

    public final void showPlayIcon() {
        Glide.with(this.context)
                .load(Integer.valueOf(ResourceIds.drawable.play_dark))
                .into(this.playIcon);
        this.playIcon.setVisibility(View.VISIBLE);
    }

    public final void hidePlayIcon() {
        this.playIcon.setVisibility(View.GONE);
    }

    public final void hideAudioIcon() {
        this.playIcon.setVisibility(View.GONE);
    }

    @Override
    public final void hideCover() {
        // INVISIBLE keeps the layout space, and because the cover is the bottom layer, the frame's
        // background colour shows through.
        this.coverImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showCover() {
        this.coverImage.setVisibility(View.VISIBLE);
    }
}
