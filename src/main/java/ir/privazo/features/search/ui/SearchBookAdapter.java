/*
 * Keeps its own list of books, filled from the caller's lists by setBooks (full replace) or
 * addBooks (append). Rows are built in code. The horizontal flag chooses a narrow vertical tile or
 * a full-width row with the text beside the cover. Binding fills title, joined author names and a
 * Glide-loaded cover. The click handler looks up the row's current position at click time.
 */
package ir.privazo.features.search.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.Contributor;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;

/**
 * The book rows of the search (results of a tab, books of the history): cover, title and authors,
 * built in code like SearchHistoryView's children. A row click hands the book and its position to
 * the listener. horizontal = the history's small covers in a row; otherwise a list row.
 */
public final class SearchBookAdapter extends RecyclerView.Adapter<SearchBookAdapter.BookHolder> {

    public interface OnBookClickListener {
        void onBookClick(BookWrapper book, int position);
    }

    /**
     * The adapter's own list; setBooks and addBooks copy entries in, so later changes to the
     * caller's list do not reach it.
     */
    private final List<BookWrapper> books = new ArrayList<>();
    private final boolean horizontal;
    private final OnBookClickListener listener;

    public SearchBookAdapter(boolean horizontal, OnBookClickListener listener) {
        this.horizontal = horizontal;
        this.listener = listener;
    }

    /** Replaces the rows. */
    public void setBooks(List<BookWrapper> list) {
        // A null list just empties the adapter.
        books.clear();
        if (list != null) {
            books.addAll(list);
        }
        // Every row is redrawn, since the whole content may have changed.
        notifyDataSetChanged();
    }

    /** Appends the rows of a next page. */
    public void addBooks(List<BookWrapper> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // For example, 20 rows plus a page of 10 announce an insert of 10 at position 20, so
        // existing rows are not redrawn.
        int start = books.size();
        books.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public List<BookWrapper> getBooks() {
        // Returns the adapter's own list, not a copy.
        return books;
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @NonNull
    @Override
    public BookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        LinearLayout row = new LinearLayout(context);
        // Horizontal tiles stack the cover above the title; list rows put the text beside the
        // cover.
        row.setOrientation(horizontal ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        int pad = (int) (8 * density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                horizontal ? (int) (96 * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setLayoutParams(new LinearLayout.LayoutParams((int) (64 * density), (int) (96 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL | Gravity.END);
        LinearLayout.LayoutParams textParams = horizontal
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        textParams.setMarginStart(pad);
        texts.setLayoutParams(textParams);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, horizontal ? 12 : 15);
        title.setMaxLines(2);
        title.setTextColor(theme.getTextColor(context));
        TextView authors = new TextView(context);
        authors.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        authors.setMaxLines(1);
        authors.setTextColor(theme.getTextColor(context));
        texts.addView(title);
        // Tiles show only the title. The authors view is still bound but never added to the
        // layout.
        if (!horizontal) {
            texts.addView(authors);
        }
        // The cover is first, so in a right-to-left layout it stands at the start (right) side.
        row.addView(cover);
        row.addView(texts);
        return new BookHolder(row, cover, title, authors);
    }

    @Override
    public void onBindViewHolder(@NonNull BookHolder holder, int position) {
        BookWrapper book = books.get(position);
        holder.title.setText(book.getTitle());
        StringBuilder names = new StringBuilder();
        for (Contributor author : book.getAuthorList()) {
            // Names are joined with an Arabic comma and a space. For example, two authors A and B
            // give "A، B"; no authors give empty text.
            if (names.length() > 0) {
                names.append("، ");
            }
            names.append(author.getFullName());
        }
        holder.authors.setText(names);
        String cover = book.getCoverUri();
        if (cover != null && !cover.isEmpty()) {
            Glide.with(holder.cover).load(cover).into(holder.cover);
        } else {
            // Recycled rows would otherwise keep the previous book's cover when this book has
            // none.
            holder.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because rows may have moved since binding.
            // NO_POSITION means the row is being removed, so the click is dropped.
            int at = holder.getBindingAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onBookClick(books.get(at), at);
            }
        });
    }

    public static final class BookHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView authors;

        BookHolder(View itemView, ImageView cover, TextView title, TextView authors) {
            super(itemView);
            this.cover = cover;
            this.title = title;
            this.authors = authors;
        }
    }
}
