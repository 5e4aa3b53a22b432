/*
 * Action bar for a book details screen. The constructor inflates and injects the views, applies
 * theme colours and listens for the root's window attach and detach. `bindBook` stores the book,
 * sets the title, builds a controller for either the audio or the text buy button, and sets the
 * label and which button is visible. Attaching registers that controller, reloads the book and
 * subscribes to eight event streams that reload or rebind it. Detaching unregisters the controller
 * and disposes the subscriptions, so a book must be bound before attach for any of this to happen.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.privazo.buybtn.textButtons.AudioButtonView;
import com.privazo.buybtn.textButtons.ButtonProgressBar;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;

import unnamed.AppConfig;
import unnamed.AppComponent;
import unnamed.AudioBuyButtonController;
import unnamed.Book;
import unnamed.BookUpdatedEvent;
import unnamed.BuyButtonController;
import unnamed.BuyButtonManager;
import unnamed.Disposable;
import unnamed.EventStream;
import unnamed.LibraryEvent;
import unnamed.PhoneUtils;
import unnamed.PurchaseEvent;
import unnamed.ResourceProvider;
import unnamed.SchedulersProvider;
import unnamed.ThemeColors;
import unnamed.ThemeManager;
import unnamed.ProfileEvent;
import unnamed.BookmarkEvent;
import unnamed.ChapterEvent;
import unnamed.SubscriptionEvent;
import unnamed.UserLoginEvent;
import unnamed.ValueStream;

public class BookDetailesActionbarViewHolder implements View.OnAttachStateChangeListener{
    public View background;
    TextView actionBarTitle;

    public ButtonProgressBar toolbarTextBuyBtn;
    public AudioButtonView toolbarAudioBuyBtn;

    public final View root;
    private FragmentActivity activity;

    /**
     * The streams are fetched once at construction; they are subscribed to only between attach and
     * detach.
     */
    EventStream<UserLoginEvent> userLoginEvents = UserLoginEvent.stream();
    EventStream<ProfileEvent> profileEvents = ProfileEvent.stream();
    EventStream<BookUpdatedEvent> bookUpdateEvents = BookUpdatedEvent.stream();
    EventStream<BookmarkEvent> bookmarkEvents = BookmarkEvent.stream();
    EventStream<ChapterEvent> chapterEvents = ChapterEvent.stream();
    ValueStream<PurchaseEvent> purchaseEvents = PurchaseEvent.stream();
    EventStream<SubscriptionEvent> subscriptionEvents = SubscriptionEvent.stream();
    EventStream<LibraryEvent> libraryEvents = LibraryEvent.stream();

    /**
     * Each is assigned on attach. `userLoginSubscription` also serves, on detach, as the sign that
     * attach actually subscribed.
     */
    Disposable userLoginSubscription;
    Disposable profileSubscription;
    Disposable bookUpdateSubscription;
    Disposable bookmarkSubscription;
    Disposable chapterSubscription;
    Disposable purchaseSubscription;
    Disposable subscriptionSubscription;
    Disposable librarySubscription;

    /**
     * Each `bindBook` creates only one of these, chosen by `isAudioBook`; the other keeps whatever
     * value it had before.
     */
    private BuyButtonController<ButtonProgressBar> textBuyBtnController;
    private AudioBuyButtonController audioBuyBtnController;
    private Book book;
    private AppComponent details;
    private BuyButtonManager buyButtonManager;
    private ResourceProvider userSettings;
    private int toolbarHeight;

    public BookDetailesActionbarViewHolder(FragmentActivity activity, AppComponent details, BuyButtonManager buyButtonManager){
        // Inflated with no parent and `attachToRoot` false, so the caller is responsible for
        // adding `root` to a view hierarchy.
        this.root = LayoutInflater.from(activity).inflate(2131492906, null, false);
        ButterKnife.inject(this, root);
        this.activity = activity;
        this.details = details;
        userSettings = details.userSettings;
        this.buyButtonManager = buyButtonManager;
        toolbarHeight = activity.getResources().getDimensionPixelSize(2131099730);
        // The attach and detach callbacks tie the registration and event subscriptions to the
        // root's presence in a window.
        root.addOnAttachStateChangeListener(this);
        ThemeColors themeColor = ThemeManager.getCurrentTheme();
        background.setBackgroundColor(themeColor.getBackgroundColor(this.activity));
        actionBarTitle.setTextColor(themeColor.getTextColor(this.activity));
    }

    /**
     * Each call builds a new controller, so any earlier controller registered with the manager
     * must be unregistered first, as `onSubscriptionChanged` does.
     */
    public final void bindBook(Book book){
        this.book = book;
        actionBarTitle.setText(book.getTitle());
        if(book.isAudioBook()) {
            toolbarAudioBuyBtn.reset();
            toolbarAudioBuyBtn.setIsSample(false);
            // The activity is cast to `MainActivity` here, so binding an audio book from any other
            // activity type throws `ClassCastException`.
            audioBuyBtnController = new AudioBuyButtonController((MainActivity) activity, details, buyButtonManager,
                    toolbarAudioBuyBtn, false, 3);
        } else {
            textBuyBtnController = new BuyButtonController<>(activity, details, buyButtonManager,
                    toolbarTextBuyBtn, 2);
        }
        updateBuyButtons(book);
        updateBuyButtonVisibility();
    }

    private void updateBuyButtons(Book book) {
        if(book.isAudioBook()){
            audioBuyBtnController.bind(book, false, true);
        }
        else{
            // Ownership, borrowing and subscription status count only when logged in; the
            // favourite check does not depend on login.
            boolean isMine = AppConfig.isLoggedIn() && book.isMine();
            boolean isBorrowed = AppConfig.isLoggedIn() && book.isBorrowed();
            boolean isFavourite = book.matchWithFilter(1);
            boolean isSubscriber = AppConfig.isLoggedIn() && details.userManager.getUser().subscriptionRemainingTime>0;
            boolean isSubscriptionAvailable = book.isSubscriptionAvailable();

            // The third argument is true only when the book is not owned, is available by
            // subscription and the user has subscription time left.
            textBuyBtnController.bind(book, false, !isMine && isSubscriptionAvailable && isSubscriber);
            if (!isMine && !isBorrowed) {
                // Example: not owned or borrowed, nonzero price, but a subscriber with the book
                // available by subscription, so the condition fails and the fixed string label is
                // used. A nonzero price with no usable subscription shows the formatted price, and
                // a zero price always shows the fixed label.
                if ((book.getCurrentPrice(userSettings.isTomanPrice()) != 0) && (!isSubscriptionAvailable || !isSubscriber)) {
                    float price =  book.getCurrentPrice(userSettings.isTomanPrice());
                    boolean isTomanPrice = userSettings.isTomanPrice();
                    String currencyUnit = userSettings.getCurrencyUnit();
                    SpannableStringBuilder priceLabel =  PhoneUtils.formatPrice(price, isTomanPrice, currencyUnit, activity,
                            activity.getResources().getDimensionPixelSize(2131100345));
                    toolbarTextBuyBtn.setLabel(priceLabel, null, 3);
                } else {
                    toolbarTextBuyBtn.setLabel(SpannableStringBuilder.valueOf(activity.getString(2131820867)), null,
                            3);
                }
            }else {
                // An owned or borrowed book shows one of two fixed labels, picked by whether it
                // matches filter 1.
                if(isFavourite) {
                    toolbarTextBuyBtn.setLabel(SpannableStringBuilder.valueOf(activity.getString(2131821714)), null,
                            3);
                } else {
                    toolbarTextBuyBtn.setLabel(SpannableStringBuilder.valueOf(activity.getString(2131820867)), null,
                            3);
                }
            }
        }
    }

    /**
     * Exactly one buy button is visible, matching the controller that `bindBook` created.
     */
    private void updateBuyButtonVisibility(){
        if(book.isAudioBook()) {
            toolbarAudioBuyBtn.setVisibility(View.VISIBLE);
            toolbarTextBuyBtn.setVisibility(View.GONE);
        }
        else{
            toolbarTextBuyBtn.setVisibility(View.VISIBLE);
            toolbarAudioBuyBtn.setVisibility(View.GONE);
        }
    }


    private void onUserLoginChanged(UserLoginEvent event) {
        reloadBook();
    }

    private void onProfileChanged(ProfileEvent event) {
        reloadBook();
    }

    private void onBookUpdated(BookUpdatedEvent event) {
        // Events for other books are ignored; the same id filter applies to the bookmark, chapter,
        // purchase and library handlers.
        if (event.book.getId() == book.getId()) {
            reloadBook();
        }
    }

    private void onBookmarkChanged(BookmarkEvent event) {
        if (event.bookId == book.getId()) {
            reloadBook();
        }
    }

    private void onChapterChanged(ChapterEvent event) {
        if (event.bookId == book.getId()) {
            reloadBook();
        }
    }

    private void onPurchaseChanged(PurchaseEvent event) {
        if (event.bookId == book.getId()) {
            reloadBook();
        }
    }

    /**
     * A subscription change rebinds entirely, which builds a new controller, rather than just
     * reloading. The old controller is unregistered first and the new one registered after, so the
     * manager never holds a stale one.
     */
    private void onSubscriptionChanged(SubscriptionEvent event) {
        if(!book.isAudioBook()){
            buyButtonManager.unregister(textBuyBtnController);
        } else {
            audioBuyBtnController.unregister();
        }
        BookDetailesActionbarViewHolder.this.bindBook(book);
        if(!book.isAudioBook()){
            buyButtonManager.register(textBuyBtnController);
        } else {
            audioBuyBtnController.register();
        }
    }

    private void onLibraryChanged(LibraryEvent event) {
        if (event.bookId == book.getId()) {
            reloadBook();
        }
    }

    /**
     * These error handlers are empty, so errors on any of the eight streams are dropped without
     * effect on the view.
     */
    private static void onUserLoginError(Throwable err) {
    }

    private static void onProfileError(Throwable err) {
    }

    private static void onBookUpdateError(Throwable err) {
    }

    private static void onBookmarkError(Throwable err) {
    }

    private static void onChapterError(Throwable err) {
    }

    private static void onPurchaseError(Throwable err) {
    }

    private static void onSubscriptionError(Throwable err) {
    }

    private static void onLibraryError(Throwable err) {
    }

    /**
     * Looks the book up by id. If found, `copyServerObject` is called on the loaded copy with the
     * current book as argument, and the loaded copy then replaces it. If not found, the current
     * book is kept and its database files are cleared. Only the label is refreshed; the controller
     * and visibility stay as bound.
     */
    private void reloadBook() {
        Book loaded = details.bookRepository.findById(book.getId());
        if (loaded != null) {
            loaded.copyServerObject(book);
            book = loaded;
        } else {
            book.clearDbFiles();
        }

        updateBuyButtons(book);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Before bindBook nothing is registered or subscribed. Detach undoes only what attach did.
        if (book != null) {
            if(!book.isAudioBook()){
                // Registration pairs with the unregister on detach, which uses the same
                // audio-versus-text choice.
                buyButtonManager.register(textBuyBtnController);
            } else{
                audioBuyBtnController.register();
            }

            // Load the book
            reloadBook();

            // Each stream gets an event handler and an error handler; the returned `Disposable` is
            // kept so detach can end it.
            userLoginSubscription = userLoginEvents.subscribe(
                    event -> onUserLoginChanged(event),
                    err -> onUserLoginError(err)
            );

            profileSubscription = profileEvents.subscribe
            ((event) -> (this).onProfileChanged(event),
                    err -> onProfileError(err)
            );
            bookUpdateSubscription = bookUpdateEvents.subscribe(
                    event -> onBookUpdated(event),
                    err -> onBookUpdateError(err)
            );
            bookmarkSubscription = bookmarkEvents.subscribe(
                    (event) -> (this).onBookmarkChanged(event),
                    err -> onBookmarkError(err)
            );
            chapterSubscription = chapterEvents.subscribe
                    ((event) -> (this).onChapterChanged(event),
                            err -> onChapterError(err)
                    );

            purchaseSubscription = purchaseEvents.subscribe
                    ((event) -> (this).onPurchaseChanged(event),
                            err -> onPurchaseError(err)
                    );

            // Only this stream and the library stream are moved onto
            // `SchedulersProvider.scheduler()` via `observeOn`; the other six use the stream's own
            // delivery.
            subscriptionSubscription = subscriptionEvents.observeOn(SchedulersProvider.scheduler())
                    .subscribe((event) -> (this).onSubscriptionChanged(event),
                            err -> onSubscriptionError(err)
                    );

            librarySubscription = libraryEvents.observeOn(SchedulersProvider.scheduler()).subscribe(
                    (event) -> (this).onLibraryChanged(event),
                    err -> onLibraryError(err)
            );
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // This is skipped when attach happened before `bindBook`, because then nothing was
        // registered or subscribed.
        if (book != null && userLoginSubscription != null) {
            if(!book.isAudioBook()){
                buyButtonManager.unregister(textBuyBtnController);
            } else {
                audioBuyBtnController.unregister();
            }

            // These were assigned on attach, which also registered the controller.
            userLoginSubscription.dispose();
            // All eight fields are assigned together on attach, so a non-null
            // `userLoginSubscription` implies the others are set.
            profileSubscription.dispose();
            bookUpdateSubscription.dispose();
            bookmarkSubscription.dispose();
            chapterSubscription.dispose();
            purchaseSubscription.dispose();
            subscriptionSubscription.dispose();
            librarySubscription.dispose();
        }
    }
}
