/*
 * Data-binding base for a comment rating layout that holds the container, icon, frame, title and
 * badge views handed in by a subclass. The super call registers zero observable local fields, and
 * NO_FLAGS is a constant zero.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class CommentRatingBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public final View container;
    public final ImageView icon;
    public final FrameLayout frame;
    public final TextView title;
    public final ImageView badge;

    static {
        NO_FLAGS = 0;
    }

    public CommentRatingBinding(Object component, View root, View containerInput, ImageView iconInput,
                                FrameLayout frameInput, TextView titleInput, ImageView badgeInput) {
        super(component, root, 0);

        container = containerInput;
        icon = iconInput;
        frame = frameInput;
        title = titleInput;
        badge = badgeInput;
    }
}
