package ir.zennetro.mybook.reader.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest;
import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import mybook.server.StubServer;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.library.fragment.library.LibraryFragment;
import unnamed.CoverView;
import unnamed.DownloadInfo;
import unnamed.NumberFormatter;
import unnamed.SelectableBookViewData;
import unnamed.PdfHighlightAdapter;
import unnamed.PdfHighlightSyncEvent;
import unnamed.ReaderLayoutBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A PDF book downloaded and opened from the library: pages, go to page, bookmarks, highlights and notes, contents, search, position; a damaged file. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class PdfReaderTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        main = MainScreen.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The stand-in server's PDF book (1, "First/Second/Third page of book 1"), owned by the demo
     * user, from the library tab: a tap on its cover downloads it (the order answer's file type 1),
     * a second tap opens the downloaded file in the reader. The user must be logged in.
     */
    private ActivityController<NewPDFReaderActivity> downloadAndOpen() {
        main.provideBottomNavigation().setSelectedItemId(MservicesActivity.LIBRARY);
        ShadowLooper.idleMainLooper();
        LibraryFragment library = (LibraryFragment) main.getCurrentFragment();
        int[] position = {-1};
        Wait.idleUntil(() -> {
            List<?> rows = library.getLibraryList().adapter.getDiffer().getCurrentList();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) instanceof SelectableBookViewData && ((SelectableBookViewData) rows.get(i)).book.getId() == 1) position[0] = i;
            }
            return position[0] >= 0 && library.getLibraryList().getRecyclerView().findViewHolderForAdapterPosition(position[0]) != null;
        });
        View cover = find(library.getLibraryList().getRecyclerView().findViewHolderForAdapterPosition(position[0]).itemView, CoverView.BookCoverView.class).stream()
                .filter(View::hasOnClickListeners).findFirst().get();
        cover.performClick();
        assertTrue(Wait.idleUntil(() -> new File(main.getExternalFilesDir(null), "books/1_1.pdf").length() > 0
                && main.downloadHandler.downloader.getAll().stream().anyMatch(d -> String.valueOf(((DownloadInfo) d).tag).startsWith("1:") && ((DownloadInfo) d).state == DownloadInfo.STATE_FINISHED)));
        ShadowLooper.idleMainLooper();
        cover.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPDFReaderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewPDFReaderActivity> c = Robolectric.buildActivity(NewPDFReaderActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** The library's open-book call (DownloadProgressController.openBook) and the reader it starts. */
    private ActivityController<NewPDFReaderActivity> open(int fileId) {
        main.requestOpenPDF("id", fileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPDFReaderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewPDFReaderActivity> c = Robolectric.buildActivity(NewPDFReaderActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    /** The reader's page number line: "n of count" in the app's digits. */
    private static String pageText(NewPDFReaderActivity reader, int page) {
        return NumberFormatter.localizeDigits(String.format("%d %s %d", page, reader.getString(R.string.pdf_page_of), 3));
    }

    private static int currentPage(NewPDFReaderActivity reader) {
        return NewPDFReaderActivity.getLayoutBinding(reader).pdfView.readerContainer.currentPage;
    }

    @Test
    public void readsAPdfFromTheLibrary() throws Exception {
        DemoUser.logIn(main);
        ActivityController<NewPDFReaderActivity> c = downloadAndOpen();
        NewPDFReaderActivity reader = c.get();
        int fileId = reader.getIntent().getIntExtra("id", -1);
        ReaderLayoutBinding b = NewPDFReaderActivity.getLayoutBinding(reader);
        MyPDFLayoutView view = b.pdfView;
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        assertEquals(3, view.PDFGetDoc().GetPageCount());
        assertEquals(pageText(reader, 1), b.pageNumberText.getText().toString().replace("\u200F", ""));

        // Go to page 2: a tap on the page number opens the dialog.
        b.pageNumberText.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.pdf_goto_input)).setText("2");
        ask.findViewById(R.id.pdf_goto_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, currentPage(reader));
        assertEquals(pageText(reader, 2), b.pageNumberText.getText().toString().replace("\u200F", ""));

        // The page is on screen and drawn.
        int[] shown = new int[2];
        assertTrue(view.PDFGetVisiblePageIndexRange(shown));
        assertTrue(shown[0] <= 1 && 1 <= shown[1]);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));

        // A bookmark on this page.
        b.bookmarkButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, db.getBookFile(fileId).getBookmarks().get(0).getPageNo());

        // A highlight with a note: a long press selects the page's first word, a colour makes the
        // highlight, the menu's note button opens the note dialog.
        int[] word = new int[2];
        assertTrue(view.PDFGetCharRangePopupAnchor(1, 0, 0, word));
        view.onGestureLongPress(word[0] + 2, word[1] + 5);
        ShadowLooper.idleMainLooper();
        // The colour lies on the screen (the menu was 2^31 - 1 px wide, far off the left edge).
        View colour = NewPDFReaderActivity.getPdfHighlightMenu(reader).binding.colorCircle2;
        int[] xy = new int[2];
        colour.getLocationOnScreen(xy);
        assertTrue(colour.isShown() && xy[0] >= 0 && colour.getWidth() > 0 && xy[0] + colour.getWidth() <= reader.getWindow().getDecorView().getWidth());
        colour.performClick();
        ShadowLooper.idleMainLooper();
        NewPDFReaderActivity.getPdfHighlightMenu(reader).binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment note = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("pdf_note");
        find(note.getDialog().getWindow().getDecorView(), EditText.class).get(0).setText("فصل تابستان");
        note.getDialog().findViewById(R.id.progress_percent).performClick();
        ShadowLooper.idleMainLooper();
        PdfHighlight saved = db.getPdfHighlights(1)[0];
        assertEquals(1, saved.getPageIndex());
        assertEquals("فصل تابستان", saved.getNote());

        // The contents dialog lists it under the highlights; a tap on it closes the dialog on its page.
        b.pageNumberText.performClick();
        ShadowLooper.idleMainLooper();
        ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.pdf_goto_input)).setText("1");
        ask.findViewById(R.id.pdf_goto_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, currentPage(reader));
        b.contentButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment contents = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag");
        ListView notes = find(contents.getDialog().getWindow().getDecorView(), ListView.class).stream()
                .filter(l -> l.getAdapter() instanceof PdfHighlightAdapter).findFirst().get();
        View row = notes.getAdapter().getView(0, null, notes);
        assertEquals(reader.getString(R.string.pdf_page, 2) + "\nSecond\nفصل تابستان", ((TextView) row).getText().toString());
        row.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag"));
        assertEquals(1, currentPage(reader));

        // Search: a word of page 3, submitted, closes the dialog and opens that page.
        b.searchButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment search = (DialogFragment) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment).findFirst().get();
        EditText query = find(search.getDialog().getWindow().getDecorView(), EditText.class).get(0);
        query.setText("Third");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertTrue(reader.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment));
        assertEquals(2, currentPage(reader));

        // The contents' bookmarks: a tap on the page-2 bookmark closes the dialog on its page.
        b.contentButton.performClick();
        ShadowLooper.idleMainLooper();
        contents = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag");
        ListView marks = find(contents.getDialog().getWindow().getDecorView(), ListView.class).stream()
                .filter(l -> l.getAdapter() instanceof unnamed.BookmarksAdapter).findFirst().get();
        marks.getAdapter().getView(0, null, marks).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag"));
        assertEquals(1, currentPage(reader));

        // The page is kept: reopened on page 2; its contents still hold the note and the bookmark.
        c.pause().stop().destroy();
        reader = open(fileId).get();
        assertEquals(1, currentPage(reader));
        NewPDFReaderActivity.getLayoutBinding(reader).contentButton.performClick();
        ShadowLooper.idleMainLooper();
        contents = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag");
        notes = find(contents.getDialog().getWindow().getDecorView(), ListView.class).stream()
                .filter(l -> l.getAdapter() instanceof PdfHighlightAdapter).findFirst().get();
        assertEquals(reader.getString(R.string.pdf_page, 2) + "\nSecond\nفصل تابستان", ((TextView) notes.getAdapter().getView(0, null, notes)).getText().toString());
        marks = find(contents.getDialog().getWindow().getDecorView(), ListView.class).stream()
                .filter(l -> l.getAdapter() instanceof unnamed.BookmarksAdapter).findFirst().get();
        assertEquals(1, marks.getAdapter().getCount());
    }

    /** A PDF book's sample, downloaded from its details page (the order answer's file type 2), opens in the reader; its buy button opens the book's details on the main screen. */
    @Test
    public void sampleOpensItsBookDetails() throws Exception {
        main = BookDetailsTest.openBook("بوف کور");
        FragmentTextBookDetailsTopBinding top = DataBindingUtil.getBinding(BookDetailsTest.detailsRow(main, 0));
        top.textBookDetailsDownloadSampleTextBtn.performClick();
        assertTrue(Wait.idleUntil(() -> new File(main.getExternalFilesDir(null), "books/1_2.pdf").length() > 0
                && main.downloadHandler.downloader.getAll().stream().anyMatch(d -> String.valueOf(((DownloadInfo) d).tag).startsWith("1:") && ((DownloadInfo) d).state == DownloadInfo.STATE_FINISHED)));
        ShadowLooper.idleMainLooper();
        top.textBookDetailsDownloadSampleTextBtn.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPDFReaderActivity.class.getName(), next.getComponent().getClassName());
        NewPDFReaderActivity reader = Robolectric.buildActivity(NewPDFReaderActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, NewPDFReaderActivity.getLayoutBinding(reader).pdfView.PDFGetDoc().GetPageCount());
        NewPDFReaderActivity.getLayoutBinding(reader).buyFullVersionButton.performClick();
        Intent details = shadowOf(reader).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), details.getComponent().getClassName());
        main.onNewIntent(details);
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment && f.isVisible()));
    }

    /** A tap on the page shows the top menu (its buttons with their words) and the bottom panel (thumbnails, page number) together; a second tap hides both. */
    @Test
    public void aTapShowsBothPanels() throws Exception {
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        ReaderLayoutBinding b = NewPDFReaderActivity.getLayoutBinding(reader);
        for (boolean shown : new boolean[] {true, false}) {
            long t = SystemClock.uptimeMillis();
            b.pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
            b.pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
            assertEquals(shown, b.topMenu.isShowing());
            assertEquals(shown, b.bottomPanel.isVisible());
            // The top menu's icon buttons carry their words.
            if (shown) for (int word : new int[] {R.string.pdf_bookmark, R.string.pdf_night_mode}) {
                assertTrue(find(b.topMenu, TextView.class).stream().anyMatch(v -> v.isShown() && v.getWidth() > 0
                        && reader.getString(word).contentEquals(v.getText())));
            }
        }
    }

    /** The top menu's words under its icon buttons are at a readable size, at least 10sp (they were 9sp). */
    @Test
    public void theTopMenusButtonWordsAreReadable() throws Exception {
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        ReaderLayoutBinding b = showPanels(reader);
        TextView word = find(b.topMenu, TextView.class).stream().filter(v -> reader.getString(R.string.pdf_bookmark).contentEquals(v.getText())).findFirst().get();
        assertTrue(word.isShown() && word.getTextSize() >= android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 10, reader.getResources().getDisplayMetrics()));
    }

    /** The page layout picked with the orientation button is kept for the next opening. */
    @Test
    public void pageLayoutIsKept() throws Exception {
        DemoUser.logIn(main);
        ActivityController<NewPDFReaderActivity> c = downloadAndOpen();
        int fileId = c.get().getIntent().getIntExtra("id", -1);
        NewPDFReaderActivity.getLayoutBinding(c.get()).orientationButton.performClick();
        assertEquals(6, Global.def_view);
        c.pause().stop().destroy();
        open(fileId);
        assertEquals(6, Global.def_view);
    }

    /** A highlight pull that changed the book (its event on the app's bus) draws the pulled highlight and keeps one markup for each shown one. */
    @Test
    public void aHighlightPullRedrawsEachHighlightOnce() throws Exception {
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        MyPDFLayoutView view = NewPDFReaderActivity.getLayoutBinding(reader).pdfView;
        int[] word = new int[2];
        assertTrue(view.PDFGetCharRangePopupAnchor(0, 0, 0, word));
        view.onGestureLongPress(word[0] + 2, word[1] + 5);
        ShadowLooper.idleMainLooper();
        NewPDFReaderActivity.getPdfHighlightMenu(reader).binding.colorCircle2.performClick();
        PdfHighlight pulled = new PdfHighlight("");
        pulled.setBookId(1);
        pulled.setPageIndex(1);
        pulled.setCharStart(0);
        pulled.setCharEnd(5);
        ((DbRepository) main.getPrivazoAppRepository().getDbRepository()).savePdfHighlight(pulled);
        reader.eventFlowBus.postMessage(new PdfHighlightSyncEvent(1));
        Wait.until(() -> shownMarkups(view, 1) == 1);
        assertEquals(1, shownMarkups(view, 0));
    }

    private static int shownMarkups(MyPDFLayoutView view, int pageIndex) {
        Page page = view.PDFGetDoc().GetPage(pageIndex);
        int shown = 0;
        for (int i = 0; i < page.GetAnnotCount(); i++) if (!page.GetAnnot(i).IsHide()) shown++;
        return shown;
    }

    /** The reader as a user first sees it: the highlight hint closed, then a tap on the page shows the panels. */
    private static ReaderLayoutBinding showPanels(NewPDFReaderActivity reader) {
        ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("OnboardingDialogFragment")).getDialog().findViewById(R.id.pdf_onboarding_close).performClick();
        ShadowLooper.idleMainLooper();
        ReaderLayoutBinding b = NewPDFReaderActivity.getLayoutBinding(reader);
        long t = SystemClock.uptimeMillis();
        b.pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        b.pdfView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
        return b;
    }

    /** In the night theme the contents' tab words read on the dialog's face (it was the brand teal, and the tabs took the app's night colours). */
    @Test
    public void inTheNightThemeTheContentsTabsRead() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(main).edit().putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        main = MainScreen.start();
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        showPanels(reader).contentButton.performClick();
        ShadowLooper.idleMainLooper();
        View strip = ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("NewPDFReaderActivityTag")).getDialog().findViewById(R.id.content_tab_strip);
        int face = ((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor();
        List<TextView> tabs = find(strip, TextView.class);
        assertEquals(2, tabs.size());
        for (TextView tab : tabs) assertTrue(tab.getText() + "", tab.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(tab.getCurrentTextColor(), face) >= 3);
    }

    /** The go-to-page dialog's close button reads on its card (the card was the brand teal under the grey word). */
    @Test
    public void theGoToPageCloseButtonReadsOnItsCard() throws Exception {
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        showPanels(reader).pageNumberText.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        int card = ((android.graphics.drawable.GradientDrawable) ask.findViewById(R.id.pdf_goto_card).getBackground()).getColor().getDefaultColor();
        TextView close = ((ir.zennetro.presentation.views.ButtonWithLoading) ask.findViewById(R.id.pdf_goto_cancel)).textView;
        assertTrue(close.isShown() && androidx.core.graphics.ColorUtils.calculateContrast(close.getCurrentTextColor(), card) >= 3);
    }

    /** The note dialog's pointer stands on the screen over its highlight: centred on the word, right above the note (it lay 150 dp to the left, off the screen, and at the top of the page). */
    @Test
    public void theNotesPointerPointsAtItsHighlight() throws Exception {
        DemoUser.logIn(main);
        NewPDFReaderActivity reader = downloadAndOpen().get();
        MyPDFLayoutView view = showPanels(reader).pdfView;
        int[] word = new int[2];
        assertTrue(view.PDFGetCharRangePopupAnchor(0, 0, 0, word));
        view.onGestureLongPress(word[0] + 2, word[1] + 5);
        ShadowLooper.idleMainLooper();
        NewPDFReaderActivity.getPdfHighlightMenu(reader).binding.colorCircle2.performClick();
        ShadowLooper.idleMainLooper();
        NewPDFReaderActivity.getPdfHighlightMenu(reader).binding.actionButton.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog note = ((DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("pdf_note")).getDialog();
        PdfHighlight h = ((DbRepository) main.getPrivazoAppRepository().getDbRepository()).getPdfHighlights(1)[0];
        assertTrue(view.PDFGetCharRangePopupAnchor(h.getPageIndex(), h.getCharStart(), h.getCharEnd(), word));
        View pointer = note.findViewById(R.id.progress_page_layout), panel = note.findViewById(R.id.progress_page);
        int[] at = new int[2], panelAt = new int[2];
        pointer.getLocationOnScreen(at);
        panel.getLocationOnScreen(panelAt);
        assertTrue(pointer.isShown() && at[0] >= 0 && Math.abs(at[0] + pointer.getWidth() / 2 - word[0]) <= 1);
        assertEquals(panelAt[1], at[1] + pointer.getHeight());
    }

    @Test
    public void damagedFileShowsTheError() throws Exception {
        DemoUser.logIn(main);
        ActivityController<NewPDFReaderActivity> c = downloadAndOpen();
        int fileId = c.get().getIntent().getIntExtra("id", -1);
        c.pause().stop().destroy();
        File file = new File(((DbRepository) main.getPrivazoAppRepository().getDbRepository()).getBookFile(fileId).getStoragePath());
        byte[] cut = new byte[40];
        System.arraycopy(Files.readAllBytes(file.toPath()), 0, cut, 0, cut.length);
        Files.write(file.toPath(), cut);
        NewPDFReaderActivity reader = open(fileId).get();
        assertTrue(reader.isFinishing());
        assertEquals(reader.getString(R.string.pdf_not_opened), ShadowToast.getTextOfLatestToast());
    }
}
