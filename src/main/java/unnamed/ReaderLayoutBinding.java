/*
 * Holds the views of the PDF reader's screen so the reader can reach each one through a field
 * instead of looking it up again. Each of the 24 fields is final and is set once by the
 * constructor. There is no logic here: every argument is stored as given, with no null checks and
 * no lookups.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.radaee.util.PDFThumbView;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import ir.zennetro.mybook.reader.pdf.ui.PdfNotePointerOverlayLayout;
import ir.zennetro.presentation.views.AlphaAnimatingConstraintLayout;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;

/** Binding of the PDF reader's screen (layout pdf_reader), built by the reader from the views it looks up. */
public final class ReaderLayoutBinding {
    public final RelativeLayout root;
    public final MyPDFLayoutView pdfView;
    public final PdfNotePointerOverlayLayout notePointerLayer;
    public final ImageButton bookmarkButton;
    public final ImageButton cancelSearchButton;
    public final ImageButton contentButton;
    public final ImageButton darkModeButton;
    /**
     * These fields use the project's animating layout types rather than a plain ViewGroup, so
     * callers get those classes' members without a cast.
     */
    public final AlphaAnimatingConstraintLayout bottomPanel;
    public final ImageButton homeButton;
    public final ImageButton findNextButton;
    public final ImageButton orientationButton;
    /**
     * TextView and Button here are the ir.zennetro.presentation.views classes named in the
     * imports, not android.widget, so whatever builds this binding must supply those types.
     */
    public final TextView pageNumberText;
    public final ImageButton findPrevButton;
    public final LinearLayout scrollLockButton;
    public final LinearLayout scrollLockFab2;
    public final ImageView scrollLockIcon;
    public final ImageView scrollLockFab2Icon;
    public final ImageButton searchButton;
    public final AlphaAnimatingLayout searchBar;
    public final TextView titleText;
    public final TransactionAnimatingLayout topMenu;
    public final PDFThumbView thumbView;
    public final FrameLayout sampleBadge;
    public final Button buyFullVersionButton;

    /**
     * Parameters match the fields one to one and in the same order. Nine of them are ImageButton,
     * so swapping two of those still compiles but stores the wrong view in a field. Any change to
     * this list must be matched at the call that builds the binding.
     */
    public ReaderLayoutBinding(RelativeLayout root, MyPDFLayoutView pdfView, PdfNotePointerOverlayLayout notePointerLayer,
                               ImageButton bookmarkButton, ImageButton cancelSearchButton, ImageButton contentButton,
                               ImageButton darkModeButton, AlphaAnimatingConstraintLayout bottomPanel, ImageButton homeButton,
                               ImageButton findNextButton, ImageButton orientationButton, TextView pageNumberText,
                               ImageButton findPrevButton, LinearLayout scrollLockButton, LinearLayout scrollLockFab2,
                               ImageView scrollLockIcon, ImageView scrollLockFab2Icon, ImageButton searchButton,
                               AlphaAnimatingLayout searchBar, TextView titleText, TransactionAnimatingLayout topMenu,
                               PDFThumbView thumbView, FrameLayout sampleBadge, Button buyFullVersionButton) {
        // Every field is final, so each must be assigned here exactly once or the class will not
        // compile.
        this.root = root;
        this.pdfView = pdfView;
        this.notePointerLayer = notePointerLayer;
        this.bookmarkButton = bookmarkButton;
        this.cancelSearchButton = cancelSearchButton;
        this.contentButton = contentButton;
        this.darkModeButton = darkModeButton;
        this.bottomPanel = bottomPanel;
        this.homeButton = homeButton;
        this.findNextButton = findNextButton;
        this.orientationButton = orientationButton;
        this.pageNumberText = pageNumberText;
        this.findPrevButton = findPrevButton;
        this.scrollLockButton = scrollLockButton;
        this.scrollLockFab2 = scrollLockFab2;
        this.scrollLockIcon = scrollLockIcon;
        this.scrollLockFab2Icon = scrollLockFab2Icon;
        this.searchButton = searchButton;
        this.searchBar = searchBar;
        this.titleText = titleText;
        this.topMenu = topMenu;
        this.thumbView = thumbView;
        this.sampleBadge = sampleBadge;
        this.buyFullVersionButton = buyFullVersionButton;
    }
}
