/*
 * Abstract data binding whose layout exposes one custom TextView. The 0 passed up is the count of
 * observed local fields, so nothing is observed here.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class TextViewBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView TextView;

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super((Object) dataBindingComponent, view, 0);
        this.TextView = textView;
    }
}
