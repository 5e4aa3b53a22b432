/*
 * Fills one book row in a list from a BookWrapper: cover, title, author, publisher, prices,
 * rating, and an optional audio badge with a listening-progress bar. It also repaints the row when
 * the theme changes. The constructor finds every child view and creates the audio controller only
 * when the layout holds a badge view, then applies the current theme once. bindBook records the
 * badge's book in boundBookId, and onAudioProgress checks incoming progress events against that
 * id. This way a recycled row shows progress only for the book it currently displays.
 * resetProgress hides and zeroes the bar whenever a row has no badge or no progress.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import ir.zennetro.mybook.booklist.audioBadge.BookListAudioBadgeView;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

public class BookListHolder extends BaseViewHolder2 implements BookEventListener, AudioProgressListener {
    /**
     * Stays null when the layout has no audio badge view; it is only used behind the badgeView
     * null checks.
     */
    public AudioModeController audioBadgeController;
    public final BookListAudioBadgeView audioBadgeView;
    public final TextView authorView;
    /**
     * -1 means no audio book is tied to the badge; only bindBook sets a real id, and only when it
     * shows the badge.
     */
    public int boundBookId = -1;
    public final View divider;
    public final BookCoverImageView coverView;
    public final FrameLayout progressContainer;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    public final TextView oldPriceView;
    public final TextView priceView;
    /**
     * Starts false, so the audio badge stays hidden until this is set (BoxAdapter sets it for
     * lists whose loader reports default playable books).
     */
    public boolean isDefaultPlayable = false;
    public final MainActivityInterface host;
    public final View itemView;
    public final RestrictedUtiles restrictedUtiles;
    /**
     * Set on every bindBook call, with a null argument stored as an empty string.
     */
    public String sourceText;
    public final TextView titleView;
    public final TextView publisherView;

    public BookListHolder(MainActivityInterface host, View itemView) {
        this.host = host;
        this.restrictedUtiles = host.getRestrictedUtiles();
        this.itemView = itemView;
        this.coverView = itemView.findViewById(R.id.book_list_item_imageView_cover);
        this.titleView = itemView.findViewById(R.id.book_list_item_textView_title);
        this.authorView = itemView.findViewById(R.id.book_list_item_textView_author);
        this.publisherView = itemView.findViewById(R.id.book_list_item_textView_publisher);
        this.priceView = itemView.findViewById(R.id.book_list_item_textView_price);
        this.oldPriceView = itemView.findViewById(R.id.book_list_item_textView_old_price);
        this.ratingBar = (RatingBar) itemView.findViewById(R.id.book_list_item_ratings);
        this.divider = itemView.findViewById(R.id.book_list_item_divider);
        this.audioBadgeView = (BookListAudioBadgeView) itemView.findViewById(R.id.book_list_item_audio_badge);
        this.progressContainer = (FrameLayout) itemView.findViewById(R.id.book_list_item_pgc);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.book_list_item_pg);
        // The badge, progress container and progress bar are optional in the layout, so every
        // later use checks them for null.
        if (this.audioBadgeView != null) {
            this.audioBadgeController = new AudioModeController((AudioControllerCallback) host, host.getPrivazoAppRepository(), host.getPref(), this.audioBadgeView);
            this.audioBadgeView.setAnimatable(this.audioBadgeController);
        }
        // Runs last because it paints views that the lookups above have just assigned.
        applyTheme(ThemeManager.getCurrentTheme());
    }

    @Override
    public void onAudioProgress(double d, int i) {
        // Rows whose layout lacks a badge ignore progress events entirely.
        if (this.audioBadgeView == null) {
            return;
        }
        // With no bound audio book the event is dropped and the bar is left untouched.
        if (this.boundBookId != -1) {
            // The bar updates only for a positive id equal to the bound one that hasProgress
            // accepts. For example, with 42 bound, an event for 42 sets the bar to
            // toProgressPercent(d), while an event for 7 falls through to resetProgress.
            if (i > 0 && this.boundBookId == i && AudioProgressUtils.hasProgress(this.host, i, d)) {
                if (this.progressContainer != null && this.progressBar != null) {
                    this.progressContainer.setVisibility(View.VISIBLE);
                    this.progressBar.setProgress(AudioProgressUtils.toProgressPercent(d));
                }
                return;
            }
            // Any rejected event on a bound row hides the bar, so stale progress from another book
            // cannot linger.
            resetProgress();
        }
    }

    @Override
    public final View getRootView() {
        return this.itemView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider appTheme) {
        MainActivityInterface bookContext = this.host;
        this.titleView.setTextColor(appTheme.getTitleColor((Context) bookContext));
        this.divider.setBackgroundColor(appTheme.getDividerColor((Context) bookContext));
        this.itemView.setBackground(appTheme.getItemBackground((Context) bookContext));
        BookListAudioBadgeView bookListAudioBadgeView = this.audioBadgeView;
        if (bookListAudioBadgeView != null) {
            bookListAudioBadgeView.applyTheme(appTheme);
        }
        // The fill tint uses a fixed colour resource; the track takes the theme's track colour
        // with alpha 51 of 255, about 20 percent opacity.
        if (this.progressBar != null) {
            Context context = (Context) bookContext;
            this.progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131100109)));
            this.progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorUtils.setAlphaComponent(appTheme.getProgressTrackColor(context).getDefaultColor(), 51)));
        }
    }

    public void bindBook(final BookWrapper bookWrapper, String str, final BookListLoader itemState, final int i) {
        // A null source string is replaced before storing, so sourceText is never null after a
        // bind.
        if (str == null) {
            str = "";
        }
        this.sourceText = str;
        this.coverView.setPlaceholderMode(bookWrapper.isAudioBook(), bookWrapper.isRtl());
        this.coverView.setCoverUrl(BoxAdapter.buildScaledCoverUrl(bookWrapper.isAudioBook(), bookWrapper.getCoverUri(), 1.0f), bookWrapper.isShowOverlay(), bookWrapper.isRtl());
        // The description starts with the Persian words for "audio book" or "text book", chosen by
        // isAudioBook, and StringUtils.buildDescription adds the rest.
        this.coverView.setContentDescription(StringUtils.buildDescription(bookWrapper, bookWrapper.isAudioBook() ? new StringBuilder("کتاب صوتی ") : new StringBuilder("کتاب متنی ")));
        // A non-empty sticker is shown as the cover's off label; otherwise the label is hidden so
        // a recycled row drops the previous book's sticker.
        if (!TextUtils2.isNullOrEmpty(bookWrapper.getSticker())) {
            this.coverView.setOffLabel(bookWrapper.getSticker());
        } else {
            this.coverView.hideOffLabel();
        }
        if (bookWrapper.getTitle() != null) {
            this.titleView.setText(bookWrapper.getTitle());
            this.titleView.setVisibility(View.VISIBLE);
        } else {
            this.titleView.setVisibility(View.GONE);
        }
        if (bookWrapper.getBookDetailsAuthorsStatement() != null) {
            this.authorView.setText(bookWrapper.getBookDetailsAuthorsStatement());
            this.authorView.setVisibility(View.VISIBLE);
        } else {
            this.authorView.setVisibility(View.GONE);
        }
        // Audio books never show a publisher, even when one is present.
        if (bookWrapper.getPublisher() == null || bookWrapper.isAudioBook()) {
            this.publisherView.setVisibility(View.GONE);
        } else {
            this.publisherView.setText(bookWrapper.getPublisher());
            this.publisherView.setVisibility(View.VISIBLE);
        }
        // Both price views are hidden only when the host is in the infinity tab and the book is
        // available by subscription; in every other case the prices are built.
        if (!this.host.isInInfinityTab() || !bookWrapper.isSubscriptionAvailable()) {
            // The restricted flag picks which before-off price is read; a value of exactly 0 hides
            // the struck-through old price.
            if (bookWrapper.getCurrentBeforeOffPrice(this.restrictedUtiles.isRestricted()) != 0.0f) {
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(15);
                String c = NumberFormatter.format(this.restrictedUtiles.formatPrice(bookWrapper.getCurrentBeforeOffPrice(this.restrictedUtiles.isRestricted())) + " " + this.restrictedUtiles.getCurrencyName(), this.restrictedUtiles.isRestricted());
                multiTypeHolder.appendStrikethrough(ContextCompat.getColor((Context) this.host, 2131100661), (int) ((AppCompatActivity) this.host).getResources().getDimension(2131166824), c);
                this.oldPriceView.setSpannableStringBuilder(multiTypeHolder.buildSpannable());
                this.oldPriceView.setVisibility(View.VISIBLE);
            } else {
                this.oldPriceView.setVisibility(View.GONE);
            }
            this.priceView.setVisibility(View.VISIBLE);
            MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder(15);
            // A current price of exactly 0 shows a fixed string resource instead of a formatted
            // number and currency.
            if (bookWrapper.getCurrentPrice(this.restrictedUtiles.isRestricted()) == 0.0f) {
                AppCompatActivity activity = (AppCompatActivity) this.host;
                String string = activity.getResources().getString(2131952325);
                multiTypeHolder2.appendText(!TextUtils2.isNullOrEmpty(bookWrapper.getPriceColor()) ? TextUtils2.parseColorSafe(bookWrapper.getPriceColor()) : ContextCompat.getColor((Context) this.host, 2131100362), (int) activity.getResources().getDimension(2131166833), string);
            } else {
                String c2 = NumberFormatter.format(this.restrictedUtiles.formatPrice(bookWrapper.getCurrentPrice(this.restrictedUtiles.isRestricted())), this.restrictedUtiles.isRestricted());
                // The book's own price colour is used when non-empty, otherwise a default colour
                // resource; the currency text below repeats this rule.
                int i2 = !TextUtils2.isNullOrEmpty(bookWrapper.getPriceColor()) ? TextUtils2.parseColorSafe(bookWrapper.getPriceColor()) : ContextCompat.getColor((Context) this.host, 2131100362);
                AppCompatActivity activity = (AppCompatActivity) this.host;
                multiTypeHolder2.appendText(i2, (int) activity.getResources().getDimension(2131166821), c2);
                Context context = (Context) this.host;
                multiTypeHolder2.appendText(ContextCompat.getColor(context, 2131100668), (int) activity.getResources().getDimension(2131166824), " ");
                String currencyName = this.restrictedUtiles.getCurrencyName();
                // The currency name uses the same size as the number when restricted, and
                // otherwise the size used for the separating space.
                multiTypeHolder2.appendText(!TextUtils2.isNullOrEmpty(bookWrapper.getPriceColor()) ? TextUtils2.parseColorSafe(bookWrapper.getPriceColor()) : ContextCompat.getColor(context, 2131100362), (int) (this.restrictedUtiles.isRestricted() ? activity.getResources().getDimension(2131166821) : activity.getResources().getDimension(2131166824)), currencyName);
            }
            this.priceView.setSpannableStringBuilder(multiTypeHolder2.buildSpannable());
        } else {
            this.oldPriceView.setVisibility(View.GONE);
            this.priceView.setVisibility(View.GONE);
        }
        this.ratingBar.setRating(bookWrapper.getRating());
        if (this.audioBadgeView != null) {
            // The badge shows only when the list allows default playback and the book is audio.
            // Otherwise boundBookId is cleared so later progress events for this row are ignored.
            if (!this.isDefaultPlayable || !bookWrapper.isAudioBook()) {
                this.boundBookId = -1;
                this.audioBadgeView.setVisibility(View.GONE);
                this.audioBadgeView.setClickable(false);
                resetProgress();
            } else {
                // The id is stored before any progress is shown so that onAudioProgress matches
                // events for this book from now on.
                this.boundBookId = bookWrapper.getId();
                this.audioBadgeView.showImage();
                AudioBadgeHelper.bind(this.audioBadgeController, bookWrapper, this.restrictedUtiles);
                this.audioBadgeView.applyTheme(ThemeManager.getCurrentTheme());
                this.audioBadgeView.setVisibility(0);
                this.audioBadgeView.setClickable(true);
                this.audioBadgeView.setOnClickListener(new MultiClickListener(12, this, bookWrapper));
                // The saved listened fraction is read at bind time, so a recycled row shows the
                // right progress without waiting for a new event.
                double f0 = AudioProgressUtils.getListenedFraction(this.host, bookWrapper.getId());
                if (!AudioProgressUtils.hasProgress(this.host, bookWrapper.getId(), f0) || this.progressContainer == null || this.progressBar == null) {
                    resetProgress();
                } else {
                    this.progressContainer.setVisibility(View.VISIBLE);
                    this.progressBar.setProgress(AudioProgressUtils.toProgressPercent(f0));
                }
            }
        }
        // Click and long-click listeners are replaced on every bind so that they act on the
        // current book and position, not on the one shown before recycling.
        this.itemView.setOnClickListener(new BookCoverClickListener(this, itemState, i, bookWrapper));
        this.itemView.setOnLongClickListener(new BookCardLongClickListener(this, bookWrapper, 10));
    }

    /**
     * Uses INVISIBLE rather than GONE, so the container keeps its layout space, and resets the bar
     * to 0 for the next bind.
     */
    public final void resetProgress() {
        FrameLayout frameLayout = this.progressContainer;
        if (frameLayout != null && this.progressBar != null) {
            frameLayout.setVisibility(View.INVISIBLE);
            this.progressBar.setProgress(0);
        }
    }

    @Override
    public final void inVisibleView() {
        // Only the cover is hidden; the rest of the row stays visible.
        this.coverView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void visibleView() {
        this.coverView.setVisibility(View.VISIBLE);
    }
}
