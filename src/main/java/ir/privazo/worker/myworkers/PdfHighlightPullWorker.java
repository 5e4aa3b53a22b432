/*
 * Pulls the highlight updates of one book when the device is online and sync is enabled. doWork
 * checks connectivity first, then skips an unknown bookId, a missing or sample book, or disabled
 * sync with a success. Otherwise it sends the book's highlight version and local file path to
 * apiRepository.pullUpdates with a PullCallback, and takes its result from the base worker's
 * doWork.
 */
package ir.privazo.worker.myworkers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.base.PrivazoBaseWorker;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.FeatureFlags;
import unnamed.RepositoryHolder;
import unnamed.WorkerManager;

/**
 * Pulls the PDF highlights of one book given by the bookId input. Offline runs requeue themselves
 * and finish successfully so the queued retry can run.
 */
@HiltWorker
public class PdfHighlightPullWorker extends PrivazoBaseWorker {

    @Inject
    IApiRepository apiRepository;

    @Inject
    CommonServiceProxy commonServiceProxy;

    /**
     * Declared as RepositoryHolder but cast to DbRepository in doWork, so the bound instance must
     * be a DbRepository or the cast throws.
     */
    @Inject
    RepositoryHolder dbRepository;

    @Inject
    EventFlowBus eventFlowBus;

    @Inject
    WorkerManager workerManager;

    @AssistedInject
    public PdfHighlightPullWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        AppLogger.log("PdfHighlightPullWorker::doWork");
        // -1 marks a missing bookId. Because the offline check comes first, such a run is still
        // requeued with bookId -1 and only then ends in success without a network call.
        int bookId = getInputData().getInt("bookId", -1);

        Result result;
        if (!FeatureFlags.isNetworkConnected()) {
            final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            final OneTimeWorkRequest.Builder builder =
                    new OneTimeWorkRequest.Builder(PdfHighlightPullWorker.class)
                            .setConstraints(constraints);
            Data.Builder builder2 = new Data.Builder();
            builder2.putInt("bookId", bookId);
            builder.setInputData(builder2.build());
            WorkManager workManager = WorkManager.getInstance(getApplicationContext());
            // APPEND_OR_REPLACE chains this retry after any pending run of the same name, or
            // starts a new chain if the existing one failed or was cancelled.
            workManager.enqueueUniqueWork("TG_PullPdfHighlight", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
            // Returns success so the retry appended after this run is not failed along with it.
            return Result.success();
        } else if (bookId == -1) {
            result = Result.success();
        } else {
            BookWrapper wrapper = ((DbRepository) this.dbRepository).getBookCopy(bookId);
            // The sync flag is checked only after the local book lookup, so a missing or sample
            // book succeeds whatever that flag is.
            if (wrapper == null || wrapper.isSample()) {
                result = Result.success();
            } else if (!FeatureFlags.isSyncEnabled()) {
                result = Result.success();
            } else {
                // When there is no local file, the path sent is null.
                BookFile localFile = wrapper.getLocalFile(false);

                String filePath;
                if (localFile != null) {
                    filePath = localFile.getFilePath();
                } else {
                    filePath = null;
                }

                // The callback receives the account id, the book id and tag 1; this call only
                // starts the pull and does not wait for it.
                this.apiRepository.pullUpdates(
                        bookId,
                        wrapper.getHighlightVersionNumber(),
                        filePath,
                        new PullCallback(this, this.commonServiceProxy.getAccount().id, bookId, 1)
                );
                // The Result is whatever PrivazoBaseWorker.doWork returns, so completion of the
                // pull depends on that base method and the callback.
                return super.doWork();
            }
        }
        return result;
    }
}
