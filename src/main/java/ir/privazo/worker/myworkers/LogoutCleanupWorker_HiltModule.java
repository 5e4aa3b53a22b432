/*
 * Binds LogoutCleanupWorker's assisted factory into the singleton component's worker-factory map,
 * keyed by the worker's fully qualified class name, so Hilt's worker factory can create that
 * worker when WorkManager asks for it.
 */
package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;


@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LogoutCleanupWorker.class
)
public interface LogoutCleanupWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.LogoutCleanupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogoutCleanupWorker_AssistedFactory factory);
}
