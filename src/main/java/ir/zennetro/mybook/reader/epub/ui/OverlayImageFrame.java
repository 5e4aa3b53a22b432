/*
 * A FrameLayout that stacks two ImageViews of the same size, a base image below an overlay image,
 * both stretched with FIT_XY to fill the frame. Both constructors run init, which builds the
 * views, takes optional drawables from XML attributes and adds the overlay last so it draws on
 * top. The overlay starts invisible and hideOverlay hides it again.
 */
package ir.zennetro.mybook.reader.epub.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.AttrIds;

public class OverlayImageFrame extends FrameLayout {
    public ImageView baseImage;
    public ImageView overlayImage;

    public OverlayImageFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public final void hideOverlay() {
        this.overlayImage.setVisibility(INVISIBLE);
    }

    /**
     * One LayoutParams object is set on both image views, so both fill the frame and are centered.
     */
    public final void init(Context context, AttributeSet attrs) {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        this.baseImage = new ImageView(context);
        this.overlayImage = new ImageView(context);
        this.baseImage.setLayoutParams(params);
        this.overlayImage.setLayoutParams(params);
        this.baseImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The overlay is hidden before any image is set, so it is hidden even when the XML
        // supplies an overlay drawable.
        this.hideOverlay();

        if (attrs != null) {
            TypedArray attributes =
                    context.obtainStyledAttributes(attrs, AttrIds.OVERLAY_IMAGE_FRAME_STYLEABLE);
            // Index 1 of the styleable holds the base drawable and index 0 the overlay; -1 marks
            // an unset attribute, and that view then stays empty.
            int base = attributes.getResourceId(1, -1);
            if (base != -1) {
                this.baseImage.setImageResource(base);
            }
            int overlay = attributes.getResourceId(0, -1);
            if (overlay != -1) {
                this.overlayImage.setImageResource(overlay);
            }
            // The TypedArray is recycled only after both indexes have been read.
            attributes.recycle();
        }
        // Children draw in the order they are added, so the overlay added second covers the base
        // image whenever it is visible.
        this.addView(this.baseImage);
        this.addView(this.overlayImage);
    }

    public OverlayImageFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init(context, attrs);
    }
}
