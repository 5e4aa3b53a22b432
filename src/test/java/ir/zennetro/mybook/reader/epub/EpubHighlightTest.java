package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.presentation.components.stickyListHeaders.StickyListHeadersListView;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.HighlightController;
import unnamed.HighlightSpan;
import unnamed.ReaderPopupController2;

/** Selecting text on the page: highlights and their notes, kept after reopening, opened from the highlight list; sharing a quote. */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures every character as 1 px, and an RTL line's offsets all at one x (getOffsetForHorizontal cannot find a word)
public class EpubHighlightTest extends EpubFixture {

    /** The point in the middle of a word on the page, in the page view's coordinates. */
    private static float[] at(unnamed.EpubReaderView2 v, String word) {
        Layout l = v.getLayout();
        int ws = v.getText().toString().indexOf(word), we = ws + word.length();
        int line = l.getLineForOffset(ws);
        return new float[] {(l.getPrimaryHorizontal(ws) + l.getPrimaryHorizontal(we - 1)) / 2f + v.getTotalPaddingLeft(),
                (l.getLineTop(line) + l.getLineBottom(line)) / 2f + v.getTotalPaddingTop()};
    }

    /** A long press (the page's own GestureDetector) selects the word at p. */
    private static void longPress(unnamed.EpubReaderView2 v, float[] p) throws Exception {
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p[0], p[1], 0));
        idle();
    }

    private static void tapAt(unnamed.EpubReaderView2 v, float[] p) throws Exception {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        idle();
    }

    /** A tap on a button the user can see. */
    private static void tap(View b) throws Exception {
        assertTrue("hidden button", b.isShown());
        b.performClick();
        idle();
    }

    /** A new selection's popup shows only its locked bar; its button (info, else bookmark) unlocks it: the main bar shows, and the popup stays up. */
    private static ReaderPopupController2 unlock(EpubReaderActivity reader, boolean info) throws Exception {
        ReaderPopupController2 menu = EpubReaderActivity.accessHighlightMenu(reader);
        assertTrue(menu.popup.isShowing() && !menu.binding.mainBar.isShown());
        tap(info ? menu.binding.infoText : menu.binding.bookmarkText);
        assertTrue(menu.popup.isShowing() && menu.binding.mainBar.isShown() && !menu.binding.lockedBar.isShown());
        return menu;
    }

    private static void idleDialog() {
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void highlightsAndTheirNotesAreKept() throws Exception {
        int fileId = storeBook();
        ActivityController<EpubReaderActivity> c = open(fileId);
        EpubReaderActivity reader = c.get();
        unnamed.EpubReaderView2 v = page(reader);
        String text = v.getText().toString();

        // A long press on the word روزگاری selects it and opens the highlight menu.
        float[] p = at(v, "روزگاری");
        longPress(v, p);
        HighlightController hc = EpubReaderActivity.accessHighlightController(reader);
        assertNotNull("no selection", hc);
        assertTrue(hc.isActive());
        assertEquals("روزگاری", text.substring(hc.start, hc.end));
        // The menu's info button shows its colours; a colour circle saves the selection as a highlight of that colour.
        ReaderPopupController2 menu = unlock(reader, true);
        tap(menu.circles[2]);
        BookHighlight[] saved = db().getBookHighlights(EpubReaderActivity.getBookId(reader));
        assertEquals(1, saved.length);
        BookHighlight h = saved[0];
        assertEquals(2, h.getColorIndex());
        Spanned sp = (Spanned) v.getText();
        HighlightSpan[] spans = sp.getSpans(0, sp.length(), HighlightSpan.class);
        assertEquals(1, spans.length);
        assertEquals(h.getId(), spans[0].id);
        assertTrue(!menu.popup.isShowing());

        // A tap on the stored highlight selects it again; the menu's note button opens the note dialog.
        tapAt(v, p);
        menu = EpubReaderActivity.accessHighlightMenu(reader);
        assertTrue(menu.popup.isShowing());
        assertEquals(h.getId(), EpubReaderActivity.accessCurrentHighlight(reader).getId());
        tap(menu.binding.primaryText);
        idleDialog();
        EpubNoteDialogFragment nd = EpubReaderActivity.getNoteDialog(reader);
        assertTrue("no note dialog", nd != null && nd.isAdded());
        unnamed.ProgressOverlayBinding nb = EpubNoteDialogFragment.getLayoutBinding(nd);
        nb.inputField.setText("یادداشت");
        nb.footerText.performClick();
        idle();
        assertEquals("یادداشت", db().getBookHighlight(h.getId()).getNote());
        assertEquals(1, db().getBookHighlights(EpubReaderActivity.getBookId(reader)).length);

        // A new selection's note button (behind the bookmark button): the note panel, and its saved note makes a new highlight.
        int ws2 = text.indexOf("پیرمردی"), we2 = ws2 + "پیرمردی".length();
        longPress(v, at(v, "پیرمردی"));
        hc = EpubReaderActivity.accessHighlightController(reader);
        assertEquals(ws2, hc.start);
        assertEquals(we2, hc.end);
        tap(unlock(reader, false).binding.primaryText);
        idleDialog();
        EpubNoteDialogFragment nd2 = EpubReaderActivity.getNoteDialog(reader);
        assertTrue("no second note dialog", nd2 != nd && nd2.isAdded());
        nb = EpubNoteDialogFragment.getLayoutBinding(nd2);
        nb.inputField.setText("دومی");
        nb.footerText.performClick();
        idle();
        assertEquals(2, db().getBookHighlights(EpubReaderActivity.getBookId(reader)).length);

        // Reopened, the book shows both highlights on the page, and their notes are kept.
        c.pause().stop().destroy();
        EpubReaderActivity again = open(fileId).get();
        sp = (Spanned) page(again).getText();
        spans = sp.getSpans(0, sp.length(), HighlightSpan.class);
        assertEquals(2, spans.length);
        for (HighlightSpan s : spans) {
            String note = db().getBookHighlight(s.id).getNote();
            String word = sp.subSequence(sp.getSpanStart(s), sp.getSpanEnd(s)).toString();
            assertEquals("روزگاری".equals(word) ? "یادداشت" : "دومی", note);
            assertTrue("روزگاری".equals(word) || "پیرمردی".equals(word));
        }
    }

    @Test
    public void theHighlightListOpensAHighlight() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        unnamed.EpubReaderView2 v = page(reader);
        longPress(v, at(v, "روزگاری"));
        // The menu's highlight button lies on the screen (the menu was 2^31 - 1 px wide, far off the left edge) and makes the highlight.
        View button = unlock(reader, true).binding.highlightText;
        int[] xy = new int[2];
        button.getLocationOnScreen(xy);
        assertTrue(xy[0] >= 0 && button.getWidth() > 0 && xy[0] + button.getWidth() <= reader.getWindow().getDecorView().getWidth());
        tap(button);
        assertEquals(1, db().getBookHighlights(EpubReaderActivity.getBookId(reader)).length);
        tap(page(reader), 2);
        assertEquals(1, chapter(reader));

        // The contents dialog's highlights tab: the row's menu button opens the highlight's page.
        EpubReaderActivity.getLayoutBinding(reader).closeButton.performClick();
        idle();
        EpubHighlightFragment list = null;
        for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments())
            if (f instanceof EpubContentDialogFragment)
                for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof EpubHighlightFragment) list = (EpubHighlightFragment) g;
        StickyListHeadersListView rows = find(list.getView(), StickyListHeadersListView.class).get(0);
        assertEquals(1, rows.adapter.getCount());
        rows.adapter.getView(0, null, rows.wrappedList).findViewById(R.id.epub_highlight_menu).performClick();
        idle();
        assertEquals(0, chapter(reader));
        assertTrue(page(reader).getText().toString().contains("روزگاری"));
    }

    @Test
    public void aSelectedQuoteIsSharedAsAnImage() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        unnamed.EpubReaderView2 v = page(reader);

        // One word is too short a quote: the app's toast. (The share icon sits in the menu's main bar, behind the locked bar's button.)
        longPress(v, at(v, "روزی"));
        tap(unlock(reader, false).binding.copyIcon);
        assertEquals(reader.getString(R.string.epub_note_too_short), ShadowToast.getTextOfLatestToast());

        View cardView = shareQuote(reader); // four words: the quote card
        assertTrue(((TextView) cardView.findViewById(R.id.tvQuote)).getText().toString().startsWith("روزی روزگاری پیرمردی بود"));
        assertEquals("کتاب آزمایشی", ((TextView) cardView.findViewById(R.id.tvBookTitle)).getText().toString());

        // The card's share button: the chooser of an ACTION_SEND with the card as a picture, large enough to hold the quote and the title.
        tap(cardView.findViewById(R.id.btnShare));
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent image = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, image.getAction());
        assertEquals("image/*", image.getType());
        assertHoldsTheQuote(reader, cardView, image);
        // The chooser's save-to-gallery action is a broadcast to a receiver the app registers.
        android.service.chooser.ChooserAction save = (android.service.chooser.ChooserAction) chooser.getParcelableArrayExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS)[0];
        assertEquals(1, reader.getPackageManager().queryBroadcastReceivers(shadowOf(save.getAction()).getSavedIntent(), 0).size());

        // The toolbar's ratio button makes the card square; its picture holds them too (a second later: the share button ignores quicker taps).
        tap(cardView.findViewById(R.id.ftQuoteCardScale));
        idleDialog();
        tap(cardView.findViewById(R.id.btnShare));
        android.graphics.Bitmap square = assertHoldsTheQuote(reader, cardView, shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(square.getWidth(), square.getHeight());
    }

    /** The selected first word's end handle dragged to the paragraph's last word: four words, and the menu's share opens the quote card (its window). */
    private static View shareQuote(EpubReaderActivity reader) throws Exception {
        String text = page(reader).getText().toString();
        HighlightController hc = EpubReaderActivity.accessHighlightController(reader);
        int[] from = new int[3], to = new int[3];
        hc.endHandle.fillLocation(from);
        hc.computeBounds(hc.layout, text.indexOf("بود") + "بود".length(), to);
        float lineHeight = from[2] - from[1]; // the handle hangs below its line
        View handle = hc.endHandle.handleView;
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], (from[1] + from[2]) / 2f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to[0], (to[1] + to[2]) / 2f + lineHeight, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to[0], (to[1] + to[2]) / 2f + lineHeight, 0));
        idle();
        assertTrue(text.substring(hc.start, hc.end).startsWith("روزی روزگاری پیرمردی بود"));
        tap(unlock(reader, true).binding.copyIcon);
        idleDialog();
        SharedTextFragment card = null;
        for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments()) if (f instanceof SharedTextFragment) card = (SharedTextFragment) f;
        assertNotNull("no quote card", card);
        return card.getDialog().getWindow().getDecorView();
    }

    /** In each reader theme (the ink reader's colours are sepia's) the quote card's shape toggle shows on its toolbar. */
    @Test
    public void theQuoteCardsShapeToggleShowsInEachTheme() throws Exception {
        int fileId = storeBook();
        for (String theme : new String[] {"White", "Sepia", "Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            longPress(page(reader), at(page(reader), "روزی"));
            android.widget.ImageView toggle = shareQuote(reader).findViewById(R.id.ftQuoteCardScale);
            assertTrue(theme, toggle.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(toggle,
                    ((android.graphics.PorterDuffColorFilter) toggle.getColorFilter()).getColor()));
            reader.finish();
        }
    }

    /** The start handle dragged past the end and then back onto the next word: the selection runs from the old end to it. */
    @Test
    public void aHandleDraggedPastTheOtherKeepsTheOthersEdge() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        unnamed.EpubReaderView2 v = page(reader);
        String text = v.getText().toString();
        longPress(v, at(v, "روزگاری"));
        HighlightController hc = EpubReaderActivity.accessHighlightController(reader);
        int[] from = new int[3], past = new int[3], back = new int[3];
        hc.startHandle.fillLocation(from);
        hc.computeBounds(hc.layout, text.indexOf("بود") + "بود".length(), past);
        hc.computeBounds(hc.layout, text.indexOf("پیرمردی") + "پیرمردی".length(), back);
        float lineHeight = from[2] - from[1]; // the handle hangs below its line
        View handle = hc.startHandle.handleView;
        long t = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], (from[1] + from[2]) / 2f, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, past[0], (past[1] + past[2]) / 2f + lineHeight, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, back[0], (back[1] + back[2]) / 2f + lineHeight, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, back[0], (back[1] + back[2]) / 2f + lineHeight, 0));
        idle();
        assertEquals("پیرمردی", text.substring(hc.start, hc.end));
    }

    /** In the night theme the note panel's cancel and save words read on its bar. */
    @Test
    public void inTheNightThemeTheNotePanelsWordsRead() throws Exception {
        main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", "Night").commit();
        EpubReaderActivity reader = open(storeBook()).get();
        longPress(page(reader), at(page(reader), "پیرمردی"));
        tap(unlock(reader, false).binding.primaryText);
        idleDialog();
        unnamed.ProgressOverlayBinding nb = EpubNoteDialogFragment.getLayoutBinding(EpubReaderActivity.getNoteDialog(reader));
        for (TextView word : new TextView[] {nb.titleText, nb.footerText})
            assertTrue(word.getText().toString(), word.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
    }

    /** In the dark reader themes the highlight list's chapter header and its count read on the header's face. */
    @Test
    public void inTheDarkThemesTheHighlightListsChapterHeaderReads() throws Exception {
        int fileId = storeBook();
        EpubReaderActivity first = open(fileId).get();
        longPress(page(first), at(page(first), "روزگاری"));
        tap(unlock(first, true).binding.highlightText);
        first.finish();
        for (String theme : new String[] {"Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            EpubReaderActivity.getLayoutBinding(reader).closeButton.performClick();
            idle();
            EpubHighlightFragment list = null;
            for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments())
                if (f instanceof EpubContentDialogFragment)
                    for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof EpubHighlightFragment) list = (EpubHighlightFragment) g;
            int headers = 0;
            for (TextView word : find(list.getView(), TextView.class))
                if (word.isShown() && (word.getId() == R.id.toc_text || word.getId() == R.id.page_number)) {
                    headers++;
                    assertTrue(theme + " " + word.getText(), ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(word));
                }
            assertEquals(2, headers); // the chapter's title and its count
            reader.finish();
        }
    }

    /**
     * In the list a highlight's note reads on its face (white and sepia: a faint grey on the light note face), and the "note"
     * filter's word on its oval, picked or not (night and gray: light words on a light oval).
     */
    @Test
    public void aHighlightsNoteAndTheNoteFilterReadInTheList() throws Exception {
        int fileId = storeBook();
        EpubReaderActivity first = open(fileId).get();
        longPress(page(first), at(page(first), "پیرمردی"));
        tap(unlock(first, false).binding.primaryText);
        idleDialog();
        unnamed.ProgressOverlayBinding nb = EpubNoteDialogFragment.getLayoutBinding(EpubReaderActivity.getNoteDialog(first));
        nb.inputField.setText("یادداشت");
        tap(nb.footerText);
        first.finish();
        for (String theme : new String[] {"White", "Sepia", "Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            EpubReaderActivity.getLayoutBinding(reader).closeButton.performClick();
            idle();
            View list = null;
            for (androidx.fragment.app.Fragment f : reader.getSupportFragmentManager().getFragments())
                if (f instanceof EpubContentDialogFragment)
                    for (androidx.fragment.app.Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof EpubHighlightFragment) list = g.getView();
            TextView note = find(list, TextView.class).stream().filter(t -> t.isShown() && "یادداشت".equals(t.getText().toString())).findFirst().get();
            assertTrue(theme, ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(note));
            TextView filter = list.findViewById(R.id.btnHasNote);
            assertTrue(theme, ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(filter));
            tap(filter);
            assertTrue(theme, filter.isSelected() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(filter));
            reader.finish();
        }
    }

    /** The sent picture is as large as the card and reaches past the quote's and the title's edges. */
    private static android.graphics.Bitmap assertHoldsTheQuote(EpubReaderActivity reader, View cardView, Intent image) throws Exception {
        android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeStream(reader.getContentResolver().openInputStream(image.getParcelableExtra(Intent.EXTRA_STREAM)));
        View card = cardView.findViewById(R.id.clQuoteRoot);
        assertEquals(card.getWidth() + "x" + card.getHeight(), picture.getWidth() + "x" + picture.getHeight());
        for (int id : new int[] {R.id.tvQuote, R.id.tvBookTitle}) {
            View text = cardView.findViewById(id);
            assertTrue("the picture cuts off " + reader.getResources().getResourceEntryName(id) + ": " + picture.getWidth() + "x" + picture.getHeight(),
                    text.getRight() <= picture.getWidth() && text.getBottom() <= picture.getHeight());
        }
        return picture;
    }
}
