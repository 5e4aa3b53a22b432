/*
 * Builds the tab's screen in code: a filter button row above a frame that stacks the results list,
 * a centered progress bar and a message line. The view model is scoped to this fragment, so pages,
 * filters and flags outlive the view. Its books, loading, error and loaded flows are observed for
 * the view's lifetime. Each loading, error or loaded change recomputes the message and progress
 * from all three current values. adapterInitialized decides whether a new view starts a load or
 * only redisplays the list. Filter dialog results come back through filterResult.
 */
package ir.privazo.features.search.searchResult.ui.searchTabs;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.features.search.searchResult.ui.SearchFilterDialogFragment;
import ir.privazo.features.search.ui.SearchBookAdapter;
import ir.zennetro.mybook.core.MainActivity;
import unnamed.FilterValue;
import unnamed.SearchFilter;
import unnamed.SearchTabFilterListener;
import unnamed.TabOption;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;

/**
 * One tab of the search results: the books found for the term in this tab (TabOption's filter),
 * paged as the list scrolls, with a filter button that opens SearchFilterDialogFragment. The
 * first page loads when the tab is first shown (SearchTabPageListener) or created as the selected
 * tab. A book click opens its details and records it in the search's book history.
 */
@AndroidEntryPoint
public class SearchTabFragment extends Hilt_SearchTabFragment {
    /**
     * Argument keys; the values are kept in the fragment's arguments bundle, so they are read back
     * after the fragment is recreated.
     */
    public static final String ARG_TERM = "term";
    public static final String ARG_TAB = "tab";
    public static final String ARG_LOAD_AT_ONCE = "load_at_once";

    public SearchTabViewModel searchTabViewModel;
    public SearchBookAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progress;
    public TextView messageView;
    public TextView filterButton;
    /**
     * Set once a load has been asked for. It lives only in this fragment instance and is not
     * written to the saved state.
     */
    private boolean adapterInitialized;

    /**
     * TabOption goes in with putSerializable, so it must be Serializable.
     */
    public static SearchTabFragment newInstance(String term, TabOption tab, boolean loadAtOnce) {
        SearchTabFragment fragment = new SearchTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TERM, term);
        args.putSerializable(ARG_TAB, tab);
        args.putBoolean(ARG_LOAD_AT_ONCE, loadAtOnce);
        fragment.setArguments(args);
        return fragment;
    }

    public String getTerm() {
        Bundle args = getArguments();
        String term = args != null ? args.getString(ARG_TERM) : null;
        // A missing bundle or term gives "", so loadFirstPage always gets a non-null term.
        return term != null ? term : "";
    }

    public TabOption getTab() {
        Bundle args = getArguments();
        // Null when there are no arguments or no tab was stored.
        return args != null ? (TabOption) args.getSerializable(ARG_TAB) : null;
    }

    /** The tab's filter string ("" for the all-books tab). */
    public String getTabUrl() {
        TabOption tab = getTab();
        return tab != null && tab.getUrl() != null ? tab.getUrl() : "";
    }

    public boolean isAdapterInitialized() {
        return adapterInitialized;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) gives each tab fragment its own view model, which survives view
        // destruction while the fragment stays.
        searchTabViewModel = new ViewModelProvider(this).get(SearchTabViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        // density turns dp into pixels. For example, 12 dp at density 2.0 gives a padding of 24
        // px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(theme.getBackgroundColor(context));

        filterButton = new TextView(context);
        filterButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        filterButton.setTextColor(theme.getTextColor(context));
        int pad = (int) (12 * density);
        filterButton.setPadding(pad, pad, pad, pad);
        filterButton.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        filterButton.setOnClickListener(v -> openFilterDialog());
        root.addView(filterButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // false selects the list-row layout of SearchBookAdapter, not the small horizontal covers.
        adapter = new SearchBookAdapter(false, this::onBookClick);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                // The next page is asked for when the last five rows come into view.
                if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 5) {
                    // Also fires on an empty list, where the last visible position is -1 and -1 >=
                    // -5. It is harmless there, because loadNextPage returns while hasMore is
                    // false or a load is running. With 20 rows, last visible position 15 already
                    // asks (15 >= 15).
                    searchTabViewModel.loadNextPage();
                }
            }
        });
        frame.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        // The progress bar sits over the list in the same frame; updateMessage decides when it
        // shows.
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(theme.getTextColor(context));
        messageView.setOnClickListener(v -> {
            // A tap retries only after a failure; the empty-result message ignores taps.
            if (Boolean.TRUE.equals(searchTabViewModel.getError().getValue())) {
                loadSearchTabFirstPage();
            }
        });
        frame.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 lets the frame take all height left under the filter button.
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view's lifecycle owner, so each new view after onDestroyView
        // subscribes again and old views get no updates.
        FlowLiveDataConversions.asLiveData(searchTabViewModel.getBooks()).observe(getViewLifecycleOwner(), this::showBooks);
        FlowLiveDataConversions.asLiveData(searchTabViewModel.getLoadingFlow()).observe(getViewLifecycleOwner(), loading -> updateMessage());
        FlowLiveDataConversions.asLiveData(searchTabViewModel.getError()).observe(getViewLifecycleOwner(), failed -> updateMessage());
        FlowLiveDataConversions.asLiveData(searchTabViewModel.getLoaded()).observe(getViewLifecycleOwner(), loaded -> updateMessage());
        // The count comes from the view model, so a recreated view shows the same badge.
        updateFilterButton();
        Bundle args = getArguments();
        // Only the first view of a tab created with load_at_once starts loading. If neither branch
        // runs, the list stays empty until loadSearchTabFirstPage is called.
        if (!adapterInitialized && args != null && args.getBoolean(ARG_LOAD_AT_ONCE)) {
            loadSearchTabFirstPage();
        } else if (adapterInitialized) {
            // The adapter made in onCreateView starts empty, so it is filled at once from the view
            // model's current list.
            showBooks(searchTabViewModel.getBooks().getValue());
        }
    }

    /** Loads the first page of this tab for its term (again, after a failure). */
    public void loadSearchTabFirstPage() {
        // Set before loading, so a later view recreation redisplays instead of loading again.
        adapterInitialized = true;
        // loadFirstPage clears the list, the paging offset and the loaded flag, then requests the
        // page at offset 0.
        searchTabViewModel.loadFirstPage(getTerm(), getTabUrl());
    }

    private void showBooks(List<BookWrapper> books) {
        // Guards against book emissions arriving before onCreateView has made the adapter.
        if (adapter == null) {
            return;
        }
        // The view model emits the whole list built so far (earlier pages plus the new one), so
        // replacing every row is correct here.
        adapter.setBooks(books);
        updateMessage();
    }

    private void updateMessage() {
        // messageView is null until onCreateView, and the observers call this method.
        if (messageView == null) {
            return;
        }
        boolean loading = Boolean.TRUE.equals(searchTabViewModel.getLoadingFlow().getValue());
        boolean failed = Boolean.TRUE.equals(searchTabViewModel.getError().getValue());
        boolean loaded = Boolean.TRUE.equals(searchTabViewModel.getLoaded().getValue());
        // The spinner shows only while loading with no rows; while a later page loads under
        // existing rows, it stays hidden.
        progress.setVisibility(loading && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // An error with no rows takes priority over the empty text. For example, a failure on page
        // 2 with 20 rows shown keeps the rows and shows no message. The empty text needs loaded
        // true, loading false and 0 rows.
        if (failed && adapter.getItemCount() == 0) {
            messageView.setText(getString(ir.zennetro.mybook.R.string.search_tab_error));
            messageView.setVisibility(View.VISIBLE);
        } else if (loaded && !loading && adapter.getItemCount() == 0) {
            messageView.setText(getString(ir.zennetro.mybook.R.string.search_tab_empty));
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
    }

    private void updateFilterButton() {
        int count = searchTabViewModel.activeFiltersCount();
        String title = getString(ir.zennetro.mybook.R.string.search_tab_filters);
        // For example, two active filters give the title followed by " (2)"; zero shows the bare
        // title.
        filterButton.setText(count > 0 ? title + " (" + count + ")" : title);
    }

    private void openFilterDialog() {
        // A new map with the same entries, so edits in the dialog do not change the view model's
        // map. The values themselves are shared objects. This map is also handed to the listener
        // as the dialog's input.
        LinkedHashMap<SearchFilter, FilterValue> current = new LinkedHashMap<>(searchTabViewModel.getFilters());
        SearchFilterDialogFragment dialog = new SearchFilterDialogFragment();
        dialog.setBundleArguments(current);
        dialog.setListener(new SearchTabFilterListener(this, searchTabViewModel, current));
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        dialog.show(getChildFragmentManager(), "search_filters");
    }

    /** True when the dialog's output selects the same as what it opened with. */
    public boolean isSameFiltersDialogInputAndOutput(LinkedHashMap<SearchFilter, FilterValue> input, Map<SearchFilter, FilterValue> output) {
        // Only keys present in the output are checked; input keys missing from the output are
        // ignored. A key absent from the input gives before = null, which falls to Objects.equals
        // and returns false unless after is also null. For example, a switch going from unchecked
        // to checked returns false.
        for (Map.Entry<SearchFilter, FilterValue> entry : output.entrySet()) {
            FilterValue before = input.get(entry.getKey());
            FilterValue after = entry.getValue();
            if (before instanceof unnamed.SwitchFilterValue && after instanceof unnamed.SwitchFilterValue) {
                if (((unnamed.SwitchFilterValue) before).isChecked() != ((unnamed.SwitchFilterValue) after).isChecked()) {
                    return false;
                }
            } else if (before instanceof unnamed.ChipFilterValue && after instanceof unnamed.ChipFilterValue) {
                // Chips are compared only by selected item id, so two values with the same id but
                // other differing fields count as the same.
                if (!Objects.equals(((unnamed.ChipFilterValue) before).getSelectedItemId(), ((unnamed.ChipFilterValue) after).getSelectedItemId())) {
                    return false;
                }
            } else if (!Objects.equals(before, after)) {
                return false;
            }
        }
        return true;
    }

    /** The dialog's new filters: the tab loads again with them. */
    public void filterResult(Map<SearchFilter, FilterValue> filters) {
        // Marks the tab as loaded, so a recreated view redisplays the filtered list instead of
        // starting a load of its own.
        adapterInitialized = true;
        // applyFilters merges these over the current filters and restarts from the first page with
        // the same term and tab filter.
        searchTabViewModel.applyFilters(filters);
        updateFilterButton();
    }

    private void onBookClick(BookWrapper book, int position) {
        // Inside SearchFragment, the parent handles the click. Otherwise MainActivity opens the
        // details directly. With neither host, the click does nothing.
        if (getParentFragment() instanceof SearchFragment) {
            ((SearchFragment) getParentFragment()).onResultBookClick(book, position);
        } else if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).startBookDetailsFragment(book);
        }
    }
}
