/*
 * A round, elevated avatar frame holding three stacked children that fill it: a white-backed
 * CircleImageView, a hidden placeholder icon, and a hidden progress bar. Children added later draw
 * on top, and a circle selector foreground covers all three. On each draw, carbon's corner radius
 * is set to half the height, so the frame's outline stays round at any size. setImageUrl tints the
 * avatar background with the theme placeholder colour and loads a non-empty URL into the avatar
 * through Glide.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.presentation.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import unnamed.AppUtils3;
import unnamed.ThemeManager;

public class ProfileImageView extends FrameLayout {
    public final CircleImageView avatarImage;

    public ProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The avatar must exist before initViews, which sizes it and adds it as the first child.
        this.avatarImage = new CircleImageView(context, attrs);

        initViews(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed on each draw, so the frame stays circular after any size change.
        setCornerRadius(getHeight() / 2);
    }

    /**
     * Init Views
     */
    public final void initViews(Context context) {

        // The 9dp elevation uses the padded-bounds outline for its shadow.
        setElevation(AppUtils3.dpToPx(9.0F,getContext()));
        setOutlineProvider(ViewOutlineProvider.PADDED_BOUNDS);
        // These two fields are assigned here rather than in the constructors, so they are null
        // until initViews has run.
        placeholderImage = new ImageView(context);
        progressBar = new ProgressBar(context);

        CircleImageView avatarImage = this.avatarImage;
        FrameLayout.LayoutParams circleImageParam =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        avatarImage.setLayoutParams(circleImageParam);
        avatarImage.setBackgroundColor(Color.WHITE);

        FrameLayout.LayoutParams placeholderImageParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        placeholderImage.setLayoutParams(placeholderImageParam);
        placeholderImage.setVisibility(View.INVISIBLE);
        placeholderImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_filled_user_profile));

        FrameLayout.LayoutParams progressLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Raw pixels, not dp, so the progress bar's inset does not scale with screen density.
        int padding = 8;
        progressLayoutParams.setMargins(padding, padding, padding, padding);
        progressBar.setLayoutParams(progressLayoutParams);
        progressBar.setVisibility(View.INVISIBLE);

        setForeground(ContextCompat.getDrawable(getContext(), R.drawable.circle_image_selector));

        // The order of these calls sets the stacking: avatar at the bottom, progress bar on top.
        addView(avatarImage);
        addView(placeholderImage);
        addView(progressBar);
    }

    public void setImageUrl(String url) {
        // The background is tinted even when no load follows, so it shows behind any transparent
        // parts of the image.
        int backgroundColor = ThemeManager.getInstance().getImagePlaceholderColor(getContext());
        avatarImage.setBackgroundColor(backgroundColor);

        // A null or empty URL leaves the current image as it is.
        if (url != null) {
            if (!url.isEmpty()) {
                AppUtils3.getGlideRequestManager(getContext())
                        .load(url)
                        .into(avatarImage);
            }
        }
    }

    public ImageView placeholderImage;
    public ProgressBar progressBar;

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // Also tagged, so code that reads the avatar's tag gets the frame's value.
        avatarImage.setTag(tag);
    }

    public void setImageViewElevation(float elevation) {
        setElevation(elevation);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.avatarImage = new CircleImageView(context, attrs, defStyleAttr);

        initViews(context);
    }
}
