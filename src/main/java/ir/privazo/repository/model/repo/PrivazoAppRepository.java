/*
 * Gathers the app's data-side objects into one injected holder. The constructor stores the API
 * repository, the database holder, the service provider, the Realm database, the cover repository,
 * the preference stores and the event bus, then builds a SyncRepository from the application, the
 * proxy and the bus. Several fields and getters point at the same objects, so callers using
 * different names share one instance and its state.
 */
package ir.privazo.repository.model.repo;

import android.app.Application;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import javax.inject.Inject;

import unnamed.ApiProvider;
import unnamed.RealmDatabase;
import unnamed.RepositoryHolder;
import unnamed.SyncRepository;

/**
 * The app's one entry to its data: the remote API repository, the Realm-backed DbRepository, the
 * Retrofit service provider, the database, cover repository, preference stores and the event bus.
 * Screens, workers and services reach each part through these fields (or getters).
 */
public class PrivazoAppRepository {

    public final Application application;
    public final IApiRepository apiRepository;
    /**
     * The database-side repository. db, database and localRepository below hold this same
     * instance.
     */
    public final RepositoryHolder dbRepository;
    public final ApiProvider apiProvider;
    public final RealmDatabase realmDB;
    public final BookCoverRepository bookCoverRepository;
    public final CommonServiceProxy commonServiceProxy;
    public final Prefs prefs;
    public final RestrictedUtiles restrictedUtiles;
    public final EventFlowBus eventFlowBus;
    /** The library sync that LibrarySyncProvider runs. */
    public final SyncRepository syncRepository;
    // The decompiled callers name the server side (apiRepository), the database side (dbRepository)
    // and the currency setting in several ways; these fields are the same objects.
    public final IApiRepository api;
    /**
     * The same object as apiRepository; api and remoteRepository are both assigned from the same
     * constructor argument.
     */
    public final IApiRepository remoteRepository;
    public final RepositoryHolder db;
    /**
     * db, database and localRepository all hold the dbRepository instance, so changes made through
     * one are seen through the others.
     */
    public final RepositoryHolder database;
    public final RepositoryHolder localRepository;
    /**
     * The same instance as restrictedUtiles, spelled differently; search for both names when
     * tracing uses.
     */
    public final RestrictedUtiles restrictedUtils;

    /**
     * Dagger supplies all ten arguments from the component graph.
     */
    @Inject
    public PrivazoAppRepository(Application application, IApiRepository apiRepository, RepositoryHolder dbRepository,
                                ApiProvider apiProvider, RealmDatabase realmDB, BookCoverRepository bookCoverRepository,
                                CommonServiceProxy commonServiceProxy, Prefs prefs, RestrictedUtiles restrictedUtiles,
                                EventFlowBus eventFlowBus) {
        this.application = application;
        this.apiRepository = apiRepository;
        this.dbRepository = dbRepository;
        this.apiProvider = apiProvider;
        this.realmDB = realmDB;
        this.bookCoverRepository = bookCoverRepository;
        this.commonServiceProxy = commonServiceProxy;
        this.prefs = prefs;
        this.restrictedUtiles = restrictedUtiles;
        this.eventFlowBus = eventFlowBus;
        // Created here rather than injected. Each PrivazoAppRepository gets its own
        // SyncRepository, which shares the injected CommonServiceProxy and EventFlowBus with the
        // rest of the app.
        this.syncRepository = new SyncRepository(application, commonServiceProxy, eventFlowBus);
        this.api = apiRepository;
        this.remoteRepository = apiRepository;
        this.db = dbRepository;
        this.database = dbRepository;
        this.localRepository = dbRepository;
        this.restrictedUtils = restrictedUtiles;
    }

    public final Application getApplication() {
        return application;
    }

    public final IApiRepository getApiRepository() {
        return apiRepository;
    }

    /**
     * Returns dbRepository, the same object as getDbRepository.
     */
    public final RepositoryHolder getRepositoryHolder() {
        return dbRepository;
    }

    /**
     * Returns the same instance as getRestrictedUtiles.
     */
    public final RestrictedUtiles getRestrictedUtils() {
        return restrictedUtiles;
    }

    public final RepositoryHolder getDbRepository() {
        return dbRepository;
    }

    public final ApiProvider getApiProvider() {
        return apiProvider;
    }

    public final RealmDatabase getRealmDB() {
        return realmDB;
    }

    public final BookCoverRepository getBookCoverRepository() {
        return bookCoverRepository;
    }

    public final CommonServiceProxy getCommonServiceProxy() {
        return commonServiceProxy;
    }

    public final Prefs getPrefs() {
        return prefs;
    }

    public final RestrictedUtiles getRestrictedUtiles() {
        return restrictedUtiles;
    }

    public final EventFlowBus getEventFlowBus() {
        return eventFlowBus;
    }
}
