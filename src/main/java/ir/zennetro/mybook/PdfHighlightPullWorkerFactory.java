/*
 * Creates PdfHighlightPullWorker instances for WorkManager through
 * PdfHighlightPullWorkerAssistedFactory, using the singleton component reached through the stored
 * switching provider.
 */
package ir.zennetro.mybook;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import ir.privazo.worker.myworkers.PdfHighlightPullWorker;

import unnamed.PdfHighlightPullWorkerAssistedFactory;

public final class PdfHighlightPullWorkerFactory implements PdfHighlightPullWorkerAssistedFactory {
    public final DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider;

    public PdfHighlightPullWorkerFactory(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters workerParams) {
        // The worker is built from the context and WorkerParameters alone. It is then passed, with
        // the singleton component, to injectPdfHighlightPullWorkerBridge, and WorkManager receives
        // whatever that method returns.
        return DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.injectPdfHighlightPullWorkerBridge(DaggerBasicApplication_HiltComponents_SingletonC$SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider), new PdfHighlightPullWorker(context, workerParams));
    }
}
