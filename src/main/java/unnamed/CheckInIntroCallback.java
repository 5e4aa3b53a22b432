package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The check-in intro fetched for MainActivity.startCheckInIntroFragment: it opens as a screen
 * (addTabBackStack false) or as a dialog; a failure ends the progress and shows the error.
 * Passed to ApiRepository.getCheckIn.
 */
public final class CheckInIntroCallback
        implements retrofit.Callback<CheckInIntroResponse>, ProgressCancelTask.Cancelable {
    private volatile boolean canceled;
    public final MainActivity activity;
    public final boolean addTabBackStack;

    public CheckInIntroCallback(MainActivity activity, boolean addTabBackStack) {
        this.activity = activity;
        this.addTabBackStack = addTabBackStack;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void success(CheckInIntroResponse result, retrofit.client.Response response) {
        activity.stopProgress();
        if (isCanceled()) {
            return;
        }
        // The check-in row's call (false, behind a progress) opens the screen, whose button asks
        // for the location and goes on to the check-in; the dialog's buttons only close it.
        if (addTabBackStack) {
            MainActivity.dispatchCheckInIntroDialog(activity, result);
        } else {
            MainActivity.dispatchCheckInIntroFragment(activity, result);
        }
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        activity.stopProgress();
        if (!isCanceled() && message != null && !message.isEmpty()) {
            activity.showToast(message, null, ErrorToast.INSTANCE);
        }
    }
}
