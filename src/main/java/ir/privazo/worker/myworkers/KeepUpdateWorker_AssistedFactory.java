package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker KeepUpdateWorker. The application component
 * implements it; KeepUpdateWorker_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = KeepUpdateWorker.class
)
public interface KeepUpdateWorker_AssistedFactory extends WorkerAssistedFactory<KeepUpdateWorker> {
}
