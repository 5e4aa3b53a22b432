/*
 * Receives render and search callbacks from a Radaee GLLayout and acts on the host's glView. A
 * rendered block index goes to vGetPage on GLView.t's result, and the page passes to
 * OnPDFPageRendered on GLView.u's result when that is non-null.
 */
package unnamed;

import android.widget.Toast;

import com.radaee.reader.GLView;
import com.radaee.view.GLLayout;

public final class ReaderListener implements GLLayout.GLListener {
    public final GLViewHost host;

    public ReaderListener(GLViewHost glViewHost) {
        this.host = glViewHost;
    }

    @Override // com.radaee.view.GLLayout.GLListener
    public final void OnBlockRendered(int i) {
        GLViewHost glViewHost = this.host;
        if (GLView.u(glViewHost.glView) != null) {
            GLView.u(glViewHost.glView).OnPDFPageRendered(GLView.t(glViewHost.glView).vGetPage(i));
        }
    }

    @Override // com.radaee.view.GLLayout.GLListener
    public final void OnFound(boolean z) {
        GLViewHost glViewHost = this.host;
        // A failed search only shows a short "no more found" toast; a successful one calls
        // OnPDFSearchFinished and redraws when GLView.h is non-null.
        if (!z) {
            Toast.makeText(glViewHost.glView.getContext(), "no more found", 0).show();
            return;
        }
        if (GLView.u(glViewHost.glView) != null) {
            GLView.u(glViewHost.glView).OnPDFSearchFinished(z);
        }
        if (GLView.h(glViewHost.glView) != null) {
            glViewHost.glView.invalidate();
        }
    }
}
