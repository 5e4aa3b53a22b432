/*
 * Shows one book's detail screen. onCreate rebuilds the book from the fragment arguments, merges
 * it with the database copy and builds the list adapter and header controller. onCreateView
 * subscribes to eight event streams and inflates the layout. On first display with a start
 * coordinate, it also moves a cover image from the tapped rectangle to its header spot before
 * fading the list in. Book and refresh events, and download, purchase, bookmark, library and audio
 * events for this book id, end in reloadContent, which re-reads the book and passes it to the
 * adapter, header and action bar. onResume and onPause attach and detach the listeners of the
 * header and action bar by book type, and the scroll listener slides the toolbar background and
 * swaps the toolbar buy button as the header scrolls away.
 */
package ir.zennetro.mybook.fragments.bookDetails;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.privazo.taaghcheplayer.PlayService;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.bookDetails.viewHolders.BookDetailesActionbarViewHolder;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.components.CustomListView;

import unnamed.AnalyticsProvider;
import unnamed.AnalyticsTracker;
import unnamed.AudioBookState;
import unnamed.AudioEvent;
import unnamed.BaseFragment;
import unnamed.BookDetailsAdapter;
import unnamed.BookDetailsHeader;
import unnamed.BookDetailsItemFactory;
import unnamed.BookEvent;
import unnamed.BookRefreshEvent;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookmarkEvent;
import unnamed.Coordinate;
import unnamed.CoverTransition;
import unnamed.DownloadEvent;
import unnamed.EventSource;
import unnamed.EventStream;
import unnamed.EventSubscription;
import unnamed.HeaderEvent;
import unnamed.LibraryEvent;
import unnamed.PlayServiceEvent;
import unnamed.PurchaseEvent;
import unnamed.UiSchedulers;
import unnamed.ViewUtils;

public class BookDetailsFragment extends BaseFragment
        implements PlayService.PlaybackListener {

    /**
     * Assigned by the generated view injector inside onCreateView; the scroll offset and the
     * fade-in animation both read it.
     */
    CustomListView listView;
    /**
     * Start rectangle of the cover transition, taken from the arguments; onCreate lowers its y by
     * the status bar height before it is used as a top margin.
     */
    private Coordinate coordinate;
    /**
     * Measured lazily on the first scroll as a header view's screen y minus the action bar height,
     * clamped at zero; a stored 0 counts as unmeasured, so a limit that clamps to 0 is measured
     * again on every scroll.
     */
    private int buyButtonScrollLimit, backgroundScrollLimit;
    /**
     * Target cover width divided by the start width, so a 240px target over a 120px start gives 2;
     * the 4dp corner radius is divided by it, and it stays 0 when there is no coordinate.
     */
    private float coverScale;

    private BookCoverImageView coverView;
    private BookDetailesActionbarViewHolder actionBarViewHolder;
    private BookDetailsAdapter adapter;
    private BookDetailsHeader headerController;

    /**
     * Replaced by refreshBook with the database copy and by onPlaybackStateChanged with the
     * playing copy; the adapter, header and action bar only see a new instance through their
     * updateBook calls.
     */
    public BookWrapper book;

    /**
     * Each stream is subscribed in onCreateView and disposed in onDestroyView; only the header and
     * audio streams set a scheduler.
     */
    EventStream<BookEvent> bookEvents = BookEvent.stream();
    EventStream<BookRefreshEvent> bookRefreshEvents = BookRefreshEvent.stream();
    EventStream<DownloadEvent> downloadEvents = DownloadEvent.stream();
    EventStream<PurchaseEvent> purchaseEvents = PurchaseEvent.stream();
    EventStream<BookmarkEvent> bookmarkEvents = BookmarkEvent.stream();
    EventSource<LibraryEvent> libraryEvents = LibraryEvent.stream();
    EventStream<HeaderEvent> headerEvents = HeaderEvent.stream();
    EventStream<AudioEvent> audioEvents = AudioEvent.stream();

    /**
     * Set in onCreateView and disposed in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    EventSubscription bookSubscription;
    EventSubscription bookRefreshSubscription;
    EventSubscription downloadSubscription;
    EventSubscription purchaseSubscription;
    EventSubscription bookmarkSubscription;
    EventSubscription librarySubscription;
    EventSubscription headerSubscription;
    EventSubscription audioSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Expects the Bundle written by putBookArguments, which uses the same coordinate key read
        // on the next line.
        book = BookWrapper.deserialize(args);
        coordinate = (Coordinate) args.getSerializable("BUNDLE_COORDINATE");

        // With no coordinate, coverScale stays 0 and onCreateView skips the cover transition.
        if (coordinate != null) {
            coordinate.y -= ViewUtils.getStatusBarHeight(activity);
            coverScale = getResources().getDimension(book.isAudioBook() ? R.dimen.width_audio_book_details_cover : R.dimen.width_book_details_cover) / coordinate.width;
        }

        // Runs before the adapter and header are built, so they receive the merged book.
        refreshBook();

        BookDetailsItemFactory factory =
                new BookDetailsItemFactory(activity, dataManager, book.getId(), book.getRefId());

        adapter = new BookDetailsAdapter((MainActivity) activity, book, factory);
        headerController = new BookDetailsHeader((MainActivity) activity, getChildFragmentManager(), book, factory);

        int bookId = book.getId();
        // The bd_open event is logged with the book id under the "type" key, and only when a
        // tracker has been set.
        if (AnalyticsProvider.tracker != null) {
            AnalyticsTracker tracker = AnalyticsProvider.tracker;
            Bundle params = new Bundle();
            params.putInt("type", bookId);
            tracker.logEvent("bd_open", params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribing here pairs with disposal in onDestroyView, so a recreated view subscribes
        // again; each error handler discards the error.
        bookSubscription = bookEvents.subscribe(event -> onBookUpdated(event), o -> ignoreBookError(o));
        bookRefreshSubscription = bookRefreshEvents.subscribe(event -> onBookRefreshed(event), o -> ignoreBookRefreshError(o));
        downloadSubscription = downloadEvents.subscribe(event -> onDownloadChanged(event), o -> ignoreDownloadError(o));
        purchaseSubscription = purchaseEvents.subscribe(event -> onPurchaseChanged(event), o -> ignorePurchaseError(o));
        bookmarkSubscription = bookmarkEvents.subscribe(event -> onBookmarkChanged(event), o -> ignoreBookmarkError(o));
        librarySubscription = libraryEvents.subscribe(event -> onLibraryChanged(event), o -> ignoreLibraryError(o));
        // Header and audio events are delivered on the main thread; the other subscriptions use no
        // scheduler.
        headerSubscription = headerEvents.observeOn(UiSchedulers.mainThread())
                .subscribe(event -> onHeaderRefresh(event), o -> ignoreHeaderError(o));
        audioSubscription = audioEvents.observeOn(UiSchedulers.mainThread())
                .subscribe(event -> onAudioChanged(event), o -> ignoreAudioError(o));

        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.fragment_book_details, container, false);

        // Must run before listView is used below, since the injector assigns it from this layout.
        ButterKnife.inject(this, layout);

        // setup action bar
        actionBarViewHolder = new BookDetailesActionbarViewHolder(activity, dataManager, appConfig, book,
                inflater.inflate(R.layout.book_details_actionbar, container, false));
        layout.addView(actionBarViewHolder.rootView);

        // setup builds headerView before it is added, and the header is added before setAdapter,
        // the order older ListView versions require.
        headerController.setup();
        listView.addHeaderView(headerController.headerView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(scrollListener);

        // The transition runs only once per fragment: completeCoverAnimation clears
        // showCoverTransition, so a recreated view takes the else branch.
        if (showCoverTransition && coordinate != null) {
            //intercept taps on main bg
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return isTouchEnabled(v, event);
                }
            });
            // Both stay hidden during the transition, and the list is made visible by the fade in
            // completeCoverAnimation.
            actionBarViewHolder.rootView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);

            // The moving cover starts at the tapped rectangle, positioned by top and left margins
            // inside the frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coordinate.width, coordinate.height);
            params.setMargins(coordinate.x, coordinate.y, 0, 0);

            coverView = new BookCoverImageView(activity);
            coverView.setLayoutParams(params);
            if (book.isAudioBook()) {
                coverView.setAudioBookCover(true);
            }
            coverView.setElevation(0);
            // Dividing by coverScale scales the 4dp radius down by the growth factor, e.g. 8px
            // over a scale of 2 gives 4px.
            coverView.setCornerRadius(ViewUtils.dpToPx(4f, activity) / coverScale);
            coverView.loadCover(coverUrlProvider.getCoverUrl(book.isAudioBook(), book.getId(), book.getCoverUri()),
                    book.isShowOverlay());

            ((FrameLayout) layout).addView(coverView);

            // When the fragment is not attached, no transition starts and completeCoverAnimation
            // is not called from here.
            if (isAdded()) {
                Coordinate end = new Coordinate();
                // Audio covers are square, and text covers are 1.48 times as tall as wide, e.g.
                // width 200 gives height 296. The end cover is centred, e.g. a 1080px screen and a
                // width of 200 give x = 540 - 100 = 440, and it sits 28dp from the top.
                end.width = book.isAudioBook() ? getResources().getDimensionPixelOffset(R.dimen.width_audio_book_details_cover) : getResources().getDimensionPixelOffset(R.dimen.width_book_details_cover);
                end.height = book.isAudioBook() ? end.width : (int) (getResources().getDimensionPixelOffset(R.dimen.width_book_details_cover) * 1.48f);
                end.x = (ViewUtils.getScreenWidth(activity) / 2) - (end.width / 2);
                end.y = ViewUtils.dpToPx(28f, activity);
                new CoverTransition(coverView, coordinate, end,
                        new CoverTransition.Listener() {
                            @Override
                            public void onTransitionEnd() {
                                // Fades the list in, then touchLocked lets touches through the
                                // root frame.
                                completeCoverAnimation(true);
                                touchLocked = true;
                            }

                            @Override
                            public void onTransitionStart() {
                            }
                        }).start();
            }
        } else {
            // Without a transition, setup finishes at once and skips the fade, so the list keeps
            // the visibility it was inflated with and coverView is never created.
            completeCoverAnimation(false);
        }

        return layout;
    }

    /**
     * Starts false so the root frame consumes touches during the cover transition, and is set to
     * true only when the transition ends.
     */
    boolean touchLocked = false;

    private boolean isTouchEnabled(View v, MotionEvent event) {
        return !touchLocked;
    }

    @Override
    public void onDestroyView() {
        // Disposes every subscription made in onCreateView, so no handler runs for a destroyed
        // view.
        bookSubscription.dispose();
        bookRefreshSubscription.dispose();
        downloadSubscription.dispose();
        purchaseSubscription.dispose();
        bookmarkSubscription.dispose();
        librarySubscription.dispose();
        headerSubscription.dispose();
        audioSubscription.dispose();

        super.onDestroyView();
    }

    /**
     * Each handler returns early when the fragment is detached. Book events reload for any book,
     * with no id check.
     */
    private void onBookUpdated(BookEvent event) {
        if (!isAdded()) return;

        reloadContent();
    }

    private void onBookRefreshed(BookRefreshEvent event) {
        if (!isAdded()) return;

        reloadContent();
    }

    /**
     * Download events carry a book object, while purchase, bookmark, library and audio events
     * carry a bookId; each reloads only for this book.
     */
    private void onDownloadChanged(DownloadEvent event) {
        if (!isAdded()) return;

        if (event.book.getId() == book.getId()) {
            reloadContent();
        }
    }

    private void onPurchaseChanged(PurchaseEvent event) {
        if (!isAdded()) return;

        if (event.bookId == book.getId()) {
            reloadContent();
        }
    }

    private void onBookmarkChanged(BookmarkEvent event) {
        if (!isAdded()) return;

        if (event.bookId == book.getId()) {
            reloadContent();
        }
    }

    private void onLibraryChanged(LibraryEvent event) {
        if (!isAdded()) return;

        if (event.bookId == book.getId()) {
            reloadContent();
        }
    }

    /**
     * Only pushes the current book to the header, without re-reading the database or touching the
     * adapter or action bar.
     */
    private void onHeaderRefresh(HeaderEvent event) {
        if (!isAdded()) return;

        headerController.updateBook(book);
    }

    private void onAudioChanged(AudioEvent event) {
        if (!isAdded()) return;

        if (event.bookId == book.getId()) {
            reloadContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each holder's own book type picks the listener set, and onPause branches on the same
        // checks so it removes exactly what was added here.
        if (!actionBarViewHolder.book.isAudioBook()) {
            actionBarViewHolder.bookNotifier.addListener(actionBarViewHolder.bookListener);
        } else {
            actionBarViewHolder.audioObserver.register();
        }

        if (!headerController.book.isAudioBook()) {
            headerController.bookNotifier.addListener(headerController.bookStateListener);
            headerController.bookNotifier.addListener(headerController.downloadListener);
            headerController.bookNotifier.addListener(headerController.readingProgressListener);
            headerController.bookNotifier.addListener(headerController.purchaseListener);
        } else {
            headerController.audioDownloadObserver.register();
            headerController.audioPlaybackObserver.register();
        }

        ((MainActivity) activity).addPlaybackListener(this);

        // On a resume while the transition is still pending the reload is skipped; later resumes,
        // or any after a view built without a transition, reload to pick up changes made while
        // paused.
        if (!showCoverTransition) reloadContent();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (!actionBarViewHolder.book.isAudioBook()) {
            actionBarViewHolder.bookNotifier.removeListener(actionBarViewHolder.bookListener);
        } else {
            actionBarViewHolder.audioObserver.unregister();
        }

        if (!headerController.book.isAudioBook()) {
            headerController.bookNotifier.removeListener(headerController.bookStateListener);
            headerController.bookNotifier.removeListener(headerController.downloadListener);
            headerController.bookNotifier.removeListener(headerController.readingProgressListener);
            headerController.bookNotifier.removeListener(headerController.purchaseListener);
        } else {
            headerController.audioDownloadObserver.unregister();
            headerController.audioPlaybackObserver.unregister();
        }

        ((MainActivity) activity).removePlaybackListener(this);
    }

    @Override
    public final boolean isPlayerBarVisible() {
        return false;
    }

    @Override
    public void onPlayServiceEvent(PlayServiceEvent event) {
    }

    @Override
    public final void onPlaybackStateChanged(BookWrapper audioBook, AudioBookState audioBookState, int currentLoadedAudioIndex, int totalAudioCount) {
        // Ignores other books. For this book, a different last audio file index makes the playing
        // copy the current book, and only the header receives it, not the adapter or action bar.
        if (book.getId() != audioBook.getId()) return;

        if (book.getLastAudioFileIndex() != audioBook.getLastAudioFileIndex()) {
            book = audioBook;
            headerController.updateBook(audioBook);
        }
    }

    /**
     * Re-reads the book, then passes the same instance to all three views; it needs the adapter,
     * header and action bar to exist, which holds once onCreateView has run.
     */
    private void reloadContent() {
        refreshBook();

        adapter.updateBook(book);
        headerController.updateBook(book);
        actionBarViewHolder.updateBook(book);
    }

    /**
     * When the database has the book, copyServerObject is called on the stored copy with the
     * current book, and the stored copy becomes current; when it is missing, the current book's
     * database file data is cleared.
     */
    private void refreshBook() {
        BookWrapper item = dataManager.bookDao.findBook(book.getId());
        if (item != null) {
            item.copyServerObject(book);
            book = item;
        } else {
            book.clearDbFiles();
        }
    }


    @Override
    public final CharSequence getTitle() {
        return getString(R.string.book_details);
    }

    @Override
    public final CharSequence getToolbarTitle() {
        return getResources().getString(R.string.book_details);
    }

    /**
     * True until completeCoverAnimation runs; it gates the transition in onCreateView and the
     * reload in onResume.
     */
    private boolean showCoverTransition = true;

    /**
     * Clears the transition flag and notifies the action bar. With animTransmutation it fades the
     * list in over 200ms, hides the moving cover when the fade ends, and raises the header cover
     * card's elevation from 0 to 12dp over 350ms. The false path touches neither listView nor
     * coverView.
     */
    private void completeCoverAnimation(boolean animTransmutation) {
        showCoverTransition = false;

        actionBarViewHolder.onCoverTransitionEnd();

        if (!animTransmutation) return;

        final ObjectAnimator alpha = ObjectAnimator.ofFloat(listView, View.ALPHA, 0f, 1f);
        alpha.setDuration(200);
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The list was GONE during the transition, so animating alpha alone would not show
                // it.
                listView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs once the list is fully opaque, leaving the header content in view.
                coverView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        ValueAnimator elAnim = ValueAnimator.ofFloat(0f, ViewUtils.dpToPx(12f, activity));
        elAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float elevationValue = (float) valueAnimator.getAnimatedValue();
                headerController.headerViews.coverCard.setElevation(elevationValue);
            }
        });
        elAnim.setDuration(350);
        elAnim.start();

        alpha.start();
    }

    /**
     * Reads both scroll limits and the list offset on each scroll to place the toolbar background
     * and pick which toolbar buy button shows.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Nothing is done until the action bar holder exists.
            if (actionBarViewHolder == null) return;

            if (buyButtonScrollLimit == 0) {
                // E.g. a buy button at screen y 900 with a 168px action bar gives a limit of 732.
                buyButtonScrollLimit = ViewUtils.getPositionOnScreen(headerController.headerViews.buyButton).y - activity.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
                if (buyButtonScrollLimit < 0) buyButtonScrollLimit = 0;
            }
            if (backgroundScrollLimit == 0) {
                backgroundScrollLimit = ViewUtils.getPositionOnScreen(headerController.headerViews.infoLayout).y - activity.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
                if (backgroundScrollLimit < 0) backgroundScrollLimit = 0;
            }

            BookDetailesActionbarViewHolder holder = actionBarViewHolder;
            // Taken as a distance: a first child top of -150 with no padding gives 150. It only
            // tracks the header while atTop is true, since the header is row 0.
            int scrollOffset = Math.abs(getListScrollOffset());
            boolean atTop = firstVisibleItem == 0;

            // slide the toolbar background out while the header is still visible
            if (scrollOffset <= backgroundScrollLimit && atTop) {
                if (holder.showBackgroundAnimator == null) {
                    holder.background.setTranslationY(-holder.backgroundHeight);
                } else if (holder.hideBackgroundAnimator == null || !holder.hideBackgroundAnimator.isRunning()) {
                    if (holder.showBackgroundAnimator != null) {
                        holder.showBackgroundAnimator.cancel();
                    }
                    holder.hideBackgroundAnimator = ObjectAnimator.ofFloat(holder.background, "translationY", -holder.backgroundHeight);
                    holder.hideBackgroundAnimator.setDuration(300);
                    holder.hideBackgroundAnimator.start();
                }
            } else if (scrollOffset > backgroundScrollLimit && atTop) {
                if (holder.showBackgroundAnimator == null || !holder.showBackgroundAnimator.isRunning()) {
                    if (holder.hideBackgroundAnimator != null) {
                        holder.hideBackgroundAnimator.cancel();
                    }
                    holder.showBackgroundAnimator = ObjectAnimator.ofFloat(holder.background, "translationY", 0f);
                    holder.showBackgroundAnimator.setDuration(300);
                    holder.showBackgroundAnimator.start();
                }
            } else if (holder.showBackgroundAnimator == null || !holder.showBackgroundAnimator.isRunning()) {
                holder.background.setTranslationY(0f);
            }

            // show the toolbar buy button once the header buy button is scrolled away
            if (scrollOffset <= buyButtonScrollLimit && atTop) {
                if (holder.book.isAudioBook()) {
                    holder.toolbarAudioBuyBtn.setVisibility(View.INVISIBLE);
                    holder.toolbarTextBuyBtn.setVisibility(View.GONE);
                    return;
                }
                holder.toolbarTextBuyBtn.setVisibility(View.INVISIBLE);
                holder.toolbarAudioBuyBtn.setVisibility(View.GONE);
                return;
            }
            if (holder.book.isAudioBook()) {
                holder.toolbarAudioBuyBtn.setVisibility(View.VISIBLE);
                holder.toolbarTextBuyBtn.setVisibility(View.GONE);
                return;
            }
            holder.toolbarTextBuyBtn.setVisibility(View.VISIBLE);
            holder.toolbarAudioBuyBtn.setVisibility(View.GONE);
        }
    };

    /**
     * Returns 0 when there is no list or no child; any exception is printed and also gives 0.
     */
    private int getListScrollOffset() {
        try {
            if (listView == null || listView.getChildAt(0) == null) return 0;

            return listView.getChildAt(0).getTop() - listView.getPaddingTop();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Must be called before the fragment is created, because onCreate reads the book and the
     * coordinate from these arguments; a null coordinate turns the cover transition off.
     */
    public final void putBookArguments(BookWrapper book, Coordinate coordinates) {
        Bundle bundle = book.serialize(new Bundle());
        bundle.putSerializable("BUNDLE_COORDINATE", coordinates);
        setArguments(bundle);
    }

    //region ignore rx
    private static void ignoreAudioError(Throwable o) {
    }

    /**
     * Like the other handlers in this region, discards the throwable without logging or
     * rethrowing.
     */
    private static void ignoreHeaderError(Throwable o) {
    }

    private static void ignoreLibraryError(Throwable o) {
    }

    private static void ignoreBookmarkError(Throwable o) {
    }

    private static void ignorePurchaseError(Throwable o) {
    }

    private static void ignoreDownloadError(Throwable o) {
    }

    private static void ignoreBookRefreshError(Throwable o) {
    }

    private static void ignoreBookError(Throwable o) {
    }
    //endregion
}
