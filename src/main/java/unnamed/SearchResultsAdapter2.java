/*
 * List adapter that shows search results grouped under category headers. updateQueryAndItems
 * stores the query, cleans the list and inserts the headers. getItemViewType sorts rows into four
 * kinds: headers, two fixed-height rows marked by ids -1 and -2, and ordinary results. getView
 * inflates each kind through data binding, caches the binding in the row's tag for reuse, and
 * colours the first occurrence of the query in a result's text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;

import java.util.ArrayList;

public final class SearchResultsAdapter2 extends BaseAdapter implements Filterable {
    public static final int DEFAULT_TYPE_INDEX = 0;
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * getCount, getItem and getView read this list without a null check, so it must be set before
     * the list asks for rows.
     */
    public ArrayList items;
    public String query;
    public int position;
    public ArrayList resultItems;
    public ArrayList unfilteredItems;
    public SearchViewDialogFragment searchDialog;

    // Drops unsupported items and inserts a category header before each new type.
    public final void updateQueryAndItems(String str, ArrayList arrayList) {
        this.query = str;
        int size = arrayList.size();
        String z = "";
        // The list passed in is changed in place and kept. Types are compared, ignoring case, with
        // the type of the last header. Items typed x, x, y become header, item, item, header,
        // item.
        for (int i = 0; i < size; i++) {
            SearchItem searchItem = (SearchItem) arrayList.get(i);
            if (!searchItem.isSupportedType()) {
                // Stepping i and size back makes the item that slid into slot i the next one
                // checked.
                arrayList.remove(i);
                i--;
                size--;
            } else if (!searchItem.data.type.equalsIgnoreCase(z)) {
                // The header is built with null data, which getItemViewType reports as type 2, and
                // with the item's category.
                SearchItem searchItem2 = new SearchItem(null, searchItem.data.category);
                z = searchItem.data.type;
                arrayList.add(i, searchItem2);
                size++;
                // The extra i++ skips the item that the insert pushed to i + 1, so it is not
                // compared again.
                i++;
            }
        }
        this.items = arrayList;
        // position resets to 0 whenever new results arrive.
        this.position = 0;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Filter getFilter() {
        return new PageFilter(this, 1);
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are plain positions, so they shift whenever updateQueryAndItems changes the list.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Order matters here: data is checked for null before its id is read.
        if (((SearchItem) this.items.get(i)).data == null) {
            return 2;
        }
        if (((SearchItem) this.items.get(i)).data.id == -1) {
            return 0;
        }
        if (((SearchItem) this.items.get(i)).data.id == -2) {
            return 3;
        }
        return 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(i);
        LayoutInflater layoutInflater = this.inflater;
        View root;
        if (itemViewType == 2) {
            SearchCategoryHeaderBinding headerBinding;
            if (view == null) {
                // Header rows keep their binding in the view tag, so a reused view skips
                // inflation.
                headerBinding = (SearchCategoryHeaderBinding) DataBindingUtil.inflate(layoutInflater, 2131558804, viewGroup, false);
                root = headerBinding.getRoot();
                root.setTag(headerBinding);
            } else {
                headerBinding = (SearchCategoryHeaderBinding) view.getTag();
                root = view;
            }
            headerBinding.title.setText(((SearchItem) this.items.get(i)).value);
            root.setOnClickListener(new ClickDispatcher3(6));
        } else {
            // Types 0 and 3 get a fixed layout with top padding and a height of the content height
            // minus a dimension; a reused view is returned as is, with no data bound.
            if (getItemViewType(i) != 1) {
                int itemViewType2 = getItemViewType(i);
                Context context = this.activity;
                if (itemViewType2 == 3) {
                    if (view == null) {
                        view = ((TextViewBinding) DataBindingUtil.inflate(layoutInflater, 2131558867, viewGroup, false)).getRoot();
                        view.setPadding(0, (int) context.getResources().getDimension(2131166356), 0, 0);
                        view.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (AppUtils3.getContentHeight(context) - context.getResources().getDimension(2131166801))));
                    }
                    return view;
                }
                if (view == null) {
                    view = ((LinearContainerBinding) DataBindingUtil.inflate(layoutInflater, 2131559057, viewGroup, false)).getRoot();
                    view.setPadding(0, (int) context.getResources().getDimension(2131166356), 0, 0);
                    view.setLayoutParams(new AbsListView.LayoutParams(-1, (int) (AppUtils3.getContentHeight(context) - context.getResources().getDimension(2131166801))));
                }
                return view;
            }
            SearchResultItemBinding itemBinding;
            if (view == null) {
                itemBinding = (SearchResultItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558805, viewGroup, false);
                root = itemBinding.getRoot();
                root.setTag(itemBinding);
            } else {
                itemBinding = (SearchResultItemBinding) view.getTag();
                root = view;
            }
            String str = ((SearchItem) this.items.get(i)).value;
            // The match is case-sensitive and only the first occurrence is coloured: value abcab
            // with query ab colours characters 0 to 2.
            int indexOf = str.indexOf(this.query);
            if (indexOf != -1) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(-16777216), indexOf, this.query.length() + indexOf, 18);
                itemBinding.resultText.setSpannableStringBuilder(spannableStringBuilder);
            } else {
                itemBinding.resultText.setText(str);
            }
            // The secondary view is hidden (8 is GONE) on every bind, including on reused views.
            itemBinding.secondaryView.setVisibility(8);
            // The listener is given the row position i.
            root.setOnClickListener(new TabClickListener(this, i, 4));
        }
        view = root;
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        // Types run from 0 to 3, so ListView keeps four separate pools of reusable views and hands
        // getView a convertView of the row's own type.
        return 4;
    }
}
