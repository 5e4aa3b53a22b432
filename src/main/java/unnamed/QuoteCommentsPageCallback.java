package unnamed;

import java.util.List;

import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;

/**
 * The answer to one page of a quote's comments, asked for by QuoteCommentsAdapter's loading row.
 * The holder (MultiTypeHolder kind 4) keeps the adapter in extra and the page cursor in target.
 */
public final class QuoteCommentsPageCallback extends Presenter {
    // ServiceResponseCallback (type 0) hands the answer to onSuccess, a failure to onFailure
    @Override
    public void onSuccess(Object result) {
        onResult((Page) result);
    }

    @Override
    public void onFailure(String message) {
        onError(message);
    }

    /** One page of comments (GET quotes/{id}/comments). */
    public static final class Page {
        public List<Callback4> comments;
        public String lastId;
        public boolean hasMore;
    }

    public final MultiTypeHolder holder;

    public QuoteCommentsPageCallback(MultiTypeHolder holder) {
        this.holder = holder;
    }

    public void onResult(Page page) {
        QuoteCommentsAdapter adapter = (QuoteCommentsAdapter) holder.extra;
        adapter.isLoadingMore = false;
        if (page == null || page.comments == null || page.comments.isEmpty()) {
            adapter.hasMore = false;
        } else {
            adapter.comments.addAll(page.comments);
            holder.target = page.lastId == null ? "" : page.lastId;
            adapter.hasMore = page.hasMore;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        QuoteCommentsAdapter adapter = (QuoteCommentsAdapter) holder.extra;
        adapter.isLoadingMore = false;
        adapter.hasMore = false;
        adapter.notifyDataSetChanged();
        if (!AppHelper.isNullOrEmpty(message)) {
            ToastHelper.INSTANCE.show(adapter.context, message);
        }
    }
}
