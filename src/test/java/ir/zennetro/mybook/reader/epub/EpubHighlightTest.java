package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Layout;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Scratch (helper "select"): a long press on a word selects it, opens the highlight menu, and a colour saves a highlight. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures every character as 1 px, and an RTL line's offsets all at one x (getOffsetForHorizontal cannot find a word)
public class EpubHighlightTest {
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

    private int storeBook() throws Exception {
        File f = new File(main.getFilesDir(), "b1.epub");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            put(z, "mimetype", "application/epub+zip");
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest>"
                    + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            put(z, "OEBPS/c1.xhtml", chapter("آغاز", "روزی روزگاری پیرمردی بود."));
            put(z, "OEBPS/c2.xhtml", chapter("پایان", "کلاغ به خانه‌اش رسید."));
        }
        BookWrapper book = new BookWrapper();
        book.setId(901);
        book.setTitle("کتاب آزمایشی");
        book.setType("Book");
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        db.saveBook(book);
        BookFile file = new BookFile(0, 3, f.getPath(), null);
        file.setId(9010);
        db.addDownloadedFile(901, file, true);
        return file.getId();
    }

    private static String chapter(String title, String text) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    private static void put(ZipOutputStream z, String name, String text) throws Exception {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static unnamed.EpubReaderView2 page(EpubReaderActivity reader) {
        return unnamed.EpubReaderController.class.cast(EpubReaderActivity.getAnimator(reader)).primaryView.getEpubReaderView();
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    @Test
    public void longPressSelectsAWordAndAColourSavesIt() throws Exception {
        DemoUser.logIn(main);
        int fileId = storeBook();
        main.requestOpenEpub("id", fileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        EpubReaderActivity reader = Robolectric.buildActivity(EpubReaderActivity.class, next).setup().get();
        idle();
        unnamed.EpubReaderView2 v = page(reader);
        Layout l = v.getLayout();
        CharSequence t = v.getText();

        // A long press on the word روزگاری (offsets 10..17 of "آغاز\nروزی روزگاری پیرمردی بود."): the page's own GestureDetector.
        String text = t.toString();
        int ws = text.indexOf("روزگاری"), we = ws + "روزگاری".length();
        int line = l.getLineForOffset(ws);
        float x = (l.getPrimaryHorizontal(ws) + l.getPrimaryHorizontal(we - 1)) / 2f + v.getTotalPaddingLeft();
        float y = (l.getLineTop(line) + l.getLineBottom(line)) / 2f + v.getTotalPaddingTop();
        long down = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        unnamed.HighlightController hc = EpubReaderActivity.accessHighlightController(reader);
        assertNotNull("no selection", hc);
        assertTrue(hc.isActive());
        assertEquals(ws, hc.start);
        assertEquals(we, hc.end);
        android.text.Spanned sp = (android.text.Spanned) v.getText();
        unnamed.HighlightSpan[] spans = sp.getSpans(0, sp.length(), unnamed.HighlightSpan.class);
        assertEquals(1, spans.length);
        assertEquals("روزگاری", sp.subSequence(sp.getSpanStart(spans[0]), sp.getSpanEnd(spans[0])).toString());
        unnamed.ReaderPopupController2 menu = EpubReaderActivity.accessHighlightMenu(reader);
        assertNotNull("no menu", menu);
        assertTrue("menu not showing", menu.popup.isShowing());

        // A colour circle of the menu saves the selection as a highlight of that colour.
        menu.circles[2].performClick();
        idle();
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        ir.privazo.dataprovider.data.BookHighlight[] saved = db.getBookHighlights(EpubReaderActivity.getBookId(reader));
        assertEquals(1, saved.length);
        ir.privazo.dataprovider.data.BookHighlight h = saved[0];
        assertEquals(2, h.getColorIndex());
        spans = sp.getSpans(0, sp.length(), unnamed.HighlightSpan.class);
        assertEquals(1, spans.length);
        assertEquals(h.getId(), spans[0].id);
        assertTrue(!menu.popup.isShowing());

        // A tap on the stored highlight selects it again; the menu's note button opens the note dialog.
        long t2 = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t2, t2, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t2, t2 + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        menu = EpubReaderActivity.accessHighlightMenu(reader);
        assertNotNull("no menu on the tapped highlight", menu);
        assertTrue(menu.popup.isShowing());
        assertEquals(h.getId(), EpubReaderActivity.accessCurrentHighlight(reader).getId());
        menu.onPrimaryClick.onClick(menu.binding.getRoot());
        for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); }
        ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment nd = EpubReaderActivity.getNoteDialog(reader);
        assertNotNull("no note dialog", nd);
        assertTrue(nd.isAdded());
        unnamed.ProgressOverlayBinding nb = ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment.getLayoutBinding(nd);
        nb.inputField.setText("یادداشت");
        nb.footerText.performClick();
        idle();
        h = db.getBookHighlight(h.getId());
        assertEquals("یادداشت", h.getNote());
        assertEquals(1, db.getBookHighlights(EpubReaderActivity.getBookId(reader)).length);

        // A new selection's note button: the note panel, and its saved note makes a new highlight.
        int ws2 = text.indexOf("پیرمردی"), we2 = ws2 + "پیرمردی".length();
        float x2 = (l.getPrimaryHorizontal(ws2) + l.getPrimaryHorizontal(we2 - 1)) / 2f + v.getTotalPaddingLeft();
        reader.getSupportFragmentManager().executePendingTransactions();
        EpubReaderActivity.accessHighlightListener(reader).onSelectionStarted(v, x2, y);
        idle();
        hc = EpubReaderActivity.accessHighlightController(reader);
        assertNotNull("no second selection", hc);
        assertEquals(ws2, hc.start);
        assertEquals(we2, hc.end);
        menu = EpubReaderActivity.accessHighlightMenu(reader);
        assertTrue(menu.popup.isShowing());
        menu.binding.primaryText.performClick();
        for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); }
        ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment nd2 = EpubReaderActivity.getNoteDialog(reader);
        assertTrue("no second note dialog", nd2 != nd && nd2.isAdded());
        nb = ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment.getLayoutBinding(nd2);
        nb.inputField.setText("دومی");
        nb.footerText.performClick();
        idle();
        ir.privazo.dataprovider.data.BookHighlight[] all = db.getBookHighlights(EpubReaderActivity.getBookId(reader));
        assertEquals(2, all.length);
        boolean found = false;
        for (ir.privazo.dataprovider.data.BookHighlight b : all) found |= "دومی".equals(b.getNote()) && b.getStartOffset() == ws2 - 5 && b.getEndOffset() == we2 - 5;
        assertTrue("no new highlight with the note", found);
    }
}
