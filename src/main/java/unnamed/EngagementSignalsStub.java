/*
 * Receives engagement-signal calls and forwards each one to the supplied callback by running a
 * task on the supplied executor. Every method clears the Binder calling identity before handing
 * off the task. It restores the identity in a finally block, so the identity comes back even if
 * execute throws.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

import java.util.concurrent.Executor;

public final class EngagementSignalsStub extends n72 {
   public static final int NO_ORIGIN = 0;
   public final Executor executor;
   public final EngagementSignalsCallback callback;

   public EngagementSignalsStub(Executor executor, EngagementSignalsCallback callback) {
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) {
      // Resets the caller identity on this thread while execute runs, so work the executor runs
      // synchronously does not carry the remote caller's identity.
      long token = Binder.clearCallingIdentity();
      try {
         this.executor.execute(new BooleanEventTask(this.callback, isDirectionUp, extras, 2));
      } finally {
         Binder.restoreCallingIdentity(token);
      }
   }

   @Override
   public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
      long token = Binder.clearCallingIdentity();
      try {
         this.executor.execute(new IntEventTask(this.callback, scrollPercentage, extras, 1));
      } finally {
         Binder.restoreCallingIdentity(token);
      }
   }

   @Override
   public void onSessionEnded(boolean didUserInteract, Bundle extras) {
      long token = Binder.clearCallingIdentity();
      try {
         this.executor.execute(new BooleanEventTask(this.callback, didUserInteract, extras, 3));
      } finally {
         Binder.restoreCallingIdentity(token);
      }
   }
}
