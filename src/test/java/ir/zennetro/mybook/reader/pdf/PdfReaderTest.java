package ir.zennetro.mybook.reader.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.db.DbRepository;
import ir.zennetro.mybook.DemoUser;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import mybook.server.StubServer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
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

/** Job 14: a downloaded PDF opened from the library: pages, go to page, bookmarks, notes, search, position; a damaged file. */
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

    /** A PDF of three pages (PDFBox), each with a line of text. */
    private static byte[] pdf() throws Exception {
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String word : new String[] {"Spring", "Summer", "Autumn"}) {
                PDPage page = new PDPage(new PDRectangle(300, 400));
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 24);
                    text.newLineAtOffset(40, 300);
                    text.showText(word + " comes");
                    text.endText();
                }
            }
            doc.save(out);
            return out.toByteArray();
        }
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

        // The page is drawn (its line of text in dark pixels), off the main thread.
        android.widget.ImageView shown = find(root, android.widget.ImageView.class).stream().filter(i -> Integer.valueOf(1).equals(i.getTag())).findFirst().get();
        for (int i = 0; i < 100 && shown.getDrawable() == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        Bitmap image = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        int[] px = new int[image.getWidth() * image.getHeight()];
        image.getPixels(px, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertTrue(Arrays.stream(px).anyMatch(p -> Color.red(p) < 128));

        // A bookmark on this page.
        click(root, reader.getString(R.string.epub_bookmark));
        assertEquals(reader.getString(R.string.epub_bookmark_added), ShadowToast.getTextOfLatestToast());
        assertEquals(1, reader.bookmarks().get(0).getPageNo());

        // A note on the page (long press), listed under the notes.
        find(root, android.widget.ImageView.class).stream().filter(i -> Integer.valueOf(1).equals(i.getTag())).findFirst().get().performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment note = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("PdfNoteDialogFragment");
        find(note.getDialog().getWindow().getDecorView(), EditText.class).get(0).setText("فصل تابستان");
        note.getDialog().findViewById(R.id.save_button).performClick();
        ShadowLooper.idleMainLooper();
        click(root, reader.getString(R.string.pdf_notes));
        ListView notes = find(root, ListView.class).get(0);
        assertEquals(reader.getString(R.string.pdf_page, 2) + "\nفصل تابستان", ((TextView) notes.getAdapter().getView(0, null, notes)).getText().toString());

        // A tap on the note closes the list on its page.
        notes.getAdapter().getView(0, null, notes).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, reader.getSupportFragmentManager().findFragmentByTag("PdfHighlightFragment"));
        assertEquals(1, reader.currentPage());

        // The page list: a tap on the first page opens it.
        click(root, reader.getString(R.string.pdf_contents));
        ListView pages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, pages.getAdapter().getCount());
        pages.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(0, reader.currentPage());

        // Search: a word of page 2, submitted, closes the dialog and opens that page.
        click(root, reader.getString(R.string.epub_search));
        DialogFragment search = (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("PdfSearchViewDialogFragment");
        ShadowLooper.idleMainLooper();
        View searchView = search.getDialog().getWindow().getDecorView();
        EditText query = find(searchView, EditText.class).get(0);
        query.setText("Summer");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertNull(reader.getSupportFragmentManager().findFragmentByTag("PdfSearchViewDialogFragment"));
        assertEquals(1, reader.currentPage());

        // The page is kept: reopened on page 2.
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
