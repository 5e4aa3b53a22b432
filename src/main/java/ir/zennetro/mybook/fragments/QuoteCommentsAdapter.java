/*
 * List adapter for the comments under a quote, with one extra spinner row at the end while hasMore
 * is true. Drawing that row starts loading the next page through the repository API, passing
 * loadMoreHandler to QuoteCommentsPageCallback. isLoadingMore keeps repeated redraws from sending
 * a second request. Comment rows are bound through a CommentViewHolder kept in the row's tag for
 * reuse. QuoteCommentCallback also appends to comments directly after a send.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import carbon.widget.RelativeLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;

import unnamed.CommentAuthorClickListener;
import unnamed.CommentActionHandler;
import unnamed.Callback4;
import unnamed.CommentViewHolder;
import unnamed.QuoteCommentsPageCallback;
import unnamed.MultiTypeHolder;
import unnamed.ThemeManager;

public final class QuoteCommentsAdapter extends BaseAdapter {
    public final Context context;
    public final QuoteCommentsListFragment fragment;
    public ArrayList comments;
    /**
     * While true, getCount reports one extra row, the spinner, after the comments.
     */
    public boolean hasMore;
    /**
     * Set when a page request starts and checked before each new one; nothing in this class clears
     * it.
     */
    public boolean isLoadingMore;
    public final LayoutInflater inflater;
    public final MultiTypeHolder loadMoreHandler;

    public QuoteCommentsAdapter(QuoteCommentsListFragment fragment, Context context) {
        super();
        this.fragment = fragment;
        this.hasMore = true;
        this.isLoadingMore = false;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comments = new ArrayList();
        this.loadMoreHandler = new MultiTypeHolder(this);
    }

    /**
     * Example: 5 comments with hasMore gives a count of 6, where positions 0 to 4 are type 1 and
     * position 5 is type 2. Type 0 is returned only for an empty list with no spinner.
     */
    @Override
    public int getItemViewType(int position) {
        if (hasMore && position >= this.comments.size()) {
            return 2;
        }
        if (this.comments.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getCount() {
        int count = comments.size();
        return hasMore ? count + 1 : count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View row = view;
        CommentViewHolder holder = null;
        int type = getItemViewType(position);
        // A recycled row is reused as it is; only comment rows read their holder back from the
        // tag.
        if (row == null) {
            LayoutInflater inf = this.inflater;
            if (type == 2) {
                row = inf.inflate(R.layout.endless_spinner_row, viewGroup, false);
                ((LProgressWheel) row.findViewById(R.id.endless_spinner_wheel)).setBarColor(ThemeManager.getTheme().getPrimaryColor(context));
            } else if (type == 1) {
                row = inf.inflate(R.layout.comments_item_view, viewGroup, false);
                PrivazoAppRepository repository = this.fragment.repository;
                RelativeLayout layout = (RelativeLayout) row;
                holder = new CommentViewHolder(repository, layout, 3);
                row.setTag(holder);
                row.setClickable(true);
            }
        } else if (type == 1) {
            holder = (CommentViewHolder) row.getTag();
        }
        if (type == 2) {
            MultiTypeHolder handler = this.loadMoreHandler;
            QuoteCommentsAdapter adapter = (QuoteCommentsAdapter) handler.extra;
            // The flag is read on the adapter the handler carries, so repeated getView calls for
            // the spinner row send one request until the flag is cleared.
            if (!adapter.isLoadingMore) {
                adapter.isLoadingMore = true;
                QuoteCommentsListFragment quoteFragment = adapter.fragment;
                // The handler's target is passed as the second argument, next to the quote id.
                quoteFragment.repository.api.getQuoteComments(QuoteCommentsListFragment.getQuoteWrapper(quoteFragment).id, (String) handler.target, new QuoteCommentsPageCallback(handler));
            }
        } else if (type == 1) {
            final Callback4 commentResponseWrapper = (Callback4) this.comments.get(position);
            holder.bind(commentResponseWrapper, new CommentActionHandler(21, this, commentResponseWrapper));
            // A wrapper without an inner comment keeps its position but its row is hidden with
            // GONE.
            if (commentResponseWrapper.comment != null) {
                row.setVisibility(View.VISIBLE);
            } else {
                row.setVisibility(View.GONE);
            }
            holder.profileView.setOnClickListener(new CommentAuthorClickListener(18, this, commentResponseWrapper));
            holder.bottomBar.setVisibility(View.GONE);
        }
        return row;
    }
}
