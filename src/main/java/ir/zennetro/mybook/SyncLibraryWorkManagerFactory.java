/*
 * Creates SyncLibraryWorkManager instances for WorkManager through
 * SyncLibraryWorkManagerAssistedFactory, using the singleton component reached through the stored
 * switching provider.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.SyncLibraryWorkManager;

import unnamed.SyncLibraryWorkManagerAssistedFactory;

public final class SyncLibraryWorkManagerFactory implements SyncLibraryWorkManagerAssistedFactory {
    public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

    public SyncLibraryWorkManagerFactory(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        // The worker is built from the context and WorkerParameters alone. It is then passed, with
        // the singleton component, to injectSyncLibraryWorkManagerBridge, and WorkManager receives
        // whatever that method returns.
        return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectSyncLibraryWorkManagerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider), new SyncLibraryWorkManager(context, workerParams));
    }
}
