package ir.privazo.repository.model.library;

import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.library.LibrarySync;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.LibraryListener;
import unnamed.LibraryService;
import unnamed.Syncable;

/**
 * Runs the library sync (LibrarySync: the server's changes since the stored library version into
 * Realm) on an IO thread and tells the registered screens (syncables) on the main thread: first
 * startSyncing(), then syncFinished(changed) or syncFail(false). One sync at a time; a finished
 * sync is not repeated until sync(true, ...) resets it.
 */
public class LibrarySyncProvider {

    /** The screens shown the sync (each a Syncable). */
    public final ArrayList syncables;
    /** Also told when a sync starts and ends (the library view model reloads on the end). */
    public final ArrayList<LibraryListener> _listeners = new ArrayList<>();
    public final PrivazoAppRepository appRepository;
    public boolean libraryLoaded = false;
    public boolean syncing = false;
    /** Same as syncing (the library view model's name). */
    public boolean syncInProgress = false;
    public boolean syncComplete = false;
    /** Whether the last sync changed the local library. */
    public boolean lastResult = false;
    public final Prefs prefs;
    public final BookCoverRepository bookCoverRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;

    @Inject
    public LibrarySyncProvider(Application application, PrivazoAppRepository appRepository,
                               BookCoverRepository bookCoverRepository, Prefs prefs, EventFlowBus eventFlowBus) {
        this.appRepository = appRepository;
        this.bookCoverRepository = bookCoverRepository;
        commonServiceProxy = appRepository.commonServiceProxy;
        syncables = new ArrayList();
        this.prefs = prefs;
        this.eventFlowBus = eventFlowBus;
    }

    /**
     * Starts a library sync unless one is already running or has completed. reset clears the
     * completed state first; isLastSync is kept for callers and has no other effect.
     */
    public final void sync(boolean reset, final boolean isLastSync) {
        if (reset) {
            syncComplete = false;
            libraryLoaded = false;
        }
        if (syncComplete || syncing) {
            return;
        }
        syncing = true;
        syncInProgress = true;
        for (Object syncable : new ArrayList<Object>(syncables)) {
            ((Syncable) syncable).startSyncing();
        }
        for (LibraryListener listener : new ArrayList<>(_listeners)) {
            listener.onSyncStarted();
        }
        LibraryService service = ((ApiProviderImpl) appRepository.apiProvider).libraryService.get();
        Observable.fromCallable(() -> LibrarySync.run(service, commonServiceProxy, eventFlowBus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::finished, error -> {
                    LibrarySync.Result failed = new LibrarySync.Result();
                    failed.success = false;
                    failed.errorMessage = error.getMessage();
                    finished(failed);
                });
    }

    /** requestSync(invalidate, force): the same as sync(invalidate, force). */
    public final void requestSync(boolean invalidateCache, boolean forceRefresh) {
        sync(invalidateCache, forceRefresh);
    }

    private void finished(LibrarySync.Result result) {
        syncing = false;
        syncInProgress = false;
        lastResult = result.changed();
        if (result.success) {
            syncComplete = true;
            libraryLoaded = true;
        }
        for (LibraryListener listener : new ArrayList<>(_listeners)) {
            listener.onSyncFinished(result.success);
        }
        for (Object syncable : new ArrayList<Object>(syncables)) {
            if (result.success) {
                ((Syncable) syncable).syncFinished(result.changed());
            } else {
                ((Syncable) syncable).syncFail(false);
            }
        }
    }
}
