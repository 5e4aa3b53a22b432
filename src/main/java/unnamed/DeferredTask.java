/*
 * Runnable whose behaviour is picked by kind at construction. Kind 0 builds a MeasurementCallTask
 * from the target's component and the AtomicReference in subject, then hands it to that
 * component's o. Any other kind drives a swipe-dismiss settle animation, reposting itself each
 * frame while settling continues.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredTask implements Runnable {
   public final int kind;
   public final Object subject;
   public final boolean flag;
   public final Object target;

   /**
    * Argument order differs from field order: target comes second and subject third.
    */
   public DeferredTask(int i, Object target, Object subject, boolean flag) {
      this.kind = i;
      this.subject = subject;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final void run() {
      int i = this.kind;
      Object subject = this.subject;
      Object target = this.target;
      switch(i) {
      case 0:
         zzio host = (zzio)target;
         zzkq r = host.zzo();
         AtomicReference reference = (AtomicReference)subject;
         boolean flag = this.flag;
         r.zzt();
         r.zzu();
         // The t(false) result and the stored flag both go into the task, together with the shared
         // reference.
         zzo o = r.t(false);
         MeasurementCallTask task = new MeasurementCallTask(r, reference, o, flag, 0);
         r.o(task);
         break;
      default:
         // The target must be a SwipeDismissBehavior for this branch, and its field a holds the
         // drag helper.
         ViewDragHelper viewDragHelper = ((SwipeDismissBehavior)target).a;
         // continueSettling(true) returns true while the settle is still running, so the task
         // keeps rescheduling itself. It stops once the settle finishes or when there is no
         // helper.
         if(viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation((View)subject, this);
            return;
         }
      }

   }
}
