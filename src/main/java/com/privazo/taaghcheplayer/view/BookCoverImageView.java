/*
 * Builds a square book cover from stacked child views: the cover image, a dimmed strip holding an
 * infinity icon, a dimmed overlay, a corner icon, a badge, a small bottom-left icon and a
 * placeholder on top. initViews creates all children once and sets their sizes, gravity and
 * starting visibility. onMeasure sizes the corner icon and badge, then forces the height to equal
 * the width. setCoverUri hides the placeholder and loads the image through Glide, either from a
 * local file or from a Uri.
 */
package com.privazo.taaghcheplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.privazo.taaghcheplayer.R;

import java.io.File;

import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeManager;

public final class BookCoverImageView extends carbon.widget.FrameLayout {
    public ImageView cornerIcon;
    /**
     * Pixel size for the corner icon and badge when nonzero; zero means half the measured width is
     * used instead.
     */
    public int fixedSize;
    /**
     * One LayoutParams object is shared by cornerIcon and badge, so any size set on it in
     * onMeasure applies to both.
     */
    private FrameLayout.LayoutParams cornerLayoutParams;
    private ImageView coverImage;
    private ImageView badge;
    private ImageView bottomLeftIcon;
    private ImageView placeholderImage;
    private ImageView overlay;
    private FrameLayout infinityContainer;

    public BookCoverImageView(Context context) {
        super(context);
        initViews(context);
    }

    public BookCoverImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public BookCoverImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by every constructor, so each child exists before any setter or measure pass can
     * reach it.
     */
    private final void initViews(Context context) {
        setCornerRadius(AppUtils.dpToPx(4.0f, context));
        setElevation(AppUtils.dpToPx(8.0f, context));
        setBackgroundColor(ThemeManager.getTheme().getCoverBackgroundColor(context));
        this.coverImage = new ImageView(context);
        this.cornerIcon = new ImageView(context);
        this.badge = new ImageView(context);
        this.bottomLeftIcon = new ImageView(context);
        this.placeholderImage = new ImageView(context);
        this.overlay = new ImageView(context);
        this.infinityContainer = new FrameLayout(context);
        coverImage.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView cover = this.coverImage;
        cover.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        cornerIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        // Starts at 0x0 because onMeasure sets the real size before the children are measured.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
        this.cornerLayoutParams = layoutParams;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        cornerIcon.setLayoutParams(this.cornerLayoutParams);
        cornerIcon.setVisibility(View.GONE);
        bottomLeftIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams bottomLeftParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(20.0f, context), AppUtils.dpToPx(20.0f, context));
        bottomLeftParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        bottomLeftIcon.setLayoutParams(bottomLeftParams);
        bottomLeftIcon.setVisibility(View.GONE);
        badge.setScaleType(ImageView.ScaleType.FIT_START);
        badge.setLayoutParams(this.cornerLayoutParams);
        badge.setVisibility(View.GONE);
        // The theme's placeholder is loaded into the top view, so it covers the empty cover until
        // setCoverUri hides it.
        RequestBuilder<Drawable> placeholderRequest = AppUtils.glide(context).load(ThemeManager.getTheme().bookCoverPlaceholder(context));
        placeholderRequest.into(this.placeholderImage);
        ImageView placeholder = this.placeholderImage;
        placeholder.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cover_overlay));
        overlay.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setVisibility(View.INVISIBLE);
        // A full-width strip 18dp tall, placed at the top by the default gravity, with the icon
        // held 18dp square at its top-right.
        infinityContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(18.0f, context)));
        infinityContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cover_overlay));
        ImageView infinityIcon = new ImageView(context);
        AppUtils.glide(context).load(Integer.valueOf(R.drawable.infinity_white)).into(infinityIcon);
        FrameLayout.LayoutParams infinityParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(18.0f, context), AppUtils.dpToPx(18.0f, context));
        infinityParams.gravity = Gravity.TOP | Gravity.RIGHT;
        infinityParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.new_small_padding), 0);
        infinityIcon.setLayoutParams(infinityParams);
        infinityContainer.addView(infinityIcon);
        infinityContainer.setVisibility(View.GONE);
        // The order of these calls sets the drawing order: views added later are drawn on top, so
        // the placeholder covers everything and the overlay dims only the cover and the strip.
        addView(this.coverImage);
        addView(this.infinityContainer);
        addView(this.overlay);
        addView(this.cornerIcon);
        addView(this.badge);
        addView(this.bottomLeftIcon);
        addView(this.placeholderImage);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are written before super.onMeasure measures the children, so the new values
        // apply in this same pass; for example, a 300px width with fixedSize 0 makes both views
        // 150x150.
        if (this.fixedSize != 0) {
            FrameLayout.LayoutParams params = this.cornerLayoutParams;
            params.width = this.fixedSize;
            FrameLayout.LayoutParams params2 = this.cornerLayoutParams;
            params2.height = this.fixedSize;
        } else {
            FrameLayout.LayoutParams params3 = this.cornerLayoutParams;
            params3.width = MeasureSpec.getSize(widthMeasureSpec) / 2;
            FrameLayout.LayoutParams params4 = this.cornerLayoutParams;
            params4.height = MeasureSpec.getSize(widthMeasureSpec) / 2;
        }
        // Height follows the width so the cover stays square
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
    }

    /**
     * The placeholder is hidden first, for null input as well, so it no longer covers the cover
     * image while the load runs.
     */
    public final void setCoverUri(Uri uri) {
        placeholderImage.setVisibility(View.GONE);
        if (uri == null) {
            // A null uri sets this fixed resource on the cover and skips Glide.
            coverImage.setImageResource(17170445);
            return;
        }
        String uri2 = uri.toString();
        // Strings starting with "/" or "file:/" are loaded as a File built from the local path.
        // Anything else goes to Glide as a Uri.
        if (!StringUtils.startsWith(uri2, "/")) {
            uri2 = uri.toString();
            if (!StringUtils.startsWith(uri2, "file:/")) {
                if (this.coverImage != null) {
                    AppUtils.glide(getContext()).load(uri).into(this.coverImage);
                    return;
                }
                return;
            }
        }
        if (this.coverImage != null) {
            AppUtils.glide(getContext()).load(new File(StringUtils.startsWith(uri2, "file:/") ? uri.getPath() : uri2)).into(this.coverImage);
        }
    }

    /**
     * Hides the bottom-left icon and loads the theme's empty-cover drawable into the placeholder;
     * it does not change the placeholder's visibility.
     */
    public final void resetCover() {
        hideBottomLeftIcon();
        clearBottomLeftIcon();
        RequestManager requestManager = AppUtils.glide(getContext());
        Theme theme = ThemeManager.getTheme();
        getContext();
        RequestBuilder<Drawable> requestBuilder = requestManager.load(Integer.valueOf(theme.getEmptyCoverPlaceholder()));
        requestBuilder.into(this.placeholderImage);
    }

    private void hideBottomLeftIcon() {
        bottomLeftIcon.setVisibility(View.GONE);
    }

    private void clearBottomLeftIcon() {
        bottomLeftIcon.setVisibility(View.GONE);
    }

    /**
     * Sets the bitmap on the cover directly, without Glide, and leaves the placeholder's
     * visibility as it is.
     */
    public final void setImageBitmap(Bitmap bitmap) {
        coverImage.setImageBitmap(bitmap);
    }
}
