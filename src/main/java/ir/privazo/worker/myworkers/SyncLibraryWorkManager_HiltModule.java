/*
 * Adds SyncLibraryWorkManager's assisted factory to the singleton component's map of worker
 * factories, keyed by its fully qualified class name. Hilt's worker factory looks it up by that
 * name, so the key string must match the class exactly.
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
    topLevelClass = SyncLibraryWorkManager.class
)
public interface SyncLibraryWorkManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.SyncLibraryWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncLibraryWorkManager_AssistedFactory factory);
}
