/*
 * Creates LogoutCleanupWorker instances for WorkManager through
 * LogoutCleanupWorkerAssistedFactory. The context and WorkerParameters arrive with each call, and
 * the repository comes from the singleton component reached through the stored switching provider.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.utils.DefaultDispatchersProvider;
import ir.privazo.worker.myworkers.LogoutCleanupWorker;

import unnamed.LogoutCleanupWorkerAssistedFactory;

public final class LogoutCleanupWorkerFactory implements LogoutCleanupWorkerAssistedFactory {
    public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

    public LogoutCleanupWorkerFactory(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        // Unlike the bridge-based worker factories, every dependency goes into the constructor: a
        // new DefaultDispatchersProvider each time, and the PrivazoAppRepository from the
        // provider, cast from get().
        return new LogoutCleanupWorker(context, workerParams, new DefaultDispatchersProvider(), (PrivazoAppRepository) DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.getProvideRepoProvider(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
