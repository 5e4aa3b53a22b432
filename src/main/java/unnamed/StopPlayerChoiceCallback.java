package unnamed;

import ir.zennetro.mybook.core.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to "stop the audio book to open the reader?": true stops the player first; the
 * reader opens either way.
 */
public final class StopPlayerChoiceCallback implements Function1<Boolean, Unit> {
    public final MainActivity activity;
    public final Runnable startReader;

    public StopPlayerChoiceCallback(MainActivity activity, Runnable startReader) {
        this.activity = activity;
        this.startReader = startReader;
    }

    @Override
    public Unit invoke(Boolean stop) {
        return MainActivity.dispatchStopPlayerConfirmed(activity, startReader, stop);
    }
}
