/*
 * Base list adapter for a menu of Category items backed by one items list. Construction subscribes
 * to refresh events, shows a single placeholder and then loads: a non-empty cache opens the entry
 * at key 0 through the subclass's openItem, no network swaps in an offline placeholder, and
 * otherwise the host's service fetches the data with a ReportCallback. getView renders menu
 * entries and placeholders using the subclass for its context, and every row clicks through a
 * PositionClickListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import ir.privazo.generics.base.MservicesActivity;

import java.util.ArrayList;
import java.util.Stack;

public abstract class ItemListAdapter2 extends BaseAdapter {
    public final Activity activity;
    public final Stack history = new Stack();
    public SparseArray cache;
    public ArrayList items;
    public final AppComponent host;
    public boolean initialLoad = true;
    public boolean hidden = false;
    public Category selected = null;
    public boolean loading = false;

    public ItemListAdapter2(MservicesActivity activity, AppComponent host, SparseArray cache) {
        this.activity = activity;
        items = new ArrayList();
        this.cache = cache;
        this.host = host;
        host.eventBus.observe(RefreshedEvent.class).subscribe(new RefreshEventConsumer(this, 0));
        resetItems();
        loadItems();
    }

    public abstract void animateTo(int i, Runnable runnable, boolean b);

    public final void resetItems() {
        // Clearing in place keeps the same list object that getCount and getView read; a fresh
        // list is made only when none exists.
        if (this.items == null) {
            this.items = new ArrayList();
        } else {
            items.clear();
        }
        // Leaves exactly one placeholder row, view type 2, until loadItems replaces it.
        this.items.add(new Category(0, new BookClickListener3(), 0, null, null, null, 2));
        notifyDataSetChanged();
    }

    public final void loadItems() {
        if (cache == null)
            cache = new SparseArray();
        // A cached tree skips both the network check and the fetch; a null cache is created empty
        // first, so it always goes on to the network path.
        if (cache.size() != 0) {
            openItem((Category) cache.get(0));
            return;
        }
        if (!AppUtils.isNetworkAvailable()) {
            showEmptyState();
            return;
        }
        host.service.fetch(new ReportCallback(this, 0));
    }

    public final void showEmptyState() {
        if (items == null) {
            this.items = new ArrayList();
        } else {
            items.clear();
        }
        this.items.add(new Category(0, new BookClickListener3(), 0, null, null, null, 3));
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return ((Category) this.items.get(position)).viewType;
    }

    /**
     * BaseAdapter requires every getItemViewType result to lie in 0..3 under this count; the types
     * rendered here are 0, 2 and 3.
     */
    @Override
    public final int getViewTypeCount() {
        return 4;
    }

    public abstract void setHidden(boolean b);

    public abstract void openItem(Category menuItem);

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        final Category item = (Category) this.items.get(position);
        int viewType = this.getItemViewType(position);
        // The context comes from the SlideMenuAdapter subclass's activity2 field, so getView only
        // works when this adapter is that subclass.
        SlideMenuAdapter adapter = (SlideMenuAdapter) this;
        Context context = adapter.activity2;
        MenuItemHolder holder;
        // Type 0 is a menu entry; types 2 and 3 fill the list while loading or offline
        if (viewType == 0) {
            // Only type 0 rows are recycled: the holder is stored in the view's tag at inflation
            // and read back here.
            if (convertView != null) {
                holder = (MenuItemHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context)
                        .inflate(2131558679, null, false);
                holder = new MenuItemHolder(adapter, convertView);
                convertView.setTag(holder);
            }
            holder.titleView.setText(item.title);
            if (item.children != null) {
                holder.arrowView.setVisibility(View.VISIBLE);
                if (item.color != null)
                    holder.arrowView.setColorFilter(AppUtils.parseColorOrDefault(item.color));
                else
                    holder.arrowView
                            .setColorFilter(ThemeManager.getInstance()
                                    .getTextColor(context));
            } else {
                holder.arrowView.setVisibility(View.GONE);
            }

            // When item.color is present it is parsed with a fallback, otherwise the theme's text
            // color for this context is used; the same choice tints arrow, title and icon.
            if (item.color != null)
                holder.titleView.setTextColor(AppUtils.parseColorOrDefault(item.color));
            else
                holder.titleView.setTextColor(ThemeManager.getInstance().getTextColor(context));

            holder.iconView.setVisibility(View.VISIBLE);
            if (item.color != null)
                holder.iconView.setColorFilter(AppUtils.parseColorOrDefault(item.color));
            else
                holder.iconView.setColorFilter(ThemeManager.getInstance().getTextColor(context));

            // An icon URL sized for 25 dp, converted to pixels for this context, is loaded into
            // the icon; with no URL the icon is hidden.
            if (!AppUtils.isNullOrEmpty(item.iconUrl)) {
                ImageRequest request = DeviceUtils.getGlideRequestManager(context)
                        .load(AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25f, context), item.iconUrl));
                AppUtils.buildImageUrl(0, DeviceUtils.dpToPixelsWithContext(25f, context), item.iconUrl);
                ((ImageRequestBuilder) request.apply(AppUtils.today()))
                        .into(holder.iconView);
            } else
                holder.iconView.setVisibility(View.GONE);
        } else if (viewType == 3) {
            // Placeholders are inflated fresh each time and sized to the available height minus a
            // dimension resource, so the single row fills the list.
            convertView = LayoutInflater.from(context)
                    .inflate(2131558680, null, false);
            convertView
                    .setLayoutParams(new AbsListView.LayoutParams(-1,
                            (int) (DeviceUtils.getAvailableHeight(context)
                                    - context.getResources()
                                    .getDimension(2131166722))));
        } else if (viewType == 2) {
            convertView = LayoutInflater.from(context)
                    .inflate(2131558966, null, false);
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1,
                    (int) (DeviceUtils.getAvailableHeight(context)
                            - context.getResources()
                            .getDimension(2131166722))));
        }
        // Every row, placeholders included, gets a new click listener bound to its position, with
        // kind 2 passed to PositionClickListener.
        convertView.setClickable(true);
        convertView.setOnClickListener(new PositionClickListener(position, 2, this));
        // Hidden rows become INVISIBLE rather than GONE, so they keep their space in the list.
        if (this.hidden) {
            convertView.setVisibility(View.INVISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
