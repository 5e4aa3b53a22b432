/*
 * Lists one book's stored highlights as rows showing the marker color, the highlighted passage, an
 * optional note, a creation date and a page number. The constructor loads the highlights and fixes
 * the strings for today and yesterday. It also computes startIndex, the row nearest a given page
 * range. getView binds a recycled or new row and fills two per-position caches (passage text and
 * page number) on first display, so later scrolls reuse them. The inner ViewHolder applies theme
 * colors and the typeface once per inflated row, and a tap hands that row's highlight to the click
 * listener.
 */
package ir.zennetro.mybook.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

import java.util.Calendar;

import unnamed.Highlight;
import unnamed.PageCalculator;
import unnamed.BookDatabase;
import unnamed.ReaderTheme;
import unnamed.JalaliDate;
import unnamed.DigitUtils;
import unnamed.ReaderPosition;
import unnamed.DataManager;
import unnamed.ItemClickListener;
import unnamed.PageRange;
import unnamed.ReaderCallback;
import unnamed.StringUtils;

public final class BookHighlightAdapter extends BaseAdapter {
    public final Highlight[] highlights;
    public final LayoutInflater inflater;
    public final Typeface typeface;
    /**
     * Parallel to highlights; a null slot means the plain text for that position has not yet been
     * pulled from the reader's text provider.
     */
    public final String[] highlightTexts;
    public final boolean nightMode;
    public final PageCalculator pageCalculator;
    /**
     * Index of the row to show first, set in the constructor. It ends as -1 when there are no
     * highlights, because it starts at length - 1.
     */
    public int startIndex = 0;
    public final ItemClickListener<Highlight> clickListener;
    public final ReaderTheme theme;
    public final Context context;
    /**
     * Both are yyyy/MM/dd strings taken once at construction, so the today and yesterday labels
     * are judged against the day the adapter was built.
     */
    public final String today, yesterday;
    public final ReaderCallback readerHolder;
    /**
     * Parallel to highlights; 0 marks a page number not yet computed, so a real result of 0 is
     * recomputed on every bind.
     */
    public int[] pageNumbers;

    public BookHighlightAdapter(FragmentActivity activity, DataManager database, int bookId, ReaderTheme theme,
            Typeface typeface, boolean nightMode, ItemClickListener<Highlight> clickListener,
            PageRange range, PageCalculator pageCalculator, ReaderCallback readerHolder2) {
        this.theme = theme;
        this.context = activity;
        this.typeface = typeface;
        this.pageCalculator = pageCalculator;
        this.readerHolder = readerHolder2;
        this.clickListener = clickListener;
        this.nightMode = nightMode;

        // The arrays below are sized from this result, so one position indexes highlights,
        // highlightTexts and pageNumbers alike.
        this.highlights = ((BookDatabase) database.localDatabase).getHighlights(bookId);
        this.pageNumbers = new int[this.highlights.length];
        this.highlightTexts = new String[this.highlights.length];

        Calendar cal = Calendar.getInstance();
        this.today = DateFormat.format("yyyy/MM/dd", cal.getTime()).toString();
        // Calendar carries the step back one DAY_OF_YEAR across month and year boundaries.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        this.yesterday = DateFormat.format("yyyy/MM/dd", cal.getTime()).toString();

        inflater = LayoutInflater.from(activity);
        ReaderPosition start = range.start;
        // Default when no highlight ends at or after range.start: the last highlight.
        startIndex = highlights.length - 1;
        // Find the highlight nearest to the given page range
        for (int i = 0; i < highlights.length; i++) {
            // Reading compareTo with its usual sign, a positive result means range.start lies
            // after this highlight's end, so the whole highlight precedes the range and is
            // skipped.
            if (start.compareTo(highlights[i].getChapterIndex(), highlights[i].getEndOffset(),
                    highlights[i].getEndAtomId()) > 0) {
                continue;
            }
            // This is the first highlight not wholly before the range. If it also starts after
            // range.end, nothing overlaps and the previous highlight is the nearest. E.g. a
            // highlight at i=0 ending before the range and one at i=1 starting after it give
            // startIndex 0; at i=0 this branch cannot fire.
            if (i > 0 && range.end.compareTo(highlights[i].getChapterIndex(), highlights[i].getStartOffset(),
                    highlights[i].getStartAtomId()) < 0) {
                startIndex = i - 1;
                return;
            }
            // Otherwise this highlight overlaps the range, or is the very first one, and it is
            // chosen.
            startIndex = i;
            break;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Highlight highlight = highlights[position];
        ViewHolder holder;

        // A recycled row already carries its holder as its tag; only freshly inflated rows get a
        // new holder, which is where theme styling happens.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            if (this.nightMode) {
                convertView = inflater.inflate(2131558657, null, false);
            } else {
                convertView = inflater.inflate(2131558658, null, false);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // getColorIndex must be a valid index into the theme's highlight color array.
        holder.color.setBackgroundColor(this.theme.getHighlightColors()[highlight.getColorIndex()]);
        // The cast requires readerHolder to be an EpubReaderActivity.ReaderCallbackImpl. The text
        // between the highlight's start and end atom/offset pairs is flattened to plain text once
        // and cached.
        if (this.highlightTexts[position] == null) {
            this.highlightTexts[position] = EpubReaderActivity.toPlainText((Spannable)
                    ((EpubReaderActivity.ReaderCallbackImpl) this.readerHolder).readerActivity.textProvider
                    .getText(highlight.getChapterIndex(), highlight.getStartAtomId(),
                            highlight.getStartOffset(),
                            highlight.getEndAtomId(), highlight.getEndOffset()));
        }
        holder.highlightText.setText(this.highlightTexts[position]);

        // GONE also removes the note's space. VISIBLE must be set again in the other branch
        // because a recycled row may have been hidden.
        if (StringUtils.isNullOrEmpty(highlight.getNote())) {
            holder.note.setVisibility(View.GONE);
        } else {
            holder.note.setText(highlight.getNote());
            holder.note.setVisibility(View.VISIBLE);
        }

        // If formatting the creation date throws, date stays null and the date view is not updated
        // for this bind.
        String date = null;
        try {
            Calendar cal = Calendar.getInstance();
            cal.getTime();
            date = DateFormat.format("yyyy/MM/dd", highlight.getCreationDate()).toString();
        } catch (Exception e) {
            // Do nothing
        }

        // The string comparison works because today, yesterday and this value share the yyyy/MM/dd
        // pattern. Other dates go through JalaliDate: short with local digits in night mode, long
        // otherwise.
        if (date != null) {
            if (date.equals(today)) {
                holder.date.setText(
                        context.getString(nightMode ? 2131953119 : 2131953120));
            } else if (date.equals(yesterday)) {
                holder.date.setText(context
                        .getString(nightMode ? 2131953202 : 2131953203));
            } else {
                JalaliDate pd = new JalaliDate(date);
                if (this.nightMode) {
                    holder.date.setText(DigitUtils.toLocalDigits(pd.getShortDate()));
                } else {
                    holder.date.setText(pd.getLongDate());
                }
            }
        }

        // The position is built from the highlight's start, so the page shown is the one where the
        // highlight begins.
        if (pageNumbers[position] == 0) {
            ReaderPosition location =
                    new ReaderPosition(highlight.getChapterIndex(), highlight.getStartAtomId(),
                            highlight.getStartOffset());
            pageNumbers[position] = pageCalculator.getPageNumber(location);
        }
        // Night mode formats the number through DigitUtils; day mode prints plain String.valueOf
        // digits.
        if (this.nightMode) {
            holder.pageNo.setText(DigitUtils.formatNumber(pageNumbers[position]));
        } else {
            holder.pageNo.setText(String.valueOf(pageNumbers[position]));
        }

        // Set on every bind so a recycled row reports the highlight now at this position, not the
        // one it was built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                clickListener.onItemClick(highlight);
            }
        });

        return convertView;
    }

    @Override
    public int getCount() {
        return this.highlights.length;
    }

    @Override
    public Object getItem(int position) {
        return this.highlights[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Non-static so it can read the adapter's theme, typeface and context.
     */
    public class ViewHolder {

        @Optional
        @InjectView(R.id.highlightText)
        TextView highlightText;

        @Optional
        @InjectView(R.id.pageNo)
        TextView pageNo;

        @Optional
        @InjectView(R.id.date)
        TextView date;

        @Optional
        @InjectView(R.id.note)
        TextView note;

        @Optional
        @InjectView(R.id.divider)
        View divider;

        @Optional
        @InjectView(R.id.color)
        View color;

        /**
         * Injection treats every field as optional, but this constructor dereferences all six, so
         * both row layouts must contain every id.
         */
        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
            ReaderTheme colorTheme = theme;
            view.setBackgroundDrawable(colorTheme.getItemBackground(context));
            highlightText.setTypeface(typeface);
            note.setTypeface(typeface);
            pageNo.setTypeface(typeface);
            date.setTypeface(typeface);
            pageNo.setTextColor(colorTheme.getSecondaryTextColor(context));
            date.setTextColor(colorTheme.getSecondaryTextColor(context));
            highlightText.setTextColor(colorTheme.getTextColor());
            note.setTextColor(colorTheme.getSecondaryTextColor(context));
            divider.setBackgroundColor(colorTheme.getDividerColor(context));
        }
    }



}
