/*
 * Each entry becomes a plain TextView row. A recycled row is reused only when it is already a
 * TextView. The entry list is copied once at construction, and rows are rebuilt from that copy. A
 * page number of 0 on an entry means it has not been computed yet: getView fills it in from the
 * page mapper and writes it back into the entry, and refreshChapter resets it to 0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the EPUB reader's table of contents (EpubTOCFragment): one entry per row, the current
 * chapter marked, a tap hands the entry to the selector. Page numbers come from the page mapper
 * when there is one and are cached in the entry until refreshChapter clears them.
 */
public final class TocAdapter extends BaseAdapter {
    public final Activity activity;
    public final ArrayList<ChapterHeader> items;
    public final ChapterHeader currentNode;
    public final Typeface typeface;
    public final ItemSelector selector;
    public final PageMapper pageMapper;
    public final ReaderThemeResources theme;
    public final boolean isRtl;

    public TocAdapter(Activity activity, List<ChapterHeader> items, ChapterHeader currentNode, Typeface typeface, ItemSelector selector, PageMapper pageMapper, ReaderThemeResources theme, boolean isRtl) {
        this.activity = activity;
        // A copy, so adding to or removing from the caller's list later does not change the rows
        // this adapter reports.
        this.items = new ArrayList<>(items);
        this.currentNode = currentNode;
        this.typeface = typeface;
        this.selector = selector;
        this.pageMapper = pageMapper;
        this.theme = theme;
        this.isRtl = isRtl;
    }

    /** Drops the entry's cached page number (and its children's), so the next row draw asks again. */
    public static void refreshChapter(ChapterHeader chapter) {
        chapter.pageNumber = 0;
        for (ChapterHeader child : chapter.children) {
            refreshChapter(child);
        }
    }

    public int getSelectedPosition() {
        // indexOf compares with equals. A null or absent current node gives -1, which is clamped
        // so the first row counts as selected.
        int position = items.indexOf(currentNode);
        return Math.max(position, 0);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ChapterHeader getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any other kind of recycled view is dropped and a new TextView is made.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        ChapterHeader chapter = items.get(position);
        // 14 dp converted to pixels for this screen and truncated; at density 2.0 that is 28 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity((isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // This is a reference comparison, so only the exact current entry object is bold, unlike
        // the equals match in getSelectedPosition.
        row.setTypeface(typeface, chapter == currentNode ? Typeface.BOLD : Typeface.NORMAL);
        // With no theme the row keeps the TextView's default text colour.
        if (theme != null) {
            row.setTextColor(theme.getTextColor(activity));
        }
        String title = chapter.title;
        if (pageMapper != null) {
            // A mapper answer of 0 is indistinguishable from "not computed", so such an entry is
            // asked again on every draw.
            if (chapter.pageNumber == 0) {
                // Position built from the chapter's index, with the other two fields set to 0.
                chapter.pageNumber = pageMapper.getPage(new HighlightPosition(chapter.index, 0, 0));
            }
            // For example, title "Intro" and page 12 show as "Intro  12", with two spaces.
            title = title + "  " + chapter.pageNumber;
        }
        row.setText(title);
        // The listener is replaced on every bind, so a recycled row always reports the entry it
        // currently shows. With no selector, taps do nothing.
        row.setOnClickListener(v -> {
            if (selector != null) {
                selector.onItemSelected(chapter);
            }
        });
        return row;
    }
}
