package unnamed;

import android.os.Binder;

import nene.downloadmanager.core.DownloaderService;

/** What the download service hands to a bound client: the service itself. */
public class DownloaderBinder extends Binder {
    public DownloaderService service;

    public DownloaderBinder(DownloaderService service) {
        this.service = service;
    }
}
