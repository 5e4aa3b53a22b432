/*
 * Holds the views of one row in a book list and fills them: cover, running number, title, author,
 * price, old price, discount area and divider. A holder is built either by the ten-argument
 * constructor, which also strikes through the old price, may fix the row height and applies the
 * current theme, or by inflate, which looks up each child by ID and throws a NullPointerException
 * naming the first one it cannot find. bindItem then copies one BookWrapper into the views and
 * sets the click and long-click handlers, and applyTheme can be called again later to recolor the
 * row. Fields are declared as Object and cast where they are read, so each cast must match what
 * the creating path stored in that field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.ArrayList;
import java.util.HashMap;

public final class BookItemViewHolder2 implements BookEventListener, ViewBinding {
    /**
     * Declared as Object so that both creation paths can store views here; readers cast it to what
     * they need, and getRoot casts it to LinearLayout.
     */
    public Object root;
    public Object coverView;
    public Object numberView;
    public Object titleView;
    public Object authorView;
    public Object discountView;
    public Object priceView;
    public Object oldPriceView;
    public Object dividerView;
    /**
     * In the constructor path this is the BookListHost that supplies coverSize, restrictedUtiles
     * and the activity used for resources and theme colors.
     */
    public Object host;

    /**
     * All views must be non-null here: oldPriceText and rootView are dereferenced at once, and
     * applyTheme uses the text views.
     */
    public BookItemViewHolder2(BookListHost bookListHost, View rootView, BookCoverImageView bookCoverImageView, TextView numberText, TextView titleText, TextView authorText, View discountLayout, TextView priceText, TextView oldPriceText, View divider) {
        this.host = bookListHost;
        this.root = rootView;
        this.coverView = bookCoverImageView;
        this.numberView = numberText;
        this.titleView = titleText;
        this.authorView = authorText;
        this.discountView = discountLayout;
        this.priceView = priceText;
        this.oldPriceView = oldPriceText;
        this.dividerView = divider;
        // strike through the old price
        oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | 16);
        // The root height is set only when BoxAdapter reports the large layout; otherwise the
        // height from the layout stays.
        if (BoxAdapter.isLargeLayout()) {
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            LayoutWidthProvider layoutConfig = BoxAdapter.layoutConfig;
            // The height is 0 when no layoutConfig is set; otherwise it is 140 dp on tablets and
            // 107 dp elsewhere, converted to pixels by AppUtils3.dpToPx with the config's
            // activity.
            layoutParams.height = layoutConfig == null ? 0 : layoutConfig.tablet ? AppUtils3.dpToPx(140.0f, layoutConfig.activity) : AppUtils3.dpToPx(107.0f, layoutConfig.activity);
        }
        // The theme is applied last because applyTheme reads host and the text views, which are
        // all assigned above.
        applyTheme(ThemeManager.getTheme());
    }

    /**
     * Binds books[i] into the holder. number is the position shown to the user and is separate
     * from i. z chooses between a row with prices and a compact row without them. destination and
     * str are used only by the click listener.
     */
    public static void bindItem(BookItemViewHolder2 holder, ArrayList books, int i, int number, boolean z, Destination destination, String str) {
        BookWrapper bookWrapper = (BookWrapper) books.get(i);
        ((TextView) holder.numberView).setText(NumberFormatter.localizeDigits(Integer.toString(number)));
        BookCoverImageView bookCoverImageView = (BookCoverImageView) holder.coverView;
        bookCoverImageView.setBookType(bookWrapper.isAudioBook(), bookWrapper.isRtl());
        // The content description is a prefix chosen by isAudioBook(), followed by whatever
        // Strings2.buildContentDescription appends for this book.
        bookCoverImageView.setContentDescription(Strings2.buildContentDescription(bookWrapper, bookWrapper.isAudioBook() ? new StringBuilder("کتاب صوتی ") : new StringBuilder("کتاب متنی ")));
        // The cover URL is scaled to the host's coverSize, and the overlay and RTL flags are
        // passed along so the cover is drawn to match.
        bookCoverImageView.setCover(BoxAdapter.buildScaledCoverUrl(bookWrapper.isAudioBook(), bookWrapper.getCoverUri(), ((BookListHost) holder.host).coverSize), bookWrapper.isShowOverlay(), bookWrapper.isRtl());
        ((TextView) holder.titleView).setText(bookWrapper.getTitle());
        TextView authorText = (TextView) holder.authorView;
        authorText.setText(bookWrapper.getAuthorsStringByType(1));
        TextView priceText = (TextView) holder.priceView;
        TextView oldPriceText = (TextView) holder.oldPriceView;
        // Price mode: both prices are formatted with the restricted flag and currency from
        // restrictedUtiles, the host activity as context, and the same dimension resource as size.
        if (z) {
            RestrictedUtiles restrictedUtiles = ((BookListHost) holder.host).restrictedUtiles;
            priceText.setSpannableStringBuilder(NumberFormatter.formatPrice(bookWrapper.getCurrentPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), (Context) ((BookListHost) holder.host).activity, ((AppCompatActivity) ((BookListHost) holder.host).activity).getResources().getDimensionPixelSize(2131166823)));
            // A before-discount price of exactly 0.0 means there is no discount, so the old price
            // is hidden. Visibility 0 is View.VISIBLE and 8 is View.GONE.
            if (bookWrapper.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f) {
                oldPriceText.setVisibility(0);
                oldPriceText.setSpannableStringBuilder(NumberFormatter.formatPrice(bookWrapper.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), (Context) ((BookListHost) holder.host).activity, ((AppCompatActivity) ((BookListHost) holder.host).activity).getResources().getDimensionPixelSize(2131166823)));
            } else {
                oldPriceText.setVisibility(8);
            }
        } else if (!z) {
            priceText.setVisibility(View.GONE);
            oldPriceText.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) authorText.getLayoutParams()).weight = 0.0f;
            ((LinearLayout.LayoutParams) authorText.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((View) holder.discountView).setVisibility(View.GONE);
        }
        // A non-empty sticker becomes the cover's off label; otherwise the label is hidden, so a
        // reused row does not keep the previous book's label.
        if (!AppHelper.isNullOrEmpty(bookWrapper.getSticker())) {
            bookCoverImageView.setOffLabel(bookWrapper.getSticker());
        } else {
            bookCoverImageView.hideOffLabel();
        }
        ((View) holder.root).setOnClickListener(new BookItemClickListener(holder, books, i, str, destination, 0));
        ((View) holder.root).setOnLongClickListener(new LongClickHandler(holder, bookWrapper, 1));
    }

    /**
     * Inflates the row layout without attaching it to the parent, then looks up each required
     * child in turn. Before each lookup, i is set to the ID being looked up, so on a miss the
     * exception names that resource.
     */
    public static BookItemViewHolder2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        String resourceName;
        View inflate = layoutInflater.inflate(2131558821, viewGroup, false);
        int i = 2131364013;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131364013);
        if (imageView != null) {
            i = 2131364015;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131364015);
            if (findChildViewById != null) {
                i = 2131364016;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131364016);
                if (imageView2 != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364022);
                    if (textView != null) {
                        i = 2131364023;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131364023);
                        if (textView2 != null) {
                            i = 2131364024;
                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131364024);
                            if (findChildViewById2 != null) {
                                i = 2131364025;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131364025);
                                if (imageView3 != null) {
                                    i = 2131364026;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131364026);
                                    if (linearLayout2 != null) {
                                        // The no-argument constructor skips the strike-through,
                                        // height and theme steps of the other constructor; the
                                        // views that were found are placed into the fields below.
                                        BookItemViewHolder2 bookItemViewHolder2 = new BookItemViewHolder2();
                                        bookItemViewHolder2.root = linearLayout;
                                        bookItemViewHolder2.coverView = imageView;
                                        bookItemViewHolder2.numberView = findChildViewById;
                                        bookItemViewHolder2.titleView = imageView2;
                                        bookItemViewHolder2.authorView = linearLayout;
                                        bookItemViewHolder2.discountView = textView;
                                        bookItemViewHolder2.priceView = textView2;
                                        bookItemViewHolder2.oldPriceView = findChildViewById2;
                                        bookItemViewHolder2.dividerView = imageView3;
                                        bookItemViewHolder2.host = linearLayout2;
                                        return bookItemViewHolder2;
                                    }
                                }
                            }
                        }
                    } else {
                        i = 2131364022;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i still holds the failed ID; for example, if
        // the first lookup misses, the message names the resource for 2131364013.
        resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds a key/value pair to the map held in oldPriceView. If that field is null it throws
     * IllegalStateException rather than creating a map.
     */
    public void addAutoMetadata(String str, String str2) {
        HashMap hashMap = (HashMap) this.oldPriceView;
        if (hashMap != null) {
            hashMap.put(str, str2);
        } else {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * Each color comes from the theme with the host activity as context: primary for the number,
     * title and price, secondary for the author, and hint for the old price. The price also gets
     * the theme's price background.
     */
    public void applyTheme(ThemeResourceProvider themeResourceProvider) {
        int r = themeResourceProvider.getPrimaryTextColor((Context) ((BookListHost) this.host).activity);
        ((TextView) this.numberView).setTextColor(r);
        int r2 = themeResourceProvider.getPrimaryTextColor((Context) ((BookListHost) this.host).activity);
        ((TextView) this.titleView).setTextColor(r2);
        int f1 = themeResourceProvider.getSecondaryTextColor((Context) ((BookListHost) this.host).activity);
        ((TextView) this.authorView).setTextColor(f1);
        int r3 = themeResourceProvider.getPrimaryTextColor((Context) ((BookListHost) this.host).activity);
        TextView textView = (TextView) this.priceView;
        textView.setTextColor(r3);
        textView.setBackground(themeResourceProvider.getPriceBackground((Context) ((BookListHost) this.host).activity));
        int i2 = themeResourceProvider.getHintTextColor((Context) ((BookListHost) this.host).activity);
        ((TextView) this.oldPriceView).setTextColor(i2);
        View view = (View) this.dividerView;
        // The divider is optional, and its color is set only when the view exists.
        if (view != null) {
            view.setBackgroundColor(themeResourceProvider.getDividerColor((Context) ((BookListHost) this.host).activity));
        }
    }

    /**
     * Root view for ViewBinding; a root that is not a LinearLayout makes the cast throw
     * ClassCastException.
     */
    @Override
    public final View getRoot() {
        return (LinearLayout) this.root;
    }

    /**
     * Hides the cover but keeps its space in the layout, so the row does not shift; visibleView
     * shows it again.
     */
    @Override
    public final void inVisibleView() {
        ((BookCoverImageView) this.coverView).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        ((BookCoverImageView) this.coverView).setVisibility(View.VISIBLE);
    }

    /**
     * Used by inflate, which assigns every field itself afterwards.
     */
    public BookItemViewHolder2() {}
}
