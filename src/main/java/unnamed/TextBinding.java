/*
 * Data binding base for a layout with a single custom TextView, which it exposes as a field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    public TextBinding(Object bindingComponent, View view, TextView textView) {
        // The 0 declares that the binding observes no local fields.
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
