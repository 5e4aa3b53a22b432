/*
 * Runs one of two behaviours chosen by mode. Mode 0 keeps a swipe-dismiss settle animation going
 * frame by frame. Any other mode prepares a measurement client and queues a result task that
 * carries an atomic reference.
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

public final class DismissSettleRunnable implements Runnable {
    public final boolean flag;
    public final int mode;
    public final Object target;
    public final Object payload;

    public DismissSettleRunnable(Object target, Object payload, boolean flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                ViewDragHelper dragHelper = behavior.a;
                // While the drag helper still reports settling, the runnable reposts itself on the
                // payload view for the next animation frame; a null helper or a finished settle
                // ends the loop.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation((View) payload, this);
                } else if (this.flag) {
                    behavior.getClass();
                }
                return;
            default:
                zzio target = (zzio) this.target;
                zzkq client = target.zzo();
                client.zzt();
                client.zzu();
                zzo info = client.x(false);
                // In this mode the payload must be an AtomicReference; it goes to ResultRunnable
                // together with the flag.
                client.s(new ResultRunnable(client, (AtomicReference) payload, info, flag));
        }
    }
}
