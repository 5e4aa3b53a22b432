/*
 * Holds an optional Android CountDownTimer and cancels it on request. After cancelling, it resets
 * the long stored under CdTimerValueKey in private shared preferences to zero.
 */
package ir.privazo.player.timer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CDTimer {
   public CountDownTimer cdTimer;
   public final Context context;

   @Inject
   public CDTimer(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public final void cancelTimer() {
      // With no timer set, nothing is cancelled and the stored value is left as it is.
      if (this.cdTimer != null) {
         CountDownTimer timer = this.cdTimer;
         if (timer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cdTimer");
            throw null;
         }

         timer.cancel();
         Context context = this.context;
         Intrinsics.checkNotNullParameter(context, "context");
         SharedPreferences.Editor editor = context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE).edit();
         editor.putLong("CdTimerValueKey", 0L);
         // apply writes asynchronously, so the method can return before the zero reaches disk.
         editor.apply();
      }

   }
}
