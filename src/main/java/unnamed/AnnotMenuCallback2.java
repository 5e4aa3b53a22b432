/*
 * Handles the annotation menu for the GLView held by an AnnotSelection. Cancelling ends annotation
 * mode, and perform and remove do nothing. An update redraws, passes the page number to the
 * page-modified listener when GLView.u returns one, and then ends annotation mode.
 */
package unnamed;

import com.radaee.annotui.UIAnnotMenu;
import com.radaee.reader.GLView;

public final class AnnotMenuCallback2 implements UIAnnotMenu.IMemnuCallback {
    public final AnnotSelection selection;

    public AnnotMenuCallback2(AnnotSelection annotSelection) {
        this.selection = annotSelection;
    }

    @Override
    public void onCancel() {
        this.selection.glView.PDFEndAnnot();
    }

    @Override
    public void onPerform() {
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void onUpdate() {
        AnnotSelection selection = this.selection;
        GLView.t(selection.glView).gl_render(GLView.c(selection.glView));
        if (GLView.u(selection.glView) != null) {
            GLView.u(selection.glView).OnPDFPageModified(GLView.c(selection.glView).GetPageNo());
        }
        selection.glView.PDFEndAnnot();
    }
}
