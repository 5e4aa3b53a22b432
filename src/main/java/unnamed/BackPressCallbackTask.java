package unnamed;

import androidx.activity.OnBackPressedCallback;

/** Enables the PDF reader's back callback again after it let one back press through. */
public final class BackPressCallbackTask implements Runnable {
    public final OnBackPressedCallback callback;
    public final int kind;

    public BackPressCallbackTask(OnBackPressedCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.setEnabled(true);
    }
}
