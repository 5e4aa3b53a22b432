package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.presentation.views.TextView;

/**
 * The books of a shelf box (store home view type 1): one cell per book with its cover and
 * title; a tap opens the book's details screen. GridAdapter and ListBoxAdapter draw the other
 * book boxes the same way with their own cell size.
 */
public class ShelfAdapter extends RecyclerView.Adapter<ShelfAdapter.CellHolder> {
    public final Activity activity;
    public final ShelfItemStore store;

    public ShelfAdapter(Activity activity, ShelfItemStore store) {
        this.activity = activity;
        this.store = store;
    }

    /** Width of a cell in pixels; the cover takes the whole width. */
    protected int cellWidth() {
        return (int) (96 * activity.getResources().getDisplayMetrics().density);
    }

    /** Cover height for a book: audio books are square, text books 3:2. */
    protected int coverHeight(BookWrapper book) {
        return book.isAudioBook() ? cellWidth() : cellWidth() * 3 / 2;
    }

    @Override
    public int getItemCount() {
        return store.books.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(cover, new LinearLayout.LayoutParams(cellWidth(), cellWidth() * 3 / 2));
        TextView title = new TextView(parent.getContext());
        title.setMaxLines(2);
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView price = new TextView(parent.getContext());
        price.setPaintFlags(price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        cell.addView(price, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CellHolder(cell, cover, title, price);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        BookWrapper book = store.books.get(position);
        holder.cover.getLayoutParams().height = coverHeight(book);
        String cover = book.getCoverUri();
        if (cover != null && !cover.isEmpty()) {
            Glide.with(holder.cover).load(cover).into(holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        holder.cover.setContentDescription(book.getTitle());
        holder.title.setText(book.getTitle() == null ? "" : book.getTitle());
        // The cells take their text colours from the current theme, as the first commit's book cells do.
        ThemeResourceProvider theme = ThemeManager.current();
        holder.title.setTextColor(theme.primaryTextColor(activity));
        holder.price.setTextColor(theme.primaryTextColor(activity));
        boolean showPrice = store.box == null || store.box.getBookData().showPrice;
        holder.price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        if (showPrice) {
            // In the user's currency, as the first commit's box cells and the content card write a price.
            RestrictedUtiles restricted = ((MainActivityInterface) activity).getRestrictedUtiles();
            float price = book.getCurrentPrice(restricted.useAlternatePrice());
            // A free book's line says so, as the first commit's book rows write for a zero price.
            holder.price.setText(price == 0 ? activity.getString(ir.zennetro.mybook.R.string.book_price_free) : TextFormatter.formatPrice(price, restricted.useAlternatePrice(), restricted.getCurrencyLabel(), activity, 0));
        }
        holder.itemView.setOnClickListener(v ->
                ((MainActivityInterface) activity).startBookDetailsFragment(book));
    }

    /** The views of one book cell. */
    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final TextView title;
        public final TextView price;

        public CellHolder(View view, ImageView cover, TextView title, TextView price) {
            super(view);
            this.cover = cover;
            this.title = title;
            this.price = price;
        }
    }
}
