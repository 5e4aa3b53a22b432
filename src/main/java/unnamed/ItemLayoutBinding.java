/*
 * Data-binding base that exposes an icon, a ConstraintLayout container and a custom TextView as
 * final fields, each set once in the constructor. The 0 passed to ViewDataBinding declares no
 * observable local fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class ItemLayoutBinding extends ViewDataBinding {
   public final ImageView icon;
   public final ConstraintLayout container;
   public final TextView titleView;

   public ItemLayoutBinding(Object bindingComponent, View root, ImageView icon, ConstraintLayout container, TextView titleView) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.container = container;
      this.titleView = titleView;
   }
}
