/*
 * Background job that fetches the highlights of one book from the server and stores them locally.
 * doWork returns success early when no book id is given, the book is missing or a sample, or there
 * is no network. Otherwise it starts the pull and blocks in the base worker until the callback
 * calls finish. A response with hasMore schedules a further pull for the same book.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import ir.privazo.repository.model.api.IApiRepository;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.AppConfig;
import unnamed.Book;
import unnamed.EventLog;
import unnamed.HighlightPullResponse;
import unnamed.HighlightStore;
import unnamed.HighlightSyncer;
import unnamed.NetworkState;
import unnamed.WorkerInjection;

public class HighlightPullWorker extends PrivazoBaseWorker {
    private static final String TAG2 = HighlightPullWorker.class.getSimpleName();
    @Inject
    public AppConfig appConfig;
    @Inject
    public HighlightStore highlightStore;
    @Inject
    public IApiRepository apiRepository;
    @Inject
    public HighlightSyncer highlightSyncer;

    public HighlightPullWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        WorkerInjection.inject(this);
        EventLog.log("HighlightPullWorker::doWork");
        int bookId = getInputData().getInt("bookId", -1);
        if (bookId == -1) {
            EventLog.log("HighlightPullWorker::Result.success");
            return Result.success();
        }

        Book finalBook = highlightStore.getBook(bookId);
        if (finalBook == null || finalBook.isSample()) {
            EventLog.log("HighlightPullWorker::Result.success");
            return Result.success();
        }
        getApplicationContext();
        if (!NetworkState.isConnected()) {
            EventLog.log("HighlightPullWorker::Result.success");
            return Result.success();
        }
        String highlightVersionNumber = finalBook.getHighlightVersionNumber();
        // If the callback runs before super.doWork() is reached, the latch is already counted down
        // and the wait returns at once.
        apiRepository.pullHighlights(bookId, highlightVersionNumber, new Callback<HighlightPullResponse>() {
            // Read when the callback object is created, before the request is sent, so the
            // highlights are saved under the user who was current at request time.
            final int userId = appConfig.getCurrentUser().id;

            @Override
            public final void success(HighlightPullResponse highlightResponse, Response response) {
                if (highlightResponse != null) {
                    highlightStore.saveHighlights(highlightResponse, userId, bookId);
                    // Pages the pull: each response saves its own batch and, when more remain,
                    // queues another pull for this book.
                    if (highlightResponse.hasMore) {
                        highlightSyncer.schedulePull(bookId);
                    }
                }
                EventLog.log("HighlightPullWorker::success");
                finish(true);
            }


            @Override
            public final void failure(RetrofitError error) {
                EventLog.log("HighlightPullWorker::failure");
                // finish(false) makes the base doWork return Result.failure, which WorkManager
                // does not retry.
                finish(false);
            }
        });

        return super.doWork();
    }
}
