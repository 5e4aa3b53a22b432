/*
 * Runnable that performs one GL step on a GLView, chosen by kind, using the GLLayout and GL10
 * handle the view exposes through static accessors. Kinds 3 and 4 close the layout and then notify
 * a thread waiting on the view's monitor; kinds 1 and 2 forward surface creation or destruction
 * when both handles exist; kind 0 confirms a zoom; any other kind calls gl_down, copies the
 * layout's position back into the view and aborts scrolling.
 */
package unnamed;

import com.radaee.reader.GLView;
import com.radaee.view.GLLayout;

import javax.microedition.khronos.opengles.GL10;

public final class GlViewTask implements Runnable
{
    public final int kind;
    public final GLView view;

    public GlViewTask(GLView borrowedView, int type)
    {
        kind = type;
        view = borrowedView;
    }

    /**
     * Layout and GL handle are read into locals before U and N are given null, so gl_close still
     * receives them; the notify runs whether or not a layout existed.
     */
    private void releaseLayout()
    {
        if (GLView.t(view) != null)
        {
            GLLayout layout = GLView.t(view);
            GL10 gl = GLView.l(view);

            GLView.U(view, null);
            GLView.N(view, null);
            layout.gl_close(gl);
            GLView.L(view);
        }
        // notify may only be called while holding the view's monitor, hence the synchronized
        // block.
        synchronized (view)
        {
            view.notify();
        }
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 3:
                releaseLayout();
                break;
            case 4:
                // Case 4 resets only the layout reference through U and leaves out the N and L
                // calls of case 3.
                if (GLView.t(view) != null)
                {
                    GLLayout layout = GLView.t(view);
                    GLView.U(view, null);
                    layout.gl_close(GLView.l(view));
                }
                synchronized (view)
                {
                    view.notify();
                }
                break;

            case 1:
                // Both the GL handle and the layout must be non-null, so a surface event arriving
                // without them is ignored.
                if (GLView.l(view) != null && GLView.t(view) != null)
                {
                    GLView.t(view).gl_surface_create(GLView.l(view));
                }
                break;
            case 2:
                if (GLView.l(view) != null && GLView.t(view) != null)
                {
                    GLView.t(view).gl_surface_destroy(GLView.l(view));
                }
                break;

            case 0:
                GLView.t(view).gl_zoom_confirm(GLView.l(view));
                GLView.S(view);
                GLView.T(view);
                break;
            default:
                // The two stored values are truncated to int for gl_down; the layout's resulting x
                // and y are then written back into the view.
                GLView.t(view).gl_down((int) GLView.r(view), (int) GLView.s(view));
                GLView.Q(view, GLView.t(view).vGetX());
				GLView.R(view, GLView.t(view).vGetY());
                GLView.t(view).gl_abort_scroll();
                break;
        }
    }
}
