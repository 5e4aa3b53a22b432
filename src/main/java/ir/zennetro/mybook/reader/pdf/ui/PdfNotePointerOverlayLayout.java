package ir.zennetro.mybook.reader.pdf.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The layer over the PDF pages that holds the note pointers; touches that hit no pointer go
 * through to the pages below.
 */
public final class PdfNotePointerOverlayLayout extends FrameLayout {
    public PdfNotePointerOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
