/*
 * On popup dismissal, and only when GLView.b returns non-null, sets on that object the edit text
 * from GLView.w and the current date, calls gl_render, passes GLView.c's page number to
 * OnPDFPageModified when GLView.u is non-null, then ends the annotation.
 */
package unnamed;

import android.widget.PopupWindow;

import com.radaee.reader.GLView;
import com.radaee.util.CommonUtil;

public final class AnnotationDismissListener implements PopupWindow.OnDismissListener {
    public final GLView glView;

    public AnnotationDismissListener(GLView glView) {
        this.glView = glView;
    }

    @Override
    public final void onDismiss() {
        if (GLView.b(this.glView) != null) {
            GLView.b(this.glView).SetEditText(GLView.w(this.glView).getEditText());
            GLView.b(this.glView).SetModifyDate(CommonUtil.getCurrentDate());
            GLView.t(this.glView).gl_render(GLView.c(this.glView));
            if (GLView.u(this.glView) != null) {
                GLView.u(this.glView).OnPDFPageModified(GLView.c(this.glView).GetPageNo());
            }
            this.glView.PDFEndAnnot();
            GLView.M(this.glView, 0);
        }
    }

}
