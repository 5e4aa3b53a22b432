/*
 * Data-binding class for a layout holding a floating action button and a title text view. It
 * exposes both views and a ButtonState view model.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

public abstract class FloatingButtonBinding extends ViewDataBinding {
    public final FloatingActionButton button;

    public final TextView title;

    public ButtonState viewModel;

    public FloatingButtonBinding(Object component, View view, FloatingActionButton button, TextView title) {
        // Passes 0 as the count of observable local fields to ViewDataBinding.
        super(component, view, 0);
        this.button = button;
        this.title = title;
    }
}
