package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface FrameScheduler {
    void dispatchFrame(long frameTimeNanos, bh0 onFrame);

    mo1 createAnimation(long playTime, sf7 repeat, CoroutineContext continuation);
}
