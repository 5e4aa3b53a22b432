/*
 * RecyclerView adapter that lays books out as two parallel rows: each adapter position binds the
 * first-row and the second-row book at that index into one holder with two slots, hiding a slot
 * when its row is shorter. setData replaces the rows, header strings and click callback, and
 * flattens both rows into items; bound holders receive items together with an index into it. The
 * activity field must be assigned before views are created, because it supplies the inflater and
 * is handed to each new holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BookData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BookRowAdapter extends RecyclerView.Adapter {
    public String headerTitle;
    public String headerSubtitle;
    public MainActivity activity;
    public BookData rows;
    public BookClickListener3 callback;
    /**
     * Both rows concatenated, first row then second, so a second-row book at position i sits at
     * index getBooks().length + i.
     */
    public ArrayList items;

    public final void setData(BookData bookData, BookClickListener3 bookClickListener3, String title, String subtitle, boolean notify) {
        this.callback = bookClickListener3;
        // Null inputs become an empty BookData and empty strings, so later reads of rows and of
        // the header strings never meet null.
        if (bookData == null) {
            bookData = new BookData();
        }
        this.rows = bookData;
        if (title == null) {
            title = "";
        }
        this.headerTitle = title;
        if (subtitle == null) {
            subtitle = "";
        }
        this.headerSubtitle = subtitle;
        List firstRow = Arrays.asList(bookData.getBooks());
        List secondRow = Arrays.asList(bookData.getSecondRowbooks());
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(firstRow);
        arrayList.addAll(secondRow);
        this.items = arrayList;
        // With notify false the data is replaced silently, and the list shows it only after the
        // caller refreshes it.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        BookData bookData = this.rows;
        if (bookData == null) {
            // Until setData is first called, rows is null and the list reports no items.
            return 0;
        }
        // Positions follow the longer row: with 3 first-row and 2 second-row books the count is 3,
        // and position 2 shows only its first-row slot.
        return Math.max(bookData.getBooks().length, this.rows.getSecondRowbooks().length);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BookWrapper firstBook = this.rows.getBooks().length > i ? this.rows.getBooks()[i] : null;
        BookWrapper secondBook = this.rows.getSecondRowbooks().length > i ? this.rows.getSecondRowbooks()[i] : null;
        ListScreenState listScreenState = (ListScreenState) viewHolder;
        ArrayList arrayList = this.items;
        BookData bookData = this.rows;
        boolean hasTextbook = bookData.hasTextbook;
        boolean showPrice = bookData.showPrice;
        boolean hasOffInFirstRow = bookData.hasOffInFirstRow;
        boolean hasOffInSecondRow = bookData.hasOffInSecondRow;
        BookClickListener3 bookClickListener3 = this.callback;
        String subtitle = this.headerSubtitle;
        BookPriceViewHolder bookPriceViewHolder = listScreenState.first;
        if (firstBook != null) {
            // The first-row slot's index is found by searching items for the book, and indexOf
            // returns the earliest equal entry.
            BookPriceViewHolder.bind(bookPriceViewHolder, arrayList, arrayList.indexOf(firstBook), showPrice, hasOffInFirstRow, bookClickListener3, subtitle);
            bookPriceViewHolder.rootView.setVisibility(0);
        } else {
            // An empty slot is set to GONE so a recycled holder does not keep showing a book from
            // an earlier position.
            bookPriceViewHolder.rootView.setVisibility(8);
        }
        BookPriceViewHolder bookPriceViewHolder2 = listScreenState.second;
        if (secondBook != null) {
            // Index traced: with 3 first-row books, position 1's second-row book is at items index
            // 3 + 1 = 4.
            BookPriceViewHolder.bind(bookPriceViewHolder2, arrayList, this.rows.getBooks().length + i, showPrice, hasOffInSecondRow, bookClickListener3, subtitle);
            bookPriceViewHolder2.rootView.setVisibility(0);
        } else {
            bookPriceViewHolder2.rootView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MainActivity mainActivity = this.activity;
        View view = LayoutInflater.from(mainActivity).inflate(2131558790, viewGroup, false);
        return new ListScreenState(view, mainActivity);
    }
}
