/*
 * Holds what a constraints command in the system-alarm path needs: a clock, the command's start id
 * and a constraints tracker. The tracker is built once from the trackers owned by the dispatcher's
 * WorkManager, so the dispatcher must already return a WorkManager at construction time.
 */
package unnamed;

import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public final class ConstraintsCommandHandler {
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    public final Clock clock;
    public final int startId;
    public final WorkConstraintsTracker constraintsTracker;

    /**
     * The context argument is accepted but not stored.
     */
    public ConstraintsCommandHandler(Context context, Clock clock, int startId, SystemAlarmDispatcher dispatcher) {
        this.clock = clock;
        this.startId = startId;
        Trackers trackers = dispatcher.getWorkManager().getTrackers();
        this.constraintsTracker = new WorkConstraintsTracker(trackers);
    }
}
