/*
 * Suspend lambda that re-enables the player control fragment's content layout once it runs; create
 * makes a fresh copy bound to the same fragment, and invoke runs that copy straight away.
 */
package unnamed;

import android.widget.LinearLayout;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class EnableLayoutContinuation extends SuspendLambda implements ValueFunction {
   public final PlayerControlFragment fragment;

   public EnableLayoutContinuation(PlayerControlFragment playerControlFragment, Continuation continuation) {
      super(1, continuation);
      this.fragment = playerControlFragment;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new EnableLayoutContinuation(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object obj) {
      return ((EnableLayoutContinuation) create((Continuation) obj)).invokeSuspend(Sentinel.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // A failed incoming result is rethrown here rather than enabling the layout.
      ResultKt.throwOnFailure(obj);
      UnixDate binding = this.fragment.binding;
      // Throws if the fragment's binding is already null, for example after its view is gone.
      Intrinsics.checkNotNull(binding);
      ((LinearLayout) binding.content.root).setEnabled(true);
      return Sentinel.INSTANCE;
   }
}
