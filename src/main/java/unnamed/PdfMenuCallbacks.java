package unnamed;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

import com.radaee.view.VSel;

/**
 * The page view's text-selection handles: a start and an end handle shown at the selection's
 * ends while a selection is active, hidden otherwise.
 */
public final class PdfMenuCallbacks {
    public final MyPDFLayoutView view;
    public final SelectionHandleView startHandle;
    public final SelectionHandleView endHandle;
    public boolean active;
    public final Runnable hideRunnable = this::hideHandles;

    public PdfMenuCallbacks(MyPDFLayoutView view) {
        this.view = view;
        this.startHandle = new SelectionHandleView(view, new SelectionHandleCallback(0, this, view), true);
        this.endHandle = new SelectionHandleView(view, new SelectionHandleCallback(1, this, view), false);
    }

    /** Places both handles at the selection's ends (window coordinates), or hides them without a selection. */
    public final void updateHandles() {
        VSel sel = view.PDFIsActiveTextSelection() ? view.PDFGetSelection() : null;
        int page = view.PDFGetSelectionPageIndex();
        int[] start = new int[2];
        int[] end = new int[2];
        if (sel == null || !sel.HasSelection() || view.getWindowToken() == null
                || !view.PDFGetCharRangePopupAnchor(page, sel.GetCharStartIndex(), sel.GetCharStartIndex(), start)
                || !view.PDFGetCharRangePopupAnchor(page, sel.GetCharEndIndex(), sel.GetCharEndIndex(), end)) {
            hideHandles();
            return;
        }
        active = true;
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        int bottom = loc[1] + view.getHeight();
        if (startHandle.popupWindow.isShowing()) {
            startHandle.updatePosition(loc[0] + start[0], loc[1] + start[1], bottom);
        } else {
            startHandle.showAt(loc[0] + start[0], loc[1] + start[1], bottom);
        }
        if (endHandle.popupWindow.isShowing()) {
            endHandle.updatePosition(loc[0] + end[0], loc[1] + end[1], bottom);
        } else {
            endHandle.showAt(loc[0] + end[0], loc[1] + end[1], bottom);
        }
    }

    public final void hideHandles() {
        active = false;
        if (startHandle.popupWindow.isShowing()) {
            startHandle.popupWindow.dismiss();
        }
        if (endHandle.popupWindow.isShowing()) {
            endHandle.popupWindow.dismiss();
        }
    }

    /** A tap on a handle that did not drag: the handles are placed again. */
    public static void handleTap(PdfMenuCallbacks controller, int x, int y) {
        controller.updateHandles();
    }
}
