package ir.zennetro.mybook.reader.epub;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.view.View;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.MainActivity;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.native_libs.StringUIntPair;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsProvider;
import unnamed.AppLogger;
import unnamed.Bridge;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.EpubController;
import unnamed.EpubInsetsListener;
import unnamed.EpubPageTask;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.HandlePopup;
import unnamed.HighlightController;
import unnamed.HighlightPosition;
import unnamed.ListItem;
import unnamed.ListNavMode;
import unnamed.LoadCallback;
import unnamed.NumberFormatter;
import unnamed.PageBuilder;
import unnamed.PageLayout;
import unnamed.ReaderCallback;
import unnamed.ReaderRunnable;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderViewBinding;
import unnamed.SearchDialogDismissListener;
import unnamed.SearchListener;
import unnamed.ToolTipView;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity
    implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

  /**
   * Stored flags are read back under this key value, so changing the string shows the onboarding
   * again to readers who already saw it.
   */
  private static final String PREFS_EPUB_HIGHLIGHT_ONBOARDING_VIEWED =
      "PREFS_EPUB_HIGHLIGHT_ONBOARDING_SHOWED";

  private EpubController epubController;
  private EpubReaderController animator;

  @Inject CommonServiceProxy commonServiceProxy;
  @Inject Prefs prefs;
  @Inject PrivazoAppRepository repository;

  private int defaultBrightness;
  private Bridge config;
  private BookFile bookFile;
  private ReaderViewBinding layoutBinding;

  private int bookId;
  private String currentTheme = "Sepia";
  private boolean primaryLoadCompleted = false;
  EpubSearchViewDialogFragment searchDialogFragment;
  private String currentFontName = "";

  private HighlightController highlightController;
  private ComparatorPair preListNavPage = null;
  private ComparatorPair lastPageBeforeUpdate = null;
  private int currentSearchResultIndex = -1;
  private int currentHighlightIndex = -1;
  private EpubContentDialogFragment toc;
  private BookHighlight currentHighlight;

  private ToolTipView currentToolTip = null;
  private String currentHrefLink = "";
  private boolean isRtl = true;

  private boolean firstTimePageLoad = false;

  /**
   * Removes the stored book files before closing, but only when a storage path is known.
   */
  private void onBookFailOpen() {
    if (bookFile != null && bookFile.getStoragePath() != null) {
      deleteEpubFilesFromStorage(bookFile.getStoragePath());
    }
    finish();
  }

  /**
   * Opens the saved reading position, or chapter 0 at offset 0 when none is saved. If opening
   * fails and the book has no chapters, the file is deleted, marked corrupted and the reader
   * closes. Otherwise it retries at the start of the saved chapter when that chapter exists, else
   * at the start of the book. The retry is not guarded, so a second failure propagates.
   */
  private void loadLastReadingPage() {
    ComparatorPair page = bookFile.getBook().getReadPortionPage();
    if (page == null)
      page = new ComparatorPair(0, 0, 0, 0, 0);
    try {
      AppLogger.log("EpubReaderActivity2:loadLastReadingPage:" + page.toString());
      animator.changeState(page);
    } catch (Exception e) {
      ErrorLogger.logException(e);
      StringVector chapters = ((EpubPaginator) epubController).epub.chapters();
      // The book has no chapters: treat the file as corrupted
      if ((int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapters.swigCPtr, chapters) == 0) {
        if (new File(bookFile.getStoragePath()).exists()) {
          new File(bookFile.getStoragePath()).delete();

        }
        // The key is "CORRUPTED" followed by the book id, e.g. "CORRUPTED42" for book 42.
        commonServiceProxy.preferences.edit().putBoolean("CORRUPTED" + bookId, true).apply();
        getOnBackPressedDispatcher().onBackPressed();
        // Returning here leaves primaryLoadCompleted false, because no page was shown.
        return;
      }
      StringVector chapterList = ((EpubPaginator) epubController).epub.chapters();
      // Example: a saved chapterIndex of 7 in a book with 5 chapters falls back to chapter 0. A
      // saved index of 3 reopens at offset 0 of chapter 3.
      page =
          page.chapterIndex < (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapterList.swigCPtr, chapterList)
              ? new ComparatorPair(0, 0, page.chapterIndex, 0, 0)
              : new ComparatorPair(0, 0, 0, 0, 0);
      animator.changeState(page);
    }
    primaryLoadCompleted = true;
  }

  /**
   * Shows the highlight onboarding at most until its flag is set. It does nothing once the
   * activity is finishing or destroyed, or before the view binding exists.
   */
  private void maybeShowHighlightOnboarding() {
    if (isFinishing() || isDestroyed() || layoutBinding == null) {
      return;
    }

    synchronized (prefs) {
      if (prefs.preferences.getBoolean(PREFS_EPUB_HIGHLIGHT_ONBOARDING_VIEWED, false)) {
        return;
      }
    }

    if (canUseEpubHighlights()) {
      // Posted to the root layout so the onboarding runs after the current layout pass, not in the
      // middle of loading.
      layoutBinding.rootLayout.post(new ReaderRunnable(this, 4));
    }
  }

  /**
   * firstTimePageLoad must be set before any page is shown so that pageLoadCompleted runs its
   * one-time work on the first page.
   */
  private void onBookLoaded() {
    firstTimePageLoad = true;
    maybeShowHighlightOnboarding();
    if (bookFile.getBook().isOldEpubPortion()) {
      EpubPageTask epubPageTask = new EpubPageTask();
      epubPageTask.activityRef = new WeakReference<>(this);
      // The task holds only a weak reference so it does not keep a closed activity alive. parseInt
      // throws on a last-read page that is not a plain integer.
      epubPageTask.execute(Integer.parseInt(bookFile.getBook().getEpubLastReadPage()));
    } else {
      hideLoadingPage();
      loadLastReadingPage();
    }
  }

  /**
   * Only sample books open the details page. The reader is closed first, then the main activity is
   * started with the serialized book.
   */
  private void openBookDetailsPage() {
    if (!bookFile.getBook().isSample()) {
      return;
    }
    getOnBackPressedDispatcher().onBackPressed();
    try {
      if (false) {
        throw (ClassNotFoundException) null;
      }
      Intent intent = new Intent(this, MainActivity.class);
      intent.putExtra("FIRST_FRAGMENT", 1004);
      intent.putExtra("FRAGMENT_BOOK_DETAILS_ECOMMERCE_LIST", "epubReader");
      intent.putExtras(bookFile.getBook().serialize(new Bundle()));
      startActivity(intent);
    } catch (ClassNotFoundException e) {
      ErrorLogger.logException(e);
    }
  }

  /**
   * Moves forward by one line. The page start becomes the end of its current first line, or the
   * end of the text when the page is in the last paragraph. The page is rendered directly into the
   * primary view instead of going through changeState.
   */
  private void lineForwardOperation() {
    EpubReaderController animator = this.animator;
    ComparatorPair page = animator.state;
    EpubReaderView2 epubReaderView = animator.primaryView.getEpubReaderView();
    EpubPaginator paginator = (EpubPaginator) this.epubController;
    PageBuilder pageBuilder = paginator.pageBuilder;
    // Move the page start to the end of its first line
    if (pageBuilder.canAdvance(page)) {
      PageLayout pageLayout = page.getPageLayout();
      Layout layout = pageLayout.layout;
      HighlightPosition startPosition = page.startPosition;
      int lineForOffset = layout.getLineForOffset(startPosition.offset);
      int lineEnd = pageLayout.layout.getLineEnd(lineForOffset);
      int offset = pageLayout.paragraph.isLast() ? pageLayout.text.length() : lineEnd;
      page = pageBuilder.buildPage(
          new HighlightPosition(startPosition.chapterIndex, startPosition.atomId, offset), pageLayout, false);
    }
    PageRenderer renderer = (PageRenderer) paginator.renderer;
    renderer.reset(epubReaderView);
    epubReaderView.setContent(page.text);
    renderer.render(epubReaderView, page);
    this.animator.setState(page);
    pageLoadCompleted();
    if (layoutBinding.transactionLayout.isOpen()) {
      toggleMenu(true);
    }
    // The page shown now no longer matches any page saved before an update.
    lastPageBeforeUpdate = null;
  }

  /**
   * Static entry points that let helper classes reach this activity's private members. Each one
   * forwards without extra checks.
   */
  public static void accessCurrentFontClick(EpubReaderActivity activity, View view) {
    activity._lambda$setCurrentFont$6(view);
  }

  public static Bridge accessConfig(EpubReaderActivity activity) {
    return activity.config;
  }

  public static void accessDeleteCurrentHighlight(EpubReaderActivity activity) {
    activity.deleteCurrentHighlight();
  }

  public static void accessTrackScreenView(EpubReaderActivity activity) {
    activity.trackScreenView();
  }

  public static String accessCurrentFontName(EpubReaderActivity activity) {
    return activity.currentFontName;
  }

  public static void accessDisableDefaultDeviceBrightness(EpubReaderActivity activity) {
    activity.disableDefaultDeviceBrightness();
  }

  public static void accessCloseSettingClick(EpubReaderActivity activity, View view) {
    activity._lambda$setCloseSettingClick$32(view);
  }

  public static BookHighlight accessCurrentHighlight(EpubReaderActivity activity) {
    return activity.currentHighlight;
  }

  public static void accessFbReaderPositionConverted(EpubReaderActivity activity, StringUIntPair pair) {
    activity.fbReaderPositionConverted(pair);
  }

  public static void accessJustifyClick(EpubReaderActivity activity, View view) {
    activity._lambda$setOnJustifyClick$30(view);
  }

  public static String accessCurrentHrefLink(EpubReaderActivity activity) {
    return activity.currentHrefLink;
  }

  public static void accessGetDefaultDeviceBrightness(EpubReaderActivity activity) {
    activity.getDefaultDeviceBrightness();
  }

  public static void accessFindNextClick(EpubReaderActivity activity, View view) {
    activity._lambda$setOnFindNextClick$37(view);
  }

  public static ToolTipView accessCurrentToolTip(EpubReaderActivity activity) {
    return activity.currentToolTip;
  }

  public static String accessPageNumberString(EpubReaderActivity activity, ComparatorPair page) {
    return activity.getPageNumberString(page, true);
  }

  public static void accessOpenSearchPanelClick(EpubReaderActivity activity, View view) {
    activity._lambda$setOpenSearchPanelClick$13(view);
  }

  public static int accessDefaultBrightness(EpubReaderActivity activity) {
    return activity.defaultBrightness;
  }

  public static void accessHideBigImage(EpubReaderActivity activity) {
    activity.hideBigImage();
  }

  /**
   * Steps the current search result or highlight by one in either direction. When the new index
   * falls outside the list, it returns and nothing changes. Example: with index -1, stepping down
   * shows result 0.
   */
  private void navigateListNavResult(boolean down) {
    ListNavMode mode = currentListNavMode();
    if (mode == null) {
      return;
    }

    if (mode == ListNavMode.SEARCH) {
      EpubPaginator paginator = (EpubPaginator) epubController;
      List<ListItem> foundIndex = paginator.isSearching ? paginator.searchResults : null;
      // Search results are only used while the paginator is still searching. Otherwise the step is
      // ignored.
      int index = this.currentSearchResultIndex + (down ? 1 : -1);
      if ((foundIndex == null) || (index < 0) || (index >= foundIndex.size())) {
        return;
      }
      EpubReaderView2 epubReaderView = animator.primaryView.getEpubReaderView();
      if (!paginator.isSearching) {
        throw new IllegalStateException("EpubController is not in search state.");
      }
      ComparatorPair page = null;
      if (index >= 0) {
        ArrayList<ListItem> searchResults = paginator.searchResults;
        if (index < searchResults.size()) {
          // Search hits are rendered at their exact position and stored as the state. Highlights
          // below are opened through changeState.
          page = paginator.renderAt(epubReaderView, searchResults.get(index).getPosition());
        }
      }
      currentSearchResultIndex = index;
      animator.setState(page);
    } else if (mode == ListNavMode.HIGHLIGHT) {
      // Highlights are read again from the database on every step, so the index refers to the
      // current list.
      BookHighlight[] highlights = ((DbRepository) repository.localDataSource).getBookHighlights(bookId);
      int index = currentHighlightIndex + (down ? 1 : -1);
      if ((index < 0) || (index >= highlights.length)) {
        return;
      }
      BookHighlight highlight = highlights[index];
      currentHighlightIndex = index;
      // Start and end are both set to the highlight's start atom and start offset. The page is
      // built around that single point.
      ComparatorPair page =
          new ComparatorPair(highlight.getStartAtomId(), highlight.getStartAtomId(),
              highlight.getChapterIndex(), highlight.getStartOffset(), highlight.getStartOffset());
      animator.changeState(page);
    }
    if (layoutBinding.transactionLayout.isOpen()) {
      toggleMenu(true);
    }
    pageLoadCompleted();
  }

  /**
   * Looks for the next highlight starting from the end of the visible page. The current page is
   * saved before jumping.
   */
  private void navigateToNextHighlight() {
    BookHighlight nextHighlight = ((DbRepository) repository.localDataSource).getNextHighlight(bookId,
        animator.state.endPosition);
    if (nextHighlight != null) {
      saveCurrentPage();
      ComparatorPair page =
          new ComparatorPair(nextHighlight.getStartAtomId(), nextHighlight.getStartAtomId(),
              nextHighlight.getChapterIndex(), nextHighlight.getStartOffset(),
              nextHighlight.getStartOffset());
      animator.changeState(page);
    }
  }

  /**
   * Looks for the previous highlight starting from the start of the visible page. The current page
   * is saved before jumping.
   */
  private void navigateToPreviousHighlight() {
    BookHighlight previousHighlight =
        ((DbRepository) repository.localDataSource).getPreviousHighlight(bookId,
            animator.state.startPosition);
    if (previousHighlight != null) {
      saveCurrentPage();
      ComparatorPair page =
          new ComparatorPair(previousHighlight.getStartAtomId(), previousHighlight.getStartAtomId(),
              previousHighlight.getChapterIndex(), previousHighlight.getStartOffset(),
              previousHighlight.getStartOffset());
      animator.changeState(page);
    }
  }

  private void openContentDialog(int tabIndex) {
    // Remembers the page the dialog was opened from. The bottom progress text shows this page
    // while a list is being navigated.
    this.preListNavPage = animator.state;
    this.toc = new EpubContentDialogFragment();
    this.toc.setDelegate(this);
    // The font name is passed to the dialog only for right-to-left books.
    if (isRtl) {
      this.toc.setBundleArguments(bookId, bookFile.getBook().getTitle(), currentTheme, currentFontName, isRtl);
    } else {
      this.toc.setBundleArguments(bookId, bookFile.getBook().getTitle(), currentTheme, isRtl);
    }
    toc.setInitialTabIndex(tabIndex);
    toc.setParams(this.animator.state, new ReaderSettingsListener(this), new EpubInsetsListener(this));
    toc.show(getSupportFragmentManager(), null);
  }

  /**
   * Opens the search dialog. Highlight browsing is switched off first, so only one list navigation
   * mode is active at a time. The dialog fragment is reused between openings.
   */
  private void openSearch() {
    AnalyticsLogger logger = AnalyticsProvider.logger;
    if (logger != null) {
      logger.logEvent(null, "reader_click_header_search");
    }
    this.preListNavPage = this.animator.state;
    this.setBrowsingHighlights(false);
    toggleMenu(false);
    if (null == this.searchDialogFragment) {
      this.searchDialogFragment = new EpubSearchViewDialogFragment();
    }
    this.searchDialogFragment.setDelegate(this);
    this.searchDialogFragment.setParams(new SearchListener(this));
    this.searchDialogFragment.setArguments(EpubSearchViewDialogFragment.prepareInputBundle("",
        ((EpubPaginator) epubController).fontName, this.bookId, this.currentTheme, isRtl ? this.currentFontName : null, isRtl));
    this.searchDialogFragment.show(getSupportFragmentManager(), "");
  }

  /**
   * Refreshes controls after every page change. On the first page after loading only, non-sample
   * books also update their stored book file when the feature flag is on. Failures there are
   * logged and do not stop the refresh.
   */
  private void pageLoadCompleted() {
    if (this.firstTimePageLoad) {
      this.firstTimePageLoad = false;
      try {
        if (FeatureFlags.isEnabled()) {
          if (!bookFile.getBook().isSample()) {
            repository.fileRepository.updateBookFile(bookFile.getBook().getId(), bookFile.getFilePath(),
                new LoadCallback(this, 6));
          }
        }
      } catch (Exception e) {
        ErrorLogger.logException(e);
      }
    }
    syncJumpIcons();
    // The slider is 100 on the last page and 0 on the first. Otherwise it is ceil(index /
    // totalHeight * 100 - 1e-9). Example: index 30 of 120 gives 25. The small subtraction keeps a
    // rounding error such as 25.0000000001 from becoming 26.
    layoutBinding.fontSizeSeekBar.setProgress(((EpubPaginator) this.epubController).isLastPage(animator.state) ? 100 : ((EpubPaginator) this.epubController).isFirstPage(animator.state) ? 0 : (int) Math.ceil(((EpubPaginator) this.epubController).getPageIndex(animator.state) / (double) ((EpubPaginator) this.epubController).totalHeight * 100 - 1e-9));
    ListNavMode navMode = currentListNavMode();
    if (navMode != null) {
      syncListNavIcons(navMode);
      layoutBinding.bottomPanel.setVisibility(View.VISIBLE);
      // Progress shows the page where list navigation started, not the current page. Digits are
      // localized for right-to-left books.
      int index = ((EpubPaginator) this.epubController).getPageIndex(this.preListNavPage);
      String progress =
          this.isRtl ? NumberFormatter.formatDigits(String.valueOf(index)) : String.valueOf(index);
      layoutBinding.progressText.setText(this.getString(2131952156, progress));
    } else {
      layoutBinding.bottomPanel.setVisibility(View.GONE);
    }
    // Keep the selection handles in place after the page changed
    if (this.highlightController != null && ((this.highlightController.isDraggingStart || this.highlightController.isDraggingEnd) || !this.highlightController.isInactive)) {
      ComparatorPair state = this.animator.state;
      EpubReaderView2 textView = this.highlightController.textView;
      Layout layout = textView.getLayout();
      textView.getLocationInWindow(this.highlightController.windowLocation);
      this.highlightController.layout = layout;
      this.highlightController.currentPage = state;
      this.highlightController.text = (Spannable) textView.getText();
      int startOffset;
      int endOffset;
      int y;
      int[] offsets;
      int selectionBottom;
      if (this.highlightController.isDraggingStart) {
        if (this.highlightController.isFlipped) {
          startOffset = this.highlightController.offsetOf(this.highlightController.startPosition, state);
          // A y of layout height + 1 targets the line just below the bottom of the page. A y of 1
          // targets the top line.
          endOffset = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, layout.getHeight() + 1, false);
        } else {
          startOffset = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, 1, true);
          endOffset = this.highlightController.offsetOf(this.highlightController.endPosition, state);
        }
      } else if (this.highlightController.isDraggingEnd) {
        if (this.highlightController.isFlipped) {
          // An offset of -1 means the anchor is not on this page. The selection is then extended
          // to the page edge on whichever side the anchor lies.
          if (this.highlightController.offsetOf(this.highlightController.startAnchor, state) == -1) {
            y = this.highlightController.findLineOffset(layout, state.text,
                this.highlightController.horizontalOffset,
                textView.getHeight() + 1, true);
            offsets = new int[]{y, y + 1};
            HighlightController.fillBounds(state.text, y, offsets);
            startOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
                this.highlightController.text, offsets[0], true);
            HighlightPosition pos = this.highlightController.positionAt(startOffset,
                startOffset < this.highlightController.text.length());
            if (this.highlightController.startAnchor.compareTo(pos) >= 0) {
              this.highlightController.startPosition = pos;
              HighlightController.applySelection(this.highlightController.text, offsets);
              endOffset = -1;
            } else {
              y = this.highlightController.findLineOffset(layout, state.text,
                  this.highlightController.horizontalOffset,
                  textView.getHeight() + 1, false);
              offsets = new int[]{y - 1, y};
              HighlightController.fillBounds(state.text, y, offsets);
              endOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
                  this.highlightController.text, offsets[1], false);
              this.highlightController.endPosition = this.highlightController.positionAt(endOffset, false);
              HighlightController.clearSelection(this.highlightController.text, offsets);
              startOffset = -1;
            }
            this.highlightController.startLineOffset = offsets[0];
            this.highlightController.endLineOffset = offsets[1];
          } else {
            startOffset = this.highlightController.offsetOf(this.highlightController.startAnchor, state);
            this.highlightController.startLineOffset = startOffset;
            offsets = new int[2];
            selectionBottom = this.highlightController.findLineOffset(layout, state.text,
                this.highlightController.horizontalOffset,
                layout.getHeight() + 1, false);
            this.highlightController.endLineOffset = this.highlightController.offsetOf(this.highlightController.endAnchor, state);
            offsets[0] = selectionBottom - 1;
            offsets[1] = selectionBottom;
            HighlightController.fillBounds(state.text, offsets[0], offsets);
            endOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
                this.highlightController.text, offsets[1], false);
            // Keeps start before end. When the recomputed start passes the end, the anchored
            // offsets are used instead.
            if (startOffset > endOffset) {
              startOffset = offsets[0];
              endOffset = this.highlightController.endLineOffset;
            }
            this.highlightController.endPosition = this.highlightController.positionAt(endOffset, false);
          }
        } else if (this.highlightController.offsetOf(this.highlightController.endAnchor, state) == -1) {
          y = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, 1, false);
          // The max calls keep both bounds non-negative and ordered at the top line. Example: y =
          // 0 gives [0, 1].
          offsets = new int[]{Math.max(0, y - 1), Math.max(1, y)};
          HighlightController.fillBounds(state.text, y, offsets);
          endOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
              this.highlightController.text, offsets[1], false);
          HighlightPosition pos = this.highlightController.positionAt(endOffset, endOffset == 0);
          if (this.highlightController.endAnchor.compareTo(pos) < 0) {
            this.highlightController.endPosition = pos;
            HighlightController.clearSelection(this.highlightController.text, offsets);
            startOffset = -1;
          } else {
            y = this.highlightController.findLineOffset(layout, state.text,
                this.highlightController.horizontalOffset,
                1, true);
            offsets = new int[]{y, y + 1};
            HighlightController.fillBounds(state.text, y, offsets);
            startOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
                this.highlightController.text, offsets[0], true);
            this.highlightController.startPosition = this.highlightController.positionAt(startOffset,
                true);
            HighlightController.applySelection(this.highlightController.text, offsets);
            endOffset = -1;
          }
          this.highlightController.startLineOffset = offsets[0];
          this.highlightController.endLineOffset = offsets[1];
        } else {
          endOffset = this.highlightController.offsetOf(this.highlightController.endAnchor, state);
          this.highlightController.endLineOffset = endOffset;
          offsets = new int[2];
          selectionBottom = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset,
              1, true);
          this.highlightController.startLineOffset = this.highlightController.offsetOf(this.highlightController.startAnchor, state);
          offsets[0] = selectionBottom;
          offsets[1] = selectionBottom + 1;
          HighlightController.fillBounds(state.text, selectionBottom, offsets);
          startOffset = HighlightController.lineOffsetOf(this.highlightController.layout,
              this.highlightController.text, offsets[0], true);
          if (startOffset > endOffset) {
            startOffset = this.highlightController.startLineOffset;
            endOffset = offsets[1];
          }
          this.highlightController.endPosition = this.highlightController.positionAt(endOffset,
              false);
        }
      } else {
        startOffset = this.highlightController.offsetOf(this.highlightController.startPosition, state);
        endOffset = this.highlightController.offsetOf(this.highlightController.endPosition, state);
      }
      HandlePopup startHandle = this.highlightController.startHandle;
      int[] tempBounds = this.highlightController.tempBounds;
      // A start of -1 means the selection begins before this page. The handle is placed at offset
      // 0 and hidden, and the selection starts at 0.
      if (startOffset == -1) {
        this.highlightController.computeBounds(layout, 0, tempBounds);
        startHandle.place(tempBounds[0], tempBounds[1], tempBounds[2]);
        startHandle.dismiss();
        startOffset = 0;
      } else if (!this.highlightController.handlesVisible) {
        this.highlightController.computeBounds(layout, startOffset, tempBounds);
        startHandle.place(tempBounds[0], tempBounds[1], tempBounds[2]);
      } else {
        this.highlightController.computeBounds(layout, startOffset, tempBounds);
        if (startHandle.popup.isShowing()) {
          startHandle.move(tempBounds[0], tempBounds[1], tempBounds[2]);
        } else {
          startHandle.show(tempBounds[0], tempBounds[1], tempBounds[2]);
        }
      }
      HandlePopup endHandle = this.highlightController.endHandle;
      // An end of -1 means the selection continues past this page. The handle is hidden and the
      // selection runs to the end of the text.
      if (endOffset == -1) {
        endOffset = state.text.length();
        this.highlightController.computeBounds(layout, endOffset, tempBounds);
        endHandle.place(tempBounds[0], tempBounds[1], tempBounds[2]);
        endHandle.dismiss();
      } else if (!this.highlightController.handlesVisible) {
        this.highlightController.computeBounds(layout, endOffset, tempBounds);
        endHandle.place(tempBounds[0], tempBounds[1], tempBounds[2]);
      } else {
        this.highlightController.computeBounds(layout, endOffset, tempBounds);
        if (endHandle.popup.isShowing()) {
          endHandle.move(tempBounds[0], tempBounds[1], tempBounds[2]);
        } else {
          endHandle.show(tempBounds[0], tempBounds[1], tempBounds[2]);
        }
      }
      if (!this.highlightController.isDraggingStart && !this.highlightController.isDraggingEnd && !this.highlightController.hasNoSelection()) {
        this.highlightController.rangeStart = this.highlightController.rangeEnd = 0;
      } else {
        this.highlightController.updateSelection(startOffset, endOffset);
      }
      // While the start handle is dragged across pages, the far end is pinned to the page edge:
      // the page end when flipped, otherwise the page start.
      if (this.highlightController.isDraggingStart) {
        if (this.highlightController.isFlipped) {
          this.highlightController.endPosition = this.highlightController.pageEndPosition();
        } else {
          this.highlightController.startPosition = this.highlightController.pageStartPosition();
        }
      }
    }
  }

  /**
   * Only updates the icons while highlights are being browsed.
   */
  private void refreshHighlightListNavCounter() {
    if (currentListNavMode() == ListNavMode.HIGHLIGHT) {
      syncListNavIcons(ListNavMode.HIGHLIGHT);
    }
  }

}
