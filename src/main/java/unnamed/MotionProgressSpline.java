/*
 * Drives a view's progress from the spline value at t. A MotionLayout is set directly; any other
 * view is reached through a public setProgress(float) looked up by reflection. Once the lookup
 * fails, this spline stops trying.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MotionProgressSpline extends ViewSpline {
    public boolean reflectionFailed = false;

    @Override
    public final void setProperty(View view, float t) {
        if (view instanceof MotionLayout) {
            ((MotionLayout) view).setProgress(this.get(t));
        } else if (!this.reflectionFailed) {
            Method method;
            try {
                // The method is not cached, so it is looked up again on each call; getMethod only
                // finds public methods.
                method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
                // The flag belongs to this spline instance, so other splines keep trying.
                this.reflectionFailed = true;
                method = null;
            }

            if (method != null) {
                try {
                    // Exceptions from the call are swallowed and do not set the flag, so later
                    // frames still try.
                    method.invoke(view, this.get(t));
                } catch (IllegalAccessException ignored) {
                } catch (InvocationTargetException ignored) {
                }
            }
        }

    }
}
