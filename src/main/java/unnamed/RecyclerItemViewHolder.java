/*
 * Builds the row holder for a horizontal book list. The constructor finds the row's views and
 * stores them in the inherited fields. It then gives the inner RecyclerView spacing, a horizontal
 * layout, a book list adapter and a scroll listener, and colors the header, footer and border from
 * the current theme.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;

public final class RecyclerItemViewHolder extends HorizontalListViewHolder {
    public final BookDetailsAdapter owner;

    public RecyclerItemViewHolder(BookDetailsAdapter adapter, MainActivity activity, View view, ActivityNavigator2 navigator) {
        super(view);
        owner = adapter;
        this.activity = activity;
        this.rootView = view;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        this.recyclerView = recyclerView;
        TextView header = (TextView) view.findViewById(R.id.header);
        this.headerView = header;
        // The footer is not kept in a field; it is only colored below.
        TextView footer = (TextView) view.findViewById(R.id.footer);
        View border = view.findViewById(R.id.border);
        this.borderView = border;

        recyclerView.addItemDecoration(new SpacingDecoration(activity));
        recyclerView.setNestedScrollingEnabled(true);
        // The final true lays the list out in reverse, so the first item sits at the end edge and
        // scrolling starts from there.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        this.listAdapter = new BookListAdapter(activity, navigator);
        recyclerView.setAdapter(listAdapter);

        // The listener gets this holder, so it can reach the list fields set above.
        recyclerView.addOnScrollListener(new HorizontalListScrollListener(this));
        // Theme colors are read once, when the holder is built; a later theme change does not
        // recolor existing rows.
        ThemeProvider theme = ThemeManager.getTheme();
        footer.setTextColor(theme.getThemeSize103(view.getContext()));
        header.setTextColor(theme.getThemeSize74(view.getContext()));
        border.setBackgroundColor(theme.getThemeSize99(border.getContext()));
    }
}
