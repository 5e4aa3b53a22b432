package ir.privazo.register.account;

import javax.inject.Inject;

import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.worker.myworkers.DefaultWorkerManager;

import unnamed.AccountHandler;
import unnamed.WorkerManager;

/**
 * The app's account helper (CoreModule binds AccountHandler to it): MainActivity reaches the
 * account's stores through it when a user signs in or out (the cached account, preferences, the
 * library sync) and calls onAccountChanged afterwards, which tells the account listeners and asks
 * the server for the new account's state (a keep-update run).
 */
public class AccountHandlerImpl extends AccountHandler {

    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    public final LibrarySyncProvider librarySyncProvider;
    public final WorkerManager workerManager;
    /** The signed-in user's library in the local database; cleared when another user signs in. */
    public final UserDataStore userDataStore;

    @Inject
    public AccountHandlerImpl(CommonServiceProxy commonServiceProxy, DbRepository dbRepository, Prefs prefs,
            LibrarySyncProvider librarySyncProvider, WorkerManager workerManager) {
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
        this.librarySyncProvider = librarySyncProvider;
        this.workerManager = workerManager;
        this.userDataStore = new UserDataStore(dbRepository);
    }

    /** The signed-in account changed (login, logout, a dropped session). */
    public void onAccountChanged() {
        notifyAccountChanged();
        if (workerManager instanceof DefaultWorkerManager) {
            ((DefaultWorkerManager) workerManager).scheduleKeepUpdate(true);
        }
    }

    /** The previous user's data kept on the device. */
    public static final class UserDataStore {
        private final DbRepository dbRepository;

        UserDataStore(DbRepository dbRepository) {
            this.dbRepository = dbRepository;
        }

        /**
         * Takes the previous user's books out of the library (their files stay) and forgets the
         * library version, so the next sync lists the new user's books.
         */
        public void clear() {
            dbRepository.clearOwnedBooks();
        }
    }
}
