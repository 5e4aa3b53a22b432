package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the loading card binding (FrameLayoutDataBinding), whose layout binds only its root.
 */
public abstract class BindingBase extends ViewDataBinding {

    public BindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super((Object) component, root, localFieldCount);
    }
}
