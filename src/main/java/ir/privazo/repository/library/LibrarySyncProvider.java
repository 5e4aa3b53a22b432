/*
 * Starts a library sync against the remote API and tells registered listeners when one begins.
 * requestSync is the entry point: it applies the invalidateCache flag and stops if sync is
 * blocked. Otherwise, while no sync is marked done, it notifies each listener and calls
 * syncLibrary. syncLibrary builds a LibrarySyncRequest, runs the API call on the io scheduler and
 * hands the response, on the main thread, to a ServiceResponseCallback that wraps a
 * BorrowedBookCache given this provider. The public boolean fields hold the state shared by these
 * steps and that callback.
 */
package ir.privazo.repository.library;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.library.datasource.library.DefaultLibraryRemoteDataSource;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import unnamed.BorrowedBookCache;
import unnamed.LibraryListener;
import unnamed.LibraryRepository;
import unnamed.LibrarySyncRequest;
import unnamed.RepositoryHolder;
import unnamed.ServiceResponseCallback;

/**
 * LibrarySyncProvider
 *
 * Constructor-injected provider that manages library synchronization and notifies
 * registered listeners when a sync starts.
 */
public class LibrarySyncProvider {

    /**
     * Notified in list order by requestSync; changing the list from inside onSyncStarted would
     * throw ConcurrentModificationException.
     */
    public final ArrayList<LibraryListener> _listeners;
    public final RepositoryHolder _dbRepository;
    public final Prefs _prefs;
    public final EventFlowBus _eventFlowBus;
    public final CommonServiceProxy _commonServiceProxy;
    public final BookCoverRepository _coverRepository;
    public final LibraryRepository libraryRepository;
    /**
     * Set to true as soon as syncLibrary launches a request. While it is true, requestSync sends
     * nothing, and invalidateCache does not clear it.
     */
    public boolean _syncDone = false;
    public boolean _removeBooksPending = false;
    public boolean _syncBlocked = false;

    @Inject
    public LibrarySyncProvider(RepositoryHolder dbRepository,
                               LibraryRepository libraryRepository,
                               BookCoverRepository coverRepository,
                               CommonServiceProxy commonServiceProxy,
                               Prefs prefs,
                               EventFlowBus eventFlowBus) {
        this._dbRepository = dbRepository;
        this._coverRepository = coverRepository;
        this._commonServiceProxy = commonServiceProxy;
        this._listeners = new ArrayList<>();
        this._prefs = prefs;
        this._eventFlowBus = eventFlowBus;
        this.libraryRepository = libraryRepository;
    }

    /**
     * Requires libraryRepository to be a DefaultLibraryRepository and its remoteDataSource a
     * DefaultLibraryRemoteDataSource; any other binding fails with ClassCastException. The user id
     * and version come from the repository's own commonServiceProxy, not from _commonServiceProxy.
     */
    public final void syncLibrary(boolean forceRefresh) {
        // A new counter starting at zero for each sync, shared with the callback.
        AtomicInteger atomicInteger = new AtomicInteger(0);
        _syncDone = true;
        BorrowedBookCache callback = new BorrowedBookCache(this, forceRefresh, atomicInteger);
        DefaultLibraryRepository repository = (DefaultLibraryRepository) libraryRepository;
        CommonServiceProxy proxy = repository.commonServiceProxy;
        // Request the library changes since the last synced library version
        LibrarySyncRequest request = new LibrarySyncRequest(proxy.getUserId(),
                proxy.getUserSettings().lastLibraryVersion);
        DefaultLibraryRemoteDataSource remoteDataSource =
                (DefaultLibraryRemoteDataSource) repository.remoteDataSource;
        // subscribeOn moves the network call onto the io scheduler wherever it sits in the chain,
        // and observeOn delivers the result on the Android main thread.
        remoteDataSource.api.syncLibrary(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ServiceResponseCallback(callback, repository.responseHandler,
                        repository.errorHandler, 17));
    }

    // --- Public API ---

    /**
     * Request a sync of the user's library.
     *
     * @param invalidateCache When true, clears the local syncing flags before requesting.
     * @param forceRefresh    Passed on to the sync callback.
     */
    public final void requestSync(boolean invalidateCache, boolean forceRefresh) {
        // Example: with _syncBlocked true and _syncDone false, requestSync(true, false) clears
        // both flags, notifies the listeners and syncs. A following requestSync(false, false) then
        // does nothing, because _syncDone is now true.
        if (invalidateCache) {
            _syncBlocked = false;
            _removeBooksPending = false;
        }
        if (_syncBlocked) {
            return;
        }
        if (!_syncDone) {
            for (LibraryListener listener : _listeners) {
                listener.onSyncStarted();
            }
            syncLibrary(forceRefresh);
        }
    }

}
