/*
 * Backs a ListView of search hints with four row kinds: category headers, suggestion rows, and two
 * full-height filler rows marked by data ids -1 and -2. updateItems takes a fresh suggestion list,
 * groups it under inserted header rows unless selectionMode is on, and refreshes the list.
 * getItemViewType classifies each row, and getView inflates, recycles and binds the matching
 * layout. In normal mode a tap on a suggestion dismisses the dialog and asks MainActivity to open
 * book details or a SearchRequest built by buildSearchRequest. In selection mode a tap only
 * toggles the item's selected flag, and the activity must be a MainActivity for navigation taps to
 * work.
 */
package ir.zennetro.mybook.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.zennetro.presentation.views.CheckBox;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchRequest;
import unnamed.SearchSuggestion;
import unnamed.ViewUtils;

public class SearchHintAdapter extends BaseAdapter implements Filterable {

    /**
     * Reset to 0 on each updateItems call.
     */
    public int selectedPosition = 0;
    public List<SearchSuggestion> items = new ArrayList<>();
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * When true, updateItems keeps the list as given, and suggestion rows show a checkbox whose
     * tap toggles SearchSuggestion.selected instead of navigating.
     */
    public boolean selectionMode;
    public SearchViewDialogFragment dialog;
    /**
     * Set by updateItems and searched for in each suggestion name so the first match can be
     * coloured.
     */
    public String query;
    public ArrayList<SearchSuggestion> headerItems;
    public ArrayList<SearchSuggestion> footerItems;

    public SearchHintAdapter(Activity context, SearchViewDialogFragment dialog) {
        this.activity = context;
        this.inflater = LayoutInflater.from(activity);
        this.dialog = dialog;
        selectionMode = false;
        ArrayList<SearchSuggestion> temp = new ArrayList<>();
        headerItems = new ArrayList<>();
        // Each list holds one marker row whose data id, -1 for headerItems and -2 for footerItems,
        // getItemViewType maps to view types 0 and 3.
        headerItems.add(0, new SearchSuggestion(new SearchSuggestion . Data(-1, "", "", 0), ""));
        footerItems = new ArrayList<>();
        footerItems.add(0, new SearchSuggestion(new SearchSuggestion . Data(-2, "", "", 0), ""));

    }

    /**
     * The caller's list is edited in place and then kept as items, so later changes to it show in
     * the adapter. For example, in normal mode the types Book, Book, Author become [header, Book,
     * Book, header, Author]. Each header has null data and carries the next item's category as its
     * value. lastType starts empty, so the first supported item with a non-empty type also gets a
     * header.
     */
    public void updateItems(List<SearchSuggestion> itemList, String query) {
        this.query = query;
        if (!selectionMode) {
            // Drop unsupported items and insert a category header before each new type
            String lastType = "";
            int itemSize = itemList.size();
            for (int i = 0; i < itemSize; i++) {
                SearchSuggestion item = itemList.get(i);
                if (!item.isSupportedType()) {
                    // Removing shifts the next item into slot i, so both the size and i are
                    // decremented to revisit that slot.
                    itemList.remove(i);
                    itemSize--;
                    i--;
                } else if (!item.data . type.equalsIgnoreCase(lastType)) {
                    SearchSuggestion temp = new SearchSuggestion(null, item.data . category);
                    lastType = item.data . type;
                    // The header goes in at i and pushes the current item to i+1; the extra i++
                    // plus the loop's own step moves past it so it is not checked again.
                    itemList.add(i, temp);
                    itemSize++;
                    i++;
                }
            }
        }
        this.items = itemList;
        // selectedPosition returns to 0 with every new list, then observers redraw from items.
        selectedPosition = 0;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {

        return new Filter() {

            // Only real suggestions convert to their value; headers with null data and the -1 and
            // -2 marker rows give null.
            @Override
            public CharSequence convertResultToString(Object resultValue) {

                if (resultValue == null) {
                    return null;
                }
                SearchSuggestion item = (SearchSuggestion) resultValue;
                if (item . data != null) {
                    if (item . data . id != -2 && item . data . id != -1)
                        return item . value;
                }
                return null;
            }

            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (activity.getResources().getString(2131952575).equals("landscape")) {
                    ArrayList<SearchSuggestion> backupList = new ArrayList<>();
                    for (SearchSuggestion item : items) {
                        if (item . data != null) {
                            backupList.add(item);
                        }
                    }
                    filterResults.values = backupList;
                    filterResults.count = backupList.size();
                } else {

                    filterResults.values = items;
                    filterResults.count = items.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Items without data are category headers; ids -1 and -2 mark the two special rows
        if (items.get(position) . data == null) {
            return 2;
        } else if (items.get(position) . data . id == -1) {
            return 0;
        } else if (items.get(position) . data . id == -2) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, 0 to 3, so the list hands a recycled
        // view back only to rows of the same type.
        return 4;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled convertView always comes from the same view type, so the holder stored in its
        // tag matches the cast in each branch.
        if (getItemViewType(position) == 2) {
            SearchHeaderViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(2131558746, parent, false);
                holder = new SearchHeaderViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SearchHeaderViewHolder) convertView.getTag();
            }

            holder.txtName.setText(items.get(position) . value);
            // An empty listener takes taps on header rows, so tapping a header does nothing.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (getItemViewType(position) == 1) {
            SearchItemViewHolder holder;

            if (convertView == null) {
                convertView = inflater.inflate(2131558747, parent, false);
                holder = new SearchItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (SearchItemViewHolder) convertView.getTag();
            }
            String name = items.get(position) . value;
            final SearchItemViewHolder itemHolder = holder;
            // Only the first exact-case occurrence is coloured; e.g. name "Harry Potter" with
            // query "Pot" gives sp = 6 and a black span from 6 to 9.
            int sp = name.indexOf(query);
            if (sp != -1) {
                SpannableStringBuilder sb = new SpannableStringBuilder(name);
                sb.setSpan(new ForegroundColorSpan(Color.BLACK), sp, sp + query.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.txtName.setSpannableStringBuilder(sb);
            } else {
                holder.txtName.setText(name);
            }

            if (selectionMode) {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(items.get(position) . selected);
                // The listener reads items.get(position) at tap time, so it acts on whatever item
                // sits at that position in the current list.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        items.get(position) . selected = !items.get(position) . selected;
                        itemHolder.checkBox.setChecked(items.get(position) . selected);


                    }
                });
            } else {
                holder.checkBox.setVisibility(View.GONE);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        SearchSuggestion selectedItem = items.get(position);
                        String type = selectedItem . data . type;
                        int id = selectedItem . data . id;
                        // The dialog is dismissed before navigating, and also for types that match
                        // no branch below.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (type.equalsIgnoreCase("Book") || type.equalsIgnoreCase("AudioBook")) {
                            ((MainActivity) activity).openBookDetails(id, null,0);

                        } else if (type.equalsIgnoreCase("Author")) {
                            // Request type codes used here: Category 1, Author 2, Publisher 3,
                            // Label 4.
                            SearchRequest request = buildSearchRequest(SearchHintAdapter.this, 2, id, selectedItem . value);
                            ((MainActivity) activity).openSearchResults(request, 0);
                        } else if (type.equalsIgnoreCase("Publisher")) {
                            SearchRequest request = buildSearchRequest(SearchHintAdapter.this, 3, id, selectedItem . value);
                            ((MainActivity) activity).openSearchResults(request, 0);
                        } else if (type.equalsIgnoreCase("Category")) {
                            SearchRequest request = buildSearchRequest(SearchHintAdapter.this, 1, id, selectedItem . value);
                            ((MainActivity) activity).openSearchResults(request, 0);
                        } else if (type.equalsIgnoreCase("Label")) {
                            SearchRequest request = buildSearchRequest(SearchHintAdapter.this, 4, id, selectedItem . value);
                            ((MainActivity) activity).openSearchResults(request, 0);
                        }
                    }
                });

            }

        } else if (getItemViewType(position) == 3) {

            // Filler rows are sized only when first inflated: height is the screen height minus a
            // dimension resource, with top padding from another. A recycled view keeps its earlier
            // size.
            if (convertView == null) {

                convertView = inflater.inflate(2131558760, parent, false);
                int footerSize = (int) (ViewUtils.getScreenHeight(activity) - activity.getResources().getDimension(2131165922));
                convertView.setPadding(0, (int) activity.getResources().getDimension(2131165575), 0, 0);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerSize));
            }

        } else {

            // Reached for view type 0, the -1 marker row, which is sized the same way but with a
            // different layout.
            if (convertView == null) {

                convertView = inflater.inflate(2131558945, parent, false);
                int footerSize = (int) (ViewUtils.getScreenHeight(activity) - activity.getResources().getDimension(2131165922));
                convertView.setPadding(0, (int) activity.getResources().getDimension(2131165575), 0, 0);
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerSize));

            }
        }
        return convertView;
    }


    /**
     * Builds a SearchRequest holding a single (type, id, name) item, as the tap handlers use it.
     */
    public static SearchRequest buildSearchRequest(SearchHintAdapter adapter, int type, int id, String name) {
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.addItem(type, id, name);
        return searchRequest;
    }

    public class SearchHeaderViewHolder {

        @InjectView(2131364151)
        @Optional
        public TextView txtName;

        public SearchHeaderViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }

    public class SearchItemViewHolder {

        @InjectView(2131364153)
        @Optional
        public ir.zennetro.presentation.views.TextView txtName;

        @InjectView(R.id.checkbox)
        @Optional
        public CheckBox checkBox;

        public SearchItemViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

    }


}
