package ir.zennetro.mybook.reader.epub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.dialogfragments.StoreDialogsTest;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

/** A downloaded EPUB opened from the library shows its first page, its bars' buttons carry words, and it takes the settings (whose rows and buttons carry words); a book that does not open closes the reader. */
@ConscryptMode(ConscryptMode.Mode.OFF) // no native code: Conscrypt's JNI library is not on this host
public class EpubReaderTest extends EpubFixture {

    @Test
    public void readsABookFromTheLibrary() throws Exception {
        EpubReaderActivity reader = open(storeBook()).get();
        unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(reader);
        assertEquals("آغاز\nروزی روزگاری پیرمردی بود.", page(reader).getText().toString().trim());
        assertEquals(0, chapter(reader));

        // A tap in the middle of the page shows the bars; their buttons carry words (no art, no word before).
        tap(page(reader), page(reader).getWidth() / 2f);
        for (int word : new int[] {R.string.epub_bar_contents, R.string.epub_bar_home, R.string.epub_bar_search, R.string.epub_bar_settings})
            assertTrue(reader.getString(word), shows(b.getRoot(), reader.getString(word)));

        // Settings: a larger font and the night theme reach the page.
        float size = page(reader).getTextSize();
        int color = page(reader).getCurrentTextColor();
        b.nextButton.performClick(); idle();
        // The panel's rows and icon buttons carry words: the font size row says what it sets, its button what it does.
        assertTrue(shows(b.epubSettingView, reader.getString(R.string.epub_text_size)));
        assertTrue(shows(b.epubSettingView, reader.getString(R.string.epub_setting_larger)));
        // The button lies over its word and takes the taps: it has the word's size (it was 0 px wide).
        assertTrue(b.epubSettingView.rightButton1.getWidth() > 0);
        b.epubSettingView.rightButton1.performClick(); idle();
        assertTrue(page(reader).getTextSize() > size);
        // A font picked in the panel reaches the page.
        android.graphics.Typeface face = page(reader).getTypeface();
        b.epubSettingView.fontSpinner.setSelection(1); idle();
        assertTrue(face != page(reader).getTypeface());
        b.epubSettingView.themeFrame3.performClick(); idle();
        assertTrue(page(reader).getCurrentTextColor() != color);
        assertTrue(page(reader).getText().toString().contains("روزی روزگاری"));
    }

    /**
     * In each theme the bars' and the settings panel's words read on their faces (in the night and gray themes they were light
     * words on white; Ink's page title was white on its white bar) and so do the names in the font picker's list (dark under
     * dark names in the white, sepia and ink themes) on a face that lies behind every name (in the night and gray themes it was
     * the chip's oval: the names outside it lay dark on the dark panel), and the font picker's arrow shows on its chip.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the font list's face is drawn
    public void inEachThemeTheBarsAndSettingsRead() throws Exception {
        int fileId = storeBook();
        for (String theme : new String[] {"White", "Sepia", "InkReader", "Night", "Gray"}) {
            main.getSharedPreferences("EPUB_PREF", 0).edit().putString("THEME", theme).commit();
            EpubReaderActivity reader = open(fileId).get();
            unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(reader);
            tap(page(reader), page(reader).getWidth() / 2f);
            b.nextButton.performClick(); idle();
            // The top bar's page line, the bottom bar's page title and count, the bar's icons on its face.
            for (android.widget.TextView line : new android.widget.TextView[] {b.pageText, b.pageTitleText, b.progressText})
                assertTrue(theme, line.isShown() && StoreDialogsTest.readable(line));
            assertTrue(theme, StoreDialogsTest.readable(b.transactionLayout, ((android.graphics.PorterDuffColorFilter) b.menuButton.getColorFilter()).getColor()));
            // Every word of the settings panel: its labels, values, the font's name, its buttons' words.
            int words = 0;
            for (android.widget.TextView word : find(b.epubSettingView, android.widget.TextView.class))
                if (word.isShown() && !word.getText().toString().replace("\u200F", "").isEmpty()) {
                    words++;
                    assertTrue(theme + " " + word.getText(), StoreDialogsTest.readable(word));
                }
            assertTrue(words > 20);
            // The font picker's arrow shows on its chip (it had no image).
            android.widget.ImageView arrow = b.epubSettingView.spinnerIcon;
            assertTrue(theme, arrow.isShown() && arrow.getDrawable() != null && arrow.getWidth() > 0
                    && StoreDialogsTest.readable(arrow, ((android.graphics.PorterDuffColorFilter) arrow.getColorFilter()).getColor()));
            // The font picker (a tap opens its list): each name reads on the list's face, which is drawn behind it.
            b.epubSettingView.fontSpinner.performClick(); idle();
            java.lang.reflect.Field popup = androidx.appcompat.widget.AppCompatSpinner.class.getDeclaredField("mPopup"); // the list it drops down
            popup.setAccessible(true);
            android.widget.ListView fonts = ((androidx.appcompat.widget.ListPopupWindow) popup.get(b.epubSettingView.fontSpinner)).getListView();
            android.view.View face = fonts;
            while (face.getBackground() == null) face = (android.view.View) face.getParent();
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(face.getWidth(), face.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            face.getBackground().setBounds(0, 0, face.getWidth(), face.getHeight());
            face.getBackground().draw(new android.graphics.Canvas(drawn));
            int[] faceAt = new int[2], at = new int[2];
            face.getLocationOnScreen(faceAt);
            assertTrue(find(fonts, android.widget.TextView.class).size() > 3);
            for (android.widget.TextView name : find(fonts, android.widget.TextView.class)) {
                assertTrue(theme + " " + name.getText(), StoreDialogsTest.readable(name));
                if (theme.equals("Night") || theme.equals("Gray"))
                    assertTrue(theme + " " + name.getText(), StoreDialogsTest.contrastOnFace(name, name.getCurrentTextColor()) >= 4.5);
                // The corners of the name's line (as far as the list shows it: the last row is cut at its foot) lie on the drawn face.
                name.getLocationOnScreen(at);
                int left = at[0] - faceAt[0] + name.getTotalPaddingLeft(), right = at[0] - faceAt[0] + name.getWidth() - name.getTotalPaddingRight() - 1;
                int top = at[1] - faceAt[1] + name.getTotalPaddingTop(), bottom = Math.min(face.getHeight() - 1, at[1] - faceAt[1] + name.getHeight() - name.getTotalPaddingBottom() - 1);
                for (int[] p : new int[][] {{left, top}, {right, top}, {left, bottom}, {right, bottom}})
                    assertEquals(theme + " " + name.getText() + " at " + p[0] + "," + p[1], 255, android.graphics.Color.alpha(drawn.getPixel(p[0], p[1])));
            }
            reader.finish();
        }
    }

    /** The font picker's chip shows the font's name whole beside its arrow, in left-to-right and right-to-left layouts (the arrow lay over its first letter, the name was cut at the bottom). */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the name is measured
    public void theFontNameReadsWholeBesideItsArrow() throws Exception {
        int fileId = storeBook();
        for (String direction : new String[] {"+ldltr", "+ldrtl"}) {
            RuntimeEnvironment.setQualifiers(direction);
            EpubReaderActivity reader = open(fileId).get();
            unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(reader);
            tap(page(reader), page(reader).getWidth() / 2f);
            b.nextButton.performClick(); idle();
            android.widget.TextView name = (android.widget.TextView) b.epubSettingView.fontSpinner.getSelectedView();
            assertTrue(direction, name.isShown() && b.epubSettingView.spinnerIcon.isShown());
            int textWidth = (int) Math.ceil(name.getPaint().measureText(name.getText().toString()));
            // The name with its padding fits the chip: its whole width, and its line height.
            assertTrue(direction, name.getPaddingLeft() + textWidth + name.getPaddingRight() <= name.getWidth());
            assertTrue(direction, name.getPaddingTop() + name.getLayout().getHeight() + name.getPaddingBottom() <= b.epubSettingView.spinnerContainer.getHeight());
            // The name's letters on screen are clear of the arrow.
            int[] at = new int[2];
            name.getLocationOnScreen(at);
            int left = at[0] + name.getTotalPaddingLeft() + (int) name.getLayout().getLineLeft(0);
            android.graphics.Rect text = new android.graphics.Rect(left, at[1], left + textWidth, at[1] + name.getHeight());
            b.epubSettingView.spinnerIcon.getLocationOnScreen(at);
            android.graphics.Rect arrow = new android.graphics.Rect(at[0], at[1], at[0] + b.epubSettingView.spinnerIcon.getWidth(), at[1] + b.epubSettingView.spinnerIcon.getHeight());
            assertFalse(direction + " " + text + " " + arrow, android.graphics.Rect.intersects(text, arrow));
            reader.finish();
        }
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

    @Test
    public void savedBrightnessAndPanelDragTakeHoldAndTheReaderTurns() throws Exception {
        main.getSharedPreferences("EPUB_PREF", 0).edit().putBoolean("BRIGHTNESS_DEFAULT_KEY", false).putInt("BRIGHTNESS_PERCENT_KEY", 30).commit();
        ActivityController<EpubReaderActivity> c = open(storeBook());
        // onCreate sets these after it has ordered the settings rows.
        assertEquals(0.3f, c.get().getWindow().getAttributes().screenBrightness, 0.001f);
        assertNotNull(shadowOf(EpubReaderActivity.getLayoutBinding(c.get()).epubSettingView.contentFrame).getOnTouchListener());
        // The reader takes a turn of the device itself (configChanges) and orders the rows again.
        RuntimeEnvironment.setQualifiers("+land");
        c.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        assertTrue(page(c.get()).getText().toString().contains("روزی روزگاری"));
    }

    @Test
    public void aLeftToRightBookKeepsTheBrightnessSwitch() throws Exception {
        int fileId = storeBook(904, false, chapter("Start", "Once upon a time."), chapter("End", "The crow reached home."));
        BookWrapper book = db().getBookCopy(904);
        book.setRtl(false);
        db().updateBook(book);
        unnamed.ReaderViewBinding b = EpubReaderActivity.getLayoutBinding(open(fileId).get());
        b.nextButton.performClick(); idle();
        // The panel hides the right-to-left rows (line spacing, justify); the device-brightness switch stays.
        assertFalse(b.epubSettingView.rightButton2.isShown());
        assertFalse(b.epubSettingView.iconLeft.isShown());
        assertTrue(b.epubSettingView.toggleSwitch.isShown());
    }
}
