/*
 * Handles a dialog button for a PDFGLViewAct: the mode picks one of two paths, and callSuper
 * decides whether the closing activity call runs. Mode 0 only makes that call; any other mode
 * first calls savePDF on the object returned by PDFGLViewAct.b.
 */
package unnamed;

import android.content.DialogInterface;

import com.radaee.reader.PDFGLViewAct;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final int mode;
    public final PDFGLViewAct activity;
    public final boolean callSuper;

    public DialogClickListener4(PDFGLViewAct activity, boolean callSuper, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.callSuper = callSuper;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        boolean callSuper = this.callSuper;
        PDFGLViewAct activity = this.activity;
        switch (mode) {
            case 0:
                // The dialog and the pressed button are ignored; the action depends only on the
                // fields fixed at construction.
                if (callSuper) {
                    PDFGLViewAct.access$001(activity);
                }
                return;
            default:
                // Save the open document first
                if (PDFGLViewAct.b(activity) != null) {
                    PDFGLViewAct.b(activity).savePDF();
                }
                if (callSuper) {
                    PDFGLViewAct.access$101(activity);
                }
                return;
        }
    }
}
