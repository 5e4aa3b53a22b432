/*
 * View binding that holds a LinearLayout and returns it as the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {
   public final LinearLayout root;

   public LinearLayoutBinding2(LinearLayout root) {
      this.root = root;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
