package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * MainActivity's book navigation: opening a book's file in its reader, the book's details page
 * (from a book at hand or fetched by id) and a temporary book list.
 */
public interface BookHost {
    void requestOpenEpub(String filePath, int bookId);

    void requestOpenPDF(String filePath, int bookId);

    void startBookDetailsFragment(BookWrapper book, View snapshot);

    void startBookDetailsFragmentAsync(ir.privazo.dataprovider.data.BookWrapper book, View snapshot, int defaultTab, String audioFilePath);

    void startBookDetailsFragmentAsync(int bookId, View snapshot, int defaultTab, String audioFilePath);

    void startTempBookListFragment(FilterSet filters, int order);
}
