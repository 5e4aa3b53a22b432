/*
 * Drives a RecyclerView of search suggestions from two states: loadingState, which alone yields a
 * single progress or placeholder row and from which SearchListFilter reads the groups, and
 * currentState, the group shown. The filter picks a SuggestionGroup from loadingState by its text
 * and stores it in currentState. getItemCount and getItemViewType then choose between that single
 * row and one row per suggestion. onCreateViewHolder and onBindViewHolder build and theme each row
 * type. A tap on a suggestion row logs it with lastQuery and asks MainActivity to open a book or a
 * SearchRequest.
 */
package ir.zennetro.mybook.adapters;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.radaee.viewlib.R;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;

import unnamed.Dimens;
import unnamed.ImageUrls;
import unnamed.SearchAnalytics;
import unnamed.SearchListItem;
import unnamed.SearchRequest;
import unnamed.SearchSuggestion;
import unnamed.SuggestionGroup;
import unnamed.SuggestionIcon;
import unnamed.ThemeManager;
import unnamed.ViewUtils;

public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public Activity activity;
    /**
     * currentState takes precedence over loadingState whenever it is set; type 1 means a
     * SuggestionGroup, -1 a progress row and 0 a placeholder.
     */
    public SearchListItem currentState, loadingState;
    /**
     * lastQuery goes into the analytics call on each tap; query is the text highlighted in titles.
     */
    public String lastQuery = "";
    public String query;
    public LayoutInflater inflater;

    public SearchListAdapter(Activity activity) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Builds a SearchRequest holding a single (type, id, name) item for the tap handler in
     * SearchListViewHolder.
     */
    public static SearchRequest buildSearchRequest(SearchListAdapter adapter, int type, int id, String name) {
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.addItem(type, id, name);
        return searchRequest;
    }

    @Override
    public Filter getFilter() {
        // A new filter on each call; it casts loadingState to SuggestionResponse, so filtering
        // needs that type in loadingState, and it sets currentState when publishing.
        return new SearchListFilter(this);
    }

    /**
     * Examples: a currentState group of 5 suggestions gives 5; a currentState PlaceholderItem
     * gives 0; no currentState with a ProgressItem as loadingState gives 1; nothing set gives 0.
     */
    @Override
    public int getItemCount() {
        if (currentState != null) {
            if (currentState.getType() == 1) {
                return ((SuggestionGroup) currentState) . suggestions.size();
            } else {
                return 0;
            }
        } else {
            if (loadingState != null) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Every row shares one view type taken from the state, and position is ignored. The result is
     * -1 when no state is set, when only a loadingState of type 1 is set, or when the call throws,
     * so the row is bound as the progress row.
     */
    @Override
    public int getItemViewType(int position) {
        try {


            if (currentState != null) {
                return currentState.getType();
            } else {
                if (loadingState != null && loadingState.getType() != 1) {
                    return loadingState.getType();

                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Row content depends only on the shared view type; position is used only to index the
        // group for type 1.
        switch (getItemViewType(position)) {
            // Theme colours and the full-size layout are reapplied on every bind, so recycled
            // placeholder views follow the current theme.
            case 0:
                View progressView = viewHolder.itemView;
                progressView.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
                TextView placeHolderView = (TextView) progressView;
                placeHolderView.setTextColor(ThemeManager.getInstance().getPrimaryTextColor(activity));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                progressView.setLayoutParams(params);
                break;
            case 1:
                SearchListViewHolder searchListViewHolder = (SearchListViewHolder) viewHolder;
                searchListViewHolder.parent.setBackground(ThemeManager.getInstance().getItemBackground(activity));
                // Type 1 is returned only when currentState reports type 1, and such a state is
                // cast to SuggestionGroup just as in getItemCount.
                SearchSuggestion suggestion = ((SuggestionGroup) currentState) . suggestions.get(position);
                String text = suggestion.value;
                SearchSuggestion . Data className = suggestion.data;
                if (text != null) {
                    // Only the first exact-case occurrence is coloured; e.g. text "Sea Wolf" with
                    // query "Wolf" gives sp = 4 and a span from 4 to 8.
                    int sp = text.indexOf(query);
                    if (sp != -1) {
                        SpannableStringBuilder sb = new SpannableStringBuilder(text);
                        sb.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getPrimaryTextColor(activity)), sp, sp + query.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        searchListViewHolder.title.setSpannableStringBuilder(sb);
                    } else {
                        searchListViewHolder.title.setText(text);
                    }
                }
                SuggestionIcon imageData = className.icon;
                if (imageData != null) {
                    // Icon type 0 shows the small image loaded from a URL built for 25 dp, 2 shows
                    // a book cover 45 dp wide, and 3 an audiobook cover 50 dp wide. Any other type
                    // leaves both views as an earlier bind set them.
                    switch (imageData.type) {

                        case 0:
                            searchListViewHolder.image.setVisibility(View.VISIBLE);
                            searchListViewHolder.cover.setVisibility(View.GONE);
                            String imageUrl = ImageUrls.buildImageUrl(imageData.imageUrl, 0, ViewUtils.dpToPx(25, activity));

                            ViewUtils.getImageLoader(activity).n(imageUrl).K(searchListViewHolder.image);
                            break;
                        case 2:
                            searchListViewHolder.image.setVisibility(View.GONE);
                            searchListViewHolder.cover.setVisibility(View.VISIBLE);
                            searchListViewHolder.cover.setAudioBookCover(false);
                            searchListViewHolder.cover.getLayoutParams().width = ViewUtils.dpToPx(45, activity);
                            searchListViewHolder.cover.loadCover(imageData.imageUrl, true);
                            // Subscription 0 clears the badge and 1 shows it at size 12; any other
                            // value keeps the badge as last bound.
                            if (className.subscription == 0) {
                                searchListViewHolder.cover.clearBadge();
                            } else if (className.subscription == 1) {
                                searchListViewHolder.cover.setBadge(searchListViewHolder.cover.badge, 12, Dimens.new_micro_padding);
                                searchListViewHolder.cover.showBadge(true, false, 12);
                            }
                            break;
                        case 3:
                            searchListViewHolder.image.setVisibility(View.GONE);
                            searchListViewHolder.cover.setVisibility(View.VISIBLE);
                            searchListViewHolder.cover.setAudioBookCover(true);
                            searchListViewHolder.cover.getLayoutParams().width = ViewUtils.dpToPx(50, activity);
                            searchListViewHolder.cover.loadCover(imageData.imageUrl, true);
                            if (className.subscription == 0) {
                                searchListViewHolder.cover.clearBadge();
                            } else if (className.subscription == 1) {
                                searchListViewHolder.cover.setBadge(searchListViewHolder.cover.badge, 12, Dimens.new_micro_padding);
                                searchListViewHolder.cover.showBadge(true, false, 12);
                            }
                            break;
                        default:

                            break;
                    }
                } else {
                    // A suggestion without an icon hides both the image and the cover.
                    searchListViewHolder.image.setVisibility(View.GONE);
                    searchListViewHolder.cover.setVisibility(View.GONE);
                }
                // The tint goes on the image view whatever icon type was bound.
                int textColor = ThemeManager.getInstance().getIconTint(activity);
                searchListViewHolder.image.setColorFilter(textColor);

                // The lambda captures this suggestion, so the tap acts on the item bound here even
                // after later rebinds shift positions.
                searchListViewHolder.parent.setOnClickListener(v -> searchListViewHolder.onItemClick(suggestion, v));
                break;
            // Rebinding the progress row reapplies its match-width, wrap-height layout, background
            // and bar colour for the current theme.
            case -1:
                View loadingView = viewHolder.itemView;
                LinearLayout.LayoutParams paramsSearch = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                loadingView.setLayoutParams(paramsSearch);
                loadingView.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
                LProgressWheel progressWheel = loadingView.findViewById(2131363123);
                progressWheel.setBarColor(ThemeManager.getInstance().getProgressColor(activity));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder currentViewHolder = null;
        switch (viewType) {

            case 0:
                View view = inflater.inflate(2131558760, parent, false);
                view.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
                TextView content = (TextView) view;
                content.setTextColor(ThemeManager.getInstance().getPrimaryTextColor(activity));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
                currentViewHolder = new TextViewHolder(view);
                break;
            case 1:
                view = inflater . inflate(2131558713, parent, false);
                currentViewHolder = new SearchListViewHolder(view);
                break;
            case -1:
                view = inflater . inflate(2131558945, parent, false);
                LinearLayout.LayoutParams paramsSearch = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(paramsSearch);
                view.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
                LProgressWheel progressWheel = view.findViewById(2131363123);
                progressWheel.setBarColor(ThemeManager.getInstance().getProgressColor(activity));
                currentViewHolder = new ProgressViewHolder(view);
                break;
        }
        return currentViewHolder;
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class SearchListViewHolder extends RecyclerView.ViewHolder {

        @InjectView(2131364178)
        public TextView title;

        @InjectView(2131363031)
        public ImageView image;

        @InjectView(2131362950)
        public BookCoverImageView cover;

        @InjectView(R.id.parent)
        public LinearLayout parent;


        public SearchListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            // The cover gets a 2 dp elevation, set once per holder rather than per bind.
            cover.setElevation(ViewUtils.dpToPx(2, activity));
        }

        /**
         * Each recognised type is logged with lastQuery before navigating. Book and AudioBook open
         * details by id, while Author 2, Publisher 3, Category 1 and Label 4 become single-item
         * SearchRequests. Type matching ignores case, and unmatched types do nothing.
         */
        public void onItemClick(SearchSuggestion item, View v) {
            SearchSuggestion . Data className = item . data;
            String type = className . type;
            int id = className . id;
            if (type.equalsIgnoreCase("Book")) {
                SearchAnalytics.logSuggestionClick("Book", lastQuery);
                ((MainActivity) activity).openBookDetails(id, null, 0);

            } else if (type.equalsIgnoreCase("AudioBook")) {
                SearchAnalytics.logSuggestionClick("AudioBook", lastQuery);
                ((MainActivity) activity).openBookDetails(id, null,0);
            } else if (type.equalsIgnoreCase("Author")) {
                SearchAnalytics.logSuggestionClick("Author", lastQuery);
                SearchRequest request = buildSearchRequest(SearchListAdapter.this, 2, id, item.value);
                ((MainActivity) activity).openSearchResults(request, 0);
            } else if (type.equalsIgnoreCase("Publisher")) {
                SearchAnalytics.logSuggestionClick("Publisher", lastQuery);
                SearchRequest request = buildSearchRequest(SearchListAdapter.this, 3, id, item.value);
                ((MainActivity) activity).openSearchResults(request, 0);
            } else if (type.equalsIgnoreCase("Category")) {
                SearchAnalytics.logSuggestionClick("Category", lastQuery);
                SearchRequest request = buildSearchRequest(SearchListAdapter.this, 1, id, item.value);
                ((MainActivity) activity).openSearchResults(request, 0);
            } else if (type.equalsIgnoreCase("Label")) {
                SearchAnalytics.logSuggestionClick("Label", lastQuery);
                SearchRequest request = buildSearchRequest(SearchListAdapter.this, 4, id, item.value);
                ((MainActivity) activity).openSearchResults(request, 0);
            }

        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker state of type -1; as loadingState it shows as the one progress row.
     */
    public static class ProgressItem implements SearchListItem {

        @Override
        public int getType() {
            return -1;
        }
    }

    /**
     * Marker state of type 0; as loadingState it yields one placeholder row, while as currentState
     * getItemCount returns 0 for it.
     */
    public static class PlaceholderItem implements SearchListItem {

        @Override
        public int getType() {
            return 0;
        }
    }

}
