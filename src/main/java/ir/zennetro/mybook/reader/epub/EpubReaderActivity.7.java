package ir.zennetro.mybook.reader.epub;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.privazo_epub.view.Triangle;

import javax.inject.Inject;
import unnamed.ReaderSeekBarListener;
import unnamed.ComparatorPair;
import unnamed.LoadingController;
import unnamed.ReaderThemeResources;
import unnamed.EpubReaderController;
import unnamed.NumberFormatter;
import unnamed.SearchDialogDismissListener;
import unnamed.ReaderPrefs;
import unnamed.EpubAnimationListener;
import unnamed.AppHelper;
import unnamed.ReaderConfig;
import unnamed.AppContextHolder;
import unnamed.HighlightController;
import unnamed.SystemBarHelper;
import unnamed.ContentDialogDelegate;
import unnamed.NoteAnimationListener;
import unnamed.EpubPaginator;
import unnamed.ReaderViewBinding;
import unnamed.EpubController;
import unnamed.ReaderPopupController2;
import unnamed.FontSpinnerAdapter;
import unnamed.FontLoader;
import unnamed.AppUtils3;
import unnamed.ReaderCallback;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    /* ==================================================================
     * Services
     * ================================================================== */

    @Inject
    PrivazoAppRepository repository;
    @Inject
    InkReaderStorage inkReaderStorage;

    /* ==================================================================
     * Views, dialogs & overlays
     * ================================================================== */

    private EpubReaderView frontView;
    private EpubReaderView behindView;

    private OverlayImageFrame currentMode;

    private SharedTextFragment sharedTextFragment;

    /* ==================================================================
     * Spinner adapters & configuration
     * ================================================================== */

    FontSpinnerAdapter spinnerAdapter;
    private ReaderConfig config;
    private ReaderPrefs prefConfig;

    /* ==================================================================
     * Controllers & animators
     * ================================================================== */

    private EpubController epubController;
    private EpubReaderController animator;
    private HighlightController highlightController;
    private ReaderPopupController2 highlightMenu;

    /* ==================================================================
     * Data models & state
     * ================================================================== */

    private BookFile bookFile;
    private int bookId;
    private String currentTheme = "Sepia";
    private ReaderThemeResources theme = null;
    private String currentFontName = "";

    /**
     * Null means there is no page to jump back to, and the jump button stays hidden.
     */
    private ComparatorPair undoPage = null;

    /**
     * -1 means no highlight is selected.
     */
    private int currentHighlightIndex = -1;
    private boolean isRtl = true;
    private boolean preventAnyNoteAnimation = false;
    /**
     * True when opening the note also moved the page.
     */
    private boolean animateFrame = false;
    private int notePointerLeft;
    private int noteViewTopMargin;
    /**
     * Positive values move the page up when the note opens. 0 means the page does not move.
     */
    private int pageTranslation;

    /* ==================================================================
     * Binding objects
     * ================================================================== */

    private ReaderViewBinding layoutBinding;

    private void showNoteView(BookHighlight selectedHighlight, boolean addToDb) {
        boolean isDarkmode = inkReaderStorage.isInkReaderEnabled();
        preventAnyNoteAnimation = true;
        // Without a highlight, the color comes from the saved preference. Either way the index
        // must be in range for the theme's highlight color array.
        int colorIndex = (selectedHighlight == null) ? prefConfig.highlightColorIndex :
                selectedHighlight.getColorIndex();
        ((Triangle) layoutBinding.noteLayout.shadowTriangle).setColor(applyFactor(theme.getHighlightColors()[colorIndex], 0.9f));
        ((Triangle) layoutBinding.noteLayout.pointerTriangle).setColor(theme.getHighlightColors()
                [colorIndex]);
        // In ink reader mode the note background is fully opaque. Otherwise alpha 245 lets the
        // page show through slightly.
        if (isDarkmode) {
            ((FrameLayout) layoutBinding.noteLayout.noteBackground).setBackgroundColor(applyAlpha(theme.getHighlightColors()
                    [colorIndex], 255));
        } else {
            ((FrameLayout) layoutBinding.noteLayout.noteBackground).setBackgroundColor(applyAlpha(theme.getHighlightColors()
                    [colorIndex], 245));
        }
        ((View) layoutBinding.noteLayout.noteDivider).setBackgroundColor(applyFactor(theme.getHighlightColors()[colorIndex], 0.9f));
        ((ir.zennetro.presentation.TextView) layoutBinding.noteLayout.noteText).setTextColor(theme.getNoteTextColor(this));
        ((ir.zennetro.presentation.TextView) layoutBinding.noteLayout.noteText).setTextSize(config.fontSize * 8.0F / 10.0F);

        ((ir.zennetro.presentation.TextView) layoutBinding.noteLayout.noteText)
                .setTypeface(AppHelper.isNullOrEmpty(currentFontName) ? Typeface.DEFAULT : FontLoader.getTypeface(this, currentFontName));
        int[] highlightEndPoint = new int[3];
        highlightController.selectionHandler.getEndPoint(highlightEndPoint);
        // Centers the pointer on the selection's x end point. For x 500 and a 40 px pointer frame
        // the left margin is 480. Before the first layout the width is 0, so the pointer's left
        // edge starts at the end point.
        notePointerLeft = highlightEndPoint[0] - ((FrameLayout) layoutBinding.noteLayout.pointerFrame).getWidth() / 2;
        ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.noteLayout.pointerFrame).getLayoutParams())
                .setMargins(notePointerLeft, 0, 0, 0);

        if (addToDb) {
            // A new note fits below the highlight when the end point is in the top third.
            // Otherwise the note is pinned at one third of the screen height and the page is
            // pushed up to keep the highlight visible.
            if (highlightEndPoint[2] < (AppUtils3.getDisplayMetrics2(this).heightPixels / 3)) {
                noteViewTopMargin = highlightEndPoint[2];
                animateFrame = false;
                pageTranslation = 0;
                ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.noteLayout.noteFrame).getLayoutParams()).setMargins(0, noteViewTopMargin, 0, 0);
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).requestLayout();

                // The note slides up from the bottom edge to its top margin over 300 ms and stays
                // there because fill-after is set.
                TranslateAnimation popupAnimation = new TranslateAnimation(0, 0,
                        AppUtils3.getDisplayMetrics2(this).heightPixels - noteViewTopMargin,
                        0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setInterpolator(new LinearInterpolator());
                // The last argument is 0 here and 1 in the branch that shifts the page, so the
                // listener can tell the two apart.
                popupAnimation.setAnimationListener(new NoteAnimationListener(this, selectedHighlight, 0));
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).startAnimation(popupAnimation);
            } else {
                noteViewTopMargin = AppUtils3.getDisplayMetrics2(this).heightPixels / 3;
                animateFrame = true;
                // Positive means the page moves up. With a 1800 px screen and the end point at y
                // 1200, the note top is 600 and the page moves up by 600 so the highlight stays
                // just above the note.
                pageTranslation = -(noteViewTopMargin - highlightEndPoint[2]);
                // Shifts the page only for the part of the slide that passes the highlight. For a
                // 1800 px screen with the end point at y 1200, the note starts 1200 px down and
                // the page waits (1800 - 1200) * 300 / 1200 = 150 ms, then moves for the remaining
                // 150 ms. At the one-third line the wait is the full 300 ms and the page jump has
                // zero duration.
                int annotationMenuAnimTime = (int) ((AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]) * 300.0F / (AppUtils3.getDisplayMetrics2(this).heightPixels * 2 / 3));

                TranslateAnimation pageAnimation = new TranslateAnimation(0, 0, 0, -pageTranslation);
                pageAnimation.setDuration(300 - annotationMenuAnimTime);
                pageAnimation.setStartOffset(annotationMenuAnimTime);
                pageAnimation.setInterpolator(new LinearInterpolator());
                pageAnimation.setFillAfter(true);
                layoutBinding.rightFrame.startAnimation(pageAnimation);

                ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.noteLayout.noteFrame).getLayoutParams()).setMargins(0, noteViewTopMargin, 0, 0);
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).requestLayout();
                TranslateAnimation popupAnimation = new TranslateAnimation(
                        0,
                        0,
                        (AppUtils3.getDisplayMetrics2(this).heightPixels * 2 / 3),
                        0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setInterpolator(new LinearInterpolator());
                popupAnimation.setAnimationListener(new NoteAnimationListener(this, selectedHighlight, 1));
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).startAnimation(popupAnimation);

            }
        } else {
            // Measures the note text off screen at the width the note will use, so the height
            // check below runs before layout. A missing highlight or missing note measures as
            // empty text.
            StaticLayout staticLayout = new StaticLayout(selectedHighlight != null && selectedHighlight.getNote() != null ? selectedHighlight.getNote() : "",
                    ((ir.zennetro.presentation.TextView) layoutBinding.noteLayout.noteText).getPaint(), AppUtils3.getDisplayMetrics2(this).widthPixels - config.getMargin(), Layout.Alignment.ALIGN_NORMAL,
                    1,
                    0, false);
            // A fixed dimension resource is added to cover the note frame's own padding around the
            // text.
            int estimatedNoteViewHeight = (int) ((float)
                    staticLayout.getHeight() + getResources().getDimension(2131166673));
            int noteViewHeight = estimatedNoteViewHeight + config.getMargin();
            // An existing note moves the page only when the end point is below two thirds of the
            // screen and the measured note is taller than the space left under it.
            if (highlightEndPoint[2] > ((AppUtils3.getDisplayMetrics2(this).heightPixels * 2) / 3) && noteViewHeight > AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]) {
                animateFrame = true;
                // Worked numbers for a 1800 px screen with the end point at y 1500: the bottom gap
                // is 300, the page moves up 300 and the note top lands at 1200. The page waits 300
                // * 300 / 600 = 150 ms and then moves for the other 150 ms.
                int lineCompBottomMargin = (AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]);
                pageTranslation = (AppUtils3.getDisplayMetrics2(this).heightPixels / 3) - lineCompBottomMargin;
                noteViewTopMargin = (AppUtils3.getDisplayMetrics2(this).heightPixels - (lineCompBottomMargin + pageTranslation));

                ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.noteLayout.noteFrame).getLayoutParams()).setMargins(0,
                        noteViewTopMargin,
                        0,
                        0);
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).requestLayout();

                int annotationMenuAnimTime = (int) (lineCompBottomMargin * 300.0F / (pageTranslation + lineCompBottomMargin));
                TranslateAnimation pageAnimation = new TranslateAnimation(0, 0, 0, -pageTranslation);
                pageAnimation.setDuration(300 - annotationMenuAnimTime);
                pageAnimation.setStartOffset(annotationMenuAnimTime);
                pageAnimation.setFillAfter(true);
                pageAnimation.setInterpolator(new LinearInterpolator());
                layoutBinding.rightFrame.startAnimation(pageAnimation);

                TranslateAnimation popupAnimation = new TranslateAnimation(
                        0,
                        0,
                        lineCompBottomMargin + pageTranslation,
                        0);
                popupAnimation.setDuration(300L);
                popupAnimation.setInterpolator(new LinearInterpolator());
                popupAnimation.setFillAfter(true);
                // The listener gets 4 when the page was shifted and 5 when it was not.
                popupAnimation.setAnimationListener(new EpubAnimationListener(this, 4));
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).startAnimation(popupAnimation);
            } else {
                pageTranslation = 0;
                animateFrame = false;
                noteViewTopMargin = highlightEndPoint[2];
                ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.noteLayout.noteFrame).getLayoutParams())
                        .setMargins(0, highlightEndPoint[2], 0, 0);
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).requestLayout();

                TranslateAnimation popupAnimation = new TranslateAnimation(0, 0,
                        AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2], 0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setAnimationListener(new EpubAnimationListener(this, 5));
                ((FrameLayout) layoutBinding.noteLayout.noteFrame).startAnimation(popupAnimation);
            }
        }
        ((FrameLayout) layoutBinding.noteLayout.noteRoot).setVisibility(View.VISIBLE);
        ((ir.zennetro.presentation.TextView) layoutBinding.noteLayout.noteText).setText(selectedHighlight != null ? selectedHighlight.getNote() : "");
    }

    private void startShareTextFragment(String text) {
        int sharedTheme = 1;
        Bundle bundle = new Bundle();
        CopiedModel copiedModel =
                new CopiedModel(
                        bookFile.getBook().getTitle(),
                        bookFile.getBook().getAuthorListByType(1).isEmpty() ? "" :
                                bookFile.getBook().getSingleAuthorStringByType(1),
                        sharedTheme,
                        bookFile.getBook().getPublisher(),
                        text,
                        currentTheme
                );
        // The fragment reads its model from the "data" argument key.
        bundle.putParcelable("data", copiedModel);
        sharedTextFragment = new SharedTextFragment();
        sharedTextFragment.setArguments(bundle);
        sharedTextFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The brightness seekbar listener.
     */
    private final SeekBar.OnSeekBarChangeListener brightnessSeekbarListener = new ReaderSeekBarListener(this, 3);

    private void syncBrightnessSeekBar(int progress) {
        // The listener is detached while the progress is set from code, so the change is not
        // handled as if the user moved the bar. It is attached again afterwards.
        layoutBinding.settingView.brightnessSeekBar.setOnSeekBarChangeListener(null);
        layoutBinding.settingView.brightnessSeekBar.setProgress(progress);
        layoutBinding.settingView.brightnessSeekBar.setOnSeekBarChangeListener(brightnessSeekbarListener);
    }

    private void syncColorProfileIcons(ReaderThemeResources b) {
        // The theme name is stored before the theme is applied, so later reads of currentTheme,
        // such as the share fragment, see the new name.
        currentTheme = b.getName();

        setCurrentTheme(b);

        // change colors and icons
        layoutBinding.headerLayout.setBackgroundColor(b.getHeaderColor(this));
        // The progress drawables are swapped further down, and a new drawable has no bounds until
        // the next layout. These saved bounds are put back at the end so the bars keep their size.
        Rect tmpFontBounds = layoutBinding.fontSizeSeekBar.getProgressDrawable().getBounds();
        Rect tmpBrightnessBounds = layoutBinding.brightnessSeekBar.getProgressDrawable().getBounds();
        Rect tmpEditBrightnessBounds = layoutBinding.settingView.brightnessSeekBar.getProgressDrawable().getBounds();
        // On API 35 and up the status bar is tinted through the helper with the page background
        // color. From M to 34 the window's status bar color is set directly. Below M the status
        // bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            SystemBarHelper.setStatusBarColor(getWindow(), b.getBackgroundColor(this));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(b.getStatusBarColor());
        }
        getWindow().setNavigationBarColor(b.getNavigationBarColor());
        frontView.applyTheme(b);
        behindView.applyTheme(b);
        frontView.applyConfig(config);
        behindView.applyConfig(config);
        float loadingAlpha = b.getLoadingAlpha(this);
        LoadingController loadingController = animator.loadingController;
        // A negative loading alpha from the theme leaves the controller's current value in place.
        if (loadingAlpha >= 0.0F) {
            loadingController.loadingAlpha = loadingAlpha;
        }

        layoutBinding.transactionLayout.setBackgroundColor(b.getBackgroundColor(this));

        layoutBinding.menuButton.setColorFilter(b.getIconColor(this));
        layoutBinding.nextButton.setColorFilter(b.getIconColor(this));
        layoutBinding.prevButton.setColorFilter(b.getIconColor(this));
        layoutBinding.closeButton.setColorFilter(b.getIconColor(this));

        layoutBinding.actionButton.setBackground(b.getActionButtonBackground(this));
        layoutBinding.actionButton.setTextColor(b.getActionButtonTextColor(this));

        // In ink reader mode the settings panel and the toolbar use the theme's ink background
        // instead of the normal background.
        if (!inkReaderStorage.isInkReaderEnabled()) {
            layoutBinding.settingView.setBackgroundColor(b.getBackgroundColor(this));
        } else {
            layoutBinding.settingView.setBackgroundColor(b.getInkBackgroundColor(this));
        }

        if (!inkReaderStorage.isInkReaderEnabled()) {
            layoutBinding.toolbarLayout.setBackgroundColor(b.getBackgroundColor(this));
        } else {
            layoutBinding.toolbarLayout.setBackgroundColor(b.getInkBackgroundColor(this));
        }

        updateResetConfigurationColor();

        layoutBinding.settingView.titleText.setTextColor(b.getIconColor(this));
        layoutBinding.settingView.rowIcon.setColorFilter(b.getSettingIconColor(this));
        layoutBinding.settingView.minusButton.setColorFilter(b.getSettingIconColor(this));
        layoutBinding.settingView.plusButton.setColorFilter(b.getSettingIconColor(this));
        // With auto brightness on, the settings brightness bar uses the alternate drawables.
        if (!prefConfig.autoBrightness) {
            layoutBinding.settingView.brightnessSeekBar.setProgressDrawable(b.getSeekBarProgressDrawable(this));
            layoutBinding.settingView.brightnessSeekBar.setThumb(b.getSeekBarThumb(this));
        } else {
            layoutBinding.settingView.brightnessSeekBar.setProgressDrawable(b.getAltSeekBarProgressDrawable(this));
            layoutBinding.settingView.brightnessSeekBar.setThumb(b.getAltSeekBarThumb(this));
        }

        layoutBinding.settingView.valueText1.setTextColor(b.getIconColor(this));
        layoutBinding.settingView.valueText3.setTextColor(b.getIconColor(this));
        layoutBinding.settingView.labelLeft.setTextColor(b.getSettingTextColor(this));
        layoutBinding.settingView.iconLeft.setColorFilter(b.getIconColor(this));
        layoutBinding.settingView.iconRight.setColorFilter(b.getIconColor(this));
        syncJustifyBtnsBackground();

        layoutBinding.settingView.labelRight.setTextColor(b.getSettingTextColor(this));
        // The font spinner is themed only in right-to-left layout.
        if (isRtl) {
            layoutBinding.settingView.spinnerContainer.setBackground(ContextCompat.getDrawable(this, b.getSpinnerBackgroundRes()));
            layoutBinding.settingView.spinnerIcon.setColorFilter(b.getIconColor(this));
            layoutBinding.settingView.fontSpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, b.getSpinnerPopupBackgroundRes()));
            spinnerAdapter.theme = b;
            spinnerAdapter.notifyDataSetChanged();
        }
        layoutBinding.settingView.labelCenter.setTextColor(b.getSettingTextColor(this));

        layoutBinding.settingView.labelText.setTextColor(b.getSettingTextColor(this));
        layoutBinding.settingView.valueText2.setTextColor(b.getSettingTextColor(this));
        layoutBinding.settingView.valueText4.setTextColor(b.getSettingTextColor(this));
        layoutBinding.settingView.labelBottom.setTextColor(b.getSettingIconColor(this));

        layoutBinding.settingView.separatorTop.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorFont.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorTheme.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorSpacing.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorMargin.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorAlign.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorPage.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.settingView.separatorBrightness.setBackgroundColor(b.getDividerColor(this));

        getResources().getDimensionPixelSize(2131166313);

        // Any settings child whose tag matches this string resource is colored as a divider, so
        // new separators only need the tag.
        for (int i = 0; i < layoutBinding.settingView.getChildCount(); i++) {
            View v = layoutBinding.settingView.getChildAt(i);
            if (getResources().getString(2131952061).equals(v.getTag())) {
                v.setBackgroundColor(b.getDividerColor(this));
            }
        }
        layoutBinding.settingView.themeFrame3.refresh();
        layoutBinding.settingView.themeFrame7.refresh();
        layoutBinding.settingView.themeFrame5.refresh();
        layoutBinding.settingView.themeFrame1.refresh();
        layoutBinding.settingView.themeFrame4.refresh();
        layoutBinding.settingView.themeFrame8.refresh();
        layoutBinding.settingView.themeFrame6.refresh();
        layoutBinding.settingView.themeFrame2.refresh();

        Drawable drawable =
                b.getModeDrawable(this);
        currentMode.overlayImage.setImageDrawable(drawable);
        currentMode.overlayImage.setVisibility(View.VISIBLE);

        layoutBinding.fontSizeSeekBar.setProgressDrawable(b.getPageSeekBarProgressDrawable(this));
        layoutBinding.fontSizeSeekBar.setThumb(b.getPageSeekBarThumb(this));
        layoutBinding.carbonLayout.setBackgroundColor(b.getBackgroundColor(this));
        layoutBinding.carbonLayout.setStroke(b.getStrokeColor(this));

        layoutBinding.subtitleText.setTextColor(b.getIconColor(this));
        layoutBinding.footerText.setTextColor(b.getIconColor(this));

        applyJumpFabTheme();
        layoutBinding.footerLayout.setBackgroundColor(b.getFooterBackgroundColor(this));

        layoutBinding.pageTitleText.setTextColor(b.getPageTitleColor(this));
        layoutBinding.pageProgressView.setBarColor(b.getPageTitleColor(this));

        layoutBinding.brightnessSeekBar.setProgressDrawable(b.getSeekBarProgressDrawable(this));

        layoutBinding.bottomFrame.setVisibility(View.GONE);
        layoutBinding.bottomFrame.setBackgroundDrawable(b.getBottomFrameBackground(this));
        layoutBinding.bottomFrame.setVisibility(View.INVISIBLE);

        layoutBinding.constraintRoot.setBackgroundColor(b.getBackgroundColor(this));
        layoutBinding.nightModeButton.setColorFilter(b.getToolbarIconColor(this));
        layoutBinding.backButton.setColorFilter(b.getToolbarIconColor(this));
        layoutBinding.zoomOutButton.setColorFilter(b.getToolbarIconColor(this));
        layoutBinding.zoomInButton.setColorFilter(b.getToolbarIconColor(this));
        layoutBinding.pageText.setTextColor(b.getToolbarIconColor(this));
        layoutBinding.topDivider.setBackgroundColor(b.getLineColor(this));
        layoutBinding.bottomDivider.setBackgroundColor(b.getLineColor(this));
        layoutBinding.pageText.setTypeface(AppHelper.isNullOrEmpty(currentFontName) ? Typeface.DEFAULT : FontLoader.getTypeface(this, currentFontName));
        applyReturnToPreSearchPillTheme();
        // Must run after every drawable swap above, or the restored bounds are overwritten by
        // empty ones.
        layoutBinding.fontSizeSeekBar.getProgressDrawable().setBounds(tmpFontBounds);
        layoutBinding.brightnessSeekBar.getProgressDrawable().setBounds(tmpBrightnessBounds);
        layoutBinding.settingView.brightnessSeekBar.getProgressDrawable().setBounds(tmpEditBrightnessBounds);
    }

    private void syncCurrentHighlightIndexById(int highlightId) {
        BookHighlight[] highlights = ((DbRepository) repository.dbRepository).getHighlights(bookId);
        // Stays -1 when no highlight has this id. Otherwise it holds the first match's position in
        // the repository's highlight array.
        currentHighlightIndex = -1;
        for (int i = 0; i < highlights.length; i++) {
            if (highlights[i].getId() == highlightId) {
                currentHighlightIndex = i;
                break;
            }
        }
    }

    private void syncHighlightNavigators() {
        ComparatorPair f = animator.state;

        // The previous highlight is searched from the start of the visible page and the next one
        // from its end, so highlights on the current page count as neither.
        boolean hasPrevHilig = ((DbRepository) repository.dbRepository).getPreviousHighlight(bookId, f.start) != null;
        boolean hasNextHilig = ((DbRepository) repository.dbRepository).getNextHighlight(bookId, f.end) != null;

        // In right-to-left layout the left arrow leads to the previous highlight and the right
        // arrow to the next. In left-to-right layout this is mirrored.
        boolean showLeftArrow = (hasPrevHilig && isRtl) || (hasNextHilig && !isRtl);
        boolean showRightArrow = (hasPrevHilig && !isRtl) || (hasNextHilig && isRtl);
        ReaderPopupController2 popup = highlightMenu;
        // With no highlight menu open, nothing is updated.
        if (popup != null) {
            popup.hasPrevious = showLeftArrow;
            popup.hasNext = showRightArrow;
            popup.updateLayout();
        }
    }

    private void syncJumpIcons() {
        // The jump button stays hidden while a list navigation mode is active, when there is no
        // return page, and when the return page is the current page.
        if (currentListNavMode() != null) {
            layoutBinding.gridLayout.setVisibility(View.GONE);
            return;
        }

        if (undoPage == null) {
            layoutBinding.gridLayout.setVisibility(View.GONE);
            return;
        }
        if (undoPage.isSamePage(animator.state)) {
            layoutBinding.gridLayout.setVisibility(View.GONE);
            return;
        }
        int index = ((EpubPaginator) epubController).getPageIndex(undoPage);
        // The page number is shown in local digits only in right-to-left layout.
        String pageLabel = isRtl ? NumberFormatter.toLocalDigits(String.valueOf(index)) : String.valueOf(index);
        layoutBinding.titleText.setText(getString(2131952156, pageLabel));

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) layoutBinding.gridLayout.getLayoutParams();
        boolean undoIsBehind = undoPage.isBefore(animator.state);
        // The button goes on the left when the return page is behind in right-to-left layout, or
        // ahead in left-to-right layout. Otherwise it goes on the right.
        boolean favoriteOnLeft = undoIsBehind == isRtl;

        if (favoriteOnLeft) {
            // The opposite alignment rule is removed first, because both parent alignments
            // together would stretch the view across the parent.
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutBinding.bookmarkIcon.setVisibility(View.VISIBLE);
            layoutBinding.searchIcon.setVisibility(View.GONE);
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutBinding.bookmarkIcon.setVisibility(View.GONE);
            layoutBinding.searchIcon.setVisibility(View.VISIBLE);
        }

        // Setting the params again makes the changed rules take effect.
        layoutBinding.gridLayout.setLayoutParams(layoutParams);
        layoutBinding.gridLayout.setVisibility(View.VISIBLE);
    }

    private void syncJustifyBtnsBackground() {
        // Without a theme there is no icon color to apply, so nothing changes.
        if (theme == null) return;
        // When justified, the left icon gets the fixed color resource and the right icon the theme
        // icon color. When not justified, the two are swapped.
        if (prefConfig.justified) {
            layoutBinding.settingView.iconLeft
                    .setColorFilter(
                            ContextCompat.getColor(this, 2131100362));
            layoutBinding.settingView.iconRight
                    .setColorFilter(theme.getIconColor(AppContextHolder.context));

        } else {
            layoutBinding.settingView.iconRight.setColorFilter(ContextCompat.getColor(this
                    , 2131100362));
            layoutBinding.settingView.iconLeft.setColorFilter(theme.getIconColor(AppContextHolder.context));
        }
    }


}
