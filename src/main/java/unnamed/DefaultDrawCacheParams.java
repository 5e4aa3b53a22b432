/*
 * Supplies one shared set of fixed draw-cache parameters: an unspecified size, left-to-right
 * layout, and a density of 1 with a font scale of 1.
 */
package unnamed;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDrawCacheParams implements BuildDrawCacheParams {
   public static final LayoutDirection layoutDirection;
   public static final Density density;
   public static final long size;
   /**
    * INSTANCE is created before the static block runs, which is harmless because the getters read
    * the static fields at call time, not at construction.
    */
   public static final DefaultDrawCacheParams INSTANCE = new DefaultDrawCacheParams();

   public Density getDensity() {
      return density;
   }

   public LayoutDirection getLayoutDirection() {
      return layoutDirection;
   }

   public long getSize_NH_jbRc() {
      return size;
   }

   static {
      size = Size.Companion.getUnspecified_NH_jbRc();
      layoutDirection = LayoutDirection.Ltr;
      // Both arguments are 1, so this density does not scale any value it converts.
      density = DensityKt.Density(1.0F, 1.0F);
   }
}
