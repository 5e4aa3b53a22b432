package ir.privazo.worker.myworkers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.worker.base.PrivazoBaseWorker;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.AppUtils2;
import unnamed.Analytics;
import unnamed.BookRepositoryHolder;
import unnamed.HighlightPullCallback;
import unnamed.RealmBookRepository;

/**
 * Pulls highlights for the single book named by the "bookId" input. The remote call's callback
 * ends the wait in the base class.
 */
@HiltWorker
public class HighlightPullWorker extends PrivazoBaseWorker {

    public BookRepositoryHolder bookStore;

    public IApiRepository apiRepository;

    public Analytics settings;

    public AppPreferences userProvider;

    public HighlightPullWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        AppUtils2.logMessage("HighlightPullWorker::doWork");

        Data input = getInputData();
        final int bookId = input.getInt("bookId", -1);

        // A missing id is treated as nothing to do and reported as success, so WorkManager does
        // not retry it.
        if (bookId == -1) {
            AppUtils2.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        BookWrapper book = ((RealmBookRepository) bookStore).getBookById(bookId);

        // Books that are not stored locally and sample books have nothing to pull, so this
        // finishes successfully.
        if (book == null || book.isSample()) {
            AppUtils2.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        if (!AppUtils.isSyncEnabled()) {
            AppUtils2.logMessage("HighlightPullWorker::Result.success");
            return Result.success();
        }

        String highlightVersion = book.getHighlightVersionNumber();
        int userId = userProvider.getAccount().id;

        // The callback is given this worker, which lets it end the wait started by super.doWork.
        final HighlightPullCallback callback = new HighlightPullCallback(this, userId, bookId);
        apiRepository.fetchComments(bookId, highlightVersion, callback);

        // This must follow fetchComments: it blocks until finish is called, then maps succeeded to
        // the result.
        return super.doWork();
    }

}
