/*
 * Binds KeepUpdateWorker's assisted factory into the singleton component's worker-factory map,
 * keyed by the worker's fully qualified class name, so Hilt's worker factory can build it with its
 * Context and WorkerParameters.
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
        topLevelClass = KeepUpdateWorker.class
)
public interface KeepUpdateWorker_HiltModule  {
    @Binds
    @IntoMap
    @StringKey("ir.privazo.worker.myworkers.KeepUpdateWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(KeepUpdateWorker_AssistedFactory factory);

}
