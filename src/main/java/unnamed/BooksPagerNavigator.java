package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

/**
 * Opens the swipeable book-details pager for a list of books at the given index, the cover view
 * being the shared element (core.MainActivity.startBookDetailsListFragment does this work).
 */
public interface BooksPagerNavigator {
    void startBookDetailsListFragment(ArrayList<BookWrapper> books, int index, View coverView, Destination destination);
}
