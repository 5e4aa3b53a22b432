package ir.privazo.worker.myworkers.readingtime;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;


/**
 * Registers AddOfflineReminderWorker's assisted factory in the singleton component. Renaming the
 * class needs the string key changed to match.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AddOfflineReminderWorker.class
)
public interface AddOfflineReminderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.readingtime.AddOfflineReminderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AddOfflineReminderWorker_AssistedFactory factory);
}
