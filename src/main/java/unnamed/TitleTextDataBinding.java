/*
 * Abstract data binding base that exposes the layout's title TextView to subclasses, which supply
 * the binding logic; zero observable fields are passed to the base.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class TitleTextDataBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView titleView;

    public TitleTextDataBinding(
        Object bindingComponent, View root, TextView titleView
    ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
