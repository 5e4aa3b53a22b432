/*
 * A frame that holds one CircleImageView filling it, with a circle selector drawable as its
 * foreground. Each constructor builds the inner image from the same arguments it gets, so XML
 * attributes reach both the frame and the image. initViews runs after the image is assigned. Tags
 * are copied to the image, and the event callbacks show or hide only the image while the frame and
 * its foreground stay visible.
 */
package ir.zennetro.presentation.views;

import ir.zennetro.presentation.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import unnamed.BookEventListener;

public class OverlayCircleView extends FrameLayout implements BookEventListener {
    public final CircleImageView circleImage;

    public CircleImageView getCurrentImage() {
        return circleImage;
    }

    public OverlayCircleView(Context context) {
        super(context);

        // The image must exist before initViews, which sizes it and adds it as the only child.
        this.circleImage = new CircleImageView(context);

        initViews();
    }

    public OverlayCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.circleImage = new CircleImageView(context, attrs);

        initViews();
    }

    public OverlayCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.circleImage = new CircleImageView(context, attrs, defStyleAttr);

        initViews();
    }

    public final void initViews() {
        CircleImageView circleImage = this.circleImage;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        circleImage.setLayoutParams(layoutParams);

        // Foreground draws over the image, so the selector's state feedback covers the picture.
        setForeground(ContextCompat.getDrawable(getContext(), R.drawable.circle_image_selector));

        addView(circleImage);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // Also tagged, so code that reads the inner image's tag gets the same value as the
        // frame's.
        circleImage.setTag(tag);
    }

    @Override
    public final void inVisibleView() {
        // INVISIBLE keeps the image's space, so the frame's size does not change while hidden.
        circleImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        circleImage.setVisibility(View.VISIBLE);
    }
}
