package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker LogoutCleanupWorker. The application
 * component implements it; LogoutCleanupWorker_HiltModule binds it into HiltWorkerFactory's map under
 * the worker's class name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = LogoutCleanupWorker.class
)
public interface LogoutCleanupWorker_AssistedFactory extends WorkerAssistedFactory<LogoutCleanupWorker> {
}
