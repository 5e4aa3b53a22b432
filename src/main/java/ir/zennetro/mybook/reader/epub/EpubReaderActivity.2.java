package ir.zennetro.mybook.reader.epub;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.native_libs.StringUIntPair;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.privazo_epub.view.EpubReaderView;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import unnamed.Bridge;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.EpubAnimationListener;
import unnamed.EpubController;
import unnamed.EpubPaginator;
import unnamed.ErrorLogger;
import unnamed.FeatureFlags;
import unnamed.FontLoader;
import unnamed.HighlightController;
import unnamed.HighlightShapeView;
import unnamed.HighlightSpan;
import unnamed.HighlightViewEntry;
import unnamed.ListNavMode;
import unnamed.NumberFormatter;
import unnamed.PageAnimator;
import unnamed.ReaderCallback;
import unnamed.ReaderPopupController2;
import unnamed.ReaderPrefs;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeResources;
import unnamed.ReaderViewBinding;
import unnamed.RightEdgeScrollHandler;
import unnamed.SearchDialogDismissListener;
import unnamed.SeekBarState;
import unnamed.SwitchButtonListener;
import unnamed.TextUtils2;
import unnamed.ViewUtils2;

@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate,
        SearchDialogDismissListener, ReaderCallback {

    private final SwitchButtonListener brightnessCheckboxListener = new ReaderSettingsListener(this);
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    InkReaderStorage inkReaderStorage;
    @Inject
    PrivazoAppRepository repository;
    private EpubController epubController;
    private PageAnimator animator;

    private EpubReaderView frontView;
    private EpubReaderView behindView;

    private Bridge config;
    private ReaderPrefs prefConfig;

    private BookFile bookFile;

    private int bookId;
    /**
     * Null until a theme is applied. disableDefaultDeviceBrightness dereferences it.
     */
    private ReaderThemeResources theme = null;
    private String currentFontName = "";
    private boolean loadFontInHeaderAndFooter = false;

    /**
     * -1 means no search result is selected.
     */
    private int currentSearchResultIndex = -1;

    private SendQuoteFragment sendQuoteFragment;

    private boolean isBrowsingHighlights = false;
    private BookHighlight currentHighlight;
    /**
     * -1 means no highlight is selected.
     */
    private int currentHighlightIndex = -1;
    private HighlightController highlightController;
    private ReaderPopupController2 highlightMenu;
    private ReaderViewBinding layoutBinding;
    private int defaultBrightness;

    private AlphaAnimation bigImageScaleUpVisibilityAnimation;
    private AlphaAnimation bigImageScaleDownVisibilityAnimation;
    private AnimationSet bigImageScaleUpAnimation;
    private AnimationSet bigImageScaleDownAnimation;
    private AnimationSet bigImageScaleDownToCenterAnimation;
    private RightEdgeScrollHandler rightEdgeScrollHandler;
    private boolean isRtl = true;

    private boolean preventAnyNoteAnimation = false;

    /**
     * Builds the zoom animations for an inline image. The start rect is where the image sits on
     * the page and the end rect is the screen-fitted rect. The zoom image is laid out at full
     * size, so scale-up runs from zoomFactor to 1 while its translation runs from the start offset
     * to 0. Scale-down is the reverse.
     */
    private void buildImageScaleAnimations(int notePosition, Bitmap bitmap) {
        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        int behindViewHeaderHeight = frontView.getHeaderHeight();
        // Top edge of the image on the page. With fontSize 40, lineSpacing 10, header 60,
        // paddingTop 20 and notePosition 500, this is 30 + 10 + 580 = 620.
        int topPos = (int) (config.fontSize * 0.75 + config.lineSpacing
                + (behindViewHeaderHeight + config.paddingTop + notePosition));
        // Centres the image in the text column, then shifts it by the left margin. With width
        // 1080, horizontal margins 80 and image 400, this is (1080 - 80 - 400) / 2 + marginLeft 40
        // = 340.
        int leftPos = (ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalMargins() - imageWidth) / 2
                + config.marginLeft;
        Rect startingRect = new Rect(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight);
        Rect endingRect = getImageDestinationRect(bitmap);
        float zoomFactor = getZoomFactor(bitmap);

        // Pivots are fractions of the target rect's offset over the screen size, measured relative
        // to the zoom view itself.
        float startAlignment = (float) endingRect.left / ViewUtils2.getDisplayMetrics2(this).widthPixels;
        float endAlignment = (float) endingRect.top / ViewUtils2.getDisplayMetrics2(this).heightPixels;
        ScaleAnimation scaleUpAnimation = new ScaleAnimation(zoomFactor, 1, zoomFactor, 1, Animation.RELATIVE_TO_SELF,
                startAlignment, Animation.RELATIVE_TO_SELF, endAlignment);
        TranslateAnimation translateUpAnimation = new TranslateAnimation(startingRect.left - endingRect.left, 0,
                startingRect.top - endingRect.top, 0);
        bigImageScaleUpAnimation = new AnimationSet(true);
        bigImageScaleUpAnimation.addAnimation(scaleUpAnimation);
        bigImageScaleUpAnimation.addAnimation(translateUpAnimation);
        bigImageScaleUpAnimation.setDuration(250);
        // The listener tags 1, 2 and 3 tell scale-up, scale-down and scale-down-to-center apart.
        bigImageScaleUpAnimation.setAnimationListener(new EpubAnimationListener(this, 1));
        ScaleAnimation scaleDownAnimation = new ScaleAnimation(1, zoomFactor, 1, zoomFactor, Animation.RELATIVE_TO_SELF,
                startAlignment, Animation.RELATIVE_TO_SELF, endAlignment);
        TranslateAnimation translateDownAnimation = new TranslateAnimation(0, startingRect.left - endingRect.left, 0,
                startingRect.top - endingRect.top);
        bigImageScaleDownAnimation = new AnimationSet(true);
        bigImageScaleDownAnimation.addAnimation(scaleDownAnimation);
        bigImageScaleDownAnimation.addAnimation(translateDownAnimation);
        bigImageScaleDownAnimation.setDuration(250);
        bigImageScaleDownAnimation.setAnimationListener(new EpubAnimationListener(this, 2));

        // The alpha animations and the to-center set do not depend on the image, so they are built
        // once and reused. Scale-up and scale-down are rebuilt on every call because they depend
        // on the image's position.
        if (bigImageScaleDownVisibilityAnimation == null) {
            bigImageScaleDownVisibilityAnimation = new AlphaAnimation(1, 0);
            bigImageScaleDownVisibilityAnimation.setDuration(250);
            bigImageScaleDownVisibilityAnimation.setFillAfter(true);
            bigImageScaleUpVisibilityAnimation = new AlphaAnimation(0, 1);
            bigImageScaleUpVisibilityAnimation.setDuration(250);
            bigImageScaleUpVisibilityAnimation.setFillAfter(true);

            Animation scaleToCenter = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleToCenter.setDuration(250);
            Animation alphaToZero = new AlphaAnimation(1, 0);
            alphaToZero.setDuration(125);
            // This set gets no duration of its own, so its children keep theirs. The image fades
            // out in 125 ms while shrinking over 250 ms.
            bigImageScaleDownToCenterAnimation = new AnimationSet(true);
            bigImageScaleDownToCenterAnimation.addAnimation(scaleToCenter);
            bigImageScaleDownToCenterAnimation.addAnimation(alphaToZero);
            bigImageScaleDownToCenterAnimation.setAnimationListener(new EpubAnimationListener(this, 3));
        }
        layoutBinding.zoomImage.setBitmap(bitmap);

    }

    /**
     * Highlights need a loaded book, the feature flag on, and a book that is not a sample.
     */
    private boolean canUseEpubHighlights() {
        return bookFile != null && bookFile.getBook() != null && FeatureFlags.isEpubHighlightEnabled()
                && !bookFile.getBook().isSample();
    }

    /**
     * The preference is updated before the paginator applies the font. Both views are then
     * restyled and the animator refreshed.
     */
    private void changeFont(String fontName) {
        prefConfig.fontName = fontName;
        loadFontInHeaderAndFooter = true;
        ((EpubPaginator) epubController).applyFont(this, fontName);
        frontView.applyStyle(config);
        behindView.applyStyle(config);
        animator.refreshState();
        Typeface newFont = null;
        // A null or empty font name falls back to the default typeface for the title, page and
        // progress texts.
        if (TextUtils2.isNullOrEmpty(fontName)) {
            newFont = Typeface.DEFAULT;
        } else {
            newFont = FontLoader.getTypeface(this, fontName);
        }
        layoutBinding.titleText.setTypeface(newFont);
        layoutBinding.pageText.setTypeface(newFont);
        layoutBinding.progressText.setTypeface(newFont);
        updateResetConfigurationColor();
    }

    /**
     * In ink reader mode, the animation options are hidden and panel transitions last 0 ms instead
     * of 300 ms. RTL books have one animation option; LTR books have two.
     */
    private void checkInkReaderMode() {
        if (isRtl) {
            layoutBinding.epubSettingView.rtlAnimationOption
                    .setVisibility(inkReaderStorage.isInkReaderMode() ? View.GONE : View.VISIBLE);
        }
        if (!isRtl) {
            layoutBinding.epubSettingView.ltrAnimationOption
                    .setVisibility(inkReaderStorage.isInkReaderMode() ? View.GONE : View.VISIBLE);
        }
        if (!isRtl) {
            layoutBinding.epubSettingView.ltrAnimationSpeedOption
                    .setVisibility(inkReaderStorage.isInkReaderMode() ? View.GONE : View.VISIBLE);
        }

        layoutBinding.epubSettingView.setDuration(inkReaderStorage.isInkReaderMode() ? 0 : 300);
        layoutBinding.transactionLayout.setDuration(inkReaderStorage.isInkReaderMode() ? 0 : 300);
        layoutBinding.topPanel.setDuration(inkReaderStorage.isInkReaderMode() ? 0 : 300);
        layoutBinding.bottomPanel.setDuration(inkReaderStorage.isInkReaderMode() ? 0 : 300);
    }

    /**
     * Dims every highlight except the one with the given id, both as text spans and as shape
     * views. If no span has that id, the controller's color is left as it is.
     */
    private void clearUpOtherHighlights(int id) {
        Spannable sp = (Spannable) animator.primaryView.getEpubReaderView().getText();
        int start = 0;
        int end = sp.length();
        // Iterates over this snapshot array, so removing and re-adding spans inside the loop does
        // not disturb the iteration.
        HighlightSpan[] touchedSpans = sp.getSpans(0, end, HighlightSpan.class);
        HighlightSpan touchedSpan = null;
        HighlightSpan span;
        for (int i = 0; i < touchedSpans.length; i++) {
            span = touchedSpans[i];
            if (span.id != id) {
                start = sp.getSpanStart(span);
                end = sp.getSpanEnd(touchedSpans[i]);
                // Dim every highlight except the selected one
                HighlightSpan colorSpan =
                        new HighlightSpan(applyAlpha(touchedSpans[i].color, 75));
                colorSpan.id = touchedSpans[i].id;
                // The span is replaced rather than changed in place. The replacement keeps the
                // same range and id, so later lookups by id still find it.
                sp.removeSpan(touchedSpans[i]);
                sp.setSpan(colorSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                touchedSpan = span;
            }
        }
        applyAlpha(0xFF888888, 50);
        for (int i = 0; i < animator.primaryView.highlightViews.size(); i++) {
            int key = animator.primaryView.highlightViews.keyAt(i);
            if (key != id) {
                HighlightShapeView viewToUpdate = ((HighlightViewEntry) animator.primaryView.highlightViews.get(key))
                        .view;
                int darkerColor = EpubReaderView
                        .darkenColor(((HighlightViewEntry) animator.primaryView.highlightViews
                                .get(key)).color);
                int r = Color.red(darkerColor);
                int g = Color.green(darkerColor);
                int b = Color.blue(darkerColor);
                r = Math.min(r, 255);
                g = Math.min(g, 255);
                b = Math.min(b, 255);
                // Others get their darkened color as stroke and their own color as fill, both at
                // alpha 75 of 255.
                viewToUpdate.setStrokeColor(Color.argb(75, r, g, b));
                viewToUpdate = ((HighlightViewEntry) animator.primaryView.highlightViews
                        .get(key)).view;
                int color = ((HighlightViewEntry) animator.primaryView.highlightViews
                        .get(key)).color;
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);
                r = Math.min(r, 255);
                g = Math.min(g, 255);
                b = Math.min(b, 255);
                viewToUpdate.setColor(Color.argb(75, r, g, b));
            }
        }
        if (touchedSpan != null) {
            highlightController.applyColor(touchedSpan.color);
        }
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system. The attributes must be set
     * again for the change to apply.
     */
    private void clearWindowBrightnessOverride() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(lp);
    }

    /**
     * Chooses which settings rows appear. Only RTL books get the scroll-speed row. Landscape lists
     * the same ids as portrait, in a different order.
     */
    private void configureEpubSettingsLayout() {
        boolean inLandscapeMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int[] viewIdsToDisplay = null;
        if (!inLandscapeMode) {
            viewIdsToDisplay = (isRtl ? new int[]{
                    R.id.lv_themes,
                    R.id.lv_fonts,
                    R.id.lv_scroll_speed,
                    R.id.lv_margin,
                    R.id.lv_lineSpace,
                    R.id.lv_page_transaction,
                    R.id.sb_showBottomPanel
            } : new int[]{
                    R.id.lv_themes,
                    R.id.lv_fonts,
                    R.id.lv_margin,
                    R.id.lv_lineSpace,
                    R.id.lv_page_transaction,
                    R.id.sb_showBottomPanel
            });
        } else {
            viewIdsToDisplay = (isRtl ? new int[]{
                    R.id.lv_themes,
                    R.id.lv_fonts,
                    R.id.lv_scroll_speed,
                    R.id.lv_page_transaction,
                    R.id.lv_lineSpace,
                    R.id.lv_margin,
                    R.id.sb_showBottomPanel
            } : new int[]{
                    R.id.lv_themes,
                    R.id.lv_fonts,
                    R.id.lv_lineSpace,
                    R.id.lv_margin,
                    R.id.sb_showBottomPanel,
                    R.id.lv_page_transaction
            });
        }

        layoutBinding.epubSettingView.setVisibleItems(viewIdsToDisplay);
        layoutBinding.epubSettingView.setAnchorView(layoutBinding.topPanel);
    }

    private ListNavMode currentListNavMode() {
        if (((EpubPaginator) epubController).fontReady) {
            return ListNavMode.SEARCH;
        } else if (isBrowsingHighlights) {
            return ListNavMode.HIGHLIGHT;
        }
        return null;
    }

    /**
     * Closes the highlight controller and popup before deleting, then refreshes the list counter.
     */
    private void deleteCurrentHighlight() {
        if (highlightController != null) {
            highlightController.dismiss();
        }
        if (highlightMenu != null) {
            highlightMenu.dismissPopup();
        }
        if (currentHighlight != null) {
            int id = currentHighlight.getId();
            DbRepository dbRepository = (DbRepository) repository.dbRepository;
            // Locks on the repository so that Realm use here is serialized with other code that
            // locks the same object.
            synchronized (dbRepository) {
                Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                try {
                    BookHighlight highlight = realm.where(BookHighlight.class)
                            .equalTo("id", Integer.valueOf(id)).findFirst();
                    if (highlight != null) {
                        realm.beginTransaction();
                        // Highlights known to the server are only marked as deleted so the change can be synced
                        if (highlight.hasServerId()) {
                            highlight.setChangesCommitted(false);
                            highlight.setState(1);
                        } else {
                            highlight.deleteFromRealm();
                        }
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    // Rolls back a half-done transaction so the Realm instance can be closed in
                    // the finally block.
                    if (realm != null && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                } finally {
                    realm.close();
                }
            }

            // The highlight is removed from the page even when the database step failed.
            animator.primaryView.removeHighlight(currentHighlight.getId());

            currentHighlight = null;
            refreshHighlightListNavCounter();
        }
        // Cleared on every call, even when there was no current highlight.
        this.highlightController = null;
    }

    /**
     * Removes both the book file and its ".cached" sibling. A null name does nothing.
     */
    private void deleteEpubFilesFromStorage(String bookFileName) {
        if (bookFileName != null) {
            try {
                File file = new File(bookFileName);
                if (file.exists()) {
                    file.delete();
                }
                File cachedFile = new File(bookFileName + ".cached");
                if (cachedFile.exists()) {
                    cachedFile.delete();
                }
                // Marks the book as corrupted under a per-book key, for example "CORRUPTED42" for
                // bookId 42. The flag is written even if neither file existed. It is skipped if a
                // delete throws.
                commonServiceProxy.preferences.edit().putBoolean("CORRUPTED" + bookId, true).apply();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Does nothing unless the device-brightness switch is on. Requires theme to be set.
     */
    private void disableDefaultDeviceBrightness() {
        if (!layoutBinding.epubSettingView.brightnessSwitch.checked) {
            return;
        }
        boolean enableEffect = layoutBinding.epubSettingView.brightnessSwitch.enableEffect;
        // Detaches the listener and turns off the switch effect while unchecking it in code, so
        // that the change does not run the user handler. Both are restored afterwards.
        layoutBinding.epubSettingView.brightnessSwitch.setOnCheckedChangeListener(null);
        layoutBinding.epubSettingView.brightnessSwitch.setEnableEffect(false);
        layoutBinding.epubSettingView.brightnessSwitch.setChecked(false);
        layoutBinding.epubSettingView.brightnessSwitch.setEnableEffect(enableEffect);

        layoutBinding.epubSettingView.brightnessSwitch.setOnCheckedChangeListener(brightnessCheckboxListener);

        prefConfig.useDeviceBrightness = false;

        layoutBinding.epubSettingView.brightnessSeekBar
                .setProgressDrawable(theme.getSeekBarProgressDrawable(SeekBarState.DEFAULT));
        layoutBinding.epubSettingView.brightnessSeekBar.setThumb(theme.getSeekBarThumb(SeekBarState.DEFAULT));
        updateResetConfigurationColor();
    }

    @SuppressLint("NewApi")
    private void disableIcon(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NewApi")
    private void enableIcon(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the spine index of the string returned by the native call. The offset is used as
     * both ends of the new position. The loading page is hidden only after the state change.
     */
    private void fbReaderPositionConverted(StringUIntPair position) {
        int spineIndex = -1;

        String p = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(position.cPtr, position);
        long offset = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(position.cPtr, position);
        spineIndex = Epub.current.indexOf(p);
        animator.changeState(
                new ComparatorPair(offset, offset, spineIndex, 0, 0));
        hideLoadingPage();
    }

    /**
     * Names are matched case-insensitively. Any other font name gives an empty string.
     */
    private String getCurrentPersianFontName() {
        String str = "";
        if (currentFontName.equalsIgnoreCase("NazanintarEpub")) {
            str = getResources().getString(2131952308);
        } else if (currentFontName.equalsIgnoreCase("IranSans")) {
            str = getResources().getString(2131952304);
        } else if (currentFontName.equalsIgnoreCase("Zar")) {
            str = getResources().getString(2131952314);
        } else if (currentFontName.equalsIgnoreCase("AdobeArabic")) {
            str = getResources().getString(2131952301);
        } else if (currentFontName.equalsIgnoreCase("Mitra")) {
            str = getResources().getString(2131952306);
        } else if (currentFontName.equalsIgnoreCase("Roya")) {
            str = getResources().getString(2131952309);
        } else if (currentFontName.equalsIgnoreCase("Traffic")) {
            str = getResources().getString(2131952312);
        } else if (currentFontName.equalsIgnoreCase("Badr")) {
            str = getResources().getString(2131952302);
        } else if (currentFontName.equalsIgnoreCase("Yaqout")) {
            str = getResources().getString(2131952313);
        }

        return str;
    }

    private void getDefaultDeviceBrightness() {
        if (prefConfig != null) {
            // When the user chose device brightness, any window-level override is dropped first.
            if (prefConfig.useDeviceBrightness) {
                clearWindowBrightnessOverride();
            }
        }
        int deviceBrightness = 100;
        try {
            deviceBrightness = Settings.System.getInt(
                    getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // Converts the system value (0 to 255) to a percentage, rounded to the nearest whole
            // number. For example, 128 becomes round(12800 / 255 = 50.2) = 50.
            deviceBrightness = Math.round((float) (deviceBrightness * 100) / 255);

        } catch (Settings.SettingNotFoundException e) {
            ErrorLogger.log(e);
            // If the setting is missing, keeps the previous value when it lies in 0 to 100;
            // otherwise uses 50.
            if (defaultBrightness < 0
                    || defaultBrightness > 100) {
                deviceBrightness = 50;
            } else {
                deviceBrightness = defaultBrightness;
            }
        }
        // The stored value is always clamped to 0 to 100.
        defaultBrightness = Math.max(0, Math.min(100, deviceBrightness));
    }

    /**
     * Returns a 1-based "current, label, total" string, for example index 2 of 5 gives "3 … 5". An
     * empty list resets the index to -1 and returns "". An out-of-range index resets it to 0.
     */
    private String getHighlightCounterString(boolean shouldHaveTranslationIfNeeded) {
        BookHighlight[] highlights = ((DbRepository) repository.dbRepository).getBookHighlights(bookId);
        if (highlights.length == 0) {
            currentHighlightIndex = -1;
            return "";
        } else if (currentHighlightIndex < 0
                || currentHighlightIndex >= highlights.length) {
            currentHighlightIndex = 0;
        }
        int currentPageNumber = currentHighlightIndex + 1;
        String str;
        // Only the flagged variant has its digits localized.
        if (shouldHaveTranslationIfNeeded) {
            str = MessageFormat.format("{0}   {1}   {2}",
                    currentPageNumber, getString(2131952329),
                    highlights.length);
            return NumberFormatter.localizeDigits(str);
        }
        str = MessageFormat.format("{0}   {1}   {2}",
                currentPageNumber, getString(2131952812),
                highlights.length);

        return str;
    }

    /**
     * Fits the bitmap to the screen while keeping its aspect ratio. On a screen taller in
     * proportion than the image, width is the limit. A 540x540 image on 1080x1920 gets zoom 2,
     * size 1080x1080, and rect (0, 420, 1080, 1500).
     */
    private Rect getImageDestinationRect(Bitmap bitmap) {
        int screenWidth = ViewUtils2.getDisplayMetrics2(this).widthPixels;
        int screenHeight = ViewUtils2.getDisplayMetrics2(this).heightPixels;
        float ratioScreen = (float) screenHeight / (float) screenWidth;
        float ratioImage = (float) bitmap.getHeight() / (float) bitmap.getWidth();
        float zoomFactor = 1;
        if (ratioScreen > ratioImage) {
            zoomFactor = screenWidth / (float) bitmap.getWidth();
        } else {
            zoomFactor = screenHeight / (float) bitmap.getHeight();
        }
        int preferredHeight = (int) (bitmap.getHeight() * zoomFactor);
        int preferredWidth = (int) (bitmap.getWidth() * zoomFactor);
        // Starts as the full screen. Each side is narrowed only when the scaled size fits on it.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        if (preferredWidth <= screenWidth) {
            int left = (screenWidth - preferredWidth) / 2;
            int right = left + preferredWidth;
            rect.left = left;
            rect.right = right;
        }
        if (preferredHeight <= screenHeight) {
            int top = (screenHeight - preferredHeight) / 2;
            int bottom = top + preferredHeight;
            rect.top = top;
            rect.bottom = bottom;
        }
        return rect;
    }

    /**
     * Formats the page index against the paginator's totalHeight using the default locale. The
     * flagged variant localizes digits.
     */
    private String getPageNumberString(ComparatorPair pair, boolean shouldHaveTranslationIfNeeded) {
        if (shouldHaveTranslationIfNeeded) {

            return NumberFormatter.localizeDigits(
                    String.format(Locale.getDefault(), "%d   %s   %d", ((EpubPaginator) epubController).getPageIndex(pair),
                            getString(2131952329), ((EpubPaginator) epubController).totalHeight));
        }
        return String.format(Locale.getDefault(), "%d   %s   %d", ((EpubPaginator) epubController).getPageIndex(pair),
                getString(2131952812), ((EpubPaginator) epubController).totalHeight);
    }

    /**
     * Results count only when the paginator's fontReady is true. Index handling is the same as for
     * the highlight counter.
     */
    private String getSearchResultCounterString(boolean shouldHaveTranslationIfNeeded) {
        EpubPaginator paginator = (EpubPaginator) epubController;
        List results;
        if (!paginator.fontReady) {
            results = null;
        } else {
            results = paginator.searchResults;
        }
        if (results == null || results.isEmpty()) {
            currentSearchResultIndex = -1;
            return "";
        } else if (currentSearchResultIndex < 0
                || currentSearchResultIndex >= results.size()) {
            currentSearchResultIndex = 0;
        }
        int currentPageNumber = currentSearchResultIndex + 1;
        String str;
        if (shouldHaveTranslationIfNeeded) {
            str = MessageFormat.format("{0}   {1}   {2}",
                    currentPageNumber, getString(2131952329),
                    results.size());
            return NumberFormatter.localizeDigits(str);
        }
        str = MessageFormat.format("{0}   {1}   {2}",
                currentPageNumber, getString(2131952812),
                results.size());

        return str;
    }
}
