/*
 * Shows one book as a themed card with either an audio button or a purchase button. The
 * constructor inflates the layout, colours it from the current theme and registers the holder as
 * attach-state listener on the root. bindBook stores the book, builds the presenter for its kind
 * and shows the matching button, and updatePriceViews fills that button's label. While the root is
 * attached, the holder keeps its presenter registered, reloads the book from the local database
 * and holds event subscriptions, and detaching releases them. bindBook has to run first, because
 * refreshBook, updatePriceViews and the attach callbacks use the book and presenter it sets.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.events.BookInfoUpdateEvent;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.presentation.purchase.AudioButtonView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

public final class BookItemViewHolder3 implements View.OnAttachStateChangeListener {

    /**
     * Inflated in the constructor; every view the holder touches is reached through it, and its
     * root carries this holder as attach-state listener.
     */
    public final BookItemBinding binding;

    /**
     * Cast to Context, FragmentActivity, AppCompatActivity and AudioControllerCallback at
     * different call sites, so the object passed in must be each of these types on the paths that
     * use it.
     */
    public final MainActivityInterface activityContext;

    /**
     * Set by bindBook and replaced by refreshBook with the database copy when one exists; the
     * attach and detach callbacks do nothing while it is null.
     */
    public BookWrapper book;

    /**
     * Created only by bindBook for books that are not audio books; updatePriceViews and the attach
     * callbacks use it on that path.
     */
    public BookDownloadPresenter textPurchase;
    public final BaseBookDownloader observer;
    public final EventFlowBus eventBus;
    /**
     * Gets eight event subscriptions on each attach and is cleared on detach.
     */
    public final DisposableBag subscriptions = new DisposableBag();
    public final PrivazoAppRepository repository;
    public final RestrictedUtiles restrictions;
    public final Prefs prefs;
    public final boolean clickable;
    /**
     * Created only by bindBook for audio books; the audio path of updatePriceViews and the attach
     * callbacks depend on it.
     */
    public AudioPurchasePresenter audioPurchase;

    public BookItemViewHolder3(MainActivityInterface activityContext, PrivazoAppRepository privazoAppRepository, Prefs prefs,
                               BaseBookDownloader privazoBookDownloader, EventFlowBus eventFlowBus, boolean clickable) {
        this.clickable = clickable;
        LayoutInflater inflater = LayoutInflater.from((Context) activityContext);
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container.
        this.binding = (BookItemBinding) DataBindingUtil.inflate(inflater, 2131558452, null, false,
                DataBindingUtil.getDefaultComponent());
        this.activityContext = activityContext;
        this.repository = privazoAppRepository;
        this.restrictions = privazoAppRepository.restrictedUtiles;
        this.prefs = prefs;
        this.observer = privazoBookDownloader;
        this.eventBus = eventFlowBus;
        // From here on, attaching and detaching the root starts and stops the listener
        // registration and event subscriptions below.
        binding.getRoot().addOnAttachStateChangeListener(this);

        // appTheme
        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
        binding.cardLayout.setBackgroundColor(theme.resolveValue14((Context) activityContext));
        binding.title.setTextColor(theme.resolveValue92((Context) activityContext));

    }

    /**
     * Prefers the database copy of the same book id: when one is found, it takes the current
     * book's server data through copyServerObject and becomes book; otherwise clearDbFiles is
     * called on the current object. Either way the price views are redrawn. Needs book to be set
     * first.
     */
    public void refreshBook() {
        BookWrapper dbBook = ((DbRepository) this.repository.localDataSource).getBookCopy(book.getId());
        if (dbBook != null) {
            dbBook.copyServerObject(book);
            book = dbBook;
        } else {
            book.clearDbFiles();
        }
        updatePriceViews(book);
    }

    public void bindBook(BookWrapper book) {
        this.book = book;

        binding.title.setText(book.getTitle());

        if (book.isAudioBook()) {
            AudioButtonView audioButton = binding.audioButton;
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because that
            // already returns pixels.
            audioButton.label.setTextSize(0, audioButton.getResources().getDimension(2131166833));
            binding.audioButton.setIsSample(false);

            // A new presenter is built on every bind and replaces the previous one; it gets the
            // holder's clickable flag right after.
            this.audioPurchase = new AudioPurchasePresenter(
                    (AudioControllerCallback) activityContext,
                    this.repository,
                    this.prefs,
                    binding.audioButton,
                    4, 0);
            this.audioPurchase.clickable = clickable;

            binding.audioButton.setOnClickListener(new CallbackClickListener(this, 0));
        } else {
            this.textPurchase = new BookDownloadPresenter((FragmentActivity) this.activityContext, this.repository, this.observer, this.prefs, binding.purchaseButton, 4);
            this.textPurchase.clickable = clickable;

            binding.purchaseButton.setOnClickListener(new CallbackClickListener(this, 1));
        }
        // Labels are filled before the matching button is made visible and the other one is
        // hidden.
        updatePriceViews(this.book);
        if (this.book.isAudioBook()) {
            binding.audioButton.setVisibility(View.VISIBLE);
            binding.purchaseButton.setVisibility(View.GONE);
        } else {
            binding.purchaseButton.setVisibility(View.VISIBLE);
            binding.audioButton.setVisibility(View.GONE);
        }
    }

    /**
     * Audio books are handed to the audio presenter; otherwise the purchase button label is chosen
     * from ownership, borrowing, subscription and price. Example: for a logged-out user isMine,
     * isBorrowed and isSubscribed are all false, so a price of 0 gets the same string as owned
     * books and a price of 12000 gets only the formatted price. A logged-in subscriber with
     * remaining time 5, on a subscription-available book, gets the price plus the before-off price
     * when that is non-zero.
     */
    public void updatePriceViews(final BookWrapper book) {
        if (book.isAudioBook()) {
            AudioPlayerPresenterBase presenter = this.audioPurchase;
            // getClass() throws NullPointerException here if bindBook has not created the audio
            // presenter.
            presenter.getClass();
            presenter.bindBook(book, BorrowedBookType.DEFAULT, null);
        } else {
            // Ownership and borrowing count only while a user is logged in.
            boolean isMine = false;
            if (FeatureFlags.isUserLoggedIn() && book.isMine()) {
                isMine = true;
            }
            boolean isBorrowed = false;
            if (FeatureFlags.isUserLoggedIn() && book.isBorrowed()) {
                isBorrowed = true;
            }
            final boolean isNewBook = book.matchWithFilter(1);
            // A remaining time of zero or less counts as not subscribed.
            boolean isSubscribed = FeatureFlags.isUserLoggedIn() && this.repository.accountRepository.getAccount().subscriptionRemainingTime > 0;
            boolean isSubscriptionAvailable = book.isSubscriptionAvailable();

            // Runs before applyStyle below, so the label chosen here is written after the
            // presenter has loaded the book.
            this.textPurchase.loadBook(book, false, false);

            if (isMine) {
                if (isNewBook) {
                    final SpannableStringBuilder newLabel = SpannableStringBuilder.valueOf((CharSequence) ((AppCompatActivity) this.activityContext).getString(2131953361));
                    this.binding.purchaseButton.applyStyle(newLabel, null, 3);
                } else {
                    final SpannableStringBuilder ownedLabel = SpannableStringBuilder.valueOf((CharSequence) ((AppCompatActivity) this.activityContext).getString(2131952065));
                    this.binding.purchaseButton.applyStyle(ownedLabel, null, 3);
                }
            } else {
                // Borrowed books and subscription-covered books take the else branch, the only
                // branch that can show a before-off price.
                if (!isBorrowed && !(isSubscriptionAvailable && isSubscribed)) {
                    // Only a price of exactly 0.0 selects the text label instead of a formatted
                    // price.
                    if (book.getCurrentPrice(restrictions.isForeignCurrency()) == 0.0F) {
                        this.binding.purchaseButton.applyStyle(SpannableStringBuilder.valueOf((CharSequence) ((AppCompatActivity) this.activityContext).getString(2131952065)), null, 3);
                    } else {
                        final SpannableStringBuilder price = NumberFormatter.formatPrice(book.getCurrentPrice(restrictions.isForeignCurrency()), restrictions.isForeignCurrency(), restrictions.getCurrency(),
                                ((AppCompatActivity) this.activityContext), ((AppCompatActivity) this.activityContext).getResources().getDimensionPixelSize(2131166823));
                        this.binding.purchaseButton.applyStyle(price, null, 3);
                    }
                } else {

                    final SpannableStringBuilder price = NumberFormatter.formatPrice(book.getCurrentPrice(restrictions.isForeignCurrency()), restrictions.isForeignCurrency(), restrictions.getCurrency(),
                            (AppCompatActivity) this.activityContext, ((AppCompatActivity) this.activityContext).getResources().getDimensionPixelSize(2131166823));
                    SpannableStringBuilder beforeOffPrice;
                    if (book.getCurrentBeforeOffPrice(restrictions.isForeignCurrency()) != 0.0f) {
                        beforeOffPrice = NumberFormatter.formatPrice(book.getCurrentBeforeOffPrice(restrictions.isForeignCurrency()),
                                restrictions.isForeignCurrency(),
                                restrictions.getCurrency(),
                                ((AppCompatActivity) this.activityContext),
                                ((AppCompatActivity) this.activityContext).getResources().getDimensionPixelSize(2131166823));
                    } else {
                        // A before-off price of exactly 0.0 means none is passed, so applyStyle
                        // gets only the current price.
                        beforeOffPrice = null;
                    }
                    this.binding.purchaseButton.applyStyle(price, beforeOffPrice, 3);
                }
            }
        }
    }

    /**
     * Order: register the matching presenter with the downloader or audio listener, reload the
     * book through refreshBook, then subscribe to eight event types, each with a BookEventHandler
     * code from 0 to 7. Nothing happens if the view attaches before bindBook.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        if (book != null) {
            if (!book.isAudioBook()) {
                observer.addDownloadListener(this.textPurchase);
            } else {
                this.audioPurchase.registerListener();
            }
            refreshBook();
            subscriptions.add(this.eventBus.builderFor(AuthEvent.class).subscribe(new BookEventHandler(this, 0)));
            subscriptions.add(this.eventBus.builderFor(ShowEvent.class).subscribe(new BookEventHandler(this, 1)));
            subscriptions.add(this.eventBus.builderFor(BookActionEvent.class).subscribe(new BookEventHandler(this, 2)));
            subscriptions.add(this.eventBus.builderFor(BookDownloadedEvent.class).subscribe(new BookEventHandler(this, 3)));
            subscriptions.add(this.eventBus.builderFor(DownloadStateChangedEvent.class).subscribe(new BookEventHandler(this, 4)));
            // DownloadProgressEvent is the only type subscribed through stickyBuilderFor rather
            // than builderFor.
            subscriptions.add(this.eventBus.stickyBuilderFor(DownloadProgressEvent.class).subscribe(new BookEventHandler(this, 5)));
            subscriptions.add(this.eventBus.builderFor(ReloadEvent.class).subscribe(new BookEventHandler(this, 6)));
            subscriptions.add(this.eventBus.builderFor(BookInfoUpdateEvent.class).subscribe(new BookEventHandler(this, 7)));
        }
    }

    /**
     * Undoes the attach callback for the kind of the current book and clears the bag the attach
     * callback filled, so the next attach starts again from an empty bag.
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
        if (book != null) {
            if (!book.isAudioBook()) {
                observer.removeDownloadListener(this.textPurchase);
            } else {
                this.audioPurchase.unregisterListener();
            }
            subscriptions.clear();
        }
    }
}
