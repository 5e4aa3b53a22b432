/*
 * Continuation for the connection's suspending onPreFling_QWom1Mo. invokeSuspend saves the result
 * and sets the sign bit of label while keeping its lower bits. It then calls onPreFling_QWom1Mo
 * again with 0L, passing itself back as the continuation.
 */
package unnamed;

import androidx.compose.material3.SwipeableKt$PreUpPostDownNestedScrollConnection$1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {
       public Object result;
       public int label;
       public final SwipeableKt$PreUpPostDownNestedScrollConnection$1 $connection;
       public long velocity;

       public PreFlingContinuation(SwipeableKt$PreUpPostDownNestedScrollConnection$1 connection, Continuation continuation) {
          super(continuation);
           this.$connection = connection;
      }

      @Override
      public final Object invokeSuspend(Object result) {
          this.result = result;
          this.label |= Integer.MIN_VALUE;
          return this.$connection.onPreFling_QWom1Mo(0L, this);
      }
   }
