/*
 * Produces AddOfflineReminderWorker instances for WorkManager through the
 * AddOfflineReminderWorkerFactory interface. Each create call constructs a fresh worker from the
 * supplied context and parameters. It passes that worker, together with the singleton component
 * reached through the stored switching provider, to injectAddOfflineReminderWorkerBridge and
 * returns whatever that bridge returns.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker;

import unnamed.AddOfflineReminderWorkerFactory;

public final class OfflineReminderWorkerFactoryImpl implements AddOfflineReminderWorkerFactory {
  /**
   * Kept only so that each create call can reach the singleton component.
   */
  public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

  public OfflineReminderWorkerFactoryImpl(
      DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
    return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectAddOfflineReminderWorkerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider), new AddOfflineReminderWorker(context, workerParameters));
  }
}
