/*
 * Timer task whose type code picks the work. Type 0 gathers the current activity's screen name,
 * screenshot and view tree as JSON and hands that to a shared executor, and only while
 * AppConfig.debug is set and the activity is still reachable. Type 1 sends message 100 to a
 * PDFVThread's handler, and any other type does the same for a VThread. Type 0 catches every
 * Exception, so none propagates out of run, where it would end the Timer.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.radaee.view.PDFVThread;
import com.radaee.view.VThread;

import java.lang.ref.WeakReference;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotTask extends TimerTask {
    public final int type;
    public final Object target;

    public ScreenshotTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                try {
                    IActivityRef ref = (IActivityRef) obj;
                    Activity activity = (Activity) ref.activityRef.get();
                    // The activity is held through a weak reference and may already be collected;
                    // in that case nothing is captured or sent.
                    if (activity != null) {
                        String simpleName = activity.getClass().getSimpleName();
                        View rootView = activity.getWindow().getDecorView().getRootView();
                        if (AppConfig.debug) {
                            // The screenshot is taken on the handler's thread; wait at most one second for it.
                            ScreenshotCallable callable = new ScreenshotCallable();
                            callable.viewRef = new WeakReference<>(rootView);
                            FutureTask task = new FutureTask<>(callable);
                            ref.handler.post(task);
                            // If the capture throws or takes longer than the wait, this empty
                            // string is sent in place of the screenshot.
                            String str = "";
                            try {
                                str = (String) task.get(1L, TimeUnit.SECONDS);
                            } catch (Exception ignored) {
                            }
                            JSONObject json = new JSONObject();
                            // A JSONException skips the remaining puts, but fields already added
                            // are still sent.
                            try {
                                json.put("screenname", simpleName);
                                json.put("screenshot", str);
                                JSONArray views = new JSONArray();
                                views.put(ViewChildren.toJson(rootView));
                                json.put("view", views);
                            } catch (JSONException ignored) {
                            }
                            String payload = json.toString();
                            // The payload and the activity holder go to the shared executor, so
                            // that work runs off the timer thread.
                            ThreadPool.executor().execute(new IndexedRunnable(22, ref, payload));
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 1:
                PDFVThread.a((PDFVThread) obj).sendEmptyMessage(100);
                return;
            default:
                VThread.a((VThread) obj).sendEmptyMessage(100);
                return;
        }
    }
}
