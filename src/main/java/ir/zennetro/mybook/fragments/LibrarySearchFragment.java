/*
 * A search screen with its own action bar, made of an input field, a back icon and a search icon.
 * The starting query comes from the fragment arguments under COLLECTION_QUERY: setBundleArguments
 * writes it and deserializeBundle reads it back in onCreate. Typing reaches a SearchQueryWatcher.
 * onSearchQueryChanged stores the new query and resets the list. Results come from a
 * LibrarySearchProvider built with this fragment, which exposes the query through getSearchQuery.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.EditText;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import javax.inject.Inject;

import unnamed.AppUtils;
import unnamed.EmptyView;
import unnamed.EmptyViewImpl;
import unnamed.IconSpanner;
import unnamed.DataProvider;
import unnamed.SearchQueryWatcher;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class LibrarySearchFragment extends Hilt_LibrarySearchFragment {
    private static final String COLLECTION_QUERY = "COLLECTION_QUERY";
    private String searchQuery;
    private EditText searchEditText;
    private ImageView searchBack;
    private ImageView searchImg;
    private View customActionBar;

    @Inject
    PrivazoAppRepository repository;

    /**
     * When there is text, a press clears the field. With a null or empty query, the press goes
     * back through the activity instead.
     */
    private void onBackClicked(View view) {
        if (AppUtils.isNullOrEmpty(searchQuery))
            activity.onBackPressed();
        else searchEditText.setText("");
    }

    private void hideKeyboard() {
        IconSpanner.hideKeyboard(searchEditText);
    }

    @Override
    public View getHeaderView() {
        return null;
    }

    @Override
    public View getActionbarFullView() {
        // The action bar is inflated anew on each call. Its views are kept in fields so that
        // syncTheme can recolor them later.
        customActionBar = activity.getLayoutInflater().inflate(2131558735, null, false);
        searchEditText = customActionBar.findViewById(2131363340);
        searchBack = customActionBar.findViewById(2131363339);
        searchImg = customActionBar.findViewById(2131363341);
        searchBack.setOnClickListener(v -> onBackClicked(v));
        if (!AppUtils.isNullOrEmpty(searchQuery)) {
            searchEditText.setText(searchQuery);
            // Puts the cursor after the restored text; for example, "abc" gives index 3.
            searchEditText.setSelection(searchQuery.length());
        }
        // Posted so the keyboard is hidden after the current work on the UI thread, not at once.
        searchEditText.post(() -> hideKeyboard());
        // The watcher is added after the restore above, so setting the saved query does not notify
        // it.
        searchEditText.addTextChangedListener(new SearchQueryWatcher(this, 0));
        syncTheme(ThemeManager.getCurrentTheme());
        return customActionBar;
    }

    /**
     * A new query from the search field: the results load again from the first page.
     */
    public void onSearchQueryChanged(String query) {
        searchQuery = query;
        resetList();
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    @Override
    public int getFragmentID() {
        return 10048;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return "";
    }

    @Override
    public DataProvider getProvider() {
        // A new provider is built on each call; nothing here keeps it.
        return new LibrarySearchProvider(this);
    }

    @Override
    public EmptyView createEmptyView() {
        return new EmptyViewImpl(4);
    }

    @Override
    public void deserializeBundle() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments searchQuery stays null, which onBackClicked and
            // getActionbarFullView treat like an empty query.
            searchQuery = (String) bundle.getSerializable(COLLECTION_QUERY);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
    }

    /**
     * The query must be stored before onCreate runs, since deserializeBundle reads it only there.
     */
    public void setBundleArguments(@NonNull String query) {
        Bundle args = new Bundle();
        args.putSerializable(COLLECTION_QUERY, query);
        setArguments(args);
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeColors) {
        super.syncTheme(themeColors);
        // These views are null until getActionbarFullView runs, so before that only the base
        // theming applies.
        if (customActionBar != null) {
            customActionBar.setBackgroundColor(themeColors.getActionbarBackgroundColor(activity));
            searchEditText.setTextColor(themeColors.getTextColor(activity));
            searchEditText.setHintTextColor(themeColors.getHintColor(activity));
            searchBack.setColorFilter(themeColors.getTextColor(activity));
            searchImg.setColorFilter(themeColors.getTextColor(activity));
        }
    }

}
