/*
 * Runnable that applies one stored int argument to one stored target, with kind deciding the
 * target's type and the action. The actions are scrolling a RecyclerView or carousel, selecting a
 * position, passing a page to vGotoPage, calling g, or ticking a repeating task. Any kind above 4
 * reposts itself on the main handler after each tick while the task's token still equals the
 * argument, so the task repeats until its token changes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.internal.zabq;
import com.radaee.reader.GLView;

import ir.zennetro.presentation.components.carousel.manager.CarouselLayoutManager;

public final class DelayedAction implements Runnable {
    public final int argument;
    public final int kind;
    public final Object target;

    /**
     * The argument order is value, then kind, then target.
     */
    public DelayedAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.argument = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.argument;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((RecyclerView) obj).smoothScrollToPosition(i2);
                return;
            case 1:
                ((zabq) obj).g(i2);
                return;
            case 2:
                StatefulView statefulView = (StatefulView) obj;
                int[] iArr = StatefulView.STATE_SET;
                statefulView.selectPosition(i2);
                return;
            case 3:
                GLView.t((GLView) obj).vGotoPage(i2);
                return;
            case 4:
                ((CarouselLayoutManager) obj).scrollToPosition(i2);
                return;
            default:
                RepeatingTask repeatingTask = (RepeatingTask) obj;
                int i3 = repeatingTask.token;
                // A token that no longer matches marks this post as stale; it neither ticks nor
                // reposts, which ends the chain.
                if (i3 == i2) {
                    repeatingTask.tick();
                    // reschedule only while no newer run has replaced this one
                    if (repeatingTask.token == i2) {
                        // Reposted with kind 5, which reaches this same default branch after
                        // delayMillis.
                        DelayedAction delayedAction = new DelayedAction(i2, 5, repeatingTask);
                        long j = repeatingTask.delayMillis;
                        MainHandlerHolder.handler.postDelayed(delayedAction, j);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public DelayedAction(RecyclerView recyclerView, int i) {
        this.kind = 0;
        this.argument = i;
        this.target = recyclerView;
    }
}
