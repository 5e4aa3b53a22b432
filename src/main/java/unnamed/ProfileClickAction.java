package unnamed;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import ir.zennetro.mybook.core.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two callbacks of the books-still-to-rate page (UnsubmittedCommentsFragment). Kind 0: the list's
 * load-state listener; the shimmer gives way to the list once the first page is in. Kind 1: a
 * row's rating (BookRateController.submitRate hands on the book with its stars), which opens the
 * rating screen.
 */
public final class ProfileClickAction implements Function1 {
    public final UnsubmittedCommentsFragment fragment;
    public final int kind;

    public ProfileClickAction(UnsubmittedCommentsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            CombinedLoadStates loadStates = (CombinedLoadStates) value;
            if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading && fragment.binding != null) {
                fragment.setLoadingState(false);
            }
            return Unit.INSTANCE;
        }
        MainActivity activity = UnsubmittedCommentsFragment.findMainActivity(fragment.getContext());
        if (activity != null) {
            activity.startCommentRatingFragment((Callback4) value);
        }
        return Unit.INSTANCE;
    }
}
