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

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.worker.base.PrivazoBaseWorker;

import javax.inject.Inject;

import unnamed.AppLogger;
import unnamed.FeatureFlags;
import unnamed.OrderRequest;

@HiltWorker
public class RefreshBookLinksWorker extends PrivazoBaseWorker {
  @Inject
  PrivazoAppRepository repository;

  @Inject
  EventFlowBus eventFlowBus;

  @Inject
  RestrictedUtiles restrictedUtiles;

  @AssistedInject
  public RefreshBookLinksWorker(@Assisted @NonNull Context context,
                                @Assisted @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public final Result doWork() {
    AppLogger.log("RefreshBookLinksWorker::doWork");
    // Selects how refreshed tracks are applied: 0 posts an event, anything else swaps them in the
    // database. It is 1 when the input has no "type".
    int audioBookPart = getInputData().getInt("type", 1);
    // -1 marks a request that carried no book id.
    int bookId = getInputData().getInt("bookId", -1);
    if (!FeatureFlags.isNetworkConnected()) {
      // Retry once a network connection is available
      Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
      OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RefreshBookLinksWorker.class);
      // Only bookId is copied, so the rescheduled run reads "type" as its default 1.
      Data.Builder dataBuilder = new Data.Builder()
              .putInt("bookId", bookId);
      builder.setConstraints(constraints).setInputData(dataBuilder.build());
      // APPEND_OR_REPLACE queues behind pending work of the same name, or starts a new chain if
      // that chain failed or was cancelled.
      WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork("TG_RefreshBookLinks", ExistingWorkPolicy.APPEND_OR_REPLACE, builder.build());
      // This run ends as succeeded, so the copy queued after it is not failed along with it and
      // runs once a connection exists.
      return Result.success();
    }
    if (bookId == -1){
      AppLogger.log("RefreshBookLinksWorker::Result.success");
      return Result.success();
    }
    // The order call (with the stored session, set by ApiRepository's session header) returns the
    // book's fresh links; foreign = the restricted (dollar) store, themeId carries the account id.
    OrderRequest orderRequest = new OrderRequest(repository.commonServiceProxy.getSession(), audioBookPart, bookId, null, false,
            restrictedUtiles.isRestricted(), repository.commonServiceProxy.getAccountId(), false);

    // The callback reports the outcome through finish on this worker.
    if (repository.apiRepository.createOrder(orderRequest, true, new RefreshBookLinksCallback(this, bookId, audioBookPart)) == null) {
      // Offline after all: createOrder already reported the error to the callback.
      return Result.retry();
    }
    return super.doWork();
  }
}
