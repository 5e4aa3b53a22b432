/*
 * Implements the ao5 operations by calling View platform methods directly: bounds, transition
 * alpha, animation matrix and local or global matrix mapping. The visibility call is passed on to
 * yf4.j.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl extends ao5 {
   @Override
   public void a(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public void b(int visibility, View view) {
      yf4.j(visibility, view);
   }

   @Override
   public float c(View view) {
      return view.getTransitionAlpha();
   }

   @Override
   public void d(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public void e(View view, Matrix matrix) {
      view.setAnimationMatrix(matrix);
   }

   @Override
   public void f(View view, Matrix matrix) {
      // Changes the matrix in place to map this view's coordinates to on-screen coordinates; g
      // maps the other way.
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public void g(View view, Matrix matrix) {
      view.transformMatrixToLocal(matrix);
   }
}
