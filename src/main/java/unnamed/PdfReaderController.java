/*
 * Connects a Radaee PDF layout view and its thumbnail strip to the reader activity. The
 * constructor sets the library's global view, dark-mode and debug options from the ink storage and
 * the "ReaderOptions" preferences. It then gives the document its own cache file, opens it in both
 * views with this object as listener, and schedules a jump to the start page. After that the
 * library calls the listener methods. They keep the 0-based currentPage in step with the
 * thumbnails and pass taps, selections, zoom and page changes on to the activity, with pages
 * numbered from 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import com.radaee.util.PDFThumbView;
import com.radaee.view.ILayoutView;
import com.radaee.view.PDFLayout;
import com.radaee.view.PDFViewThumb;

import ir.zennetro.mybook.reader.pdf.NewPDFReaderActivity;
import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import ir.privazo.repository.model.InkReaderStorage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PdfReaderController implements ILayoutView.PDFLayoutListener, PDFViewThumb.PDFThumbListener {
    public final NewPDFReaderActivity activity;
    /**
     * 0-based index of the page the layout view last reported; the activity is always given this
     * value plus one.
     */
    public int currentPage = 0;
    public boolean pendingScroll;
    public boolean disposed;
    public final MyPDFLayoutView layoutView;
    public final PDFThumbView thumbView;

    /**
     * Process-wide counter that gives each controller's document a different cache file name.
     */
    public static int tempFileCounter = 0;
    /**
     * One shared worker thread, so tasks submitted here run one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(new NamedThreadFactory3());

    public PdfReaderController(MyPDFLayoutView layoutView,
                        PDFThumbView thumbView,
                        Document doc,
                        boolean nightMode,
                        int startPageIndex,
                        NewPDFReaderActivity activity,
                        InkReaderStorage storage) {
        this.activity = activity;
        this.layoutView = layoutView;
        this.thumbView = thumbView;
        layoutView.setInkReaderStorage(storage);
        // With ink reading on, view mode 3 is forced and the saved default view is ignored.
        if (storage.isInkReaderEnabled()) {
            Global.def_view = 3;
        } else {
            int defView = 0;
            // If the preference read fails, the view mode stays 0.
            try {
                defView = activity.getSharedPreferences("ReaderOptions", Context.MODE_PRIVATE)
                        .getInt("defaultView", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Global.def_view = defView;
        }

        boolean darkMode = false;
        // If the preference read fails, dark mode stays off.
        try {
            darkMode = activity.getSharedPreferences("ReaderOptions", Context.MODE_PRIVATE)
                    .getBoolean("darkMode", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These are library-wide statics, so the last controller built sets them for every open
        // view.
        Global.dark_mode = darkMode;
        Global.debug_mode = false;
        Global.highlight_annotation = false;
        // The counter is printed as 8 hex digits, so counter 10 gives "temp0000000a.dat" under
        // Global.tmp_path. The increment right after keeps the next document from sharing the
        // file.
        doc.SetCache(String.format("%s/temp%08x.dat", Global.tmp_path, tempFileCounter));
        tempFileCounter++;

        // The layout view must open the document first, because the thumbnail view takes its
        // document from layoutView.PDFGetDoc().
        layoutView.openDocument(doc, nightMode, this, this);
        thumbView.thumbOpen(layoutView.PDFGetDoc(), this, nightMode);
        // Page 0 needs no jump. Other start pages are posted to this thread's handler, so the jump
        // runs after the constructor has returned and both views are open.
        if (startPageIndex != 0) {
            new Handler().postDelayed(new RetryPostRunnable(this, startPageIndex, 1), 0L);
        }
    }

    /**
     * Negative indexes and a missing thumbnail view are ignored.
     */
    public final void updateThumbPage(int pageIndex) {
        if (thumbView != null && pageIndex >= 0) {
            thumbView.thumbUpdatePage(pageIndex);
        }
    }

    @Override
    public final void OnPDFPageDisplayed(Canvas canvas, ILayoutView.IVPage ivPage) {
    }

    @Override
    public void OnPDFPageModified(int pageIndex) {
        activity.onPdfPageModifiedFromRadaee(pageIndex);
    }

    @Override
    public final void OnPDFPageRendered(ILayoutView.IVPage ivPage) {
    }

    /**
     * Only view modes 0, 1 and 6 are accepted; any other value leaves everything unchanged. Every
     * mode except 0 turns off the user scroll lock. The current page is restored after the switch:
     * currentPage 4 becomes 5 here, and gotoPageClamped turns it back into index 4.
     */
    public final void setViewMode(int defView) {
        if (defView == 1 || defView == 0 || defView == 6) {
            int currentPage1;
            if (defView != 0) {
                this.layoutView.setUserScrollLockEnabled(false);
            }
            currentPage1 = this.currentPage + 1;
            Global.def_view = defView;
            this.layoutView.PDFSetView(defView);
            gotoPageClamped(currentPage1);
        }
    }

    @Override
    public final void OnPDFAnnotTapped(int pageIndex, Page.Annotation annotation) {
        Page page;
        boolean isTappedAnnotation;
        MyPDFLayoutView layoutView = this.layoutView;
        NewPDFReaderActivity act = activity;
        // The page is opened only to read the annotation and is closed in finally. ObjsStart loads
        // its objects before the annotation type is read. If the page or the annotation is null,
        // nothing happens.
        Document doc = layoutView.PDFGetDoc();
        page = doc.GetPage(pageIndex);
        if (page != null && annotation != null) {
            try {
                page.ObjsStart();
                int displayType = annotation.GetType();

                switch (displayType) {
                    case 2: // Link
                        // The view jumps only when GetDest gives a non-negative page index.
                        int jumpPageIndex = annotation.GetDest();
                        if (jumpPageIndex >= 0) {
                            layoutView.PDFGotoPage(jumpPageIndex);
                        }
                        break;

                    case 9: // Highlight
                        // Highlights are handled only while the activity has PDF annotations
                        // enabled.
                        if (act.pdfAnnotationsEnabled()) {
                            PDFLayout.PDFPos tapPos = layoutView.getLastSingleTapPagePos();
                            // Without a tap position or usable rectangles the annotation counts as tapped
                            isTappedAnnotation = true;

                            if (tapPos != null && tapPos.pageno == pageIndex) {
                                // Get the rectangle of the highlighted area
                                float[] markupRects = annotation.GetMarkupRects();
                                if (markupRects != null && markupRects.length >= 4) {
                                    isTappedAnnotation = false;
                                    // Highlight rectangles have 4 floats: left, top, right, bottom
                                    int rectCount = markupRects.length / 4;
                                    for (int ri = 0; ri < rectCount; ri++) {
                                        int base = ri * 4;
                                        float left   = markupRects[base];
                                        float top    = markupRects[base + 1];
                                        float right  = markupRects[base + 2];
                                        float bottom = markupRects[base + 3];

                                        // Compare the user's tapped position in the PDF page coordinate system with the highlight rectangle.
                                        if (tapPos.x >= left && tapPos.x <= right &&
                                                tapPos.y >= top  && tapPos.y <= bottom) {
                                            isTappedAnnotation = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (isTappedAnnotation) {
                                act.onPdfHighlightAnnotationTapped(pageIndex, annotation);
                            } else {
                                // A miss ends annotation editing in the view and is then handled
                                // like a plain tap on the page.
                                layoutView.PDFEndAnnot();
                                act.onLayoutClicked();
                            }
                        }
                        break;
                }
            } finally {
                page.Close();
            }
        }
    }

    @Override
    public void OnPDFBlankTapped() {
        activity.onLayoutClicked();
    }

    @Override
    public final boolean OnPDFDoubleTapped(float x, float y) {
        return false;
    }

    @Override
    public void OnPDFLongPressed(float x, float y) {
    }

    @Override
    public void OnPDFOpen3D(String s) {
    }

    @Override
    public final void OnPDFOpenAttachment(String s) {
    }

    @Override
    public final void OnPDFOpenJS(String s) {
    }

    @Override
    public final void OnPDFOpenMovie(String s) {
    }

    @Override
    public final void OnPDFOpenSound(int[] iArr, String s) {
    }

    @Override
    public final void OnPDFOpenURI(String s) {
    }

    @Override
    public void OnPDFPageChanged(int pageIndex) {
        // The index is stored before the thumbnails move, so the page number passed to the
        // activity below is this new page (index 0 becomes page 1).
        currentPage = pageIndex;
        PDFThumbView thumbView = this.thumbView;
        if (thumbView != null) {
            thumbView.thumbGotoPage(pageIndex);
        }

        int currentPage1 = this.currentPage + 1;
        activity.onPageChanged(currentPage1);
    }

    @Override
    public void OnPDFSearchFinished(boolean found) {
    }

    @Override
    public void OnPDFSelectDismissed() {
        activity.onPdfSelectionDismissedByTap();
    }

    @Override
    public void OnPDFSelectEnd(String text) {
        activity.onPdfTextSelectionFinished(text);
    }

    @Override
    public void OnPDFZoomStart() {
    }

    @Override
    public void OnPDFZoomEnd() {
        // Saves the horizontal scroll and clears the view's multitouch and drag flags so the next
        // gesture starts fresh, then tells the activity the zoom changed.
        MyPDFLayoutView myPDFLayoutView = this.layoutView;
        myPDFLayoutView.saveScrollX();
        myPDFLayoutView.multiTouchActive = false;
        myPDFLayoutView.scrollDragging = false;
        activity.onPdfZoomChanged();
    }

    @Override
    public void OnPageClicked(final int i) {
        // Thumbnails report a 0-based index, while gotoPageClamped expects a page number counted
        // from 1.
        gotoPageClamped(i + 1);
    }

    public final void findText(int currentPage, String str) {
        // A null string continues the current search from currentPage, and an empty string does
        // nothing. Otherwise the previous search is ended before a new one starts with both flags
        // false, and the search then runs from currentPage.
        MyPDFLayoutView layoutView =  this.layoutView;
        if (str == null) {
            layoutView.PDFFind(currentPage);
        } else if (str.length() != 0) {
            layoutView.PDFFindEnd();
            layoutView.PDFFindStart(str, false, false);
            layoutView.PDFFind(currentPage);
        }
    }

    public final void gotoPageClamped(int i) {
        // Turns a page number counted from 1 into a clamped 0-based index. With 10 pages, 0 or
        // less gives 0, 11 or more gives 9, and 3 gives 2.
        MyPDFLayoutView myPDFLayoutView = this.layoutView;
        if (i - 1 < 0) {
            i = 0;
        } else if (i - 1 >= myPDFLayoutView.PDFGetDoc().GetPageCount()) {
            i = myPDFLayoutView.PDFGetDoc().GetPageCount() - 1;
        } else {
            i--;
        }

        // If the jump throws, the error is printed and the scroll position is not saved.
        try {
            myPDFLayoutView.PDFGotoPage(i);
            myPDFLayoutView.saveScrollX();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
