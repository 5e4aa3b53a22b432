package unnamed;

import java.lang.reflect.AccessibleObject;

public final class ReflectionAccessAllower extends oo5 {
   @Override
   public final boolean a(Object object, AccessibleObject accessibleObject) {
      return true;
   }
}
