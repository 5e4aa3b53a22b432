/*
 * Binds one book to a cover card with price, buy, rent and read buttons, plus wishlist, gift and
 * author actions. The constructor takes its collaborators from the host, fixes the card width and
 * applies theme colours. bindBook stores the book, and bindPrices then chooses one of several
 * button layouts and passes the book to five download presenters. Attaching to a window registers
 * those presenters with the download handler, reloads the book from the local database and
 * subscribes to event-bus events; detaching undoes the registrations and clears the subscriptions.
 * The presenter fields and book must be set before the view is bound or attached, because those
 * paths dereference them without null checks.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.iab.PurchaseRepository;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.purchase.ButtonProgressBar;
import ir.zennetro.presentation.purchase.InfinityRowBtnProgressBar;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.api.IApiRepository;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.util.ArrayList;

public final class BookItemViewHolder extends InflaterViewHolder implements BookEventListener, View.OnAttachStateChangeListener {

    /**
     * Holds every event-bus subscription made in onViewAttachedToWindow. It is cleared in
     * onViewDetachedFromWindow, so attach and detach must come in pairs.
     */
    public final DisposableBag disposables = new DisposableBag();
    public final CommonServiceProxy commonServiceProxy;
    public final EventFlowBus eventFlowBus;
    public final RestrictedUtiles restrictedUtiles;
    /**
     * The five presenters are not assigned in the constructor. bindPrices and both attach
     * listeners call all five, so each must be set first.
     */
    public BookDownloadPresenter bookPresenter;
    public BookDownloadPresenter rentPresenter;
    public BookDownloadPresenter purchasePresenter;
    public BookDownloadPresenter mainPresenter;
    public BookDownloadPresenter samplePresenter;
    /**
     * Null until bindBook runs, and replaced by the database copy in refreshFromDb. Only
     * updateWishlistIcon and updateRatingVisibility guard against null.
     */
    public BookWrapper book;
    public BoxItem boxItem;
    public final BookCoverRepository bookCoverRepository;
    public final PrivazoAppRepository privazoAppRepository;
    public final Prefs prefs;
    public final MainActivityInterface host;
    public final BaseBookDownloader downloadHandler;
    public final boolean flag;
    public static final int ZERO = 0;
    public final BookCoverBinding2 binding;

    /**
     * The host is also cast to Context, Activity, AppCompatActivity and MainActivity across this
     * class, so it must be an activity of those types.
     */
    public BookItemViewHolder(MainActivityInterface mainActivityInterface, BookCoverBinding2 bookCoverBinding2, boolean flag) {
        super(bookCoverBinding2.getRoot());

        this.flag = flag;
        this.host = mainActivityInterface;
        this.binding = bookCoverBinding2;
        PrivazoAppRepository privazoAppRepository = mainActivityInterface.getPrivazoAppRepository();
        this.privazoAppRepository = privazoAppRepository;
        this.downloadHandler = mainActivityInterface.getDownloadHandler();
        this.bookCoverRepository = mainActivityInterface.getBookCoverRepository();
        this.commonServiceProxy = mainActivityInterface.getCommonServiceProxy();
        this.restrictedUtiles = mainActivityInterface.getRestrictedUtiles();
        this.prefs = mainActivityInterface.getPref();
        this.eventFlowBus = mainActivityInterface.getEventFlowBus();
        // Registers this holder so that onViewAttachedToWindow and onViewDetachedFromWindow fire
        // as the item view enters or leaves a window.
        this.itemView.addOnAttachStateChangeListener(this);
        bookCoverBinding2.setHandler(this);
        boolean fixedWidth = LayoutConfig.useFixedWidth();
        View contentLayout = bookCoverBinding2.contentLayout;
        BookInfoBinding infoLayout = bookCoverBinding2.infoLayout;
        // Fixed configured width, otherwise the smaller of screen width and real screen height
        if (fixedWidth) {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            LayoutSize size = LayoutConfig.size;
            // With no configured size, the width falls back to 0. The info layout below gets the
            // same value, so both stay aligned.
            layoutParams.width = size == null ? 0 : size.width;
            ViewGroup.LayoutParams infoParams = infoLayout.getRoot().getLayoutParams();
            LayoutSize infoSize = LayoutConfig.size;
            infoParams.width = infoSize == null ? 0 : infoSize.width;
        } else {
            // Takes the shorter screen side, so the card has the same width in either orientation.
            // For example, a 1080×2340 portrait screen gives min(1080, 2340) = 1080, and in
            // landscape min(2340, 1080) is still 1080.
            int width = Math.min(AppUtils3.getDisplayMetrics((Context) mainActivityInterface).widthPixels, AppUtils3.getRealScreenHeight((Activity) mainActivityInterface));
            contentLayout.getLayoutParams().width = width;
            infoLayout.getRoot().getLayoutParams().width = width;
        }
        // The integer argument tells apart the HolderAction instances: 0 here, and 1 to 4 for the
        // presenters in bindPrices. This one runs 300 ms later on the container's queue.
        HolderAction holderAction = new HolderAction(this, 0);
        bookCoverBinding2.container.postDelayed(holderAction, 300L);
        ThemeResourceProvider theme = ThemeManager.current();
        Context context = (Context) mainActivityInterface;
        bookCoverBinding2.headerText.setTextColor(theme.primaryTextColor(context));
        infoLayout.priceText.setTextColor(theme.primaryTextColor(context));
        infoLayout.oldPriceText.setTextColor(theme.primaryTextColor(context));
        infoLayout.ratingDivider.setBackgroundColor(theme.dividerColor(context));
        infoLayout.priceDivider.setBackgroundColor(theme.dividerColor(context));
        infoLayout.actionIcon.setColorFilter(theme.primaryTextColor(context));
        infoLayout.moreIcon.setColorFilter(theme.primaryTextColor(context));
        // At this point book has not been assigned, so the call returns at its null guard. The
        // icon is actually loaded later by bindBook.
        this.updateWishlistIcon();
        infoLayout.rateCountText.setTextColor(theme.secondaryTextColor(context));
        // The progress drawable is wrapped before tinting so DrawableCompat can apply the tint on
        // every API level.
        DrawableCompat.setTint(DrawableCompat.wrap(infoLayout.ratingBar.getProgressDrawable()), theme.primaryTextColor(context));
        bookCoverBinding2.subtitleText.setTextColor(theme.subtitleTextColor(context));
        infoLayout.ratingText.setTextColor(theme.primaryTextColor(context));
        bookCoverBinding2.divider.setBackgroundColor(theme.dividerColor(context));
        int n = 0;
        // Walks the action row's direct children. A progress-button row gets accent text colours,
        // and the child with one specific id gets its two icons and its label tinted. Any other
        // child is left as it is.
        while (n < bookCoverBinding2.actionsLayout.getChildCount()) {
            View view = bookCoverBinding2.actionsLayout.getChildAt(n);
            if (view instanceof InfinityRowBtnProgressBar) {
                ((InfinityRowBtnProgressBar) view).setTextColors(theme.accentColor(context));
            } else if (view.getId() == 2131363388) {
                ((ImageView) view.findViewById(2131363394)).setColorFilter(theme.accentColor(context));
                ((ImageView) view.findViewById(2131363389)).setColorFilter(theme.accentColor(context));
                ((TextView) view.findViewById(2131363390)).setTextColor(theme.accentColor(context));
            }
            ++n;
        }
    }

    /**
     * 8 is View.GONE, so the price row and its divider take no space. The three non-owned branches
     * of bindPrices call this, while the last branch shows both again.
     */
    public final void hidePriceExtras() {
        this.binding.infoLayout.priceRow.setVisibility(8);
        this.binding.infoLayout.priceDivider.setVisibility(8);
    }

    /**
     * Offline shows a toast and stops. Logged out opens the register sheet with a
     * CallbackDispatcher (code 12) and stops. Otherwise it logs two analytics events and toggles
     * the wishlist through the API.
     */
    public final void onWishlistClick() {
        boolean connected = FeatureFlags.isNetworkConnected();
        MainActivityInterface mainActivityInterface = this.host;
        if (!connected) {
            mainActivityInterface.showNoConnectionWarningToast();
            return;
        }
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 12);
        if (!FeatureFlags.isLoggedIn()) {
            mainActivityInterface.startRegisterBottomSheetActivity(callbackDispatcher);
            return;
        }
        int bookId = this.book.getId();
        int userId = mainActivityInterface.getCommonServiceProxy().getUser().id;
        Analytics analytics = AnalyticsHolder.instance;
        if (analytics != null) {
            Bundle n = AnalyticsBundleFactory.bookBundle(bookId, userId, "Text");
            analytics.logEvent(n, "bd_click_wishlist");
        }

        // Category titles for the item log. A book with null categories yields an empty list
        // rather than failing.
        ArrayList<String> arrayList = new ArrayList<>();

        if (this.book.getCategories() != null) {
            for (Category category : this.book.getCategories()) {
                arrayList.add(category.title);
            }
        }
        String valueOf = String.valueOf(this.book.getId());
        String title = this.book.getTitle();
        String publisher = this.book.getPublisher();
        double price = this.book.getPrice();
        double currentPrice = this.book.getPrice();
        String valueOf2 = String.valueOf(mainActivityInterface.getCommonServiceProxy().getUser().id);
        ItemCategoryParams itemLogger = AppLogger.itemLogger;
        if (itemLogger != null) {
            itemLogger.logEvent(itemLogger.buildItemBundle(arrayList, valueOf, title, publisher, "Text", price, currentPrice), "add_to_wishlist", valueOf2);
        }
        // Progress starts before the asynchronous request. The ProtoWriterAdapter or SplitInput
        // passed below receives the outcome.
        mainActivityInterface.startProgress();
        RepositoryHolder repositoryHolder = this.privazoAppRepository.dbRepository;
        bookId = this.book.getId();
        // The add-or-remove choice comes from the local database's wishlist state, not from the
        // server. If the two disagree, the request that is sent follows the local copy.
        boolean inWishList = ((DbRepository) repositoryHolder).isInWishList(bookId);
        IApiRepository iApiRepository = this.privazoAppRepository.apiRepository;
        if (inWishList) {
            iApiRepository.removeFromWishList(this.book.getId(), new ProtoWriterAdapter(this, 2));
        } else {
            iApiRepository.addToWishList(this.book.getId(), this.book.getRefId(), new SplitInput(this, 4));
        }
    }

    /**
     * Same offline and login gates as the wishlist, but the analytics bundle also records
     * is_user_owned. That value comes from ownership, login state and the restricted mode.
     * Logged-in users go straight to a gift purchase.
     */
    public final void onGiftClick(View view) {
        boolean connected = FeatureFlags.isNetworkConnected();
        MainActivityInterface mainActivityInterface = this.host;
        if (!connected) {
            mainActivityInterface.showNoConnectionWarningToast();
            return;
        }

        int bookId = this.book.getId();
        int userId = mainActivityInterface.getCommonServiceProxy().getUser().id;
        BookWrapper bookWrapper = this.book;
        boolean loggedIn = FeatureFlags.isLoggedIn();
        RestrictedUtiles restrictedUtiles = this.restrictedUtiles;
        boolean userOwned = ListCopier.isOwnedBook(bookWrapper, loggedIn, restrictedUtiles.isRestricted());
        Analytics analytics = AnalyticsHolder.instance;
        if (analytics != null) {
            Bundle bundle = AnalyticsBundleFactory.bookBundle(bookId, userId, "Text");
            bundle.putBoolean("is_user_owned", userOwned);
            analytics.logEvent(bundle, "bd_click_gift");
        }

        // This cast and the two below require the host to be a MainActivity; any other host throws
        // ClassCastException.
        GiftLoginCallback giftRunnable = new GiftLoginCallback(1, (MainActivity) mainActivityInterface, this.book);
        if (!FeatureFlags.isLoggedIn()) {
            mainActivityInterface.startRegisterBottomSheetActivity(giftRunnable);
            return;
        }

        GiftPurchaseCallback purchaseCallback = new GiftPurchaseCallback(0, (MainActivity) mainActivityInterface, this.book);
        DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(purchaseCallback, 9);
        // Progress starts with a runnable that wraps the same purchaseCallback given to purchase
        // below.
        mainActivityInterface.startProgress(true, dispatchRunnable4);

        PurchaseProcessor purchaseRepository2 = ((MainActivity) mainActivityInterface).purchaseRepository;
        // The third argument is true when no in-app billing provider is installed. The request
        // also carries the restricted flag and the current theme id.
        PurchaseRequest purchaseRequest = new PurchaseRequest("", 3, this.book.getId(), this.book.getRefId(), !mainActivityInterface.isIabProviderInstalled(), restrictedUtiles.isRestricted(), ThemeManager.current().id());

        ((PurchaseRepository) purchaseRepository2).purchase(purchaseRequest, true, purchaseCallback);
    }

    /**
     * Logs the click, builds a one-item TagList for the contributor with type 2, and opens a
     * temporary book list for it at position 0.
     */
    public final void onAuthorClick(Contributor contributor) {
        int bookId = this.book.getId();
        MainActivityInterface mainActivityInterface = this.host;
        int userId = mainActivityInterface.getCommonServiceProxy().getUser().id;
        Analytics analytics = AnalyticsHolder.instance;
        if (analytics != null) {
            Bundle bundle = AnalyticsBundleFactory.bookBundle(bookId, userId, "Text");
            analytics.logEvent(bundle, "bd_click_author");
        }
        TagList tagList = new TagList();
        tagList.addItem(2, contributor.id, contributor.getFullName());
        // The book's reference id is copied only when the book has a non-empty one and the tag
        // list has none yet. A value already set on the tag list is never overwritten.
        if (this.book.getRefId() != null && !this.book.getRefId().isEmpty()) {
            String str = tagList.refId;
            if (str == null || str.isEmpty()) {
                tagList.refId = this.book.getRefId();
            }
        }
        mainActivityInterface.startTempBookListFragment(tagList, 0);
    }

    /**
     * The order matters: refreshFromDb may replace this.book, and bindBook must see the replaced
     * object.
     */
    public final void refreshBook() {
        this.refreshFromDb();
        this.bindBook(this.book);
    }

    /**
     * A rating of exactly 0 hides the whole rating block. Either way, the divider visibility is
     * recomputed at the end.
     */
    public final void updateRating() {
        if (this.book.getRating() == 0.0f) {
            this.binding.infoLayout.ratingLayout.setVisibility(8);
            this.updateRatingVisibility();
            return;
        }
        this.binding.infoLayout.ratingLayout.setVisibility(0);
        this.binding.infoLayout.ratingBar.setVisibility(0);
        this.binding.infoLayout.ratingText.setVisibility(0);
        this.binding.infoLayout.rateCountText.setVisibility(0);
        // The bar is always set to 1.0 whatever the book's score; the numeric score appears in
        // ratingText instead.
        this.binding.infoLayout.ratingBar.setRating(1.0f);
        // %.1f rounds to one decimal using the default locale, for example 3.66 becomes "3.7".
        // localizeDigits then converts the digits.
        this.binding.infoLayout.ratingText.setText(NumberFormatter.localizeDigits(String.format("%.1f", Float.valueOf(this.book.getRating()))));
        // A count of 0 falls back to index 5 of the per-rate counts, so that array must have at
        // least six entries. Only the "(count" part is digit-localized; the resource label and ")"
        // are appended afterwards.
        int n = this.book.getRateCounts() != 0 ? this.book.getRateCounts() : this.book.getRatesCounts()[5];
        CharSequence charSequence = NumberFormatter.localizeDigits("(".concat(String.format("%d", Integer.valueOf(n)))) + ((AppCompatActivity) this.host).getResources().getString(2131953040) + ")";
        this.binding.infoLayout.rateCountText.setText(charSequence);
        this.updateRatingVisibility();
    }

    /**
     * setMargins takes left, top, right, bottom, so only a right margin is set here, leaving room
     * for the wishlist icon shown next. The last branch of bindPrices reverses both changes.
     */
    public final void adjustRatingMargin() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.infoLayout.actionIcon.getLayoutParams();
        layoutParams.setMargins(0, 0, ((AppCompatActivity) this.host).getResources().getDimensionPixelSize(2131166661), 0);
        this.binding.infoLayout.wishlistIcon.setVisibility(0);
    }

    /**
     * When the database has the book, the stored copy is merged through copyServerObject with the
     * current object and then replaces it. Otherwise the current object's database file data is
     * cleared. this.book must be non-null here.
     */
    public final void refreshFromDb() {
        RepositoryHolder repositoryHolder = this.privazoAppRepository.dbRepository;
        int bookId = this.book.getId();
        BookWrapper fromDb = ((DbRepository) repositoryHolder).getBook(bookId);
        if (fromDb != null) {
            fromDb.copyServerObject(this.book);
            this.book = fromDb;
        } else {
            this.book.clearDbFiles();
        }
    }

    /**
     * Picks one of three drawables: one for books in the wishlist, and otherwise either a variant
     * for theme id 2 or the default. Glide loads it into the icon.
     */
    public final void updateWishlistIcon() {
        if (this.book == null) {
            return;
        }
        RepositoryHolder repositoryHolder = this.privazoAppRepository.dbRepository;
        int bookId = this.book.getId();
        boolean isInWishList = ((DbRepository) repositoryHolder).isInWishList(bookId);
        MainActivityInterface mainActivityInterface = this.host;
        if (isInWishList) {
            AppUtils3.getGlideRequestManager((Context) mainActivityInterface).load(2131231527).into(this.binding.infoLayout.wishlistIcon);
        } else if (ThemeManager.current().id() == 2) {
            AppUtils3.getGlideRequestManager((Context) mainActivityInterface).load(2131231787).into(this.binding.infoLayout.wishlistIcon);
        } else {
            AppUtils3.getGlideRequestManager((Context) mainActivityInterface).load(2131231367).into(this.binding.infoLayout.wishlistIcon);
        }
    }

    @Override
    public final void inVisibleView() {
        // 4 is View.INVISIBLE, so the container keeps its layout space, unlike GONE.
        this.binding.container.setVisibility(4);
    }

    /**
     * A null book is ignored and the previous book stays bound. bindPrices runs after the field is
     * set because it reads this.book.
     */
    public final void bindBook(BookWrapper book) {
        if (book == null) {
            return;
        }
        this.book = book;
        this.bindPrices();
        // In state 2, a hint replaces the whole content area. The hint uses the book's own text,
        // or a resource string when that is null, and the book's hint colour.
        if (book.getState() == 2) {
            this.binding.hintText.setVisibility(0);
            android.widget.TextView hintView = this.binding.hintText;
            if (this.book.getHintText() != null) {
                hintView.setText(this.book.getHintText());
            } else {
                hintView.setText(2131951755);
            }
            hintView.setTextColor(this.book.getHintColor());
            this.binding.contentLayout.setVisibility(8);
        } else {
            this.binding.hintText.setVisibility(8);
            this.binding.contentLayout.setVisibility(0);
        }
        this.updateWishlistIcon();
        this.updateRating();
    }

    /**
     * Chooses one button layout in three steps. A non-owned book with a non-zero price gets read,
     * buy or rent buttons. A zero price, owned or not, gets a single free-style label. An owned
     * book with a non-zero price gets a buy button plus the price row. Being owned and being
     * subscribed both require login.
     */
    public final void bindPrices() {
        boolean purchased = FeatureFlags.isLoggedIn() && this.book.isMine();
        boolean playable = this.book.matchWithFilter(1);
        boolean subscribed = FeatureFlags.isLoggedIn() && this.commonServiceProxy.getUser().subscriptionRemainingTime > 0L;
        boolean subscriptionAvailable = this.book.isSubscriptionAvailable();
        boolean readWithSubscription = subscriptionAvailable && subscribed;
        boolean readable = this.book.hasPreviewOnServer();

        // Resets these views to visible first; each branch then hides whatever it doesn't use.
        this.binding.priceLayout.setVisibility(0);
        ButtonProgressBar buyButton = this.binding.buyButton;
        buyButton.setVisibility(0);
        View priceInfo = this.binding.priceInfo;
        priceInfo.setVisibility(0);
        ButtonProgressBar readButton = this.binding.readButton;
        View purchaseLayout = this.binding.purchaseLayout;
        ButtonProgressBar rentButton = this.binding.rentButton;

        MainActivityInterface mainActivityInterface = this.host;
        RestrictedUtiles restrictedUtiles = this.restrictedUtiles;

        if (!purchased && this.book.getCurrentPrice(restrictedUtiles.isRestricted()) != 0.0f) {
            View priceLayout = this.binding.priceLayout;
            ButtonProgressBar priceButton = this.binding.priceButton;
            View previewBtn = this.binding.previewBtn;
            // Subscribed, subscription available and playable: read (code 4) plus price (code 5).
            // The price button takes the full weight 5 and the preview is hidden.
            if (readWithSubscription && playable) {
                float currentPrice = this.book.getCurrentPrice(restrictedUtiles.isRestricted());
                boolean isRestricted = restrictedUtiles.isRestricted();
                String currency = restrictedUtiles.getCurrency();
                Context context = (Context) mainActivityInterface;
                AppCompatActivity activity = (AppCompatActivity) mainActivityInterface;
                SpannableStringBuilder spannableStringBuilder = NumberFormatter.formatPrice(currentPrice, isRestricted, currency, context, activity.getResources().getDimensionPixelSize(2131166821));
                // The former price is formatted only when non-zero. Otherwise null is passed, and
                // the button shows a single price.
                SpannableStringBuilder spannableStringBuilder2 = this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f
                        ? NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), context,
                        activity.getResources().getDimensionPixelSize(2131166833)) : null;
                priceInfo.setVisibility(0);
                priceButton.setVisibility(0);
                previewBtn.setVisibility(8);
                purchaseLayout.setVisibility(8);
                buyButton.setVisibility(8);
                rentButton.setVisibility(8);
                priceLayout.setVisibility(0);
                readButton.setVisibility(0);
                readButton.bind(new SpannableStringBuilder(activity.getResources().getString(2131953367)), null, 4);
                priceButton.bind(spannableStringBuilder, spannableStringBuilder2, 5);
                this.setPriceWeight(5.0f);
                this.hidePriceExtras();
                this.adjustRatingMargin();
                this.binding.statusLayout.setVisibility(8);
            } else if (subscriptionAvailable && subscribed) {
                float currentPrice = this.book.getCurrentPrice(restrictedUtiles.isRestricted());
                boolean isRestricted = restrictedUtiles.isRestricted();
                String prefixCurrency = restrictedUtiles.getCurrency();
                Context context = (Context) mainActivityInterface;
                AppCompatActivity activity = (AppCompatActivity) mainActivityInterface;
                SpannableStringBuilder spannableStringBuilder = NumberFormatter.formatPrice(currentPrice, isRestricted, prefixCurrency, context, activity.getResources().getDimensionPixelSize(2131166821));
                SpannableStringBuilder spannableStringBuilder2 = this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f
                        ? NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), context,
                        activity.getResources().getDimensionPixelSize(2131166833)) : null;

                priceInfo.setVisibility(0);
                purchaseLayout.setVisibility(8);
                buyButton.setVisibility(8);
                priceLayout.setVisibility(0);
                readButton.bind(new SpannableStringBuilder(activity.getResources().getString(2131952077)), null, 6);
                readButton.setVisibility(0);
                rentButton.setVisibility(8);
                priceButton.bind(spannableStringBuilder, spannableStringBuilder2, 7);
                priceButton.setVisibility(0);

                // With a preview the row splits 2 : 3 between preview and price. Without one,
                // price takes weight 5 on its own.
                if (readable) {
                    previewBtn.setVisibility(0);
                    this.setPreviewWeight(2.0f, 10);
                    this.setPriceWeight(3.0f);
                } else {
                    previewBtn.setVisibility(8);
                    this.setPriceWeight(5.0f);
                }

                this.hidePriceExtras();
                this.adjustRatingMargin();
                this.binding.statusLayout.setVisibility(8);
            } else {
                float currentPrice = this.book.getCurrentPrice(restrictedUtiles.isRestricted());
                boolean isRestricted = restrictedUtiles.isRestricted();
                String prefixCurrency = restrictedUtiles.getCurrency();
                Context context = (Context) mainActivityInterface;
                AppCompatActivity activity = (AppCompatActivity) mainActivityInterface;
                SpannableStringBuilder spannableStringBuilder3 = NumberFormatter.formatPrice(currentPrice, isRestricted, prefixCurrency, context, activity.getResources().getDimensionPixelSize(2131166821));
                SpannableStringBuilder spannableStringBuilder2;
                if (this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f) {
                    spannableStringBuilder2 = NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), context, activity.getResources().getDimensionPixelSize(2131166833));
                } else {
                    spannableStringBuilder2 = null;
                }
                // Not covered by a usable subscription: the price button is hidden and the preview
                // shows only if one exists on the server.
                priceInfo.setVisibility(0);
                priceButton.setVisibility(8);
                if (readable) {
                    previewBtn.setVisibility(0);
                } else {
                    previewBtn.setVisibility(8);
                }
                // When a subscription is available, a rent button (code 9) sits beside buy (code
                // 8). It gets weight 3 next to a preview of weight 2, or 5 on its own.
                if (subscriptionAvailable) {
                    buyButton.bind(spannableStringBuilder3, spannableStringBuilder2, 8);
                    rentButton.setVisibility(0);
                    rentButton.bind(new SpannableStringBuilder(activity.getResources().getString(2131952077)), null, 9);
                    if (readable) {
                        this.setPreviewWeight(2.0f, 10);
                        LinearLayout.LayoutParams rentParams = (LinearLayout.LayoutParams) this.binding.rentButton.getLayoutParams();
                        rentParams.width = ZERO;
                        rentParams.leftMargin = ZERO;
                        rentParams.weight = 3.0f;
                        this.binding.rentButton.setLayoutParams(rentParams);
                    } else {
                        LinearLayout.LayoutParams rentParams = (LinearLayout.LayoutParams) this.binding.rentButton.getLayoutParams();
                        rentParams.width = ZERO;
                        rentParams.leftMargin = ZERO;
                        rentParams.weight = 5.0f;
                        this.binding.rentButton.setLayoutParams(rentParams);
                    }
                } else {
                    // Without a subscription, buy uses code 1 and the preview gets weight 5 with
                    // no margin. That weight has no effect when the preview is hidden.
                    buyButton.bind(spannableStringBuilder3, spannableStringBuilder2, 1);
                    rentButton.setVisibility(8);
                    this.setPreviewWeight(5.0f, 0);
                }
                this.hidePriceExtras();
                this.adjustRatingMargin();
                this.binding.statusLayout.setVisibility(8);
            }
        } else if (this.book.getCurrentPrice(restrictedUtiles.isRestricted()) == 0.0f) {
            // Free book: a struck-through former price is shown next to the label when present
            SpannableStringBuilder spannableStringBuilder;
            // The smaller dimension here makes the former price fit inside the free label rather
            // than sit beside it as a separate price.
            if (this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f) {
                spannableStringBuilder = NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), (Context) mainActivityInterface,
                        ((AppCompatActivity) mainActivityInterface).getResources().getDimensionPixelSize(2131166823));
            } else {
                spannableStringBuilder = null;
            }
            priceInfo.setVisibility(8);
            purchaseLayout.setVisibility(8);
            readButton.setVisibility(8);
            rentButton.setVisibility(8);
            if (spannableStringBuilder == null) {
                buyButton.bind(new SpannableStringBuilder(((AppCompatActivity) mainActivityInterface).getResources().getString(2131952076)), null, 0);
            } else {
                SpannableStringBuilder labelBuilder = new SpannableStringBuilder(((AppCompatActivity) mainActivityInterface).getResources().getString(2131952076));
                labelBuilder.append("  |  ");
                StrikethroughSpan span = new StrikethroughSpan();
                labelBuilder.append(spannableStringBuilder);
                // The span covers only the appended price: start = total length - price length.
                // For example, a 4-character label plus the 5 characters of "  |  " plus a
                // 6-character price gives 15, so the span runs from 9 to 15. 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                labelBuilder.setSpan(span, labelBuilder.length() - spannableStringBuilder.length(), labelBuilder.length(), 33);
                buyButton.bind(labelBuilder, null, 0);
            }
            this.hidePriceExtras();
            this.adjustRatingMargin();
            this.binding.statusLayout.setVisibility(8);
        } else {
            // An owned book with a non-zero price: one buy button whose label depends on playable,
            // plus the status area and the price row.
            priceInfo.setVisibility(8);
            purchaseLayout.setVisibility(8);
            readButton.setVisibility(8);
            rentButton.setVisibility(8);
            buyButton.setVisibility(0);
            if (playable) {
                buyButton.bind(new SpannableStringBuilder(((AppCompatActivity) mainActivityInterface).getResources().getString(2131953361)), null, 0);
            } else {
                buyButton.bind(new SpannableStringBuilder(((AppCompatActivity) mainActivityInterface).getResources().getString(2131952065)), null, 0);
            }
            this.binding.statusLayout.setVisibility(0);
            BookInfoBinding infoLayout = this.binding.infoLayout;
            infoLayout.priceRow.setVisibility(0);
            infoLayout.priceDivider.setVisibility(0);
            // This mirrors adjustRatingMargin in reverse: the wishlist icon is hidden and the
            // action icon's margins are zeroed.
            infoLayout.wishlistIcon.setVisibility(8);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) infoLayout.actionIcon.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            infoLayout.labelView.setVisibility(8);
            float currentPrice = this.book.getCurrentPrice(restrictedUtiles.isRestricted());
            boolean isRestricted = restrictedUtiles.isRestricted();
            String currency = restrictedUtiles.getCurrency();
            Context context = (Context) mainActivityInterface;
            AppCompatActivity activity = (AppCompatActivity) mainActivityInterface;
            SpannableStringBuilder spannableStringBuilder2 = NumberFormatter.formatPrice(currentPrice, isRestricted, currency, context, activity.getResources().getDimensionPixelSize(2131166833));
            SpannableStringBuilder spannableStringBuilder;
            if (this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()) != 0.0f) {
                spannableStringBuilder = NumberFormatter.formatPrice(this.book.getCurrentBeforeOffPrice(restrictedUtiles.isRestricted()), restrictedUtiles.isRestricted(), restrictedUtiles.getCurrency(), context, activity.getResources().getDimensionPixelSize(2131166824));
            } else {
                spannableStringBuilder = null;
            }
            // The price text is set only when formatting gives non-null. The old price is shown
            // only when present and non-empty.
            if (spannableStringBuilder2 != null) {
                TextView priceTextView = infoLayout.priceText;
                priceTextView.setVisibility(0);
                priceTextView.setSpannableStringBuilder(spannableStringBuilder2);
                TextView priceTextView2 = infoLayout.oldPriceText;
                if (spannableStringBuilder != null && spannableStringBuilder.length() > 0) {
                    // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG. It is OR-ed in so the flags already on
                    // the text are kept.
                    priceTextView2.setPaintFlags(priceTextView2.getPaintFlags() | 0x10);
                    priceTextView2.setVisibility(0);
                    priceTextView2.setSpannableStringBuilder(spannableStringBuilder);
                } else {
                    priceTextView2.setVisibility(8);
                }
            }
        }

        // Every branch ends here. Each of the four bindBook calls sets a different boolean
        // position to true and gets its own HolderAction code from 1 to 4.
        this.mainPresenter.loadBook(this.book, true, false);
        this.bookPresenter.bindBook(this.book, false, false, false, false, true, new HolderAction(this, 1));
        this.samplePresenter.bindBook(this.book, false, false, false, true, false, new HolderAction(this, 2));
        this.purchasePresenter.bindBook(this.book, false, true, false, false, false, new HolderAction(this, 3));
        this.rentPresenter.bindBook(this.book, false, false, true, false, false, new HolderAction(this, 4));
    }

    /**
     * A width of 0 with a weight makes LinearLayout size the price button only from its weight's
     * share of the row.
     */
    public final void setPriceWeight(float f) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.priceButton.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.leftMargin = 0;
        layoutParams.weight = f;
        this.binding.priceButton.setLayoutParams(layoutParams);
    }

    public final void updateRatingVisibility() {
        if (this.book == null) {
            return;
        }
        // The divider shows only when there is a non-zero rating and the details view is VISIBLE.
        // INVISIBLE and GONE both hide it.
        boolean bl = book.getRating() != 0.0f ? true : false;
        boolean bl2 = binding.infoLayout.detailsView.getVisibility() != View.VISIBLE ? false : true;
        binding.infoLayout.ratingDivider.setVisibility(bl && bl2 ? View.VISIBLE : View.GONE);
    }

    public final void setPreviewWeight(float f, int n) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.binding.previewBtn.getLayoutParams();
        layoutParams.width = 0;
        // n is in dp and is converted to pixels. Callers pass 10 beside a price or rent button,
        // and 0 when the preview stands alone.
        layoutParams.leftMargin = AppUtils3.dpToPxSystem(n);
        layoutParams.weight = f;
        this.binding.previewBtn.setLayoutParams(layoutParams);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        BookDownloadPresenter[] bookDownloadPresenterArr;
        // The same five presenters, in the same order, are removed on detach. All of them must be
        // non-null.
        for (BookDownloadPresenter bookDownloadPresenter : bookDownloadPresenterArr = new BookDownloadPresenter[]{this.bookPresenter, this.rentPresenter, this.purchasePresenter, this.mainPresenter, this.samplePresenter}) {
            this.downloadHandler.addDownloadListener(bookDownloadPresenter);
        }
        // This needs book already bound, because refreshFromDb reads its id without a null check.
        this.refreshBook();
        Disposable2 n = this.eventFlowBus.builderFor(AuthEvent.class).subscribe(new FlowHandler(this, 1));
        this.disposables.add(n);
        this.disposables.add(this.eventFlowBus.builderFor(ShowEvent.class).subscribe(new FlowHandler(this, 2)));
        this.disposables.add(this.eventFlowBus.builderFor(BookActionEvent.class).subscribe(new FlowHandler(this, 3)));
        this.disposables.add(this.eventFlowBus.builderFor(BookDownloadedEvent.class).subscribe(new FlowHandler(this, 4)));
        this.disposables.add(this.eventFlowBus.builderFor(DownloadStateChangedEvent.class).subscribe(new FlowHandler(this, 5)));
        // Download progress is the only subscription made through the sticky builder; the other
        // seven use builderFor.
        this.disposables.add(this.eventFlowBus.stickyBuilderFor(DownloadProgressEvent.class).subscribe(new FlowHandler(this, 6)));
        this.disposables.add(this.eventFlowBus.builderFor(ReloadEvent.class).subscribe(new FlowHandler(this, 7)));
        // FlowHandler codes 0 to 7 pair each handler with the event type it is subscribed to.
        this.disposables.add(this.eventFlowBus.builderFor(BookInfoUpdateEvent.class).subscribe(new FlowHandler(this, 0)));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        BookDownloadPresenter[] bookDownloadPresenterArr;
        for (BookDownloadPresenter bookDownloadPresenter : bookDownloadPresenterArr = new BookDownloadPresenter[]{this.bookPresenter, this.rentPresenter, this.purchasePresenter, this.mainPresenter, this.samplePresenter}) {
            this.downloadHandler.removeDownloadListener(bookDownloadPresenter);
        }
        // Clears all eight subscriptions added on attach. A later attach can then subscribe again
        // without stacking on the old ones.
        this.disposables.clear();
    }

    @Override
    public final void visibleView() {
        // 0 is View.VISIBLE, the counterpart of inVisibleView.
        this.binding.container.setVisibility(0);
    }
}
