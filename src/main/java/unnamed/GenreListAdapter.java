/*
 * Shows a list of selectable genres as items sized to fill the screen's columns. Each bind sets
 * the item width from the column count and padding and its height by orientation, then paints the
 * title with the theme's selected or unselected drawable and colour. Clicks go to a
 * GenreClickListener given the list, position, title view, theme, the shared isEnableButton live
 * data, the holder and the response. The item count is the size of genreResponse.genres, which
 * starts from a default GenreListResponse.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenreListAdapter extends RecyclerView.Adapter {

    /**
     * Handed to each item's click listener; this class only passes it on.
     */
    public MutableLiveData isEnableButton = new MutableLiveData();

    /**
     * Backing data for both getItemCount and binding; adapter positions index straight into its
     * genres list.
     */
    public GenreListResponse genreResponse = new GenreListResponse();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GenreViewHolder genreHolder = (GenreViewHolder) holder;
        GenreListResponse response = genreResponse;
        MutableLiveData isEnableButton = this.isEnableButton;
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(isEnableButton, "isEnableButton");
        View itemView = genreHolder.rootView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ScreenMetrics screenMetrics = new ScreenMetrics(context);
        int columnCount = screenMetrics.getColumnCount();
        // Padding is counted once per column, e.g. a 1080 px width, 16 px padding on each side and
        // 3 columns gives (1080 - 96) / 3 = 328 px per item.
        int sumOfSpaces = (screenMetrics.paddingStart + screenMetrics.paddingEnd) * columnCount;
        // Integer division drops the remainder, so a row can end a few pixels short of the full
        // width.
        lp.width = (screenMetrics.width - sumOfSpaces) / columnCount;
        ViewGroup.LayoutParams heightParams = itemView.getLayoutParams();
        Context heightContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(heightContext, "getContext(...)");
        ScreenMetrics heightMetrics = new ScreenMetrics(heightContext);
        heightMetrics.getColumnCount();
        // Screens wider than tall get taller items.
        heightParams.height = heightMetrics.width > heightMetrics.height
                ? DeviceUtils.dpToPixelsWithContext(60.0F, heightContext)
                : DeviceUtils.dpToPixelsWithContext(50.0F, heightContext);
        List genres = (List) response.genres;
        String title = ((SelectableItem2) genres.get(i)).title;
        boolean isSelected = ((SelectableItem2) genres.get(i)).isSelected;
        // Rebuilt on each bind so the delegate matches the position this holder now shows.
        ViewCompat.setAccessibilityDelegate(itemView,
                new GenreAccessibilityDelegate(genres, i));
        ThemeProvider themeProvider = ThemeManager.getCurrentTheme();
        TextView view1 = genreHolder.titleView;
        view1.setText(title);
        if (isSelected) {
            view1.setBackground(themeProvider.getThemeIcon14(view1.getContext()));
            view1.setTextColor(themeProvider.getThemeColors94(view1.getContext()));
        } else {
            view1.setBackground(themeProvider.getThemeIcon31(view1.getContext()));
            view1.setTextColor(themeProvider.getThemeColors90(view1.getContext()));
        }
        // Listeners are set again on every bind because holders are recycled; a stale listener
        // would act on the position the view showed before.
        itemView.setOnClickListener(
                new GenreClickListener(genres, i, view1, themeProvider, isEnableButton, genreHolder, response));
        view1.setOnTouchListener(
                new SwitchingTouchListener(view1, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, since RecyclerView adds the view to the parent itself.
        View view = inflater.inflate(R.layout.options_layout_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new GenreViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return ((List) genreResponse.genres).size();
    }

}
