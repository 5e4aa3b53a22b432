/*
 * Tracks one reading event for the audio player service and stores it. finishReadingEvent closes
 * the current event with the playback position and elapsed seconds, and records listened progress.
 * It saves the event when it lasted over a second, then clears the tracking state.
 * scheduleReadingEventsSync queues a one-time background worker to run a minute later.
 * finishReadingEvent does nothing unless a book is active and currentEvent is set.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.privazo.worker.myworkers.KeepUpdateWorker;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ReadingEventTracker {
    public final AudioPlayerService playerService;
    public ReadingEvent currentEvent;
    public long recordStartTime;

    public ReadingEventTracker(AudioPlayerService audioPlayerService) {
        this.playerService = audioPlayerService;
    }

    public final void scheduleReadingEventsSync() {
        DefaultWorkerManager defaultWorkerManager = (DefaultWorkerManager) this.playerService.getWorkerManager();
        BookBadgeUtils.log("CommonServiceProxy::sendReadingEventsAfter");
        Data build = new Data.Builder().putBoolean("IS_INSTANTLY", false).putBoolean("DO_KEEP_UPDATE", false).putBoolean("checkInternetConnection", true).putBoolean("isOneTimeWorker", true).putBoolean("withDelay", true).putInt("delay", 1).putInt("FrequencyType", FrequencyTypes.toValue(2)).build();
        // The one-minute initial delay agrees with the delay value of 1 placed in the input data.
        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(KeepUpdateWorker.class).setInputData(build).setInitialDelay(1, TimeUnit.MINUTES);
        OneTimeWorkRequest oneTimeWorkRequest = (OneTimeWorkRequest) builder.build();
        WorkManager instance = WorkManager.getInstance(defaultWorkerManager.context);
        // REPLACE under a fixed unique name cancels any pending request and restarts the
        // one-minute wait, so calls made in quick succession lead to a single run.
        instance.enqueueUniqueWork("TG_ReadingEvent_DelayedWorker", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    public final void finishReadingEvent() {
        BookWrapper activeBook = this.playerService.getActiveBook();
        if (activeBook != null && this.currentEvent != null) {
            // Elapsed milliseconds; for example, a start of 10000 and a current time of 13500 give
            // 3500, which is stopped as 3 seconds after integer division.
            long currentTimeMillis = System.currentTimeMillis() - this.recordStartTime;
            AudioPlayerService audioPlayerService = this.playerService;
            int currentFileIndex = audioPlayerService.getCurrentFileIndex(activeBook);
            int currentFilePosition = audioPlayerService.getCurrentFilePosition(activeBook);
            ReadingEvent readingEvent = this.currentEvent;
            if (readingEvent != null) {
                Object[] objArr = {Integer.valueOf(currentFileIndex), Integer.valueOf(currentFilePosition)};
                // The position is encoded as fileIndex:filePosition with US digits; for example,
                // file 2 at position 345 gives "2:345".
                String format = String.format(Locale.US, "%d:%d", Arrays.copyOf(objArr, objArr.length));
                readingEvent.stopRecord(format, currentTimeMillis / 1000);
            }
            int listenedPercentage = activeBook.getListenedPercentage(currentFileIndex, currentFilePosition);
            // Negative percentages are skipped, so the event keeps whatever progress it had.
            if (listenedPercentage >= 0) {
                ReadingEvent readingEvent2 = this.currentEvent;
                if (readingEvent2 != null) {
                    readingEvent2.setLastProgress(listenedPercentage);
                }
            }
            // Only events longer than a second are stored
            if (currentTimeMillis > 1000) {
                this.playerService.getDbRepository().saveReadingEvent(this.currentEvent);
            }
            // Clearing both fields makes another call do nothing until a new event is set.
            this.currentEvent = null;
            this.recordStartTime = 0L;
        }
    }
}
