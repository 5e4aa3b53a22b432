package ir.zennetro.mybook.reader.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 14: a downloaded PDF opened from the library: pages, go to page, bookmarks, notes, search, position; a damaged file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfReaderTest.Pdfium.class, PdfReaderTest.PdfiumPage.class})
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

    /** A PDF of three pages, each with a line of text. */
    private static byte[] pdf() {
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [4 0 R 6 0 R 8 0 R] /Count 3 >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (String word : new String[] {"Spring", "Summer", "Autumn"}) {
            int self = objects.size() + 1;
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 400] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (self + 1) + " 0 R >>");
            String text = "BT /F1 24 Tf 40 300 Td (" + word + " comes) Tj ET";
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /** The file stored as a downloaded PDF book file; its id. */
    private int storeBook(int bookId, byte[] bytes) throws Exception {
        File f = new File(main.getFilesDir(), "b" + bookId + ".pdf");
        Files.write(f.toPath(), bytes);
        BookWrapper book = new BookWrapper();
        book.setId(bookId);
        book.setTitle("دفتر آزمایشی");
        book.setType("Book");
        DbRepository db = (DbRepository) main.getPrivazoAppRepository().getDbRepository();
        db.saveBook(book);
        BookFile file = new BookFile(0, 1, f.getPath(), null);
        file.setId(bookId * 10);
        db.addDownloadedFile(bookId, file, true);
        return file.getId();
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

    private static void click(View root, String label) {
        for (TextView t : find(root, TextView.class)) if (label.contentEquals(t.getText())) { t.performClick(); ShadowLooper.idleMainLooper(); return; }
        throw new AssertionError("no " + label);
    }

    /**
     * The platform's PDF renderer (pdfium, native) is not in Robolectric: this shadow reads the
     * page count and sizes from the file's page dictionaries and draws nothing; a file without a
     * trailer is damaged.
     */
    @Implements(PdfRenderer.class)
    public static class Pdfium {
        @RealObject PdfRenderer real;
        final List<int[]> sizes = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            if (!text.contains("trailer")) throw new IOException("file not in PDF format or corrupted");
            Matcher m = Pattern.compile("/Type /Page .*?/MediaBox \\[0 0 (\\d+) (\\d+)\\]").matcher(text);
            while (m.find()) sizes.add(new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
        }

        @Implementation
        protected int getPageCount() {
            return sizes.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ReflectionHelpers.ClassParameter.from(PdfRenderer.class, real), ReflectionHelpers.ClassParameter.from(int.class, index));
            ReflectionHelpers.setField(page, "mWidth", sizes.get(index)[0]);
            ReflectionHelpers.setField(page, "mHeight", sizes.get(index)[1]);
            return page;
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PdfiumPage {
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, android.graphics.Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }

    @Test
    public void readsAPdfFromTheLibrary() throws Exception {
        DemoUser.logIn(main);
        int fileId = storeBook(801, pdf());
        ActivityController<NewPDFReaderActivity> c = open(fileId);
        NewPDFReaderActivity reader = c.get();
        View root = reader.getWindow().getDecorView();
        assertEquals(3, reader.getPageCount());
        assertTrue(find(root, TextView.class).stream().anyMatch(t -> "1 / 3".contentEquals(t.getText())));

        // Go to page 2.
        click(root, reader.getString(R.string.pdf_go_to_page));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        find(ask.getWindow().getDecorView(), EditText.class).get(0).setText("2");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, reader.currentPage());

        // A bookmark on this page.
        click(root, reader.getString(R.string.epub_bookmark));
        assertEquals(reader.getString(R.string.epub_bookmark_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, reader.bookmarks().get(0).getPageNo());

        // A note on the page (long press), listed under the notes.
        find(root, android.widget.ImageView.class).stream().filter(i -> Integer.valueOf(1).equals(i.getTag())).findFirst().get().performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment note = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("PdfNoteDialogFragment");
        find(note.getDialog().getWindow().getDecorView(), EditText.class).get(0).setText("فصل تابستان");
        ((AlertDialog) note.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        click(root, reader.getString(R.string.pdf_notes));
        ListView notes = find(root, ListView.class).get(0);
        assertEquals(reader.getString(R.string.pdf_page, 2) + "\nفصل تابستان", notes.getAdapter().getItem(0));

        // The page list: a tap on the first page opens it.
        reader.closeNotes();
        click(root, reader.getString(R.string.pdf_contents));
        ListView pages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, pages.getAdapter().getCount());
        pages.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, reader.currentPage());

        // Search: the SDK stand-in reads no text from pages, and the dialog says so.
        click(root, reader.getString(R.string.epub_search));
        DialogFragment search = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("PdfSearchViewDialogFragment");
        ShadowLooper.idleMainLooper();
        View searchView = search.getDialog().getWindow().getDecorView();
        EditText query = find(searchView, EditText.class).get(0);
        query.setText("Summer");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(find(searchView, TextView.class).stream().anyMatch(t -> reader.getString(R.string.pdf_search_unavailable).contentEquals(t.getText())));
        search.dismiss();

        // The page is kept: reopened on page 2.
        reader.goToPage(1);
        ShadowLooper.idleMainLooper();
        c.pause().stop().destroy();
        assertEquals(1, open(fileId).get().currentPage());
    }

    @Test
    public void damagedFileShowsTheError() throws Exception {
        byte[] cut = new byte[200];
        System.arraycopy(pdf(), 0, cut, 0, cut.length);
        NewPDFReaderActivity reader = open(storeBook(802, cut)).get();
        assertTrue(reader.isFinishing());
        assertEquals(reader.getString(R.string.pdf_not_opened), ShadowToast.getTextOfLatestToast());
    }
}
