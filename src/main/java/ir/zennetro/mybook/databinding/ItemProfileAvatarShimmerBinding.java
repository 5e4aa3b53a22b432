package ir.zennetro.mybook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The profile avatar's shimmer placeholder row: only its root view is used
 * (ShimmerAvatarViewHolder); nothing in the tree inflates the row itself.
 */
public final class ItemProfileAvatarShimmerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public ItemProfileAvatarShimmerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
