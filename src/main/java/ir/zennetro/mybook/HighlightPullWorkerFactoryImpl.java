/*
 * Builds HighlightPullWorker instances for WorkManager. Each create call constructs a fresh worker
 * from the given context and parameters. It then passes the worker, with the singleton component
 * taken from the stored switching provider, to injectHighlightPullWorkerBridge and returns that
 * call's result.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.HighlightPullWorker;

import unnamed.HighlightPullWorkerFactory;

public final class HighlightPullWorkerFactoryImpl implements HighlightPullWorkerFactory {
  /**
   * Kept only to reach the singleton component on every create call.
   */
  public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public HighlightPullWorkerFactoryImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectHighlightPullWorkerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider), new HighlightPullWorker(context, workerParameters));
  }
}
