package unnamed;

import java.util.concurrent.CancellationException;

/** Something running that can be stopped: a subscription (dispose) or a job (cancel). */
public interface Disposable2 {
    void dispose();

    default void cancel(CancellationException cause) {
        dispose();
    }
}
