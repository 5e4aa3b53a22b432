package ir.zennetro.mybook.reader.epub;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.privazo_epub.view.Triangle;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import unnamed.Bridge;
import unnamed.ComparatorPair;
import unnamed.ChapterHeader;
import unnamed.Callback2;
import unnamed.ContentDialogDelegate;
import unnamed.DismissibleToolTip;
import unnamed.EpubController;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.ErrorLogger;
import unnamed.FilterState;
import unnamed.HighlightController;
import unnamed.HighlightListener;
import unnamed.HighlightListenerAdapter;
import unnamed.ListNavMode;
import unnamed.ModeAnimatorListener;
import unnamed.ReaderCallback;
import unnamed.ReaderPopupController2;
import unnamed.ReaderPrefs;
import unnamed.ReaderRunnable;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeResources;
import unnamed.ReaderViewBinding;
import unnamed.RectBounds;
import unnamed.ScrollReporter;
import unnamed.ScrollReporterImpl;
import unnamed.SearchDialogDismissListener;
import unnamed.AppHelper;
import unnamed.IntBounds;
import unnamed.ToolTip;
import unnamed.ViewUtils2;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    private BookFile bookFile;
    private Bridge defaultConfig;
    private Bridge config;
    private ReaderPrefs prefConfig;
    private ReaderThemeResources theme = null;
    /**
     * The page to restore after a relayout. Null means it should be taken from the controller
     * state.
     */
    private ComparatorPair lastPageBeforeUpdate = null;
    private int defaultBrightness;
    /**
     * -1 means no search result is current.
     */
    private int currentSearchResultIndex = -1;
    /**
     * -1 means no highlight is current.
     */
    private int currentHighlightIndex = -1;
    EpubReaderViewModel viewModel;
    private boolean isBrowsingHighlights = false;
    private ToolTip currentToolTip = null;
    boolean itemIsSelected = false;
    private ReaderViewBinding layoutBinding;
    private EpubReaderController animator;
    @Inject
    PrivazoAppRepository repository;
    @Inject
    InkReaderStorage inkReaderStorage;
    private int bookId;
    private EpubController epubController;
    private HighlightController highlightController;
    private ReaderPopupController2 highlightMenu;
    private BookHighlight currentHighlight;
    private EpubReaderView frontView;
    private EpubNoteDialogFragment noteDialog;
    private Bitmap currentBitmap;
    private boolean doScaleDownAnimation = true;
    
    /**
     * Inset بخش پایینی صفحه (نوار ناوبری سیستم)
     */
    private int navBarInsetBottom = 0;

    // اسکرول کتاب
    private final ScrollReporter epubScrollReporter = new ScrollReporterImpl(this);
    private boolean isRtl = true;
    private boolean delayOperationUntilRelayout = false;
    private final HighlightListener highlightListener = new HighlightListenerAdapter(this);

    /**
     * Shows or hides the two list-navigation buttons and the counter text for either search
     * results or highlights. An index of -1 means nothing is selected yet, so "previous" is false
     * and "next" is true whenever the list is non-empty.
     */
    private void syncListNavIcons(ListNavMode listNavMode) {
        final boolean hasNext, hasPrevious;

        if (listNavMode == ListNavMode.SEARCH) {
            final EpubPaginator ec = (EpubPaginator) epubController;
            // Search results count as an empty list while search is inactive, so both buttons hide
            // even if stale results remain.
            final List results = ec.isSearchActive ? ec.searchResults : null;
            final int total = (results == null) ? 0 : results.size();
            final int current = currentSearchResultIndex;
            hasNext = (current + 1) < total;
            hasPrevious = current > 0;
        } else {
            final int total = ((DbRepository) repository.readerDatabase)
                    .getBookHighlights(bookId).length;
            final int current = currentHighlightIndex;
            hasNext = (current + 1) < total;
            hasPrevious = current > 0;
        }
        // In RTL the back button means "next" and the night-mode button means "previous"; in LTR
        // the meanings swap.
        if ((hasNext && isRtl) || (hasPrevious && !isRtl)) {
            layoutBinding.backButton.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.backButton.setVisibility(View.INVISIBLE);
        }
        if ((hasNext && !isRtl) || (hasPrevious && isRtl)) {
            layoutBinding.nightModeButton.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.nightModeButton.setVisibility(View.INVISIBLE);
        }
        layoutBinding.pageText.setText(
                listNavMode == ListNavMode.SEARCH
                        ? getSearchResultCounterString(isRtl)
                        : getHighlightCounterString(isRtl)
        );
        handleLayoutGravityForReturnFab();
    }

    private void syncSettingSwitches(ReaderThemeResources themeResources) {
        int curp = themeResources.getProgressColor(this);
        int cu = ContextCompat.getColor(this, 2131100362);
        // Checked background and checked border share the theme progress color.
        int tutp = themeResources.getProgressColor(this);
        IntBounds switchBounds = new IntBounds();
        switchBounds.checkedBackColor = curp;
        switchBounds.uncheckedBackColor = cu;
        switchBounds.checkedBorderColor = tutp;
        // -1 is opaque white and 0 is fully transparent as ARGB color ints.
        switchBounds.checkedThumbColor = -1;
        switchBounds.uncheckedThumbColor = -1;
        switchBounds.uncheckedBorderColor = 0;
        SwitchButton sw = layoutBinding.epubSettingView.autoBrightnessSwitch;
        sw.thumbBounds = switchBounds;
        sw.applyBounds(switchBounds);
    }

    /**
     * These static accessors let other reader classes reach this activity's private members.
     */
    public static String accessBuildHighlightLabel(EpubReaderActivity ob, BookHighlight highlight) {
        return ob.buildHighlightLabel(highlight);
    }
    public static EpubController accessEpubController(EpubReaderActivity ob) {
        return ob.epubController;
    }
    public static void accessHideNoteView(EpubReaderActivity ob) {
        ob.hideNoteView(true);
    }

    private void toggleMenu(boolean fromUser) {
        // Settings are closed first so they never stay open without the menu.
        if (this.layoutBinding.epubSettingView.getVisibility() == View.VISIBLE) {
            this.toggleSetting();
        }

        if (fromUser) {
            // Checked before the toggle: true means the menu is about to appear.
            this.viewModel.loadingState.setValue(this.layoutBinding.transactionLayout.getVisibility() != View.VISIBLE);
        }

        this.layoutBinding.topPanel.toggle();
        this.layoutBinding.transactionLayout.toggle();
        // The content frame is used only for samples, and it follows the menu visibility after the
        // toggle unless settings are open.
        if (bookFile.getBook().isSample()) {
            if (this.layoutBinding.epubSettingView.getVisibility() != View.VISIBLE) {
                layoutBinding.contentFrame.setVisibility(layoutBinding.transactionLayout.getVisibility());
            } else {
                layoutBinding.contentFrame.setVisibility(View.GONE);
            }
        } else {
            layoutBinding.contentFrame.setVisibility(View.GONE);
        }
        // Keeps the saved page while the panel is still animating.
        if (!this.layoutBinding.transactionLayout.isAnimating()) {
            this.lastPageBeforeUpdate = null;
        }
    }

    private void toggleSetting() {
        this.layoutBinding.epubSettingView.toggle();
        if (this.layoutBinding.epubSettingView.getVisibility() == View.VISIBLE) {
            this.layoutBinding.epubSettingView.anchorTo(this.layoutBinding.topPanel);
            // Device brightness must be read into defaultBrightness before the seek bar is synced
            // to it.
            if (this.prefConfig.autoBrightness) {
                this.layoutBinding.epubSettingView.autoBrightnessSwitch.setChecked(true);
                this.getDefaultDeviceBrightness();
                syncBrightnessSeekBar(defaultBrightness);
            } else {
                this.layoutBinding.epubSettingView.autoBrightnessSwitch.setChecked(false);
                syncBrightnessSeekBar(prefConfig.manualBrightness);
            }
        }
    }

    private void trackScreenView() {
        AppHelper.trackScreen(this, getResources().getString(2131952153), getClass().getSimpleName());
    }

    public static void accessSwitchToGrayModeClick(EpubReaderActivity ob, View view) {
        ob.handleSwitchToGrayModeClick(view);
    }
    public static ScrollReporter accessEpubScrollReporter(EpubReaderActivity ob) {
        return ob.epubScrollReporter;
    }
    public static boolean accessIsJustifyLastLine(EpubReaderActivity ob) {
        return ob.isJustifyLastLine();
    }

    private void updateResetConfigurationColor() {
        layoutBinding.epubSettingView.resetIcon.setColorFilter(
                (this.isCurrentSettingConfigDefault()) ? theme.getAccentColor(this) : ContextCompat.getColor(this, 2131100362));
    }

    public static void accessStopSearchClick(EpubReaderActivity ob, View view) {
        ob.handleStopSearchClick(view);
    }
    public static EpubReaderView accessFrontView(EpubReaderActivity ob) {
        return ob.frontView;
    }
    public static void accessLineBackwardOperation(EpubReaderActivity ob) {
        ob.lineBackwardOperation();
    }

    public static void accessSwitchToWhiteModeClick(EpubReaderActivity ob, View view) {
        ob.handleSwitchToWhiteModeClick(view);
    }
    public static HighlightController accessHighlightController(EpubReaderActivity ob) {
        return ob.highlightController;
    }
    public static void accessLineForwardOperation(EpubReaderActivity ob) {
        ob.lineForwardOperation();
    }

    public static void accessShowNotePanel(EpubReaderActivity ob) {
        ob.showNotePanelNow();
    }
    public static HighlightListener accessHighlightListener(EpubReaderActivity ob) {
        return ob.highlightListener;
    }
    public static void accessLoadLastReadingPage(EpubReaderActivity ob) {
        ob.loadLastReadingPage();
    }

    public static void accessIncreaseBrightnessClick(EpubReaderActivity ob, View view) {
        ob.handleIncreaseBrightnessClick(view);
    }
    public static ReaderPopupController2 accessHighlightMenu(EpubReaderActivity ob) {
        return ob.highlightMenu;
    }
    public static void accessNavigateToNextHighlight(EpubReaderActivity ob) {
        ob.navigateToNextHighlight();
    }

    public static void accessSwitchToNightModeClick(EpubReaderActivity ob, View view) {
        ob.handleSwitchToNightModeClick(view);
    }
    public static boolean accessIsRtl(EpubReaderActivity ob) {
        return ob.isRtl;
    }
    public static void accessNavigateToPreviousHighlight(EpubReaderActivity ob) {
        ob.navigateToPreviousHighlight();
    }

    public void changeThemeAnimation(RectBounds rect) {
        // Skips starting a second reveal while one is already showing.
        if (this.layoutBinding.zoomImage.getVisibility() == View.VISIBLE) {
            return;
        }
        int width = this.layoutBinding.headerLayout.getMeasuredWidth();
        int height = this.layoutBinding.headerLayout.getMeasuredHeight();
        // Uses measured sizes. If the header has not been measured, a zero width or height makes
        // createBitmap throw.
        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        this.layoutBinding.headerLayout.draw(canvas);

        // Convert the view to a bitmap and set it to the ImageView
        layoutBinding.zoomImage.setImageBitmap(viewBitmap);

        // Show the ImageView to start the animation
        layoutBinding.zoomImage.setVisibility(View.VISIBLE);

        // Calculate the final radius for the ripple effect (diagonal length)
        float finalRadius = (float) Math.hypot(width, height);

        // Reveal from the center point of the given bounds
        Animator animator = ViewAnimationUtils.createCircularReveal(
                this.layoutBinding.headerLayout,
                rect.left + rect.width / 2,
                rect.top + rect.height / 2,
                0f,
                finalRadius);

        // The diagonal radius covers the whole header from any start point. For example, 1080 x
        // 200 gives a radius of about 1098.
        animator.setDuration(400);
        animator.addListener(new ModeAnimatorListener(this, 0));
        animator.start();
    }

    @Override
    public void contentDialogDismissEnded() {
        // Filter selections are reset only when the dialog was not used to browse highlights.
        if (!isBrowsingHighlights) {
            FilterState filterState = viewModel.contentFilterState;
            ((HashSet) filterState.selectedItems).clear();
            ((HashSet) filterState.expandedItems).clear();
            filterState.isFiltered = false;
        }

        // The follow-up runs on the UI thread, and only after an item was picked in the dialog.
        if (this.itemIsSelected) {
            MyBookApplication.runOnUIThread(new ReaderRunnable(this, 6));
        }
    }

    @Override
    public void contentDialogItemSelected(final ChapterHeader page) {
        // The current page is saved before the jump replaces the controller state.
        this.saveCurrentPage();
        this.setBrowsingHighlights(false);
        final EpubReaderController controller = this.animator;
        // Any pending state is dropped so the render below becomes the only current state.
        controller.pendingState = null;
        final EpubController epubController = controller.epubController;
        final EpubReaderView2 frontView = controller.primaryView.getEpubReaderView();
        final EpubPaginator paginator = (EpubPaginator) epubController;
        final ComparatorPair locator = EpubPaginator.createLocator(page);
        controller.state = paginator.render(frontView, locator);
        final Callback2 onChangedCallback = controller.onChangedCallback;
        // The refresh runs only when a change listener is attached.
        if (onChangedCallback != null) {
            ((ReaderSettingsListener) onChangedCallback).refresh();
        }
        this.itemIsSelected = true;
    }

    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        try {
            // Volume keys are consumed on both down and up so the system volume never changes. The
            // page turns only on ACTION_DOWN.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if ((action == KeyEvent.ACTION_DOWN) && animator.moveBackward()) {
                    // The tooltip is dismissed only when the move actually happened.
                    if (currentToolTip != null && this.currentToolTip.isShown()) {
                        ((DismissibleToolTip) this.currentToolTip).dismiss();
                    }
                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if ((action == KeyEvent.ACTION_DOWN) && animator.moveForward()) {
                    if (currentToolTip != null && this.currentToolTip.isShown()) {
                        ((DismissibleToolTip) this.currentToolTip).dismiss();
                    }
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        } catch (final Exception e) {
            ErrorLogger.log(e);
            return super.dispatchKeyEvent(event);
        }
    }

    public boolean isCurrentSettingConfigDefault() {
        if (this.config != null && this.prefConfig != null) {
            final int defaultTextSize;
            final int defaultInterSpace;
            final Bridge defaultConfig = this.defaultConfig;
            if (defaultConfig == null) {
                // Fallback defaults used when no default configuration was loaded.
                defaultTextSize = 20;
                defaultInterSpace = 8;
            } else {
                defaultTextSize = defaultConfig.textSize;
                defaultInterSpace = defaultConfig.lineSpacing;
            }
            // True when the font is "NazanintarEpub" or the layout is not RTL.
            final boolean defaultAbstractJustify = !(!"NazanintarEpub".equals(this.config.fontName) && this.isRtl);
            return this.config.textSize == defaultTextSize
                    && this.config.lineSpacing == defaultInterSpace &&
                    defaultAbstractJustify && this.prefConfig.useDefaultConfig;
        }
        // With no config or prefs loaded, settings are never reported as default.
        return false;
    }

    @Override
    public void noteDialogColorIndexChanged(int itemIndex) {
        // itemIndex indexes the theme gradient colors, so a value out of range throws.
        boolean isInk = inkReaderStorage.isInkEnabled();
        if (this.highlightController == null) {
            return;
        }
        // Set the highlight color
        highlightController.setHighlightColor(theme.getGradientColors()[itemIndex]);

        // Apply to triangles using View Binding
        ((Triangle) layoutBinding.innerBinding.outerTriangle).setColor(
                applyFactor(theme.getGradientColors()[itemIndex], 0.9f)); // Darker
        ((Triangle) layoutBinding.innerBinding.innerTriangle).setColor(
                theme.getGradientColors()[itemIndex]); // Normal

        // Ink displays get a fully opaque note background (alpha 255); others get a slightly
        // translucent one (alpha 245).
        if (isInk)
            ((FrameLayout) layoutBinding.innerBinding.noteBackground).setBackgroundColor(applyAlpha(theme.getGradientColors()[itemIndex], 255));
        else
            ((FrameLayout) layoutBinding.innerBinding.noteBackground).setBackgroundColor(applyAlpha(theme.getGradientColors()[itemIndex], 245));

        ((View) layoutBinding.innerBinding.noteDivider).setBackgroundColor(applyFactor(theme.getGradientColors()[itemIndex], 0.9f));

        // Show highlight visualization if it has a note
        if (currentHighlight != null && !AppHelper.isNullOrEmpty(currentHighlight.getNote())) {
            // The highlight is redrawn in the new color only when it carries a note.
            animator.primaryView.showHighlight(
                    currentHighlight.getId(),
                    this.highlightController,
                    theme.getGradientColors()[itemIndex],
                    -1,
                    config.highlightPadding);
        }
    }


    @Override
    public void noteDialogDismissEnd() {
        ((FrameLayout) layoutBinding.innerBinding.noteFrame).setVisibility(View.VISIBLE);
        // The selection is cleared before the note view hides.
        safeHideCurrentSelection();
        hideNoteView(true);
    }

    @Override
    public void noteDialogSaveNoteClicked(int itemIndex, String noteText) {
        saveNote(itemIndex, noteText);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // setup epub setting state
        configureEpubSettingsLayout();
        // hide note dialog
        if (noteDialog != null) {
            // The note dialog, note view and tooltip are closed because their positions no longer
            // match the new layout.
            noteDialog.close();
        }
        hideNoteView(false);
        if (currentToolTip != null && currentToolTip.isShown()) {
            ((DismissibleToolTip) this.currentToolTip).dismiss();
        }

        // Edge tap zones are a quarter of the screen width, e.g. 1080 px wide gives 270 px per
        // side.
        EpubReaderView.edgeTapWidth = ViewUtils2.getDisplayMetrics2(this).widthPixels / 4f;
        final int topBarHeight = (int) getResources().getDimension(2131166302);
        final int bottomBarHeight = (int) getResources().getDimension(2131166026);
        final EpubPaginator bc = (EpubPaginator) epubController;
        final Bridge s = bc.settings;
        s.viewWidth = ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalInset();
        // The page height is the screen height minus both bars, the page header and footer, and
        // the navigation-bar inset. The width only subtracts the horizontal inset.
        s.viewHeight = ViewUtils2.getDisplayMetrics2(this).heightPixels - (topBarHeight + bottomBarHeight) - (config.footerHeight + config.headerHeight) - this.navBarInsetBottom;

        // Only capture the page when none is held yet. Repeated configuration changes then keep
        // re-rendering the first page, until toggleMenu clears it after the panel animation
        // finishes.
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        // This is set before the early return, so it is set even when no page was ever rendered.
        delayOperationUntilRelayout = true;
        // No page has been rendered yet, so there is nothing to re-lay out.
        if (lastPageBeforeUpdate == null) return;
        try {
            final EpubController epubController = this.epubController;
            final EpubReaderView2 frontView = animator.primaryView.getEpubReaderView();
            final ComparatorPair renderedState = ((EpubPaginator) epubController).render(frontView, lastPageBeforeUpdate);
            animator.setState(renderedState);
            if (layoutBinding.leftFrame.getVisibility() == View.VISIBLE) {
                layoutBinding.pageSnapshotView.setBitmap(currentBitmap);
                // Flips on every configuration change made while the left frame is visible.
                doScaleDownAnimation = !doScaleDownAnimation;
            }
            safeHideCurrentSelection();
            // hide remove-note confirmation
            hideConfirmRemoveNote();
            pageLoadCompleted();
        } catch (final Exception e) {
            ErrorLogger.log(e);
        }
    }

}
