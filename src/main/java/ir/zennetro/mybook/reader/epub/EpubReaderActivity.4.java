package ir.zennetro.mybook.reader.epub;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.privazo_epub.view.EpubReaderView;

import javax.inject.Inject;
import unnamed.AnalyticsTracker;
import unnamed.AtomBlock;
import unnamed.AtomBlockSource;
import unnamed.AtomElement;
import unnamed.Bridge;
import unnamed.CacheCleanupTask;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.DialogHelper;
import unnamed.EpubController;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.ErrorWithCode;
import unnamed.FontIndexHelper;
import unnamed.GrayReaderTheme;
import unnamed.HighlightController;
import unnamed.LiveDataObserver;
import unnamed.NightReaderTheme;
import unnamed.NotePanelAnimationListener;
import unnamed.NumberFormatter;
import unnamed.PageLocator;
import unnamed.PagePosition;
import unnamed.ReaderCallback;
import unnamed.ReaderPrefs;
import unnamed.ReaderRunnable;
import unnamed.ReaderThemeProvider;
import unnamed.ReaderViewBinding;
import unnamed.SearchDialogDismissListener;
import unnamed.ReminderHelper;
import unnamed.TextJustifier;
import kotlin.Unit;
import unnamed.ViewUtils2;
import unnamed.WhiteThemeResources;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    @Inject
    Prefs prefs;
    EpubReaderViewModel viewModel;
    private ReaderViewBinding layoutBinding;
    private int bookId;
    private  EpubReaderController animator;
    private  EpubController epubController;
    private  Bridge config;
    private ReaderPrefs prefConfig;
    private int defaultBrightness;

    private int searchCounter = 0;

    private OverlayImageFrame currentMode;

    private EpubReaderView behindView;
    private EpubReaderView frontView;


    private String currentFontName = "";
    private ComparatorPair undoPage = null;
    private ComparatorPair lastPageBeforeUpdate = null;

    private boolean blockPageClick = false;
    private BookFile bookFile;



    private BookHighlight currentHighlight;
    private int navBarInsetBottom = 0;

    private boolean isRtl = true;
    private HighlightController highlightController;

    private boolean preventAnyNoteAnimation = false;
    private int pageTranslation, noteViewTopMargin, notePointerLeft;
    private boolean animateFrame = false;

    private Handler reloadHandler = new Handler();
    private Runnable reloadRunnable = new CacheCleanupTask(this, 23);


    /**
     * If the note's top margin is already within the top third of the screen, the panel opens in
     * place. Otherwise the page slides up so the highlight's rect[2] sits at one third of the
     * height, and the note frame moves there too.
     */
    private void keepAnimatingToShowNotePanel(final BookHighlight highlight) {
        int rect[] = new int[3];
        highlightController.geometry.getRect(rect);
        if (noteViewTopMargin < ViewUtils2.getDisplayMetrics2(this).heightPixels / 3) {
            showNotePanel(highlight, noteViewTopMargin, notePointerLeft);
        } else {
            int maxWindow = ViewUtils2.getDisplayMetrics2(this).heightPixels / 3;
            int lastViewTopMargin = noteViewTopMargin;
            noteViewTopMargin = rect[2];
            int startY = 0;
            int endY = 0;

            animateFrame = true;
            startY = pageTranslation;
            // With a height of 1800, maxWindow is 600. For rect[2] = 900 this gives
            // pageTranslation = -(600 - 900) = 300, and the page animates to -300.
            endY = pageTranslation = -(maxWindow - rect[2]);
            TranslateAnimation translate = new TranslateAnimation(0, 0, -startY, -endY);
            translate.setDuration(300);
            // fillAfter keeps the page at its translated position after the animation ends.
            translate.setFillAfter(true);
            layoutBinding.rightFrame.startAnimation(translate);

            startY = lastViewTopMargin;
            endY = maxWindow;

            ((FrameLayout.LayoutParams) ((FrameLayout) layoutBinding.innerBinding.noteContentFrame).getLayoutParams()).setMargins(0, maxWindow, 0, 0);
            ((FrameLayout) layoutBinding.innerBinding.noteContentFrame).requestLayout();


            // The margin is already set to maxWindow, so the animation starts at startY - endY to
            // begin visually at the old position and slide to the new one.
            translate = new TranslateAnimation(0, 0, startY - endY, 0);
            translate.setDuration(300);
            translate.setFillAfter(true);
            translate.setAnimationListener(new NotePanelAnimationListener(this,highlight, maxWindow));
            ((FrameLayout) layoutBinding.innerBinding.noteContentFrame).startAnimation(translate);
        }
    }

    private void showMenuAfterContentDialog() {
        toggleMenu(true);
    }

    /**
     * it is unboxed, so a null Boolean would throw.
     */
    private static void setStatusBarVisible(WindowInsetsControllerCompat windowInsetsController, Boolean it) {
        if (it) {
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
        } else {
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        }

    }

    private WindowInsets observeStatusBarVisibility(WindowInsetsControllerCompat windowInsetsController, View view, WindowInsets windowInsets) {
        viewModel.loadingState.observe(this, new LiveDataObserver(windowInsetsController,0));
        return view.onApplyWindowInsets(windowInsets);
    }

    /**
     * Page size is derived from the display minus chrome and insets. For a height of 2000 with
     * header 100, footer 80, paddings 40 + 40 and a nav bar of 60, the page height is 2000 - 180 -
     * 80 - 60 = 1680.
     */
    private WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only left, right and bottom insets pad this view. The top inset is applied to
        // transactionLayout below instead.
        view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        int headerHeight = (int) getResources().getDimension(2131166302);
        int footerHeight = (int) getResources().getDimension(2131166026);
        navBarInsetBottom = systemInsets.bottom;
        // Before the reader is set up, only the padding and navBarInsetBottom are updated, and
        // page size waits for a later inset pass.
        if (config != null && epubController != null) {
            int w = ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalPadding();
            int h = ViewUtils2.getDisplayMetrics2(this).heightPixels - (headerHeight + footerHeight) - (config.topPadding + config.bottomPadding) - navBarInsetBottom;

            Bridge readerConfig = ((EpubPaginator) epubController).readerConfig;
            readerConfig.pageWidth = w;
            readerConfig.pageHeight = h;
        }
        layoutBinding.transactionLayout.setPadding(0, systemInsets.top, 0, 0);

        return insets;
    }


    private void showHighlightOnboarding() {
        // The dialog is skipped once the activity is finishing, destroyed or has saved its state,
        // because showing a fragment then is not allowed.
        if (!isFinishing() && !isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
            Prefs prefs = this.prefs;
            synchronized (prefs) {
                // The flag is written before the dialog is shown, under the prefs lock, which
                // keeps this onboarding to a single showing.
                prefs.sharedPreferences.edit().putBoolean("PREFS_EPUB_HIGHLIGHT_ONBOARDING_SHOWED", true).apply();
            }
            DialogHelper.newInstance(2131231217, "EpubOnboardingDialog").show(getSupportFragmentManager(), "OnboardingDialogFragment");
        }
    }


    /**
     * Errors carrying another book's id are ignored. A reload is scheduled only once the front
     * view and animator exist, after a delay of 1000 ms.
     */
    private Unit onErrorWithCode(ErrorWithCode errorWithCode) {
        if (errorWithCode.code != bookId) {
            return null;
        }
        if (frontView == null || animator == null) {
            return null;
        }
        reloadHandler.postDelayed(reloadRunnable, 1000L);

        return null;
    }



    private void onStartScreenshotPolicy() {
        applyReaderScreenshotPolicy(bookFile);
    }


    /**
     * While following system brightness, the device value is re-read on each focus change so the
     * reader and seek bar match it.
     */
    private void onWindowFocusChangedTask() {
        if (prefConfig.useSystemBrightness) {
            getDefaultDeviceBrightness();
            int progress = defaultBrightness;
            prefConfig.brightness = progress;
            syncBrightnessSeekBar(progress);

        }
    }

    private String openContentDialogLabel(final BookHighlight highlight) {
        return removeLinkSpans(
                (Spannable) ((EpubPaginator) epubController).getText(
                        highlight.getStartAtomId(),
                        highlight.getEndAtomId(),
                        highlight.getChapterIndex(),
                        highlight.getStartOffset(),
                        highlight.getEndOffset()
                )
        );
    }

    private void setBuyFullVersionClick(final View it) {
        openBookDetailsPage();
    }

    private void setCloseSettingClick(final View it) {
        toggleSetting();
    }

    private void setCurrentFont(final View it) {
        layoutBinding.epubSettingView.fontSpinner.performClick();
    }

    private void setDecreaseBrightnessClick(final View it) {
        int lastBrightness = layoutBinding.epubSettingView.brightnessSeekBar.getProgress();
        // Brightness steps by 10. SeekBar clamps setProgress to its range, so values past either
        // end are not applied.
        layoutBinding.epubSettingView.brightnessSeekBar.setProgress(lastBrightness - 10);
    }

    private void setHomeClick(final View it) {

        {
            AnalyticsTracker analytics = ReminderHelper.analytics;
            if (analytics == null) {
            } else {
                analytics.logEvent(null, "reader_click_header_back");
            }
        }

        finish();
    }

    private void setIncreaseBrightnessClick(final View it) {
        int lastBrightness = layoutBinding.epubSettingView.brightnessSeekBar.getProgress();
        layoutBinding.epubSettingView.brightnessSeekBar.setProgress(lastBrightness + 10);
    }

    private void setJumpButtonClicked(final View it) {
        // The current state and undoPage are swapped, so pressing jump again returns to where the
        // jump started.
        if (undoPage != null) {
            ComparatorPair comparatorPair = animator.state;
            animator.changeState(undoPage);
            undoPage = comparatorPair;
        }
        syncJumpIcons();
    }

    private void setLargeImageClick(final View it) {
        layoutBinding.pageImage.setVisibility(View.GONE);
    }

    private void setNoteContentClick(final View it) {
        // preventAnyNoteAnimation blocks overlapping note animations. It is set here and cleared
        // in showNotePanelEnd.
        if (!preventAnyNoteAnimation) {
            if (highlightController != null) {
                preventAnyNoteAnimation = true;
                int rect[] = new int[3];
                highlightController.geometry.getRect(rect);
                // When the highlight lies below the top third, the page is first shifted by the
                // note's excess over the third, relative to the current pageTranslation.
                if (rect[2] >= ViewUtils2.getDisplayMetrics2(this).heightPixels / 3) {

                    TranslateAnimation translate = new TranslateAnimation(0, 0, -pageTranslation, -pageTranslation - (noteViewTopMargin - ViewUtils2.getDisplayMetrics2(this).heightPixels / 3));
                    translate.setDuration(300);
                    translate.setFillAfter(true);
                    layoutBinding.rightFrame.startAnimation(translate);
                }

                keepAnimatingToShowNotePanel(currentHighlight);
            }
        }
    }

    private void setNoteFrameClick(final View it) {
        hideNoteView(true);
    }

    /**
     * The page is captured only on the first of a run of style changes. Every re-layout then
     * returns to that same page instead of drifting with each reflow.
     */
    private void setOnDecreaseFontSizeClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).readerConfig;
        int size = readerConfig.fontSize;
        // The candidate size is checked against the bounds, not the current one. At the minimum,
        // for example, the size stays unchanged, prefConfig already matches, and no re-layout
        // happens.
        if (size - 1 <= readerConfig.maxFontSize && size - 1 >= readerConfig.minFontSize) {
            size -= 1;
            readerConfig.setFontSize(size);
        }

        if (prefConfig.fontSize != size) {
            prefConfig.fontSize = size;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }

        layoutBinding.epubSettingView.fontSizeText.setText(NumberFormatter.format(size));
        updateResetConfigurationColor();
    }

    private void setOnDecreaseLineSpacingClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).readerConfig;
        // Spacing moves in steps of 2 and never goes below 0. From 1 the candidate -1 is rejected
        // and 1 is restored.
        int spaecVal = readerConfig.lineSpacing - 2;
        if (spaecVal >= 0) {
            if (spaecVal >= 0) {
                readerConfig.lineSpacing = spaecVal;
            }
        } else {
            spaecVal += 2;
        }
        // Styles are reapplied and the page restored only when the value actually changed, so taps
        // at a limit cost nothing.
        if (prefConfig.lineSpacing != spaecVal) {
            prefConfig.lineSpacing = spaecVal;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }

        layoutBinding.epubSettingView.lineSpacingText.setText(NumberFormatter.format(spaecVal));
        updateResetConfigurationColor();
    }

    private void setOnFindNextClick(final View it) {
        // The next/previous direction is flipped by isRtl so the buttons follow reading direction.
        navigateListNavResult(isRtl);
    }

    private void setOnFindPrevClick(final View it) {
        navigateListNavResult(!isRtl);
    }

    private void setOnIncreaseFontSizeClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).readerConfig;
        int size = readerConfig.fontSize;
        if (size + 1 <= readerConfig.maxFontSize && size + 1 >= readerConfig.minFontSize) {
            size += 1;
            readerConfig.setFontSize(size);
        }
        if (prefConfig.fontSize != size) {
            prefConfig.fontSize = size;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }
        layoutBinding.epubSettingView.fontSizeText.setText(NumberFormatter.format(size));
        updateResetConfigurationColor();
    }

    private void setOnIncreaseLineSpacingClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).readerConfig;
        // Spacing has no upper bound here. Only the >= 0 check applies, so an int overflow to a
        // negative value would be ignored.
        int spaecVal = readerConfig.lineSpacing + 2;
        if (spaecVal >= 0) {
            readerConfig.lineSpacing = spaecVal;
        }
        if (prefConfig.lineSpacing != spaecVal) {
            prefConfig.lineSpacing = spaecVal;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }
        layoutBinding.epubSettingView.lineSpacingText.setText(NumberFormatter.format(spaecVal));
        updateResetConfigurationColor();
    }

    private void setOnJustifyClick(final View it) {
        // Justification is applied only on a change, so repeated taps do not justify the text
        // twice.
        if (!prefConfig.justify) {
            EpubReaderView2 behindView = animator.primaryView.getEpubReaderView();
            boolean isJustifyLastLine = isJustifyLastLine();
            TextJustifier.justify(behindView, isJustifyLastLine);
        }
        prefConfig.justify = true;
        syncJustifyBtnsBackground();
        updateResetConfigurationColor();
    }

    private void onNotJustifyClick(final View it) {
        if (prefConfig.justify) {
            EpubReaderView2 pageView = animator.primaryView.getEpubReaderView();
            CharSequence text = pageView.getText();
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                // Empty text has no spans to strip. The copy is stripped and set back as SPANNABLE
                // so later span edits still work.
                if (spannable.length() != 0) {
                    // justification is applied as ScaleXSpans; strip them all
                    SpannableString string = new SpannableString(spannable);
                    ScaleXSpan[] spans = string.getSpans(0, string.length(), ScaleXSpan.class);
                    for (ScaleXSpan span : spans) {
                        string.removeSpan(span);
                    }
                    pageView.setText(string, TextView.BufferType.SPANNABLE);
                }
            }
        }
        prefConfig.justify = false;
        syncJustifyBtnsBackground();
        updateResetConfigurationColor();
    }

    private void setOnResetConfigurationClick(final View it) {
        {
            AnalyticsTracker analytics = ReminderHelper.analytics;
            if (analytics == null) {
            } else {
                analytics.logEvent(null, "reader_change_reset_setting");
            }
        }

        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge c2 = config;
        Bridge def = config.defaults;

        // Without stored defaults, the reset falls back to font size 20 and line spacing 8.
        if (def == null) {
            c2.fontSize = 20;
            c2.lineSpacing = 8;
        } else {
            c2.fontSize = def.fontSize;
            c2.lineSpacing = def.lineSpacing;
        }

        config.fontName = "NazanintarEpub";
        ViewUtils2.defaultSize = c2.fontSize;
        prefConfig.fontSize = c2.fontSize;
        prefConfig.lineSpacing = c2.lineSpacing;
        prefConfig.fontName = "NazanintarEpub";
        currentFontName = "NazanintarEpub";
        prefConfig.justify = true;

        syncJustifyBtnsBackground();
        frontView.applyStyle(config);
        behindView.applyStyle(config);
        animator.changeState(lastPageBeforeUpdate);
        // The font spinner is synced only in RTL mode.
        if (isRtl) {
            layoutBinding.epubSettingView.fontSpinner.setSelection(FontIndexHelper.getFontIndex(currentFontName), false);
        }
        int size = config.fontSize;
        layoutBinding.epubSettingView.fontSizeText.setText(NumberFormatter.format(size));
        int spaecVal = config.lineSpacing;
        layoutBinding.epubSettingView.lineSpacingText.setText(NumberFormatter.format(spaecVal));
        updateResetConfigurationColor();
    }

    private void setOpenContentFragmentClick(final View view) {
        {
            AnalyticsTracker analytics = ReminderHelper.analytics;
            if (analytics == null) {
            } else {
                analytics.logEvent(null, "reader_click_header_tableofcontent");
            }
        }


        openContentDialog(1);
    }

    private void resetSearchCounter() {
        searchCounter = 0;
    }

    private void setOpenSearchPanelClick(final View it) {
        // The post-increment means only a tap made while the counter is 0 opens search. Further
        // taps just count up until resetSearchCounter sets it back to 0.
        if (searchCounter++ == 0) {
            openSearch();
            (new Handler()).postDelayed(new ReaderRunnable(this,3), 1000);

        }
    }

    private void setReturnToPreSearchPositionClick(final View it) {
        returnToPreSearchPage();
    }

    private void setSettingClick(final View it) {
        {
            AnalyticsTracker analytics = ReminderHelper.analytics;
            if (analytics == null) {
            } else {
                analytics.logEvent(null, "reader_click_header_setting");
            }
        }
        toggleSetting();
    }

    private void setShowSearchResultsClick(final View it) {
        showListNavResults();
    }

    private void setShowSearchResultsClickCopy(final View it) {
        showListNavResults();
    }

    private void setStopSearchClick(final View it) {
        stopListNav();
    }

    private void setSwitchToGrayModeClick(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new GrayReaderTheme(), it);
        // refreshState redraws the current page with the theme just set. currentMode keeps the
        // button that was picked.
        animator.refreshState();
    }

    private void setSwitchToGrayModeClickCopy(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new GrayReaderTheme(), it);
        animator.refreshState();
    }

    private void setSwitchToNightModeClick(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new NightReaderTheme(), it);
        animator.refreshState();
    }

    private void setSwitchToNightModeClickCopy(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new NightReaderTheme(), it);
        animator.refreshState();
    }

    private void setSwitchToSepiaModeClick(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new ReaderThemeProvider(), it);
        animator.refreshState();
    }

    private void setSwitchToSepiaModeClickCopy(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new ReaderThemeProvider(), it);
        animator.refreshState();
    }

    private void setSwitchToWhiteModeClick(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new WhiteThemeResources(), it);
        animator.refreshState();
    }

    private void setSwitchToWhiteModeClickCopy(final View it) {
        currentMode = (OverlayImageFrame) it;
        setTheme(new WhiteThemeResources(), it);
        animator.refreshState();
    }


    private void hideEpubSettingView() {
        layoutBinding.epubSettingView.setVisibility(View.GONE);
        layoutBinding.epubSettingView.setTranslationY(0);
    }

    private void showConfirmNoteRemoveView(final View it) {
        hideConfirmRemoveNote();
    }

    private void showConfirmNoteRemoveViewCopy(final View it) {
        deleteCurrentHighlight();
        hideConfirmRemoveNote();
    }

    private void showConfirmNoteRemoveViewSecond(final View it) {
        hideConfirmRemoveNote();
    }




    private void showNotePanelEnd() {
        preventAnyNoteAnimation = false;
        // Below API 23 the overlay frame is also hidden once the panel animation ends.
        if (Build.VERSION.SDK_INT < 23) {
            ((FrameLayout) layoutBinding.innerBinding.noteOverlayFrame).setVisibility(View.INVISIBLE);
        }
    }


    private void lineBackwardOperation() {
        ComparatorPair currentState = animator.state;
        // already at the very first line of the book
        if (currentState.position.offset == 0) {
            AtomBlock block = currentState.getBlock();
            if (block.atom.previousAtomId() == -1L) {
                return;
            }
        }

        EpubPaginator paginator = (EpubPaginator) epubController;
        EpubReaderView2 pageView = animator.primaryView.getEpubReaderView();
        ComparatorPair prevState = animator.state;
        PageLocator locator = paginator.locator;
        AtomBlockSource blockSource = locator.blockSource;
        boolean atBookStart = false;
        if (prevState.position.offset == 0) {
            AtomBlock block = prevState.getBlock();
            atBookStart = block.atom.previousAtomId() == -1L;
        }
        findPreviousLine:
        {
            if (!atBookStart) {
                AtomBlock block = prevState.getBlock();
                Layout layout = block.layout;
                PagePosition position = prevState.position;
                int line = layout.getLineForOffset(position.offset);
                boolean fromPreviousBlock;
                // getLineForOffset at the very end of the text returns the last line, so line is
                // bumped to make line - 1 that last line and the page starts at its start.
                // Otherwise line - 1 is the line above the current one.
                if (position.offset == block.text.length() && position.offset > 0) {
                    line++;
                    fromPreviousBlock = false;
                } else if (line == 0) {
                    // step back into the last line of the previous block
                    block = blockSource.previousBlock(block);
                    if (block == null) {
                        // With no previous block, prevState stays unchanged and the current page
                        // is simply rendered again.
                        break findPreviousLine;
                    }
                    line = block.layout.getLineCount();
                    fromPreviousBlock = true;
                } else {
                    fromPreviousBlock = false;
                }
                int lineStart = block.layout.getLineStart(line - 1);
                AtomElement atom = block.atom;
                // Whole-block atoms cannot start mid-block, so they always restart at offset 0.
                int offset = !atom.isWholeBlock() ? lineStart : 0;
                prevState = locator.createPage(new PagePosition(atom.chapterIndex, block.atomId, offset), block, fromPreviousBlock);
            }
        }
        // The listener must bracket setContent: beforeSetContent runs on the view first, and
        // afterSetContent needs the new state.
        PostRunnable2 listener = (PostRunnable2) paginator.listener;
        listener.beforeSetContent(pageView);
        pageView.setContent(prevState.content);
        listener.afterSetContent(pageView, prevState);

        animator.setState(prevState);
        pageLoadCompleted();

        if (layoutBinding.transactionLayout.isOpen()) {
            toggleMenu(true);
        }
        // Cleared so the next style change captures the page shown now as its anchor.
        lastPageBeforeUpdate = null;
    }
}
