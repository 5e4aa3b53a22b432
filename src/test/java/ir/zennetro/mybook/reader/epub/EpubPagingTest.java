package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.os.SystemClock;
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
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 13: paging back through an EPUB shows the pages that paging forward showed, within a chapter and across a chapter's start. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubPagingTest {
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

    /** A book whose first chapter takes several pages (paragraphs of different lengths), stored as a downloaded book file. */
    private int storeBook() throws Exception {
        StringBuilder body = new StringBuilder("<h1>آغاز</h1>");
        for (int i = 1; i <= 24; i++) {
            body.append("<p>").append(i).append(" روزی روزگاری پیرمردی بود که هر روز به صحرا می‌رفت.".repeat(1 + i % 4)).append("</p>");
        }
        File f = new File(main.getFilesDir(), "b3.epub");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            put(z, "mimetype", "application/epub+zip");
            put(z, "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            put(z, "OEBPS/content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\"><manifest>"
                    + "<item id=\"c1\" href=\"c1.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"c2\" href=\"c2.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "</manifest><spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            put(z, "OEBPS/c1.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body>" + body + "</body></html>");
            put(z, "OEBPS/c2.xhtml", "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>پایان</h1><p>کلاغ به خانه‌اش رسید.</p></body></html>");
        }
        BookWrapper book = new BookWrapper();
        book.setId(903);
        book.setTitle("کتاب آزمایشی");
        book.setType("Book");
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        db.saveBook(book);
        BookFile file = new BookFile(0, 3, f.getPath(), null);
        file.setId(9030);
        db.addDownloadedFile(903, file, true);
        return file.getId();
    }

    private static void put(ZipOutputStream z, String name, String text) throws Exception {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static unnamed.EpubReaderView2 page(EpubReaderActivity reader) {
        return EpubReaderActivity.getAnimator(reader).primaryView.getEpubReaderView();
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    /** A tap on the page at x: the left side turns forward (right-to-left book), the right side back. */
    private static void tap(unnamed.EpubReaderView2 v, float x) throws Exception {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        idle();
    }

    @Test
    public void pagingBackShowsThePagesPagingForwardShowed() throws Exception {
        DemoUser.logIn(main);
        main.requestOpenEpub("id", storeBook());
        Intent next = shadowOf(main).getNextStartedActivity();
        EpubReaderActivity reader = Robolectric.buildActivity(EpubReaderActivity.class, next).setup().get();
        idle();
        List<String> pages = new ArrayList<>();
        while (EpubReaderActivity.getAnimator(reader).state.blockId == 0 && pages.size() < 30) {
            pages.add(page(reader).getText().toString());
            tap(page(reader), 2);
        }
        assertEquals(1, EpubReaderActivity.getAnimator(reader).state.blockId);
        assertTrue(pages.size() >= 3);
        for (int i = pages.size() - 1; i >= 0; i--) {
            tap(page(reader), page(reader).getWidth() - 2);
            assertEquals("page " + i, pages.get(i), page(reader).getText().toString());
        }
    }
}
