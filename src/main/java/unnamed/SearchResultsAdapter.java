/*
 * RecyclerView adapter for search results. Result rows come from the items list and may be
 * followed by one extra row, which is a loading spinner or an action row. getItemViewType gives 0
 * for result rows and loadingViewType (2) for the extra row while hasLoading is set, otherwise
 * itemViewType (1). onCreateViewHolder inflates one layout per type, and onBindViewHolder colours
 * each holder from the current theme. The extra row exists only while hasFooter is true, so
 * hasLoading has no effect without it.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.features.search.main.SearchViewModel;
import ir.privazo.generics.base.MservicesActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsAdapter extends ListAdapter {
    /**
     * Shared diff callback handed to the ListAdapter base; the row count and the bound items,
     * however, come from this adapter's own items field.
     */
    public static final SearchItemDiffCallback DIFF_CALLBACK = new SearchItemDiffCallback();
    public final Context context;
    public final MservicesActivity activity;
    public final SearchViewModel searchViewModel;
    public final ReactionLambda listener;
    public final int itemViewType;
    public final int loadingViewType;
    public List items;
    public boolean hasFooter;
    public boolean hasLoading;
    public String query;
    public SearchResultsAdapter(Context context, MservicesActivity activity, SearchViewModel searchViewModel, ReactionLambda listener) {
        super(DIFF_CALLBACK);
        // Only activity and searchViewModel are checked for null; context and listener are stored
        // as given.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        this.context = context;
        this.activity = activity;
        this.searchViewModel = searchViewModel;
        this.listener = listener;
        // Codes 1 and 2 must stay distinct from 0, the result-row type, or getItemViewType and
        // onCreateViewHolder would confuse the rows.
        this.itemViewType = 1;
        this.loadingViewType = 2;
        // Starts as the shared empty list, so with no footer the adapter shows zero rows.
        this.items = EmptyList.INSTANCE;
    }

    @Override 
    public final int getItemCount() {
        // Example: 10 items with hasFooter set gives 11 rows; hasLoading alone adds no row.
        return this.items.size() + (this.hasFooter ? 1 : 0);
    }

    @Override 
    public final int getItemViewType(int position) {
        if (position < this.items.size()) {
            return 0;
        }
        // Loading wins: with both hasFooter and hasLoading set, the row at items.size() is the
        // spinner.
        if (position == this.items.size() && this.hasLoading) {
            return this.loadingViewType;
        }
        // A position past the extra row, or the extra row while hasFooter is false, throws.
        // Example: 3 items, hasFooter set and hasLoading clear gives position 3 type 1.
        if (position != this.items.size() || !this.hasFooter || this.hasLoading) {
            throw new IllegalArgumentException("Invalid position");
        }
        return this.itemViewType;
    }


    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder class, not the position, decides the binding; reading items at position is
        // valid because TextViewHolder is only created for type 0, which covers positions below
        // items.size().
        if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            RelatedItem item = (RelatedItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            String title = item.getTitle();
            TextView textView = textHolder.textView;
            textView.setText(title);
            ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
            Context context = textHolder.context;
            int color = theme.getChipTextColor(context);
            textView.setTextColor(color);
            Drawable background = theme.getChipBackground(context);
            textView.setBackground(background);
            // The listener captures this bind's position and item, so a rebind is needed whenever
            // the list changes.
            textView.setOnClickListener(new ItemClickListener2(textHolder.listener, position, item));
            return;
        }
        if (holder instanceof ActionViewHolder) {
            ActionViewHolder actionHolder = (ActionViewHolder) holder;
            ItemActionCallback callback = new ItemActionCallback((SearchResultsAdapter)this);
            // The value 20, the holder's adapter and a callback bound to this adapter all go to
            // SharedClickListener.
            SharedClickListener clickListener = new SharedClickListener(20, actionHolder.adapter, callback);
            actionHolder.container.setOnClickListener(clickListener);
            ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
            Context context = actionHolder.context;
            int color = theme.getAccentColor(context);
            actionHolder.titleView.setTextColor(color);
            int iconColor = theme.getAccentColor(context);
            // The loop walks a one-element array, so only iconView gets the accent tint.
            ImageView[] icons = new ImageView[]{actionHolder.iconView};
            int i = 0;

            for(int count = icons.length; i < count; ++i) {
                ImageView icon = icons[i];
                icon.setColorFilter(iconColor);
            }

            return;
        }
        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
            ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
            Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
            // The colour is resolved with the adapter's context reached through the holder.
            int color = theme.getProgressBarColor(progressHolder.adapter.context);
            progressHolder.progressWheel.setBarColor(color);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Holders receive the context given to the adapter, while layouts are inflated from the
        // parent's context.
        Context context = this.context;
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558866, parent, false);
            Intrinsics.checkNotNull(view);
            return new TextViewHolder(this, context, view);
        } else if (viewType == this.itemViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558794, parent, false);
            Intrinsics.checkNotNull(view);
            return new ActionViewHolder(this, context, view);
        } else {
            if (viewType == this.loadingViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558789, parent, false);
                Intrinsics.checkNotNull(view);

                return new ProgressViewHolder((SearchResultsAdapter)this, view);
            }
            // Any type other than 0, itemViewType or loadingViewType is rejected.
            throw new IllegalArgumentException("Invalid view type");
        }
    }
}
