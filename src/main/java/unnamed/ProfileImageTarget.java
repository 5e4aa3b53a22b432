package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the user's profile image in one size (AccountFragment loads the small and the big one
 * after the avatar changed) and holds it while the request lives, so the header and the big-cover
 * dialog find it loaded.
 */
public final class ProfileImageTarget extends CustomTarget<Bitmap> {
    @Nullable
    public Bitmap image;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        image = resource;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        image = null;
    }
}
