package ir.privazo.worker.myworkers;

import android.app.Application;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

import unnamed.WorkerManager;

/**
 * Queues the app's background work on WorkManager: the keep-update sync (KeepUpdateWorker, which
 * then chains its own periodic runs), highlight and PDF-highlight pulls of a book, the refresh of
 * an audiobook's links, the library sync and the logout cleanup. Each uses a unique work name, so
 * a newer request replaces or follows the pending one as noted.
 */
@Singleton
public class DefaultWorkerManager implements WorkerManager {

    public static final String KEEP_UPDATE_ONE_TIME = "TG_KeepUpdate_OneTimeWorker";
    public static final String PULL_HIGHLIGHT = "TG_PullHighlight";
    public static final String PULL_PDF_HIGHLIGHT = "TG_PullPdfHighlight";
    public static final String REFRESH_BOOK_LINKS = "TG_RefreshBookLinks";
    public static final String SYNC_LIBRARY = "TG_SyncLibrary";

    /** FrequencyType values of the keep-update input (1 periodic, 2 instant). */
    public static final int FREQUENCY_PERIODIC = 1;
    public static final int FREQUENCY_INSTANT = 2;

    public final Context context;
    public final CommonServiceProxy commonServiceProxy;

    @Inject
    public DefaultWorkerManager(Application application, CommonServiceProxy commonServiceProxy) {
        this.context = application;
        this.commonServiceProxy = commonServiceProxy;
    }

    private WorkManager workManager() {
        return WorkManager.getInstance(context);
    }

    private static Constraints connected() {
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    /**
     * Runs a keep-update now (when online; offline the worker queues itself for when the network
     * returns). isInstantly marks a run the user's action asked for.
     */
    public final void scheduleKeepUpdate(boolean isInstantly) {
        Data data = new Data.Builder()
                .putBoolean("IS_INSTANTLY", isInstantly)
                .putBoolean("DO_KEEP_UPDATE", true)
                .putBoolean("checkInternetConnection", true)
                .putBoolean("isOneTimeWorker", true)
                .putInt("FrequencyType", isInstantly ? FREQUENCY_INSTANT : FREQUENCY_PERIODIC)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(KeepUpdateWorker.class)
                .setInputData(data)
                .build();
        workManager().enqueueUniqueWork(KEEP_UPDATE_ONE_TIME, ExistingWorkPolicy.REPLACE, request);
    }

    /** The same as scheduleKeepUpdate (the name the older screens use). */
    public final void enqueueKeepUpdate(boolean isInstantly) {
        scheduleKeepUpdate(isInstantly);
    }

    /** Pulls the server's highlights and notes of an EPUB book. */
    public final void pullHighlights(int bookId) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HighlightPullWorker.class)
                .setInputData(new Data.Builder().putInt("bookId", bookId).build())
                .setConstraints(connected())
                .build();
        workManager().enqueueUniqueWork(PULL_HIGHLIGHT, ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    public final void pullBookHighlights(int bookId) {
        pullHighlights(bookId);
    }

    /** Pulls the server's highlights of a PDF book. */
    public final void pullPdfHighlights(int bookId) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PdfHighlightPullWorker.class)
                .setInputData(new Data.Builder().putInt("bookId", bookId).build())
                .setConstraints(connected())
                .build();
        workManager().enqueueUniqueWork(PULL_PDF_HIGHLIGHT, ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }

    /** Fetches fresh links for an audiobook's files (type: the audiobook part). */
    public final void refreshBookLinks(int bookId, int type) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RefreshBookLinksWorker.class)
                .setInputData(new Data.Builder().putInt("bookId", bookId).putInt("type", type).build())
                .setConstraints(connected())
                .build();
        workManager().enqueueUniqueWork(REFRESH_BOOK_LINKS + "_" + bookId, ExistingWorkPolicy.REPLACE, request);
    }

    /** Brings the local library up to date with the server's (SyncLibraryWorkManager). */
    public final void syncLibrary() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncLibraryWorkManager.class)
                .setConstraints(connected())
                .build();
        workManager().enqueueUniqueWork(SYNC_LIBRARY, ExistingWorkPolicy.KEEP, request);
    }

    /** Clears the signed-out user's data (LogoutCleanupWorker). */
    public final void startLogoutCleanup() {
        LogoutCleanupWorker.enqueue(context);
    }
}
