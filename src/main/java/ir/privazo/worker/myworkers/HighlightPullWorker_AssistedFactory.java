package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker HighlightPullWorker. The application component
 * implements it; HighlightPullWorker_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = HighlightPullWorker.class
)
public interface HighlightPullWorker_AssistedFactory extends WorkerAssistedFactory<HighlightPullWorker> {
}
