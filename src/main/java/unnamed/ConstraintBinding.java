/*
 * Data binding for an item layout with no bound variables. pendingFlags is 1 after invalidateAll
 * and 0 after executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ir.zennetro.presentation.views.TextView;

public final class ConstraintBinding extends ItemLayoutBinding {
   /**
    * Static map from view ids to small indices, filled once when the class loads.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long pendingFlags;

   static {
      viewIds.put(2131362987, 1);
      viewIds.put(2131364118, 2);
      viewIds.put(2131362948, 3);
   }

   public ConstraintBinding(Object component, View root, ImageView image, ConstraintLayout layout, TextView text) {
      super(component, root, image, layout, text);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The flag is set before requestRebind, so hasPendingBindings reports true until the
         // rebind runs.
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id without storing the value.
      return true;
   }
}
