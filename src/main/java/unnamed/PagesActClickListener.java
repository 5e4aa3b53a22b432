/*
 * Click handler for the PDF pages screen. Kind 0 just closes it. Any other kind closes it too, but
 * when the document was changed it first returns the removal flags and rotations as result extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.radaee.reader.PDFPagesAct;

public final class PagesActClickListener implements View.OnClickListener {
    public final PDFPagesAct activity;
    public final int kind;

    public PagesActClickListener(PDFPagesAct activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PDFPagesAct activity = this.activity;
        switch (kind) {
            case 0: {
                activity.finish();
                return;
            }
            default: {
                // An unmodified document finishes without setting any result.
                if (!PDFPagesAct.a(activity).PDFIsModified()) {
                    activity.finish();
                    return;
                }
                Intent intent = new Intent();
                boolean[] removal = PDFPagesAct.a(activity).PDFGetRemoval();
                int[] rotate = PDFPagesAct.a(activity).PDFGetRotate();
                intent.putExtra("removal", removal);
                intent.putExtra("rotate", rotate);
                // Result code 1 with the extras "removal" and "rotate" carries the edits back to
                // the caller.
                activity.setResult(1, intent);
                activity.finish();
                return;
            }
        }
    }
}
