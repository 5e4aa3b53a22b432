package ir.zennetro.mybook.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.tablayout.TabBookListFragment;
import ir.zennetro.mybook.tablayout.TempBookListFragment;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import mybook.server.StubServer;
import unnamed.ActionBarView;
import unnamed.Destination;
import unnamed.FilterSet;
import unnamed.ListItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The store home's boxes, the category list and the book lists it opens. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StoreTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The first view under root that matches, or null. */
    public static View find(View root, Predicate<View> match) {
        if (root.isShown() && match.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), match);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static TextView text(View root, String s) {
        return (TextView) find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(s));
    }

    /** Idles the main looper until the activity's screen shows the text (at most 15 s, as Wait). */
    static TextView waitForText(MainActivity a, String s) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            ShadowLooper.idleMainLooper();
            TextView t = text(a.getWindow().getDecorView(), s);
            if (t != null) return t;
            Thread.sleep(100);
        }
        return null;
    }

    /** The titles of the books that a list page's adapter holds, waiting (at most 15 s, as Wait) for some. */
    public static List<String> bookTitles(MainActivity a) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 150 && titles.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            ListView list = (ListView) find(a.getCurrentFragment().getView(), v -> v instanceof ListView);
            for (Object item : list == null ? new ArrayList<>() : items(list)) {
                if (item instanceof ListItem && ((ListItem) item).book != null) titles.add(((ListItem) item).book.getTitle());
            }
            Thread.sleep(100);
        }
        return titles;
    }

    /** A list page's items, one per book also where a row shows several (the cell view). */
    static List<?> items(ListView list) {
        android.widget.ListAdapter adapter = list.getAdapter() instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        if (adapter instanceof unnamed.LoadMoreAdapter && ((unnamed.LoadMoreAdapter) adapter).wrappedAdapter instanceof unnamed.ViewTypeListAdapter) {
            return ((unnamed.ViewTypeListAdapter<?>) ((unnamed.LoadMoreAdapter) adapter).wrappedAdapter).getItems();
        }
        List<Object> rows = new ArrayList<>();
        for (int p = list.getHeaderViewsCount(); p < list.getAdapter().getCount() - list.getFooterViewsCount(); p++) rows.add(list.getAdapter().getItem(p));
        return rows;
    }

    public static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void storeHomeShowsTheBoxesOfTheFirstPage() throws Exception {
        MainActivity a = MainScreen.start();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.STORE);
        assertNotNull(waitForText(a, "تازه‌ها"));
        assertTrue(a.getCurrentFragment() instanceof FirstPageFragment);
        View page = a.getCurrentFragment().getView();
        RecyclerView strip = (RecyclerView) find(page, v -> v instanceof RecyclerView);
        assertEquals(10, strip.getAdapter().getItemCount());
        // 3 book boxes (a title row and a strip each), a banner, a content box, a generic and a
        // shortcut box (a title row and a row each) and the 10 books of the page under them.
        ListView list = (ListView) find(page, v -> v instanceof ListView);
        assertEquals(22, items(list).size());
        // A box of the default style (no colours of its own) keeps the page under its title readable.
        TextView title = text(page, "تازه‌ها");
        View under = title;
        while (!(under.getBackground() instanceof ColorDrawable) || ((ColorDrawable) under.getBackground()).getAlpha() != 255) under = (View) under.getParent();
        double fg = ColorUtils.calculateLuminance(title.getCurrentTextColor()), bg = ColorUtils.calculateLuminance(((ColorDrawable) under.getBackground()).getColor());
        assertTrue((Math.max(fg, bg) + 0.05) / (Math.min(fg, bg) + 0.05) >= 3);
    }

    /** The store's search box, beside the categories button, has a width a user can tap, and opens the search. */
    @Test
    public void theStoresSearchBoxOpensTheSearch() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        View box = a.findViewById(R.id.first_page_search_container);
        assertTrue(box.isShown() && box.getWidth() > 0 && box.getHeight() > 0);
        click(box);
        Wait.until(() -> a.getCurrentFragment() instanceof ir.privazo.features.search.main.SearchFragment);
    }

    /** The row of the store home's box of the given type, scrolled to as the user would (null when there is none). */
    static View boxRow(MainActivity a, int type) {
        ListView list = (ListView) find(a.getCurrentFragment().getView(), v -> v instanceof ListView);
        for (int p = 0; p < list.getCount(); p++) {
            Object item = list.getItemAtPosition(p);
            if (item instanceof ListItem && ((ListItem) item).box != null && ((ListItem) item).box.type == type) {
                list.setSelection(p);
                ShadowLooper.idleMainLooper();
                return list.getChildAt(p - list.getFirstVisiblePosition());
            }
        }
        return null;
    }

    /**
     * The store home's boxes of each kind the app renders show, and a tap on each opens what its
     * box click opens: the banner its list (the subscription's books), a genre item and a shortcut
     * their category's books, the content box its book.
     */
    @Test
    public void storeHomesBoxesOfEachKindOpenTheirTargets() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        View banner = boxRow(a, 2);
        assertNotNull(banner);
        banner.performClick();
        assertEquals(Arrays.asList("تاریخ ایران باستان", "کلیدر"), bookTitles(a));
        a.onBackPressed();
        Wait.until(() -> a.getCurrentFragment() instanceof FirstPageFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), v -> v instanceof ListView) != null);
        click(text(boxRow(a, 4), "تاریخ"));
        assertEquals(Arrays.asList("تاریخ ایران باستان", "تاریخ بیهقی"), bookTitles(a));
        a.onBackPressed();
        Wait.until(() -> a.getCurrentFragment() instanceof FirstPageFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), v -> v instanceof ListView) != null);
        click(text(boxRow(a, 6), "رمان"));
        assertEquals(Arrays.asList("سمفونی مردگان", "کلیدر", "بوف کور"), bookTitles(a));
        a.onBackPressed();
        Wait.until(() -> a.getCurrentFragment() instanceof FirstPageFragment && a.getCurrentFragment().getView() != null
                && find(a.getCurrentFragment().getView(), v -> v instanceof ListView) != null);
        View content = boxRow(a, 3);
        assertNotNull(text(content, "دیوان حافظ")); // the best rated book
        click(find(content, v -> v instanceof ir.zennetro.presentation.BookCoverImageView));
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.bookDetails.HorizontalBookDetailsFragment);
    }

    @Test
    public void categoryListOpensTheBookListOfACategory() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        assertTrue(a.getCurrentFragment() instanceof CategoryListFragment);
        click(waitForText(a, "تاریخ"));
        assertEquals(Arrays.asList("تاریخ ایران باستان", "تاریخ بیهقی"), bookTitles(a));
        assertTrue(String.valueOf(a.getCurrentFragment()), a.getCurrentFragment() instanceof BookListFragment);
        assertNotNull(text(a.getCurrentFragment().getView(), "تاریخ ایران باستان"));
    }

    /** A list's notification prompt (an overlay box), ignored, gives way to the box of books under it. */
    @Test
    public void aListsIgnoredPromptShowsTheBoxOfBooksUnderIt() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        click(waitForText(a, "تاریخ"));
        click(waitForText(a, "فعلاً نه"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the prompt slides away, the box fades in
        View box = boxRow(a, 1);
        int[] at = new int[2];
        box.getLocationOnScreen(at);
        assertTrue(at[0] >= 0 && at[0] < box.getWidth() && box.getHeight() > 0);
        assertNotNull(text(box, "تاریخ بیهقی"));
    }

    /** Words at a readable size (at least 12sp) shown whole: the view as tall as its lines, no line cut short or wider than the view. */
    static boolean readsWhole(TextView t) {
        android.text.Layout l = t.getLayout();
        boolean fits = l != null && l.getHeight() <= t.getHeight() - t.getTotalPaddingTop() - t.getTotalPaddingBottom();
        for (int i = 0; fits && i < l.getLineCount(); i++) fits = l.getEllipsisCount(i) == 0 && l.getLineWidth(i) <= l.getWidth();
        return fits && t.getTextSize() >= android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12, t.getResources().getDisplayMetrics());
    }

    /** A list's notification prompt: its message and its two buttons' words read whole at a readable size. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aListsPromptsWordsReadAtAReadableSize() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        click(waitForText(a, "تاریخ"));
        assertTrue(readsWhole(waitForText(a, "اعلان‌ها را روشن کنید")));
        assertTrue(readsWhole(waitForText(a, "روشن کردن اعلان‌ها")));
        assertTrue(readsWhole(waitForText(a, "فعلاً نه")));
    }

    /** The prompt's "not now" word reads clearly (4.5 to 1, normal-size text) on its grey button in either theme. */
    @Test
    public void aListsPromptsNotNowWordReadsClearlyOnItsButton() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        click(waitForText(a, "تاریخ"));
        ir.zennetro.presentation.views.ButtonWithLoading notNow = (ir.zennetro.presentation.views.ButtonWithLoading) waitForText(a, "فعلاً نه").getParent();
        int face = ((android.graphics.drawable.GradientDrawable) notNow.backgroundView.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(notNow.textView.getCurrentTextColor(), face) >= 4.5);
    }

    /** A store-home book cell shows an author's name too long for its line shortened with an ellipsis, not cut off after a word. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void storeHomesBookCellsShortenALongAuthorsName() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        ListView list = (ListView) find(a.getCurrentFragment().getView(), v -> v instanceof ListView);
        TextView author = null;
        for (int p = 0; p < list.getCount() && author == null; p++) {
            list.setSelection(p);
            ShadowLooper.idleMainLooper();
            author = (TextView) find(list, v -> v.getId() == R.id.tvAuthor && ((TextView) v).getText().toString().contains("محمود دولت‌آبادی"));
        }
        android.text.Layout l = author.getLayout();
        assertTrue(l.getHeight() <= author.getHeight() - author.getTotalPaddingTop() - author.getTotalPaddingBottom() && l.getEllipsisCount(0) > 0);
    }

    /** The store home's genre and shortcut rows show each name whole under its picture, at a readable size. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void storeHomesGenreAndShortcutNamesReadWhole() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        for (int type : new int[] {4, 6}) {
            assertTrue(readsWhole(text(boxRow(a, type), "روانشناسی")));
            assertTrue(readsWhole(text(boxRow(a, type), "کودک و نوجوان")));
        }
    }

    /** A category with more books than a page: the list pages on to the end without showing a book twice. */
    @Test
    public void aCategoryPagesOnWithoutRepeatingItsFirstPage() throws Exception {
        for (int id = 101; id <= 125; id++) {
            mybook.server.Catalog.Book b = new mybook.server.Catalog.Book();
            b.id = id;
            b.title = "رمان " + id;
            b.author = "نویسنده";
            b.publisher = "نشر نمونه";
            b.description = "";
            b.price = 1000 * id;
            b.categoryIds.add(1);
            server.catalog.books.put(id, b);
        }
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        click(waitForText(a, "رمان"));
        assertEquals(20, bookTitles(a).size());
        List<String> titles = bookTitles(a);
        for (int i = 0; i < 150 && titles.size() < 28; i++) {
            // the user scrolls to the list's end: its last row (the loading row) is made
            ListView list = (ListView) find(a.getCurrentFragment().getView(), v -> v instanceof ListView);
            for (int k = 0; k < list.getAdapter().getCount(); k++) list.scrollListBy(list.getHeight());
            Thread.sleep(100);
            titles = bookTitles(a);
        }
        // the category's 3 books and the 25 added ones, each once
        assertEquals(28, titles.size());
        assertEquals(28, new java.util.HashSet<>(titles).size());
    }

    /** A category of text and audio books opens in the text and audio tabs; its audio tab lists its audiobooks. */
    @Test
    public void aCategoryOfTextAndAudioBooksShowsItsAudiobooksInTheAudioTab() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        click(a.findViewById(R.id.first_page_category_container));
        click(waitForText(a, "روانشناسی"));
        Wait.until(() -> a.getCurrentFragment() instanceof TabBookListFragment && a.getCurrentFragment().getView() != null);
        TabBookListFragment tabs = (TabBookListFragment) a.getCurrentFragment();
        click(text(tabs.getView(), a.getString(R.string.com_type_audio)));
        androidx.viewpager.widget.ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem()); // audio is the pager's first page
        Fragment audio = ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        assertNotNull(waitForText(a, "ذهن آرام"));
        assertNotNull(text(audio.getView(), "ذهن آرام"));
    }

    @Test
    public void boxTitleOpensItsWholeListInTextAndAudioTabs() throws Exception {
        MainActivity a = MainScreen.start();
        click(waitForText(a, "تازه‌ها"));
        assertNotNull(waitForText(a, "سمفونی مردگان"));
        assertTrue(a.getCurrentFragment() instanceof TabBookListFragment);
        assertNotNull(text(a.getCurrentFragment().getView(), "جدیدترین"));
        // The shown tab lists the text books, newest first.
        assertEquals(Arrays.asList("سمفونی مردگان", "تاریخ ایران باستان", "دیوان حافظ", "روانشناسی امید", "تاریخ بیهقی",
                "کلیدر", "بوف کور"), bookTitles(a));
    }

    /** The genres and shortcuts title rows (no destination), scrolled to as their views are reused from rows with one, open nothing and show no "more". */
    @Test
    public void aBoxTitleRowWithoutADestinationOpensNothing() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        ListView list = (ListView) find(a.getCurrentFragment().getView(), v -> v instanceof ListView);
        for (String title : new String[] {"ژانرها", "میان‌برها"}) {
            int at = 0;
            for (int p = 0; p < list.getCount(); p++) {
                Object item = list.getItemAtPosition(p);
                if (item instanceof ListItem && ((ListItem) item).headerBox != null && title.equals(((ListItem) item).headerBox.title)) at = p;
            }
            while (list.getLastVisiblePosition() <= at) {
                list.scrollListBy(list.getHeight() / 4);
                ShadowLooper.idleMainLooper();
            }
            View row = list.getChildAt(at - list.getFirstVisiblePosition());
            assertNotNull(text(row, title));
            assertTrue(!row.findViewById(R.id.more).isShown());
            row.performClick();
            assertTrue(!Wait.idleUntil(3000, () -> !(a.getCurrentFragment() instanceof FirstPageFragment))); // it opened the list of the row the view showed before
        }
    }

    /**
     * Opens the store home's first box: its first page comes in and opens the text and audio tabs;
     * the server goes away (it is started again on the same port) before the tabs load. Returns
     * the tab that shows its no-connection view.
     */
    private BookListFragment openTabsWithAFailedTab(MainActivity a) throws Exception {
        View box = waitForText(a, "تازه‌ها");
        while (!box.hasOnClickListeners()) box = (View) box.getParent();
        box.performClick();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1500 && !(a.getCurrentFragment() instanceof TabBookListFragment); i++) {
            if (main.isIdle()) Thread.sleep(10); else main.runOneTask();
        }
        TabBookListFragment tabs = (TabBookListFragment) a.getCurrentFragment();
        server.stop();
        BookListFragment failed = null;
        for (int i = 0; i < 150 && failed == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Fragment f : tabs.getChildFragmentManager().getFragments())
                if (f.getView() != null && text(f.getView(), a.getString(R.string.retry)) != null) failed = (BookListFragment) f;
            Thread.sleep(100);
        }
        assertNotNull(failed); // a tab shows its no-connection view
        return failed;
    }

    /** The books in a list page's list, waiting (at most 15 s) for some. */
    static int waitForBooks(BookListFragment page) throws InterruptedException {
        int books = 0;
        for (int i = 0; i < 150 && books == 0; i++) {
            ShadowLooper.idleMainLooper();
            ListView list = (ListView) find(page.getView(), v -> v instanceof ListView);
            for (int p = 0; list != null && p < list.getAdapter().getCount(); p++)
                if (list.getAdapter().getItem(p) instanceof ListItem && ((ListItem) list.getAdapter().getItem(p)).book != null) books++;
            Thread.sleep(100);
        }
        return books;
    }

    @Test
    public void boxListThatFailedOfflineLoadsWhenTheNetworkReturns() throws Exception {
        MainActivity a = MainScreen.start();
        int port = URI.create(server.url()).getPort();
        BookListFragment failed = openTabsWithAFailedTab(a);
        server = StubServer.start(port);
        // The system's broadcast when a network is up again: the monitor has the tabs load again.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        assertTrue(waitForBooks(failed) > 0);
        assertEquals(null, text(failed.getView(), a.getString(R.string.retry)));
    }

    /**
     * The tabs' panel (sort and view-type buttons, tab strip) that a tab's failed first page hid
     * comes back when that tab loads without a connectivity broadcast (only the server was away):
     * the user swipes to it, and it loads again.
     */
    @Test
    public void aTabWhoseFirstPageFailedShowsTheListButtonsOnceItLoads() throws Exception {
        MainActivity a = MainScreen.start();
        int port = URI.create(server.url()).getPort();
        BookListFragment failed = openTabsWithAFailedTab(a);
        View tabs = a.getCurrentFragment().getView(), sort = tabs.findViewById(R.id.sortBtn), type = tabs.findViewById(R.id.typeBtn);
        assertTrue(!sort.isShown() && !type.isShown());
        server = StubServer.start(port);
        // the audio tab (the text tab had the box's page); the swipe resumes it, and its covered list loads again
        ((androidx.viewpager.widget.ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertTrue(waitForBooks(failed) > 0);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // the panel's fade in
        assertTrue(sort.isShown() && type.isShown() && tabs.findViewById(R.id.indicator).isShown());
    }

    @Test
    public void bookListWhoseFirstPageFailedShowsItsButtonsAgainWhenTheNetworkReturns() throws Exception {
        // A book's publisher row (the details' DetailsAdapter) opens the publisher's book list itself.
        MainActivity a = ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.openBook("کلیدر");
        TextView publisher = null;
        for (int p = 1; publisher == null && p < 8; p++) {
            publisher = text(ir.zennetro.mybook.fragments.bookDetails.BookDetailsTest.detailsRow(a, p), "نشر نمونه");
        }
        server.stop();
        click(publisher);
        assertTrue(a.getCurrentFragment() instanceof BookListFragment);
        assertNotNull(waitForText(a, a.getString(R.string.retry)));
        ActionBarView bar = (ActionBarView) find(a.getWindow().getDecorView(), v -> v instanceof ActionBarView);
        assertEquals(View.GONE, bar.leftContainer.getVisibility()); // the failed page hides the list's buttons
        server = StubServer.start();
        // The system's broadcast when a network is up again reaches the list's loader.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, bar.leftContainer.getVisibility());
    }

    /**
     * A box's list whose first page failed (a guest, the server away) says the connection is down
     * (the requests' no-connection message, string 2131952725) and loads when its retry button is tapped.
     */
    @Test
    public void boxListThatFailedLoadsOnRetry() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        int port = URI.create(server.url()).getPort();
        server.stop();
        Destination box = new Destination();
        box.type = 2;
        box.filters = new FilterSet();
        box.filters.addItem(1, 2, null);
        MainActivity.dispatchBoxClicked(a, box, null, false);
        Wait.until(() -> a.getCurrentFragment() instanceof TempBookListFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(R.id.button).isShown());
        assertNotNull(waitForText(a, "No internet connection"));
        server = StubServer.start(port);
        a.getCurrentFragment().getView().findViewById(R.id.button).performClick();
        assertEquals(Arrays.asList("تاریخ ایران باستان", "تاریخ بیهقی"), bookTitles(a));
    }

    /** Offline, a box's list shows its retry button with its word (its request fails at once, while the screen makes its view). */
    @Test
    public void boxListOfflineShowsItsRetryButton() {
        MainActivity a = MainScreen.start();
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Destination box = new Destination();
        box.type = 2;
        MainActivity.dispatchBoxClicked(a, box, null, false);
        Wait.until(() -> a.getCurrentFragment() instanceof TempBookListFragment && a.getCurrentFragment().getView() != null
                && a.getCurrentFragment().getView().findViewById(R.id.button).isShown());
        assertNotNull(text(a.getCurrentFragment().getView().findViewById(R.id.button), a.getString(R.string.retry)));
    }

    @Test
    public void categoryListOffersARetryWhenTheGenresCannotBeLoaded() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        server.stop();
        server = StubServer.start(); // another port: the app's bases still name the stopped one
        click(a.findViewById(R.id.first_page_category_container));
        TextView retry = waitForText(a, a.getString(R.string.category_load_error));
        assertNotNull(retry);
        click(retry); // tapping the error row asks again: loading, then the same error
        assertNotNull(waitForText(a, a.getString(R.string.category_load_error)));
        assertTrue(a.getCurrentFragment() instanceof CategoryListFragment);
    }

    /**
     * In the night theme the store home's shortcut titles, the content box card's rating count and
     * old price (the count beside the stars, with a width) and the category list's rows read on the page.
     */
    @Test
    public void storeHomeAndCategoriesReadInTheNightTheme() throws Exception {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(text(boxRow(a, 6), "رمان")));
        View card = boxRow(a, 3);
        TextView count = card.findViewById(R.id.book_card_rate_count);
        assertTrue(count.isShown() && count.getWidth() > 0);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(count));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable((TextView) card.findViewById(R.id.book_card_before_off_price)));
        click(a.findViewById(R.id.first_page_category_container));
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(waitForText(a, "تاریخ")));
    }

    /** The content box card's prices are written in the user's currency (toman), as the book's details page writes them. */
    @Test
    public void theContentBoxCardsPricesAreInTheUsersCurrency() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        View card = boxRow(a, 3);
        assertTrue(((TextView) card.findViewById(R.id.book_card_price)).getText().toString().endsWith(a.getString(R.string.data_currency_toman)));
        assertTrue(((TextView) card.findViewById(R.id.book_card_before_off_price)).getText().toString().endsWith(a.getString(R.string.data_currency_toman)));
    }

    /** The store home's book rows write a book's price in the user's currency, as the content box card does. */
    @Test
    public void theBookRowsPricesAreInTheUsersCurrency() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        assertNotNull(text(boxRow(a, 1), a.getString(R.string.data_currency_toman)));
    }

    /** A free book's cell in the store home's book rows says it is free on its price line (the line was empty). */
    @Test
    public void theBookRowsWriteAFreeBookAsFree() throws Exception {
        MainActivity a = MainScreen.start();
        assertNotNull(waitForText(a, "تازه‌ها"));
        RecyclerView strip = (RecyclerView) find(boxRow(a, 1), v -> v instanceof RecyclerView);
        for (int p = 0; p < strip.getAdapter().getItemCount(); p++) {
            strip.scrollToPosition(p);
            ShadowLooper.idleMainLooper();
            unnamed.ShelfAdapter.CellHolder cell = (unnamed.ShelfAdapter.CellHolder) strip.findViewHolderForAdapterPosition(p);
            if (cell != null && text(cell.itemView, "ذهن آرام") != null) { // book 9, free
                assertTrue(cell.price.isShown());
                assertEquals(a.getString(R.string.book_price_free), cell.price.getText().toString().replace("\u200f", ""));
                return;
            }
        }
        throw new AssertionError("no cell for the free book");
    }

    /** A sort picked in a list's sort sheet closes the sheet (it stayed open over the reordered list). */
    @Test
    public void aSortPickedInTheSortSheetClosesTheSheet() throws Exception {
        MainActivity a = MainScreen.start();
        click(waitForText(a, "تازه‌ها"));
        assertNotNull(waitForText(a, "سمفونی مردگان"));
        click(a.getCurrentFragment().getView().findViewById(R.id.sortBtn));
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("bottomDialogFragment");
        click(text(sheet.getDialog().getWindow().getDecorView(), "محبوب‌ترین"));
        assertEquals("محبوب‌ترین", ((TextView) a.getCurrentFragment().getView().findViewById(R.id.sortBtnTitle)).getText().toString().replace("\u200f", ""));
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
    }
}
