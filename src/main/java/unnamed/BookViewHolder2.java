/*
 * RecyclerView holder for one book tile. The constructor finds the cover, title, author and price
 * views and applies theme colours. It hides the price or title rows according to the flags and
 * sizes the tile from the shared base width. hideCover and showCover toggle the cover for
 * VisibilityTarget. bind reports a select-item analytics event for the book at a position, tagged
 * with the source given at construction.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BookData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BookViewHolder2 extends RecyclerView.ViewHolder implements VisibilityTarget {

    public final View rootView;

    public final MainActivity activity;

    public final BookCoverImageView coverImage;
    public final TextView titleView;

    public final TextView authorView;

    public final ir.zennetro.presentation.views.TextView priceView;

    public final ir.zennetro.presentation.views.TextView oldPriceView;

    /**
     * This is the activity's own formatter reference, taken once at construction rather than
     * created per holder.
     */
    public final ContextHolder priceFormatter;

    public final boolean showPrices;
    public final boolean showTitles;

    public final String source;

    public BookViewHolder2(
            MainActivity activity,
            View rootView,
            boolean showPrices,
            boolean showTitles,
            String source) {
        super(rootView);
        this.rootView = rootView;
        this.activity = activity;

        this.coverImage = rootView.findViewById(R.id.book_item_image_book);
        this.titleView = rootView.findViewById(R.id.book_item_title_book);
        this.authorView = rootView.findViewById(R.id.book_item_name_author);
        this.priceView = rootView.findViewById(R.id.book_item_price_book);
        this.oldPriceView = rootView.findViewById(R.id.book_item_price_old_book);
        this.source = source;

        priceFormatter = activity.priceFormatter;
        coverImage.setLongClickable(true);
        // Adds strike-through to the old price and keeps any paint flags the view already had.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ThemeColors themeColors = ThemeUtils.current();
        titleView.setTextColor(themeColors.getThemeSize103(activity));
        authorView.setTextColor(themeColors.getThemeSize74(activity));
        priceView.setTextColor(themeColors.getThemeSize103(activity));
        priceView.setBackground(themeColors.getThemeIcon33(activity));
        oldPriceView.setTextColor(themeColors.getThemeSize43(activity));

        this.showPrices = showPrices;

        // Price and old price are shown or hidden together, and GONE also removes the space they
        // take in the layout.
        if (showPrices) {
            priceView.setVisibility(View.VISIBLE);
            oldPriceView.setVisibility(View.VISIBLE);
        } else {
            priceView.setVisibility(View.GONE);
            oldPriceView.setVisibility(View.GONE);
        }

        this.showTitles = showTitles;
        if (showTitles) {
            titleView.setVisibility(View.VISIBLE);
            authorView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
            authorView.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The tile width is the base width plus a dimension resource added twice, while the cover
        // itself keeps the plain base width. For example, a base of 300 and a dimension of 8 give
        // a tile 316 wide, truncated to int.
        float totalWidth =
                BoxAdapterHelper.getBaseWidth()
                        + (2 * activity.getResources().getDimension(2131166618));

        layoutParams.width = (int) totalWidth;
        coverImage.getLayoutParams().width = BoxAdapterHelper.getBaseWidth();
    }

    @Override
    public void hideCover() {
        // INVISIBLE rather than GONE, so the tile keeps its size while the cover is hidden.
        coverImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCover() {
        coverImage.setVisibility(View.VISIBLE);
    }

    /**
     * Changes no view and only reports the selection. position indexes the book array directly, so
     * a value outside it throws IndexOutOfBoundsException.
     */
    public final void bind(BookData bookData, int position) {
        Object obj = Arrays.asList(bookData.getBooks()).get(position);

        // Format label: an audio book reports Audio even if it also has a physical edition, and a
        // book that is neither reports Text.
        String str = "Text";
        if (((BookWrapper) obj).isAudioBook()) {
            str = "Audio";
        } else if (((BookWrapper) obj).getHasPhysicalEdition()) {
            str = "Text physical";
        }

        // Collects category titles in iteration order, and no categories gives an empty list.
        ArrayList arrayList = new ArrayList();
        Iterator<Category> it = ((BookWrapper) obj).getCategories().iterator();
        while (it.hasNext()) {
            String title = it.next().title;
            arrayList.add(title);
        }
        // The book id and user id are sent as strings, and the user is read from the activity
        // session when bind runs, not at construction.
        FeatureFlags.sendSelectItemEvent(
                String.valueOf(((BookWrapper) obj).getId()),
                ((BookWrapper) obj).getTitle(),
                arrayList,
                ((BookWrapper) obj).getPublisher(),
                ((BookWrapper) obj).getPrice(),
                str,
                source,
                String.valueOf(activity.userSession.getUser().id));
    }
}
