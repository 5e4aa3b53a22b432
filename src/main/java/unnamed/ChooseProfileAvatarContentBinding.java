/*
 * Holds the avatar sheet body's views as final fields set once in the constructor, so the sheet
 * can reach its root, shimmer, loading button and list.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.zennetro.presentation.views.ButtonWithLoading;

/** The avatar sheet's body (ChooseProfileAvatarBottomSheet builds it from its layout); the shimmer is optional. */
public final class ChooseProfileAvatarContentBinding {
    public final ConstraintLayout root;
    /**
     * May be null when the layout has no shimmer, so any use must check for null first.
     */
    @Nullable
    public final ShimmerFrameLayout shimmerLayout;
    public final ButtonWithLoading button;
    public final RecyclerView recyclerView;

    public ChooseProfileAvatarContentBinding(ConstraintLayout root, @Nullable ShimmerFrameLayout shimmerLayout,
                                             ButtonWithLoading button, RecyclerView recyclerView) {
        this.root = root;
        this.shimmerLayout = shimmerLayout;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
