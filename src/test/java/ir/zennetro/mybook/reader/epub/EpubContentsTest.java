package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Scratch (helper toc): the reader's contents list shows the book's chapters by title, and a tap opens the chapter. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubContentsTest {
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

    /** A two-chapter EPUB (protected: META-INF/encryption.xml and a wrapped key), stored as a downloaded book file. */
    private int storeBook(boolean encrypted) throws Exception {
        File f = new File(main.getFilesDir(), encrypted ? "b2.epub" : "b1.epub");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            put(z, "mimetype", "application/epub+zip");
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest>"
                    + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            put(z, "OEBPS/c1.xhtml", chapter("آغاز", "روزی روزگاری پیرمردی بود."));
            put(z, "OEBPS/c2.xhtml", chapter("پایان", "کلاغ به خانه‌اش رسید."));
            if (encrypted) put(z, "META-INF/encryption.xml", "<encryption/>");
        }
        int bookId = encrypted ? 902 : 901;
        BookWrapper book = new BookWrapper();
        book.setId(bookId);
        book.setTitle("کتاب آزمایشی");
        book.setType("Book");
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        db.saveBook(book);
        BookFile file = new BookFile(0, 3, f.getPath(), encrypted ? "YS1ndWVzc2VkLWtleQ==" : null); // a wrapped key that nothing here unwraps
        file.setId(bookId * 10);
        db.addDownloadedFile(bookId, file, true);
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

    /** The library's open-book call (DownloadProgressController.openBook) and the reader it starts. */
    private ActivityController<EpubReaderActivity> open(int fileId) {
        main.requestOpenEpub("id", fileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EpubReaderActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EpubReaderActivity.class, next).setup();
    }

    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static void click(View root, String label) {
        for (TextView t : find(root, TextView.class)) if (label.contentEquals(t.getText())) { t.performClick(); ShadowLooper.idleMainLooper(); return; }
        throw new AssertionError("no " + label);
    }

    private static ListView listIn(DialogFragment d) {
        ShadowLooper.idleMainLooper();
        return find(d.getDialog().getWindow().getDecorView(), ListView.class).get(0);
    }

    /** The page the reader shows (its front page view). */
    private static unnamed.EpubReaderView2 page(EpubReaderActivity reader) {
        return unnamed.EpubReaderController.class.cast(EpubReaderActivity.getAnimator(reader)).primaryView.getEpubReaderView();
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    /** A tap on the page at x (GestureDetector: down, up). */
    private static void tap(unnamed.EpubReaderView2 v, float x) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void contentsListOpensAChapter() throws Exception {
        DemoUser.logIn(main);
        int fileId = storeBook(false);
        ActivityController<EpubReaderActivity> c = open(fileId);
        EpubReaderActivity reader = c.get();
        idle();
        assertEquals(0, chapter(reader));
        EpubReaderActivity.getLayoutBinding(reader).closeButton.performClick();
        idle();
        DialogFragment dialog = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment) dialog = (DialogFragment) f;
        assertNotNull(dialog);
        ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment toc = null;
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) if (f instanceof ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment) toc = (ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment) f;
        assertNotNull(toc);
        ListView list = find(toc.getView(), ListView.class).get(0);
        assertEquals(2, list.getAdapter().getCount());
        View row0 = list.getAdapter().getView(0, null, list);
        View row1 = list.getAdapter().getView(1, null, list);
        assertTrue(((TextView) row0).getText().toString().startsWith("آغاز"));
        assertTrue(((TextView) row1).getText().toString().startsWith("پایان"));
        row1.performClick();
        idle();
        assertEquals(1, chapter(reader));
        assertTrue(page(reader).getText().toString().contains("کلاغ به خانه"));

        // The position is kept: reopened, the book shows the second chapter.
        c.pause().stop().destroy();
        EpubReaderActivity again = open(fileId).get();
        idle();
        assertEquals(1, chapter(again));
        assertTrue(page(again).getText().toString().contains("کلاغ به خانه"));
    }

    private static int chapter(EpubReaderActivity reader) {
        return EpubReaderActivity.getAnimator(reader).state.blockId;
    }
}
