package unnamed;

import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.zennetro.mybook.core.MainActivity;

/**
 * MainActivity's in-app purchase listener (handed to IabWrapper): a verified purchase shows the
 * server's message and refreshes the user's data in the background (the bought book reaches the
 * library); a failure shows its reason. The progress ends either way.
 */
public final class MainActivityListeners implements IabListener {
    public final MainActivity activity;

    public MainActivityListeners(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        activity.stopProgress();
        if (message != null && !message.isEmpty()) {
            activity.showToast(message, null, SuccessToast.INSTANCE);
        }
        if (activity.workerManager instanceof DefaultWorkerManager) {
            ((DefaultWorkerManager) activity.workerManager).scheduleKeepUpdate(true);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        activity.stopProgress();
        if (errorMessage != null && !errorMessage.isEmpty()) {
            activity.showToast(errorMessage, null, ErrorToast.INSTANCE);
        }
    }
}
