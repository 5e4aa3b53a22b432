package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The EPUB reader tests' shared setup: the stand-in server, the main screen with a signed-in user,
 * a book put in the library as a downloaded file, the reader opened from the library, and the page
 * it shows. (Each test class names @ConscryptMode itself: Robolectric reads it from the class, not
 * from its base.)
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EpubFixture {
    protected StubServer server;
    protected MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        main = MainScreen.start();
        DemoUser.logIn(main);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The two-chapter book the tests read (book 901). */
    protected int storeBook() throws Exception {
        return storeBook(901, false, chapter("آغاز", "روزی روزگاری پیرمردی بود."), chapter("پایان", "کلاغ به خانه‌اش رسید."));
    }

    /**
     * A two-chapter EPUB (protected: META-INF/encryption.xml and a wrapped key) in the file
     * b&lt;bookId&gt;.epub, stored as the book's downloaded file; returns the file's id.
     */
    protected int storeBook(int bookId, boolean encrypted, String chapter1, String chapter2) throws Exception {
        File f = bookPath(bookId);
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            put(z, "mimetype", "application/epub+zip");
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest>"
                    + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            put(z, "OEBPS/c1.xhtml", chapter1);
            put(z, "OEBPS/c2.xhtml", chapter2);
            if (encrypted) put(z, "META-INF/encryption.xml", "<encryption/>");
        }
        BookWrapper book = new BookWrapper();
        book.setId(bookId);
        book.setTitle("کتاب آزمایشی");
        book.setType("Book");
        DbRepository db = db();
        db.saveBook(book);
        BookFile file = new BookFile(0, 3, f.getPath(), encrypted ? "YS1ndWVzc2VkLWtleQ==" : null); // a wrapped key that nothing here unwraps
        file.setId(bookId * 10);
        db.addDownloadedFile(bookId, file, true);
        return file.getId();
    }

    protected File bookPath(int bookId) {
        return new File(main.getFilesDir(), "b" + bookId + ".epub");
    }

    protected DbRepository db() {
        return (DbRepository) main.getPrivazoAppRepository().getDbRepository();
    }

    /** A chapter: its title as heading, then one paragraph a text. */
    protected static String chapter(String title, String... paragraphs) {
        StringBuilder body = new StringBuilder();
        for (String p : paragraphs) body.append("<p>").append(p).append("</p>");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static void put(ZipOutputStream z, String name, String text) throws Exception {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The library's open-book call (DownloadProgressController.openBook) and the reader it starts, after its book is loaded. */
    protected ActivityController<EpubReaderActivity> open(int fileId) throws Exception {
        main.requestOpenEpub("id", fileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EpubReaderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<EpubReaderActivity> c = Robolectric.buildActivity(EpubReaderActivity.class, next).setup();
        idle();
        return c;
    }

    /** The page the reader shows (its front page view). */
    protected static unnamed.EpubReaderView2 page(EpubReaderActivity reader) {
        return EpubReaderActivity.getAnimator(reader).primaryView.getEpubReaderView();
    }

    /** The spine index of the chapter the reader shows. */
    protected static int chapter(EpubReaderActivity reader) {
        return EpubReaderActivity.getAnimator(reader).state.blockId;
    }

    /** The book loads and pages are laid out off the main thread: a few turns of both. */
    protected static void idle() throws Exception {
        for (int i = 0; i < 10; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    /** A tap on the page at x: the left side turns forward (right-to-left book), the right side back. */
    protected static void tap(unnamed.EpubReaderView2 v, float x) throws Exception {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        idle();
    }

    /** Whether a text view under root shows the text (on screen, with a size). */
    protected static boolean shows(View root, String text) {
        return find(root, android.widget.TextView.class).stream().anyMatch(t -> t.isShown() && t.getWidth() > 0 && t.getHeight() > 0
                && text.equals(t.getText().toString().replace("\u200F", "")));
    }

    protected static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
