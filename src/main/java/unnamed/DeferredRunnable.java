/*
 * Defers one of two static calls until run. Opcode 0 calls DefaultAudioSink.a with the audio
 * track, listener, handler, track config and condition variable held in its five slots. Any other
 * opcode calls WorkerUpdater.a with the work manager, a string, an operation, a config object and
 * a work request.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.WorkRequest;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;

public final class DeferredRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final Object key;
    public final Object operation;
    public final Object config;
    public final Object extra;

    public DeferredRunnable(Object target, Object key, Object operation, Object config, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.key = key;
        this.operation = operation;
        this.config = config;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The slots are cast only here, so a mismatch between opcode and arguments shows up as a
        // ClassCastException when run, not at construction.
        switch (opcode) {
            case 0:
                DefaultAudioSink.a((AudioTrack) target, (AudioSink.Listener) key, (Handler) operation, (AudioSink.AudioTrackConfig) config, (ConditionVariable) extra);
                break;
            default:
                WorkerUpdater.a((WorkManagerImpl) target, (String) key, (OperationImpl) operation, (lc) config, (WorkRequest) extra);
                break;
        }
    }
}
