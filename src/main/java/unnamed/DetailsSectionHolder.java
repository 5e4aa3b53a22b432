package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.privazo.dataprovider.data.BookWrapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The detail section of the book details (BookDetailsAdapter, view type 21): a horizontal list of
 * DetailItem rows (DetailsAdapter) and a divider under it.
 */
public final class DetailsSectionHolder extends RecyclerView.ViewHolder {
    /** The server's publish date and the year shown of it (as the book details' other date rows). */
    public static final DateFormat INPUT_DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
    public static final DateFormat OUTPUT_DATE_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());
    public View rootView;
    public MainActivityInterface host;
    public View divider;
    public DetailsAdapter adapter;
    public BookWrapper book;
    /** Horizontal scroll position of the list (DetailsScrollListener). */
    public int scrollOffset;

    public DetailsSectionHolder(View view) {
        super(view);
    }

    /**
     * The book's server file size in the unit band the adapter labels it with (bytes, then powers
     * of 1024), with localized digits; null when the server gives no size.
     */
    public final String getFileSizeText() {
        if (book == null) {
            return null;
        }
        long size = book.getFileSizeOnServer(false);
        if (size <= 0) {
            return null;
        }
        double value = size;
        while (value >= 1024d && size >= 1024L) {
            value /= 1024d;
            size /= 1024L;
        }
        String text = value == Math.floor(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        return NumberFormatter.localizeDigits(text);
    }
}
