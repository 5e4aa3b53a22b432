/*
 * When run, calls vSetPos on the object returned by GLView.t(view), passing 0, 0 and the captured
 * PDF position.
 */
package unnamed;

import com.radaee.reader.GLView;
import com.radaee.view.GLLayout;

public final class PdfPositionRunnable implements Runnable {
    public final GLView view;
    public final GLLayout.PDFPos pos;

    public PdfPositionRunnable(GLView view, GLLayout.PDFPos pos) {
        this.view = view;
        this.pos = pos;
    }

    @Override
    public final void run() {
        GLView.t(view).vSetPos(0, 0, pos);
    }
}
