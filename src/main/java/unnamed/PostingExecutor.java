/*
 * Adapts several kinds of message loop to java.util.concurrent.Executor. The kind given to the
 * constructor decides how execute hands each Runnable on, and target must be of the matching type.
 * Kinds 0 and 1 post to a Media3 HandlerWrapper or an Android Handler. Kinds 2 and 3 delegate to
 * static helpers in ScheduledExecutor and SimpleBasePlayer, and every other kind goes through a
 * TextInputServiceAndroid helper with a Choreographer.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.HandlerWrapper;
import androidx.paging.ScheduledExecutor;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final Object target;
    public final int kind;

    /**
     * A kind that does not match its target is not caught here; it fails with ClassCastException
     * the first time execute runs.
     */
    public PostingExecutor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((HandlerWrapper) this.target).post(runnable);
                return;
            case 1:
                ((Handler) this.target).post(runnable);
                return;
            case 2:
                ScheduledExecutor.a((c46) this.target, runnable);
                return;
            case 3:
                SimpleBasePlayer.m((SimpleBasePlayer) this.target, runnable);
                return;
            default:
                TextInputServiceAndroid_androidKt.b((Choreographer) this.target, runnable);
                return;
        }
    }
}
