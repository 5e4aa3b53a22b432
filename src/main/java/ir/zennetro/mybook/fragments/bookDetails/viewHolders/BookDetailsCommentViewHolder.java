/*
 * Row holder for the comments strip in the book details list. The constructor injects its views
 * and wires a horizontal, reversed recycler view to a CommentsAdapter that shares the caller's
 * CommentItemListener. It also adds a scroll listener that holds this holder, and tints the title,
 * the more-comments link and the divider from the current theme. bind later swaps the adapter's
 * data and updates the more-comments link, and subclasses supply onPositionChanged.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;

import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookDetailsClickListener;
import unnamed.BaseViewHolder;
import unnamed.CommentItemDecoration;
import unnamed.CommentItemListener;
import unnamed.CommentScrollListener;
import unnamed.CommentType;
import unnamed.CommentsAdapter;
import unnamed.DeviceUtils;
import unnamed.NumberUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;

public abstract class BookDetailsCommentViewHolder extends BaseViewHolder {

    public static final int defaultValue;
    public final View itemView;
    public final MservicesActivity activity;
    @InjectView(R.id.comment_recycler_view)
    @Optional
    RecyclerView comment_recycler_view;
    @InjectView(R.id.tv_more_comment)
    @Optional
    TextView moreComments;
    public final CommentItemListener callback;
    public final CommentsAdapter adapter;
    public boolean isLoaded;

    public BookWrapper selectedItem;
    @InjectView(R.id.tv_comment_title)
    @Optional
    ir.zennetro.presentation.views.TextView commentsTitle;
    @InjectView(2131362567)
    @Optional
    View divider;

    static {
        defaultValue = 0;
    }

    public BookDetailsCommentViewHolder(MainActivity activity, View itemView, CommentItemListener callback) {
        super(itemView);

        this.activity = activity;
        this.itemView = itemView;
        this.callback = callback;
        // Injection must come before any field use below. The layout passed in must contain all
        // four views, because the optional lookups leave missing ones null and the calls that
        // follow use them directly.
        ButterKnife.inject(this, itemView);
        comment_recycler_view.addItemDecoration(new CommentItemDecoration(activity));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // Reverse layout in a horizontal list puts item 0 at the end edge instead of the start,
        // and scrollToOffset positions relative to that item.
        layoutManager.setReverseLayout(true);
        comment_recycler_view.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so scrolls in this inner list are not dispatched to an
        // enclosing nested-scrolling parent.
        comment_recycler_view.setNestedScrollingEnabled(false);
        adapter = new CommentsAdapter(activity, callback);
        comment_recycler_view.setAdapter(adapter);
        comment_recycler_view.addOnScrollListener(new CommentScrollListener(this));
        Theme mTheme = ThemeProvider.getTheme();
        commentsTitle.setTextColor(mTheme.getTitleTextColor(itemView.getContext()));
        moreComments.setTextColor(mTheme.getSecondaryTextColor(itemView.getContext()));
        divider.setBackgroundColor(mTheme.getDividerColor(itemView.getContext()));

    }

    public final void bind(int showMoreCount, BookWrapper selectedItem, CommentType commentCNType, ArrayList commentDatas) {
        this.selectedItem = selectedItem;
        // selectedItem is stored even when the list is null or empty. In that case the adapter
        // keeps its old items and the link keeps its previous text, listener and visibility.
        if(commentDatas == null || commentDatas.size() == 0) return;
        adapter.items = commentDatas;
        adapter.commentType = commentCNType;
        adapter.notifyDataSetChanged();
        // The link text combines the localized label with showMoreCount formatted by NumberUtils,
        // using a size from the _12sdp dimension.
        moreComments.setTextNormally(DeviceUtils.buildTitleWithSubtitle(activity, activity.getResources().getString(R.string.books_detail_more_comment), NumberUtils.formatNumber(showMoreCount), activity.getResources().getDimensionPixelSize(R.dimen._12sdp)));

        // Once data is present, this branch depends only on selectedItem. A null book hides the
        // link; otherwise a BookDetailsClickListener holding this holder and the book is attached
        // and the link is shown.
        if(!commentDatas.isEmpty() && selectedItem != null) {
            moreComments.setOnClickListener(new BookDetailsClickListener(2, this, selectedItem));
            moreComments.setVisibility(View.VISIBLE);
        }else {
            moreComments.setVisibility(View.GONE);
        }
    }

    /**
     * Scrolls so that position 0 sits at the given pixel offset. This relies on the layout manager
     * still being the LinearLayoutManager set in the constructor, because the cast fails
     * otherwise.
     */
    public final void scrollToOffset(int offset) {
        ((LinearLayoutManager)comment_recycler_view.getLayoutManager()).scrollToPositionWithOffset(0, offset);
    }

    public abstract void onPositionChanged(int position);
}
