package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.radaee.reader.GLView;
import com.radaee.reader.PDFLayoutView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final View v;
    public final int kind;

    public DialogDismissListener(View v, int kind) {
        this.kind = kind;
        this.v = v;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 0 expects v to be a GLView, any other kind a PDFLayoutView. A mismatch throws
        // ClassCastException after the dialog is already dismissed.
        switch (this.kind) {
            default: {
                dialog.dismiss();
                ((PDFLayoutView) this.v).PDFEndAnnot();
                return;
            }
            case 0:
        }
        dialog.dismiss();
        ((GLView) this.v).PDFEndAnnot();
    }
}
