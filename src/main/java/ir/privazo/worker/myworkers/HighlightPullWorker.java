/*
 * Pulls highlight changes for one book from the API as a background job. It reads bookId from the
 * input data and returns success at once when the id is absent, the book is missing or a sample,
 * or sync is disabled. Otherwise it sends the book's highlight version and the account id to
 * pullChanges along with a PullCallback holding this worker, then waits in the base doWork for
 * that outcome.
 */
package ir.privazo.worker.myworkers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.base.PrivazoBaseWorker;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.FeatureFlags;
import unnamed.RepositoryHolder;
import unnamed.WorkerManager;

@HiltWorker
public class HighlightPullWorker extends PrivazoBaseWorker {

    @Inject
    public RepositoryHolder dbRepository;

    @Inject
    public IApiRepository apiRepository;

    @Inject
    public WorkerManager workerManager;

    @Inject
    public CommonServiceProxy commonServiceProxy;

    @Inject
    public EventFlowBus eventFlowBus;

    @AssistedInject
    public HighlightPullWorker(
            @Assisted @NonNull Context context,
            @Assisted @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        AppUtils.logMessage("HighlightPullWorker::doWork");

        Data input = getInputData();
        // A missing key yields -1, which is treated as nothing to pull and not as an error.
        final int bookId = input.getInt("bookId", -1);

        if (bookId == -1) {
            AppUtils.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        // The injected holder is cast to DbRepository, so it must be that concrete type at runtime
        // or this throws ClassCastException.
        BookWrapper book = ((DbRepository) dbRepository).getBookCopy(bookId);

        // Missing and sample books end with success rather than failure, so WorkManager records
        // the job as done.
        if (book == null || book.isSample()) {
            AppUtils.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        if (!FeatureFlags.isSyncEnabled()) {
            AppUtils.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        String highlightVersion = book.getHighlightVersionNumber();
        int userId = commonServiceProxy.getAccount().id;

        // The callback receives this worker, the user and the book so that it can report back
        // through finish.
        final PullCallback callback = new PullCallback(this, userId, bookId, 0);
        apiRepository.pullChanges(bookId, "epub", highlightVersion, callback);

        // This must follow pullChanges: it blocks until finish is called, then maps succeeded to
        // the result.
        return super.doWork();
    }

}
