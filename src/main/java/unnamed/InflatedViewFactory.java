/*
 * Abstract base for objects that build a View in createView. The Context constructor fetches the
 * LayoutInflater system service, while the no-argument constructor leaves layoutInflater null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class InflatedViewFactory {
   public LayoutInflater layoutInflater;

   public InflatedViewFactory(Context context) {
      this.layoutInflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   public abstract View createView();

   public InflatedViewFactory() {
   }
}
