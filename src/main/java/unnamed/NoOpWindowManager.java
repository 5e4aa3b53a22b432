/*
 * A WindowManager that attaches nothing. Adding or updating a view only sets its layout params,
 * removing a view does nothing, and getDefaultDisplay returns null.
 */
package unnamed;

import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class NoOpWindowManager implements WindowManager {
    @Override
    public final void addView(View view, ViewGroup.LayoutParams params) {
        // The cast throws ClassCastException unless params is a WindowManager.LayoutParams.
        view.setLayoutParams((android.view.WindowManager.LayoutParams) params);
    }

    @Override
    public final void updateViewLayout(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams((android.view.WindowManager.LayoutParams) params);
    }

    @Override
    public final void removeView(View v) {
    }

    @Override
    public final void removeViewImmediate(View v) {
    }

    @Override
    public final Display getDefaultDisplay() {
        return null;
    }
}
