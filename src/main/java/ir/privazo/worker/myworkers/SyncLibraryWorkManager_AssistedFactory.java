package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker SyncLibraryWorkManager. The application component
 * implements it; SyncLibraryWorkManager_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = SyncLibraryWorkManager.class
)
public interface SyncLibraryWorkManager_AssistedFactory extends WorkerAssistedFactory<SyncLibraryWorkManager> {
}
