package ir.privazo.worker.myworkers.readingtime;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker AddOfflineReminderWorker. The application component
 * implements it; AddOfflineReminderWorker_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = AddOfflineReminderWorker.class
)
public interface AddOfflineReminderWorker_AssistedFactory extends WorkerAssistedFactory<AddOfflineReminderWorker> {
}
