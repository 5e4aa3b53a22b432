package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;


/**
 * Registers HighlightPullWorker's assisted factory in the singleton component. Renaming the
 * class needs the string key changed to match.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HighlightPullWorker.class
)
public interface HighlightPullWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.HighlightPullWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(HighlightPullWorker_AssistedFactory factory);
}
