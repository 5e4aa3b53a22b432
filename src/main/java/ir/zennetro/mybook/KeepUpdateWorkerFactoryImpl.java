/*
 * Produces KeepUpdateWorker instances for WorkManager. create builds a fresh worker from the given
 * context and parameters and takes the singleton component out of the switching provider stored at
 * construction. It hands both to injectKeepUpdateWorkerBridge and returns that call's result.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.KeepUpdateWorker;

import unnamed.KeepUpdateWorkerFactory;

public final class KeepUpdateWorkerFactoryImpl implements KeepUpdateWorkerFactory {
  /**
   * Kept only so that each create call can reach the singleton component.
   */
  public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public KeepUpdateWorkerFactoryImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectKeepUpdateWorkerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider), new KeepUpdateWorker(context, workerParameters));
  }
}
