/*
 * Loads a paged book home list and turns each response into ListItem rows for BookListListener
 * listeners. loadNextPage first replays a preloaded response through onResult. Otherwise it calls
 * one of three repository methods with the current offset and selected spinner id, handing this
 * presenter to each callback, and the loading flag blocks overlapping requests. onResult builds
 * box rows with buildItems, appends book rows, notifies listeners, stores the next offset and
 * clears loading. reset clears the paging state so the next request starts with an empty offset.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Color;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.generics.base.MservicesActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

public final class HomeListPresenter
        implements ItemAdapter2,
        ActionCallback3,
        Serializable
{
    public final MservicesActivity  activity;
    /**
     * Running total of box rows, including the status row, across pages; book rows are not
     * counted, and reset sets it to 0.
     */
    public int                      itemCount = 0;
    /**
     * Accumulates the rows of every page; reset does not clear it.
     */
    public final ArrayList          items     = new ArrayList();
    public final FilterSet          filter;
    public final boolean            authenticated;
    /**
     * Preloaded response that the first loadNextPage call consumes once and then sets to null.
     */
    public BookResponse             request;
    public final ActivityNavigator2 repositoryFactory;
    public final EventFlowBus       eventBus;
    public final AppPreferences     preferencesStore;
    public ConnectivityMonitor      connectivityMonitor;
    public  String                  title;
    /**
     * True when the last request was sent with a non-empty offset, that is, a follow-up page.
     */
    public  boolean                 isPaging  = false;

    public boolean               loading        = false;
    /**
     * Ensures the desk state is saved and the status row is added once per reset cycle.
     */
    public boolean               deskStateSaved = false;
    public int                   selectedSpinnerId;
    /**
     * An empty string means the first page; after each response it holds response.nextOffset.
     */
    public String                offset         = "";
    public final ArrayList       listeners      = new ArrayList();


    public HomeListPresenter(MservicesActivity activity,
                             BookResponse request,
                             ActivityNavigator2 repositoryFactory,
                             EventFlowBus eventBus,
                             FilterSet filter,
                             int selectedSpinnerId,
                             boolean authenticated)
    {
        this.activity          = activity;
        this.request           = request;
        this.filter            = filter;
        this.authenticated     = authenticated;
        this.repositoryFactory = repositoryFactory;
        this.eventBus          = eventBus;
        preferencesStore       = repositoryFactory.appPreferences;
        connectivityMonitor    = activity.connectivityMonitor;
        this.selectedSpinnerId = selectedSpinnerId;
    }

    /**
     * Handles one page of results. A null response sets loading back to false, calls notifyError
     * and returns.
     */
    public final void onResult(BookResponse response,
                               boolean refresh,
                               boolean invokeCompleted)
    {
        if (response == null) {
            String errorMsg = activity.getResources().getString(2131953010);
            loading = false;
            notifyError(errorMsg, refresh);
            return;
        }
        title = response.title;
        // The first non-null response stops connectivity watching: it removes this presenter from
        // the monitor, unregisters the receiver (an exception is only printed) and nulls the field
        // so this runs once.
        if (connectivityMonitor != null) {
            connectivityMonitor.listeners.remove(this);
            try {
                activity.unregisterReceiver(connectivityMonitor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityMonitor = null;
        }

        ArrayList boxItems = buildItems(authenticated,
                response.getBoxes(),
                repositoryFactory);

        // The status row is inserted at index 0 so it comes before every box row; synchronizing on
        // the preferences store serializes this edit with other code locking the same object.
        if (authenticated && !deskStateSaved) {
            int state = response.deskState;
            synchronized (preferencesStore) {
                preferencesStore.sharedPreferences.edit()
                        .putInt("PREFS_SUBSCRIPTION_DESK_STATE", state).apply();
            }
            ListItem statusItem = new ListItem();
            statusItem.response = response;
            boxItems.add(0, statusItem);
            deskStateSaved = true;
        }

        // Counted before the book rows are appended, so itemCount reflects only box and status
        // rows.
        itemCount = itemCount + boxItems.size();

        BookListPayload paged = response.getBookList();
        ArrayList bookItems = new ArrayList();
        if (paged != null && paged.getBooks() != null) {
            for (int i = 0; i < paged.getBooks().length; i++) {
                ListItem bookItem = new ListItem();
                bookItem.book = paged.getBooks()[i];
                bookItems.add(bookItem);
            }
        }

        boxItems.addAll(bookItems);

        // A missing book list, a missing spinner list or an out-of-range position throws here and
        // keeps the previous selectedSpinnerId.
        try {
            selectedSpinnerId = response.getBookList().getSpinnerItems()
                    .get(response.getBookList().currentSpinnerPosition).id;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the already updated count, so with refresh false firstPage is true only while no
        // box rows have arrived since reset; for example, a page bringing 2 boxes after reset
        // gives itemCount 2 and firstPage false.
        boolean firstPage = itemCount == 0 && !refresh;

        items.addAll(boxItems);

        // A response without a book list gives no spinner items and position 0.
        ArrayList spinnerItems = paged != null ? paged.getSpinnerItems() : null;
        int currentSpinner = paged != null ? paged.currentSpinnerPosition : 0;

        // The event carries only this page's rows, while items keeps all pages.
        DataLoadedEvent event = new DataLoadedEvent();
        event.items              = boxItems;
        event.spinnerItems       = spinnerItems;
        event.selectedSpinnerPosition = currentSpinner;
        event.refresh            = refresh;
        event.firstPage          = firstPage;

        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            BookListListener listener = (BookListListener) it.next();
            listener.onDataLoaded(event, invokeCompleted);
        }

        offset = response.nextOffset;

        // When the server reports no more pages, every listener gets onReloadRequested after the
        // data event.
        if (!response.hasMore) {
            for (Iterator it = listeners.iterator(); it.hasNext(); ) {
                BookListListener listener = (BookListListener) it.next();
                listener.onReloadRequested(invokeCompleted);
            }
        }

        // Cleared last so that a loadNextPage call made from a listener during this method returns
        // early.
        loading = false;
    }

    @Override
    public final List getPendingItems()
    {
        return null;
    }

    @Override
    public final void loadNextPage()
    {
        // The preloaded response is used only when not paging; it goes through onResult without a
        // network call and without setting loading.
        if (request != null && !isPaging) {
            onResult(request, false, false);
            request = null;
            return;
        }

        // While a request is in flight, further calls do nothing until onResult clears loading, on
        // either the null path or the success path.
        if (loading) return;

        // Decided before the request so onSecondaryAction reports whether this load is a follow-up
        // page.
        isPaging = !AppUtils.isNullOrEmpty(offset);
        loading  = true;

        // Authenticated users use fetchVersion with the filter as JSON; otherwise submitReport is
        // used when there is no filter, and uploadFile when there is one. RetrofitCallback gets 0
        // for fetchVersion and 1 for uploadFile.
        if (authenticated) {
            // An empty offset means the first page is being fetched, so PrefsStore.cacheValid is
            // cleared before the request.
            if (offset.isEmpty()) {
                PrefsStore.cacheValid = false;
            }
            repositoryFactory.repository.fetchVersion(
                    selectedSpinnerId,
                    new JsonParser().toJson(filter),
                    offset,
                    new RetrofitCallback(this, 0));
        } else {
            if (offset.isEmpty()) {
                PrefsStore.cacheValid = false;
            }
            if (filter == null) {
                repositoryFactory.repository.submitReport(
                        selectedSpinnerId,
                        null,
                        offset,
                        new ApiCallback2(this,
                                null, 0));
            } else {
                repositoryFactory.repository.uploadFile(
                        selectedSpinnerId,
                        new JsonParser().toJson(filter),
                        offset,
                        new RetrofitCallback(this, 1));
            }
        }
    }

    /**
     * Forwards only the refresh flag to each listener's onHeaderToggled.
     */
    public final void notifyError(String errorMessage, boolean refresh)
    {
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            BookListListener listener = (BookListListener) it.next();
            listener.onHeaderToggled(refresh);
        }
    }

    @Override
    public final void onPrimaryAction() { }

    @Override
    public final void onSecondaryAction()
    {
        boolean paging = isPaging;
        for (Iterator it = listeners.iterator(); it.hasNext(); ) {
            BookListListener listener = (BookListListener) it.next();
            listener.onBottomBarToggled(paging);
        }
    }

    /**
     * Leaves items, request and loading untouched.
     */
    @Override
    public final void reset()
    {
        itemCount      = 0;
        offset         = "";
        deskStateSaved = false;
        isPaging       = false;
    }

    /**
     * Turns the response's content items into rows: an optional header row followed by the item
     * row, or for qualifying unauthenticated items an overlay header and overlay row. listType is
     * assigned here from each item's type and data, and each added item row has its UI properties
     * cached with the holder's context.
     */
    public final ArrayList buildItems(boolean isAuthenticated,
                                        ArrayList contentItems,
                                        ActivityNavigator2 repoFactory)
    {
        // A null or empty list gives an empty, mutable list, so the caller can still insert the
        // status row.
        ArrayList result = new ArrayList();
        if (contentItems == null || contentItems.size() == 0)
            return result;

        for (int i = 0; i < contentItems.size(); i++) {
            ContentItem item =
                    (ContentItem) contentItems.get(i);

            AppPreferences prefs  = repoFactory.appPreferences;
            ContextHolder  ctxHolder = repoFactory.contextHolder;

            // Only unauthenticated users with an overlay config reach this block; break overlay
            // falls through to the regular layout below, while continue skips it for this item.
            overlay:
            if (!isAuthenticated
                    && item.getBookData() != null
                    && item.getBookData().overlayContentConfig != null) {
                OverlayContentConfig overlayConfig =
                        item.getBookData().overlayContentConfig;
                int showType = overlayConfig.showType;

                // show type 0 is laid out as a regular box
                if (showType == 0) break overlay;

                // Show type 1 always shows the overlay and never touches preferences; other
                // non-zero types store the key when it is non-empty.
                if (showType != 1) {
                    String key = overlayConfig.key;
                    SharedPreferences sharedPrefs = prefs.sharedPreferences;
                    // show type 2 falls back to a regular box once its key is stored or OVERLAY_KEY is set
                    if (showType == 2
                            && (key != null && key.length() != 0
                                && sharedPrefs.getString(key, "") != null
                                && sharedPrefs.getString(key, "").equals(key)
                                || sharedPrefs.getBoolean("OVERLAY_KEY", false))) {
                        break overlay;
                    }
                    // Writing the key makes the next build fall back for type 2. For example, with
                    // type 2 and key "k", the first build finds "" stored, writes "k" and shows
                    // the overlay; the next build finds "k" and lays out a regular box.
                    if (key != null && key.length() != 0) {
                        sharedPrefs.edit().putString(key, key).apply();
                    }
                }

                // An overlay with an ignore button and no books is dropped completely, without
                // even a regular row.
                if (item.getBookData().overlayContentConfig.showIgnoreButton
                        && item.getBookData().getBooks().length == 0) {
                    continue;
                }

                // The overlay header uses the same rule as regular headers: no header for listType
                // 4 or type 3, or for an empty title.
                if (item.listType != 4
                        && item.type != 3
                        && !AppUtils.isNullOrEmpty(item.title)) {
                    ListItem headerWrapper = new ListItem();
                    headerWrapper.overlayHeader = item;
                    result.add(headerWrapper);
                }

                ListItem overlayWrapper = new ListItem();
                overlayWrapper.overlayItem = item;
                result.add(overlayWrapper);
                item.cacheUiProperties(ctxHolder.getContext());
                // Sets the static BookListFragment flag whenever at least one overlay row is
                // built.
                BookListFragment.sDebugFlag = true;
                continue;
            }

            // A missing background config, or any exception while parsing its white, night or
            // sepia color, leaves style 1 on the item; parse failures are also logged and
            // reported.
            BackgroundConfig bgConfig = item.backgroundConfig;
            if (bgConfig == null) {
                BackgroundConfig fallback = new BackgroundConfig();
                fallback.style       = 1;
                item.backgroundConfig = fallback;
            } else {
                try {
                    Color.parseColor(bgConfig.whiteColor);
                    Color.parseColor(item.backgroundConfig.nightColor);
                    Color.parseColor(item.backgroundConfig.sepiaColor);
                } catch (Exception e) {
                    AppUtils.logException(e);
                    AppUtils.reportAppCenterError(e);
                    item.backgroundConfig.style = 1;
                }
            }

            // Book boxes map layout to listType: 0, 1 and unknown layouts give 0, 2 gives 3 and
            // rearranges the second-row books, 3 gives 4, 4 gives 1 and clears the subtitle when
            // rank titles exist, 5 gives 2 and 6 gives 3.
            if (item.type == 1) {
                switch (item.getBookData().layout) {
                    case 0:
                    default:
                        item.listType = 0;
                        break;
                    case 1:
                        item.listType = 0;
                        break;
                    case 2:
                        item.listType = 3;
                        item.getBookData().handleSecondRowBooks();
                        break;
                    case 3:
                        item.listType = 4;
                        break;
                    case 4:
                        item.listType = 1;
                        if (item.getBookData().getRankTitles().length != 0) {
                            item.subtitle = "";
                        }
                        break;
                    case 5:
                        item.listType = 2;
                        break;
                    case 6:
                        item.listType = 3;
                        break;
                }
            }

            // Banner checks run in order full, mini, slider, so a banner reporting several of
            // these takes the first match; if none match it gets 5.
            if (item.type == 2) {
                if (item.getBannerData().isFull()) {
                    item.listType = 6;
                } else if (item.getBannerData().isMini()) {
                    item.listType = 19;
                } else if (item.getBannerData().isSlider()) {
                    item.listType = 24;
                } else {
                    item.listType = 5;
                }
            }

            // Content config types 0, 1 and 2 give 12, 14 and 11; any other type keeps the
            // existing listType.
            if (item.type == 3) {
                switch (item.getContentConfig().type) {
                    case 0:
                        item.listType = 12;
                        break;
                    case 1:
                        item.listType = 14;
                        break;
                    case 2:
                        item.listType = 11;
                        break;
                    default:
                        break;
                }
            }

            // Only the first generic item is checked: an icon gives 23, otherwise an action config
            // gives 18; a null or empty list leaves listType unchanged.
            if (item.type == 4) {
                GenericData genericData = item.getGenericData();
                if (genericData != null) {
                    ArrayList<GenericItem> genericItems = genericData.getItems();
                    if (!genericItems.isEmpty()) {
                        if (genericItems.get(0).icon != null) {
                            item.listType = 23;
                        } else if (genericItems.get(0).actionConfig != null) {
                            item.listType = 18;
                        }
                    }
                }
            }

            // The header row is added before the item row; type 6 gets listType 22 only after this
            // check, so the check sees its earlier listType.
            if (item.listType != 4
                    && item.type != 3
                    && !AppUtils.isNullOrEmpty(item.title)) {
                ListItem headerWrapper = new ListItem();
                headerWrapper.contentItem = item;
                result.add(headerWrapper);
            }

            if (item.type == 6) {
                item.listType = 22;
            }

            // On the reading-time screen, a type 6 item at index 0 with readingTimeShow enabled is
            // posted as a ShortcutsEvent instead of becoming a row; every other item is added as a
            // row in either branch.
            Object current = activity.fragmentHolder.getCurrent();
            if (current instanceof ReadingTimeFragment) {
                if (item.type == 6
                        && preferencesStore.getCoreUrl().readingTimeShow
                        && i == 0) {
                    ShortcutsEvent event = new ShortcutsEvent(
                            item.getShortcuts().getItems());
                    eventBus.post(event);
                } else {
                    ListItem wrapper = new ListItem();
                    wrapper.contentItemAlt = item;
                    result.add(wrapper);
                    item.cacheUiProperties(ctxHolder.getContext());
                }
            } else {
                ListItem wrapper = new ListItem();
                wrapper.contentItemAlt = item;
                result.add(wrapper);
                item.cacheUiProperties(ctxHolder.getContext());
            }
        }
        return result;
    }
}
