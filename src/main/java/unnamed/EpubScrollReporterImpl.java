package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The EPUB reader's edge reports: while a selection handle is dragged and held at a side of the
 * page, the page turns toward that side (the left side is forward in a right-to-left book, as
 * for taps in EpubReaderView.handleTap), and the reader then places the selection on the new
 * page.
 */
public final class EpubScrollReporterImpl implements ScrollReporter {
    public final EpubReaderActivity activity;

    public EpubScrollReporterImpl(EpubReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEdgeScroll(int edge, float distance) {
        HighlightController controller = EpubReaderActivity.accessHighlightController(this.activity);
        if (controller == null || !(controller.isDraggingStart || controller.isDraggingEnd) || distance <= 0.0f) {
            return;
        }
        EpubReaderController animator = EpubReaderActivity.getAnimator(this.activity);
        if (animator == null) {
            return;
        }
        boolean forward = (edge == 1) == animator.horizontal;
        if (forward) {
            animator.moveForward();
        } else {
            animator.moveBackward();
        }
    }
}
