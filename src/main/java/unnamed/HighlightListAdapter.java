/*
 * Backs a sticky-header list of a book's saved highlights, grouped by the table-of-contents
 * chapter each falls in. The constructor loads every highlight for the book from the database
 * repository, drops colour filters that no highlight uses, and applies the shared FilterState.
 * `filterHighlights` rebuilds `filteredHighlights` from `allHighlights` by colour and note
 * presence, recomputes `selectedIndex`, refreshes the list and reports the new count to the
 * listener. `getHeaderId` and `getHeaderView` both walk back from a highlight's chapter to the
 * nearest chapter with a contents entry, so highlights in untitled chapters join an earlier titled
 * group. Rows cache their label text and page number per highlight and keep per-highlight
 * expansion flags for text and note.
 */
package unnamed;

import ir.zennetro.mybook.R;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.zennetro.mybook.reader.epub.ui.EpubHighlightFragment;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class HighlightListAdapter extends BaseAdapter implements HeaderAdapter {
    /**
     * Colour indices to keep, where empty means no colour filter; this is the same set held by the
     * FilterState, so edits persist there.
     */
    public final HashSet colorFilter;
    public final HighlightContentCreator dataSource;
    /**
     * Header ids whose rows are hidden and whose header icon is rotated; shared with
     * `filterState.headerIds`.
     */
    public final HashSet expandedHeaderIds;
    public final FilterState filterState;
    public final FragmentActivity activity;
    public final ReaderThemeResources theme;
    public final LayoutInflater inflater;
    public final Typeface typeface;
    /**
     * Keys are BookHighlight objects, so cache hits depend on that type's `equals` and `hashCode`.
     */
    public final HashMap textCache;
    public final HashMap pageNumbers;
    /**
     * Absent or false entries mean collapsed at 2 lines; true means up to 1000 lines. The same
     * rule applies to `noteExpanded`.
     */
    public final HashMap textExpanded;
    public final HashMap noteExpanded;

    public final BookHighlight[] allHighlights;
    /**
     * Subset of `allHighlights` in its original order; it is cleared and refilled in place, never
     * replaced.
     */
    public final ArrayList filteredHighlights;
    public final ComparatorPair comparators;

    /**
     * Formatted in the same pattern as row dates so they can be compared as strings; computed once
     * at construction.
     */
    public final String todayDate;
    public final String yesterdayDate;

    public CallbackAdapter listener;
    /**
     * Index into `filteredHighlights`; it becomes -1 when the filtered list is empty.
     */
    public int selectedIndex;


    public final PageMapper pageNumberMapper;
    public final ItemSelector optionsProvider;
    public final boolean isPersian;

    public HighlightListAdapter(FragmentActivity activity, PrivazoAppRepository highlightRepository, int bookId, ReaderThemeResources theme, Typeface typeface, boolean isPersian, ItemSelector optionsProvider, ComparatorPair comparators, PageMapper pageNumberMapper, HighlightContentCreator dataSource, FilterState filterState) {
        this.selectedIndex = 0;
        this.theme = theme;
        this.activity = activity;
        this.typeface = typeface;
        this.pageNumberMapper = pageNumberMapper;
        this.dataSource = dataSource;
        this.optionsProvider = optionsProvider;
        this.isPersian = isPersian;
        this.comparators = comparators;
        this.filterState = filterState;
        this.expandedHeaderIds = filterState.headerIds;
        this.colorFilter = filterState.colors;
        BookHighlight[] highlights = ((DbRepository) highlightRepository.dbRepository).getHighlights(bookId);
        this.allHighlights = highlights;

        // A mutable copy, so filtering can clear and refill it without touching `allHighlights`.
        this.filteredHighlights = new ArrayList(Arrays.asList(highlights));


        this.pageNumbers = new HashMap();
        this.textCache = new HashMap();
        this.textExpanded = new HashMap();
        this.noteExpanded = new HashMap();

        Calendar calendar = Calendar.getInstance();

        this.todayDate = DateFormat.format("yyyy/MM/dd", calendar.getTime()).toString();
        // Field 6 is `Calendar.DAY_OF_YEAR`; adding -1 rolls back across month and year
        // boundaries.
        calendar.add(6, -1);
        this.yesterdayDate = DateFormat.format("yyyy/MM/dd", calendar.getTime()).toString();

        this.inflater = LayoutInflater.from(activity);
        // Computed on the unfiltered list; `filterHighlights` recomputes it if a filter applies
        // below.
        updateSelectedIndex();

        // Drops colours no highlight has. For example, a saved filter of {3} with no colour-3
        // highlights becomes empty and shows everything instead of nothing.
        Iterator iterator = colorFilter.iterator();
        while (iterator.hasNext()) {
            if (!containsColor((Integer) iterator.next())) {
                iterator.remove();
            }
        }
        // Filters only when a filter is active; passing false keeps the saved hidden-group ids.
        if (filterState.onlyWithNotes || !colorFilter.isEmpty()) {
            filterHighlights(false);
        }
    }

    @Override
    public final View getHeaderView(int i, View view, ViewGroup viewGroup) {
        BookHighlight highlight = (BookHighlight) filteredHighlights.get(i);

        int chapterIndex0 = highlight.getChapterIndex();

        // Walk back to the nearest chapter that has a table-of-contents entry
        ChapterHeader header;
        Epub currentEpub = Epub.instance;
        // Without an open, unreleased Epub and a root header, no header is found and the title
        // shows empty.
        if (currentEpub != null && !currentEpub.isReleased() && FeatureFlags.rootHeader != null) {
            header = FeatureFlags.findChapter(currentEpub.getEntry(chapterIndex0), FeatureFlags.rootHeader);
            while (header == null && chapterIndex0 > 0) {
                chapterIndex0--;
                header = FeatureFlags.findChapter(currentEpub.getEntry(chapterIndex0), FeatureFlags.rootHeader);
            }
        } else {
            header = null;
        }

        ViewHolder2 holder;
        View view2;
        // A view is reused only if it carries a ViewHolder2 tag; otherwise a direction-specific
        // header layout is inflated and tagged.
        if (view == null || !(view.getTag() instanceof ViewHolder2)) {
            int i2 = isPersian ? R.layout.epub_highlight_header : R.layout.epub_highlight_header_ltr;
            view2 = inflater.inflate(i2, null, false);
            holder = new ViewHolder2(this, view2);
            view2.setTag(holder);
        } else {
            view2 = view;
            holder = (ViewHolder2) view.getTag();
        }

        holder.titleView.setText(header != null ? header.title : "");
        long headerId = getHeaderId(i);
        // Counts rows in this group by recomputing every filtered highlight's group key, so each
        // header bind scans the whole filtered list.
        Iterator iterator = filteredHighlights.iterator();
        int count = 0;


        while (iterator.hasNext()) {
            BookHighlight highlight1 = (BookHighlight) iterator.next();

            int chapterIndex = highlight1.getChapterIndex();
            ChapterHeader header1;
            Epub currentEpub1 = Epub.instance;
            if (currentEpub1 != null && !currentEpub1.isReleased() && FeatureFlags.rootHeader != null) {
                header1 = FeatureFlags.findChapter(currentEpub1.getEntry(chapterIndex), FeatureFlags.rootHeader);
                while (header1 == null && chapterIndex > 0) {
                    chapterIndex--;
                    header1 = FeatureFlags.findChapter(currentEpub1.getEntry(chapterIndex), FeatureFlags.rootHeader);
                }
            } else {
                header1 = null;
            }

            // Uses the same key rule as `getHeaderId` (header hash, else raw chapter index), so
            // the count matches the group's rows.
            if ((header1 != null ? header1.hashCode() : highlight1.getChapterIndex()) == headerId) {
                count++;
            }

        }

        Object[] objArr = new Object[1];
        // For example, a count of 3 shows as "(3)", with digits localized when Persian.
        objArr[0] = holder.owner.isPersian ? NumberFormatter.localizeDigits(String.valueOf(count)) : String.valueOf(count);
        String format = MessageFormat.format("({0})", objArr);
        holder.subtitleView.setText(format);
        StickyListHeadersListView root = viewGroup instanceof StickyListHeadersListView ? (StickyListHeadersListView) viewGroup : null;
        holder.divider.setOnClickListener(new StickyHeaderClickListener(this, headerId, root, 0));
        // Groups listed in `expandedHeaderIds` show the icon rotated 90 degrees; others show it at
        // 0.
        holder.iconView.setRotation(expandedHeaderIds.contains(Long.valueOf(headerId)) ? 90.0f : 0.0f);
        return view2;
    }

    @Override
    public final long getHeaderId(int i) {
        // Walks the chapter index down until `findChapter` returns a header or index 0 is reached,
        // then returns the header's hash. For example, chapter 5 with no entry and chapter 4 with
        // one gives chapter 4's hash; with no header at all, it returns the highlight's own
        // chapter index.
        int chapterIndex0 = ((BookHighlight) filteredHighlights.get(i)).getChapterIndex();

        ChapterHeader header = null;
        Epub currentEpub = Epub.instance;
        while (currentEpub != null && !currentEpub.isReleased() && FeatureFlags.rootHeader != null) {
            if ((header = FeatureFlags.findChapter(currentEpub.getEntry(chapterIndex0), FeatureFlags.rootHeader)) != null) {
                break;
            }
            // Stops at 0, so the index never goes negative.
            if (chapterIndex0 <= 0) {
                break;
            }
            chapterIndex0--;
        }


        if (header != null) {
            return header.hashCode();
        }

        return ((BookHighlight) filteredHighlights.get(i)).getChapterIndex();
    }

    public final void filterHighlights(boolean z) {
        // A highlight is kept only if it passes both tests: its colour is in the set (or the set
        // is empty), and it has a note when notes-only is on. For example, with {1} and
        // notes-only, a colour-1 highlight without a note is dropped.
        ArrayList tempList = filteredHighlights;
        tempList.clear();
        for (BookHighlight searchIndexEntry : allHighlights) {
            boolean b;
            HashSet tempSet = colorFilter;
            if (tempSet.isEmpty()) {
                b = true;
            } else {
                BookHighlight tempHighlight = searchIndexEntry;
                b = tempSet.contains(Integer.valueOf(tempHighlight.getColorIndex()));
            }
            boolean b2 = true;

            if (this.filterState.onlyWithNotes && AppHelper.isNullOrEmpty(searchIndexEntry.getNote())) {
                b2 = false;
            }
            if (b && b2) {
                tempList.add(searchIndexEntry);
            }
        }
        // Passing true also clears the hidden groups, so every group shows after this filter
        // change.
        if (z) {
            expandedHeaderIds.clear();
        }
        updateSelectedIndex();
        notifyDataSetChanged();

        CallbackAdapter callbackAdapter = this.listener;
        if (callbackAdapter != null) {
            // The listener's target is cast to EpubHighlightFragment and told the new filtered
            // size.
            EpubHighlightFragment.notifyCountChanged((EpubHighlightFragment) callbackAdapter.target, tempList.size());
        }
    }

    public final boolean containsColor(int i) {
        // Linear scan of all highlights; it returns true at the first colour match.
        for (BookHighlight bookHighlight : allHighlights) {
            if (bookHighlight.getColorIndex() == i) {
                return true;
            }
        }
        return false;
    }

    // Picks the index of the highlight that matches the current reading position
    public final void updateSelectedIndex() {
        // Starts at the last index, then scans `filteredHighlights` for the first highlight where
        // `start.compare` on its end is not positive. At index 0 that highlight is chosen; later,
        // the previous one is chosen if `end.compare` on its start is negative. If none stops the
        // scan, the last index stays, or -1 when the list is empty.
        ComparatorPair pair = comparators;


        HighlightPosition highlightPosition = pair.start;

        HighlightPosition highlightPosition2 = highlightPosition;
        ArrayList tempList = filteredHighlights;
        int size = tempList.size() - 1;
        selectedIndex = size;
        int index = 0;
        while (true) {
            if (index >= tempList.size()) {
                break;
            }
            int index3 = index;
            BookHighlight bookHighlight = (BookHighlight) tempList.get(index3);
            int chapterIndex = bookHighlight.getChapterIndex();
            long endAtomId = bookHighlight.getEndAtomId();
            int endOffset = bookHighlight.getEndOffset();

            if (highlightPosition2.compare(chapterIndex, endOffset, endAtomId) > 0) {
                index = index3 + 1;
            } else if (index3 > 0) {
                int startChapterIndex2 = bookHighlight.getChapterIndex();
                long startAtomId1 = bookHighlight.getStartAtomId();
                int startOffset = bookHighlight.getStartOffset();
                if (pair.end.compare(startChapterIndex2, startOffset, startAtomId1) < 0) {
                    selectedIndex = index3 - 1;
                } else {
                    selectedIndex = index3;
                }
                return;
            } else {
                selectedIndex = index3;
                return;
            }
        }

    }

    public final void toggleExpanded(BookHighlight highlight, HashMap hashMap, MyEllipsizeTextViewV2 myEllipsizeTextViewV2, boolean z) {
        // `z` is the current state: the opposite is stored, the view gets 1000 or 2 lines at once,
        // and the rebind then reads the stored flag.
        hashMap.put(highlight, Boolean.valueOf(!z));
        boolean isExpanded1 = !z;
        int maxLines = isExpanded1 ? 1000 : 2;
        myEllipsizeTextViewV2.setMaxLines(maxLines);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return filteredHighlights.size();
    }

    @Override
    public final Object getItem(int i) {
        return filteredHighlights.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Uses the position as the id, so ids shift whenever filtering changes the list.
        return i;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup viewGroup) {

        View view2;
        int itemId;

        BookHighlight BookHighlight = (BookHighlight) filteredHighlights.get(position);

        ItemViewHolder3 holder;
        // Recycled views are assumed to carry the ItemViewHolder3 tag set at inflation.
        if (view != null) {
            view2 = view;
            holder = (ItemViewHolder3) view2.getTag();
        } else {
            int i2;
            LayoutInflater inflater1 = inflater;
            if (isPersian) {
                i2 = R.layout.epub_highlight_item;
                view2 = inflater1.inflate(i2, null, false);
            } else {
                i2 = R.layout.epub_highlight_item_ltr;
                view2 = inflater1.inflate(i2, null, false);
            }
            holder = new ItemViewHolder3();
            MyEllipsizeTextViewV2 tv = (MyEllipsizeTextViewV2) view2.findViewById(2131363302);
            holder.textView = tv;
            TextView tv1 = (TextView) view2.findViewById(2131363298);
            holder.dateView = tv1;
            TextView tv2 = (TextView) view2.findViewById(2131363301);
            holder.pageView = tv2;
            MyEllipsizeTextViewV2 tv3 = (MyEllipsizeTextViewV2) view2.findViewById(2131363300);
            holder.noteView = tv3;
            View view4 = view2.findViewById(2131363297);
            holder.colorView = view4;
            View view5 = view2.findViewById(2131363299);
            holder.dividerView = view5;
            View view6 = view2.findViewById(2131364092);
            holder.menuButton = view6;
            // Theme drawables, colours and typefaces are applied only at inflation; recycled rows
            // keep them.
            view6.setBackground(theme.getNavigationIcon(activity));
            view2.setBackground(theme.getNavigationIcon(activity));

            tv.setTypeface(typeface);
            tv.setEllipsizeColor(theme.getToolbarColor(activity));
            tv3.setTypeface(typeface);
            tv3.setEllipsizeColor(theme.getToolbarColor(activity));
            tv2.setTypeface(typeface);
            tv1.setTypeface(typeface);
            tv2.setTextColor(theme.getScrimColor(activity));
            tv1.setTextColor(theme.getScrimColor(activity));
            tv.setTextColor(theme.getIndicatorColor(activity));
            tv3.setTextColor(theme.getUnselectedColor(activity));
            tv3.setBackground(theme.getTabIcon(activity));

            ImageView tv4 = (ImageView) view2.findViewById(2131363340);
            ir.zennetro.presentation.views.TextView icon = (ir.zennetro.presentation.views.TextView) view2.findViewById(2131364455);
            icon.setTypeface(typeface);
            tv4.setColorFilter(theme.getScrimColor(activity));
            icon.setTextColor(theme.getScrimColor(activity));
            view5.setBackgroundColor(theme.getBorderColor(activity));

            view2.setTag(holder);
        }

        // The colour index is used directly as an array index into the theme's gradient colours,
        // so it must be in range.
        holder.colorView.setBackgroundColor(theme.getGradientColors()[BookHighlight.getColorIndex()]);

        HashMap hashMap = textCache;
        // The label is built once per highlight through the activity of the data source, then
        // reused on every bind.
        if (!hashMap.containsKey(BookHighlight)) {

            hashMap.put(BookHighlight, EpubReaderActivity.accessBuildHighlightLabel(((EpubInsetsListener) dataSource).activity, BookHighlight));
        }
        Object text = hashMap.get(BookHighlight);

        MyEllipsizeTextViewV2 textView = holder.textView;
        textView.setText((CharSequence) text);
        boolean isTextExpanded = Boolean.TRUE.equals(textExpanded.get(BookHighlight));
        int maxLines = isTextExpanded ? 1000 : 2;
        textView.setMaxLines(maxLines);

        boolean isExpanded = Boolean.TRUE.equals(noteExpanded.get(BookHighlight));

        MyEllipsizeTextViewV2 textView2 = holder.noteView;
        // The note view is hidden when there is no note; otherwise it shows 2 lines or up to 1000
        // when expanded.
        if (AppHelper.isNullOrEmpty(BookHighlight.getNote())) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setText(BookHighlight.getNote());
            textView2.setVisibility(View.VISIBLE);
            textView2.setMaxLines(isExpanded ? 1000 : 2);
        }
        String label = null;
        try {
            Calendar.getInstance().getTime();
            // Uses the same pattern as `todayDate`; if formatting throws, `label` stays null and
            // the date view is not updated.
            label = DateFormat.format("yyyy/MM/dd", BookHighlight.getCreationDate()).toString();
        } catch (Exception ignored) {

        }


        if (label != null) {

            String todayDate = this.todayDate;
            if (label.equals(todayDate)) {
                TextView textView3 = holder.dateView;
                String string = activity.getString(isPersian ? 2131953443 : 2131953444);
                textView3.setText(string);
            } else if (label.equals(yesterdayDate)) {
                TextView label2 = holder.dateView;
                String string2 = activity.getString(isPersian ? 2131953532 : 2131953533);
                label2.setText(string2);
            } else {

                // Dates other than today or yesterday go through DateLabelFormatter, with Persian
                // digits localized.
                DateLabelFormatter i3 = new DateLabelFormatter(label);
                TextView label3 = holder.dateView;
                if (isPersian) {
                    label3.setText(NumberFormatter.localizeDigits(i3.persianLabel()));
                } else {
                    label3.setText(i3.englishLabel());
                }
            }
        }

        HashMap pageNumbers = this.pageNumbers;
        if (!pageNumbers.containsKey(BookHighlight)) {
            // The page is looked up once from the highlight's start position and cached per
            // highlight.
            HighlightPosition k = new HighlightPosition(BookHighlight.getChapterIndex(), BookHighlight.getStartAtomId(), BookHighlight.getStartOffset());
            pageNumbers.put(BookHighlight, pageNumberMapper.getPage(k));
        }


        itemId = (Integer) pageNumbers.get(BookHighlight);


        TextView tv3 = holder.pageView;


        if (isPersian) {
            String b = NumberFormatter.formatNumber(itemId);
            Object[] objArr1 = {b};
            String i22 = MessageFormat.format("\u0635\u0641\u062d\u0647\u0654 {0}", objArr1);
            tv3.setText(i22);

        } else {
            Object[] objArr3 = new Object[1];


            String obj3 = String.valueOf(itemId);
            objArr3[0] = obj3;
            String e22 = MessageFormat.format("Page {0}", objArr3);
            tv3.setText(e22);
        }

        // 8 is GONE and 0 is VISIBLE: rows whose group id is in `expandedHeaderIds` are hidden.
        int i3 = expandedHeaderIds.contains(Long.valueOf(getHeaderId(position))) ? 8 : 0;
        view2.setVisibility(i3);
        int i4 = 0;
        // 4 is INVISIBLE: the divider is hidden on a group's last row, except the list's final
        // row. For example, with rows 0 and 1 in group A and row 2 in B, only row 1 hides it.
        if (position != filteredHighlights.size() - 1 && getHeaderId(position) != getHeaderId(position + 1)) {
            i4 = 4;
        }
        holder.dividerView.setVisibility(i4);



        // Listener modes 0, 1 and 2 tell row, text and note clicks apart. The expansion flag is
        // captured at bind time, so a rebind is needed to refresh it.
        view2.setOnClickListener(new HighlightClickListener(this, BookHighlight, holder, isTextExpanded, 0));
        holder.menuButton.setOnClickListener(new ClickDispatcher4(8, this, BookHighlight));


        textView.setOnClickListener(new HighlightClickListener(this, BookHighlight, holder, isTextExpanded, 1));


        textView2.setOnClickListener(new HighlightClickListener(this, BookHighlight, holder, isExpanded, 2));
        return view2;
    }
}
