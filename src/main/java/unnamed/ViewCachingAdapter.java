/*
 * Adapter wrapper that forwards everything to another WrappedAdapter while recording, for each
 * view it returns, the item id and the header id that view was last used for. getView keeps
 * viewIdCache as a one-to-one map between views and item ids and files the view under its header
 * id in visibilityCache. It also hides the view when its header id is in hiddenItems. All other
 * methods pass straight through, so data-set observers are registered on the wrapped adapter
 * itself.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ViewCachingAdapter extends BaseAdapter implements WrappedAdapter {
    public final WrappedAdapter wrapped;
    /**
     * Holds two HashMaps, viewToId and idToView, which are kept as inverses of each other.
     */
    public final BidirectionalCache viewIdCache = new BidirectionalCache(2);
    /**
     * viewsByType lists the views for each header id, and typeByView gives each view's current
     * header id.
     */
    public final VisibilityCache visibilityCache;
    /**
     * Header ids whose views are drawn as GONE. The lookup boxes the long header id, so entries
     * only match when they are stored as Long.
     */
    public final ArrayList hiddenItems;

    public ViewCachingAdapter(WrappedAdapter wrapped) {
        CacheConfig config = new CacheConfig(0);
        VisibilityCache cache = new VisibilityCache();
        cache.viewsByType = new LinkedHashMap<>();
        cache.typeByView = new LinkedHashMap<>();
        cache.config = config;
        this.visibilityCache = cache;
        this.hiddenItems = new ArrayList<>();
        this.wrapped = wrapped;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View itemView = this.wrapped.getView(position, view, parent);
        Long itemId = Long.valueOf(this.wrapped.getItemId(position));
        // Keep the view <-> item id mapping one-to-one
        BidirectionalCache cache = this.viewIdCache;
        // Drops any old pairing of this view and of this id before pairing them, so neither map
        // keeps a stale entry. Example: if view V held id 1 and id 2 held view W, binding V to 2
        // removes V↔1 and W↔2, leaving only V↔2.
        if (((HashMap) cache.viewToId).get(itemView) != null) {
            ((HashMap) cache.idToView).remove(((HashMap) cache.viewToId).get(itemView));
        }
        ((HashMap) cache.viewToId).remove(itemView);
        if (((HashMap) cache.idToView).get(itemId) != null) {
            ((HashMap) cache.viewToId).remove(((HashMap) cache.idToView).get(itemId));
        }
        ((HashMap) cache.idToView).remove(itemId);
        ((HashMap) cache.viewToId).put(itemView, itemId);
        ((HashMap) cache.idToView).put(itemId, itemView);
        // The long header id is narrowed to int for use as the map key.
        Integer headerId = Integer.valueOf((int) this.wrapped.getHeaderId(position));
        // Move the view into the list of views registered for its header id
        VisibilityCache typeCache = this.visibilityCache;
        LinkedHashMap viewsByType = typeCache.viewsByType;
        if (viewsByType.get(headerId) == null) {
            viewsByType.put(headerId, new ArrayList());
        }
        LinkedHashMap typeByView = typeCache.typeByView;
        Object previousType = typeByView.get(itemView);
        // A recycled view is taken out of its previous header's list before it is filed under the
        // new one.
        if (previousType != null) {
            ((List) viewsByType.get(previousType)).remove(itemView);
        }
        typeByView.put(itemView, headerId);
        // The view is appended only if it is not already listed, so each list holds each view
        // once.
        Iterator it = ((List) viewsByType.get(headerId)).iterator();
        while (true) {
            if (!it.hasNext()) {
                ((List) viewsByType.get(headerId)).add(itemView);
                break;
            } else if (it.next().equals(itemView)) {
                break;
            }
        }
        // Visibility is set on every bind because a recycled view may arrive hidden from another
        // header; 8 is View.GONE and 0 is View.VISIBLE.
        if (this.hiddenItems.contains(this.wrapped.getHeaderId(position))) {
            itemView.setVisibility(8);
        } else {
            itemView.setVisibility(0);
        }
        return itemView;
    }

    @Override
    public final boolean hasStableIds() {
        return this.wrapped.hasStableIds();
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return this.wrapped.areAllItemsEnabled();
    }

    @Override
    public final boolean isEnabled(int position) {
        return this.wrapped.isEnabled(position);
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver observer) {
        this.wrapped.registerDataSetObserver(observer);
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver observer) {
        this.wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public final Object getItem(int position) {
        return this.wrapped.getItem(position);
    }

    @Override
    public final int getCount() {
        return this.wrapped.getCount();
    }

    @Override
    public final long getItemId(int position) {
        return this.wrapped.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return this.wrapped.getItemViewType(position);
    }

    @Override
    public final int getViewTypeCount() {
        return this.wrapped.getViewTypeCount();
    }

    @Override
    public final boolean isEmpty() {
        return this.wrapped.isEmpty();
    }

    @Override
    public final View getHeaderView(int position, View recycledView, ViewGroup parent) {
        return this.wrapped.getHeaderView(position, recycledView, parent);
    }

    @Override
    public final long getHeaderId(int position) {
        return this.wrapped.getHeaderId(position);
    }
}
