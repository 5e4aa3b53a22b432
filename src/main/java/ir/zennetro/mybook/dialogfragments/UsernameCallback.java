/*
 * Receives the result of the change-username request for ChangeUsernameDialogFragment. An error
 * shows the failure and brings the submit button back to enabled and out of its loading state. A
 * response whose show-dialog flag is true re-enables submit and ends progress; any other response
 * shows its non-empty message through the fail path, ends progress and posts EmptyContentFragment
 * on the event bus. Every path does nothing once the fragment has no activity or is no longer
 * added.
 */
package ir.zennetro.mybook.dialogfragments;

import unnamed.AppHelper;
import unnamed.BaseSyncResponse;
import unnamed.DefaultSheetStub;
import unnamed.EmptyContentFragment;
import unnamed.Presenter;

public final class UsernameCallback extends Presenter {
    @Override
    public final void onError(String str) {
        ChangeUsernameDialogFragment changeUsernameDialogFragment = this.fragment;
        if (changeUsernameDialogFragment.getActivity() != null && changeUsernameDialogFragment.isAdded()) {
            ChangeUsernameDialogFragment.callShowFail(changeUsernameDialogFragment, str);
            ChangeUsernameDialogFragment.getLayoutBinding(changeUsernameDialogFragment).submitButton.setEnabled(true);
            ChangeUsernameDialogFragment.getLayoutBinding(changeUsernameDialogFragment).submitButton.showContent();
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException for any type other than DefaultSheetStub; after it
        // the value is read only through BaseSyncResponse.
        BaseSyncResponse result = (DefaultSheetStub) response;
        ChangeUsernameDialogFragment changeUsernameDialogFragment = this.fragment;
        if (changeUsernameDialogFragment.getActivity() != null && changeUsernameDialogFragment.isAdded()) {
            // Boolean.TRUE.equals treats a null flag as false, so a missing flag takes the second
            // path.
            if (Boolean.TRUE.equals(result.getShowDialog())) {
                ChangeUsernameDialogFragment.getLayoutBinding(changeUsernameDialogFragment).submitButton.setEnabled(true);
                ChangeUsernameDialogFragment.callFinishProgress(changeUsernameDialogFragment);
                return;
            }
            if (!AppHelper.isNullOrEmpty(result.getMessage())) {
                ChangeUsernameDialogFragment.callShowFail(changeUsernameDialogFragment, result.getMessage());
            }
            ChangeUsernameDialogFragment.callFinishProgress(changeUsernameDialogFragment);
            // Only this path posts the event; the show-dialog path posts nothing.
            changeUsernameDialogFragment.eventFlowBus.postEvent(new EmptyContentFragment());
        }
    }

    public final ChangeUsernameDialogFragment fragment;

    public UsernameCallback(ChangeUsernameDialogFragment changeUsernameDialogFragment) {
        this.fragment = changeUsernameDialogFragment;
    }
}
