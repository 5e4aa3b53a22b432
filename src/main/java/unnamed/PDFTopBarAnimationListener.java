/*
 * Shows a PDF top bar view when its animation starts or hides it when the animation ends,
 * depending on kind. Kind 0 acts only at start; every other kind acts only at end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.radaee.reader.PDFTopBar;

public final class PDFTopBarAnimationListener implements Animation.AnimationListener {
   public final int kind;
   public final PDFTopBar topBar;

   public PDFTopBarAnimationListener(PDFTopBar topBar, int kind) {
      this.kind = kind;
      this.topBar = topBar;
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      switch (this.kind) {
         case 0:
            PDFTopBar.a(this.topBar).setVisibility(View.VISIBLE);
            break;
         default:
      }

   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      switch (this.kind) {
         case 0:
            break;
         default:
            // INVISIBLE hides the view but keeps its layout space.
            PDFTopBar.a(this.topBar).setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }
}
