/*
 * Builds a new ApiCall on each get() call from seven dependencies, each pulled from a supplier.
 * Six suppliers come from the constructor; the seventh is always
 * CertificateChainCleaner.DEFAULT_SETTINGS.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InstanceProvider implements ComponentFactory2 {
    /**
     * Field names do not match what the suppliers return; go by the casts in get: configProvider
     * gives an AccountStore, storageProvider a NetworkClient, clockProvider a PreferencesProvider,
     * moduleProvider a SyncScheduler.
     */
    public final Supplier2 contextProvider;
    public final Supplier2 configProvider;
    public final Supplier2 storageProvider;
    public final Supplier2 clockProvider;
    public final Supplier2 executorProvider;
    public final Supplier2 moduleProvider;
    public final Supplier2 serviceHandleProvider;

    public InstanceProvider(Supplier2 contextProvider, Supplier2 configProvider, Supplier2 storageProvider, ProviderImpl clockProvider, Supplier2 executorProvider, Supplier2 moduleProvider) {
        DefaultSettings defaultSettings = CertificateChainCleaner.DEFAULT_SETTINGS;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.moduleProvider = moduleProvider;
        this.serviceHandleProvider = defaultSettings;
    }

    @Override
    public final Object get() {
        // Every supplier is queried on every call, in ApiCall's argument order; a supplier
        // returning the wrong type fails with ClassCastException at its cast.
        Context context = (Context) this.contextProvider.get();
        AccountStore accountStore = (AccountStore) this.configProvider.get();
        NetworkClient networkClient = (NetworkClient) this.storageProvider.get();
        PreferencesProvider preferencesProvider = (PreferencesProvider) this.clockProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        SyncScheduler syncScheduler = (SyncScheduler) this.moduleProvider.get();
        ServiceHandle serviceHandle = (ServiceHandle) this.serviceHandleProvider.get();
        return new ApiCall(context, accountStore, networkClient, preferencesProvider, executor, syncScheduler, serviceHandle);
    }
}
