/*
 * Glide target that tags each result with the variant it was built with. This lets one pair of
 * fragment callbacks serve both the small and the big cover image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ir.privazo.generics.base.BigCoverDialogFragment;

/** A cover image of BigCoverDialogFragment (variant 0 the small image, 1 the big one) handed to it. */
public final class CoverLoadTarget extends CustomTarget<Bitmap> {
    private final BigCoverDialogFragment fragment;
    private final int variant;

    public CoverLoadTarget(BigCoverDialogFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    /**
     * The bitmap goes to the fragment unchanged, along with the variant that tells it which image
     * this is.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        fragment.onCoverLoaded(variant, resource);
    }

    /**
     * A failure passes only the variant, since there is no bitmap to hand over.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.onCoverLoadFailed(variant);
    }

    /**
     * Left empty, so the fragment receives no callback when Glide clears this request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
