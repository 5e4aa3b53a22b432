/*
 * Bridges a java.util.Timer tick to a coroutine: each run launches TimerTickLambda over the block
 * in a scope built from the stored context, then records the launched job on the timer object.
 */
package unnamed;

import java.util.TimerTask;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineTimerTask extends TimerTask {
    public final PeriodicTimer job;
    public final CoroutineContext scope;
    public final ProfileAvatarsStore block;

    public CoroutineTimerTask(PeriodicTimer periodicTimer, CoroutineContext coroutineCtx, ProfileAvatarsStore profileAvatarsStore) {
        this.job = periodicTimer;
        this.scope = coroutineCtx;
        this.block = profileAvatarsStore;
    }

    @Override
    public final void run() {
        tu4 launched = CoroutineUtils.launch(AppUtils.createScope(this.scope), null, 0, new TimerTickLambda(this.block, null), 3);
        // Overwritten on every tick, so runningJob refers only to the most recent launch.
        this.job.runningJob = launched;
    }
}
