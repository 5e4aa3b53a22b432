/*
 * Data-binding base for a title banner layout. It holds an icon ImageView, a ConstraintLayout root
 * and a custom title TextView, which subclasses pass to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class TitleBannerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public TitleBannerBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        // The 0 is the binding's count of local field observers, so the base binding observes no
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.iconView = imageView;
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }
}
