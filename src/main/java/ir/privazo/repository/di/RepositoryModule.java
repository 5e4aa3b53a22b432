/*
 * Builds the app-wide singletons of the repository layer for Hilt's SingletonComponent: the
 * shared-preference helpers, the Realm database, the response handler, the book-cover and app
 * repositories, the library sync provider and the API key store. Later providers take earlier
 * results as parameters, so CommonServiceProxy feeds Prefs and the response handler, and the one
 * PrivazoAppRepository and BookCoverRepository are handed on to LibrarySyncProvider. Dagger works
 * out that order from the parameters, not from the order of the methods here.
 */
package ir.privazo.repository.di;

import android.app.Application;
import android.content.res.Resources;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.dbprovider.di.RealmModule;
import ir.privazo.repository.model.ResponseHandlerImpl;
import ir.privazo.repository.model.api.ApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.library.LibrarySyncProvider;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.io.InputStream;
import java.security.KeyStore;

import javax.inject.Singleton;

import unnamed.RealmDatabase;
import unnamed.ResponseHandler;

/** The repository graph: preferences, the database, the response handler and the repositories. */
@dagger.Module
@InstallIn(SingletonComponent.class)
public class RepositoryModule {

    /**
     * Singleton scope means there is one CommonServiceProxy per component, and every later
     * provider that asks for it shares that instance.
     */
    @Provides @Singleton
    public CommonServiceProxy providerCommonServiceProxy(Application application, EventFlowBus eventFlowBus) {
        return new CommonServiceProxy(application, eventFlowBus);
    }

    @Provides @Singleton
    public Prefs providerPrefs(Application application, CommonServiceProxy commonServiceProxy) {
        return new Prefs(application, commonServiceProxy);
    }

    @Provides @Singleton
    public RestrictedUtiles providerRestrictedUtils(Application application) {
        return new RestrictedUtiles(application);
    }

    /** The app's database, opened with RealmModule's access key (the debug flag keeps it unencrypted). */
    @Provides @Singleton
    public RealmDatabase provideRealmDB(Application application, CommonServiceProxy commonServiceProxy) {
        int versionCode;
        // The version code comes from the installed package info; any failure there falls back to
        // 0 instead of stopping the database from being built.
        try {
            versionCode = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            versionCode = 0;
        }
        // The access string comes from a RealmModule created here rather than injected, so it does
        // not pass through the graph.
        return new DefaultRealmDB(application, false, versionCode, new RealmModule().provideRealmAccessString());
    }

    @Provides @Singleton
    public ResponseHandler provideResponseHandler(ApiProviderImpl apiProvider, CommonServiceProxy commonServiceProxy,
                                                  EventFlowBus eventFlowBus) {
        return new ResponseHandlerImpl(apiProvider, commonServiceProxy, eventFlowBus);
    }

    @Provides @Singleton
    public BookCoverRepository provideBookCoverRepo(Application application, ApiRepository apiRepository, DbRepository dbRepository) {
        return new BookCoverRepository(application, apiRepository, dbRepository);
    }

    @Provides @Singleton
    public PrivazoAppRepository provideRepo(ApiProviderImpl apiProvider, Application application, ApiRepository apiRepository,
                                            DbRepository dbRepository, RealmDatabase realmDB,
                                            BookCoverRepository bookCoverRepository, CommonServiceProxy commonServiceProxy,
                                            Prefs prefs, RestrictedUtiles restrictedUtiles, EventFlowBus eventFlowBus) {
        // The arguments follow the constructor's order, which differs from this method's parameter
        // order (application comes first, apiProvider fourth); keep that order when either side
        // changes.
        return new PrivazoAppRepository(application, apiRepository, dbRepository, apiProvider, realmDB, bookCoverRepository,
                commonServiceProxy, prefs, restrictedUtiles, eventFlowBus);
    }

    @Provides @Singleton
    public LibrarySyncProvider provideLibrarySyncProvider(Application application, PrivazoAppRepository repository,
                                                          BookCoverRepository bookCoverRepository, Prefs prefs,
                                                          EventFlowBus eventFlowBus) {
        return new LibrarySyncProvider(application, repository, bookCoverRepository, prefs, eventFlowBus);
    }

    /**
     * The key store of the API's TLS trust: the app's bundled certificates (raw resource
     * "privazo_keystore") when the build has them, else an empty store (then the platform's trust
     * is used, see ApiConfigModule.provideX509TrustManager).
     */
    @Provides @Singleton
    public KeyStore readKeyStore(Application application, String password) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            Resources resources = application.getResources();
            // getIdentifier looks the resource up by name at run time and gives 0 when the build
            // has no such raw resource, which selects the empty-store branch.
            int id = resources.getIdentifier("privazo_keystore", "raw", application.getPackageName());
            if (id != 0) {
                try (InputStream in = resources.openRawResource(id)) {
                    // The try-with-resources closes the stream whether or not loading succeeds; a
                    // wrong password makes load throw.
                    keyStore.load(in, password.toCharArray());
                }
            } else {
                // Loading with null initialises an empty store; without any load call the KeyStore
                // stays uninitialised and later use of it throws KeyStoreException.
                keyStore.load(null, null);
            }
            return keyStore;
        } catch (Exception e) {
            // Any failure here, including an unknown store type or a bad password, stops the graph
            // from building the KeyStore and reports it with this message.
            throw new IllegalStateException("Cannot read the API key store", e);
        }
    }
}
