/*
 * Shows one library collection as a paged list of book covers, with a header offering sort, a
 * downloaded-only filter, or delete-all for the sample collection. onCreate reads the collection
 * arguments, sizes the page bucket and restores the saved sort and filter before the base class is
 * created. onCreateView subscribes to bus events and onDestroyView cancels them, while onResume
 * registers for download and library callbacks and onDestroy removes them. Callbacks that need a
 * full reload while paused only set isAnyChangForReset, and onResume runs the deferred reset.
 * Logged-out users see a login panel instead of the list, except in collection 4.
 */
package ir.zennetro.mybook.fragments.library;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.DeleteAllCallback;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ScreenUtils;
import unnamed.ThemeColors;
import unnamed.ThemeResourceProvider;
import unnamed.EmptyView;
import unnamed.DownloadInfo;
import unnamed.StudyBarBook;
import unnamed.LibraryFragmentBinder;
import unnamed.ListViewType;
import unnamed.ThemeManager;
import unnamed.AnalyticsTracker;
import unnamed.LibraryResetEvent;
import unnamed.BookOpenedEvent;
import unnamed.DisposableBag;
import unnamed.RealmCallback;
import unnamed.RealmTransaction;
import unnamed.RegisterCallback;
import unnamed.CoverView;
import unnamed.DataProvider;
import unnamed.TitledItem;
import unnamed.SortOption;
import unnamed.EmptyStateView;
import unnamed.ClickableListItem;
import unnamed.BookLibraryListener;
import unnamed.LoginUtils;
import unnamed.PlaybackListener;
import unnamed.DownloadInfoBase;
import unnamed.LibraryChangeEvent;
import unnamed.DownloadHandler;

@AndroidEntryPoint
public class LibraryListFragment extends Hilt_LibraryListFragment<BookWrapper> implements PlaybackListener, BookLibraryListener {

    /**
     * Static, so every instance shares it; updateDimensions rewrites it from the screen size on
     * creation and on each configuration change.
     */
    public static int BUCKET_SIZE = 20;

    /** The host activity (MservicesFragment's mActivity), set when the fragment is attached. */
    protected ir.privazo.generics.base.MservicesActivity activity;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        activity = mActivity;
    }
    private static final String COLLECTION_ID = "COLLECTION_ID";
    private static final String COLLECTION_TITLE = "COLLECTION_TITLE";
    private static final String COLLECTION_QUERY = "COLLECTION_QUERY";
    private static final String USER_CATEGORY = "USER_CATEGORY";

    private EmptyView emptyView;
    private final boolean firstTime = true;
    /**
     * Filled by deserializeBundle from the arguments; ids 2 and 9 allow the download filter, 3 and
     * 7 hide it, and 4 is the sample collection.
     */
    protected int collectionId;
    /**
     * Stays -1 only when there are no arguments, because getInt returns 0 for a missing key;
     * values above 0 hide the filter and enable the reset and change events.
     */
    protected int libraryUserCategoryId = -1;
    private String collectionTitle;
    protected boolean isOnlyDownloaded;
    @Inject
    Prefs prefs;
    @Inject
    PrivazoAppRepository repository;
    /**
     * Restored from preferences in createSortAndFilterItems and replaced only through
     * sortFieldChanged.
     */
    protected SortOption currentSortType;
    TextView loginSample;
    TextView loginToShowBooks;
    ImageView profileLoggedOut;
    private List<SortOption> sortWrapperItems;
    View headerViewSortPanel;
    private TextView headerViewSortTv;
    View headerViewFilterPanel;
    private SwitchButton headerViewFilterSwitch;
    private TextView headerViewFilterTv;
    View headerViewDeletePanel;

    ImageView icRemoveAll;
    TextView txtRemoveAll;
    private View headerView;
    private View bottomSeparator;
    private ImageView iconSortTv;

    @Inject
    BookCoverRepository bookCoverRepository;

    @Inject
    DownloadHandler downloadHandler;
    @Inject
    protected EventFlowBus eventFlowBus;
    public int start = 0;
    private final DisposableBag compositeEventJob = new DisposableBag();
    /**
     * Set when a full reload is requested while paused, and cleared by onResume just before it
     * runs the reload.
     */
    protected boolean isAnyChangForReset = false;
    /**
     * Needed because the library and download listeners stay registered between onPause and
     * onDestroy, so callbacks still arrive while the fragment is hidden.
     */
    protected boolean isPaused = false;
    /**
     * -1 means no book has been opened yet; the BookOpenedEvent handler compares each event's book
     * id with it.
     */
    private int lastOpenedBookId = -1;
    TextView login;
    View logoutView;
    /**
     * Derived from collectionId in deserializeBundle; collection ids with no case there leave it
     * at its default of 0.
     */
    protected int queryFilter;
    View logoutViewRoot;
    View scrollViewRoot;

    public LibraryListFragment(){

    }


    /**
     * Returns true when the logout panel was added as the center view and false when any center
     * view was removed instead. Both callers ignore the result and run it on every resume and
     * swipe refresh, so signing in or out elsewhere changes the screen the next time either
     * happens.
     */
    private boolean addLogoutViewIfNeed() {
        if (!LoginUtils.isLoggedIn() && collectionId != 4) {
            logoutView = activity.getLayoutInflater().inflate(R.layout.fragment_library_logout, null, false);
            loginSample = (TextView) logoutView.findViewById(R.id.loginSample);
            logoutViewRoot = logoutView.findViewById(R.id.viewRoot);
            scrollViewRoot = logoutView.findViewById(R.id.scrollViewRoot);
            profileLoggedOut = (ImageView) logoutView.findViewById(R.id.profileLoggedout);
            // The sample button opens collection 4, which this method skips, so the sample list
            // can be browsed without signing in.
            loginSample.setOnClickListener(v -> {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.startLibraryListFragment(4, getResources().getString(R.string.label_library_demo));
            });
            login = (TextView) logoutView.findViewById(R.id.login);
            loginToShowBooks = (TextView) logoutView.findViewById(R.id.loginToShowBooks);
            // Login status is checked again on click: a user who is still logged out gets the
            // register sheet, and one who signed in meanwhile gets a reset list and a refreshed
            // action bar.
            login.setOnClickListener(view -> {
                RegisterCallback callback = new RegisterCallback(LibraryListFragment.this);
                if (!LoginUtils.isLoggedIn()) {
                    ((MainActivity) activity).startRegisterBottomSheetActivity(callback);
                } else {
                    resetList();
                    activity.refreshActionBar();
                }
            });
            // The panel is themed once when it is inflated; syncTheme does not reach these views.
            logoutViewRoot.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
            scrollViewRoot.setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(activity));
            loginSample.setBackground(ThemeManager.getInstance().getButtonBackground(activity));
            loginSample.setTextColor(ThemeManager.getInstance().getPrimaryTextColor(activity));
            profileLoggedOut.setColorFilter(ThemeManager.getInstance().getPrimaryTextColor(activity));
            loginToShowBooks.setTextColor(ThemeManager.getInstance().getSecondaryTextColor(activity));
            addCenterView(logoutView);
            return true;
        } else {
            removeCenterView();
            return false;
        }
    }

    /**
     * Must run after deserializeBundle, because the filter decision reads collectionId.
     */
    private void createSortAndFilterItems() {
        sortWrapperItems = new ArrayList<>();
        sortWrapperItems.add(new SortOption(5, getString(R.string.library_sort_modify_date)));
        sortWrapperItems.add(new SortOption(1, getString(R.string.library_sort_check_date)));
        sortWrapperItems.add(new SortOption(2, getString(R.string.library_sort_book_name)));
        sortWrapperItems.add(new SortOption(3, getString(R.string.library_sort_book_author)));
        sortWrapperItems.add(new SortOption(4, getString(R.string.library_sort_book_translator)));

        // The saved sort is stored as Gson JSON under PREFS_LIBRARY_SORT_FIELD_NEW, the same key
        // that sortFieldChanged writes.
        currentSortType = new Gson().fromJson(prefs.sharedPreferences.getString("PREFS_LIBRARY_SORT_FIELD_NEW", ""), SortOption.class);
        // When parsing yields null, or the saved title equals the sortTitle string, the first
        // option is used, which is id 5, the modify date sort.
        if (currentSortType == null || currentSortType.title.equalsIgnoreCase(getString(R.string.sortTitle))) {
            currentSortType = sortWrapperItems.get(0);
        }

        // Only collections 2 and 9 read the stored filter flag, where any nonzero value means
        // downloaded only; every other collection always starts with the filter off.
        if (collectionId == 2 || collectionId == 9)
            isOnlyDownloaded = prefs.sharedPreferences.getInt("PREFS_LIBRARY_DOWNLOAD_FILTER", 0) != 0;
        else
            isOnlyDownloaded = false;

    }

    private List<TitledItem> createSortBottomSheetItems() {
        List<TitledItem> items = new ArrayList<>();
        for (int i = 0; i < sortWrapperItems.size(); i++){
            // The checked radio is matched by option id; the click listener gets the option at
            // this index.
            final SortOption option = sortWrapperItems.get(i);
            // Picking the option that is already current does nothing, because sortFieldChanged
            // returns early when the ids match.
            items.add(new ClickableListItem(option.title, option.id == currentSortType.id, view -> sortFieldChanged(option)));
        }

        return items;
    }

    /**
     * Reads nothing when there are no arguments, leaving collectionId at 0 and
     * libraryUserCategoryId at -1.
     */
    public void deserializeBundle() {
        Bundle bundel = getArguments();
        if (bundel != null) {
            collectionId = (Integer) bundel.getSerializable(COLLECTION_ID);
            collectionTitle = (String) bundel.getSerializable(COLLECTION_TITLE);
            libraryUserCategoryId = bundel.getInt(USER_CATEGORY);
            // Example: collection 7 gives queryFilter 3 and collection 9 gives 4, while collection
            // 4 has no case and keeps the previous queryFilter.
            switch (collectionId) {
                case 1:
                    queryFilter = 0;
                    break;
                case 2:
                    queryFilter = 1;
                    break;
                case 3:
                    queryFilter = 2;
                    break;
                case 7:
                    queryFilter = 3;
                    break;
                case 9:
                    queryFilter = 4;
                    break;
            }
        }
    }

    /**
     * Writes the same keys that deserializeBundle reads, so it has to be called before onCreate
     * for the values to take effect.
     */
    public void setBundleArguments(int collectionId, String collectionTitle, String collectionQuery , int collectionUserCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(COLLECTION_ID, collectionId);
        bundle.putSerializable(COLLECTION_TITLE, collectionTitle);
        bundle.putInt(USER_CATEGORY, collectionUserCategory);
        setArguments(bundle);
    }



    @Override
    public boolean isRunInBackground() {
        return true;
    }

    @Override
    public boolean isSwipeRefreshSupported() {
        return true;
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    @Override
    public int getFragmentID() {
        return 10005;
    }

    @Override
    public CharSequence getFragmentTitle() {
        return collectionTitle;
    }

    @Override
    public CharSequence getFragmentSubTitle() {
        return null;
    }

    @Override
    public int getFragmentTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public View getHeaderView() {
        // Views are looked up and click listeners attached only on the first call; later calls
        // reuse the same header.
        if (headerView == null) {
            headerView = activity.inflater.inflate(R.layout.fragment_library_header_item, null);
            headerViewSortPanel = headerView.findViewById(R.id.layout_sort);
            headerViewSortTv = (TextView) headerView.findViewById(R.id.tv_sort);
            headerViewFilterPanel = headerView.findViewById(R.id.layout_filter);
            headerViewFilterSwitch = (SwitchButton) headerView.findViewById(R.id.switch_filter);
            headerViewDeletePanel = headerView.findViewById(R.id.layout_delete_all);
            icRemoveAll = (ImageView) headerView.findViewById(R.id.icRemoveAll);
            txtRemoveAll = (TextView) headerView.findViewById(R.id.txtRemoveAll);
            headerViewFilterSwitch = (SwitchButton) headerView.findViewById(R.id.switch_filter);
            bottomSeparator = headerView.findViewById(R.id.bottomSeparator);
            iconSortTv = (ImageView) headerView.findViewById(R.id.iconSortTv);
            headerViewFilterTv = (TextView) headerView.findViewById(R.id.tv_filter);
            headerViewFilterSwitch.setOnCheckedChangeListener((v, i) -> toggleDownloadFilter(i));
            headerViewSortPanel.setOnClickListener(view -> activity.showBottomSheetDialog(createSortBottomSheetItems()));
            headerViewDeletePanel.setOnClickListener(view -> {
                deleteAllSample();
            });
            headerViewFilterTv.setOnClickListener(view -> headerViewFilterSwitch.toggle());

            // Collection 4 shows only delete-all; collections 3 and 7 and user categories show
            // only sort; everything else shows sort and the download filter.
            if (collectionId == 4) {
                headerViewSortPanel.setVisibility(View.GONE);
                headerViewFilterPanel.setVisibility(View.GONE);
                headerViewDeletePanel.setVisibility(View.VISIBLE);
            } else if (collectionId == 3 || collectionId == 7 || libraryUserCategoryId > 0) {
                headerViewSortPanel.setVisibility(View.VISIBLE);
                headerViewFilterPanel.setVisibility(View.GONE);
                headerViewDeletePanel.setVisibility(View.GONE);
            } else {
                headerViewSortPanel.setVisibility(View.VISIBLE);
                headerViewFilterPanel.setVisibility(View.VISIBLE);
                headerViewDeletePanel.setVisibility(View.GONE);
            }
        }

        // These two lines run on every call, so the sort label and the switch always follow the
        // current fields, even when the header is reused.
        updateSortText();

        headerViewFilterSwitch.setChecked(isOnlyDownloaded);

        return headerView;
    }

    @Override
    public View getPendingView(ViewGroup parent) {
        // Inflated fresh on each call and tinted with the current theme's progress color.
        View view = activity.inflater.inflate(R.layout.item_loading, parent, false);
        ((LProgressWheel) view.findViewById(R.id.pb_listFooterProgressWheel)).setBarColor(ThemeManager.getInstance().getProgressColor(activity));
        return view;
    }

    @Override
    public DataProvider getProvider() {
        // Each call builds a new provider bound to this fragment.
        return new LibraryListProvider(LibraryListFragment.this, 1);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDimensions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These three run before super.onCreate, so collectionId, BUCKET_SIZE, the sort option and
        // the filter flag are already set when the base class is created.
        deserializeBundle();
        updateDimensions();
        createSortAndFilterItems();

        // try to disable fadein/out animation
        disableListAnimation();

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with disposeEvent in onDestroyView, so each newly created view gets exactly one
        // set of event subscriptions.
        subscribeEvent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public List<ListViewType> onCreateViewTypes() {
        List<ListViewType> viewTypes = new ArrayList<ListViewType>();
        // Only one view type is declared, and its id 0 matches getDefaultViewTypeId.
        viewTypes.add(new ListViewType(activity, 0, ScreenUtils.getScreenSize(), activity.getResources().getDimensionPixelSize(R.dimen.margin_huge) / 2, false, 85));
        return viewTypes;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in onResume; the contains check means removal is skipped
        // if the fragment was never resumed.
        final DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        if (dbRepository.libraryListeners.contains(this)) {
            dbRepository.libraryListeners.remove(this);
        }
        downloadHandler.unregister(this);
    }

    @Override
    public void onDestroyView() {
        disposeEvent();
        super.onDestroyView();
    }

    @Override
    public void onInfoChange(final DownloadInfoBase info, final int changeCode) {
        final DownloadInfo item = (DownloadInfo) info;
        // Only info in state 140 whose change code is not 252 is acted on; the book is looked up
        // by the id from the download info and handled as a library update.
        if (item.state == 140 && changeCode != 252) {
            final int bookId = DownloadHandler.getBookId((DownloadInfo) info);
            final BookWrapper book = ((DbRepository) repository.dbRepository).getBook(bookId);
            if (book == null)
                return;
            onLibraryChanged(book, 1);
        }
    }

    @Override
    public void onLibraryChanged(final BookWrapper book, final int id) {
        // The download flag is refreshed first, so every branch below sees the current value; an
        // id outside 1, 2 and 3 does only that.
        if (book == null) return;

        updateBookIsDownloaded(book);

        book.getId();
        switch (id) {
            case 1: // update
                update(book);
                notifyDataSetChanged();
                break;
            case 3: // delete
                remove(book);
                // Removing the last row triggers a full reload, so the list's empty handling runs
                // instead of a plain refresh.
                if (getListCount() == 0) {
                    resetListInternal();
                } else
                    notifyDataSetChanged();
                break;
            case 2:
                // A full reload is deferred while paused and then run by onResume.
                if (isPaused) isAnyChangForReset = true;
                else resetListInternal();
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onProgressChange(DownloadInfoBase info) {
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // The flag is cleared before the reset, so a reset that triggers another callback cannot
        // run twice.
        if (isAnyChangForReset) {
            isAnyChangForReset = false;
            resetListInternal();
        }
        addLogoutViewIfNeed();
        sendCustomScreenViewEvent(collectionTitle);
        downloadHandler.register(this);
        final DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
        // The contains check stops repeated resumes from adding this fragment more than once.
        if (!dbRepository.libraryListeners.contains(this)) {
            dbRepository.libraryListeners.add(this);
        }
    }

    private void sendCustomScreenViewEvent(String title) {

        // A null or empty collection title falls back to the general library label.
        if (TextUtils.isEmpty(title))
            title = getResources().getString(R.string.label_library_title);


        AnalyticsTracker.trackScreen(title);
    }

    @Override
    public boolean onSwipeRefreshActivated() {
        super.onSwipeRefreshActivated();
        addLogoutViewIfNeed();
        // The base class's refresh runs first, then the login panel is rechecked; the false return
        // value is passed back to the caller.
        return false;
    }

    private void sortFieldChanged(SortOption item) {
        if (currentSortType.id == item.id) return;

        currentSortType = item;
        // The whole option is stored as JSON so createSortAndFilterItems can restore both its id
        // and its title.
        prefs.sharedPreferences.edit().putString("PREFS_LIBRARY_SORT_FIELD_NEW", new Gson().toJson(item)).apply();
        updateSortText();
        resetListInternal();
    }

    private void toggleDownloadFilter(boolean onlyDownloaded) {
        // Ignored for collections other than 2 and 9; for those, the flag is stored as 1 or 0 and
        // the list reloads.
        if (collectionId == 2 || collectionId == 9) {
            isOnlyDownloaded = onlyDownloaded;
            prefs.sharedPreferences.edit().putInt("PREFS_LIBRARY_DOWNLOAD_FILTER", onlyDownloaded ? 1 : 0).apply();
            resetListInternal();
        }
    }

    private void subscribeEvent() {
        compositeEventJob.add(
                eventFlowBus.<BookOpenedEvent>stickyBuilderFor(BookOpenedEvent.class).build(event -> {
                    // Reopening the same book only refreshes its row, so the order does not
                    // change.
                    if(lastOpenedBookId == event.bookId){
                        update(((DbRepository) repository.dbRepository).getBook(event.bookId));
                        notifyDataSetChanged();
                    }else{
                        lastOpenedBookId = event.bookId;
                        // Under sort options 2 and 5 (last reading and last activity time, see
                        // DbRepository.findAllSorted) a newly opened book reloads the whole list,
                        // deferred while paused. Other sorts update the row in place.
                        if(currentSortType.id == 2 || currentSortType.id == 5){
                            if(isPaused)
                                isAnyChangForReset = true;
                            else
                                resetListInternal();
                        }else {
                            update(((DbRepository) repository.dbRepository).getBook(event.bookId));
                            notifyDataSetChanged();
                        }
                    }
                    return null;
                }));
        compositeEventJob.add(
                eventFlowBus.<LibraryResetEvent>builderFor(LibraryResetEvent.class).build(event -> {
                    // Both the reset and change events reload only lists for a user category above
                    // 0, and they do so even while the fragment is paused.
                    if (libraryUserCategoryId > 0)
                        resetListInternal();
                    return null;
                })
        );
        compositeEventJob.add(
                eventFlowBus.<LibraryChangeEvent>builderFor(LibraryChangeEvent.class).build(event -> {
                    if (libraryUserCategoryId > 0)
                        resetListInternal();
                    return null;
                })
        );
    }

    private void disposeEvent() {
        compositeEventJob.cancelAll();
    }

    private void deleteAllSample() {
        Resources resources = getResources();
        // The confirmation action shows the progress indicator first; stopping it is left to
        // onDeleteAllSampleFinished or to the failure callback.
        activity.showConfirmDialog(null, resources.getString(R.string.tabInLibrary),
                resources.getString(R.string.deleteSample), resources.getString(R.string.noCreateSample), view -> {
                    activity.startProgress();
                    final DeleteAllCallback callback = new DeleteAllCallback(LibraryListFragment.this, 21);
                    final LibraryFragmentBinder coverRemover = new LibraryFragmentBinder(LibraryListFragment.this);
                    final DbRepository dbRepository = (DbRepository) this.repository.dbRepository;
                    // The lock only covers starting the transaction. The delete runs
                    // asynchronously, and Realm reports success or failure through the two
                    // callbacks; a failure only ends the progress.
                    synchronized (dbRepository) {
                        Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                        realm.executeTransactionAsync(new RealmTransaction(23, dbRepository, coverRemover),
                                new RealmCallback(realm, callback, 1), new RealmCallback(realm, () -> activity.stopProgress(), 2));
                    }
                });
    }

    /**
     * Once the samples are deleted, the list is reloaded and the study bar is cleared if it
     * pointed at a sample book.
     */
    public void onDeleteAllSampleFinished() {
        activity.stopProgress();
        resetList();
        emptyStudyBarIfNeeded();
    }

    private void emptyStudyBarIfNeeded() {
        MainActivity mainActivity = (MainActivity) activity;
        StudyBarBook book = prefs.getStudyBarBook();
        // Only a saved study bar book marked as sample is cleared; a null entry or a regular book
        // is kept.
        if (book != null && book.isSample()) {
            mainActivity.emptyStudyBar();
        }
    }

    /**
     * Builds a new empty view on each call and keeps it in emptyView, so syncTheme can later
     * retheme it; it always returns true.
     */
    public boolean addEmptyView() {
        emptyView = createEmptyView();
        emptyView.createView(activity);
        emptyView.applyTheme(activity, ThemeManager.getCurrentTheme());
        addCenterView(emptyView.view);
        return true;
    }

    /**
     * A public hook for the empty-state type; this class returns an EmptyStateView.
     */
    public EmptyView createEmptyView() {
        return new EmptyStateView();
    }


    /**
     * Drops only the cached cover for the given book id through the cover repository.
     */
    public void removeCover(int bookId) {
        bookCoverRepository.removeCachedCover(bookId);
    }

    public void updateBookIsDownloaded(BookWrapper book) {
        // Only audio books have their downloaded flag refreshed from the download handler; other
        // books keep their stored value.
        if (book.isAudioBook()) {
            book.setAreAudioFilesDownloaded(downloadHandler.isDownloaded(book));
        }
    }

    @Override
    public View getItemView(BookWrapper book, View view, int position, int viewType, ViewGroup parent) {
        final CoverView itemView;
        // Rows are recycled, and the CoverView is kept in the tag so a reused view skips
        // construction.
        if (view == null) {
            itemView = new CoverView((MainActivity) activity, (MainActivity) activity, 5, libraryUserCategoryId, true);
            view = itemView;
            view.setTag(itemView);
        } else {
            itemView = (CoverView) view.getTag();
        }
        // Recycled views still get the current book on every bind, so a reused row never shows the
        // previous book.
        itemView.updateBook(book, false, true, false, false);

        try {
            book.getLocalFile(false).getDownloadId();
        } catch (Exception e) {
        }

        return view;
    }

    @Override
    public int getDefaultViewTypeId() {
        return 0;
    }

    private void updateSortText() {
        // Returns early until getHeaderView has built the header, because the sort label does not
        // exist before then.
        if (headerViewSortTv == null) return;
        headerViewSortTv.setText(currentSortType.title);
    }

    private void updateDimensions() {
        // Example: screen size 3 gives 30; size 5 gives 50, which is over 40 and is replaced with
        // 5 times 8, so 40.
        BUCKET_SIZE = ScreenUtils.getScreenSize() * 10;
        if (BUCKET_SIZE > 40) {
            BUCKET_SIZE = ScreenUtils.getScreenSize() * 8;
        }
    }

    @Override
    public void syncTheme(final ThemeResourceProvider theme) {
        // The header and empty view are themed only if they have been created; the ones created
        // later are themed when they are built.
        if (headerView != null) {
            headerView.setBackgroundColor(theme.getBackgroundColor(activity));
            headerViewSortPanel.setBackground(theme.getCardBackground(activity));
            headerViewSortTv.setTextColor(theme.getSecondaryTextColor(activity));
            headerViewFilterPanel.setBackgroundColor(theme.getBackgroundColor(activity));
            headerViewDeletePanel.setBackground(theme.getCardBackground(activity));
            icRemoveAll.setColorFilter(theme.getSecondaryTextColor(activity));
            txtRemoveAll.setTextColor(theme.getSecondaryTextColor(activity));

            bottomSeparator.setBackgroundColor(theme.getSeparatorColor(activity));
            iconSortTv.setColorFilter(theme.getSecondaryTextColor(activity));
            headerViewFilterTv.setTextColor(theme.getSecondaryTextColor(activity));

        }
        if (emptyView != null) {
            emptyView.applyTheme(activity, theme);
        }
    }

}
