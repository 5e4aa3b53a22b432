/*
 * Shows finished books as a dated column of rows, each with the finish date, title, authors and
 * cover. A spacer header sets the gap above the first row. Every row uses one view type and one
 * holder class, and getItemView rebinds the holder on each call. getItemView also hides the
 * connecting date lines at both ends and marks books that are not downloaded. When a library
 * change of type 1 reports a book as not read, the book is dropped from this list at once.
 */
package ir.zennetro.mybook.fragments.library.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.databinding.ItemLibraryFinishedBookBinding;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmptyView;
import unnamed.FinishedBookViewHolder;
import unnamed.IconSpanner;
import unnamed.LibraryEmptyView;
import unnamed.TextFormatter;
import unnamed.ThemeResourceProvider;
import unnamed.ListViewType;

@AndroidEntryPoint
public class LibraryFinishedListFragment extends Hilt_LibraryFinishedListFragment {

    @Override
    public EmptyView createEmptyView() {
        return new LibraryEmptyView(5);
    }

    /**
     * The empty body means a theme sync changes nothing in this list.
     */
    @Override
    public void syncTheme(ThemeResourceProvider themeColors) {

    }

    @Override
    public View getHeaderView() {
        // Height is the top padding minus the timeline top padding, both in pixels, cut to an int.
        // For example, 24.7 minus 8.0 gives 16.7, which becomes 16.
        View view = new View(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDimension(R.dimen.finished_book_list_top_padding) -
                activity.getResources().getDimension(R.dimen.finished_book_list_timeline_view_top_padding))));
        return view;
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        // Only one view type exists, so every row is built by getItemView. That is what lets a
        // recycled convertView be cast to FinishedBookViewHolder.
        List<ListViewType> configs = new ArrayList<>();
        configs.add(new ListViewType(activity, 0, 1, 0));
        return configs;
    }

    @Override
    public void onLibraryChanged(BookWrapper book, int changeType) {
        // A book in this list that is reported as no longer read is removed and the list is
        // redrawn right away. Any other change is left to the base class.
        if (changeType == 1 && !book.isRead()) {
            remove(book);
            notifyDataSetChanged();
        } else {
            super.onLibraryChanged(book, changeType);
        }
    }

    @Override
    public View getItemView(BookWrapper book, View convertView, int position, int viewType,
                            ViewGroup parent) {
        View view;
        FinishedBookViewHolder holder;
        boolean isFirst;
        boolean isLast;
        // A new row stores its holder as the view tag, so a recycled row can reuse the binding
        // without looking up its views again.
        if (convertView == null) {
            holder = new FinishedBookViewHolder(activity, libraryUserCategoryId);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (FinishedBookViewHolder) convertView.getTag();
        }
        // With 5 books, position 0 is the first row and position 4 is the last. With 1 book, that
        // row is both first and last.
        isFirst = position == 0;
        isLast = position == getListCount() - 1;
        ItemLibraryFinishedBookBinding binding = holder.binding;
        binding.finishedBookDate.setText(TextFormatter.formatDate(book.getDoneDate()));
        binding.finishedBookTitle.setText(book.getTitle());
        binding.finishedBookSubtitle.setText(book.getBookDetailsAuthorsStatement());

        // Audio books get one line each for title and subtitle and a 112dp panel, while other
        // books get two lines and a 148dp panel. Both branches set every value, because a recycled
        // row may still carry the other kind's settings.
        if (book.isAudioBook()) {
            binding.finishedBookTitle.setMaxLines(1);
            binding.finishedBookSubtitle.setMaxLines(1);
            binding.finishedBookLinesPanel.getLayoutParams().height = IconSpanner.dpToPx(112.0f, holder.activity);
        } else {
            binding.finishedBookTitle.setMaxLines(2);
            binding.finishedBookSubtitle.setMaxLines(2);
            binding.finishedBookLinesPanel.getLayoutParams().height = IconSpanner.dpToPx(148.0f, holder.activity);
        }
        holder.coverBinder.updateBook(book, true, false, false, false);
        boolean isDownloaded;
        // Audio books count as downloaded only when their audio files are. Other books are checked
        // against library filter 1.
        if (book.isAudioBook()) {
            isDownloaded = book.areAudioFilesDownloaded();
        }
        else{
            // filter 1: downloaded books
            isDownloaded = book.matchWithFilter(1);
        }
        // The cloud mark appears only on books that are not downloaded.
        if (!isDownloaded) {
            binding.finishedBookCloud.setVisibility(View.VISIBLE);
        } else {
            binding.finishedBookCloud.setVisibility(View.GONE);
        }
        // INVISIBLE keeps the line's space, so the first and last rows stay the same height as the
        // others. Both states are set on every bind because recycled rows keep their old
        // visibility.
        if (isFirst) {
            binding.finishedBookTopDateLine.setVisibility(View.INVISIBLE);
        } else {
            binding.finishedBookTopDateLine.setVisibility(View.VISIBLE);
        }
        if (isLast) {
            binding.finishedBookBottomDateLine.setVisibility(View.INVISIBLE);
        } else {
            binding.finishedBookBottomDateLine.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
