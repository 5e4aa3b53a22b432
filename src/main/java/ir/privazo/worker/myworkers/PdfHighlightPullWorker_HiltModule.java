/*
 * Adds PdfHighlightPullWorker's assisted factory to the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name. Hilt's worker factory finds it by
 * that name, so the key string must match the class exactly.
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
    topLevelClass = PdfHighlightPullWorker.class
)
public interface PdfHighlightPullWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.privazo.worker.myworkers.PdfHighlightPullWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PdfHighlightPullWorker_AssistedFactory factory);
}
