/*
 * Holds one horizontal book row in a list. bindBook themes the row's RecyclerView, hands the
 * item's BookData to the adapter, sizes the row from the shared BookDimensions measurements, then
 * restores the row's saved scroll position. The scroll state lives in the bound BookData rather
 * than in the holder: applyState writes it there, and the next bindBook of the same data reads it
 * back. The adapter field must be assigned before bindBook runs.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.taghchecore.data.netobject.BookData;

public final class BookRowHolder extends ScrollableRecyclerHolder {
    public static int defaultPadding;

    public RecyclerView recyclerView4;
    /**
     * Set by bindBook. applyState dereferences it, so it is null until the first bind.
     */
    public BookData bookData;
    /**
     * Assigned from outside the class; bindBook calls it without a null check.
     */
    public BookRowAdapter adapter;

    public BookRowHolder(Context context, RecyclerView recyclerView4) {
        super(context, recyclerView4);
        this.recyclerView4 = recyclerView4;
    }

    @Override
    public final View createView() {
        // The view is the RecyclerView given to the constructor, so no layout is inflated here.
        return recyclerView4;
    }

    @Override
    public final void applyState(Parcelable value) {
        bookData.scrollValue = value;
    }

    public final void bindBook(ContentItem book) {
        ColorScheme colorScheme = ThemeManager.getCurrentTheme();
        book.applyBoxTheme(recyclerView4, colorScheme);
        bookData = book.getBookData();
        adapter.setData(bookData, book.getDestination(), String.valueOf(book.bannerId), book.title, true);

        AbsListView.LayoutParams params = (AbsListView.LayoutParams) recyclerView4.getLayoutParams();
        // Stays 0 when BookDimensions.instance is null, which makes the row zero pixels high.
        int i = 0;
        if (bookData.getSecondRowbooks().length == 0) {
            // Height of a single row: cover, optional price and off labels, then paddings
            BookSizeConfig sizes = BookDimensions.instance;
            if (sizes != null) {
                // Textbook covers have their own height, chosen per row by the hasTextbook flags.
                int height = bookData.hasTextbook ? sizes.textbookCoverHeight : sizes.coverHeight;
                Context context = sizes.context;
                if (bookData.showPrice) {
                    int priceHeight = context.getResources().getDimensionPixelSize(2131166693);
                    height += context.getResources().getDimensionPixelSize(2131166618) + priceHeight;
                }
                // The off label only adds height while prices are shown.
                if (bookData.showPrice && bookData.hasOffInFirstRow) {
                    height += context.getResources().getDimensionPixelSize(2131166751);
                }
                height += context.getResources().getDimensionPixelSize(2131166614);
                i = context.getResources().getDimensionPixelSize(2131166613) + height;
            }
        }
        else {
            // Height of two rows: both covers, optional labels per row, then paddings
            BookSizeConfig sizes = BookDimensions.instance;
            if (sizes != null) {
                // Each row picks its cover height on its own. For example, a textbook first row
                // and a normal second row add textbookCoverHeight plus coverHeight.
                int height = (bookData.hasTextbook ? sizes.textbookCoverHeight : sizes.coverHeight)
                        + (bookData.hasTextbookInSecondRow ? sizes.textbookCoverHeight : sizes.coverHeight);
                Context context = sizes.context;
                if (bookData.showPrice) {
                    int priceHeight = context.getResources().getDimensionPixelSize(2131166693);
                    // The price block appears under both rows, so its height is doubled.
                    height += (context.getResources().getDimensionPixelSize(2131166618) + priceHeight) * 2;
                }
                if (bookData.showPrice && bookData.hasOffInFirstRow) {
                    height += context.getResources().getDimensionPixelSize(2131166751);
                }
                if (bookData.showPrice && bookData.hasOffInSecondRow) {
                    height += context.getResources().getDimensionPixelSize(2131166751);
                }
                // This padding is added once per row, hence twice.
                height += context.getResources().getDimensionPixelSize(2131166614);
                height += context.getResources().getDimensionPixelSize(2131166614);
                i = context.getResources().getDimensionPixelSize(2131166613) + height;
            }
        }
        params.height = i;
        ThemeManager.getCurrentTheme();
        // Restores the position that applyState saved into this BookData, so a row keeps its
        // scroll when it is rebound.
        restoreState(bookData.scrollValue);
    }
}
