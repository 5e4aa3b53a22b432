package unnamed;

import android.app.Activity;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

/**
 * Watches for screenshots while a reader is in front (register/unregister from its onResume and
 * onPause). Each new image in the media store counts as one screenshot and re-runs the reader's
 * screenshot policy (the armed action, once per detection, through UiActionRunnable). Once the
 * allowed number of screenshots is used up, tryAcquire/isBlocking answer true and the reader sets
 * FLAG_SECURE.
 */
public final class ScreenshotLimiter {
    /** Screenshots a reader session allows before capture is blocked. */
    private static final int ALLOWED_SCREENSHOTS = 3;

    public final Activity activity;
    public final CommonServiceProxy commonServiceProxy;
    public Runnable pendingAction;
    public boolean isActive;
    private int screenshotCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ContentObserver observer = new ContentObserver(handler) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            screenshotCount++;
            handler.post(new UiActionRunnable(ScreenshotLimiter.this));
        }
    };

    public ScreenshotLimiter(Activity activity, CommonServiceProxy commonServiceProxy) {
        this.activity = activity;
        this.commonServiceProxy = commonServiceProxy;
    }

    public void register(Activity activity, Runnable action) {
        pendingAction = action;
        isActive = true;
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void unregister(Activity activity) {
        isActive = false;
        pendingAction = null;
        activity.getContentResolver().unregisterContentObserver(observer);
    }

    /** Re-arms after the policy ran: the action stays set while the reader is registered. */
    public void reset() {
        if (!isActive) {
            pendingAction = null;
        }
    }

    /** True when the allowed screenshots are used up, so capture must be blocked. */
    public boolean tryAcquire() {
        return screenshotCount >= ALLOWED_SCREENSHOTS;
    }

    public boolean isBlocking() {
        return tryAcquire();
    }
}
