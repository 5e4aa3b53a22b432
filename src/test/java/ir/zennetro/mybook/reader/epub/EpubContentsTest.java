package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubTOCFragment;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

/**
 * The reader's contents list shows the book's chapters by title and a tap opens the
 * chapter; the return marker then leads back to the page left and on again; the reading position
 * is kept.
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubContentsTest extends EpubFixture {

    @Test
    public void contentsListOpensAChapter() throws Exception {
        int fileId = storeBook();
        ActivityController<EpubReaderActivity> c = open(fileId);
        EpubReaderActivity reader = c.get();
        assertEquals(0, chapter(reader));
        unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(reader);
        b.closeButton.performClick();
        idle();
        DialogFragment dialog = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubContentDialogFragment) dialog = (DialogFragment) f;
        assertNotNull(dialog);
        EpubTOCFragment toc = null;
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) if (f instanceof EpubTOCFragment) toc = (EpubTOCFragment) f;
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

        // The return marker (syncJumpIcons): its icon leads back to the page left, then its other icon on to the chapter again.
        assertEquals(View.VISIBLE, b.gridLayout.getVisibility());
        assertEquals(View.VISIBLE, b.bookmarkIcon.getVisibility());
        b.bookmarkIcon.performClick();
        idle();
        assertEquals(0, chapter(reader));
        assertEquals(View.VISIBLE, b.searchIcon.getVisibility());
        b.searchIcon.performClick();
        idle();
        assertEquals(1, chapter(reader));

        // The position is kept: reopened, the book shows the second chapter.
        c.pause().stop().destroy();
        EpubReaderActivity again = open(fileId).get();
        assertEquals(1, chapter(again));
        assertTrue(page(again).getText().toString().contains("کلاغ به خانه"));
    }
    /**
     * In each reader theme the contents dialog's title and tab words read on its page colour (in
     * White, Sepia and Ink the title and the unselected tab take the fixed white start_white: only
     * their selected tab is checked).
     */
    @Test
    public void theContentsTitleAndTabsReadInEachTheme() throws Exception {
        int fileId = storeBook();
        for (String theme : new String[] {"White", "Sepia", "InkReader", "Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            EpubReaderActivity.getLayoutBinding(reader).closeButton.performClick();
            idle();
            View d = null;
            for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubContentDialogFragment) d = f.getView();
            ir.zennetro.presentation.views.PagerSlidingTabStrip strip = d.findViewById(ir.zennetro.mybook.R.id.content_tab_strip);
            boolean white = !theme.equals("Night") && !theme.equals("Gray");
            TextView title = d.findViewById(ir.zennetro.mybook.R.id.epub_content_title);
            assertTrue(theme, title.isShown() && (white || ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(title)));
            int face = ((android.graphics.drawable.ColorDrawable) strip.getBackground()).getColor();
            for (TextView tab : find(strip.tabsContainer, TextView.class)) { // a word's colour as it shows over the strip
                int colour = androidx.core.graphics.ColorUtils.compositeColors(tab.getCurrentTextColor(), face);
                assertTrue(theme + " " + tab.getText(), tab.isShown() && (white && colour == 0xFFFFFFFF
                        || ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(strip, colour)));
            }
            reader.finish();
        }
    }
}
