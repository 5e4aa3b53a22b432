/*
 * Shows EPUB search results as a list with sticky chapter headers, mixing row kinds chosen by each
 * item's type. Type 1 is a match, 0 a message row, and -1 a row whose layout depends on whether
 * the theme background is dark. Results arrive through SearchFilter: filteredItems is read on the
 * filter's worker thread, then publishResults replaces items and notifies the list, so items is
 * what every other method reads. setEmptyMessage prepares a one-message filteredItems. Header ids
 * group consecutive matches by chapter, and getHeaderView returns a zero-size view for rows that
 * have no header.
 */
package ir.zennetro.mybook.adapters;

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
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PageCalculator;
import unnamed.DpUtils;
import unnamed.ReaderTheme;
import unnamed.DigitUtils;
import unnamed.ReaderPosition;
import unnamed.ItemClickListener;
import unnamed.EpubSearcher;
import unnamed.EpubUtils;
import unnamed.StickyHeaderAdapter;
import unnamed.StringUtils;
import unnamed.Chapter;

public class EpubSearchAdapter extends BaseAdapter implements StickyHeaderAdapter, Filterable {
    /**
     * Rows actually displayed; only publishResults changes it, on the UI thread, before calling
     * notifyDataSetChanged.
     */
    public final ArrayList<EpubSearcher.SearchItem> items;
    /**
     * Staging list handed out by performFiltering; setEmptyMessage rewrites it, and its contents
     * are copied into items when results are published.
     */
    public List<EpubSearcher.SearchItem> filteredItems;
    public final SearchFilter filter;
    public final LayoutInflater inflater;
    public final Typeface typeface;
    public final boolean nightMode;
    public final PageCalculator pageCalculator;
    public final ReaderTheme theme;
    public final Context context;
    public final ItemClickListener<EpubSearcher.SearchItem> clickListener;

    public EpubSearchAdapter(FragmentActivity activity, ReaderTheme theme, Typeface typeface,
            boolean nightMode, ItemClickListener<EpubSearcher.SearchItem> clickListener,
            PageCalculator pageCalculator) {
        this.theme = theme;
        this.context = activity;
        this.typeface = typeface;
        this.pageCalculator = pageCalculator;
        this.clickListener = clickListener;
        this.nightMode = nightMode;


        items = new ArrayList<>();
        filteredItems = new ArrayList<EpubSearcher.SearchItem>();
        inflater = LayoutInflater.from(activity);
        filter = new SearchFilter();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // Type 1 rows are the only ones this method reuses. A recycled convertView of this type
        // already has a SearchItemViewHolder tag, since the list recycles views per type.
        if (getItemViewType(position) == 1) {
            final EpubSearcher.SearchItem item = items.get(position);
            SearchItemViewHolder holder;
            if (convertView != null) {
                holder = (SearchItemViewHolder) convertView.getTag();
            } else {
                if (this.nightMode) {
                    convertView =
                            inflater.inflate(2131558698, null, false);
                } else {
                    convertView = inflater.inflate(2131558699, null, false);
                }
                holder = new SearchItemViewHolder(convertView);
                convertView.setTag(holder);
            }

            // SPANNABLE keeps any styling spans carried by the match text.
            holder.txtName.setText(items.get(position).getMatch().text,
                    TextView.BufferType.SPANNABLE);
            // The page number is recomputed from the match's chapter, atom id and offset on every
            // bind, with no cache. Night mode formats it via DigitUtils, day mode prints plain
            // digits.
            if (nightMode) {
                holder.txtPageNo.setText(DigitUtils.formatNumber(pageCalculator.getPageNumber(new ReaderPosition(item.chapterIndex,
                        item.getMatch().position.atomId, item.getMatch().position.offset))));
            } else {
                holder.txtPageNo.setText(String.valueOf(pageCalculator.getPageNumber(new ReaderPosition(item.chapterIndex,
                        item.getMatch().position.atomId, item.getMatch().position.offset))));
            }
            // Reattached each bind so the listener reports the item now at this position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(item);
                }
            });
        } else if (getItemViewType(position) == -1) {
            // -1 equals Adapter.IGNORE_ITEM_VIEW_TYPE, so the list does not recycle these rows and
            // a fresh view is inflated each time.
            if (DpUtils.isDark(theme.getBackgroundColor(context))) {
                convertView = inflater.inflate(2131558958, parent, false);
            } else {
                convertView = inflater.inflate(2131558957, parent, false);
            }
            // Full-size FrameLayout params replace whatever layout params the inflated view
            // carried.
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
            convertView.setLayoutParams(params);
        } else if (getItemViewType(position) == 0) {

            // Message rows ignore convertView and are rebuilt every bind. The inflated root must
            // itself be a TextView for the cast.
            convertView = inflater.inflate(2131558777, parent, false);
            TextView txtName = (TextView) convertView;
            txtName.setTextColor(theme.getTextColor());
            // A null or empty message leaves the layout's own text in place.
            if (!StringUtils.isNullOrEmpty(items.get(position).message)) {
                txtName.setText(items.get(position).message);
            }
            convertView.setBackgroundColor(ContextCompat.getColor(context, 2131100498));
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
            convertView.setLayoutParams(params);
        }
        return convertView;
    }

    // No search is run by this class itself
    public void refreshResults() {
        throw null;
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
        return position;
    }

    /**
     * Modes 1 and 2 each reset filteredItems to one message item built from a different string
     * resource; any other mode leaves it unchanged. The change reaches the screen only when a
     * filter pass publishes filteredItems into items.
     */
    public final void setEmptyMessage(int emptyMode) {
        switch (emptyMode) {
            case 1:
                this.filteredItems.clear();
                this.filteredItems.add(new EpubSearcher.SearchItem(this.context.getString(
                        2131952965)));
                break;
            case 2:
                this.filteredItems.clear();
                this.filteredItems.add(
                        new EpubSearcher.SearchItem(this.context.getString(2131952964)));
                break;
        }
    }

    /**
     * The item's type field doubles as the view type, so getView and getHeaderView only handle -1,
     * 0 or 1.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Types 0 and 1 must fall below this count; -1 rows stay outside recycling altogether.
     */
    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final View getHeaderView(int position, View convertView, ViewGroup parent) {
        // Only a match whose chapter can be found gets a visible header. Every other case returns
        // a fresh zero-size view with no padding, so the header takes no space.
        if (getItemViewType(position) == 1) {
            Chapter chapter = EpubUtils.findChapter(items.get(position).getMatch());
            if (chapter == null) {
                convertView = inflater.inflate(2131558695, parent, false);
                convertView.setPadding(0, 0, 0, 0);
                convertView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            } else {
                SearchHeaderViewHolder holder;
                // The tag check matters because placeholder header views are created without a
                // holder tag and may come back as convertView.
                if (convertView != null && convertView.getTag() != null) {
                    holder = (SearchHeaderViewHolder) convertView.getTag();
                } else {
                    if (this.nightMode) {
                        convertView =
                                inflater.inflate(2131558696, null, false);
                    } else {
                        convertView = inflater.inflate(2131558697, null, false);
                    }
                    holder = new SearchHeaderViewHolder(convertView);
                    convertView.setTag(holder);
                }
                holder.txtName.setText(chapter.title);
            }
        } else if (getItemViewType(position) == 0) {
            convertView = inflater.inflate(2131558695, parent, false);
            convertView.setPadding(0, 0, 0, 0);
            convertView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        } else if (getItemViewType(position) == -1) {
            convertView = inflater.inflate(2131558695, parent, false);
            convertView.setPadding(0, 0, 0, 0);
            convertView.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        }
        return convertView;
    }

    /**
     * Matches in the same chapter share its chapter index as header id, and therefore one sticky
     * header, while every non-match gets -1. E.g. items of types 1, 1, 0 with chapter 4 give ids
     * 4, 4, -1.
     */
    @Override
    public final long getHeaderId(int position) {
        return items.get(position).type == 1 ? items.get(position).chapterIndex : -1;
    }

    public final class SearchFilter extends Filter {

        @Override
        public final Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new FilterResults();

            if (constraint != null) {
                refreshResults();
                List<EpubSearcher.SearchItem> filteredItems = EpubSearchAdapter.this.filteredItems;
                results.values = filteredItems;
                results.count = filteredItems.size();
            }
            return results;
        }

        /**
         * Runs on the UI thread after performFiltering. A null or empty result still leaves one
         * row, because items is replaced with SearchItem(0), so the list is not empty after a
         * publish.
         */
        @Override
        public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
            if (results.values != null && results.count > 0) {
                items.clear();
                items.addAll((List<EpubSearcher.SearchItem>) results.values);
                notifyDataSetChanged();
            } else {
                items.clear();
                items.add(new EpubSearcher.SearchItem(0));
                notifyDataSetChanged();
            }
        }
    }

    public class SearchHeaderViewHolder {
        @Optional
        @InjectView(R.id.txt_epub_sticky_index)
        TextView txtName;

        public SearchHeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
            txtName.setTypeface(typeface);
            Context context = view.getContext();
            txtName.setTextColor(theme.getSecondaryTextColor(context));
            // The header band takes the theme background run through DpUtils.shadeColor, with
            // factor 1.45 when that background is dark and 0.85 otherwise.
            txtName.setBackgroundColor(DpUtils.isDark(theme.getBackgroundColor(context))
                    ? DpUtils.shadeColor(1.45f, theme.getBackgroundColor(view.getContext()))
                    : DpUtils.shadeColor(0.85f, theme.getBackgroundColor(view.getContext())));
        }
    }

    public class SearchItemViewHolder {

        @Optional
        @InjectView(R.id.txt_search_txt)
        TextView txtName;

        @Optional
        @InjectView(R.id.txt_search_page_no)
        TextView txtPageNo;

        @Optional
        @InjectView(R.id.search_divider)
        View divider;

        /**
         * Styling happens once per inflated row. All three injected fields are dereferenced, so
         * none of their ids may be missing from the row layout.
         */
        public SearchItemViewHolder(View view) {
            ButterKnife.inject(this, view);

            ReaderTheme colorTheme = theme;
            view.setBackgroundColor(colorTheme.getBackgroundColor(context));
            view.setBackgroundDrawable(colorTheme.getItemBackground(context));
            txtName.setTypeface(typeface);
            txtPageNo.setTypeface(typeface);
            txtName.setTextColor(colorTheme.getTextColor());
            txtPageNo.setTextColor(colorTheme.getSecondaryTextColor(context));
            divider.setBackgroundColor(colorTheme.getDividerColor(context));
        }
    }

}
