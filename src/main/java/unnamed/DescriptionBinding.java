package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;
import ir.zennetro.presentation.views.TextView;

/**
 * Base of the description row binding (DescriptionBindingImpl): the row's frame, the description
 * text bound from item, and a second text.
 */
public abstract class DescriptionBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView descriptionView;
    public final android.widget.TextView textView;
    /** Set through setVariable; null until then. */
    public DescriptionItem item;

    public DescriptionBinding(DataBindingComponent component, View root, FrameLayout frameLayout,
                              TextView descriptionView, android.widget.TextView textView) {
        // No observable fields are tracked.
        super((Object) component, root, 0);
        this.frameLayout = frameLayout;
        this.descriptionView = descriptionView;
        this.textView = textView;
    }
}
