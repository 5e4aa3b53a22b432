/*
 * Data binding for a floating action button with a text label, driven by one BindingModel
 * variable. setVariable and invalidateAll set dirty bits and request a rebind; executeBindings
 * then copies the model's text and enabled state to the views and clears the bits.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

public final class ButtonTextBinding extends ViewDataBinding2 {
   /**
    * Bit 1 marks a new model and bit 2 a full invalidation; it is read and written under this
    * object's lock.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CharSequence text = null;
      boolean enabled = false;

      BindingModel model = this.model;
      // Either bit causes a full update; a null model disables both views and gives the label null
      // text.
      if ((flags & 3L) != 0L && model != null) {
         text = model.text;
         enabled = model.enabled;
      }
      if ((flags & 3L) != 0L) {
         this.actionButton.setEnabled(enabled);
         this.label.setEnabled(enabled);
         TextViewBindingAdapter.setText(this.label, text);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
      }

      return flags != 0L;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = false;
      // 4 is the only variable id handled; any other id returns false.
      if (4 == variableId) {
         this.model = (BindingModel)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         notifyPropertyChanged(4);
         super.requestRebind();
         handled = true;
      }
      return handled;
   }

   public ButtonTextBinding(DataBindingComponent component, View root, FloatingActionButton button, TextView textView) {
      super(component, root, button, textView);
   }
}
