package unnamed;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;

/**
 * The PDF reader's posted tasks; kind picks the step: 0 moves the highlight menu to its anchor,
 * 2 rebuilds the note pointers, 5 reports the screen view, 6 adds the stored highlights once the
 * document is open, 7 applies the top offset and hides the status bar, 8 redraws the stored
 * highlights after a highlight sync (each record's markups hidden and one added).
 */
public final class ActivityRunnable implements Runnable {
    public final NewPDFReaderActivity activity;
    public final int kind;

    public ActivityRunnable(NewPDFReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                NewPDFReaderActivity.dispatchRepositionHighlightMenu(activity);
                return;
            case 2:
                NewPDFReaderActivity.dispatchRefreshNotePointers(activity);
                return;
            case 5:
                NewPDFReaderActivity.dispatchTrackScreenView(activity);
                return;
            case 7:
                NewPDFReaderActivity.dispatchApplyTopOffset(activity);
                return;
            case 8:
                NewPDFReaderActivity.dispatchRecolorHighlights(activity);
                return;
            default:
                NewPDFReaderActivity.dispatchInitHighlights(activity);
        }
    }
}
