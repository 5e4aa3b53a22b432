/*
 * Background job that fetches highlight data for one book from the highlight service and stores it
 * locally. doWork reads the book id from input data and returns success at once when the id is
 * missing, the book is absent or a sample, or the device is offline. Otherwise it starts an
 * asynchronous pull with the book's stored highlight version and the current user id. It then
 * blocks in the base class's doWork until the callback calls signalCompletion, so the worker's
 * result follows the network outcome.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.zennetro.mybook.taghchecore.connection.Communicator;

import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.ApiCallback;
import unnamed.BaseResponse;
import unnamed.Book;
import unnamed.BookRepository;
import unnamed.DeviceUtils;
import unnamed.HighlightPullResponse;
import unnamed.Logger;
import unnamed.UserManager;

public class HighlightPullWorker extends PrivazoBaseWorker {

    private static final String logTag = HighlightPullWorker.class.getSimpleName();

    public HighlightPullWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Logger.log("HighlightPullWorker::doWork");

        // -1 is the sentinel for "no id supplied"; an absent key yields it.
        final int bookId = getInputData().getInt("bookId", -1);

        if (bookId == -1) {
            Logger.log("HighlightPullWorker::Result.success");
            return Result.success();
        }

        Book book = BookRepository.getInstance(getApplicationContext()).getBook(bookId);

        if (book == null || book.isSample()) {
            Logger.log("HighlightPullWorker::Result.success");
            return Result.success();
        }

        if (!DeviceUtils.isConnected(getApplicationContext())) {
            Logger.log("HighlightPullWorker::Result.success");
            return Result.success();
        }

        String highlightVersion = book.realmGet$highlightVersionNumber();
        final int userId = UserManager.getInstance(getApplicationContext()).getUser().id;

        // The callback runs later, and doWork must not return before it does, which is why the
        // method ends by waiting in the base class.
        Communicator.getHighlightService().pullHighlight(bookId, userId, highlightVersion, new ApiCallback(getApplicationContext()) {

            @Override
            public void handleResponse(BaseResponse result, Response response) {
                handleSuccess((HighlightPullResponse) result, response);
            }

            @Override
            public void success(Object result, Response response) {
                handleSuccess((HighlightPullResponse) result, response);
            }

            // Both success paths funnel here and run the base handleResponse before reading
            // responseValid. Highlights are saved only when that flag is set, yet completion is
            // signalled as success either way.
            private void handleSuccess(HighlightPullResponse result, Response response) {
                super.handleResponse(result, response);
                if (responseValid) {
                    BookRepository.getInstance(getApplicationContext()).saveHighlights(result, userId, bookId);
                    // When hasMore is set, a further pull for the same book is scheduled rather
                    // than repeated inside this worker.
                    if (result.hasMore) {
                        UserManager.scheduleHighlightPull(bookId);
                    }
                }
                Logger.log("HighlightPullWorker::success");
                signalCompletion(true);
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                Logger.log("HighlightPullWorker::failure");
                signalCompletion(false);
            }
        });

        // Blocks until signalCompletion or onStopped releases the latch.
        return super.doWork();
    }

}
