/*
 * Rows come from two parallel arrays: CATEGORIES gives each row's list and id, and TITLES gives
 * its string resource, resolved into titles when the adapter is built and again on refresh.
 * getView shows the title in a simple_list_item_1 row, and a tap builds a LibraryFragment with the
 * row's id and title and starts it through the MainActivity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.privazo.library.fragment.library.LibraryFragment;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of NewLibraryCategoryListFragment: the library's own lists (e-books, audiobooks, samples,
 * finished, subscription, downloaded), each by its title. A tap opens that list in a
 * LibraryFragment, with the list's COLLECTION_ID, the way the library opens its finished list.
 */
public final class LibraryCategoryAdapter extends BaseAdapter {
    /**
     * This array is paired by index with TITLES, so both must keep the same length and order.
     * getCount uses the titles, while getItem and getItemId index this array.
     */
    private static final LibraryCategory[] CATEGORIES = {
            LibraryCategory.LIBRARY_CATEGORY_EBOOK,
            LibraryCategory.LIBRARY_CATEGORY_AUDIO,
            LibraryCategory.LIBRARY_CATEGORY_EBOOK_SAMPLE,
            LibraryCategory.LIBRARY_CATEGORY_READ,
            LibraryCategory.LIBRARY_CATEGORY_SUBSCRIPTION,
            LibraryCategory.LIBRARY_CATEGORY_DOWNLOADED,
    };
    private static final int[] TITLES = {
            R.string.library_chip_ebook,
            R.string.library_chip_audio,
            R.string.library_sample_books,
            R.string.library_finished_books,
            R.string.library_chip_subscription,
            R.string.library_chip_downloaded,
    };

    private final MainActivity activity;
    private final List<String> titles = new ArrayList<>();

    public LibraryCategoryAdapter(MainActivity activity) {
        this.activity = activity;
        loadTitles();
    }

    private void loadTitles() {
        // The list is cleared first so that refresh replaces the titles instead of adding a second
        // copy.
        titles.clear();
        for (int title : TITLES) {
            titles.add(activity.getString(title));
        }
    }

    /** The library changed (synced, reset, refreshed): the rows are read again and redrawn. */
    public void refresh() {
        // The titles are read again from resources before the redraw, so text that has changed
        // takes effect.
        loadTitles();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public LibraryCategory getItem(int position) {
        return CATEGORIES[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the list's COLLECTION_ID, not its position: position 0 is EBOOK, id 2, and
        // position 5 is DOWNLOADED, id 10.
        return CATEGORIES[position].id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, so only the text and the listener are set again below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        TextView title = row.findViewById(android.R.id.text1);
        title.setText(titles.get(position));
        // The listener captures this bind's position, so a recycled row opens the list it now
        // shows.
        row.setOnClickListener(v -> open(position));
        return row;
    }

    private void open(int position) {
        LibraryFragment fragment = new LibraryFragment();
        // Example: position 3 opens LIBRARY_CATEGORY_READ with id 5 and the resolved
        // library_finished_books title; -1 is passed as the third argument.
        fragment.setBundleArguments(CATEGORIES[position].id, titles.get(position), -1);
        activity.startFragment(fragment);
    }
}
