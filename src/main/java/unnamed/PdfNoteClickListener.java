/*
 * Sends a click in the PDF note dialog to one of four static handlers on the fragment, chosen by
 * kind: 0 saves, 1 dismisses, 2 cancels, and every other value is handled as a colour click.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment;

public final class PdfNoteClickListener implements View.OnClickListener {
    public final PdfNoteDialogFragment fragment;
    public final int kind;

    public PdfNoteClickListener(PdfNoteDialogFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PdfNoteDialogFragment.onSaveClicked(this.fragment, view);
                return;
            case 1:
                PdfNoteDialogFragment.onDismissClicked(this.fragment, view);
                return;
            case 2:
                PdfNoteDialogFragment.onCancelClicked(this.fragment, view);
                return;
            // Every kind other than 0, 1 and 2, negative values included, ends up here.
            default:
                PdfNoteDialogFragment.onColorClicked(this.fragment, view);
        }
    }
}
