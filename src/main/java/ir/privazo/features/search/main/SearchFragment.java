/*
 * Runs the search tab from its input box through one state field. setState shows at most one of
 * the history panel, the quick-link shimmer container, the suggestion view and the result tabs.
 * defaultState chooses between history, quick links and the white page from the view model's two
 * history lists and the size of the quick-link adapter. Typing goes through onSearchQueryChanged
 * to SearchViewModel.suggest, and showSuggestions renders the SuggestionsResult flow it observes.
 * Submitting records the term, starts viewModel.search and rebuilds the pager with one
 * SearchTabFragment per default tab. The history flows trigger showHistory, which refreshes both
 * adapters and may move to the default state. View code checks binding first, because
 * onDestroyView clears it while the fragment and its view model live on.
 */
package ir.privazo.features.search.main;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.SearchHistory;
import ir.privazo.features.search.databinding.FragmentSearchBinding;
import ir.privazo.features.search.dialog.ClearSearchHistoryDialogFragment;
import ir.privazo.features.search.searchResult.ui.searchTabs.SearchTabFragment;
import ir.privazo.features.search.ui.SearchBookAdapter;
import ir.privazo.features.search.ui.SearchResultView;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import unnamed.Category;
import unnamed.CategoryListAdapter;
import unnamed.FeatureFlags;
import unnamed.QuickLinkCategory;
import unnamed.SearchResultViewHolder2;
import unnamed.SearchTabPageListener;
import unnamed.TabOption;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;

/**
 * The search tab (tab 1 of MainActivity). The input stays on top; below it one of four states:
 * STATE_SEARCH_HISTORY (the typed terms and the books opened from the search, with a clear
 * button), STATE_QUICK_LINK (the category shortcuts, shown while there is no history),
 * STATE_SEARCH_RESULT (suggestions for the typed term) and STATE_RESULT_TABS (the results of a
 * submitted term in tabs, each a SearchTabFragment with its filters). Without network the flipper
 * shows the no-connection page. Back leaves the results or suggestions before leaving the tab.
 */
@AndroidEntryPoint
public class SearchFragment extends Hilt_SearchFragment {
    /**
     * Values stored in state. setState compares against the first four, so STATE_WHITE_PAGE hides
     * every panel, since none of its visibility checks match it.
     */
    public static final int STATE_QUICK_LINK = 0;
    public static final int STATE_SEARCH_HISTORY = 1;
    public static final int STATE_SEARCH_RESULT = 2;
    public static final int STATE_RESULT_TABS = 3;
    public static final int STATE_WHITE_PAGE = 4;
    /** The flipper's pages. */
    public static final int PAGE_SEARCH = 0;
    public static final int PAGE_NO_CONNECTION = 1;

    public FragmentSearchBinding binding;
    public SearchViewModel viewModel;
    /**
     * Starts as the white page, which is one of the idle states that showHistory and
     * showQuickLinks may replace with the default once data arrives. It is also written while
     * binding is null, so it carries over to the next view.
     */
    public int state = STATE_WHITE_PAGE;
    /**
     * Holds the books opened from search. suggestionAdapter is not created here; it is taken from
     * SearchResultView in setupSuggestions.
     */
    public SearchBookAdapter bookHistoryAdapter;
    public SearchBookAdapter suggestionAdapter;
    public TermAdapter termAdapter;
    /**
     * Found by id on the root rather than through the binding, and nulled with it in
     * onDestroyView, so their uses check for null.
     */
    public View resultTabs;
    public TabLayout tabLayout;
    public ViewPager pager;
    /** True while the input's text is being set by the fragment (no suggestion request then). */
    private boolean settingText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the query, histories and suggestions survive when the view
        // is destroyed and recreated.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        resultTabs = root.findViewById(R.id.search_result_tabs);
        tabLayout = root.findViewById(R.id.search_tab_layout);
        pager = root.findViewById(R.id.search_pager);
        // These run on the fresh binding. setupHistory creates termAdapter, which applyTheme calls
        // at its end, so the setup calls have to come before applyTheme.
        setupInput();
        setupHistory();
        setupSuggestions();
        setupQuickLinks();
        // A tap on the no-connection page checks the network again without a toast.
        binding.frameNoConnection.setOnClickListener(v -> checkConnection(false));
        applyTheme(ThemeManager.getCurrentTheme());
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The emitted lists are ignored: showHistory reads both flows' current values itself, so a
        // change to either flow redraws both lists.
        FlowLiveDataConversions.asLiveData(viewModel.getSearchHistory()).observe(getViewLifecycleOwner(), terms -> showHistory());
        FlowLiveDataConversions.asLiveData(viewModel.getBookHistory()).observe(getViewLifecycleOwner(), books -> showHistory());
        FlowLiveDataConversions.asLiveData(viewModel.getSuggestionsState()).observe(getViewLifecycleOwner(), this::showSuggestions);
        ThemeManager.getThemeLiveData().observe(getViewLifecycleOwner(), this::applyTheme); // a theme picked in the settings repaints the page
        // Order matters here. The network check picks the flipper page, showQuickLinks fills the
        // category adapter, and only after that can defaultState tell whether any quick links
        // exist.
        checkConnection(false);
        showQuickLinks();
        String query = viewModel.getQuery();
        // When the view model still holds a query, as it can for a recreated view, no default
        // state is forced here.
        if (query.isEmpty()) {
            setState(defaultState());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are dropped, so later callbacks such as tree updates or theme changes
        // return early at their binding or pager checks.
        binding = null;
        resultTabs = null;
        tabLayout = null;
        pager = null;
    }

    // ---------------------------------------------------------------- input

    private void setupInput() {
        TextView input = binding.rootSearchInput.txtSearch;
        // Both the IME search action and a hardware Enter reach submit through the editor action
        // listener below.
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setSingleLine(true);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by setInputText must not start a new suggestion request or change
                // the state.
                if (!settingText) {
                    onSearchQueryChanged(s.toString());
                }
            }
        });
        input.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware keyboard sends Enter as a down and an up event; only the down event
            // submits, so one press searches once.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                submit(v.getText().toString());
                return true;
            }
            return false;
        });
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                viewModel.logSearchBoxClick();
            }
            // Returning false leaves the touch to the text field, so logging does not block focus
            // or cursor placement.
            return false;
        });
        binding.rootSearchInput.btnSearchIcon.setOnClickListener(v -> submit(input.getText().toString()));
        binding.rootSearchInput.btnCloseSearch.setOnClickListener(v -> clearSearch());
        // Hidden until there is text; onSearchQueryChanged and setInputText keep its visibility in
        // step with the input.
        binding.rootSearchInput.btnCloseSearch.setVisibility(View.GONE);
    }

    /** A typed term: suggestions while it is not empty, the history (or quick links) when it is. */
    public void onSearchQueryChanged(String text) {
        String term = text.trim();
        // Visibility follows the raw text, so input of just "   " still shows the close button
        // while the trimmed term is empty and the default state is chosen.
        binding.rootSearchInput.btnCloseSearch.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // suggest receives the trimmed term even when it is empty.
        viewModel.suggest(term);
        if (term.isEmpty()) {
            setState(defaultState());
        } else {
            setState(STATE_SEARCH_RESULT);
        }
    }

    /** Searches a term: it goes to the history and its results open in tabs. */
    public void submit(String text) {
        String term = text.trim();
        // Blank input is ignored before the keyboard, network or state are touched.
        if (term.isEmpty()) {
            return;
        }
        hideKeyboard();
        // Offline, the term is neither recorded nor searched: the flipper shows the no-connection
        // page and a toast is requested.
        if (!FeatureFlags.isNetworkAvailable()) {
            checkConnection(true);
            return;
        }
        // Writes back the trimmed term, so "  poems " becomes "poems", without triggering the text
        // watcher.
        setInputText(term);
        viewModel.addToHistory(new SearchHistory(term));
        viewModel.search(term, null);
        // The tabs are rebuilt on every submit, and each new SearchTabFragment gets the new term.
        showResultTabs(term);
    }

    private void clearSearch() {
        setInputText("");
        viewModel.resetSearch();
        if (pager != null) {
            // Removing the adapter takes the previous term's result pages out of the pager.
            pager.setAdapter(null);
        }
        setState(defaultState());
    }

    private void setInputText(String text) {
        // The flag is raised around setText because the watcher runs inside that call; it is
        // lowered afterwards so that typing is handled again.
        settingText = true;
        binding.rootSearchInput.txtSearch.setText(text);
        // Puts the cursor at the end of the new text.
        binding.rootSearchInput.txtSearch.setSelection(text.length());
        binding.rootSearchInput.btnCloseSearch.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        settingText = false;
    }

    private void hideKeyboard() {
        Context context = getContext();
        // Without a context or a view there is no window token to hide the keyboard from.
        if (context == null || binding == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.rootSearchInput.txtSearch.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- history

    private void setupHistory() {
        Context context = requireContext();
        // A click opens the book through openBook, which also adds it back to the book history.
        bookHistoryAdapter = new SearchBookAdapter(true, (book, position) -> openBook(book));
        binding.searchHistoryView.bookHistoryList.setAdapter(bookHistoryAdapter);
        // The term is written into the input first, so the input shows it even if submit then
        // stops at the offline check.
        termAdapter = new TermAdapter(term -> {
            setInputText(term);
            submit(term);
        });
        binding.searchHistoryView.inputHistoryList.setAdapter(termAdapter);
        // the view's clear listener: its clear link and its books' title (ClickRouter 10) both ask
        binding.searchHistoryView.setOnClearClickListener(v -> confirmClearHistory());
    }

    /** The histories as the view model holds them; with none, the quick links (or a white page). */
    public void showHistory() {
        if (binding == null) {
            return;
        }
        // Reads the flows' current values. The terms are mapped to their searchValue strings in
        // the view model's order for TermAdapter.
        List<SearchHistory> terms = viewModel.getSearchHistory().getValue();
        List<BookWrapper> books = viewModel.getBookHistory().getValue();
        List<String> values = new ArrayList<>();
        for (SearchHistory history : terms) {
            values.add(history.getSearchValue());
        }
        termAdapter.setTerms(values);
        bookHistoryAdapter.setBooks(books);
        boolean hasBooks = !books.isEmpty();
        boolean hasTerms = !values.isEmpty();
        binding.searchHistoryView.historyTitleView.setVisibility(hasBooks ? View.VISIBLE : View.GONE);
        binding.searchHistoryView.bookHistoryList.setVisibility(hasBooks ? View.VISIBLE : View.GONE);
        binding.searchHistoryView.inputTitleView.setVisibility(hasTerms ? View.VISIBLE : View.GONE);
        // Clear is offered while either list has entries; when both are empty it is hidden along
        // with the titles.
        binding.searchHistoryView.clearAllButton.setVisibility(hasBooks || hasTerms ? View.VISIBLE : View.GONE);
        // Only idle states are replaced. For example, submit adds its term and then shows the
        // tabs; when the history update arrives, state is STATE_RESULT_TABS and the tabs stay.
        if (state == STATE_SEARCH_HISTORY || state == STATE_QUICK_LINK || state == STATE_WHITE_PAGE) {
            setState(defaultState());
        }
    }

    /**
     * History takes priority. Otherwise quick links need an adapter with at least one item: no
     * terms, no books and 0 items gives STATE_WHITE_PAGE, which showQuickLinks replaces later.
     */
    private int defaultState() {
        boolean hasHistory = !viewModel.getSearchHistory().getValue().isEmpty()
                || !viewModel.getBookHistory().getValue().isEmpty();
        if (hasHistory) {
            return STATE_SEARCH_HISTORY;
        }
        RecyclerView.Adapter<?> quickLinks = binding != null ? binding.rootCategoryView.getAdapter() : null;
        return quickLinks != null && quickLinks.getItemCount() > 0 ? STATE_QUICK_LINK : STATE_WHITE_PAGE;
    }

    private void confirmClearHistory() {
        ClearSearchHistoryDialogFragment dialog = new ClearSearchHistoryDialogFragment();
        // The dialog only reports the choice, and the view model does the clearing; any change to
        // its history flows reaches showHistory through the observers.
        dialog.setOnClear(() -> viewModel.clearHistory());
        // Uses the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(getChildFragmentManager(), "clear_search_history");
    }

    // ---------------------------------------------------------------- quick links

    /**
     * The category links: the root list walks down a category's levels itself and a category
     * without sub-categories opens its destination (MainActivity's box click: its book list).
     * The subcategory list stays hidden (the root list shows each level in place).
     */
    private void setupQuickLinks() {
        binding.rootCategoryView.setOpenBookDelegate(this::openCategory);
        binding.subcategoryView.setVisibility(View.GONE);
    }

    /** The quick links from MainActivity's category tree (fetched at start), from its root (id 0). */
    public void showQuickLinks() {
        // Needs the view and a MainActivity host, which holds the tree. Otherwise nothing changes
        // and the shimmer keeps running.
        if (binding == null || !(getActivity() instanceof MainActivity)) {
            return;
        }
        SparseArray<QuickLinkCategory> tree = ((MainActivity) getActivity()).getCategoriesTree();
        // Key 0 holds the root. A missing tree or a tree without that key leaves the links
        // unloaded, and a later call can load them.
        Category root = tree != null ? tree.get(0) : null;
        if (root != null) {
            ((CategoryListAdapter) binding.rootCategoryView.getAdapter()).setRootCategory(root);
            // Loaded: the shimmer stops and its overlay goes.
            binding.quickLinkShimmerContainer.stopShimmer();
            binding.quickLinkShimmerContainer.hideShimmer();
            // a tree that arrives after the empty page was chosen shows the links
            if (state == STATE_WHITE_PAGE) {
                setState(defaultState());
            }
        }
    }

    private void openCategory(Category category) {
        // A category with no destination does nothing here.
        if (category.getDestination() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).actOnBoxClicked(category.getDestination());
        }
    }

    // ---------------------------------------------------------------- suggestions

    /**
     * The suggestions go into SearchResultView's suggestion list (the books of the term's first
     * result page); its title line tells an empty or failed request, its footer a running one.
     */
    private void setupSuggestions() {
        SearchResultView resultView = binding.searchResultView;
        suggestionAdapter = resultView.suggestionAdapter;
        // The list hands back untyped items, which are cast to BookWrapper. The click is logged
        // with the title, and the book then opens the same way a history book does.
        resultView.setOnSuggestionItemClick((item, position) -> {
            BookWrapper book = (BookWrapper) item;
            viewModel.logSuggestionClick(book.getTitle());
            openBook(book);
        });
        resultView.setResultsVisibility(true);
        if (resultView.binding != null) {
            // The result view's category list is not used on this page.
            resultView.binding.categoryList.setVisibility(View.GONE);
        }
    }

    private void showSuggestions(SuggestionsResult result) {
        if (binding == null || binding.searchResultView.binding == null) {
            return;
        }
        SearchResultView resultView = binding.searchResultView;
        TextView message = resultView.binding.categoryTitle;
        // The footer is visible only for a Loading result and hidden for every other kind.
        resultView.setFooterVisibility(result instanceof SuggestionsResult.Loading);
        if (result instanceof SuggestionsResult.Success) {
            suggestionAdapter.setBooks(((SuggestionsResult.Success) result).getBooks());
            resultView.binding.suggestionList.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
        } else {
            // Every non-success result empties the list, so the previous term's books never sit
            // under a new message.
            suggestionAdapter.setBooks(null);
            if (result instanceof SuggestionsResult.Empty) {
                message.setText(R.string.search_no_suggestion);
                message.setVisibility(View.VISIBLE);
            } else if (result instanceof SuggestionsResult.Error) {
                message.setText(R.string.search_tab_error);
                message.setVisibility(View.VISIBLE);
            } else {
                // Any other result, Loading included, hides the message and leaves only the footer
                // to show.
                message.setVisibility(View.GONE);
            }
        }
    }

    // ---------------------------------------------------------------- result tabs

    /** The client's tabs when the server gives none: all books, e-books, audiobooks. */
    public static List<TabOption> defaultTabs(Context context) {
        List<TabOption> tabs = new ArrayList<>();
        tabs.add(new TabOption(context.getString(R.string.search_tab_all), null, "sch_click_tab_all"));
        // The e-book and audiobook tabs differ only in the value of their filter string; the
        // all-books tab passes null as its filter.
        tabs.add(new TabOption(context.getString(R.string.search_tab_ebooks), "[{\"type\":21,\"value\":0}]", "sch_click_tab_ebook"));
        tabs.add(new TabOption(context.getString(R.string.search_tab_audiobooks), "[{\"type\":21,\"value\":1}]", "sch_click_tab_audiobook"));
        return tabs;
    }

    public void showResultTabs(String term) {
        // Without a view (pager nulled in onDestroyView) nothing is built and the state stays as
        // it was.
        if (pager == null) {
            return;
        }
        List<TabOption> tabs = defaultTabs(requireContext());
        // Keyed by tab index in insertion order, so the list given to TabsAdapter and the map
        // given to the page listener agree on positions.
        LinkedHashMap<Integer, SearchTabFragment> fragments = new LinkedHashMap<>();
        for (int i = 0; i < tabs.size(); i++) {
            // The first tab loads when it is created; the others when first selected.
            fragments.put(i, SearchTabFragment.newInstance(term, tabs.get(i), i == 0));
        }
        // Listeners from an earlier search would still refer to the old fragments, so they are
        // removed before the new adapter is set.
        pager.clearOnPageChangeListeners();
        pager.setAdapter(new TabsAdapter(getChildFragmentManager(), tabs, new ArrayList<>(fragments.values())));
        // Keeps all three pages alive, so a tab that has already loaded keeps its results when the
        // user swipes away.
        pager.setOffscreenPageLimit(tabs.size());
        pager.addOnPageChangeListener(new SearchTabPageListener(fragments, tabs, viewModel));
        // Bound after the adapter is set, so the tab titles come from TabsAdapter.getPageTitle.
        tabLayout.setupWithViewPager(pager);
        setState(STATE_RESULT_TABS);
    }

    /** A book of the results: its details open and it goes to the book history. */
    public void onResultBookClick(BookWrapper book, int position) {
        // The position and the kind of book are logged before the book opens.
        viewModel.logResultClick(position, book.isAudioBook() ? "Audio" : "Text");
        openBook(book);
    }

    private void openBook(BookWrapper book) {
        // Added to the history before navigating, so the book is listed when the user comes back
        // to this tab.
        viewModel.addBookToHistory(book);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startBookDetailsFragment(book);
        }
    }

    // ---------------------------------------------------------------- states

    /** Shows the part of the page for a state (one of the STATE_ constants). */
    public void setState(int newState) {
        // The state is stored even without a view, so showHistory and showQuickLinks can compare
        // against it later.
        state = newState;
        if (binding == null) {
            return;
        }
        binding.rootSearchHistory.setVisibility(newState == STATE_SEARCH_HISTORY ? View.VISIBLE : View.GONE);
        binding.quickLinkShimmerContainer.setVisibility(newState == STATE_QUICK_LINK ? View.VISIBLE : View.GONE);
        binding.searchResultView.setVisibility(newState == STATE_SEARCH_RESULT ? View.VISIBLE : View.GONE);
        if (resultTabs != null) {
            resultTabs.setVisibility(newState == STATE_RESULT_TABS ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the no-connection page while the network is down (and, when asked, tells the user);
     * with the network back, the search page.
     */
    public void checkConnection(boolean notify) {
        if (binding == null) {
            return;
        }
        boolean online = FeatureFlags.isNetworkAvailable();
        binding.flipper.setDisplayedChild(online ? PAGE_SEARCH : PAGE_NO_CONNECTION);
        // The toast needs both the request and the base class's activity reference; a silent check
        // only switches pages.
        if (!online && notify && mActivity != null) {
            mActivity.showNoConnectionWarningToast();
        }
    }

    /** Back: from the results to the suggestions' term, from a term to the history; else not handled. */
    public boolean onBackPressed() {
        // From the tabs or the suggestions, back clears the input and returns to the default
        // state. From history, quick links or the white page it returns false and leaves back to
        // the caller.
        if (state == STATE_RESULT_TABS || state == STATE_SEARCH_RESULT) {
            clearSearch();
            return true;
        }
        return false;
    }

    @Override
    public boolean back() {
        // Gives the base screen's back hook the same result as onBackPressed.
        return onBackPressed();
    }

    public void applyTheme(ThemeProvider theme) {
        if (binding == null) {
            return;
        }
        Context context = requireContext();
        binding.getRoot().setBackgroundColor(theme.getBackgroundColor(context));
        // The history's and the suggestions' lists (first-commit views) stand on a fixed light face; they take the page's.
        binding.searchHistoryView.bookHistoryList.setBackgroundColor(theme.getBackgroundColor(context));
        binding.searchHistoryView.inputHistoryList.setBackgroundColor(theme.getBackgroundColor(context));
        binding.searchResultView.binding.container.setBackgroundColor(theme.getBackgroundColor(context));
        binding.searchResultView.binding.categoryList.setBackgroundColor(theme.getBackgroundColor(context));
        binding.searchResultView.binding.suggestionList.setBackgroundColor(theme.getBackgroundColor(context));
        binding.searchResultView.binding.categoryTitle.setTextColor(theme.getTextColor(context));
        binding.rootSearchInput.searchPanel.setBackground(theme.getSearchBoxBackground(context));
        binding.rootSearchInput.txtSearch.setTextColor(theme.getTextColor(context));
        if (tabLayout != null) {
            tabLayout.setBackgroundColor(theme.getBackgroundColor(context));
            tabLayout.setTabTextColors(theme.getTextColor(context), theme.getAccentColor(context));
            tabLayout.setSelectedTabIndicatorColor(theme.getAccentColor(context));
        }
        // The quick links' and the history's rows take the theme when bound.
        binding.rootCategoryView.getAdapter().notifyDataSetChanged();
        // TermAdapter reads the current theme in onBindViewHolder, so rebinding every row recolors
        // the term list.
        termAdapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "Search";
    }

    /** The typed terms of the history, newest first; a click searches the term again. */
    public static final class TermAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public interface OnTermClick {
            void onTermClick(String term);
        }

        /**
         * The adapter's own list: setTerms copies the given entries into it, so later changes to
         * the caller's list do not reach the adapter.
         */
        private final List<String> terms = new ArrayList<>();
        private final OnTermClick listener;

        public TermAdapter(OnTermClick listener) {
            this.listener = listener;
        }

        public void setTerms(List<String> list) {
            terms.clear();
            terms.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return terms.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            TextView row = new TextView(context);
            // 12 dp converted to pixels, for example 36 px at density 3.0, with the fraction
            // dropped by the cast.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String term = terms.get(position);
            ((TextView) holder.itemView).setText(term);
            ((TextView) holder.itemView).setTextColor(ThemeManager.getCurrentTheme().getTextColor(holder.itemView.getContext()));
            // The term is captured at bind time, so a recycled row's click uses the term that row
            // now shows.
            holder.itemView.setOnClickListener(v -> listener.onTermClick(term));
        }
    }

    /** The result tabs' pages. */
    public static final class TabsAdapter extends FragmentStatePagerAdapter {
        private final List<TabOption> tabs;
        private final List<SearchTabFragment> fragments;

        public TabsAdapter(FragmentManager manager, List<TabOption> tabs, List<SearchTabFragment> fragments) {
            // Only the page on screen is resumed; the other pages, kept by the offscreen limit,
            // stay started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.tabs = tabs;
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances, so their positions must match the tabs list that the
            // titles come from.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getTitle();
        }
    }
}
