/*
 * Abstract data binding for a layout whose one exposed view is a LinearLayout, kept in container.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public static final int NO_FLAGS = 0;

    public LinearContainerBinding(DataBindingComponent component, View view, LinearLayout container) {
        // The trailing 0 tells ViewDataBinding that there are no observable local fields to track.
        super((Object)component, view, 0);
        this.container = container;
    }
}
