/*
 * Shows a list of comments in one of three modes, picked from the arguments each time. A
 * serialized book wrapper selects book mode, which adds a rating header and uses provider index 2.
 * Otherwise an account id of -1 selects index 0 and any other id selects index 1. The mode decides
 * the provider, header, fragment ID, analytic name and item view type, so the checks must stay in
 * the same order. Loading is gated by a visibility flag and a data-requested flag. Providers and
 * item callbacks reach the private state through the static accessors.
 */
package ir.zennetro.mybook.fragments;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import carbon.widget.RelativeLayout;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppHelper;
import unnamed.AppUtils3;
import unnamed.Callback4;
import unnamed.CommentsProvider;
import unnamed.CommentViewHolder;
import unnamed.DataProvider;
import unnamed.DispatchRunnable3;
import unnamed.FeatureFlags;
import unnamed.ListViewType;
import unnamed.NumberFormatter;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public class CommentsListFragment extends Hilt_CommentsListFragment<Callback4> {

    /**
     * Keys shared by the two prepareInputBundle overloads and deserializeBundle; changing one side
     * alone leaves the fields at their defaults.
     */
    private static final String ACCOUNT_ID = "ACCOUNT_ID";
    private static final String BOOK_WRAPPER_KEY = "BOOK_WRAPPER_KEY";
    private static final String TITLE = "TITLE";
    private int accountId;
    private BookWrapper _bookWrapper;
    private LayoutInflater inflater;
    /**
     * Set from setUserVisibleHint, and forced true in book mode by getProvider; resetState does
     * nothing while this is false.
     */
    private boolean mIsVisible = false;
    /**
     * Set through markDataRequested and cleared when offline; while false, becoming visible or a
     * configuration change while online restarts the list.
     */
    private boolean mIsDataRequested = false;
    @Inject
    public PrivazoAppRepository repository;
    /**
     * Header views stay null until getCommentsHeader builds them, which happens only in book mode;
     * syncTheme uses headerRoot being non-null as its sign that they exist.
     */
    View headerRoot;
    TextView txtCommentRate;
    TextView txtTotalRateString;
    RatingBar ratingBarComment;
    private LinearLayout header;
    private String title;

    // Accessors used by the providers and item callbacks of this list
    public static void onItemRemoved(CommentsListFragment fragment, Callback4 item) {
        fragment.removeItem(item);
    }

    public static BookWrapper getBookWrapper(CommentsListFragment fragment) {
        return fragment._bookWrapper;
    }

    public static int getAccountId(CommentsListFragment fragment) {
        return fragment.accountId;
    }

    public static boolean isPageVisible(CommentsListFragment fragment) {
        return fragment.mIsVisible;
    }

    /**
     * Called from outside, so that later visibility or configuration changes do not trigger
     * another resetList.
     */
    public static void markDataRequested(CommentsListFragment fragment) {
        fragment.mIsDataRequested = true;
    }

    public static void showRefreshView(CommentsListFragment fragment, String errorMessage) {
        fragment.addRefreshViewTooCenter(errorMessage);
    }

    private void addRefreshViewTooCenter(String errorMessage) {
        addNoNetView();
    }

    /**
     * Missing arguments make getArguments return null, and the exception is caught and printed, so
     * every field keeps its Java default (accountId 0, wrapper and title null).
     */
    private void deserializeBundle() {
        try {
            Bundle bun = getArguments();
            // The book bundle carries no account id, so book mode reads -1 here; the wrapper
            // checks come first everywhere, so book mode still wins.
            accountId = bun.getInt(ACCOUNT_ID, -1);
            _bookWrapper = (BookWrapper) bun.getSerializable(BOOK_WRAPPER_KEY);
            title = bun.getString(TITLE, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ViewGroup getCommentsHeader() {
        // The header is built once and reused on later calls, so the rating and vote texts reflect
        // the wrapper as it was at first build.
        if (header != null)
            return header;

        header = (LinearLayout) inflater.inflate(R.layout.header_comment_list_layout, null);
        headerRoot = header.findViewById(R.id.root_header_comment_list);
        txtCommentRate = (TextView) header.findViewById(R.id.txt_total_comment_rate);
        // The rating is rounded to one decimal with the default locale before digit formatting, so
        // a rating of 3.67 shows as "3.7".
        txtCommentRate.setText(NumberFormatter.formatDigits(String.format("%.1f", _bookWrapper.getRating())));

        txtTotalRateString = (TextView) header.findViewById(R.id.txt_total_rate_string);
        // The vote count shown is the element at index 5 of the rate counts array, so that array
        // must have at least six entries.
        txtTotalRateString.setText(NumberFormatter.formatDigits("(" + mActivity.getResources().getString(R.string.common_rates) + " " + _bookWrapper.getRatesCounts()[5] + " " + mActivity.getResources().getString(R.string.common_vote)) + ")");

        ratingBarComment = (RatingBar) header.findViewById(R.id.ratingbar_comment);
        ratingBarComment.setRating(_bookWrapper.getRating());
        ratingBarComment.setIsIndicator(true);

        LinearLayout recomendationBox = (LinearLayout) header.findViewById(R.id.recomendation_box);
        // The recommendation box is shown only when the recommendation text is non-empty; it is
        // hidden otherwise.
        if (!AppHelper.isNullOrEmpty(_bookWrapper.getRecommendation())) {
            recomendationBox.setVisibility(View.VISIBLE);
            TextView txtRecomendation = (TextView) header.findViewById(R.id.txt_recomendation);
            txtRecomendation.setText(_bookWrapper.getRecommendation() + " " + getResources().getString(R.string.common_recommend_to));
        } else {
            recomendationBox.setVisibility(View.GONE);

        }
        LinearLayout btnAddComment = (LinearLayout) header.findViewById(R.id.btn_write_comment);
        LinearLayout btnShowMyComment = (LinearLayout) header.findViewById(R.id.btn_show_my_comment);

        // Both header buttons are hidden unconditionally in this list.
        btnAddComment.setVisibility(View.GONE);
        btnShowMyComment.setVisibility(View.GONE);

        return header;
    }

    /**
     * Removes the item from the adapter data and refreshes the list at once; callers reach this
     * through the static onItemRemoved.
     */
    private void removeItem(Callback4 mDeletedComment) {
        remove(mDeletedComment);
        notifyDataSetChanged();
    }

    /**
     * Builds the account-mode arguments; no wrapper is stored, so the fragment never enters book
     * mode from this bundle.
     */
    public static Bundle prepareInputBundle(int accountId, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(ACCOUNT_ID, accountId);
        bundle.putString(TITLE, title);
        return bundle;
    }

    public void addNoCommentTooCenter() {

        ir.zennetro.presentation.views.TextView txtNoCommentText = new ir.zennetro.presentation.views.TextView(mActivity);
        txtNoCommentText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        txtNoCommentText.setText(getResources().getString(R.string.common_no_comment));
        txtNoCommentText.setGravity(Gravity.CENTER);
        txtNoCommentText.setTextColor(ContextCompat.getColor(mActivity, R.color.grey));

        float txtSize = getResources().getDimension(R.dimen.common_font_top_size);
        txtNoCommentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);

        addCenterView(txtNoCommentText);
    }

    @Override
    public CharSequence getAnalyticPageName() {
        // Same mode order as getProvider and getFragmentID: wrapper first, then the -1 account id,
        // then any other account.
        if (_bookWrapper != null)
            return getResources()
                    .getString(R.string.analytic_page_comment_list_book);
        if (accountId == -1)
            return getResources()
                    .getString(R.string.analytic_page_comment_list_mine);

        return getResources()
                .getString(R.string.analytic_page_commented_blog);
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> types = new ArrayList<>();
        types.add(new ListViewType(mActivity, 0,
                1, 0, false));
        return types;
    }

    @Override
    public int getDefaultViewTypeId() {
        return 0;
    }

    @Override
    public int getFragmentID() {
        // The title lookup here has no effect on the returned ID.
        if (_bookWrapper != null) {
            getFragmentTitle();
            return 1047;
        }

        if (accountId == -1)
            return 1039;

        return 1040;
    }

    @Override
    public CharSequence getFragmentTitle() {
        // Falls back to the title argument when there is no wrapper; deserializeBundle defaults
        // that argument to an empty string.
        return _bookWrapper != null ? _bookWrapper.getTitle()
                : title != null ? title : null;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public View getHeaderView() {
		// Outside book mode the header is only an 8 dp empty spacer, so no rating views exist and
		// syncTheme skips them.
		if (_bookWrapper == null) {
			View view = new View(mActivity);
			view.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AppUtils3.dpToPx(8.0F, mActivity)));
			return view;
		}
        return getCommentsHeader();
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public DataProvider getProvider() {
        // All three providers are built on every call, but only the one for the current mode is
        // returned.
        CommentsProvider myCommentsLoader = new CommentsProvider(this, 0);
        CommentsProvider otherCommentsLoader = new CommentsProvider(this, 1);
        CommentsProvider bookCommentsLoader = new CommentsProvider(this, 2);

        if (_bookWrapper != null) {
            // Book mode marks itself visible so that resetState is not blocked before any
            // visibility hint arrives.
            mIsVisible = true;
            return bookCommentsLoader;
        }

        if (accountId == -1)
            return myCommentsLoader;

        return otherCommentsLoader;
    }

    @Override
    public boolean isRunInBackground() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Online with no request yet restarts loading; offline clears the flag so the next online
        // trigger reloads, and shows the no-network view.
        if (FeatureFlags.isOnline() && !mIsDataRequested)
            resetList();
        else if (!FeatureFlags.isOnline()) {
            mIsDataRequested = false;
            addNoNetView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments and the inflater are set before the base onCreate runs; getCommentsHeader
        // depends on both.
        deserializeBundle();
        inflater = LayoutInflater.from(mActivity);
        super.onCreate(savedInstanceState);
        disableListAnimation();

    }

    @Override
    public void resetState(boolean clearAdapter) {

        // Hidden pages skip the base reset, so off-screen pages do not load until they become
        // visible.
        if (!mIsVisible)
            return;

        super.resetState(clearAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // Loads only on the first time the page becomes visible after no request has been
        // recorded.
        if (isVisibleToUser && !mIsDataRequested)
            resetList();
    }

    @Override
    public void syncTheme(ThemeResourceProvider rp) {
        // Nothing is themed outside book mode because the header views were never created.
        if (headerRoot != null){
            // Theme 2 tints the rating stars; the others clear the tint
            if (rp.id() == 2) {
                Drawable wrapDrawable = DrawableCompat.wrap((ratingBarComment).getProgressDrawable());
                DrawableCompat.setTint(wrapDrawable, rp.getRatingTintColor(mActivity));
            } else {
                Drawable wrapDrawable = DrawableCompat.wrap((ratingBarComment).getProgressDrawable());
                DrawableCompat.setTintList(wrapDrawable, null);
            }

            txtCommentRate.setTextColor(rp.getMutedTextColor(mActivity));
            txtTotalRateString.setTextColor(rp.getMutedTextColor(mActivity));
            headerRoot.setBackground(rp.getHeaderBackground(mActivity));

        }

    }

    @Override
    public View getItemView(Callback4 t, View previousView, int position, int viewType, ViewGroup parent) {
        // The holder gets view type 0 in book mode and 5 in the other modes.
        int defaultViewType = _bookWrapper != null ? 0 : 5;
        CommentViewHolder commentViewHolder;
        View rootView;
        // A new row inflates the item layout and stores its holder in the view tag; recycled rows
        // get their holder back from that tag.
        if (previousView == null) {
            RelativeLayout commentItemView = (RelativeLayout) inflater.inflate(R.layout.comments_item_view, null, false);
            commentViewHolder = new CommentViewHolder(repository, commentItemView, defaultViewType);
            rootView = commentViewHolder.rootView;
            rootView.setTag(commentViewHolder);
            rootView.setClickable(true);
        } else {
            // Relies on every recycled row having been built by this method, since the tag is cast
            // to the holder without a check.
            commentViewHolder = (CommentViewHolder) previousView.getTag();
            rootView = previousView;
        }
        commentViewHolder.bind(t, new DispatchRunnable3(10, this, t));
        return rootView;
    }

    /**
     * Builds the book-mode arguments; only the wrapper is stored, so the account id reads back as
     * -1 and the title as empty.
     */
    public static Bundle prepareInputBundle(BookWrapper bookWrapper) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BOOK_WRAPPER_KEY, bookWrapper);
        return bundle;
    }

}
