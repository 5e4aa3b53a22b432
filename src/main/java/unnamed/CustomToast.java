/*
 * Abstract Toast base created with a null context, plus a zero constant.
 */
package unnamed;

import android.widget.Toast;

public abstract class CustomToast extends Toast {
   public static final int STABLE_FLAGS;

   static {
      STABLE_FLAGS = 0;
   }

   protected CustomToast() {
      super(null);
   }
}
