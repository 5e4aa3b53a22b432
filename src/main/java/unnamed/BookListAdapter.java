/*
 * Feeds a RecyclerView from a list of QuotePost items. Each row inflates list_item_book into a
 * BookViewHolder. Binding copies the adapter's pending-update flag onto the holder's
 * QuotePostView, then hands that view the post and two callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import java.util.List;

public final class BookListAdapter extends RecyclerView.Adapter {
    public List items;
    public final LayoutInflater inflater;
    public final ActivityNavigator2 callbacks;
    public final MservicesActivity activity;
    public Runnable pendingUpdate;
    public boolean hasPendingUpdate;

    public BookListAdapter(MainActivity activity, ActivityNavigator2 callbacks) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final int getItemCount() {
        // items is null until assigned, so it must be set before the RecyclerView first asks for a
        // count.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false with the parent lets the inflater use the parent's layout params without
        // attaching the view; RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.list_item_book, parent, false);
        return new BookViewHolder(this, activity, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are left unbound. Every item is cast to QuotePost, so anything
        // else in items throws ClassCastException here.
        if (viewHolder instanceof BookViewHolder) {
            BookViewHolder bookViewHolder = (BookViewHolder) viewHolder;
            QuotePost quotePost = (QuotePost) items.get(position);
            TaskRunnable onQuoteOpenRequest = new TaskRunnable(6, bookViewHolder, quotePost);
            DeferredCallback onCreateCallback = new DeferredCallback(bookViewHolder, 12);
            QuotePostView bookView = bookViewHolder.bookView;
            bookView.hasPendingUpdate = bookViewHolder.adapter.hasPendingUpdate;
            bookView.bind(quotePost, onQuoteOpenRequest, onCreateCallback);
        }
    }
}
