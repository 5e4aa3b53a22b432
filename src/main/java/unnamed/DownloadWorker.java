package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The download queue's control thread (the library's "nene-worker" HandlerThread); the transfers
 * themselves run on DownloadController's pool. Null where there is no Android looper.
 */
public final class DownloadWorker {
    public static final Handler handler = start("nene-worker");

    private DownloadWorker() {
    }

    static Handler start(String name) {
        try {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            return new Handler(thread.getLooper());
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }
}
