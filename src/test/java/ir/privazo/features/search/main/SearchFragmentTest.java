/*
 * Robolectric tests drive the search tab against a stub server that is started before each test
 * and stopped after it. Each test opens the main screen, selects the search tab and polls with
 * Wait until the fragment's views, adapters or state reach the expected values. submit types a
 * term, fires the keyboard's search action and returns the first result tab, and most tests reach
 * results, history and the filter dialog through it. The night-theme tests commit theme id 2 to
 * the default preferences and then reopen the tab before checking contrast with a shared
 * readability helper.
 */
package ir.privazo.features.search.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.features.search.dialog.ClearSearchHistoryDialogFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.MainScreen;
import ir.zennetro.mybook.Wait;
import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.StoreTest;
import mybook.server.StubServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

/** The search tab: the category links, suggestions while typing, results in tabs, the history and its clearing. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchFragmentTest {
    /**
     * A new server is started for each test and stopped in tearDown.
     */
    private StubServer server;
    /**
     * Reassigned on every openSearchTab call, so submit and the waits always act on the latest
     * fragment; views fetched before a reopen belong to the old one.
     */
    private SearchFragment search;

    @Before
    public void setUp() throws Exception {
        // The server is started before the tab opens, so it is already running when the search tab
        // is first shown.
        server = StubServer.start();
        openSearchTab();
    }

    /** From the launcher to the search tab (bottom navigation tab 1). */
    private void openSearchTab() {
        MainActivity a = MainScreen.start();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.SEARCH);
        // Selecting the tab queues its work on the main looper; idling runs it before the fragment
        // is looked up.
        ShadowLooper.idleMainLooper();
        search = (SearchFragment) MainActivity.getSearchFragment(a);
        // binding can still be null right after the switch; waiting on it keeps the later steps
        // from reaching null views.
        Wait.until(() -> search.binding != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchTabFragment submit(String term) {
        search.binding.rootSearchInput.txtSearch.setText(term);
        // setText alone only drives suggestions, as the first test shows; the IME_ACTION_SEARCH
        // editor action is what submits the term.
        search.binding.rootSearchInput.txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are awaited because the state can reach STATE_RESULT_TABS before the
        // pager has its adapter.
        Wait.until(() -> search.state == SearchFragment.STATE_RESULT_TABS && search.pager.getAdapter() != null);
        return (SearchTabFragment) ((SearchFragment.TabsAdapter) search.pager.getAdapter()).getItem(0);
    }

    @Test
    public void typeSubmitSeeTabsThenHistoryAndClearIt() {
        TextView input = search.binding.rootSearchInput.txtSearch;
        input.setText("تاریخ");
        // Typing alone fills the suggestion list; for this term the stub server's data yields two
        // suggestions.
        Wait.until(() -> search.suggestionAdapter.getItemCount() == 2);
        assertEquals(View.VISIBLE, search.binding.searchResultView.getVisibility());

        SearchTabFragment all = submit("تاریخ");
        // Three result tabs; the audiobook test later reads index 2.
        assertEquals(3, search.tabLayout.getTabCount());
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 2);

        // Closing the search after a submit leaves the submitted term as the single history entry.
        search.binding.rootSearchInput.btnCloseSearch.performClick();
        Wait.until(() -> search.termAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, search.binding.rootSearchHistory.getVisibility());

        search.binding.searchHistoryView.clearAllButton.performClick();
        ShadowLooper.idleMainLooper();
        // The clear question is a child fragment of the search fragment, found by its tag.
        Fragment dialog = search.getChildFragmentManager().findFragmentByTag("clear_search_history");
        ((ClearSearchHistoryDialogFragment) dialog).binding.clearButton.performClick();
        Wait.until(() -> search.termAdapter.getItemCount() == 0);
        // With no terms left, the history block is GONE rather than INVISIBLE.
        assertEquals(View.GONE, search.binding.rootSearchHistory.getVisibility());
    }

    /** The clear-history question's buttons have room in its window. */
    @Test
    public void theClearHistoryQuestionsButtonsHaveRoom() {
        submit("تاریخ");
        search.binding.rootSearchInput.btnCloseSearch.performClick();
        Wait.until(() -> search.termAdapter.getItemCount() == 1);
        search.binding.searchHistoryView.clearAllButton.performClick();
        ShadowLooper.idleMainLooper();
        ClearSearchHistoryDialogFragment dialog = (ClearSearchHistoryDialogFragment) search.getChildFragmentManager().findFragmentByTag("clear_search_history");
        // idleUntil keeps the looper running until layout gives the button a height; only after
        // that are the widths meaningful.
        Wait.idleUntil(() -> dialog.binding.clearButton.getHeight() > 0);
        // A width of 0 on either button means it was squeezed out of the dialog's window.
        assertTrue(dialog.binding.clearButton.getWidth() > 0 && dialog.binding.cancelButton.getWidth() > 0);
    }

    /** In the night theme the result tabs' words read on their bar, and the clear question's clear button on its face. */
    @Test
    public void inTheNightThemeTheTabsAndTheClearButtonRead() {
        // commit writes the preference synchronously, so it is stored before openSearchTab starts
        // a new main screen.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(search.requireContext()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        openSearchTab();
        submit("تاریخ");
        // calculateLuminance gives the relative luminance from 0 to 1 of the tab text colour and
        // of the tab bar's solid background.
        double words = androidx.core.graphics.ColorUtils.calculateLuminance(search.tabLayout.getTabTextColors().getDefaultColor()),
                bar = androidx.core.graphics.ColorUtils.calculateLuminance(((android.graphics.drawable.ColorDrawable) search.tabLayout.getBackground()).getColor());
        // WCAG contrast ratio. Taking max and min makes it independent of which side is lighter;
        // for example, luminances 0.2 and 0.02 give 0.25 / 0.07 ≈ 3.6, which passes the minimum of
        // 3.
        assertTrue((Math.max(words, bar) + 0.05) / (Math.min(words, bar) + 0.05) >= 3);
        search.binding.rootSearchInput.btnCloseSearch.performClick();
        Wait.until(() -> search.termAdapter.getItemCount() == 1);
        search.binding.searchHistoryView.clearAllButton.performClick();
        ShadowLooper.idleMainLooper();
        ClearSearchHistoryDialogFragment dialog = (ClearSearchHistoryDialogFragment) search.getChildFragmentManager().findFragmentByTag("clear_search_history");
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(dialog.binding.clearButton));
    }

    /** The night theme picked in the settings after the search tab was opened repaints the tab: its quick links read on its night page. */
    @Test
    public void aThemePickedInTheSettingsRepaintsTheSearchTab() {
        MainActivity a = (MainActivity) search.requireActivity();
        // Waits until the category link is shown, so the tab has fully loaded in the day theme
        // before the theme is changed.
        Wait.until(() -> StoreTest.text(search.binding.rootCategoryView, "تاریخ") != null);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.PROFILE);
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.BaseProfileFragment && a.getCurrentFragment().getView() != null
                && StoreTest.find(a.getCurrentFragment().getView(), v -> v instanceof androidx.recyclerview.widget.RecyclerView) != null);
        unnamed.ProfileAdapter rows = (unnamed.ProfileAdapter) ((androidx.recyclerview.widget.RecyclerView) StoreTest.find(a.getCurrentFragment().getView(),
                v -> v instanceof androidx.recyclerview.widget.RecyclerView)).getAdapter();
        // The profile list fills asynchronously, so the test waits for the settings row before
        // using it.
        Wait.until(() -> rows.getCurrentList().stream().anyMatch(r -> r.key == unnamed.ProfileItemType.SETTINGS));
        ((ir.zennetro.mybook.fragments.BaseProfileFragment) a.getCurrentFragment()).onRowClick(rows.getCurrentList().stream()
                .filter(r -> r.key == unnamed.ProfileItemType.SETTINGS).findFirst().get());
        Wait.until(() -> a.getCurrentFragment() instanceof ir.zennetro.mybook.fragments.InnerAccountFragment && a.getCurrentFragment().getView() != null
                && StoreTest.find(a.getCurrentFragment().getView(), v -> v instanceof ir.zennetro.presentation.components.ThemeLayout) != null);
        ((ir.zennetro.presentation.components.ThemeLayout) StoreTest.find(a.getCurrentFragment().getView(),
                v -> v instanceof ir.zennetro.presentation.components.ThemeLayout)).imgNight.performClick();
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.SEARCH);
        ShadowLooper.idleMainLooper();
        // The fragment is looked up again through the activity instead of the search field, so the
        // check covers whichever fragment the activity now holds.
        View page = MainActivity.getSearchFragment(a).getView();
        // The page background must match the theme that is current after the pick, not the theme
        // the tab was opened in.
        assertEquals(unnamed.ThemeManager.getCurrentTheme().getBackgroundColor(a), ((android.graphics.drawable.ColorDrawable) page.getBackground()).getColor());
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(page, "تاریخ")));
    }

    /** In the night theme the query typed in the search box reads on the box's face. */
    @Test
    public void inTheNightThemeTheTypedQueryReads() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(search.requireContext()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        openSearchTab();
        TextView input = search.binding.rootSearchInput.txtSearch;
        input.setText("تاریخ");
        // isShown is checked first, so an input that is not on screen cannot pass the readability
        // check.
        assertTrue(input.isShown() && ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(input));
    }

    /** In the night theme the suggestions while typing and the history's terms read on their lists. */
    @Test
    public void inTheNightThemeTheSuggestionsAndTheHistoryRead() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(search.requireContext()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        openSearchTab();
        search.binding.rootSearchInput.txtSearch.setText("تاریخ");
        // The suggestion row for the book appears only after the typed term has been answered, so
        // the test waits on its text.
        Wait.until(() -> StoreTest.text(search.binding.searchResultView, "تاریخ بیهقی") != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(search.binding.searchResultView, "تاریخ بیهقی")));
        search.binding.rootSearchInput.txtSearch.setText("zzzqqq"); // no suggestion: the panel's message line
        Wait.until(() -> StoreTest.text(search.binding.searchResultView, search.getString(ir.zennetro.mybook.R.string.search_no_suggestion)) != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(search.binding.searchResultView, search.getString(ir.zennetro.mybook.R.string.search_no_suggestion))));
        submit("تاریخ");
        search.binding.rootSearchInput.btnCloseSearch.performClick();
        // The history list is awaited on the term's text view, not on its item count, because the
        // readability check needs that view.
        Wait.until(() -> StoreTest.text(search.binding.searchHistoryView.inputHistoryList, "تاریخ") != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(search.binding.searchHistoryView.inputHistoryList, "تاریخ")));
    }

    @Test
    public void withNoHistoryTheCategoriesShowAndOneOpensItsBooks() {
        // Besides the five categories, more than one child must be laid out, because child 1 is
        // read next.
        Wait.until(() -> search.binding.rootCategoryView.getAdapter().getItemCount() == 5
                && search.binding.rootCategoryView.getChildCount() > 1);
        // With no history, the tab stays in the quick-link state.
        assertEquals(SearchFragment.STATE_QUICK_LINK, search.state);
        assertEquals(View.VISIBLE, search.binding.quickLinkShimmerContainer.getVisibility());
        // The test expects child 1 to be a TextView showing the term.
        TextView history = (TextView) search.binding.rootCategoryView.getChildAt(1);
        assertEquals("تاریخ", history.getText().toString());

        history.performClick();
        MainActivity a = (MainActivity) search.requireActivity();
        // The wait covers the fragment switch, its view, and a row whose text contains the book's
        // title.
        Wait.until(() -> a.getCurrentFragment() instanceof BookListFragment && a.getCurrentFragment().getView() != null
                && StoreTest.find(a.getCurrentFragment().getView(), v -> v instanceof TextView
                        && ((TextView) v).getText().toString().contains("تاریخ بیهقی")) != null);
    }

    @Test
    public void aTermWithNoMatchShowsTheEmptyMessage() {
        SearchTabFragment all = submit("zzzqqq");
        // messageView is created with the tab's view, so it can be null at first.
        Wait.until(() -> all.messageView != null && all.messageView.getVisibility() == View.VISIBLE);
        assertEquals(all.getString(ir.zennetro.mybook.R.string.search_tab_empty), all.messageView.getText().toString());
    }

    @Test
    public void theAudiobookTabKeepsOnlyAudiobooks() {
        SearchTabFragment all = submit("نمونه"); // in the publisher of seven books, three of them audiobooks
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 7);
        // The pager is moved to the third tab first; that tab's adapter can stay null until it
        // loads, so the test waits on it.
        search.pager.setCurrentItem(2);
        SearchTabFragment audio = (SearchTabFragment) ((SearchFragment.TabsAdapter) search.pager.getAdapter()).getItem(2);
        Wait.until(() -> audio.adapter != null && audio.adapter.getItemCount() == 3);
        // Every book left in the audiobook tab must be an audiobook, not only the count of three.
        for (BookWrapper book : audio.adapter.getBooks()) {
            assertTrue(book.isAudioBook());
        }
    }

    /** The book history shows the five books last opened from the search, as many as it stores. */
    @Test
    public void theBookHistoryKeepsTheLastFiveBooks() {
        SearchTabFragment all = submit("نمونه");
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 7);
        java.util.List<BookWrapper> books = new java.util.ArrayList<>(all.adapter.getBooks());
        // Six clicks on the first six books. The sixth book (index 5) must head the list, and one
        // of the six must drop out to keep five.
        for (int i = 0; i < 6; i++) search.onResultBookClick(books.get(i), i);
        assertEquals(5, search.viewModel.getBookHistory().getValue().size());
        assertEquals(books.get(5).getId(), search.viewModel.getBookHistory().getValue().get(0).getId());
    }

    /** A book opened from the results is still in the book history when the app starts again. */
    @Test
    public void theBookHistoryIsKeptForTheNextStart() {
        SearchTabFragment all = submit("تاریخ");
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 2);
        BookWrapper book = all.adapter.getBooks().get(1);
        search.onResultBookClick(book, 1);
        // Reopening starts a new main screen and fragment, so the single history entry must come
        // from storage, not from memory.
        openSearchTab();
        Wait.until(() -> search.bookHistoryAdapter.getItemCount() == 1);
        assertEquals(book.getId(), search.bookHistoryAdapter.getBooks().get(0).getId());
    }

    /** The first view under v (itself included) showing text. */
    private static View withText(View v, String text) {
        // Requires an exact text match, with no direction marks stripped, and hidden views match
        // too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // The instanceof test in the loop condition makes a non-group view end the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** In the night theme the filter sheet's reset link reads on the sheet. */
    @Test
    public void inTheNightThemeTheFiltersResetLinkReads() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(search.requireContext()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        openSearchTab();
        SearchTabFragment all = submit("تاریخ");
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 2);
        all.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        // The filter sheet is a child fragment of the result tab, not of the search fragment.
        DialogFragment dialog = (DialogFragment) all.getChildFragmentManager().findFragmentByTag("search_filters");
        String reset = all.getString(ir.zennetro.mybook.R.string.search_filter_reset);
        // The dialog's view and its reset text appear after the transaction, so the test waits on
        // both.
        Wait.until(() -> dialog.getView() != null && StoreTest.text(dialog.getView(), reset) != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(dialog.getView(), reset)));
    }

    /** Offline, in the night theme, the search page's no-connection message reads on the page. */
    @Test
    public void inTheNightThemeTheNoConnectionMessageReads() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(search.requireContext()).edit()
                .putInt(unnamed.ThemeManager.PREF_THEME_ID, 2).commit();
        // The main screen is started here instead of through openSearchTab, so the network can be
        // removed before the search tab is chosen.
        MainActivity a = MainScreen.start();
        // A null active network makes the connectivity manager report no connection.
        org.robolectric.Shadows.shadowOf(a.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.provideBottomNavigation().setSelectedItemId(MservicesActivity.SEARCH);
        ShadowLooper.idleMainLooper();
        search = (SearchFragment) MainActivity.getSearchFragment(a);
        String message = a.getString(ir.zennetro.mybook.R.string.search_no_connection);
        // The message is looked up inside frameNoConnection, so the same text elsewhere on the
        // page would not satisfy the check.
        Wait.until(() -> search.binding != null && StoreTest.text(search.binding.frameNoConnection, message) != null);
        assertTrue(ir.zennetro.mybook.dialogfragments.StoreDialogsTest.readable(StoreTest.text(search.binding.frameNoConnection, message)));
    }

    /** A tab's filter dialog: the free switch narrows the publisher's seven books to its free one. */
    @Test
    public void theFreeFilterNarrowsTheResults() {
        SearchTabFragment all = submit("نمونه");
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 7);
        all.filterButton.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) all.getChildFragmentManager().findFragmentByTag("search_filters");
        // The switch's label is awaited because the sheet's content is added after the dialog is
        // shown.
        Wait.until(() -> dialog.getView() != null && withText(dialog.getView(), "رایگان") != null);
        withText(dialog.getView(), "رایگان").performClick();
        dialog.getView().findViewById(2131364107).performClick();
        ShadowLooper.idleMainLooper();
        // Filtering updates the adapter asynchronously; the wait lets the count settle at one
        // before it is asserted.
        Wait.until(() -> all.adapter.getItemCount() == 1);
        assertEquals(1, all.adapter.getItemCount());
        // Every remaining row must be the one free book, checked by its title.
        for (BookWrapper book : all.adapter.getBooks()) {
            assertEquals("ذهن آرام", book.getTitle());
        }
    }

    /** The book history's title, a tappable chip, asks to clear the history as the clear link does (its tap did nothing). */
    @Test
    public void theBookHistorysTitleAsksToClearTheHistory() {
        SearchTabFragment all = submit("تاریخ");
        Wait.until(() -> all.adapter != null && all.adapter.getItemCount() == 2);
        // Opening a result records the book in the book history, which then shows its title chip
        // when the tab is reopened.
        search.onResultBookClick(all.adapter.getBooks().get(0), 0);
        openSearchTab();
        // The title must be shown, not only bound, before it can be tapped.
        Wait.until(() -> search.bookHistoryAdapter.getItemCount() == 1 && search.binding.searchHistoryView.historyTitleView.isShown());
        search.binding.searchHistoryView.historyTitleView.performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the title must open the same clear question, under the same tag, as the clear
        // link does.
        assertTrue(search.getChildFragmentManager().findFragmentByTag("clear_search_history") instanceof ClearSearchHistoryDialogFragment);
    }
}
