/*
 * Runs an action repeatedly on a java.util.Timer, with each tick wrapped in a CoroutineTimerTask
 * bound to a dispatcher. The static schedule fills in defaults from a bit mask and starts the
 * timer only when none is running. cancel stops the timer, cancels the stored job and clears the
 * timer so schedule can start again.
 */
package unnamed;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicTimer {
   public kotlinx.coroutines.Job cancelCallback;
   public Timer timer;

   /**
    * Mask bits: 1 picks the main dispatcher, 2 sets the period to 1000 ms, and 4 sets the delay to
    * 0. For example, mask 7 runs the action on the main dispatcher every second with no initial
    * delay.
    */
   public static void schedule(PeriodicTimer periodicTimer, long period, long delay, ValueProvider action, int defaultsMask) {
      CoroutineScope2 dispatcher;
      if((defaultsMask & 1) != 0) {
         DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
         dispatcher = MainDispatcherHolder.main;
      } else {
         dispatcher = null;
      }

      if((defaultsMask & 2) != 0) {
         period = 1000L;
      }

      if((defaultsMask & 4) != 0) {
         delay = 0L;
      }

      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      // While a timer exists, further schedule calls do nothing, so the first period, delay and
      // action stay in force.
      if(periodicTimer.timer == null) {
         periodicTimer.timer = new Timer();
         Timer timer = periodicTimer.timer;
         // Fixed-rate scheduling keeps start times on a fixed grid, with delay and period in
         // milliseconds.
         timer.scheduleAtFixedRate(new CoroutineTimerTask(periodicTimer, dispatcher, action), delay, period);
      }
   }

   public final void cancel() {
      Timer timer = this.timer;
      if(timer != null) {
         // A cancelled Timer cannot be reused, which is why the field is cleared below.
         timer.cancel();
         Timer currentTimer = this.timer;
         if(currentTimer != null) {
            currentTimer.purge();
         }
         kotlinx.coroutines.Job callback = this.cancelCallback;
         if(callback != null) {
            callback.cancel(null);
         }

         // Clearing the field lets a later schedule call create a new timer.
         this.timer = null;
      }
   }
}
