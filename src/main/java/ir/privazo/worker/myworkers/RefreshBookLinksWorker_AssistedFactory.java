package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker RefreshBookLinksWorker. The application component
 * implements it; RefreshBookLinksWorker_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = RefreshBookLinksWorker.class
)
public interface RefreshBookLinksWorker_AssistedFactory extends WorkerAssistedFactory<RefreshBookLinksWorker> {
}
