package ir.privazo.worker.myworkers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Assisted factory that hilt-work generates for the @HiltWorker PdfHighlightPullWorker. The application component
 * implements it; PdfHighlightPullWorker_HiltModule binds it into HiltWorkerFactory's map under the worker's class
 * name.
 */
@AssistedFactory
@OriginatingElement(
    topLevelClass = PdfHighlightPullWorker.class
)
public interface PdfHighlightPullWorker_AssistedFactory extends WorkerAssistedFactory<PdfHighlightPullWorker> {
}
