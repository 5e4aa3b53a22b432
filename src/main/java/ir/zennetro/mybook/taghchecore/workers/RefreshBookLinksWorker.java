/*
 * Background job that requests fresh audio track links for one book and swaps them into local
 * storage. doWork reads the book id and returns success at once when none was given; otherwise it
 * sends an order request and waits in the base class until the callback signals completion. A
 * response with tracks replaces the book's audio files. An empty response or a failure instead
 * removes the book id from the shared AudioBookLinks.refreshingBookIds list.
 */
package ir.zennetro.mybook.taghchecore.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.zennetro.mybook.taghchecore.connection.Communicator;

import unnamed.AudioBookLinks;
import unnamed.BookRepository;
import unnamed.DataCallback;
import unnamed.Logger;
import unnamed.OrderBookRequest;
import unnamed.OrderBookResponse;

public class RefreshBookLinksWorker extends PrivazoBaseWorker {

    private static final String logTag = RefreshBookLinksWorker.class.getSimpleName();

    public RefreshBookLinksWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        Logger.log("RefreshBookLinksWorker::doWork");

        final int bookId = getInputData().getInt("bookId", -1);

        if (bookId == -1) {
            Logger.log("RefreshBookLinksWorker::Result.success");
            return Result.success();
        }

        OrderBookRequest linksRequest = new OrderBookRequest(getApplicationContext(), 1, bookId, null, false);

        Communicator.orderBook2(linksRequest, true, new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                OrderBookResponse result = (OrderBookResponse) data;
                // A null response, a null track list and an empty list are all treated as nothing
                // to swap, and all still count as success.
                if(result != null && result.tracks != null && result.tracks.size() != 0){
                    Logger.log("RefreshBookLinksWorker::success:swapAudioBookFiles");
                    BookRepository.getInstance(getApplicationContext()).swapAudioBookFiles(bookId,result.tracks);
                    signalCompletion(true);
                } else {
                    // Removes only the first matching entry, and only after indexOf confirms it is
                    // present.
                    if(AudioBookLinks.refreshingBookIds.indexOf(bookId) != -1)
                        AudioBookLinks.refreshingBookIds.remove(AudioBookLinks.refreshingBookIds.indexOf(bookId));
                    Logger.log("RefreshBookLinksWorker::success");
                    signalCompletion(true);
                }
            }

            @Override
            public void onFailure(String message) {
                // The failure path clears the id the same way but releases the latch with false,
                // so the worker returns Result.failure.
                if(AudioBookLinks.refreshingBookIds.indexOf(bookId) != -1)
                    AudioBookLinks.refreshingBookIds.remove(AudioBookLinks.refreshingBookIds.indexOf(bookId));
                Logger.log("RefreshBookLinksWorker::failure");
                signalCompletion(false);
            }
        });

        // Blocks until one of the callbacks above calls signalCompletion.
        return super.doWork();
    }
}
