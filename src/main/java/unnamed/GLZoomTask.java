/*
 * Runnable that sets a new zoom on a GL reader view and then re-anchors the zoom position, using
 * values read from the view when it runs.
 */
package unnamed;

import com.radaee.reader.GLView;

public final class GLZoomTask implements Runnable {
    public final GLView view;
    public final float zoom;
    public GLZoomTask(GLView view, float zoom) {
        this.view = view;
        this.zoom = zoom;
    }
    
    @Override
    public final void run() {
        GLView view = this.view;
        GLView.t(view).gl_zoom_set((GLView.E(view) * this.zoom) / GLView.C(view));
        GLView.t(view).gl_zoom_set_pos((int) GLView.r(view), (int) GLView.s(view), GLView.D(view));
    }
}
