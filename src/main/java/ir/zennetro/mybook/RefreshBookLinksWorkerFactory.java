/*
 * Creates RefreshBookLinksWorker instances for WorkManager through
 * RefreshBookLinksWorkerAssistedFactory, using the singleton component reached through the stored
 * switching provider.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.RefreshBookLinksWorker;

import unnamed.RefreshBookLinksWorkerAssistedFactory;

public final class RefreshBookLinksWorkerFactory implements RefreshBookLinksWorkerAssistedFactory {
    public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

    public RefreshBookLinksWorkerFactory(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        // The worker is built from the context and WorkerParameters alone. It is then passed, with
        // the singleton component, to injectRefreshBookLinksWorkerBridge, and WorkManager receives
        // whatever that method returns.
        return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectRefreshBookLinksWorkerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider), new RefreshBookLinksWorker(context, workerParams));
    }
}
