/*
 * Builds the store's search screen: a category browser list and a hint list for typed queries,
 * switched by visibility, with a search box built in code and handed out as an action view.
 * onCreateView builds the box, restores an earlier query when the view is rebuilt, and wires the
 * listeners and adapters. back, resetState and closeSearch move between the two lists or up the
 * category tree. Which list is visible decides the title, the back handling and the reset.
 * Submitting a query opens the book list in MainActivity with a query filter.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.adapters.MyCategoriesListAdapter;
import ir.zennetro.mybook.adapters.SearchHintAdapter;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.taghchecore.data.netobject.FilterListWrapper;
import ir.zennetro.presentation.views.EditText;

import java.util.ArrayList;

import unnamed.ActionButtonPositions;
import unnamed.ActionViewItem;
import unnamed.BaseScreenFragment;
import unnamed.CategoriesListCallback;
import unnamed.CategoriesListListener;
import unnamed.ClearButtonClickListener;
import unnamed.FilterSet;
import unnamed.StoreSearchEditorActionListener;
import unnamed.SearchFocusChangeListener;
import unnamed.SearchListTouchListener;
import unnamed.SearchTextWatcher;
import unnamed.SubmitButtonClickListener;
import androidx.core.content.ContextCompat;

public class StoreSearchFragment extends BaseScreenFragment {
    /**
     * Created once, in the first onCreateView, and kept across view rebuilds, so the position in
     * the category tree survives; its root state decides the title, the back button and whether
     * the search box is offered.
     */
    public MyCategoriesListAdapter categoriesAdapter;
    public EditText searchInput;

    @InjectView(R.id.listSearch)
    @Optional
    public ListView listSearch = null;

    @InjectView(R.id.listCategories)
    @Optional
    public ListView listCategories = null;
    /**
     * Rebuilt in every onCreateView to hold the one new search container; getActionViews hands it
     * out only at the category root.
     */
    public ArrayList<ActionViewItem> actionViews = null;
    public FrameLayout searchContainer = null;
    public ImageView submitButton = null;
    public ImageView clearButton = null;
    /**
     * True until the first onCreateView creates both adapters; later builds reuse them and restore
     * searchQuery instead.
     */
    public boolean initialLoad = true;
    /**
     * Read only when the view is rebuilt; a non-empty value is put back into the search box.
     */
    public String searchQuery = null;
    public SearchHintAdapter searchHintAdapter = null;
    public TextView.OnEditorActionListener editorActionListener = new StoreSearchEditorActionListener(this);

    /**
     * Adds the query to a new FilterListWrapper and opens the book list with its filters and 0;
     * the cast requires the host activity to be a MainActivity.
     */
    public void onQuerySubmit(String query) {
        FilterListWrapper wrapper = new FilterListWrapper();
        wrapper.addOrUpdateQueryFilter(query);
        ((MainActivity) getActivity()).startBookListFragment(new FilterSet(wrapper.list), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int submitVisibility;
        View search = inflater.inflate(R.layout.fragment_store_search, container, false);
        // Injection must come before the list fields are used below; both lists must exist in this
        // layout, since they are dereferenced without a null check.
        ButterKnife.inject(this, search);
        this.actionViews = new ArrayList<>();
        ArrayList<ActionViewItem> arrayList = this.actionViews;
        int i = ActionButtonPositions.ACTION_BUTTON_MIDDLE;
        // The container is never added to the returned view; it reaches the screen only through
        // actionViews. It gets the same margin on all four sides.
        this.searchContainer = new FrameLayout(this.activity);
        FrameLayout.LayoutParams linearLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        linearLayoutParams.setMargins((int) getResources().getDimension(R.dimen.store_search_box_margin), (int) getResources().getDimension(R.dimen.store_search_box_margin), (int) getResources().getDimension(R.dimen.store_search_box_margin), (int) getResources().getDimension(R.dimen.store_search_box_margin));
        linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        this.searchContainer.setLayoutParams(linearLayoutParams);
        this.searchContainer.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.store_search_panel));
        this.searchContainer.setFocusableInTouchMode(true);
        this.searchContainer.setFocusable(true);
        // Right-aligned icon, hidden at first; this method shows it only when a query is restored.
        this.submitButton = new ImageView(this.activity);
        FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.store_search_icon_size), (int) getResources().getDimension(R.dimen.store_search_icon_size));
        iconLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        this.submitButton.setLayoutParams(iconLayoutParams);
        this.submitButton.setBackground(ContextCompat.getDrawable(this.activity, android.R.color.transparent));
        this.submitButton.setScaleType(ImageView.ScaleType.FIT_XY);
        this.submitButton.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_search));
        this.submitButton.setVisibility(View.GONE);
        this.submitButton.setOnClickListener(new SubmitButtonClickListener(this));
        this.searchInput = new EditText(this.activity);
        FrameLayout.LayoutParams editTextLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.searchInput.setLayoutParams(editTextLayoutParams);
        this.searchInput.setBackground(ContextCompat.getDrawable(this.activity, android.R.color.transparent));
        // The horizontal padding equals the icon size, so the text never runs under the submit
        // icon on the right or the clear icon on the left.
        this.searchInput.setPadding((int) getResources().getDimension(R.dimen.store_search_icon_size), 0, (int) getResources().getDimension(R.dimen.store_search_icon_size), 0);
        this.searchInput.setGravity(Gravity.CENTER);
        this.searchInput.setHint(R.string.search_hint);
        this.searchInput.setImeOptions(3);
        this.searchInput.setInputType(1);
        this.searchInput.setMaxLines(1);
        this.searchInput.setHintTextColor(ContextCompat.getColor(this.activity, R.color.store_search_hint));
        this.searchInput.setTextColor(ContextCompat.getColor(this.activity, R.color.store_search_text));
        // getDimension() already returns pixels.
        this.searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.store_search_text_size));
        // Left-aligned clear icon, hidden at first like the submit icon.
        this.clearButton = new ImageView(this.activity);
        FrameLayout.LayoutParams clearLayoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.store_search_icon_size), (int) getResources().getDimension(R.dimen.store_search_icon_size));
        clearLayoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        this.clearButton.setLayoutParams(clearLayoutParams);
        this.clearButton.setBackground(ContextCompat.getDrawable(this.activity, android.R.color.transparent));
        this.clearButton.setScaleType(ImageView.ScaleType.FIT_XY);
        this.clearButton.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_clear_black_24));
        this.clearButton.setVisibility(View.GONE);
        this.clearButton.setOnClickListener(new ClearButtonClickListener(this));
        // The input is added first, so the two icons are drawn over it and receive touches in
        // their corners; the padding set above keeps the text out of those corners.
        this.searchContainer.addView(this.searchInput);
        this.searchContainer.addView(this.submitButton);
        this.searchContainer.addView(this.clearButton);
        arrayList.add(new ActionViewItem(0, i, this.searchContainer));
        // Every new view starts on the category list, even if the search list was showing when the
        // old view went away.
        this.listSearch.setVisibility(View.GONE);
        this.listCategories.setVisibility(View.VISIBLE);
        this.listCategories.setDividerHeight(0);
        this.searchInput.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        // On the first build both adapters are created, the hint adapter with null data; on later
        // builds the existing adapters are reused and only a non-empty saved query is restored.
        if (this.initialLoad) {
            this.initialLoad = false;
            this.searchHintAdapter = new SearchHintAdapter(this.activity, null);
            this.categoriesAdapter = new MyCategoriesListAdapter(this.activity, this.listCategories, new CategoriesListListener(this), new CategoriesListCallback(this));
        } else if (this.searchQuery != null && this.searchQuery.length() > 0) {
            // Restore the query typed before the view was recreated
            this.searchInput.setText(this.searchQuery);
            this.searchInput.requestFocus();
            // This branch requires a non-empty query, so both icons end up visible here.
            this.clearButton.setVisibility(this.searchQuery.length() == 0 ? View.GONE : View.VISIBLE);
            ImageView imageView = this.submitButton;
            if (this.searchQuery.length() == 0) {
                submitVisibility = 8;
            } else {
                submitVisibility = 0;
            }
            imageView.setVisibility(submitVisibility);
        }
        // The keyboard is requested on every build, not only when a query is restored.
        this.activity.getWindow().setSoftInputMode(3);
        ((InputMethodManager) this.activity.getSystemService("input_method")).showSoftInput(this.searchInput, 0);
        this.searchInput.setOnEditorActionListener(this.editorActionListener);
        // Attaching again on each build points the kept adapters at the newly inflated lists;
        // setListView replaces the list the category adapter was built with, which belonged to the
        // first view.
        this.listCategories.setAdapter(this.categoriesAdapter);
        this.categoriesAdapter.setListView(this.listCategories);
        this.listSearch.setAdapter(this.searchHintAdapter);
        // These listeners are added after any restored text is set, so the text watcher does not
        // fire for the restored query.
        this.listSearch.setOnTouchListener(new SearchListTouchListener(this));
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        return search;
    }

    /**
     * A visible category list steps up one level, or returns false at the root so the press is
     * left to the caller; a visible search list is closed; with neither visible, false is returned
     * and nothing changes.
     */
    @Override
    public boolean back() {
        if (this.listCategories.getVisibility() == View.VISIBLE) {
            if (this.categoriesAdapter.isInRootOfTree()) {
                return false;
            }
            this.categoriesAdapter.back();
            return true;
        } else if (this.listSearch.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            closeSearch();
            return true;
        }
    }

    @Override
    public ArrayList<ActionViewItem> getActionViews() {
        // The search box is offered only at the root of the category tree; inside a category, null
        // is returned.
        if (this.categoriesAdapter.isInRootOfTree()) {
            return this.actionViews;
        }
        return null;
    }

    @Override
    public int getFragmentID() {
        return 0;
    }

    @Override
    public CharSequence getFragmentTitle() {
        // With categories visible, the title is the first-page string at the root and otherwise
        // the current category's title, so two levels down it is that category's title; in all
        // other cases it is the search title.
        return this.listCategories.getVisibility() == View.VISIBLE ? this.categoriesAdapter.isInRootOfTree() ? getString(R.string.first_page_categories) : this.categoriesAdapter.getCurrentRootCategory().title : getString(R.string.store_search_title);
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getActionBarState() {
        return 2;
    }

    @Override
    public boolean showBackButton() {
        // Depends only on the category tree, so the back button shows below the root even while
        // the search list is visible.
        return !this.categoriesAdapter.isInRootOfTree();
    }

    @Override
    public void resetState(boolean fragAreFromSameTab) {
        // Only the visible list is reset: categories go back to the root with the flag passed
        // through, and an open search is closed; with neither list visible nothing changes.
        if (this.listCategories.getVisibility() == View.VISIBLE) {
            this.categoriesAdapter.backToRoot(fragAreFromSameTab);
        } else if (this.listSearch.getVisibility() == View.VISIBLE) {
            closeSearch();
        }
    }

    /**
     * Empties the box, hides the keyboard using the box's window token, swaps back to the
     * categories and drops focus; the text watcher added in onCreateView also sees the emptied
     * text.
     */
    public void closeSearch() {
        this.searchInput.setText("");
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
        EditText editText = this.searchInput;
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        this.listSearch.setVisibility(View.GONE);
        this.listCategories.setVisibility(View.VISIBLE);
        this.searchInput.clearFocus();
    }
}
