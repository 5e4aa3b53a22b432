package ir.zennetro.mybook.reader.epub;
import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSettingView;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.EpubReaderView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.inject.Inject;
import unnamed.ComparatorPair;
import unnamed.EpubReaderView2;
import unnamed.ReaderClickListener;
import unnamed.ReaderThemeResources;
import unnamed.ReaderThemeProvider;
import unnamed.GrayReaderTheme;
import unnamed.DisplayModeUtil;
import unnamed.EpubReaderController;
import unnamed.HighlightController;
import unnamed.HighlightPosition;
import unnamed.ReaderRunnable;
import unnamed.NumberFormatter;
import unnamed.SearchDialogDismissListener;
import unnamed.ResultSink;
import unnamed.ChapterHeader;
import unnamed.ReaderThemeProvider2;
import unnamed.ReaderPrefs;
import unnamed.AppHelper;
import unnamed.Bridge;
import unnamed.ReaderSettingsListener;
import unnamed.NightReaderTheme;
import unnamed.ContentDialogDelegate;
import unnamed.EpubPaginator;
import unnamed.ReaderViewBinding;
import unnamed.AnalyticsHelper2;
import unnamed.EpubController;
import unnamed.SwitchButtonListener;
import unnamed.ReaderPopupController2;
import unnamed.WhiteReaderTheme;
import unnamed.PopupCallback;
import unnamed.ListNavMode;
import unnamed.LinkSpan;
import unnamed.EpubSettingDragListener;
import unnamed.PageTextAnimationListener;
import unnamed.FontSelectionListener;
import unnamed.FontSpinnerAdapter;
import unnamed.ReaderCallback;
import unnamed.AppContextHolder;
import unnamed.ViewUtils2;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {
    private Bridge config;
    private ReaderPrefs prefConfig;
    private EpubReaderController animator;
    private BookFile bookFile;
    private ReaderViewBinding layoutBinding;
    FontSpinnerAdapter spinnerAdapter;
    private int bookId;
    private String currentTheme = "Sepia";
    private ReaderThemeResources theme = null;
    private String currentFontName = "";
    private ComparatorPair undoPage = null;
    private ComparatorPair lastPageBeforeUpdate = null;
    private EpubController epubController;
    private BookHighlight currentHighlight;
    private boolean isBrowsingHighlights = false;
    private EpubNoteDialogFragment noteDialog;
    private EpubReaderView frontView;
    private EpubReaderView behindView;
    private OverlayImageFrame currentMode;
    private final PopupCallback highlightMenuListener = new PostRunnable2(this);
    private HighlightController highlightController;
    private ReaderPopupController2 highlightMenu;
    private boolean isRtl = true;
    private boolean delayOperationUntilRelayout = false;
    private View removeNoteConfirmView;
    private boolean removeNoteDialogIsVisible = false;
    private final SwitchButtonListener brightnessCheckboxListener = new ReaderSettingsListener(this);
    @Inject
    InkReaderStorage inkReaderStorage;
    EpubReaderViewModel viewModel;
    @Inject
    PrivazoAppRepository repository;

    private String removeLinkSpans(Spannable spannable) {
        // With no matching spans, the plain string is returned unchanged.
        String result = spannable.toString();
        LinkSpan[] linkSpans = spannable.getSpans(0, spannable.length(), LinkSpan.class);
        if (linkSpans != null && linkSpans.length != 0) {
            ArrayList<Integer> spanIndex = new ArrayList<>();
            ArrayList<Integer> endIndex = new ArrayList<>();
            int i = linkSpans.length - 1;

            int spanStart;
            int spanEnd;
            for (; i >= 0; --i) {
                // Only links whose URL contains "#" have their text removed. Other link text stays
                // in the result.
                if (linkSpans[i].url.contains("#")) {
                    spanStart = spannable.getSpanStart(linkSpans[i]);
                    spanEnd = spannable.getSpanEnd(linkSpans[i]);
                    spanIndex.add(spanStart);
                    endIndex.add(spanEnd);
                }
            }

            if (spanIndex.size() > 0) {
                Integer[] indexArr = new Integer[spanIndex.size()];
                Integer[] endIndexArr = new Integer[endIndex.size()];
                spanIndex.toArray(indexArr);
                endIndex.toArray(endIndexArr);
                int indexArrLength = indexArr.length;

                // Sort spans by start offset, descending, so removal does not shift later offsets
                for (int j = 0; j < indexArrLength; ++j) {
                    for (int k = 1; k < indexArrLength; ++k) {
                        if (indexArr[k - 1] < indexArr[k]) {
                            spanStart = indexArr[k - 1];
                            spanEnd = endIndexArr[k - 1];
                            indexArr[k - 1] = indexArr[k];
                            endIndexArr[k - 1] = endIndexArr[k];
                            indexArr[k] = spanStart;
                            endIndexArr[k] = spanEnd;
                        }
                    }
                }

                // Spans are cut out starting from the highest start offset, so each removal leaves
                // the offsets of the spans still to be cut valid. For example, with spans [10,12)
                // and [2,5) in a 14-character string, 10..12 goes first, and 2..5 then still
                // points at the same characters.
                for (int j = 0; j < indexArrLength; ++j) {
                    result = result.substring(0, indexArr[j]) + result.subSequence(endIndexArr[j], result.length());
                }
            }
        }

        return result;
    }

    private void saveCurrentPage() {
        // Taking a new undo point discards the position saved before the last layout update.
        this.lastPageBeforeUpdate = null;
        this.undoPage = this.animator.state;
    }

    private void setClickListeners() {
        this.setLargeImageClick();
        this.setHomeClick();
        this.setSettingClick();
        this.setOpenContentFragmentClick();
        this.setOpenSearchPanelClick();
        this.setBuyFullVersionClick();
        this.setIncreaseBrightnessClick();
        this.setDecreaseBrightnessClick();
        this.setSwitchToNightModeClick();
        this.setSwitchToGrayModeClick();
        this.setSwitchToSepiaModeClick();
        this.setSwitchToWhiteModeClick();
        this.setOnIncreaseFontSizeClick();
        this.setOnDecreaseFontSizeClick();
        this.setOnIncreaseLineSpacingClick();
        this.setOnDecreaseLineSpacingClick();
        this.setOnResetConfigurationClick();
        this.setOnJustifyClick();
        this.setOnNotJustifyClick();
        this.setCloseSettingClick();
        this.setStopSearchClick();
        this.setReturnToPreSearchPositionClick();
        this.setShowSearchResultsClick();
        this.setOnFindNextClick();
        this.setOnFindPrevClick();
        this.setJumpButtonClicked();
        this.setNoteFrameClick();
        this.setNoteContentClick();
        this.setBrightnessCheckBoxListener();
    }

    private void setBrightnessCheckBoxListener() {
        layoutBinding.epubSettingView.toggleSwitch.setOnCheckedChangeListener(this.brightnessCheckboxListener);
    }

    private void sendSettingDataToAnalytics(String action) {
        AnalyticsHelper2 analyticsHelper2 = AnalyticsHelper2.getInstance(this);
        getResources().getString(2131952153);
        getResources().getString(2131952161);
        analyticsHelper2.getClass();
    }

    private void setTopOffset() {
        int statusBarHeight;
        if (!ViewUtils2.isStatusBarTall(this)) {
            Rect rect = new Rect();
            statusBarHeight = rect.top;
        } else {
            statusBarHeight = 0;
        }

        // The top margin is changed only when a nonzero height was found.
        if (statusBarHeight != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.layoutBinding.transactionLayout.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
        }
    }

    private void setCurrentFont() {
        this.currentFontName = this.prefConfig.fontName;
        // Both the front and behind page views get the font, so a page turn shows the same
        // typeface.
        this.frontView.setFont(this.currentFontName);
        this.behindView.setFont(this.currentFontName);
        this.layoutBinding.epubSettingView.spinnerContainer.setOnClickListener(new ReaderClickListener(this, 9));
        this.layoutBinding.epubSettingView.fontSpinner.setOnItemSelectedListener(new FontSelectionListener(this));
        this.spinnerAdapter = new FontSpinnerAdapter(this, this.theme);
        this.layoutBinding.epubSettingView.fontSpinner.setAdapter(this.spinnerAdapter);
        int initialPosition = FontSpinnerAdapter.findFontPosition(this.currentFontName);
        // The saved font is preselected without animation.
        this.layoutBinding.epubSettingView.fontSpinner.setSelection(initialPosition, false);
    }

    private void setCurrentTheme(ReaderThemeResources theme) {
        // Both WhiteReaderTheme and ReaderThemeProvider2 map to themeFrame7. A theme matching none
        // of these leaves currentMode unchanged.
        if (theme instanceof WhiteReaderTheme) {
            this.currentMode = this.layoutBinding.epubSettingView.themeFrame7;
        } else if (theme instanceof ReaderThemeProvider) {
            this.currentMode = this.layoutBinding.epubSettingView.themeFrame5;
        } else if (theme instanceof GrayReaderTheme) {
            this.currentMode = this.layoutBinding.epubSettingView.themeFrame1;
        } else if (theme instanceof NightReaderTheme) {
            this.currentMode = this.layoutBinding.epubSettingView.themeFrame3;
        } else if (theme instanceof ReaderThemeProvider2) {
            this.currentMode = this.layoutBinding.epubSettingView.themeFrame7;
        }
    }

    private void showHighlightMenu(BookHighlight highlight, int edgeCount) {
        // Any open menu is dismissed before the active check, so a stale menu never stays up when
        // the selection is gone.
        if (this.highlightMenu != null) {
            this.highlightMenu.dismissPopup();
        }

        if (!this.highlightController.isActive()) {
            return;
        }

        // Menu width is the shorter side of the page minus twice the margin. A 1080x1920 view with
        // margin 40 gives 1000.
        int width = this.config.margin * 2;
        int width2 = Math.min(this.animator.primaryView.getWidth(), this.animator.primaryView.getHeight()) - width;

        ReaderPopupController2 popupController = new ReaderPopupController2(
                this.animator.primaryView, this.theme, this.config, width2, this.highlightMenuListener, highlight == null, this.inkReaderStorage.isInkMode()
        );
        this.highlightMenu = popupController;
        // In ink mode no color circle is marked. Otherwise edgeCount must be a valid index into
        // circles, and only that circle ends up highlighted.
        if (!inkReaderStorage.isInkMode()) {
            for (Circle circle : this.highlightMenu.circles) {
                circle.unhighlight();
            }
            this.highlightMenu.mode = edgeCount;
            this.highlightMenu.circles[this.highlightMenu.mode].highlight();
        }

        // Set position
        int[] startLoc = new int[3];
        int[] endLoc = new int[3];
        this.highlightController.startView.fillLocation(startLoc);
        this.highlightController.endView.fillLocation(endLoc);

        int anchorX;
        // When both selection handles are on the same row, the anchor is computed from their x
        // positions. A selection that spans rows is anchored at the horizontal center of the page.
        if (startLoc[1] == endLoc[1]) {
            anchorX = DisplayModeUtil.computeAnchorX(endLoc[0], startLoc[0], 2, startLoc[0]);
        } else {
            anchorX = this.animator.primaryView.getWidth() / 2;
        }

        if (highlight != null) {
            this.syncHighlightNavigators();
        }

        // The menu is placed relative to the top of the selection start.
        int anchorY = startLoc[1];
        this.highlightMenu.anchorX = anchorX;
        this.highlightMenu.anchorY = anchorY;

        PopupWindow popup = this.highlightMenu.popup;
        // A menu that is already showing is moved in place. Passing -1 to update keeps the popup's
        // current height.
        if (popup.isShowing()) {
            int clampedX = this.highlightMenu.clampX();
            int computedY = this.highlightMenu.computeY();
            popup.update(clampedX, computedY, this.highlightMenu.popupWidth, -1);
        } else {
            int x = this.highlightMenu.clampX();
            int y = this.highlightMenu.computeY();
            popup.showAtLocation(this.highlightMenu.anchorView, 0, x, y);
        }

        // Position the menu layout horizontally
        ((FrameLayout.LayoutParams) this.highlightMenu.binding.menuLayout.getLayoutParams()).leftMargin =
                this.highlightMenu.computeX();

        // Measure and position if in ink mode
        if (this.inkReaderStorage.isInkMode()) {
            this.highlightMenu.measureAndPosition();
        }
    }

    private void setupListNavTooltips() {
        TooltipCompat.setTooltipText(this.layoutBinding.zoomInButton, this.getString(2131952154));
        TooltipCompat.setTooltipText(this.layoutBinding.zoomOutButton, this.getString(2131952155));
        // The same two strings swap between the back and night mode buttons depending on isRtl.
        TooltipCompat.setTooltipText(this.layoutBinding.backButton, this.getString(this.isRtl ? 2131952742 : 2131952988));
        TooltipCompat.setTooltipText(this.layoutBinding.nightModeButton, this.getString(this.isRtl ? 2131952988 : 2131952742));
    }

    private void showListNavResults() {
        if (this.currentListNavMode() == ListNavMode.HIGHLIGHT) {
            // In highlight mode the results are shown in the content dialog at index 0. Any other
            // mode opens search results.
            this.openContentDialog(0);
        } else {
            this.showSearchResults();
        }
    }

    private void setupEpubSettingDrag() {
        EpubSettingView epubSettingView = this.layoutBinding.epubSettingView;
        EpubSettingDragListener dragListener = new EpubSettingDragListener(epubSettingView, new ReaderRunnable(this, 0));

        // All four views start a drag of the settings panel.
        View[] dragTouchTargets = {epubSettingView.contentFrame, epubSettingView.leadingIcon, epubSettingView.titleText, epubSettingView.rowIcon};
        for (View v : dragTouchTargets) {
            v.setOnTouchListener(dragListener);
        }
    }

    private void setTheme(ReaderThemeResources theme, View themeFrame) {
        // The animation takes the bounds of the tapped theme frame before the theme is swapped.
        this.changeThemeAnimation(ViewUtils2.getViewBounds(themeFrame));
        this.theme = theme;
        ((EpubPaginator) this.epubController).loadSettings(this, this.theme);
        this.syncColorProfileIcons(this.theme);
        // The theme label is stored in the reader preferences.
        this.prefConfig.themeName = this.theme.getLabel();
        this.updateResetConfigurationColor();
        this.syncSettingSwitches(this.theme);
    }

    private void setPageHeader(EpubReaderView2 host, ChapterHeader chapter, boolean animate) {
        String headerText = "";
        // Mode 0 gives "Title  |  Chapter", falling back to the book title when there is no
        // chapter or chapter title. Mode 1 gives only the chapter title, or empty. Mode 2 gives
        // only the book title. Any other mode leaves the header empty.
        switch (this.prefConfig.headerMode) {
            case 0:
                if (chapter != null) {
                    headerText = chapter.title;
                    if (headerText != null) {
                        headerText = bookFile.getBook().getTitle() + "  |  " + headerText;
                    } else {
                        headerText = bookFile.getBook().getTitle();
                    }
                } else {
                    headerText = bookFile.getBook().getTitle();
                }
                break;
            case 1:
                headerText = chapter != null ? chapter.title : "";
                if (headerText == null) {
                    headerText = "";
                }
                break;
            case 2:
                headerText = bookFile.getBook().getTitle();
                break;
        }

        if (animate) {
            EpubReaderView container = (EpubReaderView) host.getContainer();
            container.getClass();
            // The division is done in int before widening, so odd widths lose half a pixel.
            float centerX = container.headerView.getWidth() / 2;
            float centerY = container.headerView.getHeight() / 2;
            // The old header shrinks to nothing over 100 ms around its center. With fillAfter it
            // stays collapsed, and the new text is handed to the listener instead of being set
            // here.
            ScaleAnimation anim = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, centerX, centerY);
            anim.setDuration(100L);
            anim.setFillAfter(true);
            anim.setAnimationListener(new PageTextAnimationListener(
                    container, headerText, 0));
            container.headerView.startAnimation(anim);
        } else {
            host.getContainer().setHeader(headerText);
        }
    }

    private void setPageFooter(EpubReaderView2 host, ComparatorPair pageIndex, boolean animate) {
        String footerText = "";
        // Mode 0 uses the page number string. Mode 1 uses the paginator's page index, passed
        // through NumberFormatter in RTL books and shown as plain digits otherwise. Other modes
        // leave the footer empty.
        switch (this.prefConfig.footerMode) {
            case 0:
                footerText = this.getPageNumberString(pageIndex, this.isRtl);
                break;
            case 1:
                if (this.isRtl) {
                    int pageNum = ((EpubPaginator) this.epubController).getPageIndex(pageIndex);
                    footerText = NumberFormatter.formatPageNumber(pageNum);
                } else {
                    int pageNum = ((EpubPaginator) this.epubController).getPageIndex(pageIndex);
                    footerText = String.valueOf(pageNum);
                }
                break;
        }

        if (animate) {
            EpubReaderView container = (EpubReaderView) host.getContainer();
            container.getClass();
            float centerX = container.footerView.getWidth() / 2;
            float centerY = container.footerView.getHeight() / 2;
            ScaleAnimation anim = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, centerX, centerY);
            anim.setDuration(100L);
            anim.setFillAfter(true);
            // Same collapse animation as the header, with listener type 1 for the footer.
            anim.setAnimationListener(new PageTextAnimationListener(
                    container, footerText, 1));
            container.footerView.startAnimation(anim);
        } else {
            host.getContainer().setFooter(footerText);
        }
    }

    private void showNotePanel(BookHighlight highlight, int viewWidth, int viewHeight) {
        this.noteDialog = new EpubNoteDialogFragment();
        this.noteDialog.setDelegate(this);
        this.noteDialog.setBundleArguments(
                this.currentTheme,
                this.currentFontName,
                highlight == null ? this.prefConfig.colorIndex : highlight.getColorIndex(),
                viewWidth,
                viewHeight,
                this.config.fontSize * 8.0F / 10.0F,
                highlight == null ? "" : highlight.getNote()
        );
        this.noteDialog.show(this.getSupportFragmentManager(), "");
        // Runs 100 ms after the dialog is shown.
        MyBookApplication.runOnUIThread(new ReaderRunnable(this, 5), 100L);
    }

    private void shareText() {
        if (this.highlightController == null) return;

        HighlightPosition startPos = this.highlightController.getStartPosition();
        HighlightPosition endPos = this.highlightController.getEndPosition();

        Object result = ((EpubPaginator) this.epubController).getText(
                startPos.offset, endPos.offset,
                this.animator.state.pageIndex,
                startPos.segment, endPos.segment
        );
        // Text is trimmed after in-page link text is cut out, so removed link text does not count
        // toward the word or length limits.
        String text = removeLinkSpans((Spannable) result).trim();

        // The checks run in order and only the first failing one shows a toast. "Too few words"
        // wins over "too long". split(" ") counts single-space tokens, so "a b c" gives 3 and is
        // rejected.
        if (text.split(" ").length < 4) {
            Toast.makeText(this, this.getString(2131953306), Toast.LENGTH_LONG).show();
        } else if (text.length() > 1000) {
            Toast.makeText(this, this.getString(2131953453), Toast.LENGTH_LONG).show();
        } else if (this.isLinesFit(text)) {
            Toast.makeText(AppContextHolder.appContext,
                    "\u062a\u0639\u062f\u0627\u062f \u062e\u0637\u0648\u0637 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.",
                    Toast.LENGTH_SHORT).show();
        } else {
            this.startShareTextFragment(text);
        }
    }

    private void showConfirmNoteRemoveView() {
        // The confirm view is inflated once and reused. It must be detached from headerLayout
        // before this runs again, because adding a view that already has a parent throws.
        if (this.removeNoteConfirmView == null) {
            this.removeNoteConfirmView = this.getLayoutInflater().inflate(
                    2131558553, null, false);
            View cancelBtn = this.removeNoteConfirmView.findViewById(2131362661);
            View deleteBtn = this.removeNoteConfirmView.findViewById(2131362668);
            this.removeNoteConfirmView.setOnClickListener(
                    new ReaderClickListener(this, 19));
            deleteBtn.setOnClickListener(new ReaderClickListener(this, 20));
            cancelBtn.setOnClickListener(new ReaderClickListener(this, 21));
        }

        this.layoutBinding.headerLayout.addView(
                this.removeNoteConfirmView,
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );
        // Set only after the view is attached.
        this.removeNoteDialogIsVisible = true;
    }

    private void safeHideCurrentSelection() {
        // Committed highlights keep their span. Only an unsaved selection is cleared.
        if (this.highlightController != null && !this.highlightController.committed) {
            this.highlightController.clearSelection();
        }
        if (this.highlightMenu != null) {
            this.highlightMenu.dismissPopup();
        }

        // All selection state is dropped, so this is safe to call again when nothing is selected.
        this.currentHighlight = null;
        this.highlightController = null;
        this.highlightMenu = null;
    }

    private void setBrowsingHighlights(boolean browsing) {
        this.isBrowsingHighlights = browsing;
        // Leaving highlight browsing resets the recorded added/removed ids and the modified flag.
        if (!browsing) {
            ResultSink recentPages = this.viewModel.recentPages;
            ((HashSet) recentPages.addedIds).clear();
            ((HashSet) recentPages.removedIds).clear();
            recentPages.modified = false;
        }
    }

    private void saveNote(int colorIndex, String noteText) {
        if (this.highlightController != null) {
            // colorIndex must be a valid index into the theme's gradient colors, here and in the
            // update branch.
            this.highlightController.setHighlightColor(
                    this.theme.getGradientColors()[colorIndex]);
        }

        if (this.currentHighlight == null && this.highlightController != null) {
            // Creating a new highlight
            HighlightPosition start = this.highlightController.getStartPosition();
            HighlightPosition end = this.highlightController.getEndPosition();

            this.currentHighlight = new BookHighlight(
                    this.animator.state.pageIndex,
                    start.offset, start.segment,
                    end.offset, end.segment,
                    this.bookFile.getFilePath()
            );
            this.currentHighlight.setColorIndex(colorIndex);
            this.currentHighlight.setCreationDate(new Date());
            this.currentHighlight.setNote(noteText);
            ((DbRepository) this.repository.bookRepository).addHighlight(
                    this.currentHighlight, this.bookId);
            this.refreshHighlightListNavCounter();

            // Apply the saved highlight to the controller
            int groupId = this.currentHighlight.getId();
            // Marking the controller committed keeps safeHideCurrentSelection below from clearing
            // this selection's span.
            this.highlightController.committed = true;
            if (this.highlightController.highlightSpan != null) {
                this.highlightController.spannable.removeSpan(
                        this.highlightController.highlightSpan);
                this.highlightController.highlightSpan.highlightId = groupId;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span is removed and set again
                // over the same start/end, so the changed highlightId is attached to the text.
                this.highlightController.spannable.setSpan(
                        this.highlightController.highlightSpan,
                        this.highlightController.start,
                        this.highlightController.end,
                        33
                );
            }
        } else if (this.currentHighlight != null) {
            // A change is a different color, a different note, or a note added where there was
            // none. Going from a null note to an empty string is not a change, so nothing is
            // written.
            boolean hasChanges = this.currentHighlight.getColorIndex() != colorIndex
                    || (this.currentHighlight.getNote() != null && noteText.compareTo(this.currentHighlight.getNote()) != 0)
                    || (this.currentHighlight.getNote() == null && !AppHelper.isNullOrEmpty(noteText));

            if (hasChanges) {
                // Update existing highlight
                this.currentHighlight.setNote(noteText);
                this.currentHighlight.setColorIndex(colorIndex);
                this.highlightController.setHighlightColor(
                        this.theme.getGradientColors()[colorIndex]);
                ((DbRepository) this.repository.bookRepository).updateHighlight(this.currentHighlight);
            }
        }

        if (this.currentHighlight != null) {
            this.applyNote(
                    this.animator.primaryView.getEpubReaderView(),
                    this.highlightController,
                    this.currentHighlight
            );
        }

        // Remembered so the next new note panel opens with this color preselected.
        this.prefConfig.colorIndex = colorIndex;
        // Runs last, after the highlight is stored and drawn, because it drops the controller and
        // menu references used above.
        this.safeHideCurrentSelection();
    }

    /**
     * Static entry points let helper classes reach private members of this activity.
     */
    public static void invokeConfirmNoteRemoveFirst(EpubReaderActivity activity, View view) {
        activity.onConfirmNoteRemoveClick(view);
    }

    public static boolean isDelayOperationUntilRelayout(EpubReaderActivity activity) {
        return activity.delayOperationUntilRelayout;
    }

    public static void invokeHideConfirmRemoveNote(EpubReaderActivity activity) {
        activity.hideConfirmRemoveNote();
    }
}
