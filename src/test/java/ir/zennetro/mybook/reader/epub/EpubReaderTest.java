package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;

/** Job 13: a downloaded EPUB opened from the library shows its first page and takes the settings; a book that does not open closes the reader. */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubReaderTest extends EpubFixture {

    @Test
    public void readsABookFromTheLibrary() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(reader);
        assertEquals("آغاز\nروزی روزگاری پیرمردی بود.", page(reader).getText().toString().trim());
        assertEquals(0, chapter(reader));

        // Settings: a larger font and the night theme reach the page.
        float size = page(reader).getTextSize();
        int color = page(reader).getCurrentTextColor();
        b.nextButton.performClick(); idle();
        b.epubSettingView.rightButton1.performClick(); idle();
        assertTrue(page(reader).getTextSize() > size);
        b.epubSettingView.themeFrame3.performClick(); idle();
        assertTrue(page(reader).getCurrentTextColor() != color);
        assertTrue(page(reader).getText().toString().contains("روزی روزگاری"));
    }

    @Test
    public void protectedBookStaysClosed() throws Exception {
        int fileId = storeBook(902, true, chapter("آغاز", "روزی روزگاری پیرمردی بود."), chapter("پایان", "کلاغ به خانه‌اش رسید."));
        EpubReaderActivity reader = open(fileId).get();
        // The reader's failed open (onBookFailOpen), as for a damaged file: the file goes, the book is marked corrupted for the library, the reader closes.
        assertTrue(reader.isFinishing());
        assertTrue(!bookPath(902).exists());
        assertTrue(main.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0).getBoolean("CORRUPTED902", false));
    }
}
