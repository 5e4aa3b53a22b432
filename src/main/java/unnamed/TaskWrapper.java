/*
 * Future that runs a wrapped Runnable. Any Throwable is recorded through setFailure, passed to
 * ErrorUtils.checkFatal, then rethrown wrapped in a RuntimeException. describeTask renders the
 * task as task=[...].
 */
package unnamed;

import java.util.Objects;

public final class TaskWrapper extends FutureBase implements Runnable {
   public final Runnable task;

   public TaskWrapper(Runnable task) {
      Objects.requireNonNull(task);
      this.task = task;
   }

   @Override
   public final String describeTask() {
      String description = String.valueOf(this.task);
      // The size hint is the description length plus 7, the combined length of "task=[" and "]".
      return BundleFactory.join(description.length() + 7, "task=[", description, "]");
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable e) {
         this.setFailure(e);
         ErrorUtils.checkFatal(e);
         throw new RuntimeException(e);
      }
   }
}
