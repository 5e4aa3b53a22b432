/*
 * Click handler for a book-rating dialog, with a type code that picks the action. Types 0 and 1
 * subscribe a ReviewResultHandler to SendReviewResult events, dismiss the dialog and save the
 * rating. They send the review when AppUtils.canSendReview() allows it and then log the finished
 * book. Any other type only dismisses the dialog and logs.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingDeskDialogClickListener implements View.OnClickListener {
    public final int type;
    public final RateBookDialogFragment fragment;

    public ReadingDeskDialogClickListener(RateBookDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final int type = this.type;
        final RateBookDialogFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Types 0 and 1 differ only in the boolean passed to ReviewResultHandler here; the
                // subscription is kept in ratingController.
                fragment.ratingController = fragment.getViewModel().eventFlowBus.observe(SendReviewResult.class).subscribe(new ReviewResultHandler(false, fragment));
                fragment.dismissAllowingStateLoss();
                fragment.saveRating();
                final ReadingDeskViewModel viewModel = fragment.getViewModel();
                // The result is discarded; the call only dereferences viewModel and throws if it
                // is null.
                viewModel.getClass();
                final Comment commentWrapper = fragment.bookRating;
                // A null bookRating throws here, before any review is sent or the finish event is
                // logged.
                Intrinsics.checkNotNullParameter(commentWrapper, "commentWrapper");
                // When sending is not allowed the review is skipped, but the finish event below is
                // still logged.
                if (AppUtils.canSendReview()) {
                    viewModel.resources.sendReview(commentWrapper.bookId, commentWrapper.comment, commentWrapper.rate, new CallbackDispatcher(viewModel, commentWrapper));
                }
                // The user id comes from the view model's service proxy; a null current user
                // throws at this read.
                final int userId = fragment.getViewModel().commonServiceProxy.getCurrentUser().id;
                final int bookId = fragment.book.getId();
                final String comment = commentWrapper.comment;
                AppUtils.logAddToFinished(userId, bookId, (int) commentWrapper.rate, comment, AppUtils.getCurrentTime());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.ratingController = fragment.getViewModel().eventFlowBus.observe(SendReviewResult.class).subscribe(new ReviewResultHandler(true, fragment));
                fragment.dismissAllowingStateLoss();
                fragment.saveRating();
                final ReadingDeskViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                final Comment commentWrapper = fragment.bookRating;
                Intrinsics.checkNotNullParameter(commentWrapper, "commentWrapper");
                if (AppUtils.canSendReview()) {
                    viewModel.resources.sendReview(commentWrapper.bookId, commentWrapper.comment, commentWrapper.rate, new CallbackDispatcher(viewModel, commentWrapper));
                }
                final int userId = fragment.getViewModel().commonServiceProxy.getCurrentUser().id;
                final int bookId = fragment.book.getId();
                final String comment = commentWrapper.comment;
                AppUtils.logAddToFinished(userId, bookId, (int) commentWrapper.rate, comment, AppUtils.getCurrentTime());
                return;
            }
            default: {
                // Other type codes dismiss and log without saving the rating, subscribing to
                // results or sending a review.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                final int userId = fragment.getViewModel().commonServiceProxy.getCurrentUser().id;
                final int bookId = fragment.book.getId();
                final Comment commentWrapper = fragment.bookRating;
                final String comment = commentWrapper.comment;
                AppUtils.logAddToFinished(userId, bookId, (int) commentWrapper.rate, comment, AppUtils.getCurrentTime());
            }
        }
    }
}
