package ir.zennetro.mybook.reader.epub;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.SeekBar;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.privazo_epub.view.EpubReaderView;
import java.util.Date;

import javax.inject.Inject;

import unnamed.AnalyticsLogger;
import unnamed.AppHelper;
import unnamed.AppUtils3;
import unnamed.BrightnessHandler;
import unnamed.Bridge;
import unnamed.Callback2;
import unnamed.CacheCleanupTask;
import unnamed.ComparatorPair;
import unnamed.ContentDialogDelegate;
import unnamed.DisposableBag;
import unnamed.EdgeScrollHandler;
import unnamed.EpubController;
import unnamed.EpubListener;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.EpubScrollReporterImpl;
import unnamed.ErrorLogger;
import unnamed.FontLoader;
import unnamed.HighlightController;
import unnamed.HighlightListener;
import unnamed.HighlightListenerImpl;
import unnamed.InkReaderTheme;
import unnamed.PopupCallback;
import unnamed.ReaderCallback;
import unnamed.ReaderPopupController2;
import unnamed.ReaderPrefs;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeResources;
import unnamed.ReaderViewBinding;
import unnamed.ReminderHelper;
import unnamed.ScreenshotLimiter;
import unnamed.ScrollReporter;
import unnamed.SearchDialogDismissListener;
import unnamed.SeekbarListener;
import unnamed.SpinnerAdapter;
import unnamed.Strings;
import unnamed.SwitchButtonListener;
import unnamed.ToolTip;

@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    private static final float DARKEN_FACTOR = 0.9f;
    private static final int HIGHLIGHTS_TAB_INDEX = 0;
    /**
     * 600000 ms is ten minutes.
     */
    private static final int SCREEN_AWAKE_MILLI_SECONDS = 600000;

    @Inject
    EventFlowBus eventFlowBus;
    @Inject
    BookCoverRepository bookCoverRepository;
    @Inject
    PrivazoAppRepository repository;
    @Inject
    Prefs prefs;
    @Inject
    InkReaderStorage inkReaderStorage;

    /**
     * Final and created with the activity, so the same bag is used for its whole lifetime.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    @Inject
    RestrictedUtiles restrictedUtiles;
    @Inject
    CommonServiceProxy commonServiceProxy;
    private SharedTextFragment sharedTextFragment;
    private PowerManager.WakeLock myWakeLock;
    EpubReaderViewModel viewModel;
    SpinnerAdapter spinnerAdapter;

    private EpubReaderController animator;
    private EpubController epubController;
    private EpubReaderView behindView;
    private EpubReaderView frontView;

    private int navBarInsetBottom = 0;

    private boolean delayOperationUntilRelayout = false;

    private boolean firstTime = true;
    private boolean removeNoteDialogIsVisible = false;
    private boolean preventAnyNoteAnimation = false;
    private boolean animateFrame = false;

    private ScreenshotLimiter screenshotLimiter;

    private final ScrollReporter epubScrollReporter = new EpubScrollReporterImpl(this);
    private EpubContentDialogFragment toc;
    EpubSearchViewDialogFragment searchDialogFragment;
    private static final int TOC_TAB_INDEX = 1;
    private View removeNoteConfirmView;
    /**
     * Starts at -1, below any valid index, until a highlight is chosen.
     */
    private int currentHighlightIndex = -1;
    private boolean isBrowsingHighlights = false;
    /**
     * Starts at -1, below any valid index, until a search result is chosen.
     */
    private int currentSearchResultIndex = -1;
    private int searchCounter = 0;


    private void applyHighlights(EpubReaderView2 pageView, ComparatorPair processData) {
        applyHighlights(pageView, processData, false);
    }

    private Bridge defaultConfig;
    private ReaderPrefs prefConfig;
    private Bridge config;
    private HighlightController highlightController;
    private ReaderPopupController2 highlightMenu;
    private BookFile bookFile;
    private ReadingEvent readingEvent;
    private Date enterDate;
    private int bookId;
    /**
     * Starts empty, which the theming methods treat as "use Typeface.DEFAULT".
     */
    private String currentFontName = "";
    private boolean loadFontInHeaderAndFooter = false;
    /**
     * The initial theme name is "Sepia" until preferences are applied.
     */
    private String currentTheme = "Sepia";
    private ReaderThemeResources theme = null;
    private long lastTimestamp = 0L;
    private boolean primaryLoadCompleted = false;
    private ComparatorPair undoPage = null;
    private ComparatorPair preListNavPage = null;
    private ComparatorPair lastPageBeforeUpdate = null;
    private BookHighlight currentHighlight;
    private ToolTip currentToolTip = null;
    private String currentHrefLink = "";
    private boolean blockPageClick = false;
    boolean itemIsSelected = false;
    long startTime = 0L;
    private SendQuoteFragment sendQuoteFragment;
    private EpubNoteDialogFragment noteDialog;
    private static final int BIG_IMAGE_DURATION = 250;


    private final static int NOTE_VIEW_ANIMATION_DURATION = 300;

    private EdgeScrollHandler leftEdgeScrollHandler;
    private EdgeScrollHandler rightEdgeScrollHandler;

    private AnimationSet bigImageScaleUpAnimation;
    private AlphaAnimation bigImageScaleUpVisibilityAnimation;
    private AnimationSet bigImageScaleDownAnimation;
    private AnimationSet bigImageScaleDownToCenterAnimation;
    private AlphaAnimation bigImageScaleDownVisibilityAnimation;
    private boolean doScaleDownAnimation = true;
    private OverlayImageFrame currentMode;
    private boolean isBigImageScalingDown = false;
    private Bitmap currentBitmap;

    private int notePointerLeft = 0;

    private int noteViewTopMargin = 0;

    private ReaderViewBinding layoutBinding;


    private final PopupCallback highlightMenuListener = new PostRunnable2(this);

    private EpubListener epubListener = new PostRunnable2(this);

    private final Callback2 animatorListener = new ReaderSettingsListener(this);

    private final HighlightListener highlightListener = new HighlightListenerImpl(this);


    private boolean isRtl = true;
    private int pageTranslation;

    private boolean firstTimePageLoad = false;
    private BrightnessHandler brightnessHandler;
    private int defaultBrightness;
    private int myStartBrightness;
    private final SeekBar.OnSeekBarChangeListener brightnessSeekbarListener = new SeekbarListener(this, 3);
    private final SwitchButtonListener brightnessCheckboxListener = new ReaderSettingsListener(this);

    private Handler reloadHandler = new Handler();
    private Runnable reloadRunnable = new CacheCleanupTask(this, 23);
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new EpubReaderTimerTask(this);

    Thread.UncaughtExceptionHandler basicExceptionHandler;


    private void SendEpubAnalytics() {
        // A single try covers every event, so an exception from config, prefConfig or the binding
        // stops all events after it and is only logged.
        try {
            // The font event is sent only in right-to-left mode, while the size, spacing, justify,
            // theme and brightness events are always attempted.
            if (isRtl) {
                String Fname = currentFontName;
                // The logger is read again before each event and may be null, in which case that
                // event is skipped.
                AnalyticsLogger analytics = ReminderHelper.analytics;
                if (analytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("final_value", Fname);
                    analytics.logEvent(bundle, "reader_change_font");
                }
            }
            int fsize = config.fontSize;
            AnalyticsLogger analytics5 = ReminderHelper.analytics;
            if (analytics5 != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("final_value", fsize);
                analytics5.logEvent(bundle, "reader_change_fontsize");
            }
            int interlineSpace = config.lineSpacing;
            AnalyticsLogger analytics6 = ReminderHelper.analytics;
            if (analytics6 != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("final_value", interlineSpace);
                analytics6.logEvent(bundle, "reader_change_linespace");
            }
            boolean isJustified = prefConfig.justified;
            AnalyticsLogger analytics7 = ReminderHelper.analytics;
            if (analytics7 != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJustified", isJustified);
                analytics7.logEvent(bundle, "reader_justify");
            }
            String theme = prefConfig.themeName;
            AnalyticsLogger analytics8 = ReminderHelper.analytics;
            if (analytics8 != null) {
                Bundle bundle = new Bundle();
                bundle.putString("final_value", theme);
                analytics8.logEvent(bundle, "reader_theme");
            }
            // The max of 0 is checked first to avoid a division by zero. Integer division
            // truncates, so progress 37 of max 255 gives 3700 / 255 = 14 percent.
            int progress = layoutBinding.epubSettingView.brightnessSeekBar.getMax() == 0 ? 0 : layoutBinding.epubSettingView.brightnessSeekBar.getProgress() * 100 / layoutBinding.epubSettingView.brightnessSeekBar.getMax();
            AnalyticsLogger analytics9 = ReminderHelper.analytics;
            if (analytics9 != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("percent", progress);
                analytics9.logEvent(bundle, "reader_change_brightness");
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Keeps the RGB channels and replaces only alpha, which Color.argb takes as 0 to 255. For
     * example, 0xFF336699 with alpha 128 gives 0x80336699.
     */
    private int applyAlpha(int color, int alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int colorCode = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
        return colorCode;
    }

    /**
     * Scales each RGB channel by factor, rounds it and caps it at 255, while alpha stays as it is.
     * With DARKEN_FACTOR 0.9, a red of 200 becomes 180. With a factor of 1.2, a red of 250 would
     * reach 300 and is capped to 255.
     */
    private int applyFactor(int color, float factor) {
        int alpha = Color.alpha(color);
        int red = Math.round(Color.red(color) * factor);
        int green = Math.round(Color.green(color) * factor);
        int blue = Math.round(Color.blue(color) * factor);
        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }


    /**
     * Requires theme to be set, because it starts as null and is dereferenced here.
     */
    private void applyJumpFabTheme() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 20 dp is converted to pixels for the current display density.
        drawable.setCornerRadius(AppUtils3.dpToPx(20.0F, this));
        drawable.setColor(theme.getHeaderColor(this));

        layoutBinding.gridLayout.setBackground(drawable);

        layoutBinding.titleText.setTextColor(theme.getThumbColor(this));
        layoutBinding.bookmarkIcon.setColorFilter(theme.getThumbColor(this));
        layoutBinding.searchIcon.setColorFilter(theme.getThumbColor(this));
        // An empty or null font name uses the system default typeface, so FontLoader is only asked
        // for a named font.
        layoutBinding.titleText.setTypeface(AppHelper.isNullOrEmpty(currentFontName) ? Typeface.DEFAULT : FontLoader.load(this, currentFontName));
    }

    /**
     * Mirrors applyJumpFabTheme for the list pill, with the same non-null theme requirement and
     * the same font fallback.
     */
    private void applyReturnToPreSearchPillTheme() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(AppUtils3.dpToPx(20.0F, this));
        drawable.setColor(theme.getHeaderColor(this));

        layoutBinding.listLayout.setBackground(drawable);

        layoutBinding.progressText.setTextColor(theme.getThumbColor(this));
        layoutBinding.thumbnailImage.setColorFilter(theme.getThumbColor(this));
        layoutBinding.iconImage.setColorFilter(theme.getThumbColor(this));
        layoutBinding.progressText.setTypeface(AppHelper.isNullOrEmpty(currentFontName)
                ? Typeface.DEFAULT
                : FontLoader.load(this, currentFontName));
    }


    // Removes the note marker when the note is empty, otherwise draws it in the highlight's color.
    private void applyNote(EpubReaderView2 contentView, HighlightController highlightController, BookHighlight highlight) {
        if (AppHelper.isNullOrEmpty(highlight.getNote())) {
            ((EpubReaderView) contentView.getContainer()).removeHighlight(highlight.getId());
        } else {
            // Each slot starts at -1 so any entry that fill() leaves untouched keeps that value.
            // Only slots 1 and 2 are read.
            int[] colors = {-1, -1, -1};
            int htColor;
            if (highlightController != null) {
                highlightController.colorHelper.fill(colors);
                int textColorPrimary = colors[1];
                htColor = Strings.scaleIndex(colors[2], textColorPrimary, 2, textColorPrimary);
            } else {
                htColor = -1;
            }
            ((EpubReaderView) contentView.getContainer()).showHighlight(highlight.getId(), highlightController,
                    theme.getGradientColors()[highlight.getColorIndex()], htColor, config.alpha);
        }
    }


    // Blocks screenshots when the book forbids capture or the screenshot limiter denies it.
    private void applyReaderScreenshotPolicy(BookFile file) {
        BookWrapper book = file != null ? file.getBook() : null;
        // A null file or a file without a book counts as not capture-blocked and falls through to
        // the limiter check.
        boolean forceSecure = book != null && book.isCaptureBlocked();
        if (!forceSecure) {
            ScreenshotLimiter limiter = screenshotLimiter;
            // FLAG_SECURE is cleared unless a limiter exists, InkReaderTheme.isEnabled() is true
            // and tryAcquire() grants a slot. Short-circuiting means tryAcquire() is only called
            // once the first two checks pass, so nothing is consumed otherwise.
            if (limiter == null || !InkReaderTheme.isEnabled() || !limiter.tryAcquire()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            }
        }
        // Reached either when the book blocks capture, skipping the limiter entirely, or when the
        // limiter grants a slot.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}
