package unnamed;

import android.os.SystemClock;

import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.zennetro.mybook.reader.epub.EpubReaderSetupTask;

/**
 * Watches one side of a reader page (edge 0 the right, 1 the left) while a selection handle is
 * dragged: a handle held within EpubReaderView.edgeTapWidth of that side is reported to the
 * ScrollReporter, at most once per REPEAT_DELAY_MS, so the reader turns the page under it and the
 * selection can run on across pages.
 */
public final class EdgeScrollHandler {
    public static final long REPEAT_DELAY_MS = 1000L;

    public final EpubReaderSetupTask setupTask;
    public final ScrollReporter reporter;
    public final int edge;
    public long lastReportTime = 0L;

    public EdgeScrollHandler(EpubReaderSetupTask setupTask, ScrollReporter reporter, int edge) {
        this.setupTask = setupTask;
        this.reporter = reporter;
        this.edge = edge;
    }

    /**
     * A handle is at x (in the page's frame, which is width wide). Returns whether the edge was
     * reported; distance is how deep into the edge strip the handle is.
     */
    public final boolean onDrag(float x, int width) {
        float strip = EpubReaderView.edgeTapWidth;
        float depth = this.edge == 0 ? x - (width - strip) : strip - x;
        if (depth <= 0.0f) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (now - this.lastReportTime < REPEAT_DELAY_MS) {
            return false;
        }
        this.lastReportTime = now;
        this.reporter.onEdgeScroll(this.edge, depth);
        return true;
    }
}
