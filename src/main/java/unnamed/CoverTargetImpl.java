package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import ir.zennetro.mybook.fragments.SendGiftFragment;

/**
 * The gift screen's cover request (kind 1): the loaded cover goes to the fragment, which shows it
 * and attaches it to the share; a failed load shows the screen without a cover (the link is shared
 * as text).
 */
public final class CoverTargetImpl extends CoverTarget {
    public final SendGiftFragment fragment;
    public final int kind;

    public CoverTargetImpl(SendGiftFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        SendGiftFragment.setBookBitmap(fragment, resource);
        SendGiftFragment.applyBookBitmap(fragment);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        SendGiftFragment.onCoverFailed(fragment);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
