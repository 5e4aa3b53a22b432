/*
 * Background job that fetches fresh audio file links for one book and swaps them into local
 * storage. doWork returns success at once when no book id is given. Otherwise it sends the request
 * and blocks in the base worker until the callback calls finish. An empty or missing track list
 * still counts as success, and an error gives failure.
 */
package ir.zennetro.mybook.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import javax.inject.Inject;

import unnamed.AppState;
import unnamed.BookFilesRequest;
import unnamed.BookFilesResponse;
import unnamed.DataRepository;
import unnamed.EventLog;
import unnamed.LinkStore;
import unnamed.PlaybackSettings;
import unnamed.ResultCallback;
import unnamed.WorkerInjection;

public class RefreshBookLinksWorker extends PrivazoBaseWorker {
    private static final String TAG3 = RefreshBookLinksWorker.class.getSimpleName();
    @Inject
    public DataRepository repositories;
    @Inject
    public LinkStore linkStore;

    public RefreshBookLinksWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        WorkerInjection.inject(this);
        EventLog.log("RefreshBookLinksWorker::doWork");
        int bookId = getInputData().getInt("bookId", -1);
        if (bookId == -1) {
            EventLog.log("RefreshBookLinksWorker::Result.success");
            return Result.success();
        }

        // Built from the stored link type and the current playback quality; the other arguments
        // are fixed values.
        BookFilesRequest request = new BookFilesRequest("", 1, bookId,
                null, false, linkStore.getLinkType(), PlaybackSettings.get().getQuality());

        repositories.remote.getBookFiles(request, true, new ResultCallback<BookFilesResponse>() {
            @Override
            public final void onResult(BookFilesResponse response) {
                // The book id is taken off AppState.refreshingBookIds here and in onError, but not
                // after a successful swap.
                if (response == null || response.tracks == null || response.tracks.size() == 0) {
                    // Looks up the id's position and removes the entry at that position, so an id
                    // that is not in the list leaves it untouched.
                    if (AppState.refreshingBookIds.indexOf(bookId) != -1)
                        AppState.refreshingBookIds.remove(AppState.refreshingBookIds.indexOf(bookId));
                    EventLog.log("RefreshBookLinksWorker::success");
                    finish(true);
                } else {
                    EventLog.log("RefreshBookLinksWorker::success:swapAudioBookFiles");
                    // Replaces the book's stored tracks with the returned ones before reporting
                    // success.
                    repositories.local.swapAudioBookFiles(bookId, response.tracks);
                    finish(true);
                }

            }

            @Override
            public final void onError(String s) {
                if (AppState.refreshingBookIds.indexOf(bookId) != -1)
                    AppState.refreshingBookIds.remove(AppState.refreshingBookIds.indexOf(bookId));
                EventLog.log("RefreshBookLinksWorker::failure");
                finish(false);
            }
        });

        // Waits for the callback; if it has already run, the latch is open and this returns at
        // once.
        return super.doWork();
    }
}
