package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs a suspend block (a `suspend () -> Unit`, as the decompiled continuation classes are) on
 * the main thread after a delay. A failure of the block is rethrown on the main thread.
 */
public final class UiScheduler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The progress a slider last reported (ProgressSliderState keeps it here). */
    public static float currentProgress;

    private UiScheduler() {
    }

    /**
     * The page a reader position stands for, as the reader's page pair (the chapter, the start
     * and end atoms and offsets), which the page header and footer are made from.
     */
    public static ComparatorPair getPageIndex(ReaderPosition position) {
        return new ComparatorPair(position.start.atomId, position.end.atomId, position.chapter, position.start.offset, position.end.offset);
    }

    public static void schedule(long delayMillis, Object block) {
        MAIN.postDelayed(() -> start(block), delayMillis);
    }

    public static void runDelayed(long delayMillis, Object block) {
        schedule(delayMillis, block);
    }

    public static void postDelayed(long delayMillis, Object block) {
        schedule(delayMillis, block);
    }

    @SuppressWarnings("unchecked")
    private static void start(Object block) {
        if (block instanceof Runnable) {
            ((Runnable) block).run();
            return;
        }
        Function1<Continuation<Object>, Object> suspendBlock = (Function1<Continuation<Object>, Object>) block;
        ContinuationKt.startCoroutine(suspendBlock, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object result) {
                if (result instanceof Result.Failure) {
                    Throwable error = ((Result.Failure) result).exception;
                    MAIN.post(() -> {
                        throw new IllegalStateException("A scheduled block failed", error);
                    });
                }
            }
        });
    }
}
