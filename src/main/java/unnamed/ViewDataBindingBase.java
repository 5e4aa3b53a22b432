package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.CheckBox;
import ir.zennetro.presentation.views.TextView;

/**
 * Base of the check box row binding (CheckBoxTextViewBinding): the row's check box and its text.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final CheckBox checkbox;
    public final TextView textView;

    public ViewDataBindingBase(DataBindingComponent component, View root, CheckBox checkbox, TextView textView) {
        // No observable fields are tracked.
        super((Object) component, root, 0);
        this.checkbox = checkbox;
        this.textView = textView;
    }
}
