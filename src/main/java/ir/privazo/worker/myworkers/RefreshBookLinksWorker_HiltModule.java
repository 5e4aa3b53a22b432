/*
 * Adds RefreshBookLinksWorker's assisted factory to the singleton component's map of worker
 * factories under the worker's fully qualified class name. Hilt's worker factory finds it by that
 * name, so the key must match the class exactly.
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
    topLevelClass = RefreshBookLinksWorker.class
)
public interface RefreshBookLinksWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.RefreshBookLinksWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RefreshBookLinksWorker_AssistedFactory factory);
}
