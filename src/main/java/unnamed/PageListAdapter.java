/*
 * Adapts a list of ListItem rows for a sticky-header list, where each row's type selects a page
 * row (1), a message line (0) or a loading row (-1). Page rows are grouped under chapter headers.
 * getHeaderId derives each group key, and both view builders rely on it: getHeaderView counts a
 * group's entries and turns its collapse arrow, while getView hides rows of collapsed groups and
 * places dividers. All rows are read from items, whereas setPlaceholder writes message rows into
 * filteredItems. Persian mode switches to right-to-left layouts and localized digits.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class PageListAdapter extends BaseAdapter implements HeaderAdapter, Filterable {
    public final ReaderThemeResources theme;
    /**
     * Used for strings, colours and inflation; loading rows cast it to FragmentActivity, so it
     * must be one whenever such a row is shown.
     */
    public final Context context;
    public final Typeface typeface;
    public final PageMapper pageMapper;
    public final ItemSelector pageSource;
    public final boolean persian;
    /**
     * Holds the header ids of collapsed groups and is passed in by the caller. It is queried with
     * boxed long ids, so only Long entries can ever match.
     */
    public final HashSet collapsedGroups;
    /**
     * Source of every position read by getCount, getItem, the view-type lookup and both view
     * builders.
     */
    public final ArrayList items;
    /**
     * Rewritten in place by setPlaceholder; getCount and the view builders do not read it.
     */
    public List filteredItems;
    public final LayoutInflater inflater;
    public final PageFilter filter;

    public PageListAdapter(Context context, ReaderThemeResources theme, Typeface typeface, boolean persian, ItemSelector pageSource, PageMapper pageMapper, HashSet collapsedGroups) {
        this.theme = theme;
        this.context = context;
        this.typeface = typeface;
        this.pageMapper = pageMapper;
        this.pageSource = pageSource;
        this.persian = persian;
        this.collapsedGroups = collapsedGroups;
        this.items = new ArrayList();
        this.filteredItems = new ArrayList();
        this.inflater = LayoutInflater.from(context);
        this.filter = new PageFilter(this, 0);
    }

    /**
     * For a page row, builds a header showing the chapter title, the number of page rows sharing
     * its header id, and an arrow turned 90 degrees when the group is collapsed. Any other row
     * gets a padding view of size 0 by 0, so no header appears.
     */
    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view;
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            ListItem item = (ListItem) items.get(position);
            ChapterHeader chapter = FeatureFlags.findChapterHeader(item.getPosition());
            HeaderViewHolder holder;
            // convertView is reused only when its tag is a HeaderViewHolder; otherwise a fresh
            // header is inflated in the layout for the current direction.
            if (convertView != null && convertView.getTag() instanceof HeaderViewHolder) {
                holder = (HeaderViewHolder) convertView.getTag();
                view = convertView;
            } else {
                if (persian) {
                    view = inflater.inflate(R.layout.head_item_layout_rtl, null, false);
                } else {
                    view = inflater.inflate(R.layout.head_item_layout_ltr, null, false);
                }
                holder = new HeaderViewHolder(this, view);
                view.setTag(holder);
            }

            // When no chapter header covers the item's position, the title stays empty.
            String headerText = "";
            if (chapter != null) {
                headerText = chapter.title;
            }
            holder.title.setText(headerText);
            long headerId = getHeaderId(position);
            // The whole list is scanned on every bind, so the cost grows with the row count. E.g.
            // three page rows with the same header id produce the text "(3)".
            int count = 0;
            for (int i = 0; i < items.size(); i++) {
                if (getItemViewType(i) == 1 && getHeaderId(i) == headerId) {
                    count++;
                }
            }

            String countString = String.valueOf(count);
            if (holder.adapter.persian) {
                countString = NumberFormatter.localizeDigits(countString);
            }
            String formattedCount = MessageFormat.format("({0})", countString);
            holder.count.setText(formattedCount);

            // The click listener receives the list only when parent is a
            // StickyListHeadersListView, and null otherwise.
            StickyListHeadersListView stickyList = parent instanceof StickyListHeadersListView
                    ? (StickyListHeadersListView) parent : null;
            StickyHeaderClickListener clickListener = new StickyHeaderClickListener(this, headerId, stickyList, 1);
            holder.container.setOnClickListener(clickListener);

            float rotation;
            if (collapsedGroups.contains(headerId)) {
                rotation = 90.0F;
            } else {
                rotation = 0.0F;
            }
            holder.arrow.setRotation(rotation);
        } else {
            // Non-page rows ignore convertView and inflate a new padding view each time, with
            // padding and size set to zero so it takes no space.
            view = inflater.inflate(R.layout.header_padding_view, parent, false);
            view.setPadding(0, 0, 0, 0);
            view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        }
        return view;
    }

    /**
     * Returns the group key: -1 for any non-page row. For a page row it returns the hash of its
     * chapter header, or the item's chapterIndex when no header is found. Rows whose headers hash
     * alike fall into one group.
     */
    @Override
    public final long getHeaderId(int position) {
        long result;
        if (((ListItem) items.get(position)).type != 1) {
            result = -1L;
        } else {
            ChapterHeader chapter = FeatureFlags.findChapterHeader(((ListItem) items.get(position)).getPosition());
            if (chapter == null) {
                result = ((ListItem) items.get(position)).chapterIndex;
            } else {
                result = chapter.hashCode();
            }
        }
        return result;
    }

    /**
     * Replaces filteredItems with a single message row: 1 gives the not-implemented text, 2 the
     * no-result text, 3 a blank space and 4 the searching text. Any other type leaves the list as
     * it was.
     */
    public final void setPlaceholder(int type) {
        Context context3 = context;
        if (type == 1) {
            filteredItems.clear();
            String string = context3.getString(R.string.search_is_not_implemented);
            filteredItems.add(new ListItem(string));
        } else if (type == 2) {
            filteredItems.clear();
            String string = context3.getString(R.string.no_result_found);
            filteredItems.add(new ListItem(string));
        } else if (type == 3) {
            filteredItems.clear();
            filteredItems.add(new ListItem(" "));
        } else if (type == 4) {
            filteredItems.clear();
            String string = context3.getString(R.string.searching);
            filteredItems.add(new ListItem(string));
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    // 1 is a page entry, 0 a message line and -1 a loading row.
    @Override
    public final int getItemViewType(int position) {
        // -1 is AdapterView.ITEM_VIEW_TYPE_IGNORE, so the list does not recycle loading rows.
        return ((ListItem) items.get(position)).type;
    }

    /**
     * Page rows reuse a PageViewHolder kept in the tag. Message and loading rows are inflated anew
     * on each call and stretched to match the parent.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        Context context3 = context;
        ReaderThemeResources theme3 = theme;
        LayoutInflater inflater3 = inflater;

        if (viewType == 1) {
            ListItem item = (ListItem) items.get(position);
            boolean persian3 = persian;
            PageViewHolder holder;
            // A recycled view is assumed to carry a PageViewHolder tag. The theme colours,
            // background and typeface are applied only when the view is first inflated.
            if (convertView == null) {
                int layoutRes = persian3 ? R.layout.page_item_rtl_layout : R.layout.page_item_layout;
                convertView = inflater3.inflate(layoutRes, null, false);
                holder = new PageViewHolder();
                TextView titleView = (TextView) convertView.findViewById(R.id.toc_text);
                holder.title = titleView;
                TextView pageNumberView = (TextView) convertView.findViewById(R.id.page_number);
                holder.page = pageNumberView;
                View dividerView = holder.divider = convertView.findViewById(R.id.divider);

                convertView.setBackgroundColor(theme3.getBackgroundColor(context3));
                convertView.setBackground(theme3.getNavigationIcon(context3));

                Typeface typeface3 = typeface;
                titleView.setTypeface(typeface3);
                pageNumberView.setTypeface(typeface3);

                titleView.setTextColor(theme3.getTextColor(context3));
                pageNumberView.setTextColor(theme3.getSecondaryColor(context3));
                dividerView.setBackgroundColor(theme3.getDividerColor(context3));

                convertView.setTag(holder);
            } else {
                holder = (PageViewHolder) convertView.getTag();
            }
            holder.title.setText(item.getPosition().displayText);

            TextView pageView = holder.page;
            int chapterIndex = item.chapterIndex;
            PageMapper mapper = pageMapper;
            // The page number comes from pageMapper for the item's chapter, start atom and start
            // offset. Persian mode formats the number through NumberFormatter into its own
            // pattern; otherwise the text reads "Page N".
            if (persian3) {
                pageView.setText(MessageFormat.format("\u0635\u0641\u062d\u0647\u0654 {0}",
                        NumberFormatter.formatNumber(mapper.getPage(new HighlightPosition(chapterIndex,
                                item.getPosition().start.startAtomId, item.getPosition().start.startOffset)))));
            } else {
                pageView.setText(MessageFormat.format("Page {0}", String.valueOf(mapper.getPage(
                        new HighlightPosition(chapterIndex, item.getPosition().start.startAtomId,
                                item.getPosition().start.startOffset)))));
            }

            // Rows of a collapsed group are set to GONE rather than removed, so positions and the
            // row count stay the same.
            Long headerId = getHeaderId(position);
            convertView.setVisibility(collapsedGroups.contains(headerId) ? View.GONE : View.VISIBLE);

            // 0 is VISIBLE and 4 INVISIBLE. The divider is hidden under the last entry of a group,
            // i.e. when the next row is a page row with a different header id. The last row
            // overall, and a row followed by a non-page row, keep it visible.
            int dividerVisibility = 0;
            if (position != items.size() - 1) {
                if (getItemViewType(position + 1) == 1 && getHeaderId(position) != getHeaderId(position + 1)) {
                    dividerVisibility = 4;
                }
            }
            holder.divider.setVisibility(dividerVisibility);

            convertView.setOnClickListener(new ItemClickDispatcher(19, this, item));
        } else if (getItemViewType(position) == 0) {
            convertView = inflater3.inflate(R.layout.simple_not_result_item_layout, parent, false);
            TextView textView = (TextView) convertView;
            textView.setTextColor(theme3.getMaxWidth());

            // The text is set only when the title is non-empty, so an empty message keeps the
            // layout's own text.
            if (!AppHelper.isNullOrEmpty(((ListItem) items.get(position)).title)) {
                textView.setText(((ListItem) items.get(position)).title);
            }

            convertView.setBackgroundColor(ContextCompat.getColor(context3, R.color.gray50));
            convertView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else if (getItemViewType(position) == -1) {
            // The dialog's face (its activity, as HeaderViewHolder reads it): dark in Night and Gray.
            if (DeviceUtils.isDarkColor(theme3.getBackgroundColor((androidx.fragment.app.FragmentActivity) context3))) {
                convertView = inflater3.inflate(R.layout.loading_item_night_layout, parent, false);
            } else {
                convertView = inflater3.inflate(R.layout.loading_item_layout, parent, false);
            }
            convertView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        // One view type for each row kind: page, message and loading.
        return 3;
    }

    /** The views of a page row (type 1), kept in the row's tag. */
    public static final class PageViewHolder {
        public TextView title;
        public TextView page;
        public View divider;
    }
}
