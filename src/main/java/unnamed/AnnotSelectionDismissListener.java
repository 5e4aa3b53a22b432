/*
 * Collects the indexes of every true entry in the host's flags array when a dialog is dismissed,
 * and passes them as an int array to SetListSels on the object GLView.b returns for the host view.
 * It also stamps the current date through SetModifyDate. It then calls gl_render and passes the
 * page number to a page-modified listener if one is present. PDFEndAnnot on the view runs last.
 */
package unnamed;

import android.content.DialogInterface;

import com.radaee.pdf.Global;
import com.radaee.reader.GLView;
import com.radaee.util.CommonUtil;

import java.util.ArrayList;

public final class AnnotSelectionDismissListener implements DialogInterface.OnDismissListener {
    public final AnnotSelection host;

    public AnnotSelectionDismissListener(AnnotSelection annotSelection) {
        host = annotSelection;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final ArrayList<Integer> list = new ArrayList<Integer>();
        int i;
        for (i = 0; i < host.flags.length; ++i) {
            if (host.flags[i]) {
                list.add(i);
            }
        }
        // The list is copied into a primitive array because SetListSels takes int[]; if no flag is
        // set, the array is empty.
        final int[] array = new int[list.size()];
        for (i = 0; i < list.size(); ++i) {
            array[i] = (int) list.get(i);
        }
        GLView.b(host.view).SetListSels(array);
        GLView.b(host.view).SetModifyDate(CommonUtil.getCurrentDate());

        if (GLView.b(host.view) != null && Global.sExecuteAnnotJS) {
            GLView.c0(host.view);
        }
        GLView.t(host.view).gl_render(GLView.c(host.view));
        if (GLView.u(host.view) != null) {
            GLView.u(host.view).OnPDFPageModified(GLView.c(host.view).GetPageNo());
        }
        host.view.PDFEndAnnot();
    }
}
