/*
 * Data binding base class for a bottom sheet layout, holding final references to its header,
 * title, subtitle, container, content frame, action text and divider views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public static final int UNSET = 0;

    public final View divider;

    public final View header;

    public final TextView subtitle;

    public final TextView title;

    public final ConstraintLayout container;

    public final FrameLayout content;

    public final TextView actionText;

    public BottomSheetBinding(Object _bindingComponent, View root, View header, TextView title, TextView subtitle, ConstraintLayout container, FrameLayout content, TextView actionText, View divider) {
        // The third ViewDataBinding argument is the local field count, so this binding declares no
        // observable local fields.
        super(_bindingComponent, root, 0);
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.content = content;
        this.actionText = actionText;
        this.divider = divider;
    }
}
