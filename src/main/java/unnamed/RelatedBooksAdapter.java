/*
 * Builds the related-book cells in code, with no layout file: each cell is a fixed-width vertical
 * LinearLayout holding a cover and a title. onCreateViewHolder sizes the cover from audioBook when
 * the cell is made. onBindViewHolder fills the cell from the BookWrapper at that position in items
 * and sends taps to callback. items is cast to BookWrapper on bind, so it must hold only books.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.repo.PrivazoAppRepository;

import java.util.ArrayList;

/**
 * The cells of the book details' related books row (view type 24): one cell per related book
 * (ListItemType.items), its cover and title; a tap goes to callback (ItemCallback), which opens
 * that book's details. Its owner sets items, audioBook (whether the details' book is audio: the
 * covers of audio books are square) and callback.
 */
public final class RelatedBooksAdapter extends RecyclerView.Adapter<RelatedBooksAdapter.CellHolder> {
    public final Context context;
    public final PrivazoAppRepository repository;
    public ArrayList items = new ArrayList();
    public boolean audioBook;
    public ItemCallback callback;

    public RelatedBooksAdapter(Context context, PrivazoAppRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null items list shows no cells instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One dp in pixels, cut down to an int: at a density of 2.75 this is 2 px, so a 100 dp
        // cell comes out 200 px wide, not 275.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, parent.getResources().getDisplayMetrics());
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(6 * dp, 6 * dp, 6 * dp, 6 * dp);
        cell.setLayoutParams(new RecyclerView.LayoutParams(100 * dp, ViewGroup.LayoutParams.WRAP_CONTENT));
        BookCoverImageView cover = new BookCoverImageView(parent.getContext());
        // Audio covers are 88 by 88 dp and others 88 by 132 dp. The size is fixed when the holder
        // is made, so a holder created before audioBook changes keeps its old shape.
        cell.addView(cover, new LinearLayout.LayoutParams(88 * dp, (audioBook ? 88 : 132) * dp));
        TextView title = new TextView(parent.getContext());
        title.setMaxLines(2);
        title.setGravity(Gravity.CENTER);
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CellHolder(cell, cover, title);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        BookWrapper book = (BookWrapper) items.get(position);
        holder.title.setText(book.getTitle());
        holder.title.setTextColor(ThemeManager.current().getDescriptionTextColor(context));
        holder.cover.setContentDescription(book.getTitle());
        // The cover URI comes from the activity's cover repository, so with any other context no
        // cover is set.
        if (context instanceof MainActivityInterface) {
            holder.cover.setCoverUri(((MainActivityInterface) context).getBookCoverRepository()
                    .buildCoverUri(book.getId(), book.getCoverUri(), book.isAudioBook()), book.isShowOverlay(), true);
        }
        // The listener is replaced on every bind, so a recycled cell opens the book it shows now.
        // callback is read at tap time, so it may be set after binding.
        holder.itemView.setOnClickListener(v -> {
            if (callback != null) callback.onItemClicked(book);
        });
    }

    /**
     * Keeps the cover and title, so binding needs no view lookups.
     */
    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final BookCoverImageView cover;
        public final TextView title;

        public CellHolder(LinearLayout itemView, BookCoverImageView cover, TextView title) {
            super(itemView);
            this.cover = cover;
            this.title = title;
        }
    }
}
