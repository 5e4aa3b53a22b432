package unnamed;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

/**
 * The answer to the reading desk's review send (ApiRepository.submitRating), case 6 of the
 * decompiled callbacks: the outcome goes out as a SendReviewEvent with the review that was sent,
 * which the rate dialog is listening for.
 */
public final class RepositoryCallback implements Displayable {
    public final int caseId;
    public final ReadingDeskViewModel viewModel;
    public final Callback4 review;

    public RepositoryCallback(int caseId, ReadingDeskViewModel viewModel, Callback4 review) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.review = review;
    }

    @Override
    public void onSuccess(String message) {
        viewModel.eventFlowBus.postEvent(new SendReviewEvent(true, review));
    }

    @Override
    public void onError(String message) {
        ErrorLogger.log(new IllegalStateException("review not sent: " + message));
        viewModel.eventFlowBus.postEvent(new SendReviewEvent(false, review));
    }
}
