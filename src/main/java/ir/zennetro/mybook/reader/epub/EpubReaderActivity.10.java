package ir.zennetro.mybook.reader.epub;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.native_libs.StringUIntPair;
import ir.privazo.native_libs.StringUIntPairVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import unnamed.ComparatorPair;
import unnamed.EpubReaderView2;
import unnamed.ReaderClickListener;
import unnamed.EpubReaderController;
import unnamed.BookType2;
import unnamed.ReaderRunnable;
import unnamed.FeatureFlags;
import unnamed.SearchState;
import unnamed.ReaderViewClickListener;
import unnamed.CacheCleanupTask;
import unnamed.SearchDialogDismissListener;
import unnamed.SearchQuery;
import unnamed.ReaderPrefs;
import unnamed.AnalyticsLogger;
import unnamed.HtmlNodeList;
import unnamed.TextLayoutOptions;
import unnamed.ConnectionCallback;
import unnamed.ContentDialogDelegate;
import unnamed.ErrorLogger;
import unnamed.RowComparator;
import unnamed.ScreenshotLimiter;
import unnamed.BookOpenedEvent;
import unnamed.ListItem;
import unnamed.EpubPaginator;
import unnamed.ReaderViewBinding;
import unnamed.EpubController;
import unnamed.ReaderLineBuilder;
import unnamed.ListNavMode;
import unnamed.Strings2;
import unnamed.StudyBarBook;
import unnamed.StudyBarBookEvent;
import unnamed.ReadingEventBuilder;
import unnamed.ReaderCallback;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    @Inject
    Prefs prefs;
    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    CommonServiceProxy commonServiceProxy;
    EpubReaderViewModel viewModel;
    EpubSearchViewDialogFragment searchDialogFragment;

    @Inject
    PrivazoAppRepository repository;
    private ReaderPrefs prefConfig;

    private ScreenshotLimiter screenshotLimiter;
    private BookFile bookFile;

    /**
     * A Handler created with no looper binds to the looper of the creating thread.
     */
    private Handler reloadHandler = new Handler();

    private int bookId;
    private PowerManager.WakeLock myWakeLock;
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new EpubReaderTimerTask(this);

    private ReadingEvent readingEvent;
    private Date enterDate;
    private String currentTheme = "Sepia";
    private String currentFontName = "";
    private boolean firstTime = true;
    /**
     * A null value means there is no saved position to return to. The current state is rendered
     * instead.
     */
    private ComparatorPair preListNavPage = null;
    /**
     * A value of -1 means no search result is selected.
     */
    private int currentSearchResultIndex = -1;
    private boolean isRtl = true;
    private ReaderViewBinding layoutBinding;

    private Runnable reloadRunnable = new CacheCleanupTask(this, 23);
    private EpubReaderController animator;
    private EpubController epubController;

    @Override
    public void onPause() {
        ReaderPrefs preferenceConfig = prefConfig;
        preferenceConfig.sharedPreferences.edit()
                .putString("THEME", preferenceConfig.theme)
                .putInt("HIGHLIGHT_COLOR_INDEX_KEY", preferenceConfig.highlightColorIndex)
                .putBoolean("JUSTIFY_KEY", preferenceConfig.justify)
                .putInt("BRIGHTNESS_PERCENT_KEY", preferenceConfig.brightnessPercent)
                .putBoolean("BRIGHTNESS_DEFAULT_KEY", preferenceConfig.brightnessDefault)
                .putInt("HEADER_FORMAT_KEY", preferenceConfig.headerFormat)
                .putInt("FOOTER_FORMAT_KEY", preferenceConfig.footerFormat)
                .apply();
        // Font size, line spacing and family are stored under separate keys for RTL and non-RTL
        // books. Each direction keeps its own settings.
        if (preferenceConfig.rtl) {
            preferenceConfig.sharedPreferences.edit()
                    .putInt("FONT_SIZE", preferenceConfig.fontSize)
                    .putInt("LINE_SPACE", preferenceConfig.lineSpace)
                    .putString("FONT_FAMILY", preferenceConfig.fontFamily)
                    .apply();
        } else {
            preferenceConfig.sharedPreferences.edit()
                    .putInt("EN_FONT_SIZE", preferenceConfig.fontSize)
                    .putInt("EN_LINE_SPACE", preferenceConfig.lineSpace)
                    .putString("EN_FONT_FAMILY", preferenceConfig.fontFamily)
                    .apply();
        }
        // onResume acquires the lock with a 10-minute timeout, so it may already have expired
        // here. Releasing a lock that is not held throws, which is why the isHeld check is needed.
        if (myWakeLock.isHeld()) {
            myWakeLock.release();
        }

        BookWrapper bookCopy;
        String pageInfo = "";
        try {
            DbRepository repo = (DbRepository) repository.database;
            bookCopy = repo.getBookCopy(bookId);
            // The elapsed time is wrapped in a Date only to carry the milliseconds. stopRecord
            // receives it divided by 1000, which is seconds.
            long diffInMills = new Date().getTime() - enterDate.getTime();
            Date diff = new Date(diffInMills);
            // The last-read page is updated before the read portion is computed, so the progress
            // reflects the current position.
            bookCopy.updateLastReadPage(((EpubPaginator) this.epubController).getPageIndex(animator.state), ((EpubPaginator) this.epubController).totalHeight);
            bookCopy.setLastOpenedDate();
            bookCopy.setEpubLastPage(animator.state);

            double progress = bookCopy.getReadPortion();
            // Subtracting a tiny amount before rounding up keeps exact values from jumping a step
            // because of floating-point error. For example, a read portion of 0.25 gives 25, while
            // 0.251 gives ceil(25.1 - 1e-9) = 26.
            int percent = (int) Math.ceil((progress * 100) - .000000001);
            if (percent >= 0 && percent <= 100)
                bookCopy.setLastProgress(percent);

            repo.updateBook(bookCopy);

            // Reading events are recorded only for non-sample books. The event is set to null
            // after saving so a second pause cannot save it twice.
            if (readingEvent != null && bookFile != null && !bookFile.getBook().isSample()) {
                readingEvent.stopRecord(bookCopy.getEpubLastReadPage(), diff.getTime() / 1000);
                if (percent >= 0 && percent <= 100)
                    readingEvent.setLastProgress(percent);
                DbRepository readingRepo = (DbRepository) repository.database;
                readingRepo.saveReadingEvent(readingEvent);
                readingEvent = null;
            }

            pageInfo = FeatureFlags.chapterInfo(animator.state).title;
        } catch (Exception e) {
            ErrorLogger.log(e);
            pageInfo = "";
        }

        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
        reloadHandler.removeCallbacks(reloadRunnable);

        // The book is read again after the update, so the study bar is built from the stored
        // values.
        DbRepository repo = (DbRepository) repository.database;
        BookWrapper bookCopy2 = repo.getBookCopy(bookId);
        StudyBarBook latestReadInforBook = bookCopy2.asStudyBarBook(pageInfo, bookCopy2.getReadPortion());
        prefs.setStudyBarBook(latestReadInforBook);
        eventFlowBus.postMessage(new StudyBarBookEvent(latestReadInforBook));
        eventFlowBus.postMessage(new BookOpenedEvent(bookCopy2.getId(), BookType2.TYPE_EPUB));
    }

    @Override
    public void onResume() {
        super.onResume();
        applyReaderScreenshotPolicy(this.bookFile);
        // 10 * 60 * 1000 = 600000 ms. The lock releases itself after this timeout even if onPause
        // never runs.
        myWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        enterDate = new Date();
        int userId = commonServiceProxy.getAccount().id;
        // An account id of -1 skips recording a reading event.
        if (bookFile != null && !bookFile.getBook().isSample() && userId != -1)
            readingEvent = new ReadingEventBuilder(userId, bookFile.getBook().getId())
                    .openPage(bookFile.getBook().getEpubLastReadPage())
                    .type(bookFile.getFileType())
                    .filePath(bookFile.getFilePath())
                    .build();
        // The first resume leaves the loading state alone. Later resumes clear it unless the
        // transaction layout is open.
        if (firstTime) {
            firstTime = false;
        } else if (!layoutBinding.transactionLayout.isOpen()) {
            viewModel.loadingState.setValue(false);
        }
        // The runnable is posted instead of run directly, so it executes on a later pass of the
        // main loop.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ReaderRunnable(this, 2));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so the limiter stays active only while the
        // activity is started.
        screenshotLimiter.register(this, new ReaderRunnable(this,7));
    }

    @Override
    public void onStop() {
        screenshotLimiter.unregister(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new ReaderRunnable(this, 1));
        }
    }

    @Override
    public void searchDialogDismissEnded() {
        // A negative index means no result was picked, so the pending ids are dropped.
        if (this.currentSearchResultIndex < 0)
            viewModel.pendingIds.clear();
        viewModel.loadingState.setValue(false);
        // The state is refreshed only while the paginator is still open.
        if (!((EpubPaginator) epubController).isClosed())
            animator.refreshState();
    }

    @Override
    public void searchDialogOnItemSelected(ListItem item) {
        // The current page is saved before the jump, so it records the position from before the
        // search result.
        this.saveCurrentPage();
        EpubPaginator epubPager = (EpubPaginator) epubController;
        // Selections are read only when the search flag is set. The index is found by identity,
        // not equality.
        List<ListItem> selections = !epubPager.fontReady ? null : epubPager.selections;
        if (selections != null) for (int idx = 0; idx < selections.size(); idx++) {
            if (selections.get(idx) == item) {
                currentSearchResultIndex = idx;
                break;
            }
        }
        this.animator.changeState(item.getPosition());
    }

    @Override
    public List<ListItem> searchDialogOnQuerySubmit(String query) {
        EpubPaginator epubPager = (EpubPaginator) epubController;
        ePUB searchEpub = epubPager.epub;
        // The native search returns a pointer to a results vector. Setting swigCMemOwn makes the
        // Java wrapper own that memory, so the vector is freed together with the wrapper.
        long resultsPtr = native_libsJNI.Faac6a5d2b519b0b587a43831a503e7e0(searchEpub.swigCPtr, searchEpub, query);
        StringUIntPairVector results = new StringUIntPairVector();
        results.swigCMemOwn = true;
        results.swigCPtr = resultsPtr;
        // fontReady doubles as the "search has results" flag. It is true only when this native
        // call returns a positive value, and every later read of selections is gated on it.
        boolean found = native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(resultsPtr, results) > 0L;
        epubPager.fontReady = found;
        if (found) {
            ReaderLineBuilder lineBuilder = epubPager.lineBuilder;
            SearchQuery searchQuery = lineBuilder.searchQuery;
            searchQuery.query = query;
            lineBuilder.callback.source = searchQuery;
            epubPager.selections.clear();
            // The loop bound calls the native function again on each iteration, using the same
            // pointer that was wrapped above.
            for (int idx = 0; idx < native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(results.swigCPtr, results); idx++) {
                ePUB pageEpub = epubPager.epub;
                long pairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.swigCPtr, results, idx);
                // Each pair is created with cMemoryOwn false, because the element belongs to the
                // vector and must not be freed on its own.
                StringUIntPair pair = new StringUIntPair(pairPtr, false);
                String path = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pair.swigCPtr, pair);
                long offsetPairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.swigCPtr, results, idx);
                StringUIntPair offsetPair = new StringUIntPair(offsetPairPtr, false);
                long offset = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(offsetPair.swigCPtr, offsetPair);
                long chapterIndex = native_libsJNI.F7f627b6e534650645ba2a09d30c7cc4c(pageEpub.swigCPtr, pageEpub, path, offset);
                // consecutive results in the same chapter share one item
                if (epubPager.selections.size() <= 0 || ((ListItem) Strings2.getFromEnd(epubPager.selections, 1)).chapterIndex != chapterIndex) {
                    ArrayList selections = epubPager.selections;
                    Epub itemEpub = epubPager.epub;
                    long pathPairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.swigCPtr, results, idx);
                    StringUIntPair pathPair = new StringUIntPair(pathPairPtr, false);
                    String itemPath = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pathPair.swigCPtr, pathPair);
                    selections.add(new ListItem(itemEpub, itemPath, chapterIndex));
                }
            }
            ReaderLineBuilder builder = epubPager.lineBuilder;
            ArrayList items = epubPager.selections;
            ArrayList splitItems = new ArrayList<>();
            ArrayList emptyItems = new ArrayList<>();
            // resolve match positions, then give every extra match its own item and drop items without matches
            for (int idx = 0; idx < items.size(); idx++) {
                ListItem item = (ListItem) items.get(idx);
                try {
                    SearchQuery itemQuery = builder.searchQuery;
                    String itemPath = item.path;
                    int itemOffset = item.offset;
                    HtmlNodeList nodes = itemQuery.find(item.chapterIndex, itemOffset, itemPath);
                    for (int matchIdx = 0; matchIdx < nodes.matchOffsets.size(); matchIdx++) {
                        builder.matchCursor.matchIndex = (Integer) nodes.matchOffsets.get(matchIdx);
                        ConnectionCallback callback = builder.callback;
                        int nodeIndex = nodes.nodeIndex;
                        long nodePosition = nodes.getNodePosition();
                        ComparatorPair position = builder.createPosition(callback.resolve(((AnalyticsLogger) callback.source).locate(nodePosition, nodeIndex, callback.offsetFor(nodeIndex)), (TextLayoutOptions) callback.options), (Integer) nodes.matchOffsets.get(matchIdx));
                        item.positions.add(position);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                ArrayList positions = ((ListItem) items.get(idx)).positions;
                if (positions != null && positions.size() > 0) {
                    if (((ListItem) items.get(idx)).positions.size() > 1) {
                        // The first position stays on the original item. Each further match
                        // becomes a new single-position item, so three matches give the original
                        // item plus two extra items.
                        for (ComparatorPair extraPosition : (List<ComparatorPair>) ((ListItem) items.get(idx)).positions.subList(1, ((ListItem) items.get(idx)).positions.size())) {
                            String extraPath = ((ListItem) items.get(idx)).path;
                            long extraChapterIndex = ((ListItem) items.get(idx)).chapterIndex;
                            Epub builderEpub = builder.epub;
                            ListItem extraItem = new ListItem(builderEpub, extraPath, extraChapterIndex);
                            extraItem.positions.add(extraPosition);
                            splitItems.add(extraItem);
                        }
                    }
                } else {
                    emptyItems.add((ListItem) items.get(idx));
                }
            }
            // Removal and insertion happen after the loop so the indices stay stable while it
            // iterates.
            items.removeAll(emptyItems);
            items.addAll(splitItems);
            // The split items were appended at the end, so this sort puts them back into order
            // among the others.
            Collections.sort(items, new RowComparator(14));
            SearchState searchState = epubPager.searchState;
            SearchQuery stateQuery = searchState.searchQuery;
            stateQuery.query = query;
            searchState.pageRenderer.source = stateQuery;
            // fontName holds the last query, which showSearchResults passes back to the dialog.
            epubPager.fontName = query;
        }
        boolean hasResults = epubPager.fontReady;
        if (hasResults) {
            // A new result list invalidates the previously selected index, so it is reset to -1.
            currentSearchResultIndex = -1;
            EpubPaginator epubPager2 = (EpubPaginator) epubController;
            // Returns null whenever the search found nothing.
            return !epubPager2.fontReady ? null : epubPager2.selections;
        }
        return null;
    }

    @Override
    public void searchDialogOnSearchStopped() {
        ((EpubPaginator) epubController).reset();
    }

    /**
     * Initializes view specific click listeners
     */

    public void setOpenSearchPanelClick() {
        layoutBinding.prevButton.setOnClickListener(new ReaderClickListener(this, 12));
    }

    public void setStopSearchClick() {
        layoutBinding.zoomOutButton.setOnClickListener(new ReaderClickListener(this, 15));
    }

    public void setReturnToPreSearchPositionClick() {
        layoutBinding.progressText.setOnClickListener(new ReaderClickListener(this, 7));
    }

    public void setOpenContentFragmentClick() {
        layoutBinding.closeButton.setOnClickListener(new ReaderViewClickListener(this, 3));
    }

    public void setSettingClick() {
        layoutBinding.nextButton.setOnClickListener(new ReaderClickListener(this, 4));
    }

    public void setHomeClick() {
        layoutBinding.menuButton.setOnClickListener(new ReaderViewClickListener(this, 1));
    }

    public void setJumpButtonClicked() {
        layoutBinding.bookmarkIcon.setOnClickListener(new ReaderClickListener(this, 8));
    }

    public void setLargeImageClick() {
        layoutBinding.pageImage.setOnClickListener(new ReaderClickListener(this, 14));
    }

    public void setShowSearchResultsClick() {
        FeatureFlags.setClickListener(layoutBinding.zoomInButton, new ReaderClickListener(this, 23));
        FeatureFlags.setClickListener(layoutBinding.pageText, new ReaderClickListener(this, 24));
    }

    public void setOnFindNextClick() {
        layoutBinding.backButton.setOnClickListener(new ReaderViewClickListener(this, 4));
    }

    public void setOnFindPrevClick() {
        layoutBinding.nightModeButton.setOnClickListener(new ReaderViewClickListener(this, 0));
    }

    public void setBuyFullVersionClick() {
        layoutBinding.actionButton.setOnClickListener(new ReaderClickListener(this, 17));
    }

    public void setCloseSettingClick() {
        layoutBinding.epubSettingView.closeSettingButton.setOnClickListener(new ReaderClickListener(this, 18));
    }

    public void setOnResetConfigurationClick() {
        layoutBinding.epubSettingView.resetConfigurationButton.setOnClickListener(new ReaderClickListener(this, 29));
    }

    public void setOnIncreaseFontSizeClick() {
        layoutBinding.epubSettingView.increaseFontSizeButton.setOnClickListener(new ReaderClickListener(this, 25));
    }

    public void setOnDecreaseFontSizeClick() {
        layoutBinding.epubSettingView.decreaseFontSizeButton.setOnClickListener(new ReaderClickListener(this, 13));
    }

    public void setOnIncreaseLineSpacingClick() {
        layoutBinding.epubSettingView.increaseLineSpacingButton.setOnClickListener(new ReaderClickListener(this, 27));
    }

    public void setOnDecreaseLineSpacingClick() {
        layoutBinding.epubSettingView.decreaseLineSpacingButton.setOnClickListener(new ReaderClickListener(this, 5));
    }

    public void setOnJustifyClick() {
        layoutBinding.epubSettingView.justifyButton.setOnClickListener(new ReaderClickListener(this, 10));
    }

    public void setOnNotJustifyClick() {
        layoutBinding.epubSettingView.notJustifyButton.setOnClickListener(new ReaderClickListener(this, 1));
    }

    public void setIncreaseBrightnessClick() {
        layoutBinding.epubSettingView.increaseBrightnessButton.setOnClickListener(new ReaderClickListener(this, 28));
    }

    public void setDecreaseBrightnessClick() {
        layoutBinding.epubSettingView.decreaseBrightnessButton.setOnClickListener(new ReaderClickListener(this, 11));
    }

    public void setSwitchToGrayModeClick() {
        layoutBinding.epubSettingView.grayModeButton.setOnClickListener(new ReaderClickListener(this, 6));
        layoutBinding.epubSettingView.grayModeSelector.setOnClickListener(new ReaderClickListener(this, 16));
    }

    public void setSwitchToSepiaModeClick() {
        layoutBinding.epubSettingView.sepiaModeButton.setOnClickListener(new ReaderClickListener(this, 26));
        layoutBinding.epubSettingView.sepiaModeSelector.setOnClickListener(new ReaderViewClickListener(this, 2));
    }

    public void setSwitchToWhiteModeClick() {
        layoutBinding.epubSettingView.whiteModeButton.setOnClickListener(new ReaderViewClickListener(this, 6));
        layoutBinding.epubSettingView.whiteModeSelector.setOnClickListener(new ReaderClickListener(this, 0));
    }

    public void setSwitchToNightModeClick() {
        layoutBinding.epubSettingView.nightModeButton.setOnClickListener(new ReaderClickListener(this, 2));
        layoutBinding.epubSettingView.nightModeSelector.setOnClickListener(new ReaderClickListener(this, 3));
    }

    public void setNoteContentClick() {
        ((ir.zennetro.presentation.TextView) layoutBinding.innerBinding.noteContentText).setOnClickListener(new ReaderViewClickListener(this, 5));
    }

    public void setNoteFrameClick() {
        ((FrameLayout) layoutBinding.innerBinding.noteFrame).setOnClickListener(new ReaderClickListener(this, 22));
    }

    public void returnToPreSearchPage() {
        // The paginator is reset only when search is the active list-navigation mode.
        if (currentListNavMode() == ListNavMode.SEARCH) {
            ((EpubPaginator) epubController).reset();
        }
        setBrowsingHighlights(false);
        if (layoutBinding.bottomPanel.isOpen())
            layoutBinding.bottomPanel.close();
        safeHideCurrentSelection();
        // This returns to the page saved before list navigation if there is one. Otherwise it
        // re-renders the current state in place.
        ComparatorPair state = preListNavPage;
        if (state != null) {
            animator.changeState(state);
        } else {
            EpubController epubController = this.epubController;
            EpubReaderController animator = this.animator;
            ComparatorPair currentState = animator.state;
            EpubReaderView2 epubView = animator.primaryView.getEpubReaderView();
            ComparatorPair newState = ((EpubPaginator) epubController).render(epubView, currentState);
            animator.setState(newState);
        }
        if (layoutBinding.transactionLayout.isOpen())
            toggleMenu(true);
        pageLoadCompleted();
    }

    /**
     * Unlike returnToPreSearchPage, this stays on the current page and also clears the pending ids
     * in search mode.
     */
    public void stopListNav() {
        if (currentListNavMode() == ListNavMode.SEARCH) {
            ((EpubPaginator) this.epubController).reset();
            viewModel.pendingIds.clear();
        }
        setBrowsingHighlights(false);
        layoutBinding.bottomPanel.close();
        safeHideCurrentSelection();
        EpubController epubController = this.epubController;
        EpubReaderController animator = this.animator;
        ComparatorPair newState1 = animator.state;
        EpubReaderView2 epubView = animator.primaryView.getEpubReaderView();
        ComparatorPair newState2 = ((EpubPaginator) epubController).render(epubView, newState1);
        animator.setState(newState2);
        if (layoutBinding.transactionLayout.isOpen())
            toggleMenu(true);
        pageLoadCompleted();
    }

    public void showSearchResults() {
        // Nothing is shown until the dialog fragment exists.
        if (searchDialogFragment == null) {
            return;
        }
        searchDialogFragment.setDelegate(this);
        searchDialogFragment.setArguments(EpubSearchViewDialogFragment.prepareInputBundle("",
                ((EpubPaginator) epubController).fontName,
                bookId,
                currentTheme,
                isRtl ? currentFontName : null,
                isRtl));
        searchDialogFragment.show(getSupportFragmentManager(), "");
    }

    public void setScreenBrightness(int brightness_value) {
        // The value is clamped to 1..100, so the window brightness ranges from 0.01 to 1.0. For
        // example, 50 becomes 0.5f.
        if (brightness_value < 1)
            brightness_value = 1;
        else if (brightness_value > 100)
            brightness_value = 100;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = ((float) brightness_value) / 100;
        getWindow().setAttributes(layoutParams);
    }

}
