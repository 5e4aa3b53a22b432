/*
 * Zero-argument callback for an unsubmitted-comments fragment whose mode picks its job. Mode 0
 * switches the main activity to tab index 4 and logs a myComments_store event carrying the account
 * id; any other mode builds a CommentListAdapter wired to the fragment's view model, a
 * ProfileClickAction and a mode-0 instance of this class.
 */
package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import kotlin.jvm.internal.Lambda;
import ir.privazo.generics.base.MservicesActivity;

public final class CommentsListAction extends Lambda implements ValueProvider {

    /**
     * 0 for the tab switch and logging, anything else for building the adapter.
     */
    public final int mode;
    public final UnsubmittedCommentsFragment fragment;

    public CommentsListAction(UnsubmittedCommentsFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                UnsubmittedCommentsFragment fragment = this.fragment;
                MservicesActivity mainActivity = UnsubmittedCommentsFragment.findMainActivity(fragment.getContext());
                // The tab switch is skipped when no main activity is found for the context, but
                // the event is still logged if a tracker exists.
                if (mainActivity != null) {
                    mainActivity.selectTab(4);
                }
                int userId = fragment.getViewModel().commonServiceProxy.getAccount().id;
                AnalyticsTracker analyticsTracker = ViewUtils.tracker;
                if (analyticsTracker != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_id", userId);
                    analyticsTracker.logEvent(bundle, "myComments_store");
                }
                return Sentinel.INSTANCE;
            default:
                UnsubmittedCommentsFragment fragment2 = this.fragment;
                ProfileClickAction profileClickAction = new ProfileClickAction(fragment2, 1);
                int unsetIndex = UnsubmittedCommentsFragment.UNSET_INDEX;
                CommentListFragmentViewModel viewModel = fragment2.getViewModel();
                // The nested mode-0 instance lets the adapter trigger the tab switch and logging
                // later on.
                return new CommentListAdapter(profileClickAction, viewModel, new CommentsListAction(fragment2, 0));
        }
    }
}
