/*
 * Animator callback for a fade-in of the owner's m: on start it makes m visible, announces it and
 * re-requests insets from its parent; on end it fixes full opacity and drops the owner's p.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ActionModeFadeInListener extends ViewPropertyAnimatorListenerAdapter {
   public final androidx.appcompat.app.i owner;

   public ActionModeFadeInListener(androidx.appcompat.app.i owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onAnimationEnd(View view) {
      this.owner.m.setAlpha(1.0F);
      // Detaching the listener before nulling p requires p to be non-null when the animation ends.
      this.owner.p.setListener(null);
      this.owner.p = null;
   }

   @Override
   public final void onAnimationStart(View view) {
      this.owner.m.setVisibility(0);
      this.owner.m.sendAccessibilityEvent(32);
      if (this.owner.m.getParent() instanceof View) {
         ViewCompat.requestApplyInsets((View)this.owner.m.getParent());
      }
   }
}
