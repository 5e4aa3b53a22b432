/*
 * Binds the top section of a text book's detail screen: the cover, title, share and rating bar,
 * price panel and a row of buy, sample and download buttons. It also handles wishlist, gift and
 * author taps. The constructor sizes the bars and applies theme colours. bindBook stores the book,
 * runs bindPriceSection to choose which buttons show for the user's ownership, price and
 * subscription, and refreshes the bookmark icon. Attaching the item view registers the five
 * BookDownloadHandler fields with the download controller, reloads the book through the repository
 * and subscribes to eight event types; detaching removes the registrations and runs the collected
 * jobs.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentTextBookDetailsTopBinding;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public final class BookDetailsTopCellViewHolder extends InflatingViewHolder implements CoverVisibility, View.OnAttachStateChangeListener {
    public static final int DEFAULT_FLAG = 0;
    public final BookCoverCache bookCoverCache;
    public final BookDownloadController lifecycleManager;
    public final AppComponent repository;
    public final MainActivity activity;
    public final AppPreferences appPreferences;
    public final EventFlowBus eventBus;
    public final FragmentTextBookDetailsTopBinding binding;
    /**
     * Each of these five handlers drives one button. bindPriceSection passes the book to all five,
     * and the attach and detach callbacks add and remove all five on lifecycleManager, so none may
     * be null by then.
     */
    public BookDownloadHandler infinityDownloadHandler;
    public BookDownloadHandler buyInfinityHandler;
    public BookDownloadHandler buyOriginHandler;
    public BookDownloadHandler downloadSampleHandler;
    public BookDownloadHandler subscriptionDownloadHandler;
    /**
     * The current book. It is null until bindBook gets a non-null value, and reloadBookFromStore
     * may replace it with the repository's stored instance.
     */
    public BookWrapper book;
    /**
     * Collects the event-bus subscription jobs added on each attach; detach hands them to
     * runPendingJobs.
     */
    public final DelegatingAdapter disposables;
    public final AppPrefs appPrefs;
    public final ContextHolder contextHolder;
    public ShareRequest shareRequest;

    /**
     * Every shared service is read from the activity's fields, so those fields must be set before
     * this holder is built.
     */
    public BookDetailsTopCellViewHolder(MainActivity activity, FragmentTextBookDetailsTopBinding binding) {
        super(binding.getRoot());
        this.disposables = new DelegatingAdapter();
        this.activity = activity;
        this.binding = binding;
        this.repository = activity.appComponent;
        this.lifecycleManager = activity.downloadController;
        this.bookCoverCache = activity.bookCoverCache;
        this.appPreferences = activity.appPreferences;
        this.contextHolder = activity.contextHolder;
        this.appPrefs = activity.appPrefs;
        this.eventBus = activity.eventBus;
        // Listeners and subscriptions are added and dropped in the attach and detach callbacks
        // registered here, not at bind time.
        itemView.addOnAttachStateChangeListener(this);
        // Gives the generated binding a reference to this holder, so layout expressions can reach
        // its public methods.
        binding.setTextBookDetailTopCellViewHolder(this);
        // On tablets both bars take the grid's maxWidth; if layoutConfig is null the width becomes
        // 0.
        if (BoxAdapterHelper.isTablet()) {
            GridSizer gridSizer = BoxAdapterHelper.layoutConfig;
            binding.bookDetailsButtonsBar.getLayoutParams().width = ((gridSizer == null) ? 0 : gridSizer.maxWidth);
            gridSizer = BoxAdapterHelper.layoutConfig;
            binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = ((gridSizer == null) ? 0 : gridSizer.maxWidth);
        } else {
            // On phones both bars take the shorter of display width and real display height, so a
            // 1080x2340 screen gives 1080 in either orientation.
            int min = Math.min(DeviceUtils.getDisplayMetricsCompat(activity).widthPixels, DeviceUtils.getRealDisplayHeight(activity));
            binding.bookDetailsButtonsBar.getLayoutParams().width = min;
            binding.shareAndRatingBarPanel.getRoot().getLayoutParams().width = min;
        }
        // Posts BookDetailsRunnable mode 5 to the cover view's queue with a 300 ms delay, so it
        // runs only after the constructor has returned.
        binding.bookDetailsBookCover.postDelayed(new BookDetailsRunnable(this, 5), 300L);
        ThemeProvider theme = ThemeManager.getTheme();
        binding.bookDetailsTitle.setTextColor(theme.getTextColor(activity));
        binding.shareAndRatingBarPanel.currentPrice.setTextColor(theme.getTextColor(activity));
        binding.shareAndRatingBarPanel.oldPrice.setTextColor(theme.getTextColor(activity));
        binding.shareAndRatingBarPanel.divider1.setBackgroundColor(theme.getDividerColor(activity));
        binding.shareAndRatingBarPanel.divider2.setBackgroundColor(theme.getDividerColor(activity));
        binding.shareAndRatingBarPanel.imageViewGift.setColorFilter(theme.getTextColor(activity));
        binding.shareAndRatingBarPanel.imageViewShare.setColorFilter(theme.getTextColor(activity));
        // book is still null here, so this call returns at once; the icon is really set later from
        // bindBook.
        this.updateBookmarkIcon();
        binding.shareAndRatingBarPanel.bookDetailsCommentNumber.setTextColor(theme.getSecondaryTextColor(activity));
        DrawableCompat.setTint(DrawableCompat.wrap(binding.shareAndRatingBarPanel.bookDetailsRatingBar.getProgressDrawable()), theme.getTextColor(activity));
        binding.priceTitle.setTextColor(theme.getHintColor(activity));
        binding.dividerUnderBtns.setBackgroundColor(theme.getDividerColor(activity));
        int n = 0;
        while (n < binding.correspondingPanel.getChildCount()) {
            final View childAt = binding.correspondingPanel.getChildAt(n);
            // Only direct children of correspondingPanel are visited. Progress-bar buttons get
            // icon-coloured text, and the child with one specific id has two images and a text
            // view inside it tinted the same way. Any other child is left unchanged.
            if (childAt instanceof InfinityRowBtnProgressBar) {
                ((InfinityRowBtnProgressBar) childAt).setTextColors(theme.getIconColor(activity));
            } else if (childAt.getId() == 2131363263) {
                ((ImageView) childAt.findViewById(2131363268)).setColorFilter(theme.getIconColor(activity));
                ((ImageView) childAt.findViewById(2131363264)).setColorFilter(theme.getIconColor(activity));
                ((TextView) childAt.findViewById(2131363265)).setTextColor(theme.getIconColor(activity));
            }
            ++n;
        }
    }

    /**
     * Hides the price panel and the divider next to it; only the owned-and-paid branch of
     * bindPriceSection shows them again.
     */
    public final void hidePricePanel() {
        FragmentTextBookDetailsTopBinding binding = this.binding;
        binding.shareAndRatingBarPanel.pricePanel.setVisibility(View.GONE);
        binding.shareAndRatingBarPanel.divider2.setVisibility(View.GONE);
    }

    /**
     * The checks run in order: network, then login, then analytics. So no event is logged while
     * offline or before sign-in. Callback mode 7 is built before it is known whether login is
     * needed.
     */
    public final void onWishlistClick() {
        if (!AppUtils.isNetworkAvailable()) {
            this.activity.showNoConnection();
            return;
        }
        FeatureLoginCallback activityResultConsumer = new FeatureLoginCallback(this, 7);
        if (!AppUtils.isLoggedIn()) {
            this.activity.requireLogin(activityResultConsumer);
            return;
        }
        // Both trackers are optional static fields and are skipped when null.
        final int bookId = this.book.getId();
        final int userId = this.activity.appPreferences.getUser().id;
        final AnalyticsTracker analyticsApp = AppUtils3.purchaseAnalytics;
        if (analyticsApp != null) {
            analyticsApp.logEvent(AnalyticsBundles.createBookBundle(bookId, userId, "Text"), "bd_click_wishlist");
        }
        final ArrayList<String> list = new ArrayList<>();
        // A null category list gives an empty title list instead of failing; the titles feed the
        // second tracker's item parameters.
        if (this.book.getCategories() != null) {
            for (final Category category : this.book.getCategories()) {
                list.add(category.title);
            }
        }
        final String bookIdText = String.valueOf(this.book.getId());
        final String title = this.book.getTitle();
        final String publisher = this.book.getPublisher();
        final double originPrice = this.book.getPrice();
        final double price = this.book.getPrice();
        final String userIdText = String.valueOf(this.activity.appPreferences.getUser().id);
        final AnalyticsTracker2 analyticsApp2 = AppUtils.analyticsTracker;
        if (analyticsApp2 != null) {
            analyticsApp2.logEvent(analyticsApp2.createItemParams(list, bookIdText, title, publisher, "Text", originPrice, price), "add_to_wishlist", userIdText);
        }
        // Shows a loading indicator before the asynchronous request; the WishlistCallback passed
        // below receives its result.
        this.activity.showLoading();
        // The current wishlist state chooses the request. A wishlisted book goes through
        // fetchChapters with callback mode 0; any other goes through updateProfilePhoto with the
        // book's id and ref id and mode 1.
        if (((RealmBookRepository) this.repository.repositoryHolder).isWishlisted(this.book.getId())) {
            this.repository.apiRepository.fetchChapters(this.book.getId(), new WishlistCallback(this, 0));
        } else {
            this.repository.apiRepository.updateProfilePhoto(this.book.getId(), this.book.getRefId(), new WishlistCallback(this, 1));
        }
    }

    /**
     * Unlike onWishlistClick, this logs its analytics event before the login check. The event
     * records whether the book counts as free and owned for the current login state and currency.
     */
    public final void onGiftClick(final View view) {
        if (!AppUtils.isNetworkAvailable()) {
            this.activity.showNoConnection();
            return;
        }
        final int bookId = this.book.getId();
        final int userId = this.activity.appPreferences.getUser().id;
        final boolean userOwned = AppUtils.isFreeOwnedBook(this.book, AppUtils.isLoggedIn(), this.contextHolder.getCurrency());
        final AnalyticsTracker analyticsApp = AppUtils3.purchaseAnalytics;
        if (analyticsApp != null) {
            final Bundle bundle = AnalyticsBundles.createBookBundle(bookId, userId, "Text");
            bundle.putBoolean("is_user_owned", userOwned);
            analyticsApp.logEvent(bundle, "bd_click_gift");
        }
        final TaskDispatcher activityResultConsumer = new TaskDispatcher(4, this, view);
        // When not logged in, the login flow receives a TaskDispatcher holding this holder and the
        // tapped view.
        if (!AppUtils.isLoggedIn()) {
            this.activity.requireLogin(activityResultConsumer);
            return;
        }
        // The same GiftOrderCallback is wrapped in the cancel action of the loading state and is
        // also passed to requestOrder as its result callback.
        final GiftOrderCallback giftOrderCallback = new GiftOrderCallback(this, 2);
        this.activity.showCancelableLoading(new PresenterRunnable(giftOrderCallback, 5), true);
        // The order is built from an empty string, the constant 3, the book's id and ref id, the
        // inverse of the activity's paymentFlag and the current currency.
        this.activity.purchaseManager.requestOrder(new OrderRequest2("", 3, this.book.getId(), this.book.getRefId(), !this.activity.paymentFlag, this.contextHolder.getCurrency()), true, giftOrderCallback);
    }

    /**
     * contributor must be non-null, because its id and full name are read directly into the
     * FilterSet under the constant 2.
     */
    public final void onAuthorClick(final Contributor contributor) {
        final int bookId = this.book.getId();
        final int userId = this.activity.appPreferences.getUser().id;
        final AnalyticsTracker analyticsApp = AppUtils3.purchaseAnalytics;
        if (analyticsApp != null) {
            analyticsApp.logEvent(AnalyticsBundles.createBookBundle(bookId, userId, "Text"), "bd_click_author");
        }
        final FilterSet filterParameter = new FilterSet();
        filterParameter.addItem(2, contributor.id, contributor.getFullName());
        this.activity.openFilter(filterParameter);
    }

    /**
     * The reload must come first, so that bindBook works on the repository's instance of the book
     * when one exists.
     */
    public final void refreshBook() {
        this.reloadBookFromStore();
        this.bindBook(this.book);
    }

    /**
     * Counterpart of the owned-and-paid branch of bindPriceSection: it restores the gift icon's
     * right margin from a dimension resource and shows the bookmark icon that branch hides.
     */
    public final void adjustGiftMargin() {
        final FragmentTextBookDetailsTopBinding binding = this.binding;
        final ViewGroup.LayoutParams layoutParams = binding.shareAndRatingBarPanel.imageViewGift.getLayoutParams();
        ((ConstraintLayout.LayoutParams) layoutParams).setMargins(0, 0, this.activity.getResources().getDimensionPixelSize(2131166618), 0);
        binding.shareAndRatingBarPanel.imageViewBookmark.setVisibility(View.VISIBLE);
    }

    /**
     * Requires book to be non-null. If the repository holds a book with the same id, that instance
     * receives copyServerObject with the current book and becomes this.book; otherwise the current
     * book's clearDbFiles runs.
     */
    public final void reloadBookFromStore() {
        final BookWrapper bookById = ((RealmBookRepository) this.repository.repositoryHolder).getBookById(this.book.getId());
        if (bookById != null) {
            bookById.copyServerObject(this.book);
            this.book = bookById;
        } else {
            this.book.clearDbFiles();
        }
    }

    /**
     * Called through CoverVisibility. INVISIBLE keeps the cover's space in the layout, unlike
     * GONE.
     */
    @Override
    public final void hideCover() {
        this.binding.bookDetailsBookCover.setVisibility(View.INVISIBLE);
    }

    /**
     * Chooses one of three bookmark drawables: one for a wishlisted book, otherwise one for theme
     * id 2 and another for every other theme. Returns early while no book is bound.
     */
    public final void updateBookmarkIcon() {
        if (this.book == null) {
            return;
        }
        final boolean wishlisted = ((RealmBookRepository) this.repository.repositoryHolder).isWishlisted(this.book.getId());
        final FragmentTextBookDetailsTopBinding binding = this.binding;
        if (wishlisted) {
            UiUtils.imageLoader(this.activity)
                    .load(2131231409)
                    .into(binding.shareAndRatingBarPanel.imageViewBookmark);
        } else {
            if (ThemeManager.getTheme().id() == 2) {
                UiUtils.imageLoader(this.activity)
                        .load(2131231630)
                        .into(binding.shareAndRatingBarPanel.imageViewBookmark);
            } else {
                UiUtils.imageLoader(this.activity)
                        .load(2131231276)
                        .into(binding.shareAndRatingBarPanel.imageViewBookmark);
            }
        }
    }

    /**
     * A null book is ignored and leaves the previous binding in place.
     */
    public final void bindBook(final BookWrapper book) {
        if (book == null) {
            return;
        }
        this.book = book;
        this.bindPriceSection();
        // Only state 2 changes the message and the buttons bar. The message shows the book's hint
        // text, or a fixed string resource when that is null, in the hint colour, and the bar is
        // hidden. Other states leave both as they were.
        if (this.book.getState() == 2) {
            final FragmentTextBookDetailsTopBinding binding = this.binding;
            binding.bookDetailsMessageText.setVisibility(View.VISIBLE);
            if (this.book.getHintText() != null) {
                binding.bookDetailsMessageText.setText(this.book.getHintText());
            } else {
                binding.bookDetailsMessageText.setText(2131951743);
            }
            binding.bookDetailsMessageText.setTextColor(this.book.getHintColor());
            binding.bookDetailsButtonsBar.setVisibility(View.GONE);
        }
        this.updateBookmarkIcon();
    }

    /**
     * Chooses visible buttons, labels, modes and widths from four facts: owned (logged in and
     * isMine), current price in the context currency, subscription availability, and remaining
     * subscription time for a logged-in user. The three cases are unowned paid, free (owned or
     * not) and owned paid, and every path ends by rebinding all five handlers.
     */
    public final void bindPriceSection() {
        final BookWrapper book = this.book;
        final boolean isOwned = AppUtils.isLoggedIn() && book.isMine();
        final boolean matchWithFilter = book.matchWithFilter(1);
        final boolean hasSubscription = AppUtils.isLoggedIn() && this.appPreferences.getUser().subscriptionRemainingTime > 0L;
        final boolean subscriptionAvailable = book.isSubscriptionAvailable();
        final boolean canUseSubscription = subscriptionAvailable && hasSubscription;
        final boolean hasPreviewOnServer = book.hasPreviewOnServer();
        final FragmentTextBookDetailsTopBinding binding = this.binding;
        // Starts with these three visible; each branch below hides what it does not use.
        binding.firstRowPanel.setVisibility(View.VISIBLE);
        binding.bookDetailsBuyOriginTextBtn.setVisibility(View.VISIBLE);
        binding.textSecondRowPanel.setVisibility(View.VISIBLE);
        // Unowned with a non-zero price. The first two sub-branches both need canUseSubscription,
        // and matchWithFilter(1) decides between them.
        if (!isOwned && book.getCurrentPrice(this.contextHolder.getCurrency()) != 0.0f) {
            // Subscribed user, subscribable book, filter 1 matched: only the priced buy-infinity
            // button (mode 5) and the subscriber download button (mode 4) show, and the buy button
            // takes weight 5, the whole row.
            if (canUseSubscription && matchWithFilter) {
                final SpannableStringBuilder priceText = DigitUtils.formatPrice(book.getCurrentPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166742));
                final SpannableStringBuilder beforeOffPriceText = (book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()) != 0.0f) ? DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166750)) : null;
                binding.textSecondRowPanel.setVisibility(View.VISIBLE);
                binding.textBookDetailsBuyInfinityBtn.setVisibility(View.VISIBLE);
                binding.textBookDetailsDownloadSampleTextBtn.setVisibility(View.GONE);
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.bookDetailsBuyOriginTextBtn.setVisibility(View.GONE);
                binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                binding.firstRowPanel.setVisibility(View.VISIBLE);
                binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.VISIBLE);
                binding.textBookDetailsInfinityDownloadBtnInUserSubscription.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131953070)), null, 4);
                binding.textBookDetailsBuyInfinityBtn.bind(priceText, beforeOffPriceText, 5);
                this.setBuyButtonWeight(5.0f);
                this.hidePricePanel();
                this.adjustGiftMargin();
                this.binding.ownerBookPanel.setVisibility(View.GONE);
            } else if (subscriptionAvailable && hasSubscription) {
                final SpannableStringBuilder priceText = DigitUtils.formatPrice(book.getCurrentPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166742));
                final SpannableStringBuilder beforeOffPriceText = (book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()) != 0.0f) ? DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166750)) : null;
                binding.textSecondRowPanel.setVisibility(View.VISIBLE);
                binding.layoutDownloadInfinity.setVisibility(View.GONE);
                binding.bookDetailsBuyOriginTextBtn.setVisibility(View.GONE);
                binding.firstRowPanel.setVisibility(View.VISIBLE);
                binding.textBookDetailsInfinityDownloadBtnInUserSubscription.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131951991)), null, 6);
                binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.VISIBLE);
                binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                binding.textBookDetailsBuyInfinityBtn.bind(priceText, beforeOffPriceText, 7);
                binding.textBookDetailsBuyInfinityBtn.setVisibility(View.VISIBLE);
                // With a server preview, the sample button takes weight 2 with a 10 dp left margin
                // and the buy button weight 3, so a 500 px row splits 200 and 300; without one,
                // buy takes weight 5 alone.
                if (hasPreviewOnServer) {
                    binding.textBookDetailsDownloadSampleTextBtn.setVisibility(View.VISIBLE);
                    this.setDownloadSampleWeight(2.0f, 10);
                    this.setBuyButtonWeight(3.0f);
                } else {
                    binding.textBookDetailsDownloadSampleTextBtn.setVisibility(View.GONE);
                    this.setBuyButtonWeight(5.0f);
                }
                this.hidePricePanel();
                this.adjustGiftMargin();
                this.binding.ownerBookPanel.setVisibility(View.GONE);
            } else {
                final SpannableStringBuilder priceText = DigitUtils.formatPrice(book.getCurrentPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166742));
                SpannableStringBuilder beforeOffPriceText;
                if (book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()) != 0.0f) {
                    beforeOffPriceText = DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166750));
                } else {
                    beforeOffPriceText = null;
                }
                binding.textSecondRowPanel.setVisibility(View.VISIBLE);
                binding.textBookDetailsBuyInfinityBtn.setVisibility(View.GONE);
                binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
                if (hasPreviewOnServer) {
                    binding.textBookDetailsDownloadSampleTextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.textBookDetailsDownloadSampleTextBtn.setVisibility(View.GONE);
                }
                // A subscribable book for a user without subscription time shows buy-origin in
                // mode 8 plus the non-subscriber download button in mode 9. That button has weight
                // 3 beside a weight-2 sample button, or weight 5 when there is no preview.
                if (subscriptionAvailable) {
                    binding.bookDetailsBuyOriginTextBtn.bind(priceText, beforeOffPriceText, 8);
                    binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.VISIBLE);
                    binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131951991)), null, 9);
                    if (hasPreviewOnServer) {
                        this.setDownloadSampleWeight(2.0f, 10);
                        final FragmentTextBookDetailsTopBinding binding2 = this.binding;
                        ((LinearLayout.LayoutParams) binding2.textBookDetailsInfinityDownloadBtnInUserNotSubscription.getLayoutParams()).width = 0;
                        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding2.textBookDetailsInfinityDownloadBtnInUserNotSubscription.getLayoutParams();
                        layoutParams.leftMargin = 0;
                        layoutParams.weight = 3.0f;
                        binding2.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setLayoutParams(layoutParams);
                    } else {
                        final FragmentTextBookDetailsTopBinding binding3 = this.binding;
                        ((LinearLayout.LayoutParams) binding3.textBookDetailsInfinityDownloadBtnInUserNotSubscription.getLayoutParams()).width = 0;
                        final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding3.textBookDetailsInfinityDownloadBtnInUserNotSubscription.getLayoutParams();
                        layoutParams2.leftMargin = 0;
                        layoutParams2.weight = 5.0f;
                        binding3.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setLayoutParams(layoutParams2);
                    }
                } else {
                    // A book without subscription uses buy-origin mode 1, and the sample button
                    // gets weight 5 with no margin even when it was just hidden.
                    binding.bookDetailsBuyOriginTextBtn.bind(priceText, beforeOffPriceText, 1);
                    binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
                    this.setDownloadSampleWeight(5.0f, 0);
                }
                this.hidePricePanel();
                this.adjustGiftMargin();
                this.binding.ownerBookPanel.setVisibility(View.GONE);
            }
        } else if (book.getCurrentPrice(this.contextHolder.getCurrency()) == 0.0f) {
            SpannableStringBuilder beforeOffPriceText = null;
            if (book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()) != 0.0f) {
                beforeOffPriceText = DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources()
                        .getDimensionPixelSize(2131166744));
            }
            binding.textSecondRowPanel.setVisibility(View.GONE);
            binding.layoutDownloadInfinity.setVisibility(View.GONE);
            binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
            binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
            if (beforeOffPriceText == null) {
                binding.bookDetailsBuyOriginTextBtn.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131951990)), null, 0);
            } else {
                // With a before-discount price the label becomes label, then "  |  ", then the old
                // price.
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.activity.getResources().getString(2131951990));
                spannableStringBuilder.append((CharSequence) "  |  ");
                final StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableStringBuilder.append((CharSequence) beforeOffPriceText);
                // Only the old price is struck through. A 4-character label and an 8-character old
                // price give length 17, so the span runs from 9 to 17. 0x21 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableStringBuilder.setSpan(strikethroughSpan, spannableStringBuilder.length() - beforeOffPriceText.length(), spannableStringBuilder.length(), 0x21);
                binding.bookDetailsBuyOriginTextBtn.bind(spannableStringBuilder, null, 0);
            }
            this.hidePricePanel();
            this.adjustGiftMargin();
            this.binding.ownerBookPanel.setVisibility(View.GONE);
        } else {
            binding.textSecondRowPanel.setVisibility(View.GONE);
            binding.layoutDownloadInfinity.setVisibility(View.GONE);
            binding.textBookDetailsInfinityDownloadBtnInUserSubscription.setVisibility(View.GONE);
            binding.textBookDetailsInfinityDownloadBtnInUserNotSubscription.setVisibility(View.GONE);
            binding.bookDetailsBuyOriginTextBtn.setVisibility(View.VISIBLE);
            if (matchWithFilter) {
                binding.bookDetailsBuyOriginTextBtn.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131953069)), null, 0);
            } else {
                binding.bookDetailsBuyOriginTextBtn.bind(new SpannableStringBuilder(this.activity.getResources().getString(2131951981)), null, 0);
            }
            this.binding.ownerBookPanel.setVisibility(View.VISIBLE);
            this.binding.shareAndRatingBarPanel.pricePanel.setVisibility(View.VISIBLE);
            this.binding.shareAndRatingBarPanel.divider2.setVisibility(View.VISIBLE);
            this.binding.shareAndRatingBarPanel.imageViewBookmark.setVisibility(View.GONE);
            ((ConstraintLayout.LayoutParams) this.binding.shareAndRatingBarPanel.imageViewGift.getLayoutParams()).setMargins(0, 0, 0, 0);
            // Of the branches here, only this one sets the duration panel, hiding it.
            this.binding.shareAndRatingBarPanel.bookDetailsDurationPanel.setVisibility(View.GONE);
            final SpannableStringBuilder priceText = DigitUtils.formatPrice(book.getCurrentPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources()
                    .getDimensionPixelSize(2131166750));
            SpannableStringBuilder oldPriceText;
            if (book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()) != 0.0f) {
                oldPriceText = DigitUtils.formatPrice(book.getCurrentBeforeOffPrice(this.contextHolder.getCurrency()), this.contextHolder.getCurrency(), this.contextHolder.getLocale(), this.activity, this.activity.getResources().getDimensionPixelSize(2131166745));
            } else {
                oldPriceText = null;
            }
            // The old price appears only when it formatted to non-empty text; a zero
            // before-discount price keeps it hidden.
            if (priceText != null) {
                this.binding.shareAndRatingBarPanel.currentPrice.setVisibility(View.VISIBLE);
                this.binding.shareAndRatingBarPanel.currentPrice.setSpannableStringBuilder(priceText);
                if (oldPriceText != null && oldPriceText.length() > 0) {
                    final android.widget.TextView oldPrice = this.binding.shareAndRatingBarPanel.oldPrice;
                    // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; it is OR-ed in so the other paint flags
                    // stay set.
                    oldPrice.setPaintFlags(oldPrice.getPaintFlags() | 0x10);
                    this.binding.shareAndRatingBarPanel.oldPrice.setVisibility(View.VISIBLE);
                    this.binding.shareAndRatingBarPanel.oldPrice.setSpannableStringBuilder(oldPriceText);
                } else {
                    this.binding.shareAndRatingBarPanel.oldPrice.setVisibility(View.GONE);
                }
            }
        }
        // Every branch falls through to here, so all five handlers see the new book each time.
        // Each gets its own boolean pattern, and the four bindBook calls get BookDetailsRunnable
        // modes 1 to 4.
        this.buyOriginHandler.setBook(book, true, false);
        this.infinityDownloadHandler.bindBook(book, false, false, false, false, true, new BookDetailsRunnable(this, 1));
        this.buyInfinityHandler.bindBook(book, false, false, false, true, false, new BookDetailsRunnable(this, 2));
        this.downloadSampleHandler.bindBook(book, false, true, false, false, false, new BookDetailsRunnable(this, 3));
        this.subscriptionDownloadHandler.bindBook(book, false, false, true, false, false, new BookDetailsRunnable(this, 4));
    }

    /**
     * Width 0 with a weight makes the button's width its share of the row's total weight; weight 5
     * alone fills the row. The left margin is cleared.
     */
    public final void setBuyButtonWeight(final float n) {
        final FragmentTextBookDetailsTopBinding binding = this.binding;
        final ViewGroup.LayoutParams layoutParams = binding.textBookDetailsBuyInfinityBtn.getLayoutParams();
        ((LinearLayout.LayoutParams) layoutParams).width = 0;
        final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.textBookDetailsBuyInfinityBtn.getLayoutParams();
        layoutParams2.leftMargin = 0;
        layoutParams2.weight = n;
        binding.textBookDetailsBuyInfinityBtn.setLayoutParams(layoutParams2);
    }

    /**
     * Same weight layout for the sample button, with the left margin given in dp and converted to
     * pixels.
     */
    public final void setDownloadSampleWeight(final float weight, final int leftMarginDp) {
        final FragmentTextBookDetailsTopBinding binding = this.binding;
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.textBookDetailsDownloadSampleTextBtn.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.leftMargin = DeviceUtils.dpToPixels(leftMarginDp);
        layoutParams.weight = weight;
        binding.textBookDetailsDownloadSampleTextBtn.setLayoutParams(layoutParams);
    }

    /**
     * Each attach re-registers the five handlers, rebinds from the repository and adds eight new
     * jobs to disposables, which the matching detach hands to runPendingJobs.
     */
    @Override
    public final void onViewAttachedToWindow(final View view) {
        this.lifecycleManager.addListener(this.infinityDownloadHandler);
        this.lifecycleManager.addListener(this.subscriptionDownloadHandler);
        this.lifecycleManager.addListener(this.downloadSampleHandler);
        this.lifecycleManager.addListener(this.buyOriginHandler);
        this.lifecycleManager.addListener(this.buyInfinityHandler);
        // refreshBook reads this.book, so a book must already be bound when the view attaches.
        this.refreshBook();
        // Each of the eight subscriptions routes to EventHandler2 with its own mode from 0 to 7;
        // IndexedItem is the only one using subscribeSticky.
        this.disposables.addJob(this.eventBus.subscribe(AccountLoggedInEvent.class)
                .listen(new EventHandler2(this, 0)));
        this.disposables.addJob(this.eventBus.subscribe(AccountLoggedOutEvent.class)
                .listen(new EventHandler2(this, 1)));
        this.disposables.addJob(this.eventBus.subscribe(BookItem.class)
                .listen(new EventHandler2(this, 2)));
        this.disposables.addJob(this.eventBus.subscribe(BookInfoUpdateEvent.class)
                .listen(new EventHandler2(this, 3)));
        this.disposables.addJob(this.eventBus.subscribe(BookUpdatedEvent.class)
                .listen(new EventHandler2(this, 4)));
        this.disposables.addJob(this.eventBus.subscribeSticky(IndexedItem.class)
                .listen(new EventHandler2(this, 5)));
        this.disposables.addJob(this.eventBus.subscribe(BaseHolder.class)
                .listen(new EventHandler2(this, 6)));
        this.disposables.addJob(this.eventBus.subscribe(BookInfoUpdateColdEvent.class)
                .listen(new EventHandler2(this, 7)));
    }

    /**
     * Mirrors attach: removes the same five handlers, then runs the jobs collected in disposables.
     */
    @Override
    public final void onViewDetachedFromWindow(final View view) {
        this.lifecycleManager.removeListener(this.infinityDownloadHandler);
        this.lifecycleManager.removeListener(this.subscriptionDownloadHandler);
        this.lifecycleManager.removeListener(this.downloadSampleHandler);
        this.lifecycleManager.removeListener(this.buyOriginHandler);
        this.lifecycleManager.removeListener(this.buyInfinityHandler);
        this.disposables.runPendingJobs();
    }

    /**
     * Reverses hideCover.
     */
    @Override
    public final void showCover() {
        this.binding.bookDetailsBookCover.setVisibility(View.VISIBLE);
    }
}
