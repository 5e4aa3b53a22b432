/*
 * Acts as a ServiceConnection in one of two modes fixed by the constructor. In mode 0 it parks the
 * connected binder in a blocking queue, and a single takeBinder call waits for it and returns it.
 * In mode 1 it drives a DownloadController. On connect it stores the DownloaderBinder and then
 * either releases the controller, when no jobs are registered, or moves the service to the
 * foreground for the first pending download. On disconnect it fails every registered job and drops
 * the binder.
 */
package unnamed;

import android.app.Notification;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import ir.privazo.repository.model.db.DbRepository;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import nene.downloadmanager.core.DownloaderService;

public final class BinderHandoffConnection implements ServiceConnection {
    // 0: hands the binder over through a blocking queue, otherwise: drives a DownloadController
    public final int mode;
    /**
     * In mode 0 this is the AtomicBoolean that guards takeBinder; in mode 1 it is the
     * DownloaderBinder, null before connecting and after disconnecting.
     */
    public Object payload;
    public final Object target;

    public BinderHandoffConnection() {
        this.mode = 0;
        this.payload = new AtomicBoolean(false);
        this.target = new LinkedBlockingDeque();
    }

    public BinderHandoffConnection(DownloadController downloadController) {
        this.mode = 1;
        this.target = downloadController;
    }

    /**
     * Only the first call may take the binder. The flag is set before blocking, so a second call
     * throws IllegalStateException even while the first is still waiting or after it was
     * interrupted. The call blocks until onServiceConnected puts a binder.
     */
    public IBinder takeBinder() throws InterruptedException {
        if (!((AtomicBoolean) this.payload).compareAndSet(false, true)) {
            throw new IllegalStateException("Binder already consumed");
        }
        return (IBinder) ((LinkedBlockingDeque) this.target).take();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.mode) {
            case 0:
                // A null binder is dropped and an interrupted put is swallowed; in both cases
                // takeBinder keeps waiting.
                if (iBinder != null) {
                    try {
                        ((LinkedBlockingDeque) this.target).put(iBinder);
                        return;
                    } catch (InterruptedException unused) {
                        return;
                    }
                }
                return;
            default:
                DownloadController downloadController = (DownloadController) this.target;
                int i = downloadController.state;
                String tag = DownloadController.TAG;
                downloadController.state = 3;
                this.payload = (DownloaderBinder) iBinder;
                // With an empty job registry the controller is released at once and no foreground
                // notification is posted.
                if (((SparseArray) downloadController.jobRegistry.jobs).size() == 0) {
                    downloadController.release();
                    return;
                } else {
                    DownloaderBinder downloaderBinder = (DownloaderBinder) this.payload;
                    AbstractDownloadNotifier notifier = downloadController.notifier;
                    List list = downloadController.queue.getPending();
                    DownloaderService service = downloaderBinder.service;
                    int foregroundCount = service.foregroundCount;
                    // A service is promoted only if a notifier exists and the service's count is
                    // 0. The first pending item picks the notification: a placeholder gets the
                    // indeterminate one through -1, and a book gets a progress one with an
                    // indeterminate bar. ID -1 is the notifier's own progress ID, so its later
                    // updates replace this notification. An empty pending list throws into the
                    // catch.
                    if (notifier != null && foregroundCount == 0) {
                        try {
                            DownloadInfoBase info = (DownloadInfoBase) list.get(0);
                            Notification notification;
                            if (BaseBookDownloader.isPlaceholderDownload(info)) {
                                notification = notifier.buildIndeterminateNotification(-1);
                            } else {
                                RepositoryHolder holder = notifier.repository.database;
                                int bookId = BaseBookDownloader.getBookId(info);
                                notification = notifier.buildProgressNotification(((DbRepository) holder).getBookCopy(bookId), info, true);
                            }
                            service.startForeground(-1, notification);
                            service.foregroundCount++;
                        } catch (Exception e) {
                            // On failure the count was never stepped up, so it is left as is, and
                            // foreground stops while it is zero or below.
                            DownloaderService failedService = downloaderBinder.service;
                            if (failedService.foregroundCount <= 0) {
                                failedService.stopForeground(false);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.mode) {
            case 0:
                return;
            default:
                String tag = DownloadController.TAG;
                DownloadController downloadController = (DownloadController) this.target;
                // Clears the registry only after every job has been set to 300 and notified; the
                // controller's state returns to 0.
                downloadController.state = 0;
                SparseArray sparseArray = (SparseArray) downloadController.jobRegistry.jobs;
                int size = sparseArray.size();
                for (int i2 = 0; i2 < size; i2++) {
                    DownloadJob downloadJob = (DownloadJob) sparseArray.valueAt(i2);
                    downloadJob.status = 300;
                    downloadJob.notifyStatusChanged();
                }
                sparseArray.clear();
                this.payload = null;
                // The jobs have been told (status 300). Nothing is thrown: this runs on the main
                // thread, where an exception would end the app.
                return;
        }
    }

    private final void clearComponent(ComponentName componentName) {
    }
}
