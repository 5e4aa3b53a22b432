/*
 * Runs the EPUB reading screen. It loads a BookFile by the intent's "id" and builds a Bridge
 * config from stored defaults overlaid with ReaderPreferences. It hands that config to an
 * EpubPaginator that lays out pages, while an EpubReaderController held in the animator field
 * shows them on frontView and behindView. Each move goes through animator.changeState or setState
 * and then pageLoadCompleted, which refreshes the page seek bar, list-navigation panel, jump pill
 * and selection handles. Highlights and notes in Realm, search, highlight browsing, themes, fonts
 * and brightness are handled here too, and progress plus a reading event are saved in onPause.
 * Helper listener classes reach the private state through the static access, invoke, get and set
 * methods.
 */
package ir.zennetro.mybook.reader.epub;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ScaleXSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import dagger.hilt.android.AndroidEntryPoint;
import io.realm.Realm;
import io.realm.RealmQuery;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.native_libs.StringUIntPair;
import ir.privazo.native_libs.StringUIntPairVector;
import ir.privazo.native_libs.StringVector;
import ir.privazo.native_libs.ePUB;
import ir.privazo.native_libs.epub_engine.Epub;
import ir.privazo.native_libs.native_libsJNI;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.privazo_epub.view.Triangle;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.ui.EpubContentDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubNoteDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment;
import ir.zennetro.mybook.reader.epub.ui.EpubSettingView;
import ir.zennetro.mybook.reader.epub.ui.OverlayImageFrame;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;
import ir.zennetro.mybook.reader.epub.ui.shareText.CopiedModel;
import ir.zennetro.mybook.reader.epub.ui.shareText.SharedTextFragment;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;
import ir.zennetro.presentation.views.ZoomImageView;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import javax.inject.Inject;
import kotlin.Unit;
import unnamed.AnalyticsHelper2;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsProvider;
import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.AppLogger;
import unnamed.AppUtils3;
import unnamed.RenderedLine;
import unnamed.BookOpenedEvent;
import unnamed.BookType2;
import unnamed.Bridge;
import unnamed.BrightnessHandler;
import unnamed.CacheCleanupTask;
import unnamed.Callback2;
import unnamed.ChapterHeader;
import unnamed.ComparatorPair;
import unnamed.ConnectionCallback;
import unnamed.ContentDialogDelegate;
import unnamed.DialogHelper;
import unnamed.DisplayModeUtil;
import unnamed.DisposableBag;
import unnamed.EdgeScrollHandler;
import unnamed.EpubAnimationListener;
import unnamed.EpubController;
import unnamed.ReaderController;
import unnamed.EpubCrashHandler;
import unnamed.EpubInsetsListener;
import unnamed.PaginatorCallback;
import unnamed.EpubPageTask;
import unnamed.EpubPaginator;
import unnamed.EpubReaderController;
import unnamed.EpubReaderView2;
import unnamed.EpubScrollReporterImpl;
import unnamed.EpubSettingDragListener;
import unnamed.ErrorLogger;
import unnamed.ErrorWithCode;
import unnamed.FeatureFlags;
import unnamed.FilterState;
import unnamed.FontLoader;
import unnamed.FontSelectionListener;
import unnamed.FontSpinnerAdapter;
import unnamed.GrayReaderTheme;
import unnamed.HandlePopup;
import unnamed.HighlightController;
import unnamed.HighlightListener;
import unnamed.HighlightListenerImpl;
import unnamed.HighlightPosition;
import unnamed.NotePointerView;
import unnamed.HighlightSpan;
import unnamed.HighlightEntry;
import unnamed.HtmlNodeList;
import unnamed.EpubNavigator;
import unnamed.RenderStyle;
import unnamed.InkReaderTheme;
import unnamed.IntBounds;
import unnamed.LinkSpan;
import unnamed.ListItem;
import unnamed.ListNavMode;
import unnamed.LiveDataObserver;
import unnamed.BookFileCallback;
import unnamed.LoadingController;
import unnamed.RepositoryHolder;
import unnamed.ModeAnimatorListener;
import unnamed.NightReaderTheme;
import unnamed.NotePanelAnimationListener;
import unnamed.NumberFormatter;
import unnamed.PageTextAnimationListener;
import unnamed.PopupCallback;
import unnamed.ReaderBackPressedCallback;
import unnamed.ReaderCallback;
import unnamed.ReaderClickListener;
import unnamed.ReaderConfig;
import unnamed.ReaderLineBuilder;
import unnamed.ReaderPopupController2;
import unnamed.ReaderPostTask;
import unnamed.ReaderPreferences;
import unnamed.ThemeHelper;
import unnamed.ReaderRunnable;
import unnamed.ReaderSettingsListener;
import unnamed.ReaderThemeProvider2;
import unnamed.ReaderThemeProvider;
import unnamed.ReaderThemeResources;
import unnamed.ReaderViewBinding;
import unnamed.ReaderViewClickListener;
import unnamed.ReadingEventBuilder;
import unnamed.ViewBounds;
import unnamed.ReminderHelper;
import unnamed.RowComparator;
import unnamed.ScreenshotLimiter;
import unnamed.ScrollReporter;
import unnamed.SearchDialogDismissListener;
import unnamed.SearchListener;
import unnamed.SearchQuery;
import unnamed.SearchState;
import unnamed.SeekBarChangeListener;
import unnamed.SeekTouchListener;
import unnamed.SeekbarListener;
import unnamed.StorageUtils;
import unnamed.Strings2;
import unnamed.Strings;
import unnamed.StudyBarBook;
import unnamed.StudyBarBookEvent;
import unnamed.SwitchButtonListener;
import unnamed.TextJustifier;
import unnamed.TextUtils2;
import unnamed.ToolTipView;
import ir.zennetro.mybook.databinding.EpubNoteViewBinding;
import unnamed.ViewUtils2;
import unnamed.WhiteThemeResources;
import unnamed.ImageDecoderConfig;
import unnamed.WindowInsetsListener;

@AndroidEntryPoint
@SuppressLint("NonConstantResourceId")
public class EpubReaderActivity extends Hilt_EpubReaderActivity implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    /**
     * Factor used by darkenColor through applyFactor. Each RGB channel is multiplied by it and
     * rounded, so a channel of 200 becomes 180 and 255 becomes 230, while alpha is kept.
     */
    private static final float DARKEN_FACTOR = 0.9f;

    /**
     * Tab that shows highlights in the content dialog. showListNavResults passes the literal 0,
     * which has the same value.
     */
    private static final int HIGHLIGHTS_TAB_INDEX = 0;

    /**
     * Ten minutes in milliseconds. onResume acquires the wake lock with the same span written as
     * 10 * 60 * 1000.
     */
    private static final int SCREEN_AWAKE_MILLI_SECONDS = 600000;


    /**
     * Bus used three ways: BookOpenedEvent is posted in initialize, StudyBarBookEvent and
     * BookOpenedEvent are posted in onPause, and onCreate subscribes to ErrorWithCode.
     */
    @Inject
    EventFlowBus eventFlowBus;

    /**
     * Source of the cover URI shown on the loading page in initLoadingPage.
     */
    @Inject
    BookCoverRepository bookCoverRepository;


    /* ==================================================================
     * Services
     * ================================================================== */

    @Inject
    PrivazoAppRepository repository;


    /**
     * Shared preferences wrapper. It holds the highlight onboarding flag and the study-bar book,
     * and the code locks on it while reading or writing the flag.
     */
    @Inject
    Prefs prefs;

    /**
     * Ink reader switch. When it is on, initialize forces the "InkReader" theme,
     * checkInkReaderMode hides animation options and zeroes panel durations, and several colors
     * take their ink variants.
     */
    @Inject
    InkReaderStorage inkReaderStorage;


    /**
     * Holds the ErrorWithCode subscription made in onCreate; onDestroy disposes it.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();

    /**
     * Consulted in initialize when reading the book's current price, which picks the action
     * button's label.
     */
    @Inject
    RestrictedUtiles restrictedUtiles;

    /**
     * Gives the account id used to build reading events and the preferences where a "CORRUPTED" +
     * bookId flag is written when a book file is discarded.
     */
    @Inject
    CommonServiceProxy commonServiceProxy;


    /**
     * Last share dialog opened by startShareTextFragment. A re-initialization with
     * isNightModeChanged true dismisses it, allowing state loss.
     */
    private SharedTextFragment sharedTextFragment;

    /**
     * Screen-bright wake lock made in onCreate. onResume acquires it for ten minutes and onPause
     * releases it only if it is still held, so a lock that timed out is not released twice.
     */
    private PowerManager.WakeLock myWakeLock;


    /**
     * Activity-scoped view model. Its loadingState drives status-bar visibility through the
     * LiveDataObserver, pendingIds holds the highlight filters, and recentPages is cleared when a
     * search ends without a chosen result.
     */
    EpubReaderViewModel viewModel;

    /**
     * Font list adapter. setCurrentFont creates it, and only RTL books call that, so code that
     * touches it checks isRtl first.
     */
    FontSpinnerAdapter spinnerAdapter;


    /**
     * Page controller that owns the current position (state) and the two page views. It is built
     * once in initialize; a later initialize reuses it with the new paginator.
     */
    private EpubReaderController animator;


    /* ==================================================================
     * Controllers & animators
     * ================================================================== */

    private ReaderController epubController;


    /**
     * One of the two page views the controller alternates between. Both views always receive the
     * same font, theme and style calls.
     */
    private EpubReaderView behindView;


    /* ==================================================================
     * Views, dialogs & overlays
     * ================================================================== */

    private EpubReaderView frontView;

    
    /**
     * Inset بخش پایینی صفحه (نوار ناوبری سیستم)
     */
    private int navBarInsetBottom = 0;


    /**
     * Set by onConfigurationChanged after it re-renders for the new size. Helpers read it and
     * clear it through isDelayOperationUntilRelayout and setDelayOperationUntilRelayout.
     */
    private boolean delayOperationUntilRelayout = false;


    /**
     * True until the first onResume. That first resume leaves loadingState alone; later resumes
     * with the menu hidden set it to false.
     */
    private boolean firstTime = true;

    /**
     * Tracks whether removeNoteConfirmView is currently added to headerLayout, so
     * hideConfirmRemoveNote removes it only when it is there.
     */
    private boolean removeNoteDialogIsVisible = false;


    /**
     * Guard against overlapping note animations. It is set when a note animation starts, blocks
     * the animated close in hideNoteView and taps in setNoteContentClick, and is cleared by
     * showNotePanelEnd or by the immediate close path.
     */
    private boolean preventAnyNoteAnimation = false;

    /**
     * Whether the page frame was shifted up to make room for the note panel. hideNoteView animates
     * the frame back only when this is set.
     */
    private boolean animateFrame = false;


    /**
     * Created in onCreate before onStart registers it. applyReaderScreenshotPolicy asks it whether
     * FLAG_SECURE should be set.
     */
    private ScreenshotLimiter screenshotLimiter;


    /**
     * Scroll reporter bound to this activity; helpers reach it through accessEpubScrollReporter.
     */
    private final ScrollReporter epubScrollReporter = new EpubScrollReporterImpl(this);

    /**
     * Latest content dialog opened by openContentDialog. A night-mode re-initialization closes it.
     */
    private EpubContentDialogFragment toc;

    /**
     * Search dialog created on the first openSearch and reused afterwards. showSearchResults does
     * nothing while it is still null.
     */
    EpubSearchViewDialogFragment searchDialogFragment;

    /**
     * Tab that shows the table of contents. setOpenContentFragmentClick passes the literal 1,
     * which has the same value.
     */
    private static final int TOC_TAB_INDEX = 1;

    /**
     * Confirmation view for removing a note. It is inflated once on first use and then added to
     * and removed from headerLayout each time.
     */
    private View removeNoteConfirmView;

    /**
     * Position in getBookHighlights(bookId) while browsing highlights; -1 means none.
     * getHighlightCounterString resets an out-of-range value to 0 whenever highlights exist.
     */
    private int currentHighlightIndex = -1;


    /**
     * True while the reader steps through highlights chosen from the content dialog.
     * currentListNavMode reports HIGHLIGHT only when search results are not active.
     */
    private boolean isBrowsingHighlights = false;

    /**
     * Position in paginator.selections of the result on screen. searchDialogOnQuerySubmit resets
     * it to -1 after a query that finds results, and searchDialogDismissEnded treats a negative
     * value as "nothing picked".
     */
    private int currentSearchResultIndex = -1;


    /**
     * Debounce for the search button. setOpenSearchPanelClick opens search only on the tap that
     * finds it at 0, and further taps do nothing until resetSearchCounter sets it back to 0.
     */
    private int searchCounter = 0;



    /**
     * Short form used when the notes can be drawn right away; postNote false makes the
     * three-argument overload call applyNote directly instead of posting it to the view.
     */
    private void applyHighlights(EpubReaderView2 pageView, ComparatorPair processData) {
        applyHighlights(pageView, processData, false);
    }


    /**
     * Defaults read by ViewUtils2.loadReaderConfig. It stays null if loading throws, and
     * isCurrentSettingConfigDefault and the reset button then fall back to font size 20 and line
     * spacing 8.
     */
    private Bridge defaultConfig;

    /**
     * User settings for the current direction. Setting taps change them and onPause writes them to
     * SharedPreferences; their epub flag chooses between the FONT_SIZE and EN_FONT_SIZE key sets.
     */
    private ReaderPreferences prefConfig;


    /**
     * Style config passed to both page views through applyStyle. Its baseConfig points at
     * defaultConfig so the reset button can find the defaults.
     */
    private Bridge config;

    /**
     * Selection or highlight currently being worked on; null when nothing is selected. Listener
     * classes assign it through setHighlightController, and deleteCurrentHighlight and
     * safeHideCurrentSelection clear it.
     */
    private HighlightController highlightController;

    /**
     * Popup menu for the current selection. showHighlightMenu replaces it, and it is dismissed
     * whenever the selection goes away.
     */
    private ReaderPopupController2 highlightMenu;


    /* ==================================================================
     * Data models & state
     * ================================================================== */

    private BookFile bookFile;


    /**
     * Reading session record. onResume builds it only for non-sample books with a known account
     * (id not -1); onPause saves it with the elapsed seconds and sets it back to null.
     */
    private ReadingEvent readingEvent;

    /**
     * Time of the last onResume. onPause subtracts it from the current time to get the session
     * length.
     */
    private Date enterDate;


    /**
     * Id of the open book, used for the Realm queries, the "CORRUPTED" flag key and event
     * matching.
     */
    private int bookId;

    /**
     * Font used for the header, footer and panels. It stays "" for LTR books, and an empty name
     * makes those places use Typeface.DEFAULT.
     */
    private String currentFontName = "";

    private boolean loadFontInHeaderAndFooter = false;

    /**
     * Theme label passed to the dialogs. syncColorProfileIcons keeps it equal to the active
     * theme's getLabel().
     */
    private String currentTheme = "Sepia";

    private ReaderThemeResources theme = null;

    /**
     * Timestamp that helper classes read and write through getLastTimestamp and setLastTimestamp.
     */
    private long lastTimestamp = 0L;

    /**
     * Set once loadLastReadingPage has placed the first page. onNewIntent ignores new intents
     * until then, so a half-built reader is not re-initialized.
     */
    private boolean primaryLoadCompleted = false;


    /**
     * Position the jump pill returns to. setJumpButtonClicked swaps it with the current position,
     * so pressing the pill again goes back.
     */
    private ComparatorPair undoPage = null;

    /**
     * Position before search or the content dialog opened. It is the return target of
     * returnToPreSearchPage, and its page number is shown on the return pill.
     */
    private ComparatorPair preListNavPage = null;

    /**
     * Anchor taken before the first of a run of style changes, so repeated font-size or spacing
     * taps re-render from the same spot instead of drifting page by page. Line moves, menu toggles
     * and saveCurrentPage clear it.
     */
    private ComparatorPair lastPageBeforeUpdate = null;




    /**
     * Stored highlight being edited. It is null while a new, unsaved selection is active, which is
     * how saveNote tells creating apart from updating.
     */
    private BookHighlight currentHighlight;

    /**
     * Tooltip on screen, if any. Volume-key page turns, configuration changes and
     * re-initialization dismiss it.
     */
    private ToolTipView currentToolTip = null;

    /**
     * Link target recorded by helper classes through setCurrentHrefLink and read back with
     * accessCurrentHrefLink.
     */
    private String currentHrefLink = "";


    /**
     * Flag helper classes set and read through setBlockPageClick and isBlockPageClick.
     */
    private boolean blockPageClick = false;

    /**
     * Set when a content-dialog item moves the reader. contentDialogDismissEnded then posts the
     * follow-up ReaderRunnable of kind 6.
     */
    boolean itemIsSelected = false;

    /**
     * Wall-clock time taken in onCreate just before the timer runnable is first posted.
     */
    long startTime = 0L;


    /**
     * Quote dialog. A night-mode re-initialization dismisses it if it is set.
     */
    private SendQuoteFragment sendQuoteFragment;

    /**
     * Note editor dialog. showNotePanel replaces it each time, and initialize and
     * onConfigurationChanged close it.
     */
    private EpubNoteDialogFragment noteDialog;

    /**
     * Length of the image zoom animations. buildImageScaleAnimations uses the literal 250, which
     * has the same value.
     */
    private static final int BIG_IMAGE_DURATION = 250;



    /**
     * Length of the note slide animations. The note code uses the literal 300, which has the same
     * value.
     */
    private final static int NOTE_VIEW_ANIMATION_DURATION = 300;


    /**
     * Edge handler that helper classes attach to the page views. On a night-mode re-initialization
     * it is removed from both views' unusedTargets.
     */
    private EdgeScrollHandler leftEdgeScrollHandler;

    private EdgeScrollHandler rightEdgeScrollHandler;


    /**
     * Grows the tapped image from its place on the page to full screen. buildImageScaleAnimations
     * rebuilds it for each image because start and end rects depend on the bitmap.
     */
    private AnimationSet bigImageScaleUpAnimation;


    /**
     * Fade-in paired with the scale-up. It is built once, together with the other visibility and
     * to-centre animations, the first time buildImageScaleAnimations runs.
     */
    private AlphaAnimation bigImageScaleUpVisibilityAnimation;

    private AnimationSet bigImageScaleDownAnimation;

    private AnimationSet bigImageScaleDownToCenterAnimation;

    private AlphaAnimation bigImageScaleDownVisibilityAnimation;


	/**
	 * Chooses how the zoomed image closes. True shrinks it back to its place in the text; false
	 * shrinks it to the centre. onConfigurationChanged flips it while leftFrame is visible.
	 */
	private boolean doScaleDownAnimation = true;


    /**
     * Theme frame whose overlay shows the check mark. setCurrentTheme sets it from the theme's
     * class, and syncColorProfileIcons fills in that frame's overlay image.
     */
    private OverlayImageFrame currentMode;

    /**
     * Re-entry guard for hideBigImage, so a second tap during the closing animation does nothing.
     * clearIsBigImageScalingDown resets it.
     */
    private boolean isBigImageScalingDown = false;

    /**
     * Bitmap of the image shown full screen. hideBigImage and onConfigurationChanged put it back
     * on zoomImage before animating.
     */
    private Bitmap currentBitmap;


    /**
     * Left margin of the note pointer: the highlight end's x minus half the pointer frame's width,
     * so the pointer is centred on that point.
     */
    private int notePointerLeft = 0;


    /**
     * Top margin of the note panel in pixels. showNoteView and keepAnimatingToShowNotePanel set it
     * to the highlight's end y or to one third of the screen height.
     */
    private int noteViewTopMargin = 0;


    /* ==================================================================
     * Binding objects
     * ================================================================== */

    private ReaderViewBinding layoutBinding;



    /**
     * Receives highlight-menu actions. The same PostRunnable2 class also serves as the paginator
     * listener below.
     */
    private final PopupCallback highlightMenuListener = new PostRunnable2(this);


    /**
     * Page-render callback given to each new EpubPaginator in initialize.
     */
    private PaginatorCallback epubListener = new PostRunnable2(this);


    /**
     * Given to the controller as onChangedCallback. contentDialogItemSelected casts it back to
     * ReaderSettingsListener to call refresh.
     */
    private final Callback2 animatorListener = new ReaderSettingsListener(this);


    /**
     * Highlight listener that helper classes fetch with accessHighlightListener.
     */
    private final HighlightListener highlightListener = new HighlightListenerImpl(this);


	/**
	 * Book direction, read from the book in initialize. It mirrors seek bars, arrows and pills,
	 * and picks the font and settings layout.
	 */
	private boolean isRtl = true;

    /**
     * How far, in pixels, the page frame sits above its rest position while the note panel is
     * open. Animations move rightFrame to -pageTranslation, and hideNoteView brings it back and
     * sets it to 0.
     */
    private int pageTranslation;


    /**
     * Set by onBookLoaded. The next pageLoadCompleted clears it and, for non-sample books with the
     * feature flag on, requests the book file once.
     */
    private boolean firstTimePageLoad = false;

    /**
     * Brightness helper stored by helper classes through setBrightnessHandler.
     */
    private BrightnessHandler brightnessHandler;

    /**
     * Device brightness as a percentage from 0 to 100, refreshed by getDefaultDeviceBrightness.
     */
    private int defaultBrightness;

    private int myStartBrightness;

    /**
     * Listener for the settings brightness bar. syncBrightnessSeekBar detaches it around changes
     * made in code.
     */
    private final SeekBar.OnSeekBarChangeListener brightnessSeekbarListener = new SeekbarListener(this, 3);


    /**
     * Listener for the "use device brightness" switch. disableDefaultDeviceBrightness detaches it
     * while unchecking the switch in code.
     */
    private final SwitchButtonListener brightnessCheckboxListener = new ReaderSettingsListener(this);


    /**
     * Posts reloadRunnable one second after a matching ErrorWithCode arrives; onPause removes
     * anything pending.
     */
    private Handler reloadHandler = new Handler();


    private Runnable reloadRunnable = new CacheCleanupTask(this, 23);

    /**
     * Runs timerRunnable. onCreate posts it with no delay and onPause removes it.
     */
    Handler timerHandler = new Handler();

    Runnable timerRunnable = new EpubReaderTimerTask(this);

    /**
     * Default uncaught-exception handler found in onCreate. EpubCrashHandler wraps it, and
     * onDestroy restores it.
     */
    Thread.UncaughtExceptionHandler basicExceptionHandler;



    /**
     * Logs the settings in effect when the reader closes, one event each for font, font size, line
     * spacing, justify, theme and brightness. Any exception is logged and swallowed so onDestroy
     * goes on.
     */
    private void SendEpubAnalytics() {
        try {
            // The font event is sent only for RTL books, because only they have a font choice.
            if (isRtl) {
                String Fname = currentFontName;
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
            boolean isJustified = prefConfig.justify;
            AnalyticsLogger analytics7 = ReminderHelper.analytics;
            if (analytics7 != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isJustified", isJustified);
                analytics7.logEvent(bundle, "reader_justify");
            }
            String theme = prefConfig.theme;
            AnalyticsLogger analytics8 = ReminderHelper.analytics;
            if (analytics8 != null) {
                Bundle bundle = new Bundle();
                bundle.putString("final_value", theme);
                analytics8.logEvent(bundle, "reader_theme");
            }
            // Brightness as a whole percentage of the bar's range, e.g. progress 150 of max 255
            // gives 15000 / 255 = 58 by integer division; a max of 0 gives 0 and avoids dividing
            // by zero.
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
     * Replaces a color's alpha and keeps its RGB, e.g. applyAlpha(0xFF336699, 75) gives
     * 0x4B336699. A value of 75 is about 29% opacity.
     */
    public static int applyAlpha(int color, int alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int colorCode = Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
        return colorCode;
    }


    /**
     * Scales each RGB channel by factor with rounding and keeps alpha, e.g. factor 0.9 turns 255
     * into 230 (229.5 rounded); the min with 255 caps channels when factor is above 1.
     */
    private static int applyFactor(int color, float factor) {
        int alpha = Color.alpha(color);
        int red = Math.round(Color.red(color) * factor);
        int green = Math.round(Color.green(color) * factor);
        int blue = Math.round(Color.blue(color) * factor);
        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }



    /**
     * Styles the jump pill (gridLayout) to match the theme: a rounded 20 dp header-colored
     * background with thumb-colored text and icons, in the current font or the default one when
     * none is set.
     */
    private void applyJumpFabTheme() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(AppUtils3.dpToPx(20.0F, this));
        drawable.setColor(theme.getHeaderColor(this));

        layoutBinding.gridLayout.setBackground(drawable);

        layoutBinding.titleText.setTextColor(theme.getThumbColor(this));
        layoutBinding.bookmarkIcon.setColorFilter(theme.getThumbColor(this));
        layoutBinding.searchIcon.setColorFilter(theme.getThumbColor(this));
        layoutBinding.titleText.setTypeface(AppHelper.isNullOrEmpty(currentFontName) ? Typeface.DEFAULT : FontLoader.load(this, currentFontName));
    }


    /**
     * Styles the return-to-previous-position pill (listLayout) the same way as the jump pill, so
     * both look alike in every theme.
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
            // Three color slots start at -1 (opaque white) and are filled by the controller's
            // colorHelper; slots 1 and 2 feed Strings.scaleIndex to give the marker's second
            // color, which stays -1 without a controller.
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
        // FLAG_SECURE goes on when the book blocks capture. Otherwise it goes on only if a limiter
        // exists, screenshot blocking is enabled and tryAcquire succeeds; tryAcquire is asked
        // last, only after the other two checks pass.
        BookWrapper book = file != null ? file.getBook() : null;
        boolean forceSecure = book != null && book.isCaptureBlocked();
        if (!forceSecure) {
            ScreenshotLimiter limiter = screenshotLimiter;
            if (limiter == null || !InkReaderTheme.isScreenshotBlockingEnabled() || !limiter.tryAcquire()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }


    /**
     * Builds the zoom animations between the image's place on the page and its full-screen rect.
     * The start rect is estimated from the config: top = fontSize * 0.75 + lineSpacing + header
     * height + paddingTop + notePosition, and left centres the image in the text width plus the
     * margin.
     */
    private void buildImageScaleAnimations(int notePosition, Bitmap bitmap) {
        int imageHeight = bitmap.getHeight();
        int imageWidth = bitmap.getWidth();
        int behindViewHeaderHeight = frontView.getHeaderHeight();
        int topPos = (int) (config.fontSize * 0.75 + config.lineSpacing
                + (behindViewHeaderHeight + config.paddingTop + notePosition));
        // Horizontal centring, e.g. screen 1080, horizontal inset 80, image 600 and margin 40 give
        // (1080 - 80 - 600) / 2 + 40 = 240.
        int leftPos = (ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalInset() - imageWidth) / 2
                + config.margin;
        Rect startingRect = new Rect(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight);
        Rect endingRect = getImageDestinationRect(bitmap);
        float zoomFactor = getZoomFactor(bitmap);

        // Pivots are fractions of the view: the destination's left over the screen width and its
        // top over the screen height. Scaling about those points keeps the destination's corner
        // fixed, and the translate supplies the offset from the page position.
        float startAlignment = (float) endingRect.left / ViewUtils2.getDisplayMetrics2(this).widthPixels;
        float endAlignment = (float) endingRect.top / ViewUtils2.getDisplayMetrics2(this).heightPixels;
        // Grows from zoomFactor (the image's page size as a fraction of full size) to 1 while the
        // translation moves from the page position to 0; the scale-down below runs the same pair
        // in reverse.
        ScaleAnimation scaleUpAnimation = new ScaleAnimation(zoomFactor, 1, zoomFactor, 1, Animation.RELATIVE_TO_SELF,
                startAlignment, Animation.RELATIVE_TO_SELF, endAlignment);
        TranslateAnimation translateUpAnimation = new TranslateAnimation(startingRect.left - endingRect.left, 0,
                startingRect.top - endingRect.top, 0);
        bigImageScaleUpAnimation = new AnimationSet(true);
        bigImageScaleUpAnimation.addAnimation(scaleUpAnimation);
        bigImageScaleUpAnimation.addAnimation(translateUpAnimation);
        bigImageScaleUpAnimation.setDuration(250);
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

        // The two fades and the to-centre animation do not depend on the bitmap, so they are built
        // only on the first call.
        if (bigImageScaleDownVisibilityAnimation == null) {
            bigImageScaleDownVisibilityAnimation = new AlphaAnimation(1, 0);
            bigImageScaleDownVisibilityAnimation.setDuration(250);
            bigImageScaleDownVisibilityAnimation.setFillAfter(true);
            bigImageScaleUpVisibilityAnimation = new AlphaAnimation(0, 1);
            bigImageScaleUpVisibilityAnimation.setDuration(250);
            bigImageScaleUpVisibilityAnimation.setFillAfter(true);

            // Shrinks to the view centre over 250 ms while fading out in 125 ms. The set gets no
            // duration of its own, so each child keeps its own.
            Animation scaleToCenter = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleToCenter.setDuration(250);
            Animation alphaToZero = new AlphaAnimation(1, 0);
            alphaToZero.setDuration(125);
            bigImageScaleDownToCenterAnimation = new AnimationSet(true);
            bigImageScaleDownToCenterAnimation.addAnimation(scaleToCenter);
            bigImageScaleDownToCenterAnimation.addAnimation(alphaToZero);
            bigImageScaleDownToCenterAnimation.setAnimationListener(new EpubAnimationListener(this, 3));
        }
        // Shows the bitmap right away; the image's own listeners start the animations later.
        layoutBinding.zoomImage.setImageBitmap(bitmap);

    }


    /**
     * Highlights need a loaded book, the feature flag on, and a full (non-sample) copy.
     */
    private boolean canUseEpubHighlights() {
        return bookFile != null && bookFile.getBook() != null && FeatureFlags.isEpubHighlightEnabled()
                && !bookFile.getBook().isSample();
    }


    /**
     * Font change order: the preference first, then the paginator's font, then both views' style,
     * then refreshState re-renders the page; the header, page and progress labels change typeface
     * last. An empty name means Typeface.DEFAULT.
     */
    private void changeFont(String fontName) {
        prefConfig.fontFamily = fontName;
        loadFontInHeaderAndFooter = true;
        ((EpubPaginator) epubController).applyFont(this, fontName);
        frontView.applyStyle(config);
        behindView.applyStyle(config);
        animator.refreshState();
        Typeface newFont = null;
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
     * With ink reader on, the animation options are hidden and the four panels get duration 0, so
     * they appear and vanish without motion. RTL books show only the RTL animation option, and LTR
     * books the LTR option and its speed row.
     */
    private void checkInkReaderMode() {
        if (isRtl) {
            layoutBinding.epubSettingView.rtlAnimationOption
                    .setVisibility(inkReaderStorage.isInkReaderEnabled() ? View.GONE : View.VISIBLE);
        }
        if (!isRtl) {
            layoutBinding.epubSettingView.ltrAnimationOption
                    .setVisibility(inkReaderStorage.isInkReaderEnabled() ? View.GONE : View.VISIBLE);
        }
        if (!isRtl) {
            layoutBinding.epubSettingView.ltrAnimationSpeedOption
                    .setVisibility(inkReaderStorage.isInkReaderEnabled() ? View.GONE : View.VISIBLE);
        }

        // This runs last in initialize, so in ink mode it overrides the VISIBLE that initialize
        // sets on ltrAnimationSpeedOption for LTR books.
        layoutBinding.epubSettingView.setDuration(inkReaderStorage.isInkReaderEnabled() ? 0 : 300);
        layoutBinding.transactionLayout.setDuration(inkReaderStorage.isInkReaderEnabled() ? 0 : 300);
        layoutBinding.topPanel.setDuration(inkReaderStorage.isInkReaderEnabled() ? 0 : 300);
        layoutBinding.bottomPanel.setDuration(inkReaderStorage.isInkReaderEnabled() ? 0 : 300);
    }


    /**
     * Dims every highlight span and marker except the one with this id to alpha 75, then gives the
     * chosen span's color to the controller. The text must be a Spannable, because it is cast
     * directly.
     */
    private void clearUpOtherHighlights(int id) {
        Spannable sp = (Spannable) animator.primaryView.getEpubReaderView().getText();
        int start = 0;
        int end = sp.length();
        HighlightSpan[] touchedSpans = sp.getSpans(0, end, HighlightSpan.class);
        HighlightSpan touchedSpan = null;
        HighlightSpan span;
        // Each dimmed span is rebuilt as a new HighlightSpan over the same range with the same id,
        // so later lookups by id still find it.
        for (int i = 0; i < touchedSpans.length; i++) {
            span = touchedSpans[i];
            if (span.id != id) {
                start = sp.getSpanStart(span);
                end = sp.getSpanEnd(touchedSpans[i]);
                // Dim every highlight except the selected one
                HighlightSpan colorSpan =
                        new HighlightSpan(applyAlpha(touchedSpans[i].color, 75));
                colorSpan.id = touchedSpans[i].id;
                sp.removeSpan(touchedSpans[i]);
                sp.setSpan(colorSpan, start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                touchedSpan = span;
            }
        }
        applyAlpha(0xFF888888, 50);
        // Markers are dimmed the same way: the stroke uses the darkened color and the fill the
        // plain color, both at alpha 75.
        for (int i = 0; i < animator.primaryView.highlightViews.size(); i++) {
            int key = animator.primaryView.highlightViews.keyAt(i);
            if (key != id) {
                NotePointerView viewToUpdate = animator.primaryView.highlightViews.get(key)
                        .view;
                int darkerColor = EpubReaderView
                        .darkenColor(animator.primaryView.highlightViews
                                .get(key).color);
                int r = Color.red(darkerColor);
                int g = Color.green(darkerColor);
                int b = Color.blue(darkerColor);
                r = Math.min(r, 255);
                g = Math.min(g, 255);
                b = Math.min(b, 255);
                viewToUpdate.setStrokeColor(Color.argb(75, r, g, b));
                viewToUpdate = animator.primaryView.highlightViews
                        .get(key).view;
                int color = animator.primaryView.highlightViews
                        .get(key).color;
                r = Color.red(color);
                g = Color.green(color);
                b = Color.blue(color);
                r = Math.min(r, 255);
                g = Math.min(g, 255);
                b = Math.min(b, 255);
                viewToUpdate.setColor(Color.argb(75, r, g, b));
            }
        }
        // touchedSpan stays null when no span on the page has the id, and then the controller's
        // color is left alone.
        if (touchedSpan != null) {
            highlightController.applyColor(touchedSpan.color);
        }
    }


    /**
     * BRIGHTNESS_OVERRIDE_NONE makes the window follow the system brightness again.
     */
    private void clearWindowBrightnessOverride() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(lp);
    }


    /**
     * Chooses which settings rows appear. Landscape lists the same ids as portrait, in a different
     * order. (The older panel's scroll-speed row, for RTL books, and its show-bottom-panel switch
     * have no row in this panel.)
     */
    private void configureEpubSettingsLayout() {
        // Portrait uses one fixed order. Landscape uses two orders, one for RTL and one for LTR
        // books, that differ in where the animation row sits.
        boolean inLandscapeMode = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        int[] viewIdsToDisplay = null;
        if (!inLandscapeMode) {
            viewIdsToDisplay = new int[]{
                    R.id.epub_setting_theme_row,
                    R.id.epub_setting_font_row,
                    R.id.epub_setting_margin_row,
                    R.id.epub_setting_line_spacing_row,
                    R.id.epub_setting_animation_row
            };
        } else {
            viewIdsToDisplay = (isRtl ? new int[]{
                    R.id.epub_setting_theme_row,
                    R.id.epub_setting_font_row,
                    R.id.epub_setting_animation_row,
                    R.id.epub_setting_line_spacing_row,
                    R.id.epub_setting_margin_row
            } : new int[]{
                    R.id.epub_setting_theme_row,
                    R.id.epub_setting_font_row,
                    R.id.epub_setting_line_spacing_row,
                    R.id.epub_setting_margin_row,
                    R.id.epub_setting_animation_row
            });
        }

        // placeAfterLayout positions the panel relative to topPanel once it has been laid out.
        layoutBinding.epubSettingView.setRowOrder(viewIdsToDisplay);
        layoutBinding.epubSettingView.placeAfterLayout(layoutBinding.topPanel);
    }


    /**
     * Search wins over highlight browsing. fontReady is the flag searchDialogOnQuerySubmit sets to
     * whether the query found anything, so here it means search results are active; null means
     * plain reading.
     */
    private ListNavMode currentListNavMode() {
        if (((EpubPaginator) epubController).fontReady) {
            return ListNavMode.SEARCH;
        } else if (isBrowsingHighlights) {
            return ListNavMode.HIGHLIGHT;
        }
        return null;
    }


    /**
     * Removes the current highlight: the handles and menu are dismissed first, then the Realm
     * record is changed, then the marker and the highlight counter are updated. The controller is
     * set to null even when there was no stored highlight.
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
            // The repository object is the lock shared with applyHighlights. The Realm is opened
            // per call and closed in finally, and a failed transaction is cancelled after logging.
            synchronized (dbRepository) {
                Realm realm = ((DefaultRealmDB) dbRepository.realmDb).getRealm();
                try {
                    BookHighlight highlight = realm.where(BookHighlight.class)
                            .equalTo("id", Integer.valueOf(id)).findFirst();
                    if (highlight != null) {
                        realm.beginTransaction();
                        // Highlights known to the server are only marked as deleted so the change can be synced
                        if (highlight.hasServerId()) {
                            // State 1 is a soft delete. applyHighlights reads only state 0, so the
                            // highlight disappears from pages while the record stays for the
                            // server to learn of the deletion.
                            highlight.setChangesCommitted(false);
                            highlight.setState(1);
                        } else {
                            highlight.deleteFromRealm();
                        }
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    if (realm != null && realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                } finally {
                    realm.close();
                }
            }

            animator.primaryView.removeHighlight(currentHighlight.getId());

            currentHighlight = null;
            refreshHighlightListNavCounter();
        }
        this.highlightController = null;
    }


    /**
     * Removes the book file and its ".cached" sibling and sets the preference "CORRUPTED" +
     * bookId, e.g. "CORRUPTED42", to true. A null path does nothing, and failures are only logged.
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
                commonServiceProxy.preferences.edit().putBoolean("CORRUPTED" + bookId, true).apply();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }


    /**
     * Turns the "use device brightness" switch off without triggering its listener. Nothing
     * happens if it is already off; otherwise the listener is detached and the toggle effect
     * suspended while unchecking, then both are restored.
     */
    private void disableDefaultDeviceBrightness() {
        if (!layoutBinding.epubSettingView.toggleSwitch.isChecked()) {
            return;
        }
        boolean enableEffect = layoutBinding.epubSettingView.toggleSwitch.enableEffect;
        layoutBinding.epubSettingView.toggleSwitch.setOnCheckedChangeListener(null);
        layoutBinding.epubSettingView.toggleSwitch.setEnableEffect(false);
        layoutBinding.epubSettingView.toggleSwitch.setChecked(false);
        layoutBinding.epubSettingView.toggleSwitch.setEnableEffect(enableEffect);

        layoutBinding.epubSettingView.toggleSwitch.setOnCheckedChangeListener(brightnessCheckboxListener);

        prefConfig.brightnessDefault = false;

        // With device brightness off, the bar takes the theme's normal drawables, as
        // syncColorProfileIcons does for the same state.
        layoutBinding.epubSettingView.brightnessSeekBar
                .setProgressDrawable(theme.getSeekBarProgressDrawable(this));
        layoutBinding.epubSettingView.brightnessSeekBar.setThumb(theme.getSeekBarThumb(this));
        updateResetConfigurationColor();
    }


    @SuppressLint("NewApi")
    private void disableIcon(View view) {
        // INVISIBLE keeps the icon's space, so neighbouring views do not move.
        view.setVisibility(View.INVISIBLE);
    }


    @SuppressLint("NewApi")
    private void enableIcon(View view) {
        view.setVisibility(View.VISIBLE);
    }


    /**
     * The pair's two native accessors give a string, looked up with Epub.instance.indexOf to get
     * the chapter index, and a long used as both start and end atom id. Both character offsets are
     * 0, and the loading page slides away afterwards.
     */
    private void fbReaderPositionConverted(StringUIntPair position) {
        int spineIndex = -1;

        String p = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(position.nativeHandle, position);
        long offset = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(position.nativeHandle, position);
        spineIndex = Epub.instance.indexOf(p);
        animator.changeState(
                new ComparatorPair(offset, offset, spineIndex, 0, 0));
        hideLoadingPage();
    }


    /**
     * Maps the internal font name, ignoring case, to its display string resource; an unknown or
     * empty name gives "".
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


    /**
     * Reads the system brightness into defaultBrightness as a percentage. When the user follows
     * the device, the window override is cleared first so the screen matches what is read.
     */
    private void getDefaultDeviceBrightness() {
        if (prefConfig != null) {
            if (prefConfig.brightnessDefault) {
                clearWindowBrightnessOverride();
            }
        }
        int deviceBrightness = 100;
        try {
            deviceBrightness = Settings.System.getInt(
                    getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // System brightness runs 0 to 255 here, e.g. 128 gives round(12800 / 255 = 50.2) = 50.
            deviceBrightness = Math.round((float) (deviceBrightness * 100) / 255);

        } catch (Settings.SettingNotFoundException e) {
            ErrorLogger.log(e);
            // If the setting is missing, a previous valid reading is kept, otherwise 50 is used;
            // the clamp below keeps even an out-of-range system value within 0 to 100.
            if (defaultBrightness < 0
                    || defaultBrightness > 100) {
                deviceBrightness = 50;
            } else {
                deviceBrightness = defaultBrightness;
            }
        }
        defaultBrightness = Math.max(0, Math.min(100, deviceBrightness));
    }


    /**
     * Builds "current   label   total" for highlight browsing, e.g. index 2 of 5 highlights gives
     * "3   <label>   5". true chooses a different label resource and localized digits. An empty
     * list gives "" and resets the index to -1.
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
     * Fits the bitmap inside the screen, keeping its aspect ratio, and centres it. E.g. a
     * 1080x1920 screen and a 500x400 image: the screen is taller, so zoom = 1080 / 500 = 2.16,
     * size 1080x864, top = (1920 - 864) / 2 = 528, giving (0, 528, 1080, 1392).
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
     * Footer text "page   label   total" in the default locale. totalHeight is the figure shown as
     * the total; true selects a different label resource and localizes digits.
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
     * Same format as the highlight counter, over the search result list. It is empty and resets
     * the index to -1 when no search is active or the list is empty.
     */
    private String getSearchResultCounterString(boolean shouldHaveTranslationIfNeeded) {
        EpubPaginator paginator = (EpubPaginator) epubController;
        List results;
        if (!paginator.fontReady) {
            results = null;
        } else {
            results = paginator.selections;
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



	public static AnimationSet accessBigImageScaleUpAnimation(EpubReaderActivity activity) {
		return activity.bigImageScaleUpAnimation;
	}


	/**
	 * Inverse of the fit zoom in getImageDestinationRect, e.g. 500 / 1080 = 0.463 for the same
	 * example, so the scale animation runs between the page size and full size.
	 */
	private float getZoomFactor(Bitmap bitmap) {
		int width = ViewUtils2.getDisplayMetrics2(this).widthPixels;
		float height = ViewUtils2.getDisplayMetrics2(this).heightPixels;
		float widthF = width;
		return height / widthF > (float) bitmap.getHeight() / bitmap.getWidth()
				? bitmap.getWidth() / widthF
				: bitmap.getHeight() / height;
	}


	/**
	 * Hides the return pill when the reader is already on the saved page. Otherwise it docks the
	 * pill left when the saved page's isBefore result equals isRtl, and right when it differs,
	 * showing the icon for that side. preListNavPage must be set, which openSearch and
	 * openContentDialog do.
	 */
	private void handleLayoutGravityForReturnFab() {
		boolean isCloseAnimation = preListNavPage.isSamePage(animator.state);
		layoutBinding.listLayout.setVisibility(isCloseAnimation ? View.GONE : View.VISIBLE);
		if (isCloseAnimation) return;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutBinding.overlayFrame.getLayoutParams();
		// E.g. RTL with the saved page before the current one gives true == true, so left; LTR
		// with the same order gives true == false, so right.
		boolean sameSide = preListNavPage.isBefore(animator.state) == isRtl;
		if (sameSide) {
			params.gravity = Gravity.LEFT;
			layoutBinding.thumbnailImage.setVisibility(View.VISIBLE);
			layoutBinding.iconImage.setVisibility(View.GONE);
		} else {
			params.gravity = Gravity.RIGHT;
			layoutBinding.thumbnailImage.setVisibility(View.GONE);
			layoutBinding.iconImage.setVisibility(View.VISIBLE);
		}
		layoutBinding.overlayFrame.setLayoutParams(params);
	}


	/**
	 * Closes the full-screen image once. The divider fades and the saved bitmap is put back, then
	 * the image shrinks either to its page position or to the centre, depending on
	 * doScaleDownAnimation.
	 */
	private void hideBigImage() {
		if(isBigImageScalingDown) {
			return;
		}
		isBigImageScalingDown=true;
		if(doScaleDownAnimation) {
			layoutBinding.divider.startAnimation(bigImageScaleDownVisibilityAnimation);
			layoutBinding.zoomImage.setImageBitmap(currentBitmap);
			layoutBinding.zoomImage.startAnimation(bigImageScaleDownAnimation);
		}
		else {
			layoutBinding.divider.startAnimation(bigImageScaleDownVisibilityAnimation);
			layoutBinding.zoomImage.setImageBitmap(currentBitmap);
			layoutBinding.zoomImage.startAnimation(bigImageScaleDownToCenterAnimation);
		}

	}



	// static entry points used by the listener classes
	public static void accessSwitchToSepiaModeClick(EpubReaderActivity activity, View view) {
		activity.setSwitchToSepiaModeClick(view);
	}


	public static void accessApplyHighlights(EpubReaderActivity activity, EpubReaderView2 page, ComparatorPair position) {
		activity.applyHighlights(page, position, true);
	}


	/**
	 * Removes the confirmation view only if it is attached, so repeated calls are harmless.
	 */
	private void hideConfirmRemoveNote() {
		if (removeNoteConfirmView!=null && removeNoteDialogIsVisible) {
			layoutBinding.headerLayout.removeView(removeNoteConfirmView);
			removeNoteDialogIsVisible = false;
		}
	}


	/**
	 * Slides the loading cover (footerLayout) off by its own width, to the right for RTL books and
	 * to the left for LTR, over 410 ms after a 30 ms delay; listener kind 0 acts when it ends, and
	 * shadowView shows during the slide.
	 */
	private void hideLoadingPage() {
		Animation anim = new TranslateAnimation(0, layoutBinding.footerLayout.getWidth() * (isRtl ? 1 : -1), 0, 0);
		anim.setDuration(410);
		anim.setStartOffset(30);
		anim.setAnimationListener(new EpubAnimationListener(this,0));
		layoutBinding.shadowView.setVisibility(View.VISIBLE);
		layoutBinding.footerLayout.startAnimation(anim);
	}


	/**
	 * isOpenNote true closes the note panel with animation and respects the guard; false closes it
	 * at once and ignores the guard, which initialize and onConfigurationChanged need because the
	 * layout is about to change.
	 */
	private void hideNoteView(boolean isOpenNote) {
		if (preventAnyNoteAnimation && isOpenNote)
			return;
		preventAnyNoteAnimation = true;
		if (!isOpenNote) {
			// A zero-length translate with fillAfter puts rightFrame back at rest, replacing any
			// fill left by an earlier shift.
			Animation animation2 = new TranslateAnimation(0, 0, 0, 0);
			animation2.setDuration(0);
			animation2.setFillAfter(true);
			layoutBinding.rightFrame.startAnimation(animation2);
			layoutBinding.innerBinding.noteFrame.clearAnimation();
			layoutBinding.innerBinding.noteFrame.setVisibility(View.GONE);
			preventAnyNoteAnimation = false;
			return;
		}

		layoutBinding.innerBinding.noteFrame.setVisibility(View.VISIBLE);

		if (animateFrame) {

			// Return time is proportional to the distance, e.g. a 200 px shift with a 600 px note
			// frame gives 300 * 200 / 600 = 100 ms.
			int time = (300 * pageTranslation) / layoutBinding.innerBinding.noteContentFrame.getHeight();
			Animation animation2 = new TranslateAnimation(0, 0, -pageTranslation, 0);
			animation2.setDuration(time);
			animation2.setInterpolator(new LinearInterpolator());
			animation2.setFillAfter(true);
			layoutBinding.rightFrame.startAnimation(animation2);
		}

		// The note content slides down by its own height over 300 ms; listener kind 6 finishes the
		// close. pageTranslation is zeroed at once, not when the animation ends.
		Animation anim = new TranslateAnimation(0, 0, 0, layoutBinding.innerBinding.noteContentFrame.getHeight());
		anim.setDuration(300);
		anim.setFillAfter(true);
		anim.setInterpolator(new LinearInterpolator());
		anim.setAnimationListener(new EpubAnimationListener(this,6));
		layoutBinding.innerBinding.noteContentFrame.startAnimation(anim);
		pageTranslation = 0;
	}


	public static void accessSystemBarsVisibilityChanged(WindowInsetsControllerCompat compat, Boolean visible) {
		setStatusBarVisible(compat, visible);
	}


	public static AlphaAnimation accessBigImageScaleUpVisibilityAnimation(EpubReaderActivity activity) {
		return activity.bigImageScaleUpVisibilityAnimation;
	}


	public static void accessApplyNote(EpubReaderActivity activity, EpubReaderView2 page, HighlightController controller, BookHighlight highlight) {
		activity.applyNote(page, controller, highlight);
	}


	/**
	 * Prepares the loading cover shown until hideLoadingPage. Filter 1 hides the sample label,
	 * filter 2 shows it and fixes the cover at 150 dp, and anything else hides it.
	 */
	private void initLoadingPage() {
		layoutBinding.bookCover.setForeground(ContextCompat.getDrawable(layoutBinding.bookCover.context, 2131100668));
		layoutBinding.bookCover.setCoverUri(bookCoverRepository.getCoverUri(bookFile.getBook().getId(), bookFile.getBook().getCoverUri(),bookFile.getBook().isAudioBook()), bookFile.getBook().isShowOverlay(), bookFile.getBook().isRtl());
		if (bookFile.getBook().matchWithFilter(1)) {
			layoutBinding.bookCover.hideSampleLabel();
		} else if (bookFile.getBook().matchWithFilter(2)) {
			layoutBinding.bookCover.showSampleLabel();
			layoutBinding.bookCover.fixedCoverSize = ViewUtils2.dpToPx(150, this);
		} else {
			layoutBinding.bookCover.hideSampleLabel();
		}

		layoutBinding.footerLayout.setVisibility(View.VISIBLE);
		TranslateAnimation anim = new TranslateAnimation(0,-ViewUtils2.getDisplayMetrics2(this).widthPixels, 0, 0);
		anim.setDuration(0);
		anim.setFillAfter(true);
	}






	/**
	 * The page seek bar is mirrored for RTL by a 180-degree Y rotation, so its progress grows from
	 * right to left like the pages.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initSeekBars() {

		if (isRtl) {
			layoutBinding.fontSizeSeekBar.setRotationY(180);
		} else {
			layoutBinding.fontSizeSeekBar.setRotationY(0);
		}

		layoutBinding.fontSizeSeekBar.setOnTouchListener(new SeekTouchListener(this));
		layoutBinding.epubSettingView.brightnessSeekBar.setOnSeekBarChangeListener(brightnessSeekbarListener);
	}


	/**
	 * Lets the content draw under the system bars (stable fullscreen layout, cutout mode on P and
	 * later, bars shown by swipe). The two insets listeners then pad the views and keep the page
	 * size in step with the navigation bar.
	 */
	private void initSystemUi() {

		final View decorView = getWindow().getDecorView();

		WindowInsetsControllerCompat windowInsetsController =
				WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
		if (windowInsetsController != null) {
			windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			ImageDecoderConfig.setCutoutModeAlways(getWindow().getAttributes());
		}

		int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		decorView.setSystemUiVisibility(flags);

		// The decor-view listener carries the insets controller, which the status-bar visibility
		// observer needs; the root view gets the padding listener.
		getWindow().getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this,windowInsetsController,0));
		ViewCompat.setOnApplyWindowInsetsListener(layoutBinding.rootView, new EpubInsetsListener(this));
	}


	/**
	 * Maps a saved profile name, ignoring case, to a theme, e.g. "night" gives NightReaderTheme;
	 * any unknown name gives WhiteThemeResources.
	 */
	public static ReaderThemeResources getThemeFromProfile(String profile){
		if(profile.equalsIgnoreCase("Night"))
			return new NightReaderTheme();
		if(profile.equalsIgnoreCase("Gray"))
			return new GrayReaderTheme();
		if(profile.equalsIgnoreCase("Sepia"))
			return new ReaderThemeProvider();
		if(profile.equalsIgnoreCase("InkReader"))
			return new ReaderThemeProvider2();
		return  new WhiteThemeResources();

	}


	/**
	 * Builds everything that depends on the book. isNightModeChanged false is the first run from
	 * onCreate; true comes from onNewIntent and reuses the existing controller. layoutBinding,
	 * frontView and behindView must already be set.
	 */
	private void initialize(Intent intent, boolean isNightModeChanged) {

		// The intent must carry extras, because getExtras() is used directly here, while onCreate
		// reads the same key with a default of -1.
		int id = intent.getExtras().getInt("id");

		bookFile = ((DbRepository) repository.database).getBookFile(id);
		bookId = bookFile.getBook().getId();
		isRtl = bookFile.getBook().isRtl();
		// Tooltip texts depend on the direction, so they are set only after isRtl is known.
		setupListNavTooltips();
		AppLogger.debug("EpubReaderActivity2:initialize:"+ bookFile.getBook().getTitle());

		applyReaderScreenshotPolicy(bookFile);

		eventFlowBus.postEvent(new BookOpenedEvent(bookId, BookType2.TYPE_EPUB, bookFile.getBook().isSample(), bookFile.getBook().isBorrowed()));


		// Any open note UI is closed at once, without animation, before the page is rebuilt.
		if (noteDialog != null) {
			noteDialog.close();
		}
		hideNoteView(false);


		// Preferences are kept per direction, so RTL and LTR books remember separate font and
		// spacing settings.
		prefConfig = new ReaderPreferences(this.getApplicationContext(), isRtl);

		String currentProfile;
		// Ink reader mode overrides the saved theme with the "InkReader" profile.
		if (inkReaderStorage.isInkReaderEnabled()) {
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			Color.argb(85, 85, 85, 85);
			currentProfile = "InkReader";
		} else {
			currentProfile = prefConfig.theme;
		}

		// theme is assigned inside the call so setCurrentTheme and later steps see the new theme.
		setCurrentTheme(theme = getThemeFromProfile(currentProfile));


		// set status bar color
		int color = theme.getItemHeight();
		// The status bar takes the value the theme returns from getItemHeight.
		ThemeHelper.setStatusBarColor(getWindow(), color);

		// RTL books get the font picker and the chosen font in header and footer. LTR books use
		// the default typeface, hide the line-spacing and justify groups, show the speed option
		// and mirror the leading icon.
		if (isRtl) {

			// font config
			setCurrentFont();

			frontView.setHeaderFooterFont(currentFontName);
			behindView.setHeaderFooterFont(currentFontName);
		} else {
			frontView.setFontTypeface(Typeface.DEFAULT);
			behindView.setFontTypeface(Typeface.DEFAULT);
			layoutBinding.epubSettingView.lineSpacingGroup.setVisibility(View.GONE);
			layoutBinding.epubSettingView.justifyGroup.setVisibility(View.GONE);
			layoutBinding.epubSettingView.ltrAnimationSpeedOption.setVisibility(View.VISIBLE);
			layoutBinding.epubSettingView.leadingIcon.setScaleX(-1);
		}


		layoutBinding.epubSettingView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
		syncJustifyBtnsBackground();


		// A failure to read defaults is tolerated; the config then keeps the base values set
		// below.
		try {
			defaultConfig = ViewUtils2.loadReaderConfig(this, isRtl);
		} catch (Exception e) {
			defaultConfig = null;
			ErrorLogger.log(e);
		}

		Bridge dConfig = defaultConfig;


		// start from a base config, then copy the defaults over it if present
		config = new Bridge();
		// Base values first: RTL, font NazanintarEpub, top padding 4, bottom padding 40. If
		// defaults loaded, their fields overwrite these, and ViewUtils2.defaultSize takes the
		// default font size.
		config.rtl = true;
		config.fontName = "NazanintarEpub";
		config.paddingTop = 4;
		config.paddingBottom = 40;
		config.baseConfig = dConfig;
		if(dConfig != null) {
			config.fontName = dConfig.fontName;
			int fontSize = config.fontSize = dConfig.fontSize;
			config.lineSpacing = dConfig.lineSpacing;
			config.paddingTop = dConfig.paddingTop;
			config.paddingBottom = dConfig.paddingBottom;
			config.letterSpacing = dConfig.letterSpacing;
			config.wordSpacing = dConfig.wordSpacing;
			config.topMargin = dConfig.topMargin;
			config.bottomMargin = dConfig.bottomMargin;
			config.paragraphSpacing = dConfig.paragraphSpacing;
			config.justifyMode = dConfig.justifyMode;
			config.columnWidth = dConfig.columnWidth;
			config.columnGap = dConfig.columnGap;
			ViewUtils2.defaultSize = fontSize;
		}

		// Stored user values go on top: font size through applyPreference, and line spacing only
		// when the stored value is non-negative, so a negative stored value leaves the default in
		// place.
		config.applyPreference(prefConfig.fontSize);
		// line spacing
		if (prefConfig.lineSpace >= 0) {
			config.lineSpacing = prefConfig.lineSpace;
		}

		// The direction is set after the defaults are copied, so the book's own direction wins
		// over the base value of true.
		config.rtl = isRtl;

		layoutBinding.epubSettingView.valueText1.setText(NumberFormatter.format(config.fontSize));
		layoutBinding.epubSettingView.valueText3.setText(NumberFormatter.format(config.lineSpacing));
		String baseText = "";
		try {
			// Text from a raw resource is passed to the paginator as its base text; if reading
			// fails, "" is used.
			baseText = StorageUtils.readTextResource(getResources().openRawResource(2131886133));
		} catch (IOException e) {
			ErrorLogger.log(e);
		}

		// Page area: width = screen width - horizontalInset; height = screen height - (header +
		// footer) - (top + bottom margins) - nav bar inset, e.g. 1920 - 220 - 40 - 0 = 1660. The
		// inset may still be 0 here; applySystemBarInsets updates the size when insets arrive.
		int headerHeight = (int) getResources().getDimension(2131166302);
		int footerHeight = (int) getResources().getDimension(2131166026);
		EpubPaginator epubAdapter = new EpubPaginator(epubListener, baseText, config, ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalInset(),
				ViewUtils2.getDisplayMetrics2(this).heightPixels - (headerHeight + footerHeight) - (config.bottomMargin + config.topMargin) - navBarInsetBottom);

		epubController = epubAdapter;


		// Theme colors reach the paginator before the switches are colored and before the first
		// page is drawn.
		epubAdapter.loadSettings(this, theme);

		// sync setting switches
		syncSettingSwitches(theme);

		if (isRtl) {
			epubAdapter.applyFont(this, prefConfig.fontFamily);
		}

		// On re-initialization the edge handlers are removed from both views, every dialog, popup
		// and panel is closed, and the existing controller is pointed at the new paginator. On
		// first start a new EpubReaderBackHandler is built instead.
		if (isNightModeChanged) {

			// detach the edge scroll handlers from both views
			frontView.unusedTargets.remove(leftEdgeScrollHandler);
			behindView.unusedTargets.remove(leftEdgeScrollHandler);
			frontView.unusedTargets.remove(rightEdgeScrollHandler);
			behindView.unusedTargets.remove(rightEdgeScrollHandler);

			// close open dialogs, menus and tooltips
			if(toc != null){
				toc.close();
			}
			if(sharedTextFragment != null){
				sharedTextFragment.dismissAllowingStateLoss();
			}
			if(sendQuoteFragment != null){
				sendQuoteFragment.dismiss();
			}
			if (layoutBinding.transactionLayout.isShowing()) {
				toggleMenu(true);
			}
			if(highlightMenu!=null){
				highlightMenu.dismissPopup();
			}
			if(highlightController != null){
				highlightController.clearHighlights();
			}

			if (noteDialog != null && noteDialog.isVisible()) {
				noteDialog.dismiss();
			}
			setBrowsingHighlights(false);
			if(layoutBinding.bottomPanel.isVisible()) {
				layoutBinding.bottomPanel.close();
			}

			if(currentToolTip != null && currentToolTip.isShown()){
				currentToolTip.dismiss();
			}

			layoutBinding.pageImage.setVisibility(View.GONE);

			// reuse the existing animator with the new controller
			animator.stateFactory = epubController;
			// The controller's listeners are removed from both views before registerListeners adds
			// them again, so each appears only once.
			animator.onChangedCallback = animatorListener;
			animator.horizontal = isRtl;

			animator.loadingController = new LoadingController(isRtl, animator.paginated);
			animator.primaryView.pageFlippers.remove(animator.scrollListener);
			animator.primaryView.touchTargets.remove(animator.layoutListener);
			animator.secondaryView.pageFlippers.remove(animator.scrollListener);
			animator.secondaryView.touchTargets.remove(animator.layoutListener);

			animator.registerListeners();

		} else {
			// first start: create the animator
			animator = new EpubReaderBackHandler(this, epubController, frontView, behindView, isRtl, animatorListener, inkReaderStorage.isInkReaderEnabled());
		}

		initSeekBars();

		// A new book starts with no jump target, so syncJumpIcons hides the pill.
		undoPage = null;
		syncJumpIcons();
		initLoadingPage();

		// The action button's label depends on whether the book's current price, under the
		// restriction setting, is 0.
		if(bookFile.getBook().getCurrentPrice(this.restrictedUtiles.isRestricted())==0){
			layoutBinding.actionButton.setText(getResources().getString(2131952078));
		}
		else {
			layoutBinding.actionButton.setText(getResources().getString(2131951801));
		}

		// The remaining setup is posted to transactionLayout's queue, so it runs after the current
		// pass rather than inside initialize.
		layoutBinding.transactionLayout.post(new EpubReaderSetupTask(this, isNightModeChanged));

        checkInkReaderMode();
	}


    /**
     * With no controller, state or position, the last line counts as justified; otherwise the
     * position's startOffset decides, as the comment below states.
     */
    private boolean isJustifyLastLine(){
		final EpubReaderController adapter = animator;
		HighlightPosition highlight;
		ComparatorPair a;
		if (adapter == null)
			return true;
		a = adapter.state;
		if (a == null)
			return true;
		highlight = a.highlightPosition;
		if (highlight == null)
			return true;
		// the last line is not justified when the position is at the start or the end of the content
		return !(highlight.startOffset == 0 || highlight.startOffset == a.text.length());
	}


	/**
	 * Returns true when the text is too tall for the share card, that is, when it would take more
	 * than 15 lines. E.g. line height 40 and text height 680 give 17 > 15, so true and shareText
	 * refuses.
	 */
	private Boolean isLinesFit(String text) {
		TextPaint textPaint = new TextPaint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(getResources().getDimension(2131165672));
		textPaint.setTypeface(ResourcesCompat.getFont(FeatureFlags.context, 2131296262));
		int width = (int) getResources().getDimension(2131165332);

		// The first layout measures a fixed short sample string to get one line's height; the
		// second lays out the candidate text with the same paint and width.
		Layout layout = new StaticLayout("\u06cc\u06a9 \u0644\u0627\u06cc\u0646", textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
		Layout layout2 = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
		float lineHeight = layout.getHeight();
		float textHeight = layout2.getHeight();
		int maxLines = 15;

		return (textHeight / lineHeight) > maxLines;
	}



    /**
     * If the note's top margin is in the top third of the screen, the panel shows directly.
     * Otherwise the page is shifted up so the highlight end sits at the one-third line, and the
     * note frame follows; the panel shows when that slide ends.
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
            // New shift, e.g. screen 1800 (third 600) and highlight end 900 give pageTranslation =
            // -(600 - 900) = 300; the frame animates from its old shift to -300.
            endY = pageTranslation = -(maxWindow - rect[2]);
            TranslateAnimation translate = new TranslateAnimation(0, 0, -startY, -endY);
            translate.setDuration(300);
            translate.setFillAfter(true);
            layoutBinding.rightFrame.startAnimation(translate);

            startY = lastViewTopMargin;
            endY = maxWindow;

            ((FrameLayout.LayoutParams) layoutBinding.innerBinding.noteContentFrame.getLayoutParams()).setMargins(0, maxWindow, 0, 0);
            layoutBinding.innerBinding.noteContentFrame.requestLayout();


            translate = new TranslateAnimation(0, 0, startY - endY, 0);
            translate.setDuration(300);
            translate.setFillAfter(true);
            translate.setAnimationListener(new NotePanelAnimationListener(this,highlight, maxWindow));
            layoutBinding.innerBinding.noteContentFrame.startAnimation(translate);
        }
    }


    private void showMenuAfterContentDialog() {
        toggleMenu(true);
    }


    /**
     * The Boolean is unboxed, so a null value throws a NullPointerException.
     */
    private static void setStatusBarVisible(WindowInsetsControllerCompat windowInsetsController, Boolean it) {
        if (it) {
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars());
        } else {
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars());
        }

    }


    /**
     * Ensures the loadingState observer is added on the first insets dispatch only, not on every
     * later one.
     */
    private boolean statusBarObserverAdded = false;

    private WindowInsets observeStatusBarVisibility(WindowInsetsControllerCompat windowInsetsController, View view, WindowInsets windowInsets) {
        if (!statusBarObserverAdded) {
            statusBarObserverAdded = true;
            viewModel.loadingState.observe(this, new LiveDataObserver(windowInsetsController,0));
        }
        // Returns the view's own inset handling, so attaching the observer does not change how
        // insets are applied.
        return view.onApplyWindowInsets(windowInsets);
    }


    /**
     * Pads the root on the sides and bottom for the system bars and gives only the top inset to
     * transactionLayout. It also recomputes the paginator's page size, because the navigation bar
     * inset changes the available height.
     */
    private WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat insets) {
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        int headerHeight = (int) getResources().getDimension(2131166302);
        int footerHeight = (int) getResources().getDimension(2131166026);
        navBarInsetBottom = systemInsets.bottom;
        // Before initialize has built the config and paginator, only navBarInsetBottom is stored;
        // initialize then uses it in its own size sum.
        if (config != null && epubController != null) {
            int w = ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalInset();
            int h = ViewUtils2.getDisplayMetrics2(this).heightPixels - (headerHeight + footerHeight) - (config.topMargin + config.bottomMargin) - navBarInsetBottom;

            Bridge readerConfig = ((EpubPaginator) epubController).settings;
            readerConfig.viewWidth = w;
            readerConfig.viewHeight = h;
        }
        layoutBinding.transactionLayout.setPadding(0, systemInsets.top, 0, 0);

        // The insets are returned unconsumed, so child views receive them too.
        return insets;
    }



    /**
     * Showing a DialogFragment after state is saved would throw IllegalStateException, so it is
     * skipped then. The flag is written before showing, so the onboarding appears once.
     */
    private void showHighlightOnboarding() {
        if (!isFinishing() && !isDestroyed() && !getSupportFragmentManager().isStateSaved()) {
            Prefs prefs = this.prefs;
            synchronized (prefs) {
                prefs.sharedPreferences.edit().putBoolean("PREFS_EPUB_HIGHLIGHT_ONBOARDING_SHOWED", true).apply();
            }
            DialogHelper.newInstance(2131231217, "EpubOnboardingDialog").show(getSupportFragmentManager(), "OnboardingDialogFragment");
        }
    }



    /**
     * Only errors whose code equals this book's id count, and only once the views and controller
     * exist; the reload runs one second later. null is returned on every path.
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
     * When following the device brightness, the value is re-read each time focus returns, so a
     * change made in the system panel while the window lacked focus shows in the bar.
     */
    private void onWindowFocusChangedTask() {
        if (prefConfig.brightnessDefault) {
            getDefaultDeviceBrightness();
            int progress = defaultBrightness;
            prefConfig.brightnessPercent = progress;
            syncBrightnessSeekBar(progress);

        }
    }


    /**
     * Text of a highlight's range from the paginator, with in-book link markers cut out by
     * removeLinkSpans.
     */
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


    /**
     * Goes to the book details page; openBookDetailsPage does nothing for full copies.
     */
    private void setBuyFullVersionClick(final View it) {
        openBookDetailsPage();
    }


    private void setCloseSettingClick(final View it) {
        toggleSetting();
    }


    /**
     * Tapping the font row opens the spinner's list.
     */
    private void setCurrentFont(final View it) {
        layoutBinding.epubSettingView.fontSpinner.performClick();
    }


    /**
     * Steps brightness down by 10. SeekBar clamps below 0, and the attached listener receives the
     * change.
     */
    private void setDecreaseBrightnessClick(final View it) {
        int lastBrightness = layoutBinding.epubSettingView.brightnessSeekBar.getProgress();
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


    /**
     * Swapping the two positions makes the pill a toggle: the next press returns to where this one
     * started.
     */
    private void setJumpButtonClicked(final View it) {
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


    /**
     * Ignored while a note animation runs or without a selection. If the highlight end is in the
     * lower two thirds, the page first moves further up by noteViewTopMargin minus a third of the
     * screen, then the note panel opens.
     */
    private void setNoteContentClick(final View it) {
        if (!preventAnyNoteAnimation) {
            if (highlightController != null) {
                preventAnyNoteAnimation = true;
                int rect[] = new int[3];
                highlightController.geometry.getRect(rect);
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
     * Font size down by one within [minFontSize, maxFontSize]; e.g. 20 with minimum 12 becomes 19,
     * while at 12 the size stays and no re-render happens. A re-render starts from the anchor
     * taken before the first change.
     */
    private void setOnDecreaseFontSizeClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).settings;
        int size = readerConfig.fontSize;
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

        layoutBinding.epubSettingView.valueText1.setText(NumberFormatter.format(size));
        updateResetConfigurationColor();
    }


    /**
     * Line spacing down by 2. A result below 0 is undone, e.g. 1 gives -1 and returns to 1, so
     * nothing changes.
     */
    private void setOnDecreaseLineSpacingClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).settings;
        int spaecVal = readerConfig.lineSpacing - 2;
        if (spaecVal >= 0) {
            if (spaecVal >= 0) {
                readerConfig.lineSpacing = spaecVal;
            }
        } else {
            spaecVal += 2;
        }
        if (prefConfig.lineSpace != spaecVal) {
            prefConfig.lineSpace = spaecVal;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }

        layoutBinding.epubSettingView.valueText3.setText(NumberFormatter.format(spaecVal));
        updateResetConfigurationColor();
    }


    private void setOnFindNextClick(final View it) {
        navigateListNavResult(isRtl);
    }


    private void setOnFindPrevClick(final View it) {
        navigateListNavResult(!isRtl);
    }


    /**
     * Font size up by one within the same limits; at the maximum the size stays and the page is
     * not re-rendered.
     */
    private void setOnIncreaseFontSizeClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).settings;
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
        layoutBinding.epubSettingView.valueText1.setText(NumberFormatter.format(size));
        updateResetConfigurationColor();
    }


    /**
     * Line spacing up by 2, with no upper limit.
     */
    private void setOnIncreaseLineSpacingClick(final View it) {
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        Bridge readerConfig = ((EpubPaginator) epubController).settings;
        int spaecVal = readerConfig.lineSpacing + 2;
        if (spaecVal >= 0) {
            readerConfig.lineSpacing = spaecVal;
        }
        if (prefConfig.lineSpace != spaecVal) {
            prefConfig.lineSpace = spaecVal;
            frontView.applyStyle(config);
            behindView.applyStyle(config);
            animator.changeState(lastPageBeforeUpdate);
        }
        layoutBinding.epubSettingView.valueText3.setText(NumberFormatter.format(spaecVal));
        updateResetConfigurationColor();
    }


    /**
     * Turning justify on justifies the visible page at once; if it was already on, only the
     * buttons and the reset icon update.
     */
    private void setOnJustifyClick(final View it) {
        if (!prefConfig.justify) {
            EpubReaderView2 behindView = animator.primaryView.getEpubReaderView();
            boolean isJustifyLastLine = isJustifyLastLine();
            TextJustifier.justify(behindView, isJustifyLastLine);
        }
        prefConfig.justify = true;
        syncJustifyBtnsBackground();
        updateResetConfigurationColor();
    }


    /**
     * Turning justify off rewrites the visible page without its scaling spans. The copy keeps
     * every other span, such as highlights.
     */
    private void onNotJustifyClick(final View it) {
        if (prefConfig.justify) {
            EpubReaderView2 pageView = animator.primaryView.getEpubReaderView();
            CharSequence text = pageView.getText();
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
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


    /**
     * Restores the default size and spacing (20 and 8 when no defaults loaded), font
     * NazanintarEpub and justify on, then re-renders from the anchor. RTL books also move the font
     * spinner to that font.
     */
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
        Bridge def = config.baseConfig;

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
        prefConfig.lineSpace = c2.lineSpacing;
        prefConfig.fontFamily = "NazanintarEpub";
        currentFontName = "NazanintarEpub";
        prefConfig.justify = true;

        syncJustifyBtnsBackground();
        frontView.applyStyle(config);
        behindView.applyStyle(config);
        animator.changeState(lastPageBeforeUpdate);
        if (isRtl) {
            layoutBinding.epubSettingView.fontSpinner.setSelection(FontSpinnerAdapter.findFontPosition(currentFontName), false);
        }
        int size = config.fontSize;
        layoutBinding.epubSettingView.valueText1.setText(NumberFormatter.format(size));
        int spaecVal = config.lineSpacing;
        layoutBinding.epubSettingView.valueText3.setText(NumberFormatter.format(spaecVal));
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


        // Opens the content dialog on tab 1.
        openContentDialog(1);
    }


    private void resetSearchCounter() {
        searchCounter = 0;
    }


    private void setOpenSearchPanelClick(final View it) {
        // Post-increment, so only the tap that finds 0 opens search. A ReaderRunnable of kind 3 is
        // queued to run one second later.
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
        // The clicked view must be an OverlayImageFrame. setTheme then recolors everything, and
        // refreshState redraws the page in the new colors.
        currentMode = (OverlayImageFrame) it;
        setTheme(new GrayReaderTheme(), it);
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



    /**
     * Hides the settings panel and clears any translation left by dragging it.
     */
    private void hideEpubSettingView() {
        layoutBinding.epubSettingView.setVisibility(View.GONE);
        layoutBinding.epubSettingView.setTranslationY(0);
    }


    private void showConfirmNoteRemoveView(final View it) {
        hideConfirmRemoveNote();
    }


    private void showConfirmNoteRemoveViewCopy(final View it) {
        // Deletes the current highlight and then removes the confirmation view.
        deleteCurrentHighlight();
        hideConfirmRemoveNote();
    }


    private void showConfirmNoteRemoveViewSecond(final View it) {
        hideConfirmRemoveNote();
    }





    /**
     * Ends a note-panel opening: clears the animation guard, and below API 23 hides the overlay
     * frame.
     */
    private void showNotePanelEnd() {
        preventAnyNoteAnimation = false;
        if (Build.VERSION.SDK_INT < 23) {
            layoutBinding.innerBinding.noteOverlayFrame.setVisibility(View.INVISIBLE);
        }
    }



    /**
     * Moves the page start back by one line. At the first line of the book it returns. At the
     * start of a block it takes the last line of the previous block. The new page is drawn
     * straight into the primary view without a flip.
     */
    private void lineBackwardOperation() {
        ComparatorPair currentState = animator.state;
        // already at the very first line of the book
        if (currentState.start.startOffset == 0) {
            // The very start means offset 0 with no valid block before; navigator.previous on the
            // block's info answers that.
            RenderedLine block = currentState.getBlock();
            if (!((EpubPaginator) epubController).renderer.navigator.previous(block.info).isValid()) {
                return;
            }
        }

        EpubPaginator paginator = (EpubPaginator) epubController;
        EpubReaderView2 pageView = animator.primaryView.getEpubReaderView();
        ComparatorPair prevState = animator.state;
        SearchState locator = paginator.renderer;
        ConnectionCallback blockSource = locator.engine;
        boolean atBookStart = false;
        if (prevState.start.startOffset == 0) {
            RenderedLine block = prevState.getBlock();
            atBookStart = !paginator.renderer.navigator.previous(block.info).isValid();
        }
        findPreviousLine:
        {
            if (!atBookStart) {
                RenderedLine block = prevState.getBlock();
                Layout layout = block.layout;
                HighlightPosition position = prevState.start;
                int line = layout.getLineForOffset(position.startOffset);
                boolean fromPreviousBlock;
                // When the position is at the very end of the block text, line + 1 makes
                // getLineStart(line - 1) below give the start of that last line.
                if (position.startOffset == block.text.length() && position.startOffset > 0) {
                    line++;
                    fromPreviousBlock = false;
                } else if (line == 0) {
                    // step back into the last line of the previous block
                    block = blockSource.previous(block);
                    // With no valid previous block the label is left and prevState stays the
                    // current page, which is drawn again unchanged.
                    if (!block.info.isValid()) {
                        break findPreviousLine;
                    }
                    line = block.layout.getLineCount();
                    fromPreviousBlock = true;
                } else {
                    fromPreviousBlock = false;
                }
                int lineStart = block.layout.getLineStart(line - 1);
                HtmlNodeList atom = block.info;
                int offset = lineStart;
                prevState = locator.buildMatch(new HighlightPosition(atom.index, block.startPosition, offset), block, fromPreviousBlock);
            }
        }
        // Same sequence as a normal render: notify, set the text, notify again, then store the
        // state and refresh the page controls.
        PostRunnable2 listener = (PostRunnable2) paginator.listener;
        listener.onPageRendered(pageView);
        pageView.setContent(prevState.text);
        listener.onContentSet(pageView, prevState);

        animator.setState(prevState);
        pageLoadCompleted();

        if (layoutBinding.transactionLayout.isShowing()) {
            toggleMenu(true);
        }
        // A line move ends any run of style changes, so the next one takes a fresh anchor.
        lastPageBeforeUpdate = null;
    }


  private static final String PREFS_EPUB_HIGHLIGHT_ONBOARDING_VIEWED =
      "PREFS_EPUB_HIGHLIGHT_ONBOARDING_SHOWED";


  /**
   * A book that failed to open is removed from storage and marked corrupted before the activity
   * closes.
   */
  private void onBookFailOpen() {
    if (bookFile != null && bookFile.getStoragePath() != null) {
      deleteEpubFilesFromStorage(bookFile.getStoragePath());
    }
    finish();
  }


  /**
   * Opens the saved page, or the very start if none was saved. If that fails, a book whose chapter
   * list is empty is deleted, marked corrupted and closed; otherwise a fallback page is tried.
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
      if ((int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapters.nativeHandle, chapters) == 0) {
        if (new File(bookFile.getStoragePath()).exists()) {
          new File(bookFile.getStoragePath()).delete();

        }
        commonServiceProxy.preferences.edit().putBoolean("CORRUPTED" + bookId, true).apply();
        getOnBackPressedDispatcher().onBackPressed();
        return;
      }
      StringVector chapterList = ((EpubPaginator) epubController).epub.chapters();
      // If page.blockId is below the native value of the chapter list, that chapter's start is
      // used, otherwise the book's start, e.g. blockId 7 with a value of 10 gives (0, 0, 7, 0, 0).
      page =
          page.blockId < (int) native_libsJNI.Ff02405bd538392098e86fa1d6acbb7c4(chapterList.nativeHandle, chapterList)
              ? new ComparatorPair(0, 0, page.blockId, 0, 0)
              : new ComparatorPair(0, 0, 0, 0, 0);
      animator.changeState(page);
    }
    // Reached only when a page was placed, which lets onNewIntent re-initialize from now on.
    primaryLoadCompleted = true;
  }


  /**
   * Shows the highlight onboarding once. It is skipped after the flag is set, on a closing
   * activity, or before binding, and it is posted to the root view for highlight-capable books.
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
      layoutBinding.rootView.post(new ReaderRunnable(this, 4));
    }
  }


  /**
   * Books with an old-format saved position convert it in EpubPageTask, which holds the activity
   * only weakly. fbReaderPositionConverted hides the loading page on that path; other books hide
   * it and open the saved page here.
   */
  private void onBookLoaded() {
    firstTimePageLoad = true;
    maybeShowHighlightOnboarding();
    if (bookFile.getBook().isOldEpubPortion()) {
      EpubPageTask epubPageTask = new EpubPageTask();
      epubPageTask.activityRef = new WeakReference<>(this);
      // The stored last page must be a decimal integer, because parseInt throws otherwise.
      epubPageTask.execute(Integer.parseInt(bookFile.getBook().getEpubLastReadPage()));
    } else {
      hideLoadingPage();
      loadLastReadingPage();
    }
  }


  /**
   * Only sample books go to the details page. The reader is backed out first, then MainActivity
   * starts with the details fragment code and the serialized book.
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
   * Moves the page start forward past its first line, or to the block's text length when
   * engine.hasContent reports true for the block, e.g. a first line ending at offset 48 gives a
   * new start of 48. Drawing and bookkeeping match lineBackwardOperation.
   */
  private void lineForwardOperation() {
    EpubReaderController animator = this.animator;
    ComparatorPair page = animator.state;
    EpubReaderView2 epubReaderView = animator.primaryView.getEpubReaderView();
    EpubPaginator paginator = (EpubPaginator) this.epubController;
    SearchState pageBuilder = paginator.renderer;
    // Move the page start to the end of its first line
    if (pageBuilder.canAdvance(page)) {
      // canAdvance has confirmed there is somewhere to go; otherwise the current page is simply
      // drawn again.
      RenderedLine pageLayout = page.getBlock();
      Layout layout = pageLayout.layout;
      HighlightPosition startPosition = page.start;
      int lineForOffset = layout.getLineForOffset(startPosition.startOffset);
      int lineEnd = pageLayout.layout.getLineEnd(lineForOffset);
      int offset = paginator.renderer.engine.hasContent(pageLayout) ? pageLayout.text.length() : lineEnd;
      page = pageBuilder.buildMatch(
          new HighlightPosition(startPosition.chapterIndex, startPosition.startAtomId, offset), pageLayout, false);
    }
    PostRunnable2 renderer = (PostRunnable2) paginator.listener;
    renderer.onPageRendered(epubReaderView);
    epubReaderView.setContent(page.text);
    renderer.onContentSet(epubReaderView, page);
    this.animator.setState(page);
    pageLoadCompleted();
    if (layoutBinding.transactionLayout.isShowing()) {
      toggleMenu(true);
    }
    lastPageBeforeUpdate = null;
  }


  public static void accessCurrentFontClick(EpubReaderActivity activity, View view) {
    activity.setCurrentFont(view);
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
    activity.setCloseSettingClick(view);
  }


  public static BookHighlight accessCurrentHighlight(EpubReaderActivity activity) {
    return activity.currentHighlight;
  }


  public static void accessFbReaderPositionConverted(EpubReaderActivity activity, StringUIntPair pair) {
    activity.fbReaderPositionConverted(pair);
  }


  public static void accessJustifyClick(EpubReaderActivity activity, View view) {
    activity.setOnJustifyClick(view);
  }


  public static String accessCurrentHrefLink(EpubReaderActivity activity) {
    return activity.currentHrefLink;
  }


  public static void accessGetDefaultDeviceBrightness(EpubReaderActivity activity) {
    activity.getDefaultDeviceBrightness();
  }


  public static void accessFindNextClick(EpubReaderActivity activity, View view) {
    activity.setOnFindNextClick(view);
  }


  public static ToolTipView accessCurrentToolTip(EpubReaderActivity activity) {
    return activity.currentToolTip;
  }


  public static String accessPageNumberString(EpubReaderActivity activity, ComparatorPair page) {
    return activity.getPageNumberString(page, true);
  }


  public static void accessOpenSearchPanelClick(EpubReaderActivity activity, View view) {
    activity.setOpenSearchPanelClick(view);
  }


  public static int accessDefaultBrightness(EpubReaderActivity activity) {
    return activity.defaultBrightness;
  }


  public static void accessHideBigImage(EpubReaderActivity activity) {
    activity.hideBigImage();
  }


  /**
   * Steps to the next (down) or previous search result or highlight. Out-of-range steps do
   * nothing, e.g. index 0 stepping up gives -1 and returns. Search renders straight into the
   * primary view; highlights use changeState.
   */
  private void navigateListNavResult(boolean down) {
    ListNavMode mode = currentListNavMode();
    if (mode == null) {
      return;
    }

    if (mode == ListNavMode.SEARCH) {
      EpubPaginator paginator = (EpubPaginator) epubController;
      List<ListItem> foundIndex = paginator.fontReady ? paginator.selections : null;
      // The next-button handler passes isRtl as down, so in an RTL book the "next" arrow goes
      // forward through the list.
      int index = this.currentSearchResultIndex + (down ? 1 : -1);
      if ((foundIndex == null) || (index < 0) || (index >= foundIndex.size())) {
        return;
      }
      EpubReaderView2 epubReaderView = animator.primaryView.getEpubReaderView();
      if (!paginator.fontReady) {
        throw new IllegalStateException("EpubController is not in search state.");
      }
      ComparatorPair page = null;
      if (index >= 0) {
        ArrayList<ListItem> searchResults = paginator.selections;
        if (index < searchResults.size()) {
          page = paginator.render(epubReaderView, searchResults.get(index).getPosition());
        }
      }
      currentSearchResultIndex = index;
      animator.setState(page);
    } else if (mode == ListNavMode.HIGHLIGHT) {
      // Highlights are re-read from the database on each step, so deletions made meanwhile shift
      // the indexes.
      BookHighlight[] highlights = ((DbRepository) repository.dbRepository).getBookHighlights(bookId);
      int index = currentHighlightIndex + (down ? 1 : -1);
      if ((index < 0) || (index >= highlights.length)) {
        return;
      }
      BookHighlight highlight = highlights[index];
      currentHighlightIndex = index;
      ComparatorPair page =
          new ComparatorPair(highlight.getStartAtomId(), highlight.getStartAtomId(),
              highlight.getChapterIndex(), highlight.getStartOffset(), highlight.getStartOffset());
      animator.changeState(page);
    }
    if (layoutBinding.transactionLayout.isShowing()) {
      toggleMenu(true);
    }
    pageLoadCompleted();
  }


  /**
   * Jumps to the first highlight after the page's end. saveCurrentPage keeps the old position as
   * the jump target.
   */
  private void navigateToNextHighlight() {
    BookHighlight nextHighlight = ((DbRepository) repository.dbRepository).getNextHighlight(bookId,
        animator.state.end);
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
   * Jumps to the last highlight before the page's start, also leaving a jump target.
   */
  private void navigateToPreviousHighlight() {
    BookHighlight previousHighlight =
        ((DbRepository) repository.dbRepository).getPreviousHighlight(bookId,
            animator.state.start);
    if (previousHighlight != null) {
      saveCurrentPage();
      ComparatorPair page =
          new ComparatorPair(previousHighlight.getStartAtomId(), previousHighlight.getStartAtomId(),
              previousHighlight.getChapterIndex(), previousHighlight.getStartOffset(),
              previousHighlight.getStartOffset());
      animator.changeState(page);
    }
  }


  /**
   * Opens the content dialog on a tab after noting the return position. RTL books also pass the
   * font name, and the dialog gets the current state and two listeners.
   */
  private void openContentDialog(int tabIndex) {
    this.preListNavPage = animator.state;
    this.toc = new EpubContentDialogFragment();
    this.toc.setDelegate(this);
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
   * Opens search from the current page: notes the return position, leaves highlight browsing, and
   * hides the menu without changing loadingState (false means not from the user). fontName is
   * passed because it holds the last query.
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
   * Refreshes everything that depends on the page after each move: a one-time book-file request,
   * the page seek bar, the jump pill, the list-navigation panel and any live selection handles.
   */
  private void pageLoadCompleted() {
    if (this.firstTimePageLoad) {
      this.firstTimePageLoad = false;
      try {
        // Runs on the first page after onBookLoaded only; failures are logged so page display goes
        // on.
        if (FeatureFlags.isEnabled()) {
          if (!bookFile.getBook().isSample()) {
            repository.apiRepository.requestBookFile(bookFile.getBook().getId(), bookFile.getFilePath(),
                new BookFileCallback(this, 6));
          }
        }
      } catch (Exception e) {
        ErrorLogger.logException(e);
      }
    }
    syncJumpIcons();
    // Progress percent: 100 on the last page, 0 on the first, else ceil(index / total * 100 -
    // 1e-9), e.g. 37 of 120 gives 31 and 60 of 120 gives exactly 50 because the epsilon absorbs
    // floating error.
    layoutBinding.fontSizeSeekBar.setProgress(((EpubPaginator) this.epubController).isLastPage(animator.state) ? 100 : ((EpubPaginator) this.epubController).isFirstPage(animator.state) ? 0 : (int) Math.ceil(((EpubPaginator) this.epubController).getPageIndex(animator.state) / (double) ((EpubPaginator) this.epubController).totalHeight * 100 - 1e-9));
    ListNavMode navMode = currentListNavMode();
    if (navMode != null) {
      syncListNavIcons(navMode);
      layoutBinding.bottomPanel.setVisibility(View.VISIBLE);
      // The return pill shows the page number of the position before list navigation, localized
      // for RTL.
      int index = ((EpubPaginator) this.epubController).getPageIndex(this.preListNavPage);
      String progress =
          this.isRtl ? NumberFormatter.formatDigits(String.valueOf(index)) : String.valueOf(index);
      layoutBinding.progressText.setText(this.getString(2131952156, progress));
    } else {
      layoutBinding.bottomPanel.setVisibility(View.GONE);
    }
    // Keep the selection handles in place after the page changed
    if (this.highlightController != null && ((this.highlightController.isDraggingStart || this.highlightController.isDraggingEnd) || !this.highlightController.isInactive)) {
      // A handle being dragged across a page turn, or a live selection, must be rebound to the new
      // page: the layout, text, window position and page state are refreshed before the offsets
      // are recomputed.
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
      // While dragging the start handle: flipped keeps the stored start and runs the end to the
      // line found below the bottom edge (y = height + 1); unflipped runs the start from the top
      // line (y = 1) and keeps the stored end.
      if (this.highlightController.isDraggingStart) {
        if (this.highlightController.isFlipped) {
          startOffset = this.highlightController.offsetOf(this.highlightController.startPosition, state);
          endOffset = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, layout.getHeight() + 1, false);
        } else {
          startOffset = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, 1, true);
          endOffset = this.highlightController.offsetOf(this.highlightController.endPosition, state);
        }
      } else if (this.highlightController.isDraggingEnd) {
        if (this.highlightController.isFlipped) {
          // Dragging the end when flipped with the start anchor off this page: if the anchor is at
          // or after the bottom line's position, the start moves to the bottom; otherwise the end
          // does. Either way one side becomes -1, meaning it is off the page.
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
            // Start anchor on the page: the selection runs from it to the bottom line; if that
            // puts start after end, the two are taken from the line bounds and the saved end
            // instead.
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
            if (startOffset > endOffset) {
              startOffset = offsets[0];
              endOffset = this.highlightController.endLineOffset;
            }
            this.highlightController.endPosition = this.highlightController.positionAt(endOffset, false);
          }
        } else if (this.highlightController.offsetOf(this.highlightController.endAnchor, state) == -1) {
          // Unflipped drag with the end anchor off the page, mirrored to the top line: the end
          // moves when the anchor lies before the top position, otherwise the start does.
          y = this.highlightController.findLineOffset(layout, state.text,
              this.highlightController.horizontalOffset, 1, false);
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
          // End anchor on the page: the selection runs from the top line to it, swapping to the
          // saved start when start would pass end.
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
        // Without a drag, both ends map from stored positions; offsetOf gives -1 for a position
        // not on this page.
        startOffset = this.highlightController.offsetOf(this.highlightController.startPosition, state);
        endOffset = this.highlightController.offsetOf(this.highlightController.endPosition, state);
      }
      HandlePopup startHandle = this.highlightController.startHandle;
      int[] tempBounds = this.highlightController.tempBounds;
      // A start off the page is shown at offset 0 with its handle placed but hidden. With handles
      // hidden, handles are only placed; otherwise they move, or show if their popup is closed.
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
      // An end off the page is pinned to the text length, with its handle placed and hidden.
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
      // With no drag and hasNoSelection() false, rangeStart and rangeEnd are zeroed; otherwise the
      // span is updated to startOffset through endOffset.
      if (!this.highlightController.isDraggingStart && !this.highlightController.isDraggingEnd && !this.highlightController.hasNoSelection()) {
        this.highlightController.rangeStart = this.highlightController.rangeEnd = 0;
      } else {
        this.highlightController.updateSelection(startOffset, endOffset);
      }
      // While dragging the start, the far end is pinned to the page edge: the end when flipped,
      // the start when not.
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
   * Only the highlight counter depends on the highlight count, so search mode is left untouched.
   */
  private void refreshHighlightListNavCounter() {
    if (currentListNavMode() == ListNavMode.HIGHLIGHT) {
      syncListNavIcons(ListNavMode.HIGHLIGHT);
    }
  }


    /**
     * Returns the plain text with the characters covered by links whose url contains "#" cut out,
     * e.g. "abc[1]def[2]" with such links on "[1]" and "[2]" gives "abcdef".
     */
    private String removeLinkSpans(Spannable spannable) {
        String result = spannable.toString();
        LinkSpan[] linkSpans = spannable.getSpans(0, spannable.length(), LinkSpan.class);
        if (linkSpans != null && linkSpans.length != 0) {
            ArrayList<Integer> spanIndex = new ArrayList<>();
            ArrayList<Integer> endIndex = new ArrayList<>();
            int i = linkSpans.length - 1;

            int spanStart;
            int spanEnd;
            for (; i >= 0; --i) {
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
                    // Bubble sort on start offset, largest first, with the end offsets kept in
                    // step; cutting from the back keeps the earlier offsets valid.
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

                for (int j = 0; j < indexArrLength; ++j) {
                    result = result.substring(0, indexArr[j]) + result.subSequence(endIndexArr[j], result.length());
                }
            }
        }

        return result;
    }


    /**
     * Makes the current position the jump target and ends any style-change run; callers use it
     * before jumping elsewhere.
     */
    private void saveCurrentPage() {
        this.lastPageBeforeUpdate = null;
        this.undoPage = this.animator.state;
    }


    /**
     * Binds every button of the reader, settings and note views to its listener code. It needs
     * layoutBinding set, so onCreate calls it right after binding.
     */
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
        getResources().getString(R.string.epub_analytics_settings);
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

        if (statusBarHeight != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.layoutBinding.transactionLayout.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
        }
    }


    /**
     * RTL-only font setup: takes the stored family, applies it to the header and footer of both
     * views, wires the font row and spinner, and selects the stored font without animation.
     */
    private void setCurrentFont() {
        this.currentFontName = this.prefConfig.fontFamily;
        this.frontView.setHeaderFooterFont(this.currentFontName);
        this.behindView.setHeaderFooterFont(this.currentFontName);
        this.layoutBinding.epubSettingView.spinnerContainer.setOnClickListener(new ReaderClickListener(this, 9));
        this.layoutBinding.epubSettingView.fontSpinner.setOnItemSelectedListener(new FontSelectionListener(this));
        this.spinnerAdapter = new FontSpinnerAdapter(this, this.theme);
        this.layoutBinding.epubSettingView.fontSpinner.setAdapter(this.spinnerAdapter);
        int initialPosition = FontSpinnerAdapter.findFontPosition(this.currentFontName);
        this.layoutBinding.epubSettingView.fontSpinner.setSelection(initialPosition, false);
    }


    /**
     * Picks the settings frame that shows the check mark. White and InkReader both map to frame 7,
     * and an unknown theme leaves currentMode as it was.
     */
    private void setCurrentTheme(ReaderThemeResources theme) {
        if (theme instanceof WhiteThemeResources) {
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


    /**
     * Rebuilds the highlight menu for the current selection. It returns when the controller is
     * inactive, so a non-null controller is required. highlight null means a new selection;
     * edgeCount picks the highlighted color circle and must index the circles array.
     */
    private void showHighlightMenu(BookHighlight highlight, int edgeCount) {
        if (this.highlightMenu != null) {
            this.highlightMenu.dismissPopup();
        }

        if (!this.highlightController.isActive()) {
            return;
        }

        // Menu width is the shorter page side minus both margins, e.g. 1080x1920 with margin 40
        // gives 1000.
        int width = this.config.margin * 2;
        int width2 = Math.min(this.animator.primaryView.getWidth(), this.animator.primaryView.getHeight()) - width;
        this.config.availableWidth = this.config.viewWidth - this.config.leftInset - this.config.rightInset; // the popup's room; left at Float.MAX_VALUE, its width was 2^31 - 1 and it sat far off the left edge

        ReaderPopupController2 popupController = new ReaderPopupController2(
                this.animator.primaryView, this.theme, this.config, width2, this.highlightMenuListener, highlight == null, this.inkReaderStorage.isInkReaderEnabled()
        );
        this.highlightMenu = popupController;
        if (!inkReaderStorage.isInkReaderEnabled()) {
            for (Circle circle : this.highlightMenu.circles) {
                circle.unhighlight();
            }
            this.highlightMenu.mode = edgeCount;
            this.highlightMenu.circles[this.highlightMenu.mode].highlight();
        }

        // Set position
        int[] startLoc = new int[3];
        int[] endLoc = new int[3];
        this.highlightController.startHandle.fillLocation(startLoc);
        this.highlightController.endHandle.fillLocation(endLoc);

        int anchorX;
        // Handles on the same line anchor the menu by computeAnchorX from both x positions; across
        // lines it centres on the page. The y comes from the start handle.
        if (startLoc[1] == endLoc[1]) {
            anchorX = DisplayModeUtil.computeAnchorX(endLoc[0], startLoc[0], 2, startLoc[0]);
        } else {
            anchorX = this.animator.primaryView.getWidth() / 2;
        }

        // Existing highlights show arrows to neighbouring highlights; new selections do not.
        if (highlight != null) {
            this.syncHighlightNavigators();
        }

        int anchorY = startLoc[1];
        this.highlightMenu.anchorX = anchorX;
        this.highlightMenu.anchorY = anchorY;

        placeHighlightMenu();
    }

    /** Shows the highlight menu at its anchor, or moves it there when it is already showing. */
    private void placeHighlightMenu() {
        PopupWindow popup = this.highlightMenu.popup;
        if (popup.isShowing()) {
            int clampedX = this.highlightMenu.clampX();
            int computedY = this.highlightMenu.computeY();
            // PopupWindow.update treats -1 as "keep the current height".
            popup.update(clampedX, computedY, this.highlightMenu.popupWidth, -1);
        } else {
            int x = this.highlightMenu.clampX();
            int y = this.highlightMenu.computeY();
            // Gravity 0 (no gravity) makes x and y absolute window coordinates.
            popup.showAtLocation(this.highlightMenu.anchorView, 0, x, y);
        }

        // Position the menu layout horizontally
        ((FrameLayout.LayoutParams) this.highlightMenu.binding.menuLayout.getLayoutParams()).leftMargin =
                this.highlightMenu.computeX();

        // Measure and position if in ink mode
        if (this.inkReaderStorage.isInkReaderEnabled()) {
            this.highlightMenu.measureAndPosition();
        }
    }


    /**
     * The two step buttons swap texts by direction because their meaning mirrors, as
     * syncListNavIcons shows.
     */
    private void setupListNavTooltips() {
        TooltipCompat.setTooltipText(this.layoutBinding.zoomInButton, this.getString(2131952154));
        TooltipCompat.setTooltipText(this.layoutBinding.zoomOutButton, this.getString(R.string.epub_list_close));
        TooltipCompat.setTooltipText(this.layoutBinding.backButton, this.getString(this.isRtl ? 2131952742 : 2131952988));
        TooltipCompat.setTooltipText(this.layoutBinding.nightModeButton, this.getString(this.isRtl ? 2131952988 : 2131952742));
    }


    /**
     * Highlight browsing returns to the content dialog's highlight tab; search reopens the search
     * dialog.
     */
    private void showListNavResults() {
        if (this.currentListNavMode() == ListNavMode.HIGHLIGHT) {
            this.openContentDialog(0);
        } else {
            this.showSearchResults();
        }
    }


    /**
     * The panel body, its leading icon, title and row icon all drag the settings panel with one
     * listener; ReaderRunnable kind 0 is its callback.
     */
    private void setupEpubSettingDrag() {
        EpubSettingView epubSettingView = this.layoutBinding.epubSettingView;
        EpubSettingDragListener dragListener = new EpubSettingDragListener(epubSettingView, new ReaderRunnable(this, 0));

        View[] dragTouchTargets = {epubSettingView.contentFrame, epubSettingView.leadingIcon, epubSettingView.titleText, epubSettingView.rowIcon};
        for (View v : dragTouchTargets) {
            v.setOnTouchListener(dragListener);
        }
    }


    /**
     * The header snapshot for the reveal is taken before anything changes, so it shows the old
     * look. Then the theme, the paginator's colors, the icons, the saved label, the reset icon and
     * the switches are updated in order.
     */
    private void setTheme(ReaderThemeResources theme, View themeFrame) {
        this.changeThemeAnimation(ViewUtils2.getViewBounds(themeFrame));
        this.theme = theme;
        ((EpubPaginator) this.epubController).loadSettings(this, this.theme);
        this.syncColorProfileIcons(this.theme);
        this.prefConfig.theme = this.theme.getLabel();
        this.updateResetConfigurationColor();
        this.syncSettingSwitches(this.theme);
    }


    /**
     * Header formats: 0 gives "book  |  chapter" or the book title alone, 1 the chapter title or
     * "", 2 the book title, and anything else "". With animate, the header shrinks to nothing
     * around its centre in 100 ms and the listener gets the new text.
     */
    private void setPageHeader(EpubReaderView2 host, ChapterHeader chapter, boolean animate) {
        String headerText = "";
        switch (this.prefConfig.headerFormat) {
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
            float centerX = container.headerView.getWidth() / 2;
            float centerY = container.headerView.getHeight() / 2;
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


    /**
     * Footer formats: 0 the full "page   label   total" text, 1 the bare page number (localized
     * for RTL), anything else "". Animation works as in the header.
     */
    private void setPageFooter(EpubReaderView2 host, ComparatorPair pageIndex, boolean animate) {
        String footerText = "";
        switch (this.prefConfig.footerFormat) {
            case 0:
                footerText = this.getPageNumberString(pageIndex, this.isRtl);
                break;
            case 1:
                if (this.isRtl) {
                    int pageNum = ((EpubPaginator) this.epubController).getPageIndex(pageIndex);
                    footerText = NumberFormatter.format(pageNum);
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
            anim.setAnimationListener(new PageTextAnimationListener(
                    container, footerText, 1));
            container.footerView.startAnimation(anim);
        } else {
            host.getContainer().setFooter(footerText);
        }
    }


    /**
     * Callers pass the top margin second and the pointer left third. A new selection uses the last
     * chosen color and an empty note; the dialog's text size is 0.8 of the page font, e.g. 20
     * gives 16. ReaderRunnable kind 5 runs 100 ms after showing.
     */
    private void showNotePanel(BookHighlight highlight, int viewWidth, int viewHeight) {
        this.noteDialog = new EpubNoteDialogFragment();
        this.noteDialog.setDelegate(this);
        this.noteDialog.setBundleArguments(
                this.currentTheme,
                this.currentFontName,
                highlight == null ? this.prefConfig.highlightColorIndex : highlight.getColorIndex(),
                viewWidth,
                viewHeight,
                this.config.fontSize * 8.0F / 10.0F,
                highlight == null ? "" : highlight.getNote()
        );
        this.noteDialog.show(this.getSupportFragmentManager(), "");
        MyBookApplication.runOnUIThread(new ReaderRunnable(this, 5), 100L);
    }


    /**
     * Shares the selected text after checks: fewer than 4 space-separated words, e.g. "a b c",
     * over 1000 characters, or too many lines each give a toast instead. Both ends are read from
     * the page's chapter (state.blockId).
     */
    private void shareText() {
        if (this.highlightController == null) return;

        HighlightPosition startPos = this.highlightController.getStartPosition();
        HighlightPosition endPos = this.highlightController.getEndPosition();

        Object result = ((EpubPaginator) this.epubController).getText(
                startPos.startAtomId, endPos.startAtomId,
                this.animator.state.blockId,
                startPos.startOffset, endPos.startOffset
        );
        String text = removeLinkSpans((Spannable) result).trim();

        if (text.split(" ").length < 4) {
            Toast.makeText(this, this.getString(2131953306), Toast.LENGTH_LONG).show();
        } else if (text.length() > 1000) {
            Toast.makeText(this, this.getString(2131953453), Toast.LENGTH_LONG).show();
        } else if (this.isLinesFit(text)) {
            // This toast's text is an inline literal rather than a resource, and it uses
            // FeatureFlags.context instead of the activity.
            Toast.makeText(FeatureFlags.context,
                    "\u062a\u0639\u062f\u0627\u062f \u062e\u0637\u0648\u0637 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.",
                    Toast.LENGTH_SHORT).show();
        } else {
            this.startShareTextFragment(text);
        }
    }


    /**
     * Inflates the confirmation once and wires the backdrop, delete and cancel buttons (codes 19,
     * 20, 21). A View can have only one parent, so it must be removed by hideConfirmRemoveNote
     * before it is added again.
     */
    private void showConfirmNoteRemoveView() {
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
        this.removeNoteDialogIsVisible = true;
    }


    /**
     * Drops the selection: an uncommitted one loses its spans, while a saved highlight keeps them;
     * the menu closes and all three references are cleared.
     */
    private void safeHideCurrentSelection() {
        if (this.highlightController != null && !this.highlightController.committed) {
            this.highlightController.clearSelection();
        }
        if (this.highlightMenu != null) {
            this.highlightMenu.dismissPopup();
        }

        this.currentHighlight = null;
        this.highlightController = null;
        this.highlightMenu = null;
    }


    /**
     * Leaving highlight browsing also clears the color, chapter and notes-only filters kept in the
     * view model.
     */
    private void setBrowsingHighlights(boolean browsing) {
        this.isBrowsingHighlights = browsing;
        if (!browsing) {
            FilterState recentPages = this.viewModel.pendingIds;
            ((HashSet) recentPages.headerIds).clear();
            ((HashSet) recentPages.colors).clear();
            recentPages.onlyWithNotes = false;
        }
    }


    /**
     * Saves color and note. Without a stored highlight it creates one from the selection; with one
     * it updates only on change. Then it draws or removes the marker, remembers the color and
     * drops the selection.
     */
    private void saveNote(int colorIndex, String noteText) {
        if (this.highlightController != null) {
            this.highlightController.setHighlightColor(
                    this.theme.getGradientColors()[colorIndex]);
        }

        if (this.currentHighlight == null && this.highlightController != null) {
            // Creating a new highlight
            HighlightPosition start = this.highlightController.getStartPosition();
            // The chapter is the page's blockId, and ends use the atom ids and offsets of the
            // selection handles.
            HighlightPosition end = this.highlightController.getEndPosition();

            this.currentHighlight = new BookHighlight(
                    this.animator.state.blockId,
                    start.startAtomId, start.startOffset,
                    end.startAtomId, end.startOffset,
                    this.bookFile.getFilePath()
            );
            this.currentHighlight.setColorIndex(colorIndex);
            this.currentHighlight.setCreationDate(new Date());
            this.currentHighlight.setNote(noteText);
            ((DbRepository) this.repository.dbRepository).addHighlight(
                    this.currentHighlight, this.bookId);
            this.refreshHighlightListNavCounter();

            // Apply the saved highlight to the controller
            int groupId = this.currentHighlight.getId();
            // The id exists only after addHighlight. The span is removed and set again with it so
            // later lookups by id match; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            this.highlightController.committed = true;
            if (this.highlightController.highlightSpan != null) {
                this.highlightController.spannable.removeSpan(
                        this.highlightController.highlightSpan);
                this.highlightController.highlightSpan.id = groupId;
                this.highlightController.spannable.setSpan(
                        this.highlightController.highlightSpan,
                        this.highlightController.start,
                        this.highlightController.end,
                        33
                );
            }
        } else if (this.currentHighlight != null) {
            // A change is a new color, different note text, or text added where no note existed,
            // e.g. a stored null with new text "" is no change.
            boolean hasChanges = this.currentHighlight.getColorIndex() != colorIndex
                    || (this.currentHighlight.getNote() != null && noteText.compareTo(this.currentHighlight.getNote()) != 0)
                    || (this.currentHighlight.getNote() == null && !AppHelper.isNullOrEmpty(noteText));

            if (hasChanges) {
                // Update existing highlight
                this.currentHighlight.setNote(noteText);
                this.currentHighlight.setColorIndex(colorIndex);
                this.highlightController.setHighlightColor(
                        this.theme.getGradientColors()[colorIndex]);
                ((DbRepository) this.repository.dbRepository).updateHighlight(this.currentHighlight);
            }
        }

        if (this.currentHighlight != null) {
            this.applyNote(
                    this.animator.primaryView.getEpubReaderView(),
                    this.highlightController,
                    this.currentHighlight
            );
        }

        this.prefConfig.highlightColorIndex = colorIndex;
        this.safeHideCurrentSelection();
    }


    public static void invokeConfirmNoteRemoveFirst(EpubReaderActivity activity, View view) {
        activity.showConfirmNoteRemoveView(view);
    }


    public static boolean isDelayOperationUntilRelayout(EpubReaderActivity activity) {
        return activity.delayOperationUntilRelayout;
    }


    public static void invokeHideConfirmRemoveNote(EpubReaderActivity activity) {
        activity.hideConfirmRemoveNote();
    }


    /**
     * Opens the note panel tinted in the highlight's color. addToDb true places it for a new
     * selection, false sizes it around an existing note. Both paths shift the page up when the
     * highlight end is too low, and the controller's selectionHandler must be available.
     */
    private void showNoteView(BookHighlight selectedHighlight, boolean addToDb) {
        boolean isDarkmode = inkReaderStorage.isInkReaderEnabled();
        preventAnyNoteAnimation = true;
        int colorIndex = (selectedHighlight == null) ? prefConfig.highlightColorIndex :
                selectedHighlight.getColorIndex();
        layoutBinding.innerBinding.outerTriangle.setColor(applyFactor(theme.getGradientColors()[colorIndex], 0.9f));
        layoutBinding.innerBinding.innerTriangle.setColor(theme.getGradientColors()
                [colorIndex]);
        // Ink mode uses a fully opaque background; other modes use alpha 245.
        if (isDarkmode) {
            layoutBinding.innerBinding.noteBackground.setBackgroundColor(applyAlpha(theme.getGradientColors()
                    [colorIndex], 255));
        } else {
            layoutBinding.innerBinding.noteBackground.setBackgroundColor(applyAlpha(theme.getGradientColors()
                    [colorIndex], 245));
        }
        layoutBinding.innerBinding.noteDivider.setBackgroundColor(applyFactor(theme.getGradientColors()[colorIndex], 0.9f));
        layoutBinding.innerBinding.noteContentText.setTextColor(theme.getNoteTextColor(this));
        layoutBinding.innerBinding.noteContentText.setTextSize(config.fontSize * 8.0F / 10.0F);

        layoutBinding.innerBinding.noteContentText
                .setTypeface(AppHelper.isNullOrEmpty(currentFontName) ? Typeface.DEFAULT : FontLoader.getTypeface(this, currentFontName));
        int[] highlightEndPoint = new int[3];
        highlightController.selectionHandler.getEndPoint(highlightEndPoint);
        notePointerLeft = highlightEndPoint[0] - layoutBinding.innerBinding.pointerFrame.getWidth() / 2;
        ((FrameLayout.LayoutParams) layoutBinding.innerBinding.pointerFrame.getLayoutParams())
                .setMargins(notePointerLeft, 0, 0, 0);

        if (addToDb) {
            // End in the top third: the panel sits at the end's y and slides up from the bottom,
            // e.g. screen 1800 and end 400 slide from 1400 to 0.
            if (highlightEndPoint[2] < (AppUtils3.getDisplayMetrics2(this).heightPixels / 3)) {
                noteViewTopMargin = highlightEndPoint[2];
                animateFrame = false;
                pageTranslation = 0;
                ((FrameLayout.LayoutParams) layoutBinding.innerBinding.noteContentFrame.getLayoutParams()).setMargins(0, noteViewTopMargin, 0, 0);
                layoutBinding.innerBinding.noteContentFrame.requestLayout();

                TranslateAnimation popupAnimation = new TranslateAnimation(0, 0,
                        AppUtils3.getDisplayMetrics2(this).heightPixels - noteViewTopMargin,
                        0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setInterpolator(new LinearInterpolator());
                popupAnimation.setAnimationListener(new NotePanelAnimationListener(this, selectedHighlight, noteViewTopMargin));
                layoutBinding.innerBinding.noteContentFrame.startAnimation(popupAnimation);
            } else {
                // Otherwise the panel sits at the third line and the page moves up by end - third,
                // e.g. 1800 and 900 give margin 600 and a shift of 300. The page starts after
                // (1800 - 900) * 300 / 1200 = 225 ms and moves in the last 75 ms.
                noteViewTopMargin = AppUtils3.getDisplayMetrics2(this).heightPixels / 3;
                animateFrame = true;
                pageTranslation = -(noteViewTopMargin - highlightEndPoint[2]);
                int annotationMenuAnimTime = (int) ((AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]) * 300.0F / (AppUtils3.getDisplayMetrics2(this).heightPixels * 2 / 3));

                TranslateAnimation pageAnimation = new TranslateAnimation(0, 0, 0, -pageTranslation);
                pageAnimation.setDuration(300 - annotationMenuAnimTime);
                pageAnimation.setStartOffset(annotationMenuAnimTime);
                pageAnimation.setInterpolator(new LinearInterpolator());
                pageAnimation.setFillAfter(true);
                layoutBinding.rightFrame.startAnimation(pageAnimation);

                ((FrameLayout.LayoutParams) layoutBinding.innerBinding.noteContentFrame.getLayoutParams()).setMargins(0, noteViewTopMargin, 0, 0);
                layoutBinding.innerBinding.noteContentFrame.requestLayout();
                TranslateAnimation popupAnimation = new TranslateAnimation(
                        0,
                        0,
                        (AppUtils3.getDisplayMetrics2(this).heightPixels * 2 / 3),
                        0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setInterpolator(new LinearInterpolator());
                popupAnimation.setAnimationListener(new NotePanelAnimationListener(this, selectedHighlight, noteViewTopMargin));
                layoutBinding.innerBinding.noteContentFrame.startAnimation(popupAnimation);

            }
        } else {
            // Estimates the note's height by laying it out at screen width minus margin, then adds
            // a fixed dimension and the margin.
            StaticLayout staticLayout = new StaticLayout(selectedHighlight != null && selectedHighlight.getNote() != null ? selectedHighlight.getNote() : "",
                    layoutBinding.innerBinding.noteContentText.getPaint(), AppUtils3.getDisplayMetrics2(this).widthPixels - config.getMargin(), Layout.Alignment.ALIGN_NORMAL,
                    1,
                    0, false);
            int estimatedNoteViewHeight = (int) ((float)
                    staticLayout.getHeight() + getResources().getDimension(2131166673));
            int noteViewHeight = estimatedNoteViewHeight + config.getMargin();
            // Shift only when the end is in the lower third and the note would not fit below it.
            // E.g. 1800 and end 1500: below = 300, shift = 600 - 300 = 300, top margin = 1800 -
            // 600 = 1200, page delay 300 * 300 / 600 = 150 ms.
            if (highlightEndPoint[2] > ((AppUtils3.getDisplayMetrics2(this).heightPixels * 2) / 3) && noteViewHeight > AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]) {
                animateFrame = true;
                int lineCompBottomMargin = (AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2]);
                pageTranslation = (AppUtils3.getDisplayMetrics2(this).heightPixels / 3) - lineCompBottomMargin;
                noteViewTopMargin = (AppUtils3.getDisplayMetrics2(this).heightPixels - (lineCompBottomMargin + pageTranslation));

                ((FrameLayout.LayoutParams) layoutBinding.innerBinding.noteContentFrame.getLayoutParams()).setMargins(0,
                        noteViewTopMargin,
                        0,
                        0);
                layoutBinding.innerBinding.noteContentFrame.requestLayout();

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
                popupAnimation.setAnimationListener(new EpubAnimationListener(this, 4));
                layoutBinding.innerBinding.noteContentFrame.startAnimation(popupAnimation);
            } else {
                // Otherwise the panel opens right under the highlight end with no page shift.
                pageTranslation = 0;
                animateFrame = false;
                noteViewTopMargin = highlightEndPoint[2];
                ((FrameLayout.LayoutParams) layoutBinding.innerBinding.noteContentFrame.getLayoutParams())
                        .setMargins(0, highlightEndPoint[2], 0, 0);
                layoutBinding.innerBinding.noteContentFrame.requestLayout();

                TranslateAnimation popupAnimation = new TranslateAnimation(0, 0,
                        AppUtils3.getDisplayMetrics2(this).heightPixels - highlightEndPoint[2], 0);
                popupAnimation.setDuration(300L);
                popupAnimation.setFillAfter(true);
                popupAnimation.setAnimationListener(new EpubAnimationListener(this, 5));
                layoutBinding.innerBinding.noteContentFrame.startAnimation(popupAnimation);
            }
        }
        layoutBinding.innerBinding.noteFrame.setVisibility(View.VISIBLE);
        layoutBinding.innerBinding.noteContentText.setText(selectedHighlight != null ? selectedHighlight.getNote() : "");
    }


    /**
     * Share card data: title, first author of type 1 (or ""), card theme 1, publisher, the text
     * and the reader theme label.
     */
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
        bundle.putParcelable("data", copiedModel);
        sharedTextFragment = new SharedTextFragment();
        sharedTextFragment.setArguments(bundle);
        sharedTextFragment.show(getSupportFragmentManager(), null);
    }


    /**
     * The listener is detached so a value set in code does not reach SeekbarListener, then
     * reattached.
     */
    private void syncBrightnessSeekBar(int progress) {
        layoutBinding.epubSettingView.brightnessSeekBar.setOnSeekBarChangeListener(null);
        layoutBinding.epubSettingView.brightnessSeekBar.setProgress(progress);
        layoutBinding.epubSettingView.brightnessSeekBar.setOnSeekBarChangeListener(brightnessSeekbarListener);
    }


    /**
     * Applies a theme to every themed view. The progress drawables' bounds are saved first and
     * restored at the end, because replacing a progress drawable resets its bounds.
     */
    private void syncColorProfileIcons(ReaderThemeResources b) {
        currentTheme = b.getLabel();

        setCurrentTheme(b);

        // change colors and icons
        layoutBinding.headerLayout.setBackgroundColor(b.getHeaderColor(this));
        Rect tmpFontBounds = layoutBinding.fontSizeSeekBar.getProgressDrawable().getBounds();
        Rect tmpBrightnessBounds = layoutBinding.brightnessSeekBar.getProgressDrawable().getBounds();
        Rect tmpEditBrightnessBounds = layoutBinding.epubSettingView.brightnessSeekBar.getProgressDrawable().getBounds();
        // The status bar uses ThemeHelper with the background color on API 35 and up; from M up to
        // that it takes getItemHeight directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ThemeHelper.setStatusBarColor(getWindow(), b.getBackgroundColor(this));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(b.getItemHeight());
        }
        getWindow().setNavigationBarColor(b.getNavigationBarColor());
        frontView.applyTheme(b);
        behindView.applyTheme(b);
        frontView.applyStyle(config);
        behindView.applyStyle(config);
        // A negative loading alpha from the theme keeps the controller's current value.
        float loadingAlpha = b.getLoadingAlpha(this);
        LoadingController loadingController = animator.loadingController;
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

        if (!inkReaderStorage.isInkReaderEnabled()) {
            layoutBinding.epubSettingView.setBackgroundColor(b.getBackgroundColor(this));
        } else {
            layoutBinding.epubSettingView.setBackgroundColor(b.getInkBackgroundColor(this));
        }

        if (!inkReaderStorage.isInkReaderEnabled()) {
            layoutBinding.toolbarLayout.setBackgroundColor(b.getBackgroundColor(this));
        } else {
            layoutBinding.toolbarLayout.setBackgroundColor(b.getInkBackgroundColor(this));
        }

        updateResetConfigurationColor();

        layoutBinding.epubSettingView.titleText.setTextColor(b.getIconColor(this));
        layoutBinding.epubSettingView.rowIcon.setColorFilter(b.getSettingIconColor(this));
        layoutBinding.epubSettingView.minusButton.setColorFilter(b.getSettingIconColor(this));
        layoutBinding.epubSettingView.plusButton.setColorFilter(b.getSettingIconColor(this));
        // Following device brightness gives the bar the alternative drawables, otherwise the
        // normal ones.
        if (!prefConfig.brightnessDefault) {
            layoutBinding.epubSettingView.brightnessSeekBar.setProgressDrawable(b.getSeekBarProgressDrawable(this));
            layoutBinding.epubSettingView.brightnessSeekBar.setThumb(b.getSeekBarThumb(this));
        } else {
            layoutBinding.epubSettingView.brightnessSeekBar.setProgressDrawable(b.getAltSeekBarProgressDrawable(this));
            layoutBinding.epubSettingView.brightnessSeekBar.setThumb(b.getAltSeekBarThumb(this));
        }

        layoutBinding.epubSettingView.valueText1.setTextColor(b.getIconColor(this));
        layoutBinding.epubSettingView.valueText3.setTextColor(b.getIconColor(this));
        layoutBinding.epubSettingView.labelLeft.setTextColor(b.getSettingTextColor(this));
        layoutBinding.epubSettingView.iconLeft.setColorFilter(b.getIconColor(this));
        layoutBinding.epubSettingView.iconRight.setColorFilter(b.getIconColor(this));
        syncJustifyBtnsBackground();

        layoutBinding.epubSettingView.labelRight.setTextColor(b.getSettingTextColor(this));
        if (isRtl) {
            layoutBinding.epubSettingView.spinnerContainer.setBackground(ContextCompat.getDrawable(this, b.getSpinnerBackgroundRes()));
            // The arrow lies on the chip with the font's name and takes its colour (getIconColor, the panel's words, is light on the dark themes' light chip).
            layoutBinding.epubSettingView.spinnerIcon.setColorFilter(b.getSpinnerColor(this));
            // Spinner parts exist only for RTL books, whose adapter gets the new theme and
            // redraws.
            layoutBinding.epubSettingView.fontSpinner.setPopupBackgroundDrawable(ContextCompat.getDrawable(this, b.getSpinnerPopupBackgroundRes()));
            spinnerAdapter.theme = b;
            spinnerAdapter.notifyDataSetChanged();
        }
        layoutBinding.epubSettingView.labelCenter.setTextColor(b.getSettingTextColor(this));

        layoutBinding.epubSettingView.labelText.setTextColor(b.getSettingTextColor(this));
        layoutBinding.epubSettingView.valueText2.setTextColor(b.getSettingTextColor(this));
        layoutBinding.epubSettingView.valueText4.setTextColor(b.getSettingTextColor(this));
        layoutBinding.epubSettingView.labelBottom.setTextColor(b.getSettingIconColor(this));
        // The brightness row's word takes its icons' colour, so it reads on the panel's face in each theme.
        ((TextView) layoutBinding.epubSettingView.findViewById(R.id.epub_setting_brightness_label)).setTextColor(b.getSettingIconColor(this));

        layoutBinding.epubSettingView.separatorTop.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorFont.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorTheme.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorSpacing.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorMargin.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorAlign.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorPage.setBackgroundColor(b.getDividerColor(this));
        layoutBinding.epubSettingView.separatorBrightness.setBackgroundColor(b.getDividerColor(this));

        getResources().getDimensionPixelSize(2131166313);

        // Children tagged with a given string resource are treated as dividers and take the
        // divider color.
        for (int i = 0; i < layoutBinding.epubSettingView.getChildCount(); i++) {
            View v = layoutBinding.epubSettingView.getChildAt(i);
            if (getResources().getString(2131952061).equals(v.getTag())) {
                v.setBackgroundColor(b.getDividerColor(this));
            }
        }
        // All eight frames lose their overlay, then the current one shows the theme's mode
        // drawable.
        layoutBinding.epubSettingView.themeFrame3.hideOverlay();
        layoutBinding.epubSettingView.themeFrame7.hideOverlay();
        layoutBinding.epubSettingView.themeFrame5.hideOverlay();
        layoutBinding.epubSettingView.themeFrame1.hideOverlay();
        layoutBinding.epubSettingView.themeFrame4.hideOverlay();
        layoutBinding.epubSettingView.themeFrame8.hideOverlay();
        layoutBinding.epubSettingView.themeFrame6.hideOverlay();
        layoutBinding.epubSettingView.themeFrame2.hideOverlay();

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
        layoutBinding.progressWheel.setBarColor(b.getPageTitleColor(this));

        layoutBinding.brightnessSeekBar.setProgressDrawable(b.getSeekBarProgressDrawable(this));

        // bottomFrame is made GONE while its background changes and then left INVISIBLE.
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
        layoutBinding.fontSizeSeekBar.getProgressDrawable().setBounds(tmpFontBounds);
        layoutBinding.brightnessSeekBar.getProgressDrawable().setBounds(tmpBrightnessBounds);
        layoutBinding.epubSettingView.brightnessSeekBar.getProgressDrawable().setBounds(tmpEditBrightnessBounds);
    }


    /** A highlight's marker beside the text was tapped: its note opens. */
    public void onHighlightMarkerClicked(int highlightId) {
        // Syncing the index first keeps the browse counter pointing at the tapped highlight.
        syncCurrentHighlightIndexById(highlightId);
        BookHighlight highlight = ((DbRepository) repository.dbRepository).getBookHighlight(highlightId);
        if (highlight != null) {
            showNoteView(highlight, false);
        }
    }

    /**
     * Linear search by id; -1 if the id is absent.
     */
    private void syncCurrentHighlightIndexById(int highlightId) {
        BookHighlight[] highlights = ((DbRepository) repository.dbRepository).getHighlights(bookId);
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

        boolean hasPrevHilig = ((DbRepository) repository.dbRepository).getPreviousHighlight(bookId, f.start) != null;
        boolean hasNextHilig = ((DbRepository) repository.dbRepository).getNextHighlight(bookId, f.end) != null;

        // Arrows mirror with direction, e.g. RTL with an earlier highlight shows the left arrow,
        // while LTR shows it on the right.
        boolean showLeftArrow = (hasPrevHilig && isRtl) || (hasNextHilig && !isRtl);
        boolean showRightArrow = (hasPrevHilig && !isRtl) || (hasNextHilig && isRtl);
        ReaderPopupController2 popup = highlightMenu;
        if (popup != null) {
            popup.hasPrevious = showLeftArrow;
            popup.hasNext = showRightArrow;
            popup.updateLayout();
        }
    }


    /**
     * The jump pill shows only in plain reading with a target on another page. It shows that
     * page's number and docks left when the target's isBefore result equals isRtl, as the return
     * pill does.
     */
    private void syncJumpIcons() {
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
        String pageLabel = isRtl ? NumberFormatter.toLocalDigits(String.valueOf(index)) : String.valueOf(index);
        layoutBinding.titleText.setText(getString(2131952156, pageLabel));

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) layoutBinding.gridLayout.getLayoutParams();
        boolean undoIsBehind = undoPage.isBefore(animator.state);
        boolean favoriteOnLeft = undoIsBehind == isRtl;

        if (favoriteOnLeft) {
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

        layoutBinding.gridLayout.setLayoutParams(layoutParams);
        layoutBinding.gridLayout.setVisibility(View.VISIBLE);
    }


    /**
     * The active justify icon gets a fixed color resource, the other the theme icon color. It
     * returns when no theme is set yet.
     */
    private void syncJustifyBtnsBackground() {
        if (theme == null) return;
        if (prefConfig.justify) {
            layoutBinding.epubSettingView.iconLeft
                    .setColorFilter(
                            ContextCompat.getColor(this, 2131100362));
            layoutBinding.epubSettingView.iconRight
                    .setColorFilter(theme.getIconColor(FeatureFlags.context));

        } else {
            layoutBinding.epubSettingView.iconRight.setColorFilter(ContextCompat.getColor(this
                    , 2131100362));
            layoutBinding.epubSettingView.iconLeft.setColorFilter(theme.getIconColor(FeatureFlags.context));
        }
    }


    /**
     * Step-button visibility mirrors with direction: backButton shows for next in RTL and previous
     * in LTR, nightModeButton the reverse. INVISIBLE keeps the layout steady; the counter text and
     * return pill follow.
     */
    private void syncListNavIcons(ListNavMode listNavMode) {
        final boolean hasNext, hasPrevious;

        if (listNavMode == ListNavMode.SEARCH) {
            final EpubPaginator ec = (EpubPaginator) epubController;
            final List results = ec.fontReady ? ec.selections : null;
            final int total = (results == null) ? 0 : results.size();
            final int current = currentSearchResultIndex;
            // E.g. index 0 of 3 gives next true and previous false.
            hasNext = (current + 1) < total;
            hasPrevious = current > 0;
        } else {
            final int total = ((DbRepository) repository.dbRepository)
                    .getBookHighlights(bookId).length;
            final int current = currentHighlightIndex;
            hasNext = (current + 1) < total;
            hasPrevious = current > 0;
        }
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


    /**
     * Switch colors: checked back and border in the theme's progress color, unchecked back a fixed
     * color, both thumbs white (-1), and the unchecked border transparent (0).
     */
    private void syncSettingSwitches(ReaderThemeResources themeResources) {
        int curp = themeResources.getProgressColor(this);
        int cu = ContextCompat.getColor(this, 2131100362);
        int tutp = themeResources.getProgressColor(this);
        IntBounds switchBounds = new IntBounds();
        switchBounds.checkedBackColor = curp;
        switchBounds.uncheckedBackColor = cu;
        switchBounds.checkedBorderColor = tutp;
        switchBounds.checkedThumbColor = -1;
        switchBounds.uncheckedThumbColor = -1;
        switchBounds.uncheckedBorderColor = 0;
        SwitchButton sw = layoutBinding.epubSettingView.toggleSwitch;
        sw.thumbBounds = switchBounds;
        sw.applyBounds(switchBounds);
    }


    public static String accessBuildHighlightLabel(EpubReaderActivity ob, BookHighlight highlight) {
        return ob.openContentDialogLabel(highlight);
    }

    public static ReaderController accessEpubController(EpubReaderActivity ob) {
        return ob.epubController;
    }

    public static void accessHideNoteView(EpubReaderActivity ob) {
        ob.hideNoteView(true);
    }


    /**
     * Shows or hides the menu bars, closing settings first. fromUser pushes the new bar state to
     * loadingState. Sample books show the buy frame along with the menu; the anchor is cleared
     * unless the layout is still animating.
     */
    private void toggleMenu(boolean fromUser) {
        if (this.layoutBinding.epubSettingView.getVisibility() == View.VISIBLE) {
            this.toggleSetting();
        }

        if (fromUser) {
            // The value is "currently hidden", which is the state about to become shown.
            this.viewModel.loadingState.setValue(this.layoutBinding.transactionLayout.getVisibility() != View.VISIBLE);
        }

        this.layoutBinding.topPanel.toggleVisibility();
        this.layoutBinding.transactionLayout.toggle();
        if (bookFile.getBook().isSample()) {
            if (this.layoutBinding.epubSettingView.getVisibility() != View.VISIBLE) {
                layoutBinding.contentFrame.setVisibility(layoutBinding.transactionLayout.getVisibility());
            } else {
                layoutBinding.contentFrame.setVisibility(View.GONE);
            }
        } else {
            layoutBinding.contentFrame.setVisibility(View.GONE);
        }
        if (!this.layoutBinding.transactionLayout.isAnimating()) {
            this.lastPageBeforeUpdate = null;
        }
    }


    /**
     * On opening, the panel is repositioned and the brightness switch and bar are set from the
     * device or the saved percent.
     */
    private void toggleSetting() {
        this.layoutBinding.epubSettingView.toggle();
        if (this.layoutBinding.epubSettingView.getVisibility() == View.VISIBLE) {
            this.layoutBinding.epubSettingView.placeAfterLayout(this.layoutBinding.topPanel);
            if (this.prefConfig.brightnessDefault) {
                this.layoutBinding.epubSettingView.toggleSwitch.setChecked(true);
                this.getDefaultDeviceBrightness();
                syncBrightnessSeekBar(defaultBrightness);
            } else {
                this.layoutBinding.epubSettingView.toggleSwitch.setChecked(false);
                syncBrightnessSeekBar(prefConfig.brightnessPercent);
            }
        }
    }


    private void trackScreenView() {
        AppHelper.trackScreen(this, getResources().getString(2131952153), getClass().getSimpleName());
    }


    public static void accessSwitchToGrayModeClick(EpubReaderActivity ob, View view) {
        ob.setSwitchToGrayModeClick(view);
    }

    public static ScrollReporter accessEpubScrollReporter(EpubReaderActivity ob) {
        return ob.epubScrollReporter;
    }

    public static boolean accessIsJustifyLastLine(EpubReaderActivity ob) {
        return ob.isJustifyLastLine();
    }


    /**
     * The reset icon takes the accent color while everything is at defaults, otherwise a fixed
     * color.
     */
    private void updateResetConfigurationColor() {
        layoutBinding.epubSettingView.rowIcon.setColorFilter(
                (this.isCurrentSettingConfigDefault()) ? theme.getAccentColor(this) : ContextCompat.getColor(this, 2131100362));
    }


    public static void accessStopSearchClick(EpubReaderActivity ob, View view) {
        ob.setStopSearchClick(view);
    }

    public static EpubReaderView accessFrontView(EpubReaderActivity ob) {
        return ob.frontView;
    }

    public static void accessLineBackwardOperation(EpubReaderActivity ob) {
        ob.lineBackwardOperation();
    }


    public static void accessSwitchToWhiteModeClick(EpubReaderActivity ob, View view) {
        ob.setSwitchToWhiteModeClick(view);
    }

    public static HighlightController accessHighlightController(EpubReaderActivity ob) {
        return ob.highlightController;
    }

    public static void accessLineForwardOperation(EpubReaderActivity ob) {
        ob.lineForwardOperation();
    }


    public static void accessShowNotePanel(EpubReaderActivity ob) {
        ob.showNotePanelEnd();
    }

    public static HighlightListener accessHighlightListener(EpubReaderActivity ob) {
        return ob.highlightListener;
    }

    public static void accessLoadLastReadingPage(EpubReaderActivity ob) {
        ob.loadLastReadingPage();
    }


    public static void accessIncreaseBrightnessClick(EpubReaderActivity ob, View view) {
        ob.setIncreaseBrightnessClick(view);
    }

    public static ReaderPopupController2 accessHighlightMenu(EpubReaderActivity ob) {
        return ob.highlightMenu;
    }

    public static void accessNavigateToNextHighlight(EpubReaderActivity ob) {
        ob.navigateToNextHighlight();
    }


    public static void accessSwitchToNightModeClick(EpubReaderActivity ob, View view) {
        ob.setSwitchToNightModeClick(view);
    }

    public static boolean accessIsRtl(EpubReaderActivity ob) {
        return ob.isRtl;
    }

    public static void accessNavigateToPreviousHighlight(EpubReaderActivity ob) {
        ob.navigateToPreviousHighlight();
    }

    // Static entry points named as the reader's other classes call them (one line each).
    public static ReaderViewBinding getLayoutBinding(EpubReaderActivity ob) { return ob.layoutBinding; }
    public static EpubReaderController getAnimator(EpubReaderActivity ob) { return ob.animator; }
    public static EpubReaderView getBehindView(EpubReaderActivity ob) { return ob.behindView; }
    public static BookFile getBookFile(EpubReaderActivity ob) { return ob.bookFile; }
    public static ReaderPreferences getPrefConfig(EpubReaderActivity ob) { return ob.prefConfig; }
    public static ReaderThemeResources getReaderTheme(EpubReaderActivity ob) { return ob.theme; }
    public static EpubReaderViewModel getReaderViewModel(EpubReaderActivity ob) { return ob.viewModel; }
    public static EpubNoteDialogFragment getNoteDialog(EpubReaderActivity ob) { return ob.noteDialog; }
    public static EdgeScrollHandler getLeftEdgeScrollHandler(EpubReaderActivity ob) { return ob.leftEdgeScrollHandler; }
    public static EdgeScrollHandler getRightEdgeScrollHandler(EpubReaderActivity ob) { return ob.rightEdgeScrollHandler; }
    public static void setLeftEdgeScrollHandler(EpubReaderActivity ob, EdgeScrollHandler h) { ob.leftEdgeScrollHandler = h; }
    public static void setRightEdgeScrollHandler(EpubReaderActivity ob, EdgeScrollHandler h) { ob.rightEdgeScrollHandler = h; }
    public static void setBrightnessHandler(EpubReaderActivity ob, BrightnessHandler h) { ob.brightnessHandler = h; }
    public static boolean isBlockPageClick(EpubReaderActivity ob) { return ob.blockPageClick; }
    public static void setBlockPageClick(EpubReaderActivity ob, boolean block) { ob.blockPageClick = block; }
    public static void setLastPageBeforeUpdate(EpubReaderActivity ob, ComparatorPair page) { ob.lastPageBeforeUpdate = page; }
    public static void setCurrentHighlight(EpubReaderActivity ob, BookHighlight highlight) { ob.currentHighlight = highlight; }
    public static void setHighlightController(EpubReaderActivity ob, HighlightController controller) { ob.highlightController = controller; }
    public static void setCurrentHrefLink(EpubReaderActivity ob, String href) { ob.currentHrefLink = href; }
    public static void setCurrentToolTip(EpubReaderActivity ob, ToolTipView toolTip) { ob.currentToolTip = toolTip; }
    public static void setCurrentBitmap(EpubReaderActivity ob, Bitmap bitmap) { ob.currentBitmap = bitmap; }
    public static void enableDoScaleDownAnimation(EpubReaderActivity ob) { ob.doScaleDownAnimation = true; }
    public static void clearIsBigImageScalingDown(EpubReaderActivity ob) { ob.isBigImageScalingDown = false; }
    /**
     * Lets the image helper build the zoom animations for a tapped image at its note position.
     */
    public static void applyImageScaleAnimations(EpubReaderActivity ob, int notePosition, Bitmap bitmap) { ob.buildImageScaleAnimations(notePosition, bitmap); }
    public static void invokeToggleMenuVisible(EpubReaderActivity ob) { ob.toggleMenu(true); }
    public static void invokeSafeHideCurrentSelection(EpubReaderActivity ob) { ob.safeHideCurrentSelection(); }
    public static void invokeSaveCurrentPage(EpubReaderActivity ob) { ob.saveCurrentPage(); }
    public static void invokeSetTopOffset(EpubReaderActivity ob) { ob.setTopOffset(); }
    public static void invokePageLoadCompleted(EpubReaderActivity ob) { ob.pageLoadCompleted(); }
    public static void invokeUpdateResetConfigurationColor(EpubReaderActivity ob) { ob.updateResetConfigurationColor(); }
    public static void invokeSyncBrightnessSeekBar(EpubReaderActivity ob, int progress) { ob.syncBrightnessSeekBar(progress); }
    public static void invokeSyncColorProfileIcons(EpubReaderActivity ob, ReaderThemeResources theme) { ob.syncColorProfileIcons(theme); }
    public static void invokeShowNoteView(EpubReaderActivity ob, BookHighlight highlight, boolean addToDb) { ob.showNoteView(highlight, addToDb); }
    public static void clearOtherHighlights(EpubReaderActivity ob, int id) { ob.clearUpOtherHighlights(id); }
    public static void showHighlightMenu(EpubReaderActivity ob, BookHighlight highlight, int edgeCount) { ob.showHighlightMenu(highlight, edgeCount); }
    public static WindowInsetsCompat invokeInitSystemUiInsetsCompat(EpubReaderActivity ob, View view, WindowInsetsCompat insets) { return ob.applySystemBarInsets(view, insets); }
    public static WindowInsets invokeInitSystemUiInsets(EpubReaderActivity ob, WindowInsetsControllerCompat controller, View view, WindowInsets insets) { return ob.observeStatusBarVisibility(controller, view, insets); }
    public static void updatePageInfo(EpubReaderActivity ob, EpubReaderView2 host, ChapterHeader chapter, boolean animate) { ob.setPageHeader(host, chapter, animate); }
    public static void updateProgress(EpubReaderActivity ob, EpubReaderView2 host, ComparatorPair page, boolean animate) { ob.setPageFooter(host, page, animate); }
    /**
     * Same darkening as the note triangles and dividers, e.g. 200 becomes 180.
     */
    public static int darkenColor(int color) { return applyFactor(color, DARKEN_FACTOR); }
    // ReaderClickListener's codes, as the activity's setters number them
    public static void onNotJustifyClick(EpubReaderActivity ob, View v) { ob.onNotJustifyClick(v); }
    public static void invokeSettingClick(EpubReaderActivity ob, View v) { ob.setSettingClick(v); }
    public static void invokeDecreaseLineSpacingClick(EpubReaderActivity ob, View v) { ob.setOnDecreaseLineSpacingClick(v); }
    public static void handleReturnToPreSearchPositionClick(EpubReaderActivity ob, View v) { ob.setReturnToPreSearchPositionClick(v); }
    public static void handleJumpButtonClick(EpubReaderActivity ob, View v) { ob.setJumpButtonClicked(v); }
    public static void invokeDecreaseBrightnessClick(EpubReaderActivity ob, View v) { ob.setDecreaseBrightnessClick(v); }
    public static void invokeDecreaseFontSizeClick(EpubReaderActivity ob, View v) { ob.setOnDecreaseFontSizeClick(v); }
    public static void invokeLargeImageClick(EpubReaderActivity ob, View v) { ob.setLargeImageClick(v); }
    public static void invokeBuyFullVersionClick(EpubReaderActivity ob, View v) { ob.setBuyFullVersionClick(v); }
    public static void invokeConfirmNoteRemoveSecond(EpubReaderActivity ob, View v) { ob.showConfirmNoteRemoveViewCopy(v); }
    public static void invokeDictionaryClick(EpubReaderActivity ob, View v) { ob.showConfirmNoteRemoveViewSecond(v); }
    public static void invokeNoteFrameClick(EpubReaderActivity ob, View v) { ob.setNoteFrameClick(v); }
    public static void invokeShowSearchResultsSecondClick(EpubReaderActivity ob, View v) { ob.setShowSearchResultsClick(v); }
    public static void invokeShowSearchResultsFirstClick(EpubReaderActivity ob, View v) { ob.setShowSearchResultsClickCopy(v); }
    public static void invokeIncreaseFontSizeClick(EpubReaderActivity ob, View v) { ob.setOnIncreaseFontSizeClick(v); }
    public static void invokeTextSelectionClick(EpubReaderActivity ob, View v) { ob.setOnIncreaseLineSpacingClick(v); }
    public static void invokeResetConfigurationClick(EpubReaderActivity ob, View v) { ob.setOnResetConfigurationClick(v); }
    // ReaderViewClickListener's codes
    public static void invokeFindPrevClick(EpubReaderActivity ob, View v) { ob.setOnFindPrevClick(v); }
    public static void invokeHomeClick(EpubReaderActivity ob, View v) { ob.setHomeClick(v); }
    public static void invokeSepiaModeCopyClick(EpubReaderActivity ob, View v) { ob.setSwitchToSepiaModeClickCopy(v); }
    public static void invokeOpenContentFragmentClick(EpubReaderActivity ob, View v) { ob.setOpenContentFragmentClick(v); }
    public static void invokeNoteContentClick(EpubReaderActivity ob, View v) { ob.setNoteContentClick(v); }
    // ReaderRunnable's kinds and the other requests of activity-requests.md
    public static void invokeHideEpubSettingView(EpubReaderActivity ob) { ob.hideEpubSettingView(); }
    public static void invokeWindowFocusChangedTask(EpubReaderActivity ob) { ob.onWindowFocusChangedTask(); }
    public static void invokeCheckInkReaderMode(EpubReaderActivity ob) { ob.checkInkReaderMode(); }
    public static void invokeResetSearchCounter(EpubReaderActivity ob) { ob.resetSearchCounter(); }
    public static void invokeShowHighlightOnboarding(EpubReaderActivity ob) { ob.showHighlightOnboarding(); }
    public static void invokeShowMenuAfterContentDialog(EpubReaderActivity ob) { ob.showMenuAfterContentDialog(); }
    public static void invokeStartScreenshotPolicy(EpubReaderActivity ob) { ob.onStartScreenshotPolicy(); }
    /**
     * The pointer position comes from the value stored by showNoteView.
     */
    public static void invokeShowNotePanel(EpubReaderActivity ob, BookHighlight highlight, int topMargin) { ob.showNotePanel(highlight, topMargin, ob.notePointerLeft); }
    public static long getLastTimestamp(EpubReaderActivity ob) { return ob.lastTimestamp; }
    public static void setLastTimestamp(EpubReaderActivity ob, long t) { ob.lastTimestamp = t; }
    public static InkReaderStorage getInkReaderStorage(EpubReaderActivity ob) { return ob.inkReaderStorage; }
    public static PrivazoAppRepository getRepository(EpubReaderActivity ob) { return ob.repository; }
    public static int getBookId(EpubReaderActivity ob) { return ob.bookId; }
    public static String accessRemoveLinkSpans(EpubReaderActivity ob, Spannable text) { return ob.removeLinkSpans(text); }
    public static PowerManager.WakeLock getMyWakeLock(EpubReaderActivity ob) { return ob.myWakeLock; }
    public static void invokeRefreshHighlightListNavCounter(EpubReaderActivity ob) { ob.refreshHighlightListNavCounter(); }
    public static void accessOnBookLoaded(EpubReaderActivity ob) { ob.onBookLoaded(); }
    public static void accessOnBookFailOpen(EpubReaderActivity ob) { ob.onBookFailOpen(); }
    public static void setCurrentFontName(EpubReaderActivity ob, String fontName) { ob.currentFontName = fontName; }
    public static void accessChangeFont(EpubReaderActivity ob, String fontName) { ob.changeFont(fontName); }
    public static void accessShareText(EpubReaderActivity ob) { ob.shareText(); }
    public static void invokePlaceHighlightMenu(EpubReaderActivity ob) { ob.placeHighlightMenu(); }
    public static void setReaderTheme(EpubReaderActivity ob, ReaderThemeResources theme) { ob.theme = theme; }
    public static FontSpinnerAdapter accessSpinnerAdapter(EpubReaderActivity ob) { return ob.spinnerAdapter; }
    public static void setLoadFontInHeaderAndFooter(EpubReaderActivity ob, boolean load) { ob.loadFontInHeaderAndFooter = load; }
    public static void setDelayOperationUntilRelayout(EpubReaderActivity ob, boolean delay) { ob.delayOperationUntilRelayout = delay; }
    public static boolean accessCanUseEpubHighlights(EpubReaderActivity ob) { return ob.canUseEpubHighlights(); }
    public static TextView getSettingsPageNumber(EpubReaderActivity ob) { return ob.layoutBinding.progressText; }
    // The older controller's page-change state (EpubReaderActions): header/footer refresh flag and the pending action.
    public static final int DEFAULT_INT = 0;
    private boolean needsHeaderUpdate = false;
    private Object currentAction;
    private boolean actionInProgress;
    public static boolean isNeedsHeaderUpdate(EpubReaderActivity ob) { return ob.needsHeaderUpdate; }
    public static void setNeedsHeaderUpdate(EpubReaderActivity ob, boolean update) { ob.needsHeaderUpdate = update; }
    public static void setCurrentAction(EpubReaderActivity ob, Object action) { ob.currentAction = action; }
    public static void setActionInProgress(EpubReaderActivity ob, boolean inProgress) { ob.actionInProgress = inProgress; }
    public static void setBigImageScaleUpAnimation(EpubReaderActivity ob, AnimationSet a) { ob.bigImageScaleUpAnimation = a; }
    public static void setBigImageScaleDownAnimation(EpubReaderActivity ob, AnimationSet a) { ob.bigImageScaleDownAnimation = a; }
    public static void setBigImageScaleDownToCenterAnimation(EpubReaderActivity ob, AnimationSet a) { ob.bigImageScaleDownToCenterAnimation = a; }
    public static void setBigImageScaleUpVisibilityAnimation(EpubReaderActivity ob, AlphaAnimation a) { ob.bigImageScaleUpVisibilityAnimation = a; }
    public static void setBigImageScaleDownVisibilityAnimation(EpubReaderActivity ob, AlphaAnimation a) { ob.bigImageScaleDownVisibilityAnimation = a; }
    public static AnimationSet accessBigImageScaleDownAnimation(EpubReaderActivity ob) { return ob.bigImageScaleDownAnimation; }
    public static AnimationSet accessBigImageScaleDownToCenterAnimation(EpubReaderActivity ob) { return ob.bigImageScaleDownToCenterAnimation; }
    public static AlphaAnimation accessBigImageScaleDownVisibilityAnimation(EpubReaderActivity ob) { return ob.bigImageScaleDownVisibilityAnimation; }


    /**
     * Header reveal for a theme change. It is skipped while zoomImage is visible because that view
     * holds the snapshot. headerLayout must be measured, because Bitmap.createBitmap rejects a
     * zero width or height.
     */
    public void changeThemeAnimation(ViewBounds rect) {
        if (this.layoutBinding.zoomImage.getVisibility() == View.VISIBLE) {
            return;
        }
        int width = this.layoutBinding.headerLayout.getMeasuredWidth();
        int height = this.layoutBinding.headerLayout.getMeasuredHeight();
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

        // The reveal radius is the header's diagonal, e.g. hypot(1080, 200) is about 1098,
        // starting from the tapped frame's centre; ModeAnimatorListener kind 0 handles the end.
        animator.setDuration(400);
        animator.addListener(new ModeAnimatorListener(this, 0));
        animator.start();
    }


    /**
     * Filters are kept only while browsing highlights. A chosen item triggers ReaderRunnable kind
     * 6 on the UI thread.
     */
    @Override
    public void contentDialogDismissEnded() {
        if (!isBrowsingHighlights) {
            FilterState filterState = viewModel.pendingIds;
            ((HashSet) filterState.colors).clear();
            ((HashSet) filterState.headerIds).clear();
            filterState.onlyWithNotes = false;
        }

        if (this.itemIsSelected) {
            MyBookApplication.runOnUIThread(new ReaderRunnable(this, 6));
        }
    }


    /**
     * Only chapter headers and highlights are handled; other items are ignored.
     */
    @Override
    public void contentDialogItemSelected(Object item) {
        if (item instanceof ChapterHeader) contentDialogItemSelected((ChapterHeader) item);
        else if (item instanceof BookHighlight) contentDialogItemSelected((BookHighlight) item);
    }


    /**
     * Chapter jump without a flip: sets a jump target, leaves browsing, drops any pending state,
     * renders the chapter into the primary view and runs the change callback by hand.
     */
    public void contentDialogItemSelected(final ChapterHeader page) {
        this.saveCurrentPage();
        this.setBrowsingHighlights(false);
        final EpubReaderController controller = this.animator;
        controller.pendingState = null;
        final ReaderController epubController = controller.stateFactory;
        final EpubReaderView2 frontView = controller.primaryView.getEpubReaderView();
        final EpubPaginator paginator = (EpubPaginator) epubController;
        final ComparatorPair locator = EpubPaginator.createLocator(page);
        controller.state = paginator.render(frontView, locator);
        final Callback2 onChangedCallback = controller.onChangedCallback;
        if (onChangedCallback != null) {
            ((ReaderSettingsListener) onChangedCallback).refresh();
        }
        this.itemIsSelected = true;
    }


    /**
     * Volume keys turn pages and are consumed for both press and release, so system volume does
     * not change. The tooltip closes only when the page actually moved; errors fall back to the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(final KeyEvent event) {
        final int action = event.getAction();
        final int keyCode = event.getKeyCode();
        try {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                if ((action == KeyEvent.ACTION_DOWN) && animator.moveBackward()) {
                    if (currentToolTip != null && this.currentToolTip.isShown()) {
                        this.currentToolTip.dismiss();
                    }
                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                if ((action == KeyEvent.ACTION_DOWN) && animator.moveForward()) {
                    if (currentToolTip != null && this.currentToolTip.isShown()) {
                        this.currentToolTip.dismiss();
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


    /**
     * Defaults are the loaded size and spacing (or 20 and 8) with justify on. The font counts as
     * default unless an RTL book uses another font than NazanintarEpub. Without config or
     * preferences it returns false.
     */
    public boolean isCurrentSettingConfigDefault() {
        if (this.config != null && this.prefConfig != null) {
            final int defaultTextSize;
            final int defaultInterSpace;
            final Bridge defaultConfig = this.defaultConfig;
            if (defaultConfig == null) {
                defaultTextSize = 20;
                defaultInterSpace = 8;
            } else {
                defaultTextSize = defaultConfig.fontSize;
                defaultInterSpace = defaultConfig.lineSpacing;
            }
            // E.g. an LTR book passes whatever its font is; an RTL book passes only with
            // NazanintarEpub.
            final boolean defaultAbstractJustify = !(!"NazanintarEpub".equals(this.config.fontName) && this.isRtl);
            return this.config.fontSize == defaultTextSize
                    && this.config.lineSpacing == defaultInterSpace &&
                    defaultAbstractJustify && this.prefConfig.justify;
        }
        return false;
    }


    /**
     * Live preview while the color changes in the note dialog. Nothing happens without a
     * selection, and the marker is redrawn only when a note exists.
     */
    @Override
    public void noteDialogColorIndexChanged(int itemIndex) {
        boolean isInk = inkReaderStorage.isInkReaderEnabled();
        if (this.highlightController == null) {
            return;
        }
        // Set the highlight color
        highlightController.setHighlightColor(theme.getGradientColors()[itemIndex]);

        // Apply to triangles using View Binding
        layoutBinding.innerBinding.outerTriangle.setColor(
                applyFactor(theme.getGradientColors()[itemIndex], 0.9f)); // Darker
        layoutBinding.innerBinding.innerTriangle.setColor(
                theme.getGradientColors()[itemIndex]); // Normal

        // Ink mode uses an opaque background and other modes alpha 245, as in showNoteView.
        if (isInk)
            layoutBinding.innerBinding.noteBackground.setBackgroundColor(applyAlpha(theme.getGradientColors()[itemIndex], 255));
        else
            layoutBinding.innerBinding.noteBackground.setBackgroundColor(applyAlpha(theme.getGradientColors()[itemIndex], 245));

        layoutBinding.innerBinding.noteDivider.setBackgroundColor(applyFactor(theme.getGradientColors()[itemIndex], 0.9f));

        // Show highlight visualization if it has a note
        if (currentHighlight != null && !AppHelper.isNullOrEmpty(currentHighlight.getNote())) {
            animator.primaryView.showHighlight(
                    currentHighlight.getId(),
                    this.highlightController,
                    theme.getGradientColors()[itemIndex],
                    -1,
                    config.alpha);
        }
    }



    /**
     * The frame is made visible so the closing slide can be seen; then the selection drops and the
     * panel animates shut.
     */
    @Override
    public void noteDialogDismissEnd() {
        layoutBinding.innerBinding.noteFrame.setVisibility(View.VISIBLE);
        safeHideCurrentSelection();
        hideNoteView(true);
    }


    @Override
    public void noteDialogSaveNoteClicked(int itemIndex, String noteText) {
        saveNote(itemIndex, noteText);
    }


    /**
     * Handles rotation and size changes in place: closes notes and tooltips, recomputes edge taps
     * and page size, then re-renders from the anchor and refreshes.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // setup epub setting state
        configureEpubSettingsLayout();
        // hide note dialog
        if (noteDialog != null) {
            noteDialog.close();
        }
        hideNoteView(false);
        if (currentToolTip != null && currentToolTip.isShown()) {
            this.currentToolTip.dismiss();
        }

        // Edge tap zones are a quarter of the width, e.g. 1080 gives 270.
        EpubReaderView.edgeTapWidth = ViewUtils2.getDisplayMetrics2(this).widthPixels / 4f;
        final int topBarHeight = (int) getResources().getDimension(2131166302);
        final int bottomBarHeight = (int) getResources().getDimension(2131166026);
        final EpubPaginator bc = (EpubPaginator) epubController;
        final Bridge s = bc.settings;
        s.viewWidth = ViewUtils2.getDisplayMetrics2(this).widthPixels - config.horizontalInset();
        s.viewHeight = ViewUtils2.getDisplayMetrics2(this).heightPixels - (topBarHeight + bottomBarHeight) - (config.bottomMargin + config.topMargin) - this.navBarInsetBottom;

        // If there is still no position, the flag is set and nothing is rendered.
        if (lastPageBeforeUpdate == null) {
            lastPageBeforeUpdate = animator.state;
        }
        delayOperationUntilRelayout = true;
        if (lastPageBeforeUpdate == null) return;
        try {
            final ReaderController epubController = this.epubController;
            final EpubReaderView2 frontView = animator.primaryView.getEpubReaderView();
            final ComparatorPair renderedState = ((EpubPaginator) epubController).render(frontView, lastPageBeforeUpdate);
            animator.setState(renderedState);
            // With an image open, the position in the text no longer matches, so the closing style
            // flips.
            if (layoutBinding.leftFrame.getVisibility() == View.VISIBLE) {
                layoutBinding.zoomImage.setImageBitmap(currentBitmap);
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


    /**
     * Sets up in strict order: screenshot limiter, crash handler, view model, binding, listeners,
     * system UI, wake lock, page views, initialize, settings layout, brightness, timer, and the
     * error subscription.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super gets null, so nothing saved is restored.
        savedInstanceState = null;
        super.onCreate(savedInstanceState);
        screenshotLimiter = new ScreenshotLimiter(this, commonServiceProxy);

        // The id defaults to -1. A missing book skips the crash handler, and initialize later
        // reads the book again from the extras.
        int id = getIntent().getIntExtra("id", -1);
        DbRepository dbRepository = (DbRepository) repository.dbRepository;
        bookFile = dbRepository.getBookFile(id);

        // The crash handler keeps the previous default handler, and onDestroy puts it back.
        basicExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (bookFile != null && bookFile.getStoragePath() != null) {
            Thread.setDefaultUncaughtExceptionHandler(
                    new EpubCrashHandler(this, bookFile.getStoragePath(), basicExceptionHandler));
        }

        viewModel = new ViewModelProvider(this).get(EpubReaderViewModel.class);

        // Bind the reader layout; the first missing required view is reported below
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_epub_reader, null, false);
        ReaderViewBinding binding = null;
        View missingViewParent = rootView;
        int missingViewId = 0;
        // Each required view is looked up. The first missing one breaks out with binding still
        // null, and the check below then names its resource.
        bindViews:
        {
            View firstView = ViewBindings.findChildViewById(rootView, 2131361984);
            if (firstView == null) {
                missingViewId = 2131361984;
                break bindViews;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362659) == null) {
                missingViewId = 2131362659;
                break bindViews;
            }
            if ((ir.zennetro.presentation.views.TextView) ViewBindings.findChildViewById(rootView, 2131362669) == null) {
                missingViewId = 2131362669;
                break bindViews;
            }
            SeekBar firstSeekBar = ViewBindings.findChildViewById(rootView, 2131362670);
            if (firstSeekBar == null) {
                missingViewId = 2131362670;
                break bindViews;
            }
            ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, 2131362671);
            if (firstImageButton == null) {
                missingViewId = 2131362671;
                break bindViews;
            }
            AlphaAnimatingLayout firstAlphaLayout = ViewBindings.findChildViewById(rootView, 2131362673);
            if (firstAlphaLayout == null) {
                missingViewId = 2131362673;
                break bindViews;
            }
            ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, 2131362674);
            if (secondImageButton == null) {
                missingViewId = 2131362674;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView firstLabel = ViewBindings.findChildViewById(rootView, 2131362676);
            if (firstLabel == null) {
                missingViewId = 2131362676;
                break bindViews;
            }
            ImageView firstImage = ViewBindings.findChildViewById(rootView, 2131362677);
            if (firstImage == null) {
                missingViewId = 2131362677;
                break bindViews;
            }
            ImageView secondImage = ViewBindings.findChildViewById(rootView, 2131362678);
            if (secondImage == null) {
                missingViewId = 2131362678;
                break bindViews;
            }
            ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, 2131362679);
            if (thirdImageButton == null) {
                missingViewId = 2131362679;
                break bindViews;
            }
            TextView plainTextView = ViewBindings.findChildViewById(rootView, 2131362680);
            if (plainTextView == null) {
                missingViewId = 2131362680;
                break bindViews;
            }
            AlphaAnimatingLayout secondAlphaLayout = ViewBindings.findChildViewById(rootView, 2131362681);
            if (secondAlphaLayout == null) {
                missingViewId = 2131362681;
                break bindViews;
            }
            ImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, 2131362682);
            if (fourthImageButton == null) {
                missingViewId = 2131362682;
                break bindViews;
            }
            SeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, 2131362683);
            if (secondSeekBar == null) {
                missingViewId = 2131362683;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView secondLabel = ViewBindings.findChildViewById(rootView, 2131362684);
            if (secondLabel == null) {
                missingViewId = 2131362684;
                break bindViews;
            }
            ImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, 2131362685);
            if (fifthImageButton == null) {
                missingViewId = 2131362685;
                break bindViews;
            }
            ImageButton sixthImageButton = ViewBindings.findChildViewById(rootView, 2131362687);
            if (sixthImageButton == null) {
                missingViewId = 2131362687;
                break bindViews;
            }
            ImageButton seventhImageButton = ViewBindings.findChildViewById(rootView, 2131362695);
            if (seventhImageButton == null) {
                missingViewId = 2131362695;
                break bindViews;
            }
            ImageButton eighthImageButton = ViewBindings.findChildViewById(rootView, 2131362696);
            if (eighthImageButton == null) {
                missingViewId = 2131362696;
                break bindViews;
            }
            TransactionAnimatingLayout transactionLayout = ViewBindings.findChildViewById(rootView, 2131362697);
            if (transactionLayout == null) {
                missingViewId = 2131362697;
                break bindViews;
            }
            if ((EpubReaderView) ViewBindings.findChildViewById(rootView, 2131362698) == null) {
                missingViewId = 2131362698;
                break bindViews;
            }
            if ((EpubReaderView) ViewBindings.findChildViewById(rootView, 2131362699) == null) {
                missingViewId = 2131362699;
                break bindViews;
            }
            EpubSettingView epubSettingView = ViewBindings.findChildViewById(rootView, 2131362716);
            if (epubSettingView == null) {
                missingViewId = 2131362716;
                break bindViews;
            }
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, 2131362726);
            if (firstLinearLayout == null) {
                missingViewId = 2131362726;
                break bindViews;
            }
            FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, 2131362727);
            if (firstFrame == null) {
                missingViewId = 2131362727;
                break bindViews;
            }
            Button button = ViewBindings.findChildViewById(rootView, 2131362728);
            if (button == null) {
                missingViewId = 2131362728;
                break bindViews;
            }
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, 2131362788);
            if (secondFrame == null) {
                missingViewId = 2131362788;
                break bindViews;
            }
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, 2131362790);
            if (thirdImage == null) {
                missingViewId = 2131362790;
                break bindViews;
            }
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131362796);
            if (relativeLayout == null) {
                missingViewId = 2131362796;
                break bindViews;
            }
            FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, 2131362914);
            if (thirdFrame == null) {
                missingViewId = 2131362914;
                break bindViews;
            }
            FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, 2131362915);
            if (fourthFrame == null) {
                missingViewId = 2131362915;
                break bindViews;
            }
            FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, 2131362916);
            if (fifthFrame == null) {
                missingViewId = 2131362916;
                break bindViews;
            }
            ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, 2131363145);
            if (zoomImageView == null) {
                missingViewId = 2131363145;
                break bindViews;
            }
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, 2131363199);
            if (fourthImage == null) {
                missingViewId = 2131363199;
                break bindViews;
            }
            View tooltipView = ViewBindings.findChildViewById(rootView, 2131363360);
            if (tooltipView == null) {
                missingViewId = 2131363360;
                break bindViews;
            }

            // Views inside the nested tooltip layout are reported against that layout
            View tooltipInnerView = ViewBindings.findChildViewById(tooltipView, 2131363668);
            // Inner note views are reported against the note layout, which is why
            // missingViewParent changes here.
            if (tooltipInnerView == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363668;
                break bindViews;
            }
            FrameLayout tooltipRoot = (FrameLayout) tooltipView;
            FrameLayout tooltipFirstFrame = ViewBindings.findChildViewById(tooltipView, 2131363670);
            if (tooltipFirstFrame == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363670;
                break bindViews;
            }
            FrameLayout tooltipSecondFrame = ViewBindings.findChildViewById(tooltipView, 2131363671);
            if (tooltipSecondFrame == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363671;
                break bindViews;
            }
            Triangle tooltipFirstTriangle = ViewBindings.findChildViewById(tooltipView, 2131363673);
            if (tooltipFirstTriangle == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363673;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView tooltipText = ViewBindings.findChildViewById(tooltipView, 2131363674);
            if (tooltipText == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363674;
                break bindViews;
            }
            Triangle tooltipSecondTriangle = ViewBindings.findChildViewById(tooltipView, 2131363676);
            if (tooltipSecondTriangle == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363676;
                break bindViews;
            }
            FrameLayout tooltipThirdFrame = ViewBindings.findChildViewById(tooltipView, 2131363677);
            if (tooltipThirdFrame == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363677;
                break bindViews;
            }
            // The note layout's views form the inner binding used as innerBinding.
            EpubNoteViewBinding tooltipBinding = new EpubNoteViewBinding(tooltipRoot, tooltipInnerView, tooltipRoot,
                    tooltipFirstFrame, tooltipSecondFrame, tooltipFirstTriangle, tooltipText,
                    tooltipSecondTriangle, tooltipThirdFrame, 1);

            FrameLayout sixthFrame = ViewBindings.findChildViewById(rootView, 2131363468);
            if (sixthFrame == null) {
                missingViewId = 2131363468;
                break bindViews;
            }
            carbon.widget.LinearLayout carbonLinearLayout = ViewBindings.findChildViewById(rootView, 2131363472);
            if (carbonLinearLayout == null) {
                missingViewId = 2131363472;
                break bindViews;
            }
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, 2131363501);
            if (secondLinearLayout == null) {
                missingViewId = 2131363501;
                break bindViews;
            }
            LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, 2131363505);
            if (thirdLinearLayout == null) {
                missingViewId = 2131363505;
                break bindViews;
            }
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, 2131363506);
            if (constraintLayout == null) {
                missingViewId = 2131363506;
                break bindViews;
            }
            LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, 2131363522);
            if (fourthLinearLayout == null) {
                missingViewId = 2131363522;
                break bindViews;
            }
            BookCoverImageView bookCover = ViewBindings.findChildViewById(rootView, 2131363523);
            if (bookCover == null) {
                missingViewId = 2131363523;
                break bindViews;
            }
            View secondView = ViewBindings.findChildViewById(rootView, 2131363524);
            if (secondView == null) {
                missingViewId = 2131363524;
                break bindViews;
            }
            LProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, 2131363525);
            if (progressWheel == null) {
                missingViewId = 2131363525;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView thirdLabel = ViewBindings.findChildViewById(rootView, 2131363526);
            if (thirdLabel == null) {
                missingViewId = 2131363526;
                break bindViews;
            }
            ImageView fifthImage = ViewBindings.findChildViewById(rootView, 2131363805);
            if (fifthImage == null) {
                missingViewId = 2131363805;
                break bindViews;
            }
            ImageView sixthImage = ViewBindings.findChildViewById(rootView, 2131363806);
            if (sixthImage == null) {
                missingViewId = 2131363806;
                break bindViews;
            }
            View thirdView = ViewBindings.findChildViewById(rootView, 2131364065);
            if (thirdView == null) {
                missingViewId = 2131364065;
                break bindViews;
            }
            View fourthView = ViewBindings.findChildViewById(rootView, 2131364066);
            if (fourthView == null) {
                missingViewId = 2131364066;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView fourthLabel = ViewBindings.findChildViewById(rootView, 2131364522);
            if (fourthLabel == null) {
                missingViewId = 2131364522;
                break bindViews;
            }
            ir.zennetro.presentation.views.TextView fifthLabel = ViewBindings.findChildViewById(rootView, 2131364523);
            if (fifthLabel == null) {
                missingViewId = 2131364523;
                break bindViews;
            }
            binding = new ReaderViewBinding((FrameLayout) rootView,
                    firstView, firstSeekBar, firstImageButton, firstAlphaLayout, secondImageButton,
                    firstLabel, firstImage, secondImage, thirdImageButton, plainTextView,
                    secondAlphaLayout, fourthImageButton, secondSeekBar, secondLabel, fifthImageButton,
                    sixthImageButton, seventhImageButton, eighthImageButton, transactionLayout,
                    epubSettingView, firstLinearLayout, firstFrame, button,
                    secondFrame, thirdImage, relativeLayout, thirdFrame,
                    fourthFrame, fifthFrame, zoomImageView, fourthImage, tooltipBinding,
                    sixthFrame, carbonLinearLayout, secondLinearLayout, thirdLinearLayout,
                    constraintLayout, fourthLinearLayout, bookCover, secondView,
                    progressWheel, thirdLabel, fifthImage, sixthImage, thirdView,
                    fourthView, fourthLabel, fifthLabel);
        }
        // A missing view makes onCreate fail with the resource's name instead of failing later on
        // a null field.
        if (binding == null) {
            String resourceName = missingViewParent.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        layoutBinding = binding;
        MyBookApplication.getInstance().activityOnCreateCalled();
        setContentView(layoutBinding.rootView);
        // Listeners need layoutBinding, so they are wired right after setContentView.
        setClickListeners();
        getOnBackPressedDispatcher().addCallback(this, new ReaderBackPressedCallback(this));
        initSystemUi();
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Screen-bright wake lock tagged for this reader; it is acquired in onResume.
            myWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "privazo:EpubReaderWakeLock");

            // The page views are fetched by the same ids the binding checked, so they are known to
            // exist.
            frontView = findViewById(2131362699);
            behindView = findViewById(2131362698);
            AppUtils3.setAssistBlocked(frontView);
            AppUtils3.setAssistBlocked(behindView);
            // Integer division here, e.g. 1080 / 4 gives 270.
            EpubReaderView.edgeTapWidth = AppUtils3.getDisplayMetrics2(this).widthPixels / 4;
            initialize(getIntent(), false);
            configureEpubSettingsLayout();
            setupEpubSettingDrag();
            // A saved percent is applied to the window; otherwise the device value becomes the
            // saved percent.
            if (!prefConfig.brightnessDefault) {
                setScreenBrightness(prefConfig.brightnessPercent);
            } else {
                getDefaultDeviceBrightness();
                prefConfig.brightnessPercent = defaultBrightness;
            }

            // timer
            startTime = System.currentTimeMillis();
            // The timer starts at once; startTime marks its beginning.
            timerHandler.postDelayed(timerRunnable, 0);
        } catch (Exception e) {
            // Setup failures are logged and the activity stays open.
            ErrorLogger.log(e);
        }
        try {
            bookFile.getBook().isSample();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        compositeEventJob.add(
                eventFlowBus.stickyBuilderFor(ErrorWithCode.class).subscribe(this::onErrorWithCode));
    }


    /**
     * Disposes the subscription, closes the paginator, logs final settings and restores the crash
     * handler.
     */
    @Override
    public void onDestroy() {
        compositeEventJob.dispose();
        ((EpubPaginator) epubController).close();
        SendEpubAnalytics();
        if (basicExceptionHandler != null)
            Thread.setDefaultUncaughtExceptionHandler(basicExceptionHandler);
        super.onDestroy();
    }


    /**
     * Ignored until the first book finished loading; otherwise the old paginator is closed and the
     * reader rebuilds for the new intent.
     */
    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        if (!primaryLoadCompleted) return;

        if (epubController != null)
            ((EpubPaginator) epubController).close();

        initialize(newIntent, true);
    }


    /**
     * Saves preferences, releases the wake lock, stores progress and the reading event, then stops
     * timers and posts the study-bar book.
     */
    @Override
    public void onPause() {
        ReaderPreferences preferenceConfig = prefConfig;
        preferenceConfig.prefs.edit()
                .putString("THEME", preferenceConfig.theme)
                .putInt("HIGHLIGHT_COLOR_INDEX_KEY", preferenceConfig.highlightColorIndex)
                .putBoolean("JUSTIFY_KEY", preferenceConfig.justify)
                .putInt("BRIGHTNESS_PERCENT_KEY", preferenceConfig.brightnessPercent)
                .putBoolean("BRIGHTNESS_DEFAULT_KEY", preferenceConfig.brightnessDefault)
                .putInt("HEADER_FORMAT_KEY", preferenceConfig.headerFormat)
                .putInt("FOOTER_FORMAT_KEY", preferenceConfig.footerFormat)
                .apply();
        // epub picks the key set, e.g. FONT_SIZE versus EN_FONT_SIZE, so each direction keeps its
        // own values.
        if (preferenceConfig.epub) {
            preferenceConfig.prefs.edit()
                    .putInt("FONT_SIZE", preferenceConfig.fontSize)
                    .putInt("LINE_SPACE", preferenceConfig.lineSpace)
                    .putString("FONT_FAMILY", preferenceConfig.fontFamily)
                    .apply();
        } else {
            preferenceConfig.prefs.edit()
                    .putInt("EN_FONT_SIZE", preferenceConfig.fontSize)
                    .putInt("EN_LINE_SPACE", preferenceConfig.lineSpace)
                    .putString("EN_FONT_FAMILY", preferenceConfig.fontFamily)
                    .apply();
        }
        if (myWakeLock.isHeld()) {
            myWakeLock.release();
        }

        BookWrapper bookCopy;
        String pageInfo = "";
        try {
            DbRepository repo = (DbRepository) repository.database;
            bookCopy = repo.getBookCopy(bookId);
            long diffInMills = new Date().getTime() - enterDate.getTime();
            Date diff = new Date(diffInMills);
            bookCopy.updateLastReadPage(((EpubPaginator) this.epubController).getPageIndex(animator.state), ((EpubPaginator) this.epubController).totalHeight);
            bookCopy.setLastOpenedDate();
            bookCopy.setEpubLastPage(animator.state);

            double progress = bookCopy.getReadPortion();
            // Percent is rounded up, e.g. 0.4567 gives 46 and 0.5 gives 50; values outside 0 to
            // 100 are not stored.
            int percent = (int) Math.ceil((progress * 100) - .000000001);
            if (percent >= 0 && percent <= 100)
                bookCopy.setLastProgress(percent);

            repo.updateBook(bookCopy);

            if (readingEvent != null && bookFile != null && !bookFile.getBook().isSample()) {
                // Duration in seconds, e.g. 125000 ms gives 125.
                readingEvent.stopRecord(bookCopy.getEpubLastReadPage(), diff.getTime() / 1000);
                if (percent >= 0 && percent <= 100)
                    readingEvent.setLastProgress(percent);
                DbRepository readingRepo = (DbRepository) repository.database;
                readingRepo.saveReadingEvent(readingEvent);
                readingEvent = null;
            }

            // The chapter title labels the study bar; failures leave it as "".
            pageInfo = FeatureFlags.findChapterHeader(animator.state).title;
        } catch (Exception e) {
            ErrorLogger.log(e);
            pageInfo = "";
        }

        super.onPause();
        timerHandler.removeCallbacks(timerRunnable);
        reloadHandler.removeCallbacks(reloadRunnable);

        // The book is read again here, so the study bar sees the just-saved progress.
        DbRepository repo = (DbRepository) repository.database;
        BookWrapper bookCopy2 = repo.getBookCopy(bookId);
        StudyBarBook latestReadInforBook = bookCopy2.asStudyBarBook(pageInfo, bookCopy2.getReadPortion());
        prefs.setStudyBarBook(latestReadInforBook);
        eventFlowBus.postMessage(new StudyBarBookEvent(latestReadInforBook));
        eventFlowBus.postMessage(new BookOpenedEvent(bookCopy2.getId(), BookType2.TYPE_EPUB));
    }


    /**
     * Reapplies the screenshot policy, holds the screen on for ten minutes, starts the session
     * clock and, for full copies with an account, a reading event.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyReaderScreenshotPolicy(this.bookFile);
        myWakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        enterDate = new Date();
        int userId = commonServiceProxy.getAccount().id;
        if (bookFile != null && !bookFile.getBook().isSample() && userId != -1)
            readingEvent = new ReadingEventBuilder(userId, bookFile.getBook().getId())
                    .openPage(bookFile.getBook().getEpubLastReadPage())
                    .type(bookFile.getFileType())
                    .filePath(bookFile.getFilePath())
                    .build();
        // The first resume leaves loadingState alone; later ones set it false when the menu is
        // hidden.
        if (firstTime) {
            firstTime = false;
        } else if (!layoutBinding.transactionLayout.isShowing()) {
            viewModel.loadingState.setValue(false);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        // ReaderRunnable kind 2 runs after resume finishes.
        handler.post(new ReaderRunnable(this, 2));
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // ReaderRunnable kind 7 is the limiter's callback; onStop unregisters it.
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
        // Only gaining focus posts ReaderRunnable kind 1.
        if (hasFocus) {
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new ReaderRunnable(this, 1));
        }
    }


    /**
     * Without a chosen result the recent pages are cleared. The bars hide, and the page redraws
     * unless the paginator is closed.
     */
    @Override
    public void searchDialogDismissEnded() {
        if (this.currentSearchResultIndex < 0)
            viewModel.recentPages.clear();
        viewModel.loadingState.setValue(false);
        if (!((EpubPaginator) epubController).isClosed())
            animator.refreshState();
    }


    /**
     * Finds the chosen item by identity, not equals, to set the index; if absent, the index keeps
     * its old value. Then it jumps there with a jump target set.
     */
    @Override
    public void searchDialogOnItemSelected(ListItem item) {
        this.saveCurrentPage();
        EpubPaginator epubPager = (EpubPaginator) epubController;
        List<ListItem> selections = !epubPager.fontReady ? null : epubPager.selections;
        if (selections != null) for (int idx = 0; idx < selections.size(); idx++) {
            if (selections.get(idx) == item) {
                currentSearchResultIndex = idx;
                break;
            }
        }
        this.animator.changeState(item.getPosition());
    }


    /**
     * Runs a native search and builds the result list. Items are grouped per block, then every
     * match gets its own item, empty items are dropped and the list is sorted. Returns the list,
     * or null when nothing matched.
     */
    @Override
    public List<ListItem> searchDialogOnQuerySubmit(String query) {
        EpubPaginator epubPager = (EpubPaginator) epubController;
        ePUB searchEpub = epubPager.epub;
        long resultsPtr = native_libsJNI.Faac6a5d2b519b0b587a43831a503e7e0(searchEpub.nativeHandle, searchEpub, query);
        StringUIntPairVector results = new StringUIntPairVector();
        results.owned = true;
        results.nativeHandle = resultsPtr;
        // A native value above 0 means results exist; the same call bounds the loop below and is
        // evaluated again on each pass.
        boolean found = native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(resultsPtr, results) > 0L;
        epubPager.fontReady = found;
        if (found) {
            ReaderLineBuilder lineBuilder = epubPager.scrollRenderer;
            SearchQuery searchQuery = lineBuilder.epubSearch;
            searchQuery.query = query;
            lineBuilder.layoutEngine.tracker = searchQuery;
            epubPager.selections.clear();
            for (int idx = 0; idx < native_libsJNI.F164c29498c5153d48b9ebb4b551be2ed(results.nativeHandle, results); idx++) {
                ePUB pageEpub = epubPager.epub;
                long pairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.nativeHandle, results, idx);
                StringUIntPair pair = new StringUIntPair(pairPtr, false);
                String path = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pair.nativeHandle, pair);
                long offsetPairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.nativeHandle, results, idx);
                StringUIntPair offsetPair = new StringUIntPair(offsetPairPtr, false);
                long offset = native_libsJNI.Fcac36d3c88f8930f04aa3a00f913b336(offsetPair.nativeHandle, offsetPair);
                // Another native call maps the result's path and offset to a long stored as
                // chapterIndex; grouping compares it with the last item's offset field.
                long chapterIndex = native_libsJNI.F7f627b6e534650645ba2a09d30c7cc4c(pageEpub.nativeHandle, pageEpub, path, offset);
                // consecutive results in the same block share one item
                if (epubPager.selections.size() <= 0 || ((ListItem) Strings2.getFromEnd(epubPager.selections, 1)).offset != chapterIndex) {
                    ArrayList selections = epubPager.selections;
                    Epub itemEpub = epubPager.epub;
                    long pathPairPtr = native_libsJNI.F0425c472acb7b4798c38fe6822d98836(results.nativeHandle, results, idx);
                    StringUIntPair pathPair = new StringUIntPair(pathPairPtr, false);
                    String itemPath = native_libsJNI.F2d81f8062312b186fb665ee6d467ff38(pathPair.nativeHandle, pathPair);
                    selections.add(new ListItem(itemEpub, itemPath, (int) chapterIndex));
                }
            }
            ReaderLineBuilder builder = epubPager.scrollRenderer;
            ArrayList items = epubPager.selections;
            ArrayList splitItems = new ArrayList<>();
            ArrayList emptyItems = new ArrayList<>();
            // resolve match positions, then give every extra match its own item and drop items without matches
            for (int idx = 0; idx < items.size(); idx++) {
                ListItem item = (ListItem) items.get(idx);
                try {
                    SearchQuery itemQuery = builder.epubSearch;
                    String itemPath = item.path;
                    int itemOffset = item.offset;
                    HtmlNodeList nodes = itemQuery.find(item.chapterIndex, itemOffset, itemPath);
                    // Each match offset becomes a page position through the line builder; failures
                    // are logged per item.
                    for (int matchIdx = 0; matchIdx < nodes.matchOffsets.size(); matchIdx++) {
                        builder.textStyle.position = (Integer) nodes.matchOffsets.get(matchIdx);
                        ConnectionCallback callback = builder.layoutEngine;
                        int nodeIndex = nodes.index;
                        long nodePosition = nodes.getOffset();
                        ComparatorPair position = builder.buildLine(callback.toLine(((EpubNavigator) callback.tracker).resolve(nodePosition, nodeIndex, callback.hrefAt(nodeIndex)), (RenderStyle) callback.renderStyle), (Integer) nodes.matchOffsets.get(matchIdx));
                        item.positions.add(position);
                    }
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                ArrayList positions = ((ListItem) items.get(idx)).positions;
                if (positions != null && positions.size() > 0) {
                    // Each position after the first gets its own new item holding only that
                    // position; the original item keeps its list.
                    if (((ListItem) items.get(idx)).positions.size() > 1) {
                        for (ComparatorPair extraPosition : (List<ComparatorPair>) ((ListItem) items.get(idx)).positions.subList(1, ((ListItem) items.get(idx)).positions.size())) {
                            String extraPath = ((ListItem) items.get(idx)).path;
                            long extraChapterIndex = ((ListItem) items.get(idx)).chapterIndex;
                            Epub builderEpub = builder.epub;
                            ListItem extraItem = new ListItem(builderEpub, extraPath, (int) extraChapterIndex);
                            extraItem.positions.add(extraPosition);
                            splitItems.add(extraItem);
                        }
                    }
                } else {
                    emptyItems.add((ListItem) items.get(idx));
                }
            }
            items.removeAll(emptyItems);
            items.addAll(splitItems);
            // Sorting restores order after the split items were appended at the end.
            Collections.sort(items, new RowComparator(14));
            SearchState searchState = epubPager.renderer;
            SearchQuery stateQuery = searchState.query;
            stateQuery.query = query;
            searchState.engine.tracker = stateQuery;
            // fontName holds the last query, which openSearch and showSearchResults prefill.
            epubPager.fontName = query;
        }
        boolean hasResults = epubPager.fontReady;
        if (hasResults) {
            // A new query resets the index until a result is picked.
            currentSearchResultIndex = -1;
            EpubPaginator epubPager2 = (EpubPaginator) epubController;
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
        // prevButton uses code 12.
        layoutBinding.prevButton.setOnClickListener(new ReaderClickListener(this, 12));
    }


    public void setStopSearchClick() {
        layoutBinding.zoomOutButton.setOnClickListener(new ReaderClickListener(this, 15));
    }


    public void setReturnToPreSearchPositionClick() {
        layoutBinding.progressText.setOnClickListener(new ReaderClickListener(this, 7));
    }


    public void setOpenContentFragmentClick() {
        // closeButton uses ReaderViewClickListener code 3.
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
        // Both sides of the jump pill share code 8.
        layoutBinding.searchIcon.setOnClickListener(new ReaderClickListener(this, 8)); // the return bar's other side (syncJumpIcons shows one of the two)
    }


    public void setLargeImageClick() {
        layoutBinding.pageImage.setOnClickListener(new ReaderClickListener(this, 14));
    }


    public void setShowSearchResultsClick() {
        // The search button and the counter text both open the results.
        layoutBinding.zoomInButton.setOnClickListener(new ReaderClickListener(this, 23));
        layoutBinding.pageText.setOnClickListener(new ReaderClickListener(this, 24));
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
        layoutBinding.epubSettingView.leadingIcon.setOnClickListener(new ReaderClickListener(this, 18));
    }


    public void setOnResetConfigurationClick() {
        layoutBinding.epubSettingView.rowIcon.setOnClickListener(new ReaderClickListener(this, 29));
    }


    public void setOnIncreaseFontSizeClick() {
        layoutBinding.epubSettingView.rightButton1.setOnClickListener(new ReaderClickListener(this, 25));
    }


    public void setOnDecreaseFontSizeClick() {
        layoutBinding.epubSettingView.leftButton1.setOnClickListener(new ReaderClickListener(this, 13));
    }


    public void setOnIncreaseLineSpacingClick() {
        layoutBinding.epubSettingView.rightButton2.setOnClickListener(new ReaderClickListener(this, 27));
    }


    public void setOnDecreaseLineSpacingClick() {
        layoutBinding.epubSettingView.leftButton2.setOnClickListener(new ReaderClickListener(this, 5));
    }


    public void setOnJustifyClick() {
        layoutBinding.epubSettingView.iconLeft.setOnClickListener(new ReaderClickListener(this, 10));
    }


    public void setOnNotJustifyClick() {
        layoutBinding.epubSettingView.iconRight.setOnClickListener(new ReaderClickListener(this, 1));
    }


    public void setIncreaseBrightnessClick() {
        layoutBinding.epubSettingView.plusButton.setOnClickListener(new ReaderClickListener(this, 28));
    }


    public void setDecreaseBrightnessClick() {
        layoutBinding.epubSettingView.minusButton.setOnClickListener(new ReaderClickListener(this, 11));
    }


    public void setSwitchToGrayModeClick() {
        // Each theme has two frames wired separately: gray uses frames 1 and 2, sepia 5 and 6,
        // white 7 and 8, night 3 and 4.
        layoutBinding.epubSettingView.themeFrame1.setOnClickListener(new ReaderClickListener(this, 6));
        layoutBinding.epubSettingView.themeFrame2.setOnClickListener(new ReaderClickListener(this, 16));
    }


    public void setSwitchToSepiaModeClick() {
        layoutBinding.epubSettingView.themeFrame5.setOnClickListener(new ReaderClickListener(this, 26));
        layoutBinding.epubSettingView.themeFrame6.setOnClickListener(new ReaderViewClickListener(this, 2));
    }


    public void setSwitchToWhiteModeClick() {
        layoutBinding.epubSettingView.themeFrame7.setOnClickListener(new ReaderViewClickListener(this, 6));
        layoutBinding.epubSettingView.themeFrame8.setOnClickListener(new ReaderClickListener(this, 0));
    }


    public void setSwitchToNightModeClick() {
        layoutBinding.epubSettingView.themeFrame3.setOnClickListener(new ReaderClickListener(this, 2));
        layoutBinding.epubSettingView.themeFrame4.setOnClickListener(new ReaderClickListener(this, 3));
    }


    public void setNoteContentClick() {
        layoutBinding.innerBinding.noteContentText.setOnClickListener(new ReaderViewClickListener(this, 5));
    }


    public void setNoteFrameClick() {
        layoutBinding.innerBinding.noteFrame.setOnClickListener(new ReaderClickListener(this, 22));
    }


    /**
     * Leaves list navigation and goes back: clears search results, stops browsing, closes the
     * panel and selection. With a saved position it animates there; otherwise it re-renders the
     * current page to drop the marks.
     */
    public void returnToPreSearchPage() {
        if (currentListNavMode() == ListNavMode.SEARCH) {
            ((EpubPaginator) epubController).reset();
        }
        setBrowsingHighlights(false);
        if (layoutBinding.bottomPanel.isVisible())
            layoutBinding.bottomPanel.close();
        safeHideCurrentSelection();
        ComparatorPair state = preListNavPage;
        if (state != null) {
            animator.changeState(state);
        } else {
            ReaderController epubController = this.epubController;
            EpubReaderController animator = this.animator;
            ComparatorPair currentState = animator.state;
            EpubReaderView2 epubView = animator.primaryView.getEpubReaderView();
            ComparatorPair newState = ((EpubPaginator) epubController).render(epubView, currentState);
            animator.setState(newState);
        }
        if (layoutBinding.transactionLayout.isShowing())
            toggleMenu(true);
        pageLoadCompleted();
    }


    /**
     * Stops list navigation but stays on the page: clears search results and recent pages, closes
     * the panel, and re-renders to remove match marks.
     */
    public void stopListNav() {
        if (currentListNavMode() == ListNavMode.SEARCH) {
            ((EpubPaginator) this.epubController).reset();
            viewModel.recentPages.clear();
        }
        setBrowsingHighlights(false);
        layoutBinding.bottomPanel.close();
        safeHideCurrentSelection();
        ReaderController epubController = this.epubController;
        EpubReaderController animator = this.animator;
        ComparatorPair newState1 = animator.state;
        EpubReaderView2 epubView = animator.primaryView.getEpubReaderView();
        ComparatorPair newState2 = ((EpubPaginator) epubController).render(epubView, newState1);
        animator.setState(newState2);
        if (layoutBinding.transactionLayout.isShowing())
            toggleMenu(true);
        pageLoadCompleted();
    }


    /**
     * Reopens the existing search dialog with the last query; nothing happens before the first
     * search.
     */
    public void showSearchResults() {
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


    /**
     * Clamps to 1 through 100, e.g. 0 becomes 0.01 and 150 becomes 1.0.
     */
    public void setScreenBrightness(int brightness_value) {
        if (brightness_value < 1)
            brightness_value = 1;
        else if (brightness_value > 100)
            brightness_value = 100;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = ((float) brightness_value) / 100;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Draws stored highlights on a page. Query: same book, account and chapter, state 0 (not
     * soft-deleted), overlapping the atom range. Not logged in gives none. postNote true defers
     * notes until the view runs its queue.
     */
    private void applyHighlights(EpubReaderView2 view, ComparatorPair range, boolean postNote) {
        RepositoryHolder localRepository = this.repository.localRepository;
        int bookId = this.bookId;
        int chapterIndex = range.blockId;
        long rangeStartAtomId = range.start.startAtomId;
        long rangeEndAtomId = range.end.startAtomId;
        DbRepository dbRepository = (DbRepository) localRepository;
        BookHighlight[] highlights;
        synchronized (dbRepository) {
            if (FeatureFlags.isLoggedIn()) {
                int accountId = dbRepository.commonService.getAccountId();
                // try-with-resources closes the Realm, and copyFromRealm detaches the results so
                // they stay usable after it.
                try (Realm realm = ((DefaultRealmDB) dbRepository.realmDb).openRealm()) {
                    RealmQuery<BookHighlight> query = realm.where(BookHighlight.class)
                            .equalTo("bookId", Integer.valueOf(bookId))
                            .equalTo("accountId", Integer.valueOf(accountId))
                            .equalTo("chapterIndex", Integer.valueOf(chapterIndex))
                            .equalTo("state", Integer.valueOf(0)).beginGroup();
                    // highlights that start or end inside the range, or span over it
                    List<BookHighlight> list = realm.copyFromRealm(query
                            .between("startAtomId", rangeStartAtomId, rangeEndAtomId).or()
                            .between("endAtomId", rangeStartAtomId, rangeEndAtomId).or()
                            .beginGroup().beginGroup().not()
                            .greaterThan("startAtomId", rangeStartAtomId).endGroup()
                            .greaterThan("endAtomId", rangeEndAtomId)
                            .endGroup().endGroup().findAll());
                    // The three conditions are: start inside the range, end inside it, or start at
                    // or before the range start with the end after the range end.
                    highlights = new BookHighlight[list.size()];
                    list.toArray(highlights);
                }
            } else {
                highlights = new BookHighlight[0];
            }
        }
        for (BookHighlight highlight : highlights) {
            // skip highlights that end right at the start of the range or start right at its end
            if ((highlight.getEndAtomId() != range.start.startAtomId || highlight.getEndOffset() > range.start.startOffset)
                    && (highlight.getStartAtomId() != range.end.startAtomId || highlight.getStartOffset() < range.end.startOffset)) {
                // Each highlight gets its own controller with a span in its color and id.
                HighlightController selection = new HighlightController(view, null);
                int highlightId = highlight.getId();
                long startAtomId = highlight.getStartAtomId();
                int startOffset = highlight.getStartOffset();
                long endAtomId = highlight.getEndAtomId();
                int endOffset = highlight.getEndOffset();
                int color = theme.getGradientColors()[highlight.getColorIndex()];
                HighlightSpan style = new HighlightSpan(color);
                style.id = highlightId;
                selection.setRange(range, startAtomId, startOffset, endAtomId, endOffset, style);
                if (postNote) {
                    view.post(new ReaderPostTask(this, view, selection, highlight, 1));
                } else {
                    applyNote(view, selection, highlight);
                }
            }
        }
    }



    /**
     * Highlight chosen in the content dialog: clears search, starts browsing, syncs the index and
     * jumps to the highlight's start with a jump target set.
     */
    public void contentDialogItemSelected(BookHighlight highlight) {
        saveCurrentPage();
        EpubPaginator epubController = (EpubPaginator) this.epubController;
        if (epubController.fontReady) {
            epubController.reset();
        }
        setBrowsingHighlights(true);
        syncCurrentHighlightIndexById(highlight.getId());
        int chapterIndex = highlight.getChapterIndex();
        long startAtomId = highlight.getStartAtomId();
        int startOffset = highlight.getStartOffset();
        ComparatorPair range = new ComparatorPair(startAtomId, startAtomId, chapterIndex, startOffset, startOffset);
        animator.changeState(range);
        itemIsSelected = true;
    }
}
