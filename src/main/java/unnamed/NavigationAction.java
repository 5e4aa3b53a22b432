package unnamed;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Lambda;

public final class NavigationAction extends Lambda implements ValueProvider {
   public final androidx.navigation.a navigation;
   public final NavBackStackEntry entry;
   public final boolean saveState;

   public NavigationAction(androidx.navigation.a navigation, NavBackStackEntry entry, boolean saveState) {
      super(0);
      this.navigation = navigation;
      this.entry = entry;
      this.saveState = saveState;
   }

   @Override
   public final Object invoke() {
      boolean saveState = this.saveState;
      androidx.navigation.a.a(this.navigation, this.entry, saveState);
      return Sentinel.INSTANCE;
   }
}
