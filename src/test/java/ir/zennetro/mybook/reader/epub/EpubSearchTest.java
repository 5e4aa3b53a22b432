package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The reader's search finds a word of chapter 2 and a tap on the hit opens that chapter. */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubSearchTest extends EpubFixture {

    @Test
    public void searchFindsTheWordAndOpensItsChapter() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        assertEquals(0, chapter(reader));

        // The reader's search button (setOpenSearchPanelClick: prevButton, ReaderClickListener kind 12).
        EpubReaderActivity.getLayoutBinding(reader).prevButton.performClick();
        idle();
        EpubSearchViewDialogFragment dialog = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubSearchViewDialogFragment) dialog = (EpubSearchViewDialogFragment) f;
        assertNotNull(dialog);
        View root = dialog.getDialog().getWindow().getDecorView();
        find(root, EditText.class).get(0).setText("کلاغ");
        for (int i = 0; i < 40; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); } // the dialog's 600 ms timer
        unnamed.PageListAdapter adapter = EpubSearchViewDialogFragment.getSearchAdapter(dialog);
        assertEquals(1, adapter.getCount());
        assertEquals(1, adapter.getItemViewType(0)); // a hit row, not the message row
        adapter.getView(0, null, find(root, ListView.class).get(0)).performClick();
        idle();
        assertEquals(1, chapter(reader));
        assertTrue(page(reader).getText().toString().contains("کلاغ"));
    }
    /** In the white theme a hit row paints no face of its own (its words stand on the dialog's face), and they read there. */
    @Test
    public void aHitRowsWordsReadOnTheDialog() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        EpubReaderActivity.getLayoutBinding(reader).prevButton.performClick();
        idle();
        EpubSearchViewDialogFragment dialog = null;
        for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubSearchViewDialogFragment) dialog = (EpubSearchViewDialogFragment) f;
        View root = dialog.getDialog().getWindow().getDecorView();
        find(root, EditText.class).get(0).setText("کلاغ");
        for (int i = 0; i < 40; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); } // the dialog's 600 ms timer
        ListView list = find(root, ListView.class).get(0);
        View row = EpubSearchViewDialogFragment.getSearchAdapter(dialog).getView(0, null, list);
        android.graphics.drawable.Drawable face = row.getBackground().getCurrent();
        assertTrue(String.valueOf(face), face instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) face).getAlpha() == 0);
        android.widget.TextView words = row.findViewById(ir.zennetro.mybook.R.id.toc_text);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(list, words.getCurrentTextColor()));
    }

    /**
     * In the night and gray themes the dialog's query, loading wheel, hit and chapter header words read (the dialog stood on
     * white under light words; the query box stayed #eeeeee, the loading row was the light themes' one).
     */
    @Test
    public void inTheDarkThemesTheQueryLoadingRowHitsAndHeadersRead() throws Exception {
        int fileId = storeBook();
        for (String theme : new String[] {"Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            EpubReaderActivity.getLayoutBinding(reader).prevButton.performClick();
            idle();
            EpubSearchViewDialogFragment dialog = null;
            for (Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof EpubSearchViewDialogFragment) dialog = (EpubSearchViewDialogFragment) f;
            View root = dialog.getDialog().getWindow().getDecorView();
            ListView list = find(root, ListView.class).get(0);
            unnamed.PageListAdapter adapter = EpubSearchViewDialogFragment.getSearchAdapter(dialog);
            View[] loading = new View[1]; // the row the list shows while the query runs
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override public void onChanged() { if (loading[0] == null && adapter.getCount() > 0 && adapter.getItemViewType(0) == -1) loading[0] = adapter.getView(0, null, list); }
            });
            EditText query = find(root, EditText.class).get(0);
            query.setText("کلاغ");
            for (int i = 0; i < 40; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); } // the dialog's 600 ms timer
            assertTrue(theme, query.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(query));
            android.widget.ProgressBar wheel = find(loading[0], android.widget.ProgressBar.class).get(0);
            assertTrue(theme, ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(list, wheel.getIndeterminateTintList().getDefaultColor()));
            int words = 0;
            for (android.widget.TextView w : find(list, android.widget.TextView.class)) if (w.isShown() && !w.getText().toString().isEmpty()) {
                words++;
                // A chapter header paints its own face; a hit row none (its words stand on the dialog's face).
                View v = w;
                while (v.getBackground() == null) v = (View) v.getParent();
                assertTrue(theme + " " + w.getText(), v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                        ? ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(w) : ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(list, w.getCurrentTextColor()));
            }
            assertTrue(words >= 4);
            reader.finish();
        }
    }
}
