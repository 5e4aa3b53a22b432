package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** Scratch (session 13, helper "search"): the reader's search finds a word of chapter 2 and a tap on the hit opens that chapter. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EpubSearchTest {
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

    private static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    }

    private static unnamed.EpubReaderView2 page(EpubReaderActivity reader) {
        return unnamed.EpubReaderController.class.cast(EpubReaderActivity.getAnimator(reader)).primaryView.getEpubReaderView();
    }

    @Test
    public void searchFindsTheWordAndOpensItsChapter() throws Exception {
        DemoUser.logIn(main);
        int fileId = storeBook();
        main.requestOpenEpub("id", fileId);
        Intent next = shadowOf(main).getNextStartedActivity();
        EpubReaderActivity reader = Robolectric.buildActivity(EpubReaderActivity.class, next).setup().get();
        idle();
        assertEquals(0, EpubReaderActivity.getAnimator(reader).state.blockId);

        // The reader's search button (setOpenSearchPanelClick: prevButton, ReaderClickListener kind 12).
        EpubReaderActivity.getLayoutBinding(reader).prevButton.performClick();
        idle();
        EpubSearchViewDialogFragment dialog = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubSearchViewDialogFragment) dialog = (EpubSearchViewDialogFragment) f;
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        EditText input = find(root, EditText.class).get(0);
        input.setText("کلاغ");
        for (int i = 0; i < 40; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); } // the dialog's 600 ms timer
        unnamed.PageListAdapter adapter = EpubSearchViewDialogFragment.getSearchAdapter(dialog);
        assertEquals(1, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(0)); // a hit row, not the message row
        ListView list = find(root, ListView.class).get(0);
        View row = adapter.getView(0, null, list);
        row.performClick();
        idle();
        assertEquals(1, EpubReaderActivity.getAnimator(reader).state.blockId);
        assertTrue(page(reader).getText().toString().contains("کلاغ"));
    }
}
