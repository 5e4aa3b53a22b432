package unnamed;

import android.os.Handler;

/** The download queue's record-store thread (the library's "nene-db" HandlerThread). */
public final class DownloadDbWorker {
    public static final Handler handler = DownloadWorker.start("nene-db");

    private DownloadDbWorker() {
    }
}
