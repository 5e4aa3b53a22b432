/*
 * Robolectric tests that build four views of the older store on a started main screen and check
 * their sizes, visibility, margins, attributes and click callbacks. Each test calls
 * MainScreen.start so the holders get a real activity as context. The static
 * BookUtils.layoutConfig is set per test and cleared after each one. The featured and genre boxes
 * are assembled by hand from views given fixed ids, and the assertions then read the holders'
 * fields for them.
 */
package ir.zennetro.mybook.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.featuredBox.FeaturedBoxViewHolder;
import ir.zennetro.mybook.adapters.newsletter.ChooseCell;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.viewholder.CellViewHolder;
import ir.zennetro.presentation.BookCoverImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import ir.zennetro.mybook.adapters.showGenreBox.GenreBoxViewHolder;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.TextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import unnamed.BoxItem;
import unnamed.BookCallback;
import unnamed.BoxListener;
import unnamed.DialogConfig;
import unnamed.BookUtils;
import unnamed.LayoutConfig;

/** The older store's book cell, featured box, choose row and genre box, built on the main screen. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OlderStoreHoldersTest {

    @After
    public void clearLayout() {
        // layoutConfig is static and outlives the test, so clearing it stops a config built from
        // one test's activity from reaching the next test, which starts its own main screen.
        BookUtils.layoutConfig = null;
    }

    @Test
    public void cellSizesItsCoverKeepsAMissingAuthorsSpaceAndHandsTheClickedBook() {
        MainActivity a = MainScreen.start();
        // The second argument is the cover width that the cell uses: the cover ends up 100 wide.
        BookUtils.layoutConfig = new LayoutConfig(a, 100);
        CellViewHolder cell = new CellViewHolder(LayoutInflater.from(a).inflate(R.layout.item_book, null), a);
        BookWrapper book = new BookWrapper();
        // The book has a title but no author, which is the case that the author checks below
        // exercise.
        book.setTitle("کتاب");
        // The anonymous callback cannot assign a local variable, so it stores what it receives
        // here for the assertion.
        AtomicReference<Object> handed = new AtomicReference<>();
        cell.bind(book, null, new BookCallback() {
            @Override
            public void onResult(Object result) {
                handed.set(result);
            }
        });

        assertEquals(100, cell.bookCoverImageView.getLayoutParams().width);
        // The height follows from the width: 100 × 1.48 = 148.
        assertEquals(148, cell.bookCoverImageView.getLayoutParams().height);
        assertEquals(View.VISIBLE, cell.bookCoverTitle.getVisibility());
        // The missing author is INVISIBLE rather than GONE, so its row keeps its height; lastText
        // stays empty.
        assertEquals(View.INVISIBLE, cell.bookCoverAuthor.getVisibility());
        assertEquals("", cell.lastText);
        cell.itemView.performClick();
        // A click on the whole row hands back the very instance that was bound, not a copy.
        assertSame(book, handed.get());
    }

    @Test
    public void featuredBoxStaggersTheSideCoversOnAPhone() {
        MainActivity a = MainScreen.start();
        // An 80-pixel cover width; the first assertion below checks that cover one takes it.
        BookUtils.layoutConfig = new LayoutConfig(a, 80);
        FrameLayout box = new FrameLayout(a);
        // Five covers with consecutive ids, each wrap_content, so any size or margin seen
        // afterwards was set by the holder.
        for (int id = 2131362769; id <= 2131362773; id++) {
            BookCoverImageView cover = new BookCoverImageView(a);
            cover.setId(id);
            box.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        FeaturedBoxViewHolder holder = new FeaturedBoxViewHolder(box, a);

        // The test relies on the default display counting as a phone; the staggering below applies
        // to that case.
        assertFalse(BookUtils.layoutConfig.isTablet);
        // A 55 dp step converted to pixels and rounded. Outer covers four and five sit two steps
        // in, inner covers two and three one step, mirrored left and right.
        int margin = Math.round(55 * a.getResources().getDisplayMetrics().density);
        assertEquals(80, holder.coverOne.cover.getLayoutParams().width);
        assertEquals(2 * margin, ((FrameLayout.LayoutParams) holder.coverFour.cover.getLayoutParams()).leftMargin);
        assertEquals(margin, ((FrameLayout.LayoutParams) holder.coverTwo.cover.getLayoutParams()).leftMargin);
        assertEquals(margin, ((FrameLayout.LayoutParams) holder.coverThree.cover.getLayoutParams()).rightMargin);
        assertEquals(2 * margin, ((FrameLayout.LayoutParams) holder.coverFive.cover.getLayoutParams()).rightMargin);
        // The outer right cover is raised above the inner one, so it draws on top where they
        // overlap.
        assertTrue(holder.coverFive.cover.getElevation() > holder.coverThree.cover.getElevation());
    }

    @Test
    public void chooseCellReadsItsAttributesAndDimsWhenUnchecked() {
        MainActivity a = MainScreen.start();
        // Attributes built through Robolectric stand in for a layout: active "true" should leave
        // the cell checked.
        ChooseCell cell = new ChooseCell(a, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.active, "true")
                .addAttribute(R.attr.chooseTitle, "ماهانه")
                .addAttribute(R.attr.chooseValue, "هر ماه")
                .build());

        assertTrue(cell.isChecked());
        // the app's TextView marks its text right to left (U+200F first)
        assertEquals("\u200Fماهانه", cell.getTitle());
        assertEquals("\u200Fهر ماه", cell.valueView.getText().toString());
        assertEquals(1.0f, cell.getAlpha(), 0f);
        cell.setChecked(false);
        // Unchecking dims the cell to 0.66 alpha; the tolerance absorbs float rounding.
        assertEquals(0.66f, cell.getAlpha(), 0.001f);
    }

    @Test
    public void genreBoxWithoutIgnoreButtonGivesTheRowToAcceptAndTellsItsListener() {
        MainActivity a = MainScreen.start();
        ConstraintLayout root = new ConstraintLayout(a);
        // The title, the two buttons and the guideline that the holder expects, added in this
        // order under fixed ids.
        add(root, new TextView(a), 2131364359);
        add(root, new ButtonWithLoading(a, null), 2131362139);
        add(root, new ButtonWithLoading(a, null), 2131362122);
        add(root, new Guideline(a), 2131362946);
        GenreBoxViewHolder holder = new GenreBoxViewHolder(root, a);
        BoxItem box = new BoxItem();
        DialogConfig overlay = new DialogConfig();
        // With the ignore button hidden, the holder should hide it and move the guideline to 1 so
        // the accept button takes the whole row.
        overlay.showIgnoreButton = false;
        overlay.acceptText = "انتخاب ژانر";
        box.getBookData().overlayContentConfig = overlay;
        AtomicReference<Object> accepted = new AtomicReference<>();
        holder.bind(box, new BoxListener() {
            @Override
            public void onAccept(Object h) {
                accepted.set(h);
            }

            @Override
            public void onIgnore(Object h) {
            }
        });

        assertEquals(View.GONE, holder.btnIgnore.getVisibility());
        assertEquals(1f, ((ConstraintLayout.LayoutParams) holder.guideline.getLayoutParams()).guidePercent, 0f);
        assertEquals("انتخاب ژانر", holder.btnSelectGenre.text);
        holder.btnSelectGenre.performClick();
        // The listener receives the holder itself, not the box item.
        assertSame(holder, accepted.get());
    }

    /**
     * The id is set before the view is added, and wrap_content parameters leave any sizing to the
     * holder.
     */
    private static void add(ConstraintLayout root, View child, int id) {
        child.setId(id);
        root.addView(child, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
