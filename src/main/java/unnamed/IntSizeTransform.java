/*
 * Function that takes an IntSize and returns a new IntSize whose width has been mapped by the
 * wrapped function.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntSizeTransform extends Lambda implements Function1 {
   public final Function1 transform;

   public IntSizeTransform(Function1 function) {
      super(1);
      this.transform = function;
   }

   // maps the width through the transform and keeps the height
   @Override
   public final Object invoke(Object p1) {
      // The width is passed to the transform boxed as an Integer, and the transform's result must
      // be a Number; a null result would throw.
      long packedSize = ((IntSize)p1).unbox_impl();
      Integer width = IntSize.getWidth_impl(packedSize);
      return IntSize.box_impl(IntSizeKt.IntSize(((Number)this.transform.invoke(width)).intValue(), IntSize.getHeight_impl(packedSize)));
   }
}
