/*
 * Disposes an array of handler nodes when cancellation is reported, either through onCancel or
 * through invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisposeHandlersOnCancel extends CancelHandler2 {
   public final HandlerNode[] handles;

   public DisposeHandlersOnCancel(HandlerNode[] handles) {
      this.handles = handles;
   }

   @Override
   public void onCancel(Throwable cause) {
      this.disposeAll();
   }

   /**
    * Disposes each node's handle in array order; a null handle throws an uninitialized-property
    * exception, which stops the loop so later handles are left undisposed.
    */
   public final void disposeAll() {
      HandlerNode[] nodes = this.handles;
      int index = 0;

      for(int count = nodes.length; index < count; ++index) {
         HandlerNode node = nodes[index];
         Object handle = node.handle;
         if (handle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handle");
            throw null;
         }

         ((DisposeHandle)handle).dispose();
      }

   }

   /**
    * Function-style entry: the argument is cast to Throwable, passed to onCancel, and Unit is
    * returned.
    */
   public Object invoke(Object cause) {
      this.onCancel((Throwable)cause);
      return Unit.INSTANCE;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DisposeHandlersOnCancel[");
      // Appends the array object itself, not its elements.
      builder.append(this.handles);
      builder.append(']');
      return builder.toString();
   }
}
