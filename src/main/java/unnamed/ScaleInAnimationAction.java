/*
 * A one-argument suspend block that scales the fragment's control button back to full size. invoke
 * makes a fresh copy bound to the given completion, runs its body at once and returns ff5.a.
 */
package unnamed;

public final class ScaleInAnimationAction extends yz4 implements pr1 {
   public final DrivingModeFragment fragment;

   public ScaleInAnimationAction(DrivingModeFragment fragment, xl0 completion) {
      super(1, completion);
      this.fragment = fragment;
   }

   @Override
   public final xl0 create(xl0 completion) {
      return new ScaleInAnimationAction(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object completion) {
      ScaleInAnimationAction action = (ScaleInAnimationAction)this.create((xl0)completion);
      ff5 unit = ff5.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      x44.e0(result);
      // playerBinding must be non-null here, since it is checked before use.
      cz3.k(this.fragment.playerBinding);
      // A ViewPropertyAnimator starts by itself, so no start call follows. It animates both axes
      // to 1 over 100 ms.
      this.fragment.playerBinding.controlButton.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L);
      return ff5.a;
   }
}
