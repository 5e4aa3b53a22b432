/*
 * The constructor reads the book's highlights once from the database repository, sorts them by
 * page and picks the starting row. getView then builds each row as a single TextView from the
 * highlight, the optional content provider and the theme. Nothing reloads the array afterwards.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Comparator;

import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;

/**
 * The PDF reader's highlights and notes of a book (PdfHighlightFragment's list), by page: each row
 * shows the page, the highlighted text (from the reader's content provider) and the note; a tap
 * hands the highlight on. currentPageIndicator is the row of the first highlight at or after the
 * current page (the list opens there).
 */
public final class PdfHighlightAdapter extends BaseAdapter {
    /** Gets the tapped highlight. */
    public interface OnHighlightSelected {
        void onHighlightSelected(PdfHighlight highlight);
    }

    public final PdfHighlight[] highlights;
    public final int currentPageIndicator;
    private final FragmentActivity activity;
    private final Typeface typeface;
    private final boolean rtl;
    private final PdfReaderTheme theme;
    private final OnHighlightSelected listener;
    private final HighlightContentProvider contentProvider;

    public PdfHighlightAdapter(FragmentActivity activity, PrivazoAppRepository repository, int bookId, Typeface typeface, boolean rtl, PdfReaderTheme theme, OnHighlightSelected listener, int currentPageIndexZeroBased, HighlightContentProvider contentProvider) {
        this.activity = activity;
        this.typeface = typeface;
        this.rtl = rtl;
        this.theme = theme;
        this.listener = listener;
        this.contentProvider = contentProvider;
        // A null result becomes an empty array, so getCount returns 0 and the indicator loop below
        // leaves the index at 0.
        PdfHighlight[] all = ((DbRepository) repository.getDbRepository()).getPdfHighlights(bookId);
        highlights = all != null ? all : new PdfHighlight[0];
        // Arrays.sort with a comparator is stable, so highlights on the same page keep the order
        // the repository returned them in.
        Arrays.sort(highlights, Comparator.comparingInt(PdfHighlight::getPageIndex));
        int indicator = 0;
        // Stops at the first page not before the current one, but never past the last row. Pages
        // [2, 5, 9] with current page 4 give 1; current page 20 gives 2, the last row.
        while (indicator < highlights.length - 1 && highlights[indicator].getPageIndex() < currentPageIndexZeroBased) {
            indicator++;
        }
        currentPageIndicator = indicator;
    }

    @Override
    public int getCount() {
        return highlights.length;
    }

    @Override
    public PdfHighlight getItem(int position) {
        return highlights[position];
    }

    @Override
    public long getItemId(int position) {
        return highlights[position].getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is used only when it is a TextView; every property is set again below,
        // so a reused row carries nothing over from its old position.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Converts 12 dp to pixels for the screen density; at a density of 2.0 this gives 24 px on
        // each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setTypeface(typeface);
        row.setTextColor(theme.getTextColor(activity));
        row.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
        PdfHighlight highlight = highlights[position];
        String note = highlight.getNote();
        String text = contentProvider != null ? contentProvider.highlightText(highlight) : "";
        // The page is shown one-based, so pageIndex 0 reads as page 1; the text and note lines are
        // added only when non-empty, and a note of just spaces counts as empty.
        row.setText(activity.getString(R.string.pdf_page, highlight.getPageIndex() + 1) + (text.isEmpty() ? "" : "\n" + text) + (note == null || note.trim().isEmpty() ? "" : "\n" + note));
        // The listener is replaced on each bind, so a recycled row reports the highlight it now
        // shows.
        row.setOnClickListener(v -> listener.onHighlightSelected(highlight));
        return row;
    }
}
