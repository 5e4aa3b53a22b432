package ir.privazo.repository.model.library;

import android.app.Application;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import unnamed.LibraryListener;
import unnamed.SyncCallback;
import unnamed.Syncable;

public class LibrarySyncProvider {

    /**
     * This is a raw list, but every element must be a Syncable, because sync() casts each one.
     */
    public final ArrayList syncables;
    /** Also told when a sync starts and ends (the library screen's view model reloads at the end). */
    public final ArrayList<LibraryListener> listeners = new ArrayList<>();
    public final PrivazoAppRepository appRepository;
    public boolean libraryLoaded = false;
    public boolean syncing = false;
    public boolean syncComplete = false;
    /** A reset asked for while a run goes on: SyncCallback starts it when that run ends. */
    public boolean syncPending = false;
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
     * Starts a library sync unless one is already running or has completed.
     * Passing {@code reset} clears the completed state first; a reset asked for while a sync is
     * running starts a new one when that run ends.
     */
    public final void sync(boolean reset, final boolean isLastSync) {

        // The flags are cleared before the guard, so a reset can restart a completed sync. Syncing
        // is left alone, so a reset never starts a second run beside the running one: it is kept
        // for when that run ends.
        if (reset) {
            syncComplete = false;
            libraryLoaded = false;
        }

        if (syncComplete || syncing) {
            syncPending |= reset;
            return;
        }

        // Syncables are told to start before the syncing flag is set.
        for (Object syncable : syncables) {
            ((Syncable) syncable).startSyncing();
        }
        for (LibraryListener listener : listeners) {
            listener.onSyncStarted();
        }

        // A new counter starting at 0 for each run, shared with the callback.
        final AtomicInteger atomicInteger = new AtomicInteger(0);
        // This is set before the repository call, so a nested sync() during that call returns at
        // the guard.
        syncing = true;

        appRepository.syncRepository.sync(new SyncCallback(this, isLastSync, atomicInteger));
    }

}
