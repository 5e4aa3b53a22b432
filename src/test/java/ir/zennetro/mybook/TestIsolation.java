package ir.zennetro.mybook;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import com.bumptech.glide.Glide;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Test helper, run by Robolectric (META-INF/services) before it sets up each test's application:
 * the threads of the previous test's app end or go quiet first. Robolectric then drops what they
 * posted to the main looper; a message posted later would run in the set-up's first idle, before
 * the new test has an application (a cover that Glide loaded for an earlier test's screen started
 * a layout pass there: "currentActivityThread() is null"). The previous test's windows are taken
 * down first: Robolectric leaves its activities on screen, and a static theme or LiveData change
 * laid them out again in a later test (slowly, and loading their covers with a torn-down Glide).
 * FileProvider's roots are dropped too: it keeps those of the first test that shared a file.
 */
public final class TestIsolation implements TestEnvironmentLifecyclePlugin {
    /** The window list that the running test adds to; Robolectric drops it, not its windows. */
    private static WindowManagerGlobal windows;

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() == null) return; // the first test: nothing ran before it
        if (windows != null) {
            for (View root : windows.getWindowViews()) {
                try {
                    windows.removeView(root, true);
                } catch (RuntimeException e) {
                    // a window whose layout was due: its views are off, the queue's barrier already dropped
                }
            }
        }
        windows = WindowManagerGlobal.getInstance();
        try { // FileProvider keeps each authority's roots, made from the first test's folders, for the process
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Glide.tearDown(); // one Glide per process: its loads end; the next test's app builds its own
        // the others (answers failing once the server stopped, WorkManager, analytics) post their last
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        long end = System.currentTimeMillis() + 2000;
        for (int size = -1, quiet = 0; quiet < 5 && System.currentTimeMillis() < end; ) {
            int now = queue.internalGetSize();
            quiet = now == size ? quiet + 1 : 0;
            size = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
