package unnamed;

import android.content.Context;

/** The application context the download queue keeps (set once by BaseBookDownloader). */
public final class DownloaderContext {
    public static Context appContext;

    private DownloaderContext() {
    }
}
