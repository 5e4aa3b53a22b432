/*
 * Shows the user's cloud books as a grid with an empty spacer header and a footer that can show a
 * status message or a retry button. Each cell is bound to a BookWrapper through a cached view
 * holder. Column count and item width are found in onCreate and used later by updateFooter, which
 * estimates how tall the grid content is to size the footer. The footer must exist before
 * updateFooter runs, because it writes to the footer's views. Sort changes are taken through
 * setSort and trigger a reload.
 */
package ir.zennetro.mybook.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zennetro.mybook.taghchecore.data.BookWrapper;
import ir.zennetro.mybook.viewholder.CategoryRefreshViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseGridFragment;
import unnamed.BookClickListener;
import unnamed.BookLongClickListener;
import unnamed.CloudBooksDataSource;
import unnamed.CloudBooksManager;
import unnamed.ColorCompat;
import unnamed.DataSource;
import unnamed.GridItemLayout;
import unnamed.LayoutConfig;
import unnamed.RetryClickListener;
import unnamed.SecurityUtils;
import unnamed.SortField;
import unnamed.Sortable;
import unnamed.UiUtils;

public final class CloudsBooksFragment extends BaseGridFragment implements Sortable
{
    /**
     * Shared by all instances; set in onCreate from the activity and cleared in onDestroy only if
     * it still belongs to this fragment's activity.
     */
    private static LayoutInflater inflater;
    /**
     * Any change of this key forces a reload in setSort, whatever the type and direction.
     */
    private long lastSortKey = 0;
    /**
     * The item width in pixels, computed once in onCreate and used only for the footer's height
     * estimate.
     */
    private int itemWidth;
    private int sortOrder = 0;
    /**
     * Default sort of type 3, replaced in onCreate when the arguments carry a sort field.
     */
    private SortField sortField = new SortField(3);
    /**
     * Made in createFooterView; updateFooter asks it for a new layout after resizing the refresh
     * view.
     */
    private FrameLayout container;

    private CategoryRefreshViewHolder refreshHolder;
    private List<GridItemLayout> itemLayouts = null;
    /**
     * Static, so all instances share the last value set by onCreate or a configuration change.
     */
    private static int columnCount;

    // Shows the options dialog of a cloud book
    public static void showCloudOptions(CloudsBooksFragment fragment, BookWrapper book)
    {
        CloudOptionsDialogFragment optionsDialog = new CloudOptionsDialogFragment();
        optionsDialog.setBookId(book.id);
        optionsDialog.show(fragment.getChildFragmentManager(), null);
    }

    @Override
    protected final View getItemView(Object o, View convertView, int actualPosition, ViewGroup parent)
    {
        final BookWrapper item = (BookWrapper) o;
        CloudsBooksFragment$ViewHolder holder;

        if (convertView != null)
        {
            // A recycled cell already carries its holder as a tag, so the one-time styling below
            // is skipped.
            holder = (CloudsBooksFragment$ViewHolder) convertView.getTag();
        }
        else
        {
            convertView = inflater.inflate(2130968668, null, false);
            holder = new CloudsBooksFragment$ViewHolder(convertView);
            convertView.setTag(holder);

            // The cover fills the cell width and starts with zero height, which leaves its height
            // to the image view's auto-height mode.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            holder.bookCoverImageView.setLayoutParams(layoutParams);
            holder.bookCoverImageView.enableAutoHeight();
            holder.bookCoverTitle.setTextColor(ColorCompat.getColor(activity, 2131493077));
            holder.bookCoverAuthor.setTextColor(ColorCompat.getColor(activity, 2131493079));
        }

        // Cover and status are set on every bind, because a recycled cell still shows the previous
        // book.
        holder.bookCoverImageView.setCover(CloudBooksManager.getInstance(activity).getCoverPath(item.id, item.coverUri));
        holder.bookCoverImageView.setStatus(item.getStatus());

        if (item.title != null)
        {
            holder.bookCoverTitle.setText(item.title);
            holder.bookCoverTitle.setVisibility(View.VISIBLE);
        }
        else
        {
            // INVISIBLE rather than GONE keeps the line's space, so cells without a title stay
            // aligned with the others.
            holder.bookCoverTitle.setVisibility(View.INVISIBLE);
        }

        if (item.getAuthorNames() != null)
        {
            holder.bookCoverAuthor.setText(item.getAuthorNames());
            holder.bookCoverAuthor.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.bookCoverAuthor.setVisibility(View.INVISIBLE);
        }

        // New listeners on each bind make a click act on the book now shown, not an earlier one in
        // a recycled cell.
        convertView.setOnClickListener(new BookClickListener(this, item));

        convertView.setOnLongClickListener(new BookLongClickListener(this, item));

        return convertView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        Bundle args = getArguments();

        if (args != null)
        {
            // The sort field is copied into a new object by type and direction, and this happens
            // before super.onCreate runs.
            SortField sf = (SortField) args.getSerializable("SORT_FIELD");
            if (sf != null)
            {
                sortField = new SortField(sf.type);
                sortField.descending = sf.descending;
            }
        }

        super.onCreate(savedInstanceState);

        // Takes the column count from the first, and only, item layout for the current screen
        // width.
        columnCount = getItemLayouts().get(0).getColumnCount(UiUtils.getScreenWidth(activity));

        inflater = LayoutInflater.from(activity);

        // The item size, computed from screen width, a column setting and a gap of 16, is
        // converted from dp to pixels.
        itemWidth = UiUtils.dpToPx((float) UiUtils.getItemSize(UiUtils.getScreenWidth(activity), getResources().getInteger(2131427331), 16), (Context) activity);
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // The cloud book count and network state may have changed while paused, so the footer is
        // sized again.
        updateFooter();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The column count is recomputed for the new width, but getItemLayouts returns its cached
        // list, so the margins from its first build stay.
        columnCount = getItemLayouts().get(0).getColumnCount(UiUtils.getScreenWidth(activity));

        updateFooter();
    }

    @Override
    public final void onDestroy()
    {
        // Another instance may have replaced the shared inflater; only an inflater tied to this
        // activity is dropped.
        if (inflater != null && inflater.getContext() == activity)
        {
            inflater = null;
        }
        super.onDestroy();
    }

    @Override
    protected final List<GridItemLayout> getItemLayouts()
    {
        // Built once and cached; later calls return the same one-element list.
        if (itemLayouts == null)
        {
            int cColumnCount = UiUtils.getColumnCount(UiUtils.getScreenWidth(activity), getResources().getInteger(2131427331), 16);
            // Spreads the free width over cols+1 gaps: a width of 1080 with items of 300 in 3
            // columns gives (1080-900)/4 = 45.
            int cLeftMargin = (UiUtils.getScreenWidth(activity) - LayoutConfig.getItemWidth() * cColumnCount) / (cColumnCount + 1);

            GridItemLayout cGridLayoutType = new GridItemLayout(0, LayoutConfig.getItemWidth(), cLeftMargin, 16);
            itemLayouts = new ArrayList<GridItemLayout>();
            itemLayouts.add(cGridLayoutType);
        }
        return itemLayouts;
    }

    @Override
    protected final View createHeaderView()
    {
        // An empty spacer whose only role is to take up the header height.
        View v = new View(activity);
        v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getHeaderHeight()));
        return v;
    }

    @Override
    protected final View createFooterView()
    {
        // The refresh view sits in a frame, so updateFooter can change its height and visibility
        // while the footer itself stays in place.
        container = new FrameLayout(activity);
        container.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshHolder = new CategoryRefreshViewHolder(activity.getLayoutInflater().inflate(2130968696, null, false));
        container.addView(refreshHolder.rootView);
        return container;
    }

    @Override
    public final int getHeaderHeight()
    {
        return (int) getResources().getDimension(2131296418);
    }

    @Override
    protected final DataSource<BookWrapper> createDataSource()
    {
        return new CloudBooksDataSource(this);
    }

    @Override
    protected final boolean hasFooter()
    {
        return true;
    }

    @Override
    protected final int getBackgroundColor()
    {
        return ColorCompat.getColor(activity, 2131492871);
    }

    @Override
    public final CharSequence getTitle()
    {
        return null;
    }

    @Override
    public final int getPageId()
    {
        return 10004;
    }

    @Override
    protected final int getEmptyLayoutId()
    {
        return -1;
    }

    @Override
    public final void setSort(int type, boolean isDsc, long sortKey)
    {
        // By precedence this is (sort changed and type not 1) or key changed: from type 3
        // ascending with the same key, setSort(1, ...) does not reload, setSort(2, true, ...)
        // does, and any new key always does.
        if (((sortField.descending != isDsc) || (sortField.type != type)) && type != 1 || (lastSortKey != sortKey))
        {
            lastSortKey = sortKey;
            sortField.type = type;
            sortField.descending = isDsc;
            reload();
        }
    }

    @Override
    public final void updateFooter()
    {
        int cloudSize = CloudBooksManager.getInstance(activity).getCount();

        int hh = UiUtils.getScreenHeight(activity);
        // Rows are rounded up: 7 books in 3 columns give 3 rows.
        int lRows = (int) Math.ceil((float) cloudSize / columnCount);
        int headerHeight = getHeaderHeight();
        float coverHeight = itemWidth * 1.48f + getResources().getDimension(2131296285) * 2.0f;
        float itemHeight = getResources().getDimension(2131296419) * 2.0f + coverHeight;
        // Each row adds twice the vertical spacing to the item height, truncated to int before
        // being multiplied by the rows, and the header is added once.
        int contentHeight = (int) (getItemLayouts().get(0).getVerticalSpacing(activity) * 2 + itemHeight) * lRows + headerHeight;
        // Stretch the footer over the free space below the books
        if (contentHeight - hh < getHeaderHeight())
        {
            refreshHolder.rootView.setVisibility(View.VISIBLE);
            // The footer fills the rest of the screen: with a screen of 1920, content of 1200, a
            // header dimension of 150 and another of 50, it is 1920-1200+150-50 = 820.
            refreshHolder.rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) (hh - contentHeight + getResources().getDimension(2131296418) - getResources().getDimension(2131296276))
                    )
            );
            if (SecurityUtils.isNetworkAvailable(activity))
            {
                // Online with no cloud books, a message shows without a retry button; with books,
                // both are hidden.
                if (cloudSize == 0)
                {
                    refreshHolder.retryBtn.setVisibility(View.GONE);
                    refreshHolder.msg.setVisibility(View.VISIBLE);
                    refreshHolder.msg.setText(getString(2131165257));
                }
                else
                {
                    refreshHolder.msg.setVisibility(View.GONE);
                    refreshHolder.retryBtn.setVisibility(View.GONE);
                }
            }
            // Needed so the container lays out again with the refresh view's new height.
            container.requestLayout();

        }
        else
        {
            refreshHolder.rootView.setVisibility(View.GONE);
        }

        // Runs whether or not the footer was shown: offline always sets the retry button and the
        // offline message, but a hidden footer stays hidden.
        if (!SecurityUtils.isNetworkAvailable(activity))
        {
            refreshHolder.retryBtn.setVisibility(View.VISIBLE);
            refreshHolder.msg.setText(getString(2131165479));
            refreshHolder.msg.setVisibility(View.VISIBLE);

            refreshHolder.retryBtn.setOnClickListener(new RetryClickListener(this));
        }
    }
}
