/*
 * Shows one book collection as a list fragment with a sort and download-filter header. onCreate
 * reads the collection id, title and user category from the arguments and sizes pages by grid
 * column count. It also builds the sort options and restores the saved sort and download filter
 * from preferences. onCreateView subscribes to three event streams, and onDestroyView runs the
 * collected subscription jobs. onResume registers the fragment with the library manager and the
 * book repository's listener list, and onDestroy unregisters it. Book change callbacks update a
 * book in place, reload, or remove it; a reload requested while paused waits in pendingReload for
 * the next resume.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public class CollectionFragment extends BaseFragment4 implements BookChangeListener, DownloadEventListener {
    /**
     * Static, so every instance shares it; onCreate and onConfigurationChanged both recompute it
     * from the current column count.
     */
    public static int pageSize = 20;
    public int collectionId;
    public String collectionTitle;
    /**
     * Derived from collectionId in readArguments (1→0, 2→1, 3→2, 7→3, 9→4); any other id leaves
     * the previous value.
     */
    public int collectionType;
    public TextView headerTitle;
    public ArrayList sortOptions;
    public View rootView;
    public SortOption selectedSort;
    public TextView sortTitleView;
    public View sortRow;
    public View sortDivider;
    public SwitchButton downloadFilterSwitch;
    public View downloadFilterRow;
    public ImageView downloadFilterIcon;
    public TextView downloadFilterLabel;
    /**
     * Only collections 2 and 9 read this from preferences; every other collection starts with it
     * false.
     */
    public boolean downloadFilterEnabled;
    public View sortContainer;
    public ImageView sortIcon;
    public TextView sortLabel;
    public View headerView;
    public TextView headerActionText;
    public TextView headerSubtitle;
    public ImageView headerIcon;
    public View headerDivider;
    public PendingIds libraryManager;
    public EventBus serviceLocator;
    /**
     * Starts at -1, but readArguments overwrites it with Bundle.getInt, which yields 0 when the
     * key is absent.
     */
    public int userCategory = -1;
    /**
     * Collects the event-bus subscriptions made in onCreateView so onDestroyView can run their
     * pending jobs.
     */
    public final Finishable subscriptions = new Finishable();
    /**
     * Set in onPause and cleared in onResume; onBookAction consults it to decide whether a reload
     * can run now.
     */
    public boolean paused = false;
    /**
     * Records a reload requested while paused; onResume clears it and performs the reload once.
     */
    public boolean pendingReload = false;
    public int selectedIndex = -1;
    public AppComponent adapterHolder;
    public int pageOffset = 0;
    public ActivityTextAction selectionHelper;
    public AppPrefs settingsStore;
    public BookCoverCache viewState;

    /**
     * The header views are all assigned together in createCollectionHeader, so a non-null rootView
     * guarantees every one of them exists.
     */
    @Override
    public void applyTheme(ThemeColors theme) {
        if (rootView != null) {
            rootView.setBackgroundColor(theme.getThemeSize2(activity));
            sortRow.setBackground(theme.getThemeIcon1(activity));
            sortTitleView.setTextColor(theme.getThemeSize114(activity));
            sortDivider.setBackgroundColor(theme.getThemeSize2(activity));
            downloadFilterRow.setBackground(theme.getThemeIcon1(activity));
            downloadFilterIcon.setColorFilter(theme.getThemeSize114(activity));
            downloadFilterLabel.setTextColor(theme.getThemeSize114(activity));
            sortContainer.setBackground(theme.getThemeIcon75(activity));
            sortIcon.setColorFilter(theme.getThemeSize114(activity));
            sortLabel.setTextColor(theme.getThemeSize114(activity));
        }
        // The selection helper is themed separately because it can exist without the collection
        // header.
        if (selectionHelper != null) {
            selectionHelper.applyTheme(activity, theme);
        }
    }

    @Override
    public final void onItemAction(int i, EmptyMarker5 customListItem) {
        DownloadProgress downloadItem = (DownloadProgress) customListItem;
        // Only a status of 140 with an action other than 252 goes further; every other combination
        // is ignored.
        if (downloadItem.status != 140 || i == 252) {
            return;
        }
        BookRepository bookRepository = adapterHolder.bookRepository;
        // A key with no matching book in the repository stops here without touching the list.
        BookWrapper book = ((RealmSessionLock) bookRepository).getBookById(PendingIds.getBookIdFromKey(customListItem));
        if (book == null) {
            return;
        }
        // Action 1 makes onBookAction update the book in the adapter and refresh the list in
        // place.
        onBookAction(1, book);
    }

    @Override
    public final int getListMode() {
        return 0;
    }

    @Override
    public View createCollectionHeader() {
        if (rootView == null) {
            View view = activity.inflater.inflate(2131558726, null);
            rootView = view;

            sortRow = rootView.findViewById(2131363300);
            sortTitleView = rootView.findViewById(2131363301);
            sortDivider = rootView.findViewById(2131363295);
            downloadFilterSwitch = (SwitchButton) rootView.findViewById(2131363296);
            downloadFilterRow = rootView.findViewById(2131363294);
            downloadFilterIcon = rootView.findViewById(2131362985);
            downloadFilterLabel = rootView.findViewById(2131364352);
            downloadFilterSwitch = (SwitchButton) rootView.findViewById(2131363296);
            sortContainer = rootView.findViewById(2131364467);
            sortIcon = rootView.findViewById(2131363274);
            sortLabel = rootView.findViewById(2131363297);

            // Each click listener gets its own tag (2, 3, 4) so one listener class can tell the
            // rows apart; setupHeader uses tags 0 and 1.
            downloadFilterSwitch.setOnCheckedChangeListener(new LibraryFilterCallbacks(this));
            sortRow.setOnClickListener(new HeaderClickListener(this, 2));
            downloadFilterRow.setOnClickListener(new HeaderClickListener(this, 3));
            sortLabel.setOnClickListener(new HeaderClickListener(this, 4));

            // Collection 4 shows only the download filter row. Collections 3 and 7, or any
            // positive user category, show the sort row without its divider. All others show the
            // sort row with its divider.
            int i = collectionId;
            if (i == 4) {
                sortRow.setVisibility(View.GONE);
                sortDivider.setVisibility(View.GONE);
                downloadFilterRow.setVisibility(View.VISIBLE);
            } else if (i == 3 || i == 7 || userCategory > 0) {
                sortRow.setVisibility(View.VISIBLE);
                sortDivider.setVisibility(View.GONE);
                downloadFilterRow.setVisibility(View.GONE);
            } else {
                sortRow.setVisibility(View.VISIBLE);
                sortDivider.setVisibility(View.VISIBLE);
                downloadFilterRow.setVisibility(View.GONE);
            }
        }
        TextView textView = sortTitleView;
        if (textView != null) {
            // selectedSort is never null here, because onCreate falls back to the first sort
            // option.
            textView.setText(selectedSort.title);
        }
        // Re-applied on every call so a reused header matches the current filter flag.
        downloadFilterSwitch.setChecked(downloadFilterEnabled);
        return rootView;
    }

    @Override
    public View getBookItemView(Object itemData, View convertView, int index, int position, ViewGroup parent) {
        return bindBookView((BookWrapper) itemData, convertView, index);
    }

    @Override
    public final View inflateListItem(ViewGroup viewGroup) {
        return activity.inflater.inflate(2131558968, viewGroup, false);
    }

    @Override
    public ItemAdapter2 createItemAdapter() {
        return new Finishable(this, 22);
    }

    @Override
    public final boolean isSortable() {
        return true;
    }

    @Override
    public boolean isFilterable() {
        return true;
    }

    @Override
    public ArrayList createItemDecorations() {
        ArrayList decorations = new ArrayList();
        // The spacing handed to the decoration is half of the dimension resource, and the column
        // count matches the value used for pageSize.
        decorations.add(new ItemDecoration(activity, 0, BoxAdapterHelper.getColumnCount(), activity.getResources().getDimensionPixelSize(2131166613) / 2, false, 85));
        return decorations;
    }

    @Override
    public boolean refreshHeaderOnShow() {
        super.refreshHeaderOnShow();
        setupHeader();
        return false;
    }

    @Override
    public final void onItemSelected(DownloadProgress downloadItem) {
    }

    /**
     * The helper is attached and themed before its view is installed as the header; always returns
     * true.
     */
    public final boolean initSelectionHelper() {
        selectionHelper = createSelectionHelper();
        selectionHelper.attach(activity);
        selectionHelper.applyTheme(activity, ThemeUtils.getCurrentTheme());
        setHeaderView(selectionHelper.view);
        return true;
    }

    public final void setupHeader() {
        // Without a header the container is cleared and the placeholder shown instead
        if (FeatureFlags.isHeaderHidden() || collectionId == 4) {
            hasHeader = false;
            headerContainer.removeAllViews();
            headerContainer.setVisibility(8);
            headerPlaceholder.setVisibility(0);
            return;
        }
        // Reached on every call that keeps the header, so each onResume and refreshHeaderOnShow
        // inflates and installs a fresh header view.
        headerView = activity.getLayoutInflater().inflate(2131558809, null, false);
        this.headerTitle = headerView.findViewById(2131363838);
        headerDivider = headerView.findViewById(2131363386);
        headerIcon = headerView.findViewById(2131363001);
        this.headerTitle.setOnClickListener(new HeaderClickListener(this, 0));
        headerActionText = headerView.findViewById(2131363377);
        headerSubtitle = headerView.findViewById(2131364310);
        headerActionText.setOnClickListener(new HeaderClickListener(this, 1));
        // Colours are read from the theme current at build time, so a theme change needs another
        // setupHeader call.
        headerDivider.setBackgroundColor(ThemeUtils.getCurrentTheme().getThemeSize2(activity));
        this.headerTitle.setBackground(ThemeUtils.getCurrentTheme().getThemeIcon37(activity));
        this.headerTitle.setTextColor(ThemeUtils.getCurrentTheme().getThemeSize103(activity));
        headerIcon.setColorFilter(ThemeUtils.getCurrentTheme().getThemeSize103(activity));
        headerSubtitle.setTextColor(ThemeUtils.getCurrentTheme().getThemeSize114(activity));
        setHeaderView(headerView);
    }

    /**
     * Overridable factory so subclasses can supply a different selection helper.
     */
    public ActivityTextAction createSelectionHelper() {
        return new ActivityTextAction();
    }

    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // COLLECTION_ID is unboxed from a Serializable, so the cast throws if the value is
            // missing or not an Integer.
            collectionId = (Integer) arguments.getSerializable("COLLECTION_ID");
            collectionTitle = (String) arguments.getSerializable("COLLECTION_TITLE");
            userCategory = arguments.getInt("USER_CATEGORY");
            int i = collectionId;
            // Nested tests map the id to a type. Example: id 7 fails the tests for 1, 2 and 3,
            // passes the one for 7 and sets collectionType to 3.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 7) {
                            if (i == 9) {
                                collectionType = 4;
                                return;
                            }
                            return;
                        }
                        collectionType = 3;
                        return;
                    }
                    collectionType = 2;
                    return;
                }
                collectionType = 1;
                return;
            }
            collectionType = 0;
        }
    }

    public View bindBookView(BookWrapper bookData, View convertView, int index) {
        View view = convertView;
        BookItemView bookView = null;

        // A new row view is its own tag, so a recycled convertView gives back the same
        // BookItemView through getTag.
        if (view == null) {
            bookView = new BookItemView((MainActivity) activity, 5, userCategory);
            view = bookView;
            view.setTag(bookView);
        } else {
            bookView = (BookItemView) view.getTag();
        }

        bookView.setBook(bookData);

        // Any exception from looking up the local file's download id is swallowed, so binding
        // never fails at this step.
        try {
            bookData.getLocalFile(false).getDownloadId();
        } catch (Exception ignored) {
        }

        return view;
    }

    public final void refreshAudioDownloadState(BookWrapper book) {
        // Only audiobooks get the downloaded flag recomputed from the library manager; other books
        // are left as they are.
        if (book.isAudioBook()) {
            book.setAreAudioFilesDownloaded(libraryManager.isAudioFullyDownloaded(book));
        }
    }

    /**
     * Always refreshes the audio state first. Action 1 updates the book in place, 2 reloads now or
     * after resume, and 3 removes the book. Any other action changes nothing in the list.
     */
    @Override
    public void onBookAction(int action, BookWrapper book) {
        if (book == null) {
            return;
        }

        refreshAudioDownloadState(book);
        book.getId();

        if (action == 1) {
            ((ReaderState) adapter.items).updateBook(book);
            refreshList();
        } else if (action == 2) {
            // Reloading is deferred until the fragment is resumed
            if (paused) {
                pendingReload = true;
            } else {
                reloadData();
            }
        } else if (action == 3) {
            removeBook(book);
            // Removing the last book triggers a full reload instead of just redrawing an empty
            // list.
            if (adapter.getCount() == 0) {
                reloadData();
            } else {
                refreshList();
            }
        }
    }

    @Override
    public CharSequence getToolbarTitle() {
        return collectionTitle;
    }

    @Override
    public boolean isDetachable() {
        // Every subclass except SearchFragment may be detached.
        return !(this instanceof SearchFragment);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Example: 3 columns give 30; 5 columns give 50, which exceeds 40, so it falls back to 5 ×
        // 8 = 40; 6 columns fall back to 48, which can still be above 40.
        pageSize = BoxAdapterHelper.getColumnCount() * 10;
        if (pageSize > 40) {
            pageSize = BoxAdapterHelper.getColumnCount() * 8;
        }
    }

    @Override
    public int getPageType() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the download filter below depends on collectionId.
        readArguments();
        // Page size scales with the number of grid columns
        pageSize = BoxAdapterHelper.getColumnCount() * 10;
        if (pageSize > 40) {
            pageSize = BoxAdapterHelper.getColumnCount() * 8;
        }

        sortOptions = new ArrayList();
        // Each option pairs a sort id with a label; the first one (id 5) is the default.
        sortOptions.add(new SortOption(5, getString(2131952327)));
        sortOptions.add(new SortOption(1, getString(2131952328)));
        sortOptions.add(new SortOption(2, getString(2131952333)));
        sortOptions.add(new SortOption(3, getString(2131951681)));
        sortOptions.add(new SortOption(4, getString(2131952739)));

        // The sort is restored from JSON stored under PREFS_LIBRARY_SORT_FIELD_NEW.
        selectedSort = (SortOption) new JsonParser().fromJson(SortOption.class, settingsStore.prefs.getString("PREFS_LIBRARY_SORT_FIELD_NEW", ""));

        // Falls back to the default when nothing was parsed or when the stored title equals that
        // string resource.
        if (selectedSort == null || selectedSort.title.equalsIgnoreCase(getString(2131951722))) {
            selectedSort = (SortOption) sortOptions.get(0);
        }

        if (collectionId == 2 || collectionId == 9) {
            // Any non-zero stored int counts as enabled.
            downloadFilterEnabled = settingsStore.prefs.getInt("PREFS_LIBRARY_DOWNLOAD_FILTER", 0) != 0;
        } else {
            downloadFilterEnabled = false;
        }

        // Set before super.onCreate so the flag is already in place when the base class runs.
        loadOnCreate = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The book-closed stream is observed as sticky; the other two are plain. Each handler gets
        // its own tag (0, 1, 2).
        JobHandle jobHandle = serviceLocator.observeSticky(BookClosedEvent.class).subscribe(new ScrollUpdateHandler(this, 0));
        Finishable finishable = subscriptions;
        // Every handle goes into subscriptions so that onDestroyView can run them all together.
        finishable.addJob(jobHandle);
        finishable.addJob(serviceLocator.observe(EventBusSubscriber.class).subscribe(new ScrollUpdateHandler(this, 1)));
        finishable.addJob(serviceLocator.observe(DownloadEvent.class).subscribe(new ScrollUpdateHandler(this, 2)));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RealmSessionLock repository = (RealmSessionLock) adapterHolder.bookRepository;
        if (repository.wrapperListeners.contains(this)) {
            repository.wrapperListeners.remove(this);
        }
        libraryManager.removeListener(this);
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the fragment still holds its view.
        subscriptions.runPendingJobs();
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        if (pendingReload) {
            pendingReload = false;
            reloadData();
        }

        // Rebuilds the header on each resume.
        setupHeader();

        // An empty title is logged as that string resource instead.
        if (TextUtils.isEmpty(collectionTitle)) {
            AnalyticsHolder.logBookListOpen(getResources().getString(2131952338));
        } else {
            AnalyticsHolder.logBookListOpen(collectionTitle);
        }

        libraryManager.addListener(this);

        RealmSessionLock repository = (RealmSessionLock) adapterHolder.bookRepository;
        // The repository's listener list is created here if absent; the contains check keeps
        // repeated resumes from registering the fragment twice.
        if (repository.wrapperListeners == null) {
            repository.wrapperListeners = new ArrayList();
        }
        if (!repository.wrapperListeners.contains(this)) {
            repository.wrapperListeners.add(this);
        }
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }
}
