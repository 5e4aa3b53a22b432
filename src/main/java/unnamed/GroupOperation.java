/*
 * A drawing operation that runs each element operation in list order. It passes every element this
 * group's own matrix and not the transform it was given, along with the same shadow, elevation and
 * canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class GroupOperation extends rl4 {
   public final List elements;
   public final Matrix matrix;

   public GroupOperation(ArrayList elements, Matrix matrix) {
      this.elements = elements;
      this.matrix = matrix;
   }

   @Override
   public final void a(Matrix transform, uk4 shadow, int elevation, Canvas canvas) {
      for (rl4 operation : (List<rl4>) this.elements) {
         operation.a(this.matrix, shadow, elevation, canvas);
      }
   }
}
