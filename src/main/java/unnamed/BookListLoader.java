/*
 * Drives paged loading of a book list. loadPage handles the preloaded first response once, then
 * sends one of three API requests built from orderId, nextOffset and the filter. handleResponse
 * turns each page into rows, appends them to items and passes a BookListData to every listener;
 * buildItems maps server boxes to display types and decides whether overlay boxes appear. loading
 * blocks overlapping requests. requestId is incremented for each request and on timeout, and each
 * PageCallback is created with the current value. A connectivity listener stays registered until
 * the first non-null page; reset clears paging state for a fresh load.
 */
package unnamed;

import com.google.gson.Gson;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;

import ir.zennetro.mybook.booklist.BookListFragment;
import ir.zennetro.mybook.fragments.FirstPageFragment;
import ir.privazo.apiprovider.di.CacheInterceptor;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads book list pages in order and passes each page to every registered BookListContract. Box rows,
 * an optional subscription header and book rows are collected into items across pages.
 */
public final class BookListLoader implements DataProvider, NetworkStateListener, Serializable {
    /**
     * Serialized with Gson as the tags argument; when null and useCache is false, the untagged
     * getBookList request is used instead.
     */
    public final FilterSet requestFilter;
    public final MservicesActivity activity;
    /**
     * When true, pages come from getSubscriptionBookList and one subscription header row is added.
     * buildItems also receives it as its fromCache argument, so overlay boxes are never evaluated.
     */
    public final boolean useCache;
    public final PrivazoAppRepository repository;
    public final EventFlowBus eventBus;
    /**
     * Consumed once by the first loadPage call that is not paging, then set to null.
     */
    public GetEverythingResponse initialData;
    /**
     * Set to null once the first non-null page has been handled, so later pages skip the
     * unregistering.
     */
    public ConnectivityMonitor connectivityMonitor;
    public final CommonServiceProxy prefsProxy;

    /** The sort order id sent with each request (the id of the selected sort option). */
    public int orderId = 0;
    /** Pages handled since the last reset; 0 until the first page arrives. */
    public int bucketOffset = 0;
    /**
     * Set when a request is sent and cleared by handleResponse, a null response or
     * onRequestTimeout; while it is set, loadPage does nothing.
     */
    public boolean loading = false;
    /**
     * Incremented before every request and on timeout; each PageCallback receives the value
     * current when its request was sent.
     */
    public transient volatile int requestId = 0;
    /**
     * Makes sure the subscription header is inserted at most once between resets.
     */
    public boolean subscriptionAdded = false;
    /**
     * Server paging cursor; empty means the next request is for the first page, and a null cursor
     * from the server is stored as an empty string.
     */
    public String nextOffset = "";
    /**
     * Taken from the latest response and sent back with the non-subscription requests.
     */
    public boolean playable = false;
    /**
     * Numeric value of the latest card view type, or 0 when the response has none.
     */
    public int cardViewValue = 0;
    /**
     * Running total of box and header rows since the last reset; book rows are added after this
     * count and are not included.
     */
    public int itemCount = 0;
    /**
     * True while the current request carries a non-empty nextOffset; listeners receive it to tell
     * a load-more apart from a first load.
     */
    public boolean isPaging = false;
    public boolean hasMore = true;
    public boolean isPodcast = false;
    public boolean isDefaultPlayable = false;

    public String pageTitle;

    /**
     * Every page's rows in arrival order; never cleared here.
     */
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList<>();
    /**
     * Holds BookListContract listeners. A copy-on-write list lets callbacks add or remove
     * listeners while the loader is iterating.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public BookListLoader(MservicesActivity activity, GetEverythingResponse initial,
                          PrivazoAppRepository repository, EventFlowBus eventFlowBus,
                          FilterSet filter, int spinnerPos, boolean useCache) {
        this.activity = activity;
        this.initialData = initial;
        this.requestFilter = filter;
        this.useCache = useCache;
        this.repository = repository;
        this.eventBus = eventFlowBus;
        this.prefsProxy = repository.commonServiceProxy;
        this.connectivityMonitor = activity.connectivityMonitor;
        // Until the first page is handled (or the list is destroyed), a network back reaches
        // networkAvailable.
        connectivityMonitor.listeners.add(this);
        // Receives system connectivity broadcasts through the monitor; handleResponse unregisters
        // it.
        ReceiverRegistrar.registerReceiver(activity, connectivityMonitor, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.orderId = spinnerPos;

        // Seeds hasMore, playable and cardViewValue from the preloaded response so the first real
        // request sends matching parameters.
        if (initial != null) {
            hasMore = initial.hasMore;
            playable = initial.isPlayable;
            BookCardViewType bct = initial.bookCardView;
            cardViewValue = (bct != null) ? bct.getValue() : 0;
        }
    }

    /**
     * A null response stops paging for good, because hasMore becomes false, and reports a generic
     * error with the current isPaging.
     */
    public final void handleResponse(GetEverythingResponse response, boolean fromCache, boolean fillingData) {
        if (response == null) {
            hasMore = false;
            loading = false;
            notifyError(activity.getResources().getString(R.string.bookListFragment_errorGetBookList), isPaging);
            return;
        }

        pageTitle = response.title;

        // Stops watching connectivity after the first successful page. A failing unregister, such
        // as for a receiver already removed, is printed and ignored.
        ConnectivityMonitor monitor = connectivityMonitor;
        if (monitor != null) {
            monitor.listeners.remove(this);
            try {
                activity.unregisterReceiver(connectivityMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityMonitor = null;
        }

        ArrayList<ListItem> listItems = buildItems(useCache, response.getBoxes(), repository);

        // Adds the header only on the subscription path. The desk state is written to preferences
        // while holding the proxy's lock, and the header goes to index 0 so it comes before this
        // page's boxes.
        if (useCache && !subscriptionAdded) {
            CommonServiceProxy proxy = prefsProxy;
            int deskState = response.deskState;
            synchronized (proxy) {
                proxy.sharedPreferences.edit().putInt("PREFS_SUBSCRIPTION_DESK_STATE", deskState).apply();
            }
            ListItem sub = new ListItem();
            sub.subscriptionHeader = response;
            listItems.add(0, sub);
            subscriptionAdded = true;
        }

        itemCount += listItems.size();
        BookListInfo bookListInfo = response.getBookList();
        ArrayList<ListItem> bookItems = new ArrayList<>();

        if (bookListInfo != null && bookListInfo.getBooks() != null) {
            for (int i = 0; i < bookListInfo.getBooks().length; i++) {
                ListItem bi = new ListItem();
                bi.book = bookListInfo.getBooks()[i];
                bookItems.add(bi);
            }
        }

        listItems.addAll(bookItems);
        // Both flags need isPlayable; the card view type then picks the podcast variant or the
        // default-card variant.
        isPodcast = response.isPlayable && response.bookCardView == BookCardViewType.Podcast;
        isDefaultPlayable = response.isPlayable && response.bookCardView == BookCardViewType.Default;

        // The spinner item's id is stored, not its index. If the book list, the spinner list or
        // the index is missing or out of range, the earlier orderId is kept.
        try {
            orderId = response.getBookList().getSpinnerItems()
                    .get(response.getBookList().currentSpinnerPosition).id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // True only when no box or header row has arrived since the reset and the page did not
        // come from cache. For example, a first page with no boxes but ten books still gives true.
        boolean showEmpty = (itemCount == 0 && !fromCache);

        // Rows are appended to items before listeners run, so a listener that reads items already
        // sees this page.
        items.addAll(listItems);
        BookListData result = new BookListData();
        result.books = listItems;
        result.sortOptions = bookListInfo != null ? bookListInfo.getSpinnerItems() : null;
        result.selectedSortIndex = bookListInfo != null ? bookListInfo.currentSpinnerPosition : 0;
        result.isLoadMore = isPaging;
        result.showEmpty = showEmpty;
        result.showViewTypeToggle = bookListInfo != null && bookListInfo.changeViewTypeAbility;
        result.isPodcastPlayable = isPodcast;
        result.showAudioPlayBadge = isDefaultPlayable;
        result.response = response;

        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Every listener receives the same BookListData, whose books holds only this page's
            // rows.
            BookListContract listener = (BookListContract) iterator.next();
            listener.onDataLoaded(result, fillingData);
        }

        // Paging state is updated only after the listeners have run, so inside onDataLoaded
        // nextOffset, hasMore and bucketOffset still hold the previous page's values.
        nextOffset = response.nextOffset == null ? "" : response.nextOffset;
        bucketOffset++;
        hasMore = response.hasMore;
        playable = response.isPlayable;
        BookCardViewType bct = response.bookCardView;
        cardViewValue = (bct != null) ? bct.getValue() : 0;

        // onFinishLoading fires only for the page whose hasMore is false.
        if (!response.hasMore) {
            iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((BookListContract) iterator.next()).onFinishLoading(fillingData);
            }
        }

        // Cleared last, so a loadMore triggered from inside a listener callback returns early
        // because loading is still true.
        loading = false;
    }

    public final void notifyError(String message, boolean paging) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            BookListContract listener = (BookListContract) iterator.next();
            listener.onError(message, paging);
        }
    }

    /**
     * Does nothing when no request is pending. Otherwise it increments requestId past the pending
     * callback's id, ends paging and reports an HTTP error.
     */
    public final void onRequestTimeout() {
        if (!loading) return;
        requestId++;
        loading = false;
        hasMore = false;
        notifyError(activity.getResources().getString(R.string.txt_genericHttpError), isPaging);
    }

    /**
     * Each box gives at most two rows: an optional title or header row, then an overlay or content
     * row. Boxes may be mutated along the way: listType, backgroundConfig, subtitle and cached UI
     * properties.
     */
    public final ArrayList<ListItem> buildItems(boolean fromCache, ArrayList<BannerData> boxes, PrivazoAppRepository repo) {
        ArrayList<ListItem> result = new ArrayList<>();
        if (boxes == null || boxes.size() == 0) return result;

        for (int i = 0; i < boxes.size(); i++) {
            BannerData box = boxes.get(i);
            CommonServiceProxy prefs = repo.commonServiceProxy;

            // Overlay rule when fromCache is false: showType 0 never shows and 1 always shows.
            // Type 2 shows once per key: with key "k", the first call finds no stored "k", stores
            // it and shows, and later calls skip. Other types always show and store the key. With
            // a null or empty key, type 2 shows every time unless OVERLAY_KEY is set.
            int showFlag = 0;
            if (!fromCache && box.getBookData() != null && box.getBookData().overlayContentConfig != null) {
                DialogConfig overlayCfg = box.getBookData().overlayContentConfig;
                String key = overlayCfg.key;
                switch (overlayCfg.showType) {
                    case 0:
                        break;
                    case 1:
                        showFlag = 1;
                        break;
                    case 2:
                        SharedPreferences preferences = prefs.sharedPreferences;
                        if ((key != null && key.length() != 0 && preferences.getString(key, "") != null
                                ? preferences.getString(key, "").equals(key) : false)
                                || preferences.getBoolean("OVERLAY_KEY", false)) {
                            break;
                        }
                        // not shown yet: falls through to remember the key and show it
                    default:
                        if (key != null && key.length() != 0) {
                            prefs.sharedPreferences.edit().putString(key, key).apply();
                        }
                        showFlag = 1;
                }
            }

            RestrictedUtiles restrictedUtils = repo.restrictedUtiles;

            if (showFlag != 0) {
                // An overlay box that has an ignore button but no books produces no rows.
                if (!box.getBookData().overlayContentConfig.showIgnoreButton || box.getBookData().getBooks().length != 0) {
                    if (box.listType != 4
                            && box.type != 3
                            && !AppHelper.isNullOrEmpty(box.title)) {
                        ListItem titleItem = new ListItem();
                        titleItem.sectionBox = box;
                        result.add(titleItem);
                    }
                    ListItem overlayItem = new ListItem();
                    overlayItem.overlayBox = box;
                    result.add(overlayItem);
                    box.cacheUiProperties(restrictedUtils.isRestricted());
                    BookListFragment.showGenreBox = true;
                }
            } else {
                // A missing background gets a default theme with style 1. If any of the three
                // colors fails to parse, the error is logged and the style is forced to 1.
                if (box.backgroundConfig == null) {
                    ReaderTheme defaultTheme = new ReaderTheme();
                    defaultTheme.style = 1;
                    box.backgroundConfig = defaultTheme;
                } else {
                    try {
                        Color.parseColor(box.backgroundConfig.whiteColor);
                        Color.parseColor(box.backgroundConfig.nightColor);
                        Color.parseColor(box.backgroundConfig.sepiaColor);
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                        box.backgroundConfig.style = 1;
                    }
                }

                // Book boxes take their listType from the layout, and unknown layouts fall back to
                // 0. Layout 2 also calls handleSecondRowBooks. Layout 4 clears the subtitle when
                // rank titles exist.
                if (box.type == 1) {
                    switch (box.getBookData().layout) {
                        case 1: box.listType = 0; break;
                        case 2:
                            box.listType = 3;
                            box.getBookData().handleSecondRowBooks();
                            break;
                        case 3: box.listType = 4; break;
                        case 4:
                            box.listType = 1;
                            if (box.getBookData().getRankTitles().length != 0) {
                                box.subtitle = "";
                            }
                            break;
                        case 5: box.listType = 2; break;
                        case 6: box.listType = 3; break;
                        default: box.listType = 0; break;
                    }
                }

                if (box.type == 2) {
                    // Checked in this order, so a banner matching several flags gets the first
                    // one's type, shape banner first.
                    if (box.getBannerData().isShapeBanner()) {
                        box.listType = 25;
                    } else if (box.getBannerData().isFull()) {
                        box.listType = 6;
                    } else if (box.getBannerData().isMini()) {
                        box.listType = 19;
                    } else if (box.getBannerData().isSlider()) {
                        box.listType = 24;
                    } else {
                        box.listType = 5;
                    }
                }

                if (box.type == 3) {
                    // Content types outside 0 to 2 keep whatever listType the box arrived with.
                    switch (box.getContentConfig().type) {
                        case 0: box.listType = 12; break;
                        case 1: box.listType = 14; break;
                        case 2: box.listType = 11; break;
                        default: break;
                    }
                }

                if (box.type == 8) {
                    box.listType = 26;
                }

                if (box.type == 4) {
                    // The first generic item decides: an icon gives 23, otherwise an action config
                    // gives 18, otherwise listType is unchanged.
                    GenericData genericData = box.getGenericData();
                    if (genericData != null && !genericData.getItems().isEmpty()) {
                        if (genericData.getItems().get(0).icon != null) {
                            box.listType = 23;
                        } else if (genericData.getItems().get(0).actionConfig != null) {
                            box.listType = 18;
                        }
                    }
                }

                // This header check runs before type 6 gets listType 22, so a type 6 box is judged
                // by the listType it arrived with.
                if (box.listType != 4
                        && box.listType != 26
                        && box.type != 3
                        && !AppHelper.isNullOrEmpty(box.title)) {
                    ListItem titleItem = new ListItem();
                    titleItem.headerBox = box;
                    result.add(titleItem);
                }

                if (box.type == 6) {
                    box.listType = 22;
                }

                // On the first page fragment, a shortcut box at index 0 is posted as a cold event
                // instead of becoming a row, but its header row, if any, has already been added.
                if (activity.getCurrentFragment() instanceof FirstPageFragment) {
                    if (box.type == 6 && prefsProxy.getConfig().readingTimeShow && i == 0) {
                        HeaderShortcutItemsResponseColdEvent coldEvent =
                                new HeaderShortcutItemsResponseColdEvent(box.getShortcuts().getItems());
                        eventBus.postEvent(coldEvent);
                    } else {
                        ListItem contentItem = new ListItem();
                        contentItem.box = box;
                        result.add(contentItem);
                        box.cacheUiProperties(restrictedUtils.isRestricted());
                    }
                } else {
                    ListItem contentItem = new ListItem();
                    contentItem.box = box;
                    result.add(contentItem);
                    box.cacheUiProperties(restrictedUtils.isRestricted());
                }
            }
        }

        return result;
    }

    /**
     * Subscription request carrying the filter as JSON; the last PageCallback argument is 0 here,
     * 1 for the untagged request and 2 for the tagged one.
     */
    public final void fetchNextPage() {
        String tags = new Gson().toJson(requestFilter);
        int reqId = ++requestId;
        repository.apiRepository.getSubscriptionBookList(tags, orderId, nextOffset,
                new PageCallback(this, reqId, 0));
    }

    /** The endless list's next page (DataProvider.loadMore). */
    @Override
    public final void loadMore() {
        loadPage();
    }

    /**
     * The preloaded response is handled synchronously without checking loading; after that, a call
     * made while a request is pending is ignored.
     */
    public final void loadPage() {
        if (initialData != null && !isPaging) {
            handleResponse(initialData, false, false);
            initialData = null;
            return;
        }
        if (loading) return;

        boolean hasNextOffset = !AppHelper.isNullOrEmpty(nextOffset);
        isPaging = hasNextOffset;
        loading = true;

        if (useCache) {
            // Requests for the first page, with an empty offset, clear the static
            // CacheInterceptor.forceCache flag; requests for later pages leave it as it is.
            if (nextOffset.isEmpty()) CacheInterceptor.forceCache = false;
            fetchNextPage();
        } else {
            if (nextOffset.isEmpty()) CacheInterceptor.forceCache = false;

            if (requestFilter == null) {
                int reqId = ++requestId;
                repository.apiRepository.getBookList(orderId, nextOffset, playable, cardViewValue,
                        new PageCallback(this, reqId, 1));
            } else {
                String tags = new Gson().toJson(requestFilter);
                int reqId = ++requestId;
                repository.apiRepository.getTaggedBookList(tags, orderId, nextOffset, playable, cardViewValue,
                        new PageCallback(this, reqId, 2));
            }
        }
    }

    public final List getExtraItems() {
        return null;
    }

    /**
     * Runs only while the monitor is still registered, that is, before the first page succeeds. It
     * passes the current isPaging on to each listener.
     */
    @Override
    public final void networkAvailable() {
        boolean pagingResult = isPaging;
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            BookListContract listener = (BookListContract) iterator.next();
            listener.onNetWorkConnected(pagingResult);
        }
    }

    @Override
    public final void networkUnavailable() {
    }

    /**
     * Clears paging state only. Loaded items, listeners, orderId, loading and requestId
     * are kept.
     */
    @Override
    public final void reset() {
        itemCount = 0;
        nextOffset = "";
        playable = false;
        cardViewValue = 0;
        subscriptionAdded = false;
        isPaging = false;
        hasMore = true;
        isPodcast = false;
        isDefaultPlayable = false;
        bucketOffset = 0;
    }
}
