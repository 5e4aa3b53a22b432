/*
 * Lays out the note-pointer view on a PDF reader's overlay. The view is placed at a vertical pixel
 * position, sized in dp, and pinned to the start or end edge depending on the rtl flag. The
 * pointer popup, pointer state and visibility flag are mutable fields, while the activity,
 * overlay, layout view and rtl flag are fixed at construction.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import ir.zennetro.mybook.reader.pdf.ui.PdfNotePointerOverlayLayout;

public final class PdfPointerOverlayHelper {

    public final NewPDFReaderActivity activity;
    public final PdfNotePointerOverlayLayout overlay;
    public final MyPDFLayoutView layoutView;
    public final boolean rtl;

    public ReaderInsetsCallback pointerPopup;
    public PdfReaderTheme pointerState;
    public boolean pointerVisible;

    /**
     * Created when the helper is built, with this helper and kind 13.
     */
    public final DialogNegativeListener hideRunnable = new DialogNegativeListener(this, 13);

    public PdfPointerOverlayHelper(NewPDFReaderActivity activity,
                                   PdfNotePointerOverlayLayout overlay,
                                   MyPDFLayoutView layoutView,
                                   PdfReaderTheme pointerState,
                                   boolean rtl) {
        this.activity = activity;
        this.overlay = overlay;
        this.layoutView = layoutView;
        this.pointerState = pointerState;
        this.rtl = rtl;
    }

    /**
     * Checks if the {@code pixel} coordinates fall within the viewport
     * {@code (width, height)} extended by {@code margin}. Returns {@code true}
     * if the dimensions are not yet known.
     */
    public static boolean isPointInBounds(int[] pixel, int width, int height, int margin) {
        // pixel must hold at least x and y. For example, with width 100, height 200 and margin 10,
        // (-10, 210) is inside while (-11, 0) is outside.
        if (width <= 0 || height <= 0) return true;
        return pixel[0] >= -margin && pixel[0] <= width + margin
                && pixel[1] >= -margin && pixel[1] <= height + margin;
    }

    public final void layoutPointer(int pixel, View pointerView) {
        // The pointer is a 25dp square, converted with the activity's display metrics.
        int size = AppUtils3.dpToPx(25.0F, activity);
        // The side margin is a quarter of the size but never below 2dp; at density 2 the size is
        // 50 and the margin is max(12, 4) = 12, since size / 4 is integer division.
        int margin = Math.max(size / 4, AppUtils3.dpToPx(2.0F, activity));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        // Subtracting half the size centres the pointer vertically on pixel; at size 50 and pixel
        // 300, topMargin is 275.
        params.topMargin = pixel - size / 2;
        int gravity = Gravity.TOP | (rtl ? Gravity.END : Gravity.START);
        params.gravity = gravity;
        // Both start and end margins are set, so the inset is the same whichever edge the gravity
        // picks.
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        pointerView.setLayoutParams(params);
    }

}
