/*
 * Shows a paged, swipe-refreshable list of quote cards whose source depends on a type read from
 * the arguments: quotes of a book, quotes of a user, liked quotes, or TYPE_KETAB_GARDI, which adds
 * a filter header. prepareInputBundle builds the arguments that deserializeBundle reads in
 * onCreate. QuoteListPageLoader, returned by getProvider, reads the type, ids and filter through
 * the static accessors. The list is reset when the fragment first becomes visible, or after a
 * configuration change while online, as long as mIsDataRequested is still false; markDataRequested
 * sets it. Choosing a filter stores its id and resets the list.
 */
package ir.zennetro.mybook.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BookCardView;
import unnamed.DataProvider;
import unnamed.FeatureFlags;
import unnamed.GenreSelectedListener;
import unnamed.ListViewType;
import unnamed.QuoteFiltersView;
import unnamed.QuoteItem;
import unnamed.SubscribeRunnable;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;
import unnamed.UiActionRunnable;

@AndroidEntryPoint
public class QuoteListFragment extends Hilt_QuoteListFragment<QuoteItem> {
    /**
     * Argument keys shared by prepareInputBundle and deserializeBundle.
     */
    private static final String TYPE = "TYPE";
    private static final String ACCOUNT_ID = "ACCOUNT_ID";
    private static final String BOOK_ID = "BOOK_ID";
    private static final String TITLE = "TITLE";
    /**
     * The type decides the analytics name, the card type built in getItemView, and whether the
     * filter header exists.
     */
    public static final int TYPE_QUOTES_OF_BOOK = 0;
    public static final int TYPE_QUOTES_OF_USER = 1;
    public static final int TYPE_LIKED_QUOTES = 2;
    public static final int TYPE_KETAB_GARDI = 3;
    private int mType;
    private int mAccountId;
    private int mBookId;
    private String mTitle;
    /**
     * Replaced by the id chosen in the filter header, and read back by the loader.
     */
    private String mLastFilterId = "";
    /**
     * Follows setUserVisibleHint; resetState is ignored while it is false.
     */
    private boolean mIsVisible = false;
    private boolean mIsDataRequested = false;
    private QuoteFiltersView filtersView;
    private TextView noQuotes;
    private LayoutInflater mInflater;

    @Inject
    PrivazoAppRepository repository;

    @Override
    public int getDefaultViewTypeId() {
        return -1;
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Any other type, including TYPE_KETAB_GARDI or a missing type (-1), gets the generic
        // quotes name.
        if (mType == TYPE_QUOTES_OF_BOOK)
            return getResources().getString(R.string.quote_of_book);
        else if (mType == TYPE_LIKED_QUOTES)
            return getResources().getString(R.string.liked_quotes);
        else if (mType == TYPE_QUOTES_OF_USER)
            return getResources().getString(R.string.quotes_of_user);
        else
            return getResources().getString(R.string.quotes);
    }

    @Override
    public CharSequence getFragmentTitle() {
        return mTitle;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentID() {
        return 1036;
    }

    @Override
    public View getHeaderView() {
        if (mType == TYPE_KETAB_GARDI) {
            // The filters view is created on the first call and reused afterwards, so its
            // selection survives repeated header requests.
            if (filtersView == null) {
                filtersView = new QuoteFiltersView(mActivity);
                filtersView.filterSelector.onFilterSelected = new GenreSelectedListener(this, 10);
            }

            return filtersView.rootView;
        } else
            return null;
    }

    @Override
    public DataProvider getProvider() {
        // A new loader is created on each call.
        return new QuoteListPageLoader(this);
    }

    /**
     * Every argument is written, so deserializeBundle never falls back to its defaults for a
     * bundle built here.
     */
    public static Bundle prepareInputBundle(int type, int accountId, int bookId, String title) {
        Bundle inputBundle = new Bundle();
        inputBundle.putInt(TYPE, type);
        inputBundle.putInt(ACCOUNT_ID, accountId);
        inputBundle.putInt(BOOK_ID, bookId);
        inputBundle.putString(TITLE, title);
        return inputBundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate; they must be set, since deserializeBundle
        // does not check for null.
        deserializeBundle();
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(mActivity);
        disableListAnimation();
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> list = new ArrayList<>();
        // Only one view type is registered, built with half the page's horizontal padding.
        list.add(new ListViewType(mActivity,
                0,
                1,
                mActivity.getResources().getDimensionPixelSize(R.dimen.page_content_horizontal_padding) / 2,
                false
        ));

        return list;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // When online and nothing has been requested yet, the list is reset. When offline, the
        // flag is cleared so that a later visibility change or configuration change can reload,
        // and the no-network view is shown.
        if (FeatureFlags.isNetworkConnected() && !mIsDataRequested) {
            resetList();
        } else if (!FeatureFlags.isNetworkConnected()) {
            mIsDataRequested = false;
            addNoNetView();
        }
    }

    @Override
    public void resetState(boolean isSwipe) {
        if (mIsVisible)
            super.resetState(isSwipe);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // The first time the fragment becomes visible with nothing requested, the list is loaded.
        if (isVisibleToUser && !mIsDataRequested) {
            resetList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
        // noQuotes exists only after addNoQuoteTooCenter has run.
        if (noQuotes != null) {
            noQuotes.setTextColor(themeResourceProvider.getSecondaryTextColor(mActivity));
            noQuotes.setBackgroundColor(themeResourceProvider.getBackgroundColor(mActivity));
        }
    }

    @Override
    public View getItemView(QuoteItem quoteWrapper, View convertView, int position, int viewType, ViewGroup parent) {
        BookCardView holder;

        // A new row inflates a card whose type follows mType: book 1, user 2, liked or
        // TYPE_KETAB_GARDI 3, and 0 otherwise. The holder is stored as the view's tag for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_quote, parent, false);
            int cardType = 0;
            if (mType == TYPE_QUOTES_OF_BOOK)
                cardType = 1;
            else if (mType == TYPE_QUOTES_OF_USER)
                cardType = 2;
            else if (mType == TYPE_LIKED_QUOTES || mType == TYPE_KETAB_GARDI)
                cardType = 3;
            holder = new BookCardView(mActivity, repository, convertView, cardType, mType);
            convertView.setTag(holder);
        } else
            holder = (BookCardView) convertView.getTag();

        // Binding runs for both new and recycled rows, so a reused card always shows the current
        // item.
        holder.bind(quoteWrapper, new SubscribeRunnable(15, this, quoteWrapper), new UiActionRunnable(this, 12));
        return convertView;
    }

    private void onFilterIdChanged(String genreId) {
        // The id is stored before the reset so the loader reads the new filter.
        mLastFilterId = genreId;
        resetList();
    }

    private void deserializeBundle() {
        Bundle bundle = getArguments();
        // Missing keys fall back to -1 for the type and account, 0 for the book and "" for the
        // title.
        mType = bundle.getInt(TYPE, -1);
        mAccountId = bundle.getInt(ACCOUNT_ID, -1);
        mBookId = bundle.getInt(BOOK_ID, 0);
        mTitle = bundle.getString(TITLE, "");
    }

    /**
     * The message is ignored; the no-network view is always shown.
     */
    private void addRefreshViewTooCenter(String message) {
        addNoNetView();
    }

    public void addNoQuoteTooCenter() {
        int padding = (int) getResources().getDimension(R.dimen.page_content_vertical_padding_margin);
        noQuotes = new TextView(mActivity);
        noQuotes.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        noQuotes.setBackgroundColor(ThemeManager.getCurrentTheme().getBackgroundColor(mActivity));
        noQuotes.setPadding(padding, padding, padding, padding);
        noQuotes.setGravity(Gravity.CENTER);
        // The "your own quotes" text is shown only when the list's account is the current user's
        // and the user is logged in.
        if (mAccountId == repository.commonServiceProxy.getCurrentUser().id && FeatureFlags.isLoggedIn()) {
            noQuotes.setText(getResources().getString(R.string.no_quote_yourself));
        } else {
            noQuotes.setText(getResources().getString(R.string.no_quote_other));
        }
        noQuotes.setTextColor(ThemeManager.getCurrentTheme().getSecondaryTextColor(mActivity));
        noQuotes.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(R.dimen.default_text_size));
        addCenterView(noQuotes);
    }

    // Access for QuoteListPageLoader, which pages this list.
    static boolean isFragmentVisible(QuoteListFragment f) {
        return f.mIsVisible;
    }

    static void markDataRequested(QuoteListFragment f) {
        f.mIsDataRequested = true;
    }

    static int getType(QuoteListFragment f) {
        return f.mType;
    }

    static int getBookId(QuoteListFragment f) {
        return f.mBookId;
    }

    static int getAccountId(QuoteListFragment f) {
        return f.mAccountId;
    }

    static String getLastFilterId(QuoteListFragment f) {
        return f.mLastFilterId;
    }

    /**
     * Changes the filter without resetting the list.
     */
    static void setLastFilterId(QuoteListFragment f, String filterId) {
        f.mLastFilterId = filterId;
    }

    static QuoteFiltersView getFiltersView(QuoteListFragment f) {
        return f.filtersView;
    }

    /**
     * The message is not shown; see addRefreshViewTooCenter.
     */
    static void showNoNetViewCentered(QuoteListFragment f, String message) {
        f.addRefreshViewTooCenter(message);
    }

    /** A filter chosen in the filters header (QuoteFiltersView) reloads the list with it. */
    public static void onFilterSelected(QuoteListFragment f, String filterId) {
        f.onFilterIdChanged(filterId);
    }
}
