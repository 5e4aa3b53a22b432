package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;

/** Paging back through an EPUB shows the pages that paging forward showed, within a chapter and across a chapter's start. */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubPagingTest extends EpubFixture {

    @Test
    public void pagingBackShowsThePagesPagingForwardShowed() throws Exception {
        // A first chapter of several pages (paragraphs of different lengths).
        String[] paragraphs = new String[24];
        for (int i = 1; i <= 24; i++) paragraphs[i - 1] = i + " روزی روزگاری پیرمردی بود که هر روز به صحرا می‌رفت.".repeat(1 + i % 4);
        EpubReaderActivity reader = open(storeBook(903, false, chapter("آغاز", paragraphs), chapter("پایان", "کلاغ به خانه‌اش رسید."))).get();
        List<String> pages = new ArrayList<>();
        while (chapter(reader) == 0 && pages.size() < 30) {
            pages.add(page(reader).getText().toString());
            tap(page(reader), 2);
        }
        assertEquals(1, chapter(reader));
        assertTrue(pages.size() >= 3);
        for (int i = pages.size() - 1; i >= 0; i--) {
            tap(page(reader), page(reader).getWidth() - 2);
            assertEquals("page " + i, pages.get(i), page(reader).getText().toString());
        }
    }
}
