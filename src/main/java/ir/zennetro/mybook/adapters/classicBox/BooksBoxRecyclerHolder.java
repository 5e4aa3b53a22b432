/*
 * Holds one book card in a book box. It binds the cover and text views, themes them, shows or
 * hides the price and title rows, and sizes the card around the cover. logBookView reports that a
 * book in the box was opened to the app logger, tagged with the source given at construction.
 * showCover and hideCover let a visibility tracker toggle the cover.
 */
package ir.zennetro.mybook.adapters.classicBox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppLogger;
import unnamed.AppConfig;
import unnamed.BookBox;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookUtils;
import unnamed.Category;
import unnamed.LoginUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class BooksBoxRecyclerHolder extends RecyclerView.ViewHolder implements VisibilityTarget {
    public static final int UNSET = 0;
    public final View itemView;
    public final AppConfig config;
    public final MainActivity activity;
    public final String source;
    public final boolean showPrice;
    public final boolean showTitle;
    @InjectView(2131362384)
    @Optional
    BookCoverImageView cover;
    @InjectView(2131362386)
    @Optional
    TextView title;
    @InjectView(2131362382)
    @Optional
    TextView author;
    @InjectView(2131362385)
    @Optional
    ir.zennetro.presentation.views.TextView price;
    @InjectView(2131362383)
    @Optional
    ir.zennetro.presentation.views.TextView beforeOffPrice;

    public BooksBoxRecyclerHolder(MainActivity mainActivity, View view, boolean showPrice, boolean showTitle, String source) {
        super(view);

        // Binding has to come first, since every later step dereferences the bound views.
        ButterKnife.inject(this, view);
        this.itemView = view;
        this.activity = mainActivity;
        this.source = source;
        this.config = AppConfig.getInstance();
        this.cover.setLongClickable(true);
        TextView textView = this.beforeOffPrice;
        // Strike through the price before the discount
        textView.setPaintFlags(textView.getPaintFlags() | 16);
        Theme theme = ThemeProvider.getTheme();
        this.title.setTextColor(theme.getTitleTextColor(mainActivity));
        this.author.setTextColor(theme.getSubtitleTextColor(mainActivity));
        this.price.setTextColor(theme.getTitleTextColor(mainActivity));
        this.price.setBackground(theme.getPriceBackground(mainActivity));
        this.beforeOffPrice.setTextColor(theme.getOldPriceTextColor(mainActivity));
        this.showPrice = showPrice;
        // Hidden rows are GONE and take no space.
        if (showPrice) {
            this.price.setVisibility(View.VISIBLE);
            this.beforeOffPrice.setVisibility(View.VISIBLE);
        } else {
            this.price.setVisibility(View.GONE);
            this.beforeOffPrice.setVisibility(View.GONE);
        }
        this.showTitle = showTitle;
        if (showTitle) {
            this.title.setVisibility(View.VISIBLE);
            this.author.setVisibility(View.VISIBLE);
        } else {
            this.title.setVisibility(View.GONE);
            this.author.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        float coverWidth = BookUtils.getCoverWidth();
        // The card is as wide as the cover plus a dimension resource on each side: a 120 px cover
        // and an 8 px dimension give 136 px.
        layoutParams.width = (int) ((coverWidth + (2.0f * mainActivity.getResources().getDimension(2131166618))));
        this.cover.getLayoutParams().width = BookUtils.getCoverWidth();
    }

    public final void logBookView(BookBox bookBox, int i) {
        // i must be a valid index into the box's books, or the lookup throws.
        BookWrapper bookData = Arrays.asList(bookBox.getBooks()).get(i);
        // An audio book is tagged Audio whatever its edition; any other book is Text physical when
        // it has a physical edition and Text otherwise.
        String hasPhysicalEdition = bookData.isAudioBook() ? "Audio" : bookData.getHasPhysicalEdition() ? "Text physical" : "Text";
        ArrayList arrayList = new ArrayList();
        for (Category category : bookData.getCategories()) {
            arrayList.add(category.title);
        }
        // The book id and the current account id are sent as strings, together with the category
        // titles gathered above.
        AppLogger.logBookOpen(String.valueOf(bookData.getId()), bookData.getTitle(), arrayList, bookData.getPublisher(), bookData.getPrice(), hasPhysicalEdition, this.source, String.valueOf(LoginUtils.getCurrentAccount().id));
    }

    @Override
    public final void showCover() {
        this.cover.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCover() {
        // INVISIBLE keeps the cover's space, so the item does not shift.
        this.cover.setVisibility(View.INVISIBLE);
    }
}
