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
import org.robolectric.shadows.ShadowWebView;

/** Job 13: a downloaded EPUB opened from the library: pages, contents, bookmarks, highlights, search, quotes, position. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubReaderTest {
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

    private static ShadowWebView page(EpubReaderActivity reader) {
        return shadowOf((android.webkit.WebView) find(reader.getWindow().getDecorView(), ReaderWebView.class).get(0));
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

    /** The page's answer to the reader's last script call (the WebView runs no script here). */
    private static void answer(ShadowWebView page, String value) {
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        ShadowLooper.idleMainLooper();
    }

    private static ListView listIn(DialogFragment d) {
        ShadowLooper.idleMainLooper();
        return find(d.getDialog().getWindow().getDecorView(), ListView.class).get(0);
    }

    @Test
    public void readsABookFromTheLibrary() throws Exception {
        DemoUser.logIn(main); // highlights are kept for a signed-in reader
        int fileId = storeBook(false);
        ActivityController<EpubReaderActivity> c = open(fileId);
        EpubReaderActivity reader = c.get();
        View root = reader.getWindow().getDecorView();
        ShadowWebView page = page(reader);
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("روزی روزگاری"));

        // Paging: at the chapter's end the next chapter follows.
        reader.nextPage();
        answer(page, "true");
        assertEquals(1, reader.getChapterIndex());
        assertTrue(page.getLastLoadDataWithBaseURL().data.contains("کلاغ"));

        // Contents: both chapters by title; a tap opens the first.
        click(root, reader.getString(ir.zennetro.mybook.R.string.epub_contents));
        DialogFragment contents = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("EpubContentDialogFragment");
        ListView toc = listIn(contents);
        assertEquals(2, toc.getAdapter().getCount());
        toc.getAdapter().getView(0, null, toc).performClick(); // a contents row takes the tap itself
        ShadowLooper.idleMainLooper();
        assertEquals(0, reader.getChapterIndex());

        // Settings: a larger text goes to the page's style.
        click(root, reader.getString(ir.zennetro.mybook.R.string.epub_settings));
        android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(settings.getWindow().getDecorView(), TextView.class).stream().filter(t -> "+".contentEquals(t.getText())).findFirst().get().performClick();
        assertTrue(page.getLastEvaluatedJavascript().contains("font-size:110%"));
        settings.dismiss();

        // A bookmark here; from the next chapter, a tap on it in the bookmarks list opens its place again.
        click(root, reader.getString(ir.zennetro.mybook.R.string.epub_bookmark));
        assertEquals(reader.getString(ir.zennetro.mybook.R.string.epub_bookmark_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, reader.bookmarks().size());
        reader.nextPage();
        answer(page, "true");
        assertEquals(1, reader.getChapterIndex());
        click(root, reader.getString(ir.zennetro.mybook.R.string.epub_bookmarks));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, reader.getChapterIndex());

        // A highlight of the selected text with a note.
        ReaderWebView web = find(root, ReaderWebView.class).get(0);
        web.getOnSelectionAction().invoke(EpubReaderActivity.ACTION_NOTE);
        answer(page, "\"{\\\"text\\\":\\\"پیرمردی\\\",\\\"start\\\":16,\\\"end\\\":23}\"");
        assertEquals(1, reader.highlights().size());
        DialogFragment note = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("EpubNoteDialogFragment");
        ShadowLooper.idleMainLooper();
        find(note.getDialog().getWindow().getDecorView(), EditText.class).get(0).setText("یادداشت من");
        note.getDialog().findViewById(ir.zennetro.mybook.R.id.progress_percent).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("یادداشت من", reader.highlights().get(0).getNote());

        // Search in the book: the hit in the second chapter opens it.
        click(root, reader.getString(ir.zennetro.mybook.R.string.epub_search));
        DialogFragment search = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("EpubSearchViewDialogFragment");
        ShadowLooper.idleMainLooper();
        EditText query = find(search.getDialog().getWindow().getDecorView(), EditText.class).get(0);
        query.setText("کلاغ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView hits = null;
        for (long end = System.currentTimeMillis() + 5000; hits == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            List<ListView> l = find(search.getDialog().getWindow().getDecorView(), ListView.class);
            if (!l.isEmpty()) hits = l.get(0);
        }
        assertNotNull(hits);
        assertEquals(1, hits.getAdapter().getCount());
        hits.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, reader.getChapterIndex());

        // Share a quote: sent as text (with the reader's caption) to the readers' quotes, then shared as an image.
        web.getOnSelectionAction().invoke(EpubReaderActivity.ACTION_SHARE);
        answer(page, "\"{\\\"text\\\":\\\"کلاغ\\\",\\\"start\\\":0,\\\"end\\\":4}\"");
        Fragment share = reader.getSupportFragmentManager().findFragmentByTag("SendQuoteFragment");
        ShadowLooper.idleMainLooper();
        View sendView = ((DialogFragment) share).getDialog().getWindow().getDecorView();
        ((EditText) sendView.findViewById(ir.zennetro.mybook.R.id.send_quote_description)).setText("جملهٔ محبوبم");
        sendView.findViewById(ir.zennetro.mybook.R.id.send_quote_send_button).performClick();
        View shareButton = sendView.findViewById(ir.zennetro.mybook.R.id.send_quote_share);
        for (long end = System.currentTimeMillis() + 5000; shareButton.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shareButton.getVisibility());
        shareButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment card = (DialogFragment) reader.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment).findFirst().get();
        View cardView = card.getDialog().getWindow().getDecorView();
        assertEquals("کلاغ", ((TextView) cardView.findViewById(ir.zennetro.mybook.R.id.tvQuote)).getText().toString());
        cardView.findViewById(ir.zennetro.mybook.R.id.btnShare).performClick();
        Intent imageChooser = shadowOf(reader).getNextStartedActivity();
        Intent image = imageChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));

        // The position is kept: reopened, the book shows the second chapter.
        c.pause().stop().destroy();
        EpubReaderActivity again = open(fileId).get();
        assertEquals(1, again.getChapterIndex());
        assertTrue(page(again).getLastLoadDataWithBaseURL().data.contains("کلاغ"));
    }

    @Test
    public void protectedBookStaysClosed() throws Exception {
        EpubReaderActivity reader = open(storeBook(true)).get();
        assertTrue(reader.isFinishing());
        assertEquals(reader.getString(ir.zennetro.mybook.R.string.epub_not_opened), ShadowToast.getTextOfLatestToast());
    }
}
