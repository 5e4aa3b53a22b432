/*
 * Runs the reader screen for one PDF book file. onCreate builds the view binding by hand and
 * initialises the Radaee Global library, then init() opens the stored file through a
 * DocumentStream and hands the Document to a PdfReaderController that owns paging, thumbnails and
 * search. The activity itself drives the top menu, the bottom panel, the floating scroll-lock
 * button, volume-key scrolling, bookmarks, the go-to-page dialog, dark mode and view mode. Text
 * highlights are stored as PdfHighlight rows in Realm and drawn again as markup annotations on
 * every open; the tapped or pending highlight lives in shared fields that the highlight menu and
 * the note dialog act on. onPause writes reading progress and a reading event, and helper listener
 * and runnable classes reach private behaviour through the static dispatch methods at the end.
 */
package ir.zennetro.mybook.reader.pdf;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.radaee.pdf.Document;
import com.radaee.pdf.Global;
import com.radaee.pdf.Page;
import com.radaee.reader.PDFLayoutView;
import com.radaee.util.PDFThumbView;
import com.radaee.view.PDFLayout;
import com.radaee.view.VSel;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.fragments.PdfContentDialogFragment;
import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;
import ir.zennetro.mybook.reader.pdf.search.SearchViewDialogFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfNoteDialogFragment;
import ir.zennetro.mybook.reader.pdf.ui.PdfNotePointerOverlayLayout;
import ir.zennetro.presentation.utils.CrashReportActivity;
import ir.zennetro.presentation.views.AlphaAnimatingConstraintLayout;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.Bookmark;
import ir.privazo.dataprovider.data.PdfHighlight;
import ir.privazo.dataprovider.data.ReadingEvent;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.dbprovider.DefaultRealmDB;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.privazo_epub.view.Circle;

import java.io.File;
import java.text.Normalizer;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import javax.inject.Inject;

import unnamed.ActionClickListener;
import unnamed.ActivityRunnable;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsHelper2;
import unnamed.AppHelper;
import unnamed.AppUtils;
import unnamed.AppUtils3;
import unnamed.BookOpenedEvent;
import unnamed.BookType2;
import unnamed.Bridge;
import unnamed.ClickHandler;
import unnamed.ClickListenerAdapter;
import unnamed.ColorUtils2;
import unnamed.ContentDialogDelegate2;
import unnamed.DialogHelper;
import unnamed.DispatchRunnable;
import unnamed.DispatchRunnable2;
import unnamed.DisposableBag;
import unnamed.DocumentStream;
import unnamed.ErrorLogger;

import unnamed.FeatureFlags;
import kotlin.Unit;
import unnamed.InkReaderTheme;
import unnamed.LiveDataObserver;
import unnamed.LongClickHandler;
import unnamed.NoteDialogListener;
import unnamed.NotePointerTag;
import unnamed.NotePointerView;
import unnamed.NumberFormatter;
import unnamed.PdfHighlightMenuListener;
import unnamed.PdfHighlightSyncEvent;
import unnamed.PdfPointerOverlayHelper;
import unnamed.PdfReaderController;
import unnamed.ReaderPreferences;
import unnamed.PdfReaderTheme;
import unnamed.PendingSelection;
import unnamed.ReaderCallbacks;
import unnamed.ReaderInsetsCallback;
import unnamed.ReaderLayoutBinding;
import unnamed.ReaderPopupController;
import unnamed.ReadingEventBuilder;
import unnamed.ScreenshotLimiter;
import unnamed.SelectionHandleView;
import unnamed.PdfMenuCallbacks;
import unnamed.StudyBarBook;
import unnamed.StudyBarBookEvent;

import unnamed.ThemeColorProvider2;
import unnamed.ThemeUtils;
import unnamed.ToastHelper;
import unnamed.ImageDecoderConfig;
import unnamed.WindowInsetsListener;

@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class NewPDFReaderActivity extends Hilt_NewPDFReaderActivity implements ReaderCallbacks,
        NoteDialogListener, ContentDialogDelegate2 {
    /**
     * Read only in init(), where it decides which price the buy button's label is based on.
     */
    @Inject
    RestrictedUtiles restrictedUtiles;
    /**
     * Receives the study-bar book in onPause and guards the one-time highlight onboarding in
     * initHighlights.
     */
    @Inject
    Prefs prefs;
    /**
     * Built once in onCreate from views found by id; methods that can run before binding or after
     * teardown test it for null first.
     */
    private ReaderLayoutBinding layoutBinding;
    private BookFile bookFile;
    private ReadingEvent readingEvent;
    /**
     * Created on first use by gotoDialog(View) and reused for every later show.
     */
    private Dialog gotoDialog;
    private LayoutInflater inflater;
    /**
     * Reset on each onResume; onPause subtracts it from the current time to get the seconds spent
     * reading.
     */
    private Date enterDate;
    private Dialog progressDialog;
    /**
     * Supplies the active account id for reading events and is handed to the ScreenshotLimiter.
     */
    @Inject
    CommonServiceProxy commonServiceProxy;
    /**
     * Its toolbarVisible LiveData is written by the menu toggles and resume logic and observed,
     * once insets arrive, to show or hide the status bar.
     */
    NewPDFReaderViewModel viewModel;
    /**
     * Created by init(); it stays null when the book file is missing on disk, which is why most
     * handlers test it first.
     */
    private PdfReaderController viewController;
    private PdfContentDialogFragment contentDialogfragment;
    /**
     * Created on the first decor insets pass; being non-null afterwards stops a second observer
     * from being added on later passes.
     */
    private LiveDataObserver toolbarVisibleObserver;

    /**
     * -1 means no page; when 0 or more it takes precedence over the highlight's stored page for
     * recolouring and for the menu anchor.
     */
    private int currentTappedPageIndex = -1;

    /**
     * Cached per page by onPageChanged from a Realm count; bookMarkPageClicked flips it only after
     * the database change succeeds, so the icon follows storage.
     */
    private boolean currentPageIsBookmarked = false;
    /**
     * Read and written only through getLastTimestamp and setLastTimestamp.
     */
    private long lastTimestamp = 0;

    /**
     * The second scroll-lock button fades out 3000 ms after the most recent showScrollLockFab
     * call, since each call reschedules the timer.
     */
    private static final long SCROLL_LOCK_FAB2_AUTO_HIDE_MS = 3000L;
    /**
     * Duration of both the fade-in and the fade-out of the second scroll-lock button.
     */
    private static final long SCROLL_LOCK_FAB2_FADE_MS = 180L;
    /**
     * Alpha the button rests at while shown.
     */
    private static final float SCROLL_LOCK_FAB_ALPHA = 0.9f;
    /**
     * Main-looper handler; the auto-hide task is always posted and removed with the same Runnable
     * instance so removeCallbacks finds it.
     */
    private final Handler scrollLockFab2Handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollLockFab2AutoHideRunnable = this::fadeOutScrollLockFab2;
    /**
     * One shared instance, so the remove-then-post in requestPdfHighlightNotePointersRefresh
     * collapses repeated requests into a single queued run.
     */
    private final Runnable notePointersRefreshRunnable = new ActivityRunnable(this, 2);
    /**
     * True while the top menu or bottom panel is showing; while set, onPdfZoomChanged does not
     * show the second button and updateScrollLockUi hides it.
     */
    private boolean scrollLockFabPinnedByPanels = false;
    /**
     * Read and cleared by toggleMenu; while true, that call makes the bottom panel follow the top
     * menu instead of toggling it separately.
     */
    private boolean scrollLockFabStandaloneHost = false;
    @Inject
    InkReaderStorage inkReaderStorage;
    private PdfReaderTheme pdfReaderTheme;
    @Inject
    EventFlowBus eventFlowBus;
    /**
     * Lets the first onResume skip syncing toolbarVisible with the top menu.
     */
    boolean firstTime = true;
    /**
     * Holds the highlight-sync subscription made in onCreate; it is disposed first in onDestroy.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();

    /**
     * Volume-key scrolling runs 250 ms with deceleration and moves by 0.9 of the view height, so
     * part of the previous screen stays in view.
     */
    private static final long VOLUME_SCROLL_ANIMATION_MS = 250L;
    private static final float VOLUME_SCROLL_SCREEN_FRACTION = 0.9f;
    /**
     * Cancelled before a new one starts and in onPause, so two scroll animations never run at
     * once.
     */
    private ValueAnimator volumeScrollAnimator;

    /**
     * The stored highlight the menu or note dialog currently acts on; null while a new selection
     * is pending in pendingSelection instead.
     */
    private PdfHighlight currentPdfHighlight;
    /** Stable Radaee annotation object tapped by the user; used with {@link #currentTappedPageIndex} for remove/recolor. */
    private Page.Annotation currentTappedAnnotation;
    /**
     * Reused across menus; showPdfHighlightMenu resets its size and offsets each time, while its
     * inset fields keep their previous values.
     */
    private Bridge pdfHighlightMenuConfig;
    /**
     * A new controller is built on every show; it is set to null by
     * hidePdfHighlightMenuAndSelection.
     */
    private ReaderPopupController pdfHighlightMenu;
    /**
     * Single listener instance handed to every menu built by showPdfHighlightMenu.
     */
    private final PdfHighlightMenuListener pdfHighlightMenuListener = new PdfHighlightActionHandler(this);
    /**
     * Created in init() and cleared in onDestroy; pdfView holds a reference to the same helper
     * while it exists.
     */
    private PdfPointerOverlayHelper pdfHighlightNotePointers;
    /**
     * Non-null while the note dialog is open; cleared when it is closed, dismissed or finishes
     * dismissing.
     */
    private PdfNoteDialogFragment pdfNoteDialog;
    /**
     * A finished text selection waiting for a colour; set by onPdfTextSelectionFinished, consumed
     * by createPdfHighlightFromSelection, and cleared whenever a stored highlight becomes current.
     */
    private PendingSelection pendingSelection;
    @Inject
    PrivazoAppRepository repository;
    /**
     * The book's id rather than the file id: highlight queries and sync events are keyed by it,
     * while bookmarks use bookFile.getId(). It stays 0 when the file lookup fails.
     */
    private int bookId;
    /**
     * Created in onCreate and registered only between onStart and onStop.
     */
    private ScreenshotLimiter screenshotLimiter;
    private ReaderPreferences pdfReaderPrefs;
    /**
     * Thresholds used by storedHighlightRangeMatchesGeometryForRemoval once the exact and
     * containment tests fail: an IoU of at least 0.72, or both coverage ratios at least 0.82.
     */
    private static final double PDF_HIGHLIGHT_REMOVAL_MATCH_MIN_IOU = 0.72;
    private static final double PDF_HIGHLIGHT_REMOVAL_MATCH_MIN_REL_MIN = 0.82;

    /**
     * Reads table[i] through table[i + 19] of AppUtils.buffer; i + 19 must lie within the buffer.
     */
    private static String pdfKey(int i) {
        // Every output char is an int built from the unsigned values of these bytes by shifts,
        // integer divisions and small offsets, then cast to char; the cast keeps only the low 16
        // bits, so a negative intermediate wraps rather than failing. The result is always 41
        // chars long.
        byte[] table = AppUtils.buffer;
        byte b1 = table[i];
        int i1 = table[i + 1] & 0xff;
        int i2 = table[i + 2] & 0xff;
        int i3 = table[i + 3] & 0xff;
        int i4 = table[i + 4] & 0xff;
        int i5 = table[i + 5] & 0xff;
        int i6 = table[i + 6] & 0xff;
        int i7 = table[i + 7] & 0xff;
        int i8 = table[i + 8] & 0xff;
        byte b2 = table[i + 9];
        int i9 = table[i + 10] & 0xff;
        int i10 = table[i + 11] & 0xff;
        int i11 = table[i + 12] & 0xff;
        int i12 = table[i + 13] & 0xff;
        int i13 = table[i + 14] & 0xff;
        int i14 = table[i + 15] & 0xff;
        byte b3 = table[i + 16];
        int i15 = table[i + 17] & 0xff;
        int i16 = table[i + 18] & 0xff;
        int i17 = table[i + 19] & 0xff;
        int i18 = i4 >> 1;
        int i19 = i18 - 14;
        int i20 = (i12 >> 3) - 3;
        int i21 = (i20 << 1) + 5;
        int i22 = (i6 >> 2) / 2 - 6;
        int i23 = i2 >> 5;
        int i24 = i23 + 1;
        int i25 = i8 >> 1;
        int i26 = i25 - 16;
        int i27 = i1 / 4;
        int i28 = i27 - 7;
        int i29 = i23 + 7;
        int i30 = (i3 >> 1) - 3;
        int i31 = i25 + 11;
        int i32 = (i9 >> 1) / 3 - 4;
        int i33 = (i31 >> 1) / 6;
        int i34 = (i8 >> 4) + 1;
        int i35 = (i14 >> 3) / 2;
        int i36 = (i11 << 3) + 13;
        int i37 = i2 >> 1;
        int i38 = i37 - 48;
        int i39 = i12 / 11;
        int i40 = i17 >> 2;
        int i41 = i40 - 12;
        int i42 = i3 - 4;
        int i43 = i27 - 5;
        int i44 = i3 - 9;
        int i46 = i3 - 20;
        int i47 = i12 / 8;
        int i48 = (i32 >> 2) / 3;
        int i49 = i6 / 6 - 2;
        int i50 = i37 - 44;
        int i51 = i19 << 1;
        int i52 = i51 + 1;
        int i53 = i8 / 3;
        int i54 = i53 - 4;
        int i55 = (i44 >> 1) + 6;
        int i56 = i34 * 2 + 7;
        int i57 = (i14 >> 1) / 31;
        int i58 = (i15 >> 2) + 8;
        int i59 = i29 * 4 + 6;
        int i60 = (i44 >> 2) + 6;
        int i61 = (i13 >> 1) / 4;
        int i62 = (i16 >> 1) / 3 - 8;
        int i63 = i3 + 13;
        int i64 = (i5 >> 1) - 30;
        int i65 = i18 + 8;
        int i66 = i13 - 54;
        int i67 = i31 / 2 - 5;
        int i68 = i11 * 18 + 1;
        int i69 = (i49 >> 1) - 4;
        int i70 = i64 / 10;
        int i71 = (i56 << 2) - 24;
        int i72 = i13 - 56;
        int i73 = i13 - 38;
        int i74 = i27 - 5;
        int i75 = i3 / 3 - 2;
        int i76 = i56 * 2;
        int i77 = i9 >> 3;
        int i78 = i76 - 15;
        int i79 = i1 >> 3;
        int i80 = i71 / 2 - 5;
        int i81 = i58 / 4 - 1;
        int i82 = (i7 >> 4) / 2;
        int i83 = i69 / 3;
        int i84 = i7 / 4 - 7;
        int i85 = i4 / 72;
        char[] chars = {(char) (i31 + i57), (char) (i81 + i43), (char) (i68 + i33), (char) (i15 - 4 + i69),
                (char) (i60 + i50), (char) ((i78 >> 1) - 5 + ((i10 >> 2) + 5)), (char) (i34 + i44),
                (char) (i79 - 10 + i59), (char) (i22 + i66), (char) (i78 + ((i67 >> 1) - 4)), (char) (i83 + i26),
                (char) (i23 - 2 + (i37 - 57)), (char) (i76 + 9 + i55), (char) (i80 + i20), (char) (i36 + i49),
                (char) (i62 + i65), (char) (i21 + ((i33 << 2) + 3)), (char) (i53 + 8 + i85), (char) (i73 + i48),
                (char) (i74 + (i74 >> 1)), (char) (i19 + ((i61 << 1) - 5)), (char) (i77 + 13 + (i37 - 60)),
                (char) ((i85 << 1) + i64), (char) (i28 + i54), (char) (i38 + i29), (char) (i46 + i58),
                (char) (i75 + i42), (char) (i32 + i77), (char) (i52 + i82), (char) (i39 + i41), (char) (i60 + i67),
                (char) (i72 + i30), (char) (i35 + (i51 + 10)), (char) (i79 + 3 + i56), (char) ((i77 << 1) - 4 + i24),
                (char) ((i64 >> 2) + 9 + i63), (char) (i27 + 21 + i47), (char) (i58 * 2 + 24 + i70), (char) (i71 + i61),
                (char) (i28 + (i40 - 22)), (char) (i84 + (i77 + 10))};
        return new String(chars);
    }

    /**
     * Reads table[i] through table[i + 6] of AppUtils.buffer; i + 6 must lie within the buffer.
     */
    private static String emailKey(int i) {
        // Same scheme as pdfKey over seven bytes; every char comes from integer arithmetic
        // narrowed by a char cast, and the result is always 17 chars long.
        byte[] table = AppUtils.buffer;
        int i1 = table[i] & 0xff;
        int i2 = table[i + 1] & 0xff;
        int i3 = table[i + 2] & 0xff;
        int i4 = table[i + 3] & 0xff;
        int i5 = table[i + 4] & 0xff;
        int i6 = table[i + 5] & 0xff;
        int i7 = table[i + 6] & 0xff;
        int i8 = i1 * 2;
        int i9 = i8 + 2;
        int i10 = i1 >> 1;
        int i11 = i10 + 7;
        int i12 = (i2 >> 1) + 6;
        int i13 = i10 - 1;
        int i14 = (i5 >> 4) / 8;
        int i15 = i1 / 6;
        int i16 = i7 - 87;
        int i17 = (i3 >> 1) / 7;
        int i18 = i8 + 12;
        int i19 = (i18 >> 2) + 5;
        int i20 = i4 >> 1;
        int i21 = (i12 >> 2) - 3;
        int i22 = i11 << 1;
        int i23 = i15 / 2;
        int i24 = (i14 << 3) * 7 + 2;
        int i25 = (i24 >> 1) / 2;
        int i26 = (i19 << 1) + 29;
        char[] chars = {(char) (i15 + ((i25 << 2) + 47)), (char) (i22 + 39 + i17), (char) (i26 + i25),
                (char) (i9 + ((i26 >> 1) - 6)), (char) (i11 * 2 + 2 + (i22 - 2)), (char) (i11 + ((i15 << 4) - 6)),
                (char) ((i21 << 1) + i12), (char) ((i9 >> 1) + 23 + i14), (char) ((i21 << 2) - 23 + (i6 * 3 + 3)),
                (char) (i10 + i18), (char) ((i16 >> 1) + 11 + (i20 - 39)), (char) (i16 + i23),
                (char) (i24 + (i10 + 31)), (char) (i10 + 9 + i13), (char) (i21 + (i22 + 32)), (char) (i19 + (i8 + 6)),
                (char) (i20 - 10 + (i22 - 7))};
        return new String(chars);
    }

    /**
     * Reads table[i] through table[i + 4] of AppUtils.buffer; i + 4 must lie within the buffer.
     */
    private static String hashKey(int i) {
        // Same scheme over five bytes; the result is always 16 chars long.
        byte[] table = AppUtils.buffer;
        int i1 = table[i] & 0xff;
        int i2 = table[i + 1] & 0xff;
        int i3 = table[i + 2] & 0xff;
        int i4 = table[i + 3] & 0xff;
        int i5 = table[i + 4] & 0xff;
        int i6 = i3 >> 1;
        int i7 = i1 >> 1;
        int i8 = i7 - 13;
        int i9 = i1 / 43;
        int i10 = i5 >> 2;
        int i11 = i10 + 3;
        int i12 = i4 >> 1;
        int i13 = i12 + 2;
        int i14 = i12 - 2;
        int i15 = i7 + 11;
        int i16 = (i13 << 1) - 7;
        int i17 = (i14 << 1) * 3;
        int i18 = i6 / 2 - 3;
        int i19 = (i15 >> 1) / 2 - 4;
        int i20 = i10 - 1;
        int i21 = i20 * 3 + 2;
        int i22 = i21 / 3 - 3;
        int i23 = i4 * 2;
        int i24 = i17 / 2 - 5;
        char[] chars = {(char) ((i2 >> 3) - 11 + i8), (char) (i4 + 19 + ((i9 << 4) - 10)), (char) (i23 + 17 + i14),
                (char) (i6 + (i24 / 2 - 7)), (char) (i16 * 2 + 33 + i9), (char) (i22 + i19), (char) (i24 + (i7 - 30)),
                (char) (i7 + 12 + i11), (char) (i16 + (i4 + 22)), (char) (i12 + 5 + ((i8 << 1) - 25)),
                (char) (i13 + (i23 + 8)), (char) (i23 + 11 + i20), (char) (i7 + 26 + ((i9 << 1) * 2 + 5)),
                (char) ((i3 >> 2) - 9 + i15), (char) (i18 + i21), (char) ((i2 >> 4) - 2 + i17)};
        return new String(chars);
    }

    /**
     * Intersection over union of two inclusive char ranges, where the union is the span from the
     * smaller min to the larger max. Example: 10..19 and 12..21 overlap in 8 chars, the union is
     * 21 - 10 + 1 = 12, so the result is about 0.667. Disjoint ranges return 0 before the union is
     * formed, so a gap between them is never counted.
     */
    private static double pdfHighlightRemovalRangeIoU(int charIndexMin, int charIndexMax, int markupMin, int markupMax) {
        int intersection = pdfInclusiveCharRangeOverlap(charIndexMin, charIndexMax, markupMin, markupMax);
        if (intersection <= 0) {
            return 0.0;
        }
        // Math.max(1, ...) keeps the divisor positive even if a caller passes reversed bounds.
        int union = Math.max(charIndexMax, markupMax) - Math.min(charIndexMin, markupMin) + 1;
        return intersection / (double) Math.max(1, union);
    }

    /**
     * Number of positions shared by two inclusive ranges: 5..9 and 8..12 share 8 and 9, giving 2;
     * ranges that share nothing give 0. Both ranges are expected with min at or below max.
     */
    private static int pdfInclusiveCharRangeOverlap(int aMin, int aMax, int bMin, int bMax) {
        int lo = Math.max(aMin, bMin);
        int hi = Math.min(aMax, bMax);
        if (lo > hi) {
            return 0;
        }
        return hi - lo + 1;
    }

    /**
     * Decides whether a markup's geometric char span is close enough to a stored highlight range
     * to count as the same highlight. removePdfHighlightMarkupMatchingStoredCharRange passes the
     * markup's span as stored* and the record's range as resolved*. The tests run in order: exact
     * match, full coverage of the resolved range, one char short at either end, the IoU threshold,
     * then the smaller of the two coverage ratios.
     */
    private static boolean storedHighlightRangeMatchesGeometryForRemoval(int storedMin, int storedMax,
                                                                         int resolvedMin, int resolvedMax) {
        if (storedMin == resolvedMin && storedMax == resolvedMax) {
            return true;
        }
        int resolvedSpan = resolvedMax - resolvedMin;
        int resolvedLen = resolvedSpan + 1;
        int storedLen = storedMax - storedMin + 1;
        int inter = pdfInclusiveCharRangeOverlap(storedMin, storedMax, resolvedMin, resolvedMax);
        if (inter <= 0) {
            return false;
        }
        // An overlap as long as the whole resolved range means the stored range covers it, e.g.
        // stored 8..25 against resolved 10..20.
        if (inter == resolvedLen) {
            return true;
        }
        // One character shorter than the resolved range, on either end
        if (inter == resolvedSpan) {
            // Example: resolved 10..20 (length 11, span 10) and stored 10..19 overlap in 10 chars,
            // equal to the span, and storedMax is resolvedMax - 1, so they match.
            if (storedMin == resolvedMin && storedMax == resolvedMax - 1) {
                return true;
            }
            if (storedMax == resolvedMax && storedMin == resolvedMin + 1) {
                return true;
            }
        }
        // Example: stored 0..9 and resolved 1..10 overlap in 9 chars out of a union of 11, an IoU
        // of about 0.818, which passes 0.72.
        if (pdfHighlightRemovalRangeIoU(storedMin, storedMax, resolvedMin, resolvedMax)
                >= PDF_HIGHLIGHT_REMOVAL_MATCH_MIN_IOU) {
            return true;
        }
        // Final fallback: stored 0..9 and resolved 2..11 overlap in 8, the IoU 8/12 fails, and
        // both ratios 8/10 = 0.8 are below 0.82, so there is no match.
        double relMin = Math.min(inter / (double) resolvedLen, inter / (double) storedLen);
        return relMin >= PDF_HIGHLIGHT_REMOVAL_MATCH_MIN_REL_MIN;
    }

    /**
     * Called on every animation frame: the PDF position captured when the animation started is
     * placed again at the fixed x and the current animated y, so the page slides under that point.
     */
    private static void applyScrollAnimationFrame(MyPDFLayoutView layoutView, PDFLayout.PDFPos viewportPos,
                                                  int anchorViewX, ValueAnimator animation) {
        int scrollY = (Integer) animation.getAnimatedValue();
        layoutView.PDFSetPos(viewportPos, anchorViewX, scrollY);
    }

    /**
     * Reports the screen with a string resource as its name and the activity's simple class name.
     */
    private void trackScreenView() {
        AppHelper.trackScreen(this, getResources().getString(2131952898), getClass().getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it precedes field injection and everything else in this
        // method.
        MyBookApplication.getInstance().activityOnCreateCalled();
        super.onCreate(savedInstanceState);
        // Needs commonServiceProxy, which is injected inside super.onCreate, so it must follow
        // that call.
        screenshotLimiter = new ScreenshotLimiter(this, commonServiceProxy);
        viewModel = new ViewModelProvider(this).get(NewPDFReaderViewModel.class);
        // -1 when the extra is absent; an unknown id is handled only by the null checks that
        // follow.
        int openedBookId = getIntent().getIntExtra("id", -1);
        bookFile = ((DbRepository) repository.db).getBookFile(openedBookId);
        if (bookFile != null) {
            bookId = bookFile.getBook().getId();
        }
        // The prefs carry the book's RTL flag, which is false whenever the file or its book could
        // not be loaded.
        pdfReaderPrefs = new ReaderPreferences(getApplicationContext(),
                bookFile != null && bookFile.getBook() != null && bookFile.getBook().isRtl());
        View inflate = getLayoutInflater().inflate(2131559054, null, false);
        // viewId is updated before each lookup, so when one returns null the exception at the end
        // names exactly that view's resource.
        int viewId = 2131363762;
        MyPDFLayoutView pdfView = ViewBindings.findChildViewById(inflate, viewId);
        if (pdfView != null) {
            viewId = 2131363764;
            PdfNotePointerOverlayLayout notePointerLayer = ViewBindings.findChildViewById(inflate, viewId);
            if (notePointerLayer != null) {
                viewId = 2131363741;
                ImageButton bookmarkButton = ViewBindings.findChildViewById(inflate, viewId);
                if (bookmarkButton != null) {
                    viewId = 2131363742;
                    ImageButton cancelSearchButton = ViewBindings.findChildViewById(inflate, viewId);
                    if (cancelSearchButton != null) {
                        viewId = 2131363743;
                        ImageButton contentButton = ViewBindings.findChildViewById(inflate, viewId);
                        if (contentButton != null) {
                            viewId = 2131363744;
                            ImageButton darkModeButton = ViewBindings.findChildViewById(inflate, viewId);
                            if (darkModeButton != null) {
                                viewId = 2131363745;
                                AlphaAnimatingConstraintLayout bottomPanel = ViewBindings.findChildViewById(inflate, viewId);
                                if (bottomPanel != null) {
                                    viewId = 2131363746;
                                    ImageButton homeButton = ViewBindings.findChildViewById(inflate, viewId);
                                    if (homeButton != null) {
                                        viewId = 2131363747;
                                        ImageButton findNextButton = ViewBindings.findChildViewById(inflate, viewId);
                                        if (findNextButton != null) {
                                            viewId = 2131363748;
                                            ImageButton orientationButton = ViewBindings.findChildViewById(inflate, viewId);
                                            if (orientationButton != null) {
                                                viewId = 2131363749;
                                                ir.zennetro.presentation.views.TextView pageNumberText = ViewBindings.findChildViewById(inflate, viewId);
                                                if (pageNumberText != null) {
                                                    viewId = 2131363750;
                                                    ImageButton findPrevButton = ViewBindings.findChildViewById(inflate, viewId);
                                                    if (findPrevButton != null) {
                                                        viewId = 2131363751;
                                                        LinearLayout scrollLockButton = ViewBindings.findChildViewById(inflate, viewId);
                                                        if (scrollLockButton != null) {
                                                            viewId = 2131363752;
                                                            LinearLayout scrollLockFab2 = ViewBindings.findChildViewById(inflate, viewId);
                                                            if (scrollLockFab2 != null) {
                                                                viewId = 2131363753;
                                                                ImageView scrollLockIcon = ViewBindings.findChildViewById(inflate, viewId);
                                                                if (scrollLockIcon != null) {
                                                                    viewId = 2131363754;
                                                                    ImageView scrollLockFab2Icon = ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (scrollLockFab2Icon != null) {
                                                                        viewId = 2131363755;
                                                                        ImageButton searchButton = ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (searchButton != null) {
                                                                            viewId = 2131363756;
                                                                            AlphaAnimatingLayout searchBar = ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (searchBar != null) {
                                                                                viewId = 2131363757;
                                                                                ir.zennetro.presentation.views.TextView titleText = ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (titleText != null) {
                                                                                    viewId = 2131363758;
                                                                                    TransactionAnimatingLayout topMenu = ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (topMenu != null) {
                                                                                        viewId = 2131363759;
                                                                                        PDFThumbView thumbView = ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (thumbView != null) {
                                                                                            viewId = 2131363760;
                                                                                            FrameLayout sampleBadge = ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (sampleBadge != null) {
                                                                                                viewId = 2131363761;
                                                                                                Button buyFullVersionButton = ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (buyFullVersionButton != null) {
                                                                                                    // Every required view was found; the inflated root
                                                                                                    // is both the binding root and the content view.
                                                                                                    RelativeLayout root = (RelativeLayout) inflate;
                                                                                                    layoutBinding = new ReaderLayoutBinding(root, pdfView, notePointerLayer, bookmarkButton, cancelSearchButton, contentButton, darkModeButton, bottomPanel, homeButton, findNextButton, orientationButton, pageNumberText, findPrevButton, scrollLockButton, scrollLockFab2, scrollLockIcon, scrollLockFab2Icon, searchButton, searchBar, titleText, topMenu, thumbView, sampleBadge, buyFullVersionButton);
                                                                                                    setContentView(root);
                                                                                                    // initSystemUi reads layoutBinding.root, and the
                                                                                                    // listener and popup setup below also needs the
                                                                                                    // binding, so these must follow its creation.
                                                                                                    initSystemUi();
                                                                                                    setClickListeners();
                                                                                                    // The back-press callback is registered with this
                                                                                                    // activity as lifecycle owner, so it is removed when
                                                                                                    // the activity is destroyed.
                                                                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
                                                                                                    setLongClickPopupsForTopMenu();
                                                                                                    setLongClickPopupsForSearchBtns();
                                                                                                    // Posted to topMenu, so ActivityRunnable kind 7 runs
                                                                                                    // on a later main-thread turn, after setContentView
                                                                                                    // has attached the views.
                                                                                                    layoutBinding.topMenu.post(new ActivityRunnable(this, 7));
                                                                                                    // The three strings are built from fixed offsets of
                                                                                                    // a shared byte table; initialization runs before
                                                                                                    // init() creates the Document.
                                                                                                    // The SDK licence strings come from AppUtils.buffer, a table nothing in this tree fills: without it none is built
                                                                                                    boolean keys = AppUtils.buffer != null;
                                                                                                    Global.Init(new Global.RadaeeContext(this), 2, keys ? hashKey(6696) : null,
                                                                                                            keys ? emailKey(3010) : null, keys ? pdfKey(7927) : null);
                                                                                                    // init() can return early, leaving viewController
                                                                                                    // null, when the book's file is absent on disk.
                                                                                                    init();
                                                                                                    inflater = LayoutInflater.from(this);
                                                                                                    // The result is discarded; the only effect is that
                                                                                                    // an exception raised while reading the book is
                                                                                                    // logged here instead of thrown.
                                                                                                    try {
                                                                                                        bookFile.getBook().isSample();
                                                                                                    } catch (Exception e) {
                                                                                                        ErrorLogger.log(e);
                                                                                                    }
                                                                                                    // The subscription is kept in compositeEventJob for
                                                                                                    // disposal; events for other books are dropped in
                                                                                                    // onPdfHighlightSyncEvent.
                                                                                                    compositeEventJob.add(eventFlowBus.stickyBuilderFor(PdfHighlightSyncEvent.class)
                                                                                                            .build(event -> dispatchHighlightSyncEvent(this, event)));
                                                                                                    // Runs last so the colours apply to the finished
                                                                                                    // binding and to whatever theme init() chose.
                                                                                                    syncColors();
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; viewId still holds that view's id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        // Disposed first so no sync event posts work onto views that are being torn down.
        compositeEventJob.dispose();
        // Removes the pending fade, so the handler keeps no runnable that refers to this activity
        // after destruction.
        cancelScrollLockFab2AutoHide();
        // Runs before the controller teardown because it checks viewController.
        sendAnalytics();
        if (pdfNoteDialog != null) {
            pdfNoteDialog.close();
            pdfNoteDialog = null;
        }
        disposePdfHighlightNotePointers();
        PdfReaderController controller = this.viewController;
        if (controller != null) {
            // The lock and the disposed flag make this teardown run at most once per controller,
            // even if entered twice.
            synchronized (controller) {
                if (!controller.disposed) {
                    controller.disposed = true;
                    // The selection helper's pending hide is removed and both handle popups are
                    // dismissed, so no popup window stays attached to a destroyed activity.
                    PdfMenuCallbacks selection = controller.layoutView.selectionHelper;
                    if (selection != null) {
                        selection.view.removeCallbacks(selection.hideRunnable);
                        selection.active = false;
                        PopupWindow startPopup = selection.startHandle.popupWindow;
                        if (startPopup.isShowing()) {
                            startPopup.dismiss();
                        }
                        PopupWindow endPopup = selection.endHandle.popupWindow;
                        if (endPopup.isShowing()) {
                            endPopup.dismiss();
                        }
                    }
                    // Clearing readerContainer and detaching the listener stops the view from
                    // calling back into this activity.
                    MyPDFLayoutView layoutView = controller.layoutView;
                    layoutView.readerContainer = null;
                    layoutView.PDFDetachListener();
                    Document document = controller.layoutView.PDFGetDoc();
                    // The controller and its document go to PdfReaderController.EXECUTOR as
                    // DispatchRunnable2 kind 11, so that work runs outside onDestroy itself.
                    PdfReaderController.EXECUTOR.execute(new DispatchRunnable2(11, controller, document));
                }
            }
        }

        // Called last, after every reader object has been released.
        super.onDestroy();
    }

    /**
     * The ink reader theme takes precedence over dark mode, and both other branches choose
     * ThemeColorProvider2.DEFAULT. The new theme is pushed into the pointer helper before
     * syncColors repaints the chrome.
     */
    private void refreshPdfReaderTheme() {
        boolean ink = inkReaderStorage.isInkReaderEnabled();
        boolean pdfDark = isPdfDarkMode();
        if (ink) {
            pdfReaderTheme = InkReaderTheme.INSTANCE;
        } else if (pdfDark) {
            pdfReaderTheme = ThemeColorProvider2.DEFAULT; // cut: ThemeColorProvider.INSTANCE, the dark theme: its file stays out (R8-merged with OkHttp/Play-services parts, ~100 errors; its colour getters bear names PdfReaderTheme lacks; its dark colours are not in res/); pages still draw dark (Global.dark_mode)
        } else {
            pdfReaderTheme = ThemeColorProvider2.DEFAULT;
        }
        if (pdfHighlightNotePointers != null) {
            pdfHighlightNotePointers.pointerState = pdfReaderTheme;
        }
        syncColors();
    }

    /**
     * False until a controller exists, even when Global.dark_mode is already set, so highlight
     * colours picked before init() use the light variant.
     */
    private boolean isPdfDarkMode() {
        return viewController != null && Global.dark_mode;
    }

    /**
     * The view's reference is dropped first so pdfView cannot call into the helper while its
     * overlay is being cleared.
     */
    private void disposePdfHighlightNotePointers() {
        if (layoutBinding != null) {
            layoutBinding.pdfView.setPdfHighlightNotePointers(null);
        }
        PdfPointerOverlayHelper pointers = this.pdfHighlightNotePointers;
        if (pointers != null) {
            PdfNotePointerOverlayLayout overlay = pointers.overlay;
            overlay.removeCallbacks(pointers.hideRunnable);
            pointers.pointerVisible = false;
            overlay.removeAllViews();
            pointers.pointerPopup = null;
            this.pdfHighlightNotePointers = null;
        }
    }

    /**
     * Annotations need a loaded file, the annotations feature flag, and
     * bookFile.isBookCompleteVersion() returning true.
     */
    private boolean canUsePdfAnnotations() {
        return bookFile != null && FeatureFlags.isAnnotationsEnabled() && bookFile.isBookCompleteVersion();
    }

    /**
     * init() calls this before refreshPdfReaderTheme, so the theme passed here can still be null
     * on first open; refreshPdfReaderTheme then writes the current theme into pointerState.
     */
    private void initPdfHighlightNotePointers() {
        if (layoutBinding == null) {
            return;
        }
        pdfHighlightNotePointers = new PdfPointerOverlayHelper(this, layoutBinding.notePointerLayer, layoutBinding.pdfView,
                pdfReaderTheme,
                bookFile != null && bookFile.getBook() != null && bookFile.getBook().isRtl());
        pdfHighlightNotePointers.pointerPopup = new ReaderInsetsCallback(this);
        layoutBinding.pdfView.setPdfHighlightNotePointers(pdfHighlightNotePointers);
    }

    /**
     * Removing before posting coalesces requests: several calls in one main-thread turn lead to a
     * single rebuild on the next turn.
     */
    public void requestPdfHighlightNotePointersRefresh() {
        if (layoutBinding == null || layoutBinding.pdfView == null || pdfHighlightNotePointers == null) {
            return;
        }
        layoutBinding.pdfView.removeCallbacks(notePointersRefreshRunnable);
        layoutBinding.pdfView.post(notePointersRefreshRunnable);
    }

    /**
     * Rebuilds the overlay from storage every time: it clears all pointers, then adds one
     * NotePointerView per highlight that has a non-blank note, non-negative char indexes and a
     * range that yields an anchor.
     */
    private void refreshPdfHighlightNotePointersNow() {
        PdfPointerOverlayHelper indicators = this.pdfHighlightNotePointers;
        if (indicators == null || bookFile == null) {
            return;
        }
        PdfHighlight[] highlights = ((DbRepository) repository.db).getPdfHighlights(bookId);
        PdfNotePointerOverlayLayout overlay = indicators.overlay;
        overlay.removeCallbacks(indicators.hideRunnable);
        indicators.pointerVisible = false;
        overlay.removeAllViews();
        if (highlights == null || highlights.length == 0) {
            return;
        }
        // visibleRange receives the first and last visible page indexes; when none are reported,
        // page visibility is not used and only the bounds test applies.
        int[] visibleRange = new int[2];
        MyPDFLayoutView layoutView = indicators.layoutView;
        boolean hasVisibleRange = layoutView.PDFGetVisiblePageIndexRange(visibleRange);
        int width = layoutView.getWidth();
        int height = layoutView.getHeight();
        Context context = indicators.activity;
        // A 32 dp margin passed to the bounds test below, converted to pixels for this context.
        int edgeMargin = AppUtils3.dpToPx(32.0F, context);
        for (PdfHighlight highlight : highlights) {
            if (highlight == null || TextUtils.isEmpty(highlight.getNote())
                    || highlight.getNote().trim().isEmpty()) {
                continue;
            }
            int pageIndex = highlight.getPageIndex();
            int charStart = highlight.getCharStart();
            int charEnd = highlight.getCharEnd();
            if (charStart < 0 || charEnd < 0) {
                continue;
            }
            // A stored range may be reversed; min and max normalise it, so start 40 and end 32
            // become 32..40.
            int min = Math.min(charStart, charEnd);
            int max = Math.max(charStart, charEnd);
            int[] anchor = new int[2];
            if (!layoutView.PDFGetCharRangePopupAnchor(pageIndex, min, max, anchor)) {
                continue;
            }
            // A pointer is hidden when its page lies outside the reported visible range or when
            // its anchor fails the bounds test.
            boolean visible = !(hasVisibleRange && (pageIndex < visibleRange[0] || pageIndex > visibleRange[1]))
                    && PdfPointerOverlayHelper.isPointInBounds(anchor, width, height, edgeMargin);
            int id = highlight.getId();
            int colorIndex = highlight.getColorIndex();
            int anchorY = anchor[1];
            int[] colors = indicators.pointerState.highlightPalette();
            // The colour index is clamped into the palette: with a 5-colour palette, index 7 gives
            // 4 and -1 gives 0.
            int color = colors[Math.max(0, Math.min(colorIndex, colors.length - 1))];
            // A quarter of 25 dp, used as equal padding on all four sides.
            int padding = AppUtils3.dpToPx(25.0F, context) / 4;
            NotePointerView pointer = new NotePointerView(context, null);
            pointer.setTag(new NotePointerTag(id, pageIndex, min, max));
            indicators.layoutPointer(anchorY, pointer);
            pointer.setPadding(padding, padding, padding, padding);
            pointer.setBackgroundColor(0);
            float tailLength = context.getResources().getDimension(2131166671);
            float tailWidth = context.getResources().getDimension(2131166670);
            pointer.tailLength = tailLength;
            pointer.tailWidth = tailWidth;
            pointer.label = null;
            pointer.invalidate();
            // Stroke is the fill color darkened by 10%
            int alpha = Color.alpha(color);
            // Example: a fill of (255, 200, 100) gives a stroke of (230, 180, 90), since 229.5
            // rounds up; alpha is kept.
            int red = Math.round(Color.red(color) * 0.9F);
            int green = Math.round(Color.green(color) * 0.9F);
            int blue = Math.round(Color.blue(color) * 0.9F);
            pointer.setStrokeColor(Color.argb(alpha, Math.min(red, 255), Math.min(green, 255),
                    Math.min(blue, 255)));
            pointer.setColor(color);
            pointer.setRadius(context.getResources().getDimension(2131166675));
            pointer.setBorderWidth(context.getResources().getDimension(2131166669));
            if (!pointer.tailVisible) {
                pointer.tailVisible = true;
                pointer.invalidate();
            }
            pointer.setOnClickListener(v -> dispatchNotePointerClick(this, id)); // ClickHandler kind 10 (another version's case) exists nowhere: the pointer opens its note here
            overlay.addView(pointer);
            // Pointers that fail the visibility test are still added, as GONE, so the overlay
            // holds one child per qualifying highlight with its range in the tag.
            pointer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True when either panel is showing; false before the binding exists.
     */
    private boolean isReaderMenuVisible() {
        if (layoutBinding == null) {
            return false;
        }
        return layoutBinding.topMenu.isShowing() || layoutBinding.bottomPanel.isVisible();
    }

    /**
     * With capturedByKeyEvent true (taps, the menu key, closing contents or search) toolbarVisible
     * is set to the opposite of the top menu's current state; search passes false and leaves it
     * unchanged.
     */
    private void toggleMenu(boolean capturedByKeyEvent) {
        if (capturedByKeyEvent) {
            if (layoutBinding.topMenu.isShowing()) {
                viewModel.toolbarVisible.setValue(false);
            } else {
                // When the menu is about to show, the thumbnail strip is moved to the current page
                // 100 ms later, on the calling thread's looper.
                new Handler().postDelayed(() -> viewController.updateThumbPage(viewController.currentPage), 100L); // DispatchRunnable kind 10 is another merge's arm (a pager adapter): the shown panel's thumbnails follow the page
                viewModel.toolbarVisible.setValue(true);
            }
        }
        layoutBinding.topMenu.toggle();
        // In standalone mode the bottom panel is forced to match the top menu instead of toggled,
        // and the flag is cleared so the next call toggles both normally.
        if (scrollLockFabStandaloneHost) {
            scrollLockFabStandaloneHost = false;
            if (layoutBinding.topMenu.isShowing()) {
                if (!layoutBinding.bottomPanel.isVisible()) {
                    layoutBinding.bottomPanel.setVisibility(View.VISIBLE);
                }
            } else {
                layoutBinding.bottomPanel.setVisibility(View.GONE);
            }
        } else {
            layoutBinding.bottomPanel.toggleVisibility();
            layoutBinding.bottomPanel.isVisible();
        }
        // The second scroll-lock button is hidden as soon as either panel is showing.
        scrollLockFabPinnedByPanels = isReaderMenuVisible();
        if (scrollLockFabPinnedByPanels) {
            hideScrollLockFab2();
        }
    }

    /**
     * Content is laid out behind the system bars (LAYOUT_STABLE and LAYOUT_FULLSCREEN) and hidden
     * bars come back transiently on swipe. Two insets listeners are installed: one on the decor
     * view and one on the binding root.
     */
    private void initSystemUi() {
        View decor = getWindow().getDecorView();
        WindowInsetsControllerCompat compatController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (compatController != null) {
            compatController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        // Cutout mode is set through ImageDecoderConfig only on Android P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ImageDecoderConfig.setCutoutModeAlways(getWindow().getAttributes());
        }
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().getDecorView()
                .setOnApplyWindowInsetsListener(new WindowInsetsListener(this, compatController, 1));
        ViewCompat.setOnApplyWindowInsetsListener(layoutBinding.root, new ReaderInsetsCallback(this));
    }

    /**
     * visible is auto-unboxed, so a null value throws NullPointerException.
     */
    private static void applyStatusBarVisibility(WindowInsetsControllerCompat controller, Boolean visible) {
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    /**
     * The first insets pass adds an observer bound to this activity's lifecycle; every pass then
     * runs the default handling.
     */
    private WindowInsets onDecorViewApplyInsets(WindowInsetsControllerCompat controller, View view, WindowInsets insets) {
        if (toolbarVisibleObserver == null) {
            toolbarVisibleObserver = new LiveDataObserver(controller, 1);
            viewModel.toolbarVisible.observe(this, toolbarVisibleObserver);
        }
        return view.onApplyWindowInsets(insets);
    }

    /**
     * Left, right and bottom insets pad the root so content avoids the side and navigation bars;
     * the top inset pads topMenu instead, so the menu background reaches under the status bar. The
     * insets are returned unconsumed so children still receive them.
     */
    private WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        layoutBinding.topMenu.setPadding(0, insets.top, 0, 0);
        return windowInsets;
    }

    /**
     * Applies the top offset, then hides the status bar through toolbarVisible.
     */
    private void applyTopOffsetAndHideStatusBar() {
        setTopOffset();
        viewModel.toolbarVisible.setValue(Boolean.FALSE);
    }

    /**
     * Returns null as the Kotlin Unit result the bus callback expects. Events for other books are
     * ignored; for this book, ActivityRunnable kind 8 runs on pdfView 1000 ms later, and nothing
     * is scheduled when the binding is absent.
     */
    private Unit onPdfHighlightSyncEvent(PdfHighlightSyncEvent event) {
        if (event.bookId != bookId) {
            return null;
        }
        if (layoutBinding != null) {
            layoutBinding.pdfView.postDelayed(new ActivityRunnable(this, 8), 1000L);
        }
        return null;
    }

    /**
     * Reapplies the FLAG_SECURE policy for the current file whenever the limiter reports a change.
     */
    private void onScreenshotLimitChanged() {
        applyReaderScreenshotPolicy(bookFile);
    }

    /**
     * Records the choice for analytics, then finishes the activity.
     */
    private void home_onClick(View view) {
        sendSettingDataToAnalytics(getResources().getString(2131953218));
        finish();
    }

    /**
     * Cancelling both the timer and the running animation keeps a pending fade, or its GONE end
     * action, from acting after this call.
     */
    private void hideScrollLockFab2() {
        if (layoutBinding == null) {
            return;
        }
        cancelScrollLockFab2AutoHide();
        layoutBinding.scrollLockFab2.animate().cancel();
        layoutBinding.scrollLockFab2.setVisibility(View.GONE);
    }

    private void hideStatusBar() {
        viewModel.toolbarVisible.setValue(Boolean.FALSE);
    }

    /**
     * Needs a controller, the ink reader off and view mode 0; switching to view mode 6 with the
     * orientation button makes scroll lock unavailable.
     */
    private boolean isScrollLockAvailable() {
        return viewController != null && !inkReaderStorage.isInkReaderEnabled() && Global.def_view == 0;
    }

    /**
     * Tap priority: close the search bar first, else close the highlight menu and selection, else
     * toggle the menus.
     */
    public void onLayoutClicked() {
        if (layoutBinding.searchBar.getVisibility() == View.VISIBLE) {
            layoutBinding.searchBar.toggleVisibility();
        } else if (pdfHighlightMenu != null && pdfHighlightMenu.popup.isShowing()) {
            hidePdfHighlightMenuAndSelection();
        } else {
            toggleMenu(true);
        }
    }

    /**
     * Double tap only hides the panels; when they are already hidden it does nothing.
     */
    public void onLayoutDoubleClicked() {
        if (layoutBinding.topMenu.isShowing()) {
            viewModel.toolbarVisible.setValue(false);
            layoutBinding.topMenu.toggle();
            layoutBinding.bottomPanel.toggleVisibility();
            scrollLockFabPinnedByPanels = false;
        }
    }

    /**
     * The label uses currentPage, which is 0-based, plus 1 and the document's page count, e.g.
     * currentPage 4 of 120 shows 5, the resource word, then 120, with digits localised.
     */
    public void onPageChanged(int i) {
        layoutBinding.pageNumberText.setText(
                NumberFormatter.localizeDigits(
                        String.format("%d %s %d", viewController.currentPage + 1, getResources().getString(2131952329),
                                viewController.layoutView.PDFGetDoc().GetPageCount()
                        )
                )
        );
        boolean bookmarked = false;
        BookFile file = this.bookFile;
        int pageNo = viewController.currentPage + 1;
        DbRepository db = (DbRepository) repository.db;
        // Synchronised on the same DbRepository lock as other Realm access in this class;
        // try-with-resources closes the Realm. The page counts as bookmarked when the file with
        // this id has a bookmark whose pageNo equals the 1-based page number.
        synchronized (db) {
            try (Realm realm = ((DefaultRealmDB) db.realmDb).getRealm()) {
                long count = realm.where(BookFile.class).equalTo("id", Integer.valueOf(file.getId()))
                        .equalTo("bookmarks.pageNo", Integer.valueOf(pageNo)).count();
                if (count > 0L) {
                    bookmarked = true;
                }
            }
        }
        currentPageIsBookmarked = bookmarked;

        refreshBookMarkIcon();
        // Note pointers are refreshed because the visible page range has changed.
        requestPdfHighlightNotePointersRefresh();
    }

    private void refreshBookMarkIcon() {
        if (currentPageIsBookmarked) {
            layoutBinding.bookmarkButton.setImageResource(2131231630);
        } else {
            layoutBinding.bookmarkButton.setImageResource(2131231629);
        }
    }

    /**
     * Shows one icon for view mode 0 and another for any other mode; skipped until a controller
     * exists.
     */
    private void refreshOrientationIcon() {
        if (viewController == null) {
            return;
        }
        if (Global.def_view == 0) {
            layoutBinding.orientationButton.setImageResource(2131231627);
        } else {
            layoutBinding.orientationButton.setImageResource(2131231638);
        }
    }

    private void refreshDarkModeIcon() {
        if (viewController == null) {
            return;
        }

        if (Global.dark_mode) {
            layoutBinding.darkModeButton.setImageResource(2131231628);
        } else {
            layoutBinding.darkModeButton.setImageResource(2131231626);
        }
    }

    /**
     * Despite its name it installs the listener rather than handling a click; setClickListeners
     * calls it once.
     */
    public void onFindPrevClick() {
        layoutBinding.findPrevButton.setOnClickListener(v -> onFindPrevClicked(v));
    }

    public void onFindNextClick() {
        layoutBinding.findNextButton.setOnClickListener(v -> onFindNextClicked(v));
    }

    /**
     * The direction argument flips for RTL books: "next" passes 1 for RTL and -1 otherwise, and
     * onFindPrevClicked passes the mirror values.
     */
    private void onFindNextClicked(View view) {
        if (viewController == null) return;
        if (bookFile.getBook().isRtl()) {
            viewController.findText(1, null);
        } else {
            viewController.findText(-1, null);
        }
    }

    private void onFindPrevClicked(View view) {
        if (viewController == null) return;
        if (bookFile.getBook().isRtl()) {
            viewController.findText(-1, null);
        } else {
            viewController.findText(1, null);
        }
    }

    /**
     * Volume keys page through the document when a controller exists: in view mode 0 with a smooth
     * scroll of 0.9 screen, otherwise by a jump of 1 page, or 2 in landscape; volume down moves
     * forward. A handled key is consumed, while an exception is logged and the key falls through
     * to super, so the system volume changes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (viewController != null) {
                try {
                    if (Global.def_view == 0) {
                        scrollPdfByOneScreen(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN);
                    } else {
                        int pageDelta = getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
                        int dir = keyCode == KeyEvent.KEYCODE_VOLUME_UP ? -pageDelta : pageDelta;
                        // currentPage is 0-based, so adding 1 gives the 1-based number every
                        // caller here passes. Example: currentPage 9 in landscape with volume up
                        // gives 9 + 1 - 2 = 8.
                        viewController.gotoPageClamped(viewController.currentPage + 1 + dir);
                    }
                    return true;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
            }
        }
        // The menu key toggles the menus but is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleMenu(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Volume key-ups are consumed whenever a controller exists, matching onKeyDown, so the system
     * does not act on them.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN)
                || viewController == null) {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    /**
     * Moves the document point under (centre, from) to (centre, to) over 250 ms. With a height of
     * 1000 and forward true, from is 900 and to is 0, so content moves up 900 px; backward
     * reverses the two. A zero height, before layout, skips the scroll.
     */
    private void scrollPdfByOneScreen(boolean forward) {
        MyPDFLayoutView lv = viewController.layoutView;
        int h = lv.getHeight();
        if (h <= 0) {
            return;
        }
        int anchorViewX = lv.getWidth() / 2;
        int targetScrollY = Math.round(h * VOLUME_SCROLL_SCREEN_FRACTION);
        int from = forward ? targetScrollY : 0;
        int to = forward ? 0 : targetScrollY;
        // The position is sampled once; null means nothing lies under that point, and no animation
        // starts.
        PDFLayout.PDFPos viewportPos = lv.PDFGetPos(anchorViewX, from);
        if (viewportPos == null) {
            return;
        }
        // Any running scroll is cancelled so only the newest animation moves the page.
        if (volumeScrollAnimator != null) {
            volumeScrollAnimator.cancel();
        }
        volumeScrollAnimator = ValueAnimator.ofInt(from, to);
        volumeScrollAnimator.setDuration(VOLUME_SCROLL_ANIMATION_MS);
        volumeScrollAnimator.setInterpolator(new DecelerateInterpolator());
        volumeScrollAnimator.addUpdateListener(
                a -> applyScrollAnimationFrame(lv, viewportPos, anchorViewX, a));
        volumeScrollAnimator.start();
    }

    /**
     * Flips the lock state kept by the layout view and shows a toast and analytics entry for the
     * new state.
     */
    private void scrollLockFab_onClick(View view) {
        if (!isScrollLockAvailable()) {
            return;
        }
        boolean enable = !viewController.layoutView.userScrollLockEnabled;
        applyHorizontalScrollLock(enable);
        ToastHelper.INSTANCE.show(this,
                getString(enable ? 2131952911 : 2131952912));
        sendSettingDataToAnalytics(getString(
                enable ? 2131952913 : 2131952915));
    }

    /**
     * false hides the button, and so does a visible bottom panel. A hidden button fades in from 0
     * to 0.9 over 180 ms; a shown one snaps to 0.9, which also stops a fade-out in progress. Each
     * call restarts the 3 s auto-hide.
     */
    private void showScrollLockFab(boolean accordingToScrolling) {
        if (layoutBinding == null || !isScrollLockAvailable()) {
            return;
        }
        if (!accordingToScrolling || layoutBinding.bottomPanel.isVisible()) {
            hideScrollLockFab2();
            return;
        }
        layoutBinding.scrollLockFab2.animate().cancel();
        if (!layoutBinding.scrollLockFab2.isShown()) {
            layoutBinding.scrollLockFab2.setVisibility(View.VISIBLE);
            layoutBinding.scrollLockFab2.setAlpha(0f);
            layoutBinding.scrollLockFab2.animate().alpha(SCROLL_LOCK_FAB_ALPHA)
                    .setDuration(SCROLL_LOCK_FAB2_FADE_MS).start();
        } else {
            layoutBinding.scrollLockFab2.setAlpha(SCROLL_LOCK_FAB_ALPHA);
        }
        scheduleScrollLockFab2AutoHide();
    }

    private void cancelScrollLockFab2AutoHide() {
        scrollLockFab2Handler.removeCallbacks(scrollLockFab2AutoHideRunnable);
    }

    /**
     * isShown is also false when an ancestor is hidden; the end action sets the button GONE after
     * the fade so it stops taking touches.
     */
    private void fadeOutScrollLockFab2() {
        if (layoutBinding == null || !layoutBinding.scrollLockFab2.isShown()) {
            return;
        }
        layoutBinding.scrollLockFab2.animate().alpha(0f).setDuration(SCROLL_LOCK_FAB2_FADE_MS)
                .withEndAction(this::hideScrollLockFab2View).start();
    }

    /**
     * Picks a theme lazily if none is set (ink theme or DEFAULT), then paints the toolbar
     * background, icon tints, button backgrounds, title and system bar colours from it. Whether
     * the status bar uses dark icons is decided from the toolbar background colour.
     */
    private void syncColors() {
        if (layoutBinding == null) {
            return;
        }
        if (pdfReaderTheme == null) {
            PdfReaderTheme theme;
            if (inkReaderStorage.isInkReaderEnabled()) {
                theme = InkReaderTheme.INSTANCE;
            } else {
                boolean darkMode = false;
                try {
                    darkMode = getSharedPreferences("ReaderOptions", MODE_PRIVATE).getBoolean("darkMode", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                theme = ThemeColorProvider2.DEFAULT; // cut: darkMode ? ThemeColorProvider.INSTANCE : - the dark theme's file stays out (see refreshPdfReaderTheme)
            }
            pdfReaderTheme = theme;
        }

        PdfReaderTheme t = pdfReaderTheme;
        int bg = t.toolbarBackgroundColor(this);

        layoutBinding.topMenu.setBackgroundColor(bg);

        layoutBinding.contentButton.setColorFilter(t.iconTintColor(this));

        layoutBinding.searchButton.setColorFilter(t.iconTintColor(this));
        layoutBinding.bookmarkButton.setColorFilter(t.iconTintColor(this));

        layoutBinding.orientationButton.setColorFilter(t.iconTintColor(this));

        layoutBinding.darkModeButton.setColorFilter(t.iconTintColor(this));

        layoutBinding.homeButton.setColorFilter(t.iconTintColor(this));

        layoutBinding.scrollLockButton.setBackgroundResource(t.fabBackgroundRes());
        layoutBinding.scrollLockFab2.setBackgroundResource(t.fabBackgroundRes());
        // Runs after the button backgrounds are set, so the lock tint reflects the current lock
        // state.
        updateScrollLockUi();
        layoutBinding.titleText.setTextColor(t.iconTintColor(this));

        int statusBg = t.systemBarColor(this);
        ThemeUtils.setStatusBarColor(getWindow(), statusBg);
        ThemeUtils.setLightStatusBar(getWindow(), bg);
        getWindow().setNavigationBarColor(t.systemBarColor(this));
    }

    /**
     * When scroll lock is unavailable the lock is cleared, the second button hidden and the panel
     * button removed; otherwise the panel button is shown and tinted, and the second button is
     * hidden while panels pin it.
     */
    private void updateScrollLockUi() {
        if (layoutBinding == null) {
            return;
        }
        if (!isScrollLockAvailable()) {
            resetHorizontalScrollLock();
            hideScrollLockFab2();
            layoutBinding.scrollLockButton.setVisibility(View.GONE);
            return;
        }

        layoutBinding.scrollLockButton.setVisibility(View.VISIBLE);

        boolean locked = viewController != null
                && viewController.layoutView.userScrollLockEnabled;
        animateScrollLockFabState(locked);

        if (scrollLockFabPinnedByPanels) {
            hideScrollLockFab2();
        }
    }

    private void resetHorizontalScrollLock() {
        if (viewController != null) {
            viewController.layoutView.setUserScrollLockEnabled(false);
        }
    }

    /**
     * Falls back to resetting the lock when scroll lock is unavailable, so no lock remains in view
     * modes other than 0 or in ink mode.
     */
    private void applyHorizontalScrollLock(boolean locked) {
        if (viewController == null) {
            return;
        }
        if (!isScrollLockAvailable()) {
            resetHorizontalScrollLock();
            updateScrollLockUi();
            return;
        }
        viewController.layoutView.setUserScrollLockEnabled(locked);
        animateScrollLockFabState(locked);
    }

    /**
     * Same effect as a double tap; called before a text selection starts and when the highlight
     * menu opens, so the panels never overlap them.
     */
    private void hideReaderPannels() {
        if (layoutBinding == null) {
            return;
        }
        if (layoutBinding.topMenu.isShowing()) {
            viewModel.toolbarVisible.setValue(false);
            layoutBinding.topMenu.toggle();
            layoutBinding.bottomPanel.toggleVisibility();
            scrollLockFabPinnedByPanels = false;
        }
    }

    /**
     * Chooses a theme lazily like syncColors, because init() can reach here through
     * updateScrollLockUi before any theme is set. Both lock controls get the same selected state,
     * tint and content description.
     */
    private void animateScrollLockFabState(boolean locked) {
        if (layoutBinding == null) {
            return;
        }
        if (pdfReaderTheme == null) {
            PdfReaderTheme theme;
            if (inkReaderStorage.isInkReaderEnabled()) {
                theme = InkReaderTheme.INSTANCE;
            } else {
                boolean darkMode = false;
                try {
                    darkMode = getSharedPreferences("ReaderOptions", MODE_PRIVATE).getBoolean("darkMode", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                theme = ThemeColorProvider2.DEFAULT; // cut: darkMode ? ThemeColorProvider.INSTANCE : - the dark theme's file stays out (see refreshPdfReaderTheme)
            }
            pdfReaderTheme = theme;
        }

        PdfReaderTheme t = pdfReaderTheme;
        int lockTint = locked ? t.lockedTintColor(this) : t.unlockedTintColor(this);

        layoutBinding.scrollLockButton.setSelected(locked);
        layoutBinding.scrollLockIcon.setColorFilter(lockTint);
        layoutBinding.scrollLockButton.setContentDescription(getString(
                locked ? 2131952913 : 2131952915));

        layoutBinding.scrollLockFab2.setSelected(locked);
        layoutBinding.scrollLockFab2Icon.setColorFilter(lockTint);
        layoutBinding.scrollLockFab2.setContentDescription(getString(
                locked ? 2131952913 : 2131952915));
    }

    private void hideScrollLockFab2View() {
        if (layoutBinding != null) {
            layoutBinding.scrollLockFab2.setVisibility(View.GONE);
        }
    }

    private void scheduleScrollLockFab2AutoHide() {
        cancelScrollLockFab2AutoHide();
        scrollLockFab2Handler.postDelayed(scrollLockFab2AutoHideRunnable, SCROLL_LOCK_FAB2_AUTO_HIDE_MS);
    }

    /**
     * Reapplies the screenshot policy and resets enterDate; a reading event is started only when
     * the book is not a sample and the account id is not -1.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyReaderScreenshotPolicy(bookFile);
        enterDate = new Date();
        int activeId = commonServiceProxy.getAccount().id;
        if (bookFile != null && !bookFile.getBook().isSample() && activeId != -1) {
            readingEvent = new ReadingEventBuilder(activeId, bookFile.getBook().getId())
                    .openPage(String.valueOf(bookFile.getBook().getLastReadPage()))
                    .type(bookFile.getFileType())
                    .filePath(bookFile.getFilePath())
                    .build();
        }

        // The screen stays on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layoutBinding.titleText.setText(bookFile.getBook().getTitle());

        refreshDarkModeIcon();
        refreshOrientationIcon();
        // Later resumes resync toolbarVisible with the top menu, since the status bar may have
        // changed while the activity was in the background.
        if (firstTime) {
            firstTime = false;
        } else {
            viewModel.toolbarVisible.setValue(layoutBinding.topMenu.getVisibility() == View.VISIBLE);
        }
        scrollLockFabPinnedByPanels = isReaderMenuVisible();
        if (scrollLockFabPinnedByPanels) {
            hideScrollLockFab2();
        }
        // ActivityRunnable kind 5 is posted to the main looper and runs after resume returns.
        new Handler(Looper.getMainLooper()).post(
                new ActivityRunnable(this, 5));
    }

    /**
     * Stops the volume scroll, then saves the 1-based last page, the open date and progress,
     * records the reading event, and posts the study-bar and book-opened events; super.onPause
     * runs last.
     */
    @Override
    public void onPause() {
        if (volumeScrollAnimator != null) {
            volumeScrollAnimator.cancel();
            volumeScrollAnimator = null;
        }
        BookWrapper bookWrapper = ((DbRepository) repository.db).getBookCopy(bookFile.getBook().getId());
        try {
            Date now = new Date();
            // elapsed holds the milliseconds since enterDate; divided by 1000 below, it becomes
            // whole seconds.
            Date elapsed = new Date(now.getTime() - enterDate.getTime());
            bookWrapper.updateLastReadPage(viewController.currentPage + 1, viewController.layoutView.PDFGetDoc().GetPageCount());
            bookWrapper.setLastOpenedDate();
            // The small epsilon keeps float noise from rounding up: a portion of 0.07 gives
            // 7.000000000000001, which would ceil to 8 but gives 7 here, while 0.503 still gives
            // 51.
            int percentage = (int) Math.ceil((bookWrapper.getReadPortion() * 100.0) - 1.0E-9d);
            // A value outside 0..100 is not stored, and the previous progress is kept.
            if (percentage >= 0 && percentage <= 100) {
                bookWrapper.setLastProgress(percentage);
            }
            ((DbRepository) repository.db).updateBook(bookWrapper);
            if (readingEvent != null && bookFile != null && !bookFile.getBook().isSample()) {
                readingEvent.stopRecord(String.valueOf(bookWrapper.getLastReadPage()), elapsed.getTime() / 1000);
                if (percentage >= 0 && percentage <= 100) {
                    readingEvent.setLastProgress(percentage);
                }
                ((DbRepository) repository.db)
                        .saveReadingEvent(readingEvent);
                // Cleared so the event is saved once and the next onResume builds a fresh one.
                readingEvent = null;
            }
        } catch (Exception e) {
            // Failures are only printed; the study bar below is still updated.
            e.printStackTrace();
        }
        StudyBarBook studyBarBook = bookWrapper.asStudyBarBook(null, bookWrapper.getReadPortion());
        prefs.setStudyBarBook(studyBarBook);
        eventFlowBus.postMessage(new StudyBarBookEvent(studyBarBook));
        eventFlowBus.postMessage(new BookOpenedEvent(bookWrapper.getId(), BookType2.TYPE_PDF));
        super.onPause();
    }

    private void sendAnalytics() {
        if (viewController != null) {
            AnalyticsHelper2.getInstance(this);
            getResources().getString(2131952898);
            getResources().getString(2131953490);
            AnalyticsHelper2.getInstance(this);
            getResources().getString(2131952898);
            getResources().getString(2131952910);
        }
    }

    private void sendSettingDataToAnalytics(String value) {
        AnalyticsHelper2.getInstance(this);
        getResources().getString(2131952898);
        getResources().getString(2131952918);
    }

    /**
     * toggleMenu(false) flips the panels without changing toolbarVisible; the query comes back
     * through searchDialogOnQuerySubmit because this activity is the delegate.
     */
    private void search_onClick(View view) {
        sendSettingDataToAnalytics(getResources().getString(2131953247));
        toggleMenu(false);
        SearchViewDialogFragment dialogFragment = new SearchViewDialogFragment();
        dialogFragment.setDelegate(this);
        Bundle bundle = SearchViewDialogFragment.prepareInputBundle(
                getResources().getString(2131953247),
                null,
                getString(2131952916),
                false);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    public void bookMarkPageClick() {
        layoutBinding.bookmarkButton.setOnClickListener(v -> bookMarkPageClicked(v));
    }

    /**
     * Toggles the bookmark of the current 1-based page. Removal calls the model's removeBookmark
     * and then deletes the matching Bookmark rows in a transaction, and adding goes through
     * addFileBookmark. The flag and icon change only on success.
     */
    private void bookMarkPageClicked(View v) {
        boolean success;
        if (currentPageIsBookmarked) {
            int fileId = bookFile.getId();
            int pageNo = viewController.currentPage + 1;
            DbRepository db = (DbRepository) repository.db;
            synchronized (db) {
                // The Realm is opened inside the lock and closed in finally on every path; a
                // failed transaction is cancelled in the catch.
                Realm realm = ((DefaultRealmDB) db.realmDb).getRealm();
                success = false;
                try {
                    BookFile file = realm.where(BookFile.class)
                            .equalTo("id", Integer.valueOf(fileId)).findFirst();
                    if (file != null) {
                        boolean removed = file.removeBookmark(realm, pageNo);
                        if (removed) {
                            // Bookmark rows are deleted only when removeBookmark reports that
                            // something was removed.
                            realm.beginTransaction();
                            realm.where(Bookmark.class).equalTo("file.id", Integer.valueOf(fileId))
                                    .equalTo("pageNo", Integer.valueOf(pageNo)).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                        success = removed;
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
            if (success) {
                AnalyticsHelper2.getInstance(this);
                getResources().getString(2131952898);
                getResources().getString(2131953149);
                bookFile.getBook().getTitle();
            }
        } else {
            success = ((DbRepository) repository.db)
                    .addFileBookmark(bookFile.getId(), viewController.currentPage + 1);
            if (success) {
                AnalyticsHelper2.getInstance(this);
                getResources().getString(2131952898);
                getResources().getString(2131951750);
                bookFile.getBook().getTitle();
            }
        }
        if (success) {
            currentPageIsBookmarked = !currentPageIsBookmarked;
            refreshBookMarkIcon();
        }
    }

    /**
     * Each search button gets a LongClickHandler of kind 8 labelled with its own string resource.
     */
    private void setLongClickPopupsForSearchBtns() {
        layoutBinding.findPrevButton.setOnLongClickListener(
                new LongClickHandler(
                        this,
                        getResources().getString(2131952986),
                        8
                )
        );

        layoutBinding.findNextButton.setOnLongClickListener(
                new LongClickHandler(
                        this,
                        getResources().getString(2131952741),
                        8
                )
        );

        layoutBinding.cancelSearchButton.setOnLongClickListener(
                new LongClickHandler(
                        this,
                        getResources().getString(2131951893),
                        8
                )
        );
    }

    /**
     * Each top-menu button shows its string resource as a hint on long click.
     */
    private void setLongClickPopupsForTopMenu() {
        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.contentButton,
                getResources().getString(2131953407)
        );

        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.searchButton,
                getResources().getString(2131953247)
        );

        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.bookmarkButton,
                getResources().getString(2131951750)
        );

        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.orientationButton,
                getResources().getString(2131952867)
        );

        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.darkModeButton,
                getResources().getString(2131951982)
        );

        AppUtils3.setLongClickHint(
                getApplicationContext(),
                layoutBinding.homeButton,
                getResources().getString(2131953218)
        );
    }

    /**
     * Builds the dialog once and reuses it; every show refreshes the hint and theme colours,
     * clears the input and attaches the listeners again. Nothing happens while the activity is
     * finishing.
     */
    private void gotoDialog(View v) {
        if (isFinishing()) {
            return;
        }
        if (gotoDialog == null) {
            gotoDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            View dialogLayout = inflater.inflate(2131558562, null);
            gotoDialog.requestWindowFeature(1);
            gotoDialog.setContentView(dialogLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            gotoDialog.setCancelable(true);
        }
        EditText gotoEditText = gotoDialog.findViewById(2131363026);
        // The hint is a fixed prefix followed by the page count, with its digits localised.
        gotoEditText.setHint(NumberFormatter.localizeDigits("\u0627\u0632 \u0635\u0641\u062d\u0647 1 \u062a\u0627 "
                .concat(NumberFormatter.format(viewController.layoutView.PDFGetDoc().GetPageCount()))));
        ButtonWithLoading okBtn = gotoDialog.findViewById(2131363025);
        ButtonWithLoading cancelBtn = gotoDialog.findViewById(2131363024);
        // overlay below is looked up inside frame by the same id, and findViewById returns the
        // view itself when its id matches, so overlay is frame.
        View frame = gotoDialog.findViewById(2131363554);

        // Makes sure a theme exists before its dialog colours are read.
        if (pdfReaderTheme == null) {
            refreshPdfReaderTheme();
        }
        PdfReaderTheme t = pdfReaderTheme;
        if (frame != null && t != null) {
            View overlay = frame.findViewById(2131363554);
            View card = frame.findViewById(2131362534);
            ir.zennetro.presentation.views.TextView titleView = frame.findViewById(2131363027);
            EditText input = frame.findViewById(2131363026);
            ButtonWithLoading ok = frame.findViewById(2131363025);
            ButtonWithLoading cancel = frame.findViewById(2131363024);

            if (overlay != null) {
                overlay.setBackgroundColor(t.dialogOverlayColor(this));
            }
            if (card != null) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(t.dialogCardColor(this));
                bg.setCornerRadius(getResources().getDimension(2131166767));
                card.setBackground(bg);
            }
            if (titleView != null) {
                titleView.setTextColor(t.dialogTitleColor(this));
            }
            if (input != null) {
                input.setTextColor(t.dialogInputTextColor(this));
            }
            if (ok != null) {
                ok.setBackground(ContextCompat.getDrawable(this, 2131231021));
                ok.setTextColor(t.positiveButtonTextColor(this));
            }
            if (cancel != null) {
                cancel.setBackground(ContextCompat.getDrawable(this, 2131231130));
                cancel.setTextColor(t.negativeButtonTextColor(this));
            }
        }
        // Any earlier entry is cleared on every show.
        gotoEditText.setText("");
        okBtn.setOnClickListener(b -> dispatchGotoConfirmClick(this, gotoEditText, b)); // ActionClickListener kind 7 is another merge's arm (a book row header)
        // Cancel uses ClickListenerAdapter kind 0 and the frame kind 1.
        cancelBtn.setOnClickListener(new ClickListenerAdapter(this, 0));
        frame.setOnClickListener(new ClickListenerAdapter(this, 1));
        gotoDialog.show();
    }

    /**
     * The dialog is dismissed before parsing; empty, non-numeric or overflowing input shows a
     * toast, and a valid number is treated as a 1-based page.
     */
    private void gotoDialog(EditText gotoEditText, View v) {
        gotoDialog.dismiss();
        try {
            int pageNumber = Integer.valueOf(String.valueOf(gotoEditText.getText()));
            gotoPage(pageNumber);
        } catch (Exception e) {
            Toast.makeText(this, 2131952441, Toast.LENGTH_SHORT).show();
        }
    }

    private void gotoDialogCancel(View v) {
        gotoDialog.dismiss();
    }

    private void gotoDialogDismiss(View v) {
        gotoDialog.dismiss();
    }

    /**
     * Takes a 1-based page number, as every caller in this class passes.
     */
    public void gotoPage(int pageNumber) {
        viewController.gotoPageClamped(pageNumber);
    }

    /**
     * Ends search highlighting; when the search bar is showing it is hidden and the menus are
     * toggled back.
     */
    private void cancelSearch_onClick(View view) {
        if (viewController == null) {
            return;
        }
        viewController.layoutView.PDFFindEnd();
        if (layoutBinding.searchBar.getVisibility() == View.VISIBLE) {
            layoutBinding.searchBar.toggleVisibility();
            toggleMenu(true);
        }
    }

    /**
     * Records the tap for analytics, then opens the details page.
     */
    private void buyFullVersion_onClick(View view) {
        AnalyticsHelper2.getInstance(this);
        getResources().getString(2131952898);
        getResources().getString(2131951801);
        bookFile.getBook().getTitle();
        openBookDetailsPage();
    }

    /**
     * Only for sample books: a back press is dispatched, then MainActivity is started by class
     * name with extras for the details screen and the serialised book; a ClassNotFoundException is
     * only logged.
     */
    private void openBookDetailsPage() {
        if (!bookFile.getBook().isSample())
            return;
        getOnBackPressedDispatcher().onBackPressed();
        try {
            Intent intent = new Intent(this, Class.forName("ir.zennetro.mybook.core.MainActivity"));
            intent.putExtra("FIRST_FRAGMENT", 1004);
            intent.putExtra("FRAGMENT_BOOK_DETAILS_ECOMMERCE_LIST", "pdfReader");
            intent.putExtras(bookFile.getBook().serialize(new Bundle()));
            startActivity(intent);
        } catch (ClassNotFoundException e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Flips the global flag, redraws, and persists it under ReaderOptions/darkMode. Markups are
     * recoloured because highlight colours depend on the dark flag, and note pointers are rebuilt
     * afterwards.
     */
    private void darkMode_onClick(View view) {
        boolean darkMode = !Global.dark_mode;
        Global.dark_mode = darkMode;
        viewController.layoutView.invalidate();
        try {
            SharedPreferences.Editor editor = getSharedPreferences("ReaderOptions", MODE_PRIVATE).edit();
            editor.putBoolean("darkMode", darkMode);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        refreshPdfReaderTheme();
        refreshDarkModeIcon();
        recolorAllPdfHighlightMarkupsForCurrentTheme();
        requestPdfHighlightNotePointersRefresh();
    }

    /**
     * Toggles between view modes 6 and 0 and saves the choice; the scroll-lock UI is updated
     * because its availability depends on Global.def_view.
     */
    private void orientation_onClick(View view) {
        if (Global.def_view == 0) {
            viewController.setViewMode(6);
            AnalyticsHelper.saveViewMode(this, 6);
        } else {
            viewController.setViewMode(0);
            AnalyticsHelper.saveViewMode(this, 0);
        }
        refreshOrientationIcon();
        updateScrollLockUi();
    }

    public void openContentFragmentClick() {
        layoutBinding.contentButton.setOnClickListener(v -> openContent(v));
    }

    /**
     * Opens the contents dialog with the current page (0 without a controller), the theme and an
     * insets callback, with the book file as arguments. The field is kept for
     * closeContentDialogFragment, and a chosen highlight returns through
     * contentDialogHighlightSelected.
     */
    private void openContent(View v) {
        if (pdfReaderTheme == null) {
            refreshPdfReaderTheme();
        }
        contentDialogfragment = new PdfContentDialogFragment();
        contentDialogfragment.setDelegate(this);
        int currentPage = viewController != null ? viewController.currentPage : 0;
        contentDialogfragment.setParams(
                currentPage,
                pdfReaderTheme,
                new ReaderInsetsCallback(this)
        );
        Bundle bundle = bookFile.serialize(new Bundle());
        contentDialogfragment.setArguments(bundle);
        contentDialogfragment.show(getSupportFragmentManager(), "NewPDFReaderActivityTag");
    }

    /**
     * findText(1, value) starts the search with the query, and the search bar is toggled so the
     * find buttons show.
     */
    @Override
    public void searchDialogOnQuerySubmit(String value) {
        viewController.findText(1, value);
        layoutBinding.searchBar.toggleVisibility();
    }

    /**
     * The status bar is hidden once the search dialog finishes closing.
     */
    @Override
    public void searchDialogOnDismissEnd() {
        viewModel.toolbarVisible.setValue(false);
    }

    public boolean pdfAnnotationsEnabled() {
        return canUsePdfAnnotations();
    }

    /**
     * Maps a tapped markup to a stored highlight through its char span and overlap. With no
     * matching record the markup is hidden in the open document; a record id whose row cannot be
     * loaded leads to the same. Otherwise the highlight becomes current and the menu opens with
     * its colour.
     */
    public void onPdfHighlightAnnotationTapped(int pageIndex, Page.Annotation annotation) {
        if (!canUsePdfAnnotations() || annotation == null) {
            return;
        }
        // The array holds the markup's min and max char index, or null; passing -1 makes the
        // record lookup return null.
        int[] resolvedExclusiveSpan = resolveTappedMarkupCharRange(pageIndex, annotation);
        Integer recordId = resolvePdfHighlightRecordId(pageIndex,
                resolvedExclusiveSpan != null ? resolvedExclusiveSpan[0] : -1,
                resolvedExclusiveSpan != null ? resolvedExclusiveSpan[1] : -1);
        if (recordId == null) {
            if (layoutBinding != null && layoutBinding.pdfView != null) {
                // Annotation editing ends before the unmatched markup is hidden.
                layoutBinding.pdfView.PDFEndAnnot();
            }
            removePdfHighlightMarkupFromOpenDocument(pageIndex, annotation);
            return;
        }

        PdfHighlight highlight = ((DbRepository) repository.db).getPdfHighlight(bookId, recordId);
        if (highlight == null) {
            removePdfHighlightMarkupFromOpenDocument(pageIndex, annotation);
            return;
        }

        currentPdfHighlight = highlight;
        currentTappedAnnotation = annotation;
        currentTappedPageIndex = pageIndex;
        pendingSelection = null;
        showPdfHighlightMenu(false, highlight.getColorIndex());
    }

    public void onPdfSelectionDismissedByTap() {
        hidePdfHighlightMenuAndSelection();
    }

    public void onBeforePdfTextSelectionStart() {
        hideReaderPannels();
    }

    /**
     * Stores the finished selection's page and char indexes as pendingSelection, clears any
     * tapped-highlight state, and opens the menu in new-highlight mode with the preferred colour.
     * Nothing happens when annotations are unavailable or the selection is empty.
     */
    public void onPdfTextSelectionFinished(String selectedText) {
        if (viewController == null || bookFile == null) {
            return;
        }
        if (!canUsePdfAnnotations()) {
            return;
        }
        PDFLayoutView layoutView = viewController.layoutView;
        VSel sel = layoutView.PDFGetSelection();
        if (sel == null || !sel.HasSelection()) {
            return;
        }
        int pageIndex = layoutView.PDFGetSelectionPageIndex();
        if (pageIndex < 0) {
            return;
        }
        int startIndex = sel.GetCharStartIndex();
        int endIndex = sel.GetCharEndIndex();

        currentPdfHighlight = null;
        currentTappedAnnotation = null;
        currentTappedPageIndex = -1;

        pendingSelection = new PendingSelection(pageIndex, startIndex, endIndex, selectedText);
        showPdfHighlightMenu(true, prefHighlightColorIndex());
    }

    /**
     * A current highlight's colour is capped at 4 but not floored; otherwise the saved
     * HIGHLIGHT_COLOR_INDEX is used with default 0, and 4 when no prefs exist.
     */
    private int prefHighlightColorIndex() {
        if (currentPdfHighlight != null) {
            return Math.min(4, currentPdfHighlight.getColorIndex());
        }
        return pdfReaderPrefs != null ? pdfReaderPrefs.prefs.getInt("HIGHLIGHT_COLOR_INDEX", 0) : 4;
    }

    /**
     * Replaces any open menu with a new ReaderPopupController sized to pdfView, preselects a
     * colour circle, shows it at the computed anchor and then closes the panels.
     */
    private void showPdfHighlightMenu(boolean isNew, int initialColorIndex) {
        if (viewController == null || layoutBinding == null) {
            return;
        }

        if (pdfHighlightMenu != null && pdfHighlightMenu.popup.isShowing()) {
            pdfHighlightMenu.popup.dismiss();
        }
        if (pdfHighlightMenuConfig == null) {
            pdfHighlightMenuConfig = new Bridge();
        }

        MyPDFLayoutView layoutView = layoutBinding.pdfView;
        int screenWidth = layoutView.getWidth();
        int screenHeight = layoutView.getHeight();

        pdfHighlightMenuConfig.viewWidth = screenWidth;
        pdfHighlightMenuConfig.viewHeight = screenHeight;
        pdfHighlightMenuConfig.offsetX = 0;
        pdfHighlightMenuConfig.offsetY = 0;
        pdfHighlightMenuConfig.availableWidth = screenWidth - pdfHighlightMenuConfig.leftInset - pdfHighlightMenuConfig.rightInset; // the menu's room (Float.MAX_VALUE made it 2^31 - 1 wide)

        // The smaller side of the view, at least 1: 1080 by 2000 gives 1080, and 0 by 0 gives 1.
        int size = Math.min(Math.max(screenWidth, 1), Math.max(screenHeight, 1));

        pdfHighlightMenu = new ReaderPopupController(
                layoutView,
                pdfReaderTheme,
                pdfHighlightMenuConfig,
                size,
                pdfHighlightMenuListener,
                isNew,
                inkReaderStorage.isInkReaderEnabled()
        );
        pdfHighlightMenu.leftEnabled = false;
        pdfHighlightMenu.rightEnabled = false;
        pdfHighlightMenu.updateLayout();

        // Ink mode gets no circle selection; otherwise the index is clamped, e.g. 9 becomes 4, and
        // only that circle is highlighted.
        if (!inkReaderStorage.isInkReaderEnabled()) {
            int safeIndex = Math.max(0, Math.min(initialColorIndex, 4));
            ReaderPopupController m = pdfHighlightMenu;
            for (Circle circle : m.circles) {
                circle.unhighlight();
            }
            m.selectedIndex = safeIndex;
            m.circles[safeIndex].highlight();
        }

        int[] anchor = computePdfHighlightMenuAnchor(layoutView, screenWidth, screenHeight);
        pdfHighlightMenu.show(anchor[0], anchor[1]);

        // ActivityRunnable kind 0 is posted on pdfView after the menu is shown.
        layoutView.post(new ActivityRunnable(this, 0));

        hideReaderPannels();
    }

    private void onPdfHighlightMenuPosted() {
        repositionPdfHighlightMenuAnchor();
    }

    /**
     * Anchor order: the live selection's anchor while a selection is pending, then the current
     * highlight's range on the tapped page or its stored page, then a fixed fallback.
     */
    private int[] computePdfHighlightMenuAnchor(MyPDFLayoutView layoutView, int screenWidth, int screenHeight) {
        int[] anchor = new int[2];
        if (pendingSelection != null && layoutView.PDFGetSelectionPopupAnchor(anchor)) {
            return anchor;
        }
        if (currentPdfHighlight != null) {
            int tapped = currentTappedPageIndex;
            int targetPage = tapped >= 0 ? tapped : currentPdfHighlight.getPageIndex();
            int start = currentPdfHighlight.getCharStart();
            int end = currentPdfHighlight.getCharEnd();
            if (layoutView.PDFGetCharRangePopupAnchor(targetPage, start, end, anchor)) {
                return anchor;
            }
        }
        // Fallback: horizontal centre of the view, and twice a dimension resource from the top.
        anchor[0] = Math.max(screenWidth, 1) / 2;
        anchor[1] = (int) (getResources().getDimension(2131166026) * 2.0f);
        return anchor;
    }

    /**
     * Moves the menu to a fresh anchor only while it is showing and the view has a width, i.e.
     * after layout.
     */
    private void repositionPdfHighlightMenuAnchor() {
        if (pdfHighlightMenu == null || !pdfHighlightMenu.popup.isShowing()
                || layoutBinding == null) {
            return;
        }
        MyPDFLayoutView layoutView = layoutBinding.pdfView;
        if (layoutView == null) {
            return;
        }
        int width = layoutView.getWidth();
        int height = layoutView.getHeight();
        if (width <= 0) {
            return;
        }
        pdfHighlightMenuConfig.viewWidth = width;
        pdfHighlightMenuConfig.viewHeight = height;
        int[] anchor = computePdfHighlightMenuAnchor(layoutView, width, height);
        pdfHighlightMenu.show(anchor[0], anchor[1]);
    }

    /**
     * Clamps the index to 0..4, ignores an unchanged colour, and recolours on the tapped page when
     * known, else on the stored page.
     */
    @Override
    public void noteDialogColorIndexChanged(int colorIndex) {
        if (currentPdfHighlight == null || bookFile == null) {
            return;
        }
        int safeColor = Math.max(0, Math.min(colorIndex, 4));
        if (currentPdfHighlight.getColorIndex() == safeColor) {
            return;
        }
        int targetPage = currentTappedPageIndex >= 0
                ? currentTappedPageIndex : currentPdfHighlight.getPageIndex();
        changeHighlightColor(targetPage, safeColor);
    }

    /**
     * The note is saved with setChangesCommitted(false) before any colour change. The colour
     * becomes the default for the next selection, and pointers are refreshed because a pointer
     * exists only for a non-blank note.
     */
    @Override
    public void noteDialogSaveNoteClicked(int colorIndex, String noteText) {
        if (currentPdfHighlight == null || bookFile == null) {
            return;
        }
        currentPdfHighlight.setNote(noteText);
        currentPdfHighlight.setChangesCommitted(false);
        ((DbRepository) repository.db).savePdfHighlight(currentPdfHighlight);

        int targetPage = currentTappedPageIndex >= 0
                ? currentTappedPageIndex : currentPdfHighlight.getPageIndex();
        int safeColor = Math.max(0, Math.min(colorIndex, 4));
        if (currentPdfHighlight.getColorIndex() != safeColor) {
            changeHighlightColor(targetPage, safeColor);
        }
        pdfReaderPrefs.prefs.edit().putInt("HIGHLIGHT_COLOR_INDEX", safeColor).apply();
        requestPdfHighlightNotePointersRefresh();
    }

    /**
     * The note dialog has closed: the field is cleared and annotation editing ends.
     */
    @Override
    public void noteDialogDismissEnd() {
        pdfNoteDialog = null;
        if (layoutBinding != null && layoutBinding.pdfView != null) {
            layoutBinding.pdfView.PDFEndAnnot();
        }
    }

    /**
     * The record is read again so its stored range is used. Markups on the page that belong to
     * this record are hidden before the new one is added, so the hide loop cannot match the new
     * markup.
     */
    private void changeHighlightColor(int tappedPageIndex, int newColorIndex) {
        if (viewController == null || bookFile == null || currentPdfHighlight == null) {
            return;
        }
        PDFLayoutView layoutView = viewController.layoutView;
        Document document = layoutView.PDFGetDoc();
        if (document == null || !document.IsOpened()) {
            return;
        }
        PdfHighlight updated = ((DbRepository) repository.db).getPdfHighlight(bookId, currentPdfHighlight.getId());
        if (updated == null) {
            return;
        }
        int startIndex = updated.getCharStart();
        int endIndex = updated.getCharEnd();
        // Negative or reversed stored ranges are skipped without any change.
        if (startIndex < 0 || endIndex < startIndex) {
            return;
        }
        int ownerRecordId = updated.getId();
        Page page = null;
        try {
            page = document.GetPage(tappedPageIndex);
            if (page == null) {
                return;
            }
            // ObjsStart must come before the char geometry used by the hide loop and
            // AddAnnotMarkup.
            page.ObjsStart();
            hideAllPdfMarkupsForHighlightRecord(tappedPageIndex, page, ownerRecordId);
            int argb = getPdfHighlightColor(newColorIndex, isPdfDarkMode());
            page.AddAnnotMarkup(startIndex, endIndex, 0, argb);
            updated.setColorIndex(newColorIndex);
            updated.setChangesCommitted(false);
            ((DbRepository) repository.db).savePdfHighlight(updated);
            currentPdfHighlight.setColorIndex(newColorIndex);
            if (layoutBinding != null && layoutBinding.pdfView != null) {
                layoutBinding.pdfView.PDFEndAnnot();
            }
            layoutView.refreshPageAsync(tappedPageIndex);
            viewController.updateThumbPage(tappedPageIndex);
            requestPdfHighlightNotePointersRefresh();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (page != null) {
                page.Close();
            }
        }
    }

    /**
     * Hides the tapped markup while its page is open, then ends annotation editing and redraws
     * that page and its thumbnail.
     */
    private void removePdfHighlightMarkupFromOpenDocument(int pageIndex, Page.Annotation annotation) {
        if (viewController == null) {
            return;
        }
        PDFLayoutView layer = viewController.layoutView;
        Document doc = layer.PDFGetDoc();
        if (doc == null || !doc.IsOpened()) {
            return;
        }
        Page page = null;
        try {
            page = doc.GetPage(pageIndex);
            if (page == null) {
                return;
            }
            applyPdfHighlightMarkupRemoval(annotation);
            if (layoutBinding != null && layoutBinding.pdfView != null) {
                layoutBinding.pdfView.PDFEndAnnot();
            }
            layer.refreshPageAsync(pageIndex);
            viewController.updateThumbPage(pageIndex);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (page != null) {
                page.Close();
            }
        }
    }

    /**
     * Markups are hidden, not deleted; only types 9 to 12 are handled, and an already hidden one
     * is left alone.
     */
    private void applyPdfHighlightMarkupRemoval(Page.Annotation annotation) {
        if (annotation == null) {
            return;
        }
        int t = annotation.GetType();
        if (t < 9 || t > 12) {
            return;
        }
        if (!annotation.IsHide()) {
            annotation.SetHide(true);
        }
    }

    /**
     * Recovers the inclusive char span a markup covers: every char whose rect touches any markup
     * rect counts, and the span runs from the first to the last of them. If chars 3, 4, 5 and 9
     * match, the result is [3, 9], taking in 6 to 8 as well. null means a bad index, a non-markup
     * type, no rects, no chars, no match or an exception.
     */
    private int[] resolveTappedMarkupCharRange(int pageIndex, Page.Annotation annotation) {
        if (layoutBinding == null || layoutBinding.pdfView == null) {
            return null;
        }
        if (annotation == null) {
            return null;
        }
        int annotIndex = annotation.GetIndexInPage();
        Document document = layoutBinding.pdfView.PDFGetDoc();
        if (document == null || !document.IsOpened()) {
            return null;
        }
        Page page = null;
        try {
            page = document.GetPage(pageIndex);
            if (page == null) {
                return null;
            }
            page.ObjsStart();
            // The annotation index is checked against this page's count after ObjsStart.
            if (annotIndex < 0 || annotIndex >= page.GetAnnotCount()) {
                return null;
            }
            int t = annotation.GetType();
            if (t < 9 || t > 12) {
                return null;
            }
            float[] markupRects = annotation.GetMarkupRects();
            if (markupRects == null || markupRects.length < 4) {
                return null;
            }
            int charCount = page.ObjsGetCharCount();
            if (charCount <= 0) {
                return null;
            }
            float[] charRect = new float[4];
            int minIndex = Integer.MAX_VALUE;
            int maxIndex = -1;
            for (int i = 0; i < charCount; i++) {
                page.ObjsGetCharRect(i, charRect);
                if (intersectsAnyMarkupRect(charRect, markupRects)) {
                    minIndex = Math.min(minIndex, i);
                    maxIndex = Math.max(maxIndex, i);
                }
            }
            if (maxIndex < 0) {
                return null;
            }
            return new int[]{minIndex, maxIndex};
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        } finally {
            if (page != null) {
                page.Close();
            }
        }
    }

    /**
     * Rects are packed as 4 floats each; a trailing group of fewer than 4 is ignored, and the scan
     * stops at the first hit.
     */
    private boolean intersectsAnyMarkupRect(float[] charRect, float[] markupRects) {
        for (int i = 0; i + 3 < markupRects.length; i += 4) {
            if (rectsIntersect(charRect[0], charRect[1], charRect[2], charRect[3],
                    markupRects[i], markupRects[i + 1], markupRects[i + 2], markupRects[i + 3])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Touching edges count as intersecting; both rects are expected with left at or below right
     * and top at or below bottom. Example: (0,0,10,10) and (10,5,20,15) intersect.
     */
    private boolean rectsIntersect(float l1, float t1, float r1, float b1, float l2, float t2, float r2, float b2) {
        return r1 >= l2 && r2 >= l1 && b1 >= t2 && b2 >= t1;
    }

    /**
     * Finds the stored highlight on this page, for this book, the current account and state 0,
     * whose range overlaps the query most. Example: id 7 at 10..20 and id 3 at 15..25 against
     * query 12..18 overlap by 7 and 4, so 7 wins; for query 16..20 both overlap by 5 and the lower
     * id 3 wins. null when the flag is off, an index is negative, or nothing overlaps.
     */
    private Integer resolvePdfHighlightRecordId(int pageIndex, int charIndexMin, int charIndexMax) {
        if (bookFile == null) {
            return null;
        }
        Integer recordId = null;
        DbRepository db = (DbRepository) repository.db;
        synchronized (db) {
            // The query bounds are order-normalised before comparing.
            if (FeatureFlags.isAnnotationsEnabled() && charIndexMin >= 0 && charIndexMax >= 0) {
                int min = Math.min(charIndexMin, charIndexMax);
                int max = Math.max(charIndexMin, charIndexMax);
                int accountId = db.commonService.getAccountId();
                try (Realm realm = ((DefaultRealmDB) db.realmDb).getRealm()) {
                    Iterator<PdfHighlight> iterator = realm.where(PdfHighlight.class)
                            .equalTo("bookId", Integer.valueOf(bookId))
                            .equalTo("accountId", Integer.valueOf(accountId))
                            .equalTo("state", Integer.valueOf(0))
                            .equalTo("pageIndex", Integer.valueOf(pageIndex)).findAll().iterator();
                    int bestId = -1;
                    int bestOverlap = 0;
                    // Pick the stored highlight with the largest overlap; ties go to the lowest id
                    while (iterator.hasNext()) {
                        PdfHighlight highlight = iterator.next();
                        int charStart = highlight.getCharStart();
                        int charEnd = highlight.getCharEnd();
                        if (charStart >= 0 && charEnd >= 0) {
                            int storedMin = Math.min(charStart, charEnd);
                            int storedMax = Math.max(charStart, charEnd);
                            int lo = Math.max(min, storedMin);
                            int hi = Math.min(max, storedMax);
                            int overlap;
                            if (lo > hi) {
                                overlap = 0;
                            } else {
                                overlap = hi - lo + 1;
                            }
                            if (overlap > bestOverlap) {
                                bestId = highlight.getId();
                                bestOverlap = overlap;
                                continue;
                            }
                            if (overlap == bestOverlap && overlap > 0 && highlight.getId() < bestId) {
                                bestId = highlight.getId();
                            }
                        }
                    }
                    // A best overlap of 0 means no row shares a char with the query, so null is
                    // returned even when rows exist.
                    if (bestOverlap > 0) {
                        recordId = bestId;
                    }
                }
            }
        }
        return recordId;
    }

    /**
     * Scans annotations from last to first, skips hidden and non-markup ones, maps each markup
     * back to a record by geometry and a database lookup, and hides those owned by ownerRecordId.
     * Each check costs a full char scan plus a Realm query; the page must be open with ObjsStart
     * called.
     */
    private void hideAllPdfMarkupsForHighlightRecord(int pageIndex, Page page, int ownerRecordId) {
        if (page == null || bookFile == null) {
            return;
        }
        int annotCount = page.GetAnnotCount();
        for (int i = annotCount - 1; i >= 0; i--) {
            Page.Annotation annot = page.GetAnnot(i);
            if (annot == null) {
                continue;
            }
            int t = annot.GetType();
            if (t < 9 || t > 12) {
                continue;
            }
            if (annot.IsHide()) {
                continue;
            }
            int[] span = resolveMarkupCharRangeOnOpenPage(page, annot);
            if (span == null) {
                continue;
            }
            Integer recordId = resolvePdfHighlightRecordId(pageIndex, span[0], span[1]);
            if (recordId != null && recordId == ownerRecordId) {
                annot.SetHide(true);
            }
        }
    }

    /**
     * Same span recovery as resolveTappedMarkupCharRange, on a page the caller already opened and
     * started with ObjsStart; this method neither opens nor closes it.
     */
    private int[] resolveMarkupCharRangeOnOpenPage(Page page, Page.Annotation annot) {
        if (page == null || annot == null) {
            return null;
        }
        try {
            int ty = annot.GetType();
            if (ty < 9 || ty > 12) {
                return null;
            }
            float[] markupRects = annot.GetMarkupRects();
            if (markupRects == null || markupRects.length < 4) {
                return null;
            }
            int charCount = page.ObjsGetCharCount();
            if (charCount <= 0) {
                return null;
            }
            float[] charRect = new float[4];
            int minIdx = Integer.MAX_VALUE;
            int maxIdx = -1;
            for (int i = 0; i < charCount; i++) {
                page.ObjsGetCharRect(i, charRect);
                if (intersectsAnyMarkupRect(charRect, markupRects)) {
                    minIdx = Math.min(minIdx, i);
                    maxIdx = Math.max(maxIdx, i);
                }
            }
            if (maxIdx < 0) {
                return null;
            }
            return new int[]{minIdx, maxIdx};
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Hides at most one markup: among those passing the match test, the one with the highest IoU
     * against the stored range. The strict comparison keeps the first found on ties, i.e. the
     * highest index, and the page and thumbnail are refreshed even when none is hidden.
     */
    private void removePdfHighlightMarkupMatchingStoredCharRange(int pageIndex, int charStart, int charEnd) {
        if (viewController == null) {
            return;
        }
        if (charStart < 0 || charEnd < 0) {
            return;
        }
        PDFLayoutView layer = viewController.layoutView;
        Document doc = layer.PDFGetDoc();
        if (doc == null || !doc.IsOpened()) {
            return;
        }
        int minIdx = Math.min(charStart, charEnd);
        int maxIdx = Math.max(charStart, charEnd);
        Page page = null;
        try {
            page = doc.GetPage(pageIndex);
            if (page == null) {
                return;
            }
            page.ObjsStart();
            int annotCount = page.GetAnnotCount();
            Page.Annotation bestAnnot = null;
            double bestIou = 0;
            for (int ai = annotCount - 1; ai >= 0; ai--) {
                Page.Annotation annot = page.GetAnnot(ai);
                if (annot == null) {
                    continue;
                }
                int ty = annot.GetType();
                if (ty < 9 || ty > 12) {
                    continue;
                }
                int[] span = resolveMarkupCharRangeOnOpenPage(page, annot);
                if (span == null) {
                    continue;
                }
                int aMin = Math.min(span[0], span[1]);
                int aMax = Math.max(span[0], span[1]);
                if (!storedHighlightRangeMatchesGeometryForRemoval(aMin, aMax, minIdx, maxIdx)) {
                    continue;
                }
                double iou = pdfHighlightRemovalRangeIoU(aMin, aMax, minIdx, maxIdx);
                if (iou > bestIou) {
                    bestIou = iou;
                    bestAnnot = annot;
                }
            }
            if (bestAnnot != null) {
                applyPdfHighlightMarkupRemoval(bestAnnot);
            }
            if (layoutBinding != null && layoutBinding.pdfView != null) {
                layoutBinding.pdfView.PDFEndAnnot();
            }
            layer.refreshPageAsync(pageIndex);
            viewController.updateThumbPage(pageIndex);
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (page != null) {
                page.Close();
            }
        }
    }

    /**
     * A scroll closes any visible highlight menu, open note dialog or pending selection.
     */
    public void dismissPdfHighlightChromeOnViewportScroll() {
        boolean menuVisible = pdfHighlightMenu != null
                && pdfHighlightMenu.popup.isShowing();
        if (menuVisible || (pdfNoteDialog != null && pdfNoteDialog.isVisible())
                || pendingSelection != null) {
            hidePdfHighlightMenuAndSelection();
        }
    }

    /**
     * Returns all highlight state to "none"; exitPdfTextSelectionIfActive calls back into this
     * method when a selection is still active.
     */
    private void hidePdfHighlightMenuAndSelection() {
        if (pdfNoteDialog != null) {
            pdfNoteDialog.dismiss();
            pdfNoteDialog = null;
        }
        if (pdfHighlightMenu != null) {
            PopupWindow p = pdfHighlightMenu.popup;
            if (p.isShowing()) {
                p.dismiss();
            }
            pdfHighlightMenu = null;
        }
        pendingSelection = null;
        currentPdfHighlight = null;
        currentTappedAnnotation = null;
        currentTappedPageIndex = -1;
        if (layoutBinding != null) {
            exitPdfTextSelectionIfActive();
            layoutBinding.pdfView.PDFEndAnnot();
        }
        requestPdfHighlightNotePointersRefresh();
    }

    /**
     * Returns true when an active text selection was ended.
     */
    private boolean exitPdfTextSelectionIfActive() {
        if (layoutBinding != null && layoutBinding.pdfView != null
                && layoutBinding.pdfView.PDFIsActiveTextSelection()) {
            layoutBinding.pdfView.PDFSetSelect();
            hidePdfHighlightMenuAndSelection();
            return true;
        }
        return false;
    }

    /**
     * Commits pendingSelection: PDFSetSelMarkup writes the markup in the chosen colour first, and
     * if it is refused the selection is cleared and nothing is stored. Otherwise the record is
     * saved with an empty note, the selection is cleared and the menu reopens for the saved
     * highlight.
     */
    private boolean createPdfHighlightFromSelection(int colorIndex) {
        if (pendingSelection == null || viewController == null || bookFile == null) {
            return false;
        }
        PDFLayoutView layoutView = viewController.layoutView;
        boolean selMarkupColorSet = layoutView.PDFSetSelMarkup(0, getPdfHighlightColor(colorIndex, isPdfDarkMode()));

        if (!selMarkupColorSet) {
            layoutView.PDFSetSelect();
            return false;
        }
        PdfHighlight newHighlight = new PdfHighlight(bookFile.getFilePath());
        newHighlight.setBookId(bookId);
        newHighlight.setPageIndex(pendingSelection.pageIndex);
        newHighlight.setCharStart(pendingSelection.charStart);
        newHighlight.setCharEnd(pendingSelection.charEnd);
        newHighlight.setNote("");
        newHighlight.setColorIndex(colorIndex);
        ((DbRepository) repository.db).savePdfHighlight(newHighlight);
        layoutView.PDFSetSelect();

        // State moves from pending to stored, so further menu actions recolour or annotate this
        // record.
        currentPdfHighlight = newHighlight;
        pendingSelection = null;
        currentTappedPageIndex = newHighlight.getPageIndex();
        showPdfHighlightMenu(false, colorIndex);
        requestPdfHighlightNotePointersRefresh();
        return true;
    }

    /**
     * Reads the highlighted text from the open document, NFC-normalised and trimmed; any missing
     * input or failure gives an empty string.
     */
    private String readPdfHighlightListText(PdfHighlight highlight) {
        String text = "";
        if (highlight == null || viewController == null) {
            return text;
        }
        Document document = viewController.layoutView.PDFGetDoc();
        int pageIndex = highlight.getPageIndex();
        int charStart = highlight.getCharStart();
        int charEnd = highlight.getCharEnd();
        String normalized = null;
        if (document != null && document.IsOpened() && charStart >= 0 && charEnd >= charStart) {
            int pageCount = document.GetPageCount();
            if (pageIndex >= 0 && pageIndex < pageCount) {
                Page page = null;
                try {
                    page = document.GetPage(pageIndex);
                    if (page != null) {
                        page.ObjsStart();
                        // charEnd is inclusive, so it is passed as charEnd + 1; a stored range
                        // 10..14 asks for 10 to 15.
                        String raw = page.ObjsGetString(charStart, charEnd + 1);
                        if (raw != null) {
                            normalized = Normalizer.normalize(raw, Normalizer.Form.NFC).trim();
                        }
                    }
                } catch (Exception e) {
                    // unreadable text falls back to an empty string
                } finally {
                    if (page != null) {
                        page.Close();
                    }
                }
            }
        }
        if (normalized != null) {
            text = normalized;
        }
        return text;
    }

    /**
     * Opens the note dialog at the highlight's anchor, replacing any open one. While pdfView has
     * no size yet, DispatchRunnable2 kind 14 is posted with the highlight instead.
     */
    private void showPdfNoteDialog(PdfHighlight highlight) {
        if (highlight == null || layoutBinding == null || layoutBinding.pdfView == null || bookFile == null) {
            return;
        }
        MyPDFLayoutView lv = layoutBinding.pdfView;
        int w = lv.getWidth();
        int h = lv.getHeight();
        if (w <= 0 || h <= 0) {
            lv.post(new DispatchRunnable2(14, this, highlight));
            return;
        }
        if (pdfNoteDialog != null) {
            pdfNoteDialog.close();
            pdfNoteDialog = null;
        }
        int[] loc = computePdfHighlightMenuAnchor(lv, w, h);
        int[] wloc = new int[2];
        lv.getLocationOnScreen(wloc);
        int halfWidth = getResources().getDimensionPixelSize(2131166674) / 2;
        // Shifted left by half a dimension resource so the dialog sits centred on the anchor.
        int x = wloc[0] + loc[0] - halfWidth;
        float dh = Resources.getSystem().getDisplayMetrics().heightPixels;
        // y is clamped to 20%..60% of the display height: on a 2000 px display an anchor at 1500
        // gives 1200 and one at 100 gives 400.
        int y = Math.max((int) (0.2f * dh), Math.min(wloc[1] + loc[1], (int) (dh * 0.6f)));
        int ci = Math.max(0, Math.min(highlight.getColorIndex(), 4));
        pdfNoteDialog = new PdfNoteDialogFragment();
        pdfNoteDialog.setTheme(pdfReaderTheme);
        pdfNoteDialog.setDelegate(this);
        // The epub flag picks the key set. The font size defaults to 18 when unset or not positive
        // and reaches the dialog at 80%, so 18 becomes 14.4; a blank family falls back to the
        // fixed name.
        String fontSizeKey = pdfReaderPrefs.epub ? "NOTE_FONT_SIZE" : "EN_NOTE_FONT_SIZE";
        int fontSize = pdfReaderPrefs.prefs.getInt(fontSizeKey, -1);
        float fontSizeDp = fontSize > 0 ? fontSize : 18f;
        String fontFamilyKey = pdfReaderPrefs.epub ? "NOTE_FONT_FAMILY" : "EN_NOTE_FONT_FAMILY";
        String fontFamilyName = pdfReaderPrefs.prefs.getString(fontFamilyKey, null);
        String fontFamilyResult = (fontFamilyName == null || fontFamilyName.trim().isEmpty()) ? "NazanintarEpub" : fontFamilyName;
        pdfNoteDialog.setBundleArguments(fontFamilyResult, ci, y, x,
                fontSizeDp * 8.0f / 10.0f, highlight.getNote() == null ? "" : highlight.getNote());
        pdfNoteDialog.show(getSupportFragmentManager(), "pdf_note");
    }

    private void showPdfNoteDialogWhenLaidOut(PdfHighlight highlight) {
        showPdfNoteDialog(highlight);
    }

    /**
     * Loads the record, makes it current with no tapped annotation, and opens the note dialog
     * directly instead of the menu.
     */
    private void onPdfHighlightNotePointerClicked(int highlightId) {
        if (bookFile == null) {
            return;
        }
        PdfHighlight highlight = ((DbRepository) repository.db).getPdfHighlight(bookId, highlightId);
        if (highlight == null) {
            return;
        }
        currentPdfHighlight = highlight;
        currentTappedAnnotation = null;
        currentTappedPageIndex = highlight.getPageIndex();
        pendingSelection = null;
        showPdfNoteDialog(highlight);
    }

    /**
     * Clears highlight UI, jumps to the highlight's page (0-based index plus 1), then closes the
     * contents dialog.
     */
    public void goToPdfHighlight(PdfHighlight hl) {
        if (hl == null) {
            return;
        }
        if (viewController == null) {
            return;
        }
        hidePdfHighlightMenuAndSelection();
        gotoPage(hl.getPageIndex() + 1);
        closeContentDialogFragment();
    }

    public void onPdfPageModifiedFromRadaee(int absPageIndex) {
        if (viewController == null) {
            return;
        }
        viewController.updateThumbPage(absPageIndex);
    }

    /**
     * A zoom change shows the second scroll-lock button when scroll lock is available and no panel
     * is pinning it.
     */
    public void onPdfZoomChanged() {
        if (viewController != null && isScrollLockAvailable() && !scrollLockFabPinnedByPanels) {
            showScrollLockFab(true);
        }
    }

    /**
     * Dismisses the contents dialog and toggles the menus back.
     */
    public void closeContentDialogFragment() {
        contentDialogfragment.dismiss();
        toggleMenu(true);
    }

    @Override
    public void contentDialogHighlightSelected(PdfHighlight highlight) {
        goToPdfHighlight(highlight);
    }

    /**
     * Redraws every stored highlight with the current dark flag: for each one, markups it owns on
     * its page are hidden and one is added in the new colour. Pages go into a set, so a page
     * holding three highlights is refreshed once after PDFEndAnnot.
     */
    private void recolorAllPdfHighlightMarkupsForCurrentTheme() {
        if (viewController == null || bookFile == null) {
            return;
        }
        PdfHighlight[] highlights = ((DbRepository) repository.db).getPdfHighlights(bookId);
        if (highlights == null || highlights.length == 0) {
            return;
        }
        PDFLayoutView lv = viewController.layoutView;
        Document doc = lv.PDFGetDoc();
        if (doc == null || !doc.IsOpened()) {
            return;
        }
        boolean dark = isPdfDarkMode();
        HashSet<Integer> pagesTouched = new HashSet<>();
        for (PdfHighlight h : highlights) {
            if (h == null) {
                continue;
            }
            int pageIndex = h.getPageIndex();
            int start = h.getCharStart();
            int end = h.getCharEnd();
            // Invalid pages or ranges are skipped.
            if (pageIndex < 0 || start < 0 || end < start) {
                continue;
            }
            Page page = null;
            try {
                page = doc.GetPage(pageIndex);
                if (page == null) {
                    continue;
                }
                page.ObjsStart();
                hideAllPdfMarkupsForHighlightRecord(pageIndex, page, h.getId());
                int argb = getPdfHighlightColor(h.getColorIndex(), dark);
                page.AddAnnotMarkup(start, end, 0, argb);
                pagesTouched.add(pageIndex);
            } catch (Exception e) {
                ErrorLogger.log(e);
            } finally {
                if (page != null) {
                    page.Close();
                }
            }
        }
        lv.PDFEndAnnot();
        for (int p : pagesTouched) {
            lv.refreshPageAsync(p);
            viewController.updateThumbPage(p);
        }
    }

    private void recolorAndRefreshNotePointers() {
        recolorAllPdfHighlightMarkupsForCurrentTheme();
        requestPdfHighlightNotePointersRefresh();
    }

    /**
     * Reads Global.dark_mode directly, unlike isPdfDarkMode, which also needs a controller.
     */
    public static int getPdfHighlightColor(int colorIndex) {
        return ColorUtils2.highlightColor(colorIndex, Global.dark_mode);
    }

    public static int getPdfHighlightColor(int colorIndex, boolean darkMode) {
        return ColorUtils2.highlightColor(colorIndex, darkMode);
    }

    /**
     * Opens the book: screenshot policy, file check, book-opened event, controller, scroll lock,
     * pointers, theme, sample badge, buy label and ink-mode orientation button. A missing file
     * starts CrashReportActivity and dispatches a back press, returning with viewController still
     * null.
     */
    private void init() {
        applyReaderScreenshotPolicy(bookFile);
        if (!new File(bookFile.getStoragePath()).exists()) {
            Intent intent = new Intent(this, CrashReportActivity.class);
            intent.putExtra("EPUB_READER_NOT_INSTALLED", true);
            intent.putExtra("APP_THEME", ThemeUtils.getAppTheme());
            startActivity(intent);
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        // The event is posted before the controller is created.
        eventFlowBus.postEvent(new BookOpenedEvent(bookFile.getBook().getId(), BookType2.TYPE_PDF, bookFile.getBook().isSample(), bookFile.getBook().isBorrowed()));
        viewController = new PdfReaderController(layoutBinding.pdfView, layoutBinding.thumbView, getDocument(),
                bookFile.getBook().isRtl(), bookFile.getBook().getLastReadPage(), this, inkReaderStorage);
        // Must follow controller creation because scroll-lock availability depends on
        // viewController.
        updateScrollLockUi();

        initPdfHighlightNotePointers();

        refreshPdfReaderTheme();

        if (bookFile.getBook().isSample()) {
            layoutBinding.sampleBadge.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.sampleBadge.setVisibility(View.GONE);
        }

        // A current price of 0 selects a different buy-button label.
        if (bookFile.getBook().getCurrentPrice(restrictedUtiles.useAlternatePrice()) == 0.0F) {
            layoutBinding.buyFullVersionButton.setText(getResources().getString(2131952078));
        } else {
            layoutBinding.buyFullVersionButton.setText(getResources().getString(2131951801));
        }
        if (inkReaderStorage.isInkReaderEnabled()) {
            layoutBinding.orientationButton.setVisibility(View.GONE);
        }
        layoutBinding.pdfView.post(new ActivityRunnable(this, 6));
    }

    /**
     * Each open redraws stored highlights as markups in the document, skipping pages out of range,
     * reversed ranges and failures, then reloads the displayed pages and pointers. The onboarding
     * dialog is shown once, when annotations are usable.
     */
    private void initHighlights() {
        if (viewController == null || bookFile == null) {
            return;
        }

        PdfHighlight[] list = ((DbRepository) repository.db)
                .getPdfHighlights(bookId);
        PDFLayoutView lv = layoutBinding.pdfView;
        boolean dark = isPdfDarkMode();

        if (list != null && list.length != 0) {
            Document doc = lv.PDFGetDoc();
            if (doc != null && doc.IsOpened()) {
                int pageCount = doc.GetPageCount();
                for (PdfHighlight h : list) {
                    if (h == null) {
                        continue;
                    }
                    int pageIndex = h.getPageIndex();
                    if (pageIndex < 0 || pageIndex >= pageCount) {
                        continue;
                    }
                    Page page = null;
                    try {
                        page = doc.GetPage(pageIndex);
                        if (page == null) {
                            continue;
                        }
                        page.ObjsStart();
                        int start = h.getCharStart();
                        int end = h.getCharEnd();
                        if (start >= 0 && end >= start) {
                            page.AddAnnotMarkup(start, end, 0, ColorUtils2.highlightColor(h.getColorIndex(), dark));
                        }
                    } catch (Exception e) {
                        continue;
                    } finally {
                        if (page != null) {
                            page.Close();
                        }
                    }
                }
            }
        }

        layoutBinding.pdfView.reloadDisplayedPagesAsync();
        requestPdfHighlightNotePointersRefresh();

        Prefs readerPrefs = this.prefs;
        boolean onboardingShowed;
        // The flag is read under the Prefs lock and set before showing, so the dialog appears at
        // most once even if showing fails.
        synchronized (readerPrefs) {
            onboardingShowed = readerPrefs.sharedPreferences.getBoolean("PREFS_PDF_HIGHLIGHT_ONBOARDING_SHOWED", false);
        }
        if (onboardingShowed || !canUsePdfAnnotations()) {
            return;
        }
        prefs.setPdfHighlightOnboardingShowed();
        DialogHelper.newInstance(2131231878, "PdfOnboardingDialog").show(getSupportFragmentManager(), "OnboardingDialogFragment");
    }

    /**
     * Replaces the intent and the book file, then runs init() again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle bundle = intent.getExtras();
        // getInt returns 0 when the extra is absent, unlike onCreate's default of -1.
        int openedBookId = bundle.getInt("id");
        bookFile = ((DbRepository) repository.db).getBookFile(openedBookId);
        if (bookFile != null) {
            bookId = bookFile.getBook().getId();
        }
        init();
    }

    /**
     * The limiter callback reapplies the policy; it is unregistered in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        screenshotLimiter.register(this, () -> applyReaderScreenshotPolicy(bookFile));
    }

    @Override
    public void onStop() {
        screenshotLimiter.unregister(this);
        super.onStop();
    }

    /**
     * FLAG_SECURE is set when the book blocks capture; otherwise only when a limiter exists,
     * screenshot blocking is enabled globally and the limiter reports blocking. In every other
     * case the flag is cleared.
     */
    private void applyReaderScreenshotPolicy(BookFile bookFile) {
        BookWrapper book = bookFile != null ? bookFile.getBook() : null;
        if (book == null || !book.isCaptureBlocked()) {
            ScreenshotLimiter limiter = this.screenshotLimiter;
            if (limiter == null || !InkReaderTheme.isScreenshotBlockingEnabled() || !limiter.isBlocking()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Wraps a stream built from the storage path and wrapped key. A constructor exception shows a
     * toast and calls finish(), and since the stream stays null a second toast follows and null is
     * returned. finish() does not stop this method, and a non-zero open code still returns the
     * document after its toast.
     */
    private Document getDocument() {
        DocumentStream documentStream = null;
        try {
            documentStream = new DocumentStream(bookFile.getStoragePath(), bookFile.getWrappedKeyBase64());
        } catch (Exception e) {
            Toast.makeText(this, "document stream could not be created", Toast.LENGTH_LONG).show();
            finish();
        }
        if (documentStream == null) {
            Toast.makeText(this, "document stream was null", Toast.LENGTH_LONG).show();
            finish();
            return null;
        }
        Document document = new Document();
        int errorID = document.OpenStream(documentStream, null);
        String message = null;
        // The message only decides whether the toast appears; the toast itself shows a string
        // resource.
        switch (errorID) {
            case 0:
                break;
            case -1:
                message = "Need input password";
                break;
            case -2:
                message = "Unknown encryption";
                break;
            case -3:
                message = "Damaged or invalid format";
                break;
            case -10:
                message = "Access denied or invalid file path";
                break;
            default:
                message = "Unknown error";
                break;
        }
        if (message != null) {
            Toast.makeText(this, getResources().getString(2131953205), Toast.LENGTH_LONG).show();
            finish();
        }
        return document;
    }

    /**
     * Installs every listener; called once from onCreate after the binding exists.
     */
    public void setClickListeners() {
        buyFullVersionClick();
        cancelSearchBtnClick();
        bookMarkPageClick();
        darkModeClick();
        onFindNextClick();
        onFindPrevClick();
        onHomeClick();
        openContentFragmentClick();
        orientationClick();
        searchBtnClick();
        scrollLockClick();
        showGotoDialogClick();
    }

    /**
     * One ClickListenerAdapter of kind 9 is shared by both lock controls, so they act the same.
     */
    public void scrollLockClick() {
        ClickListenerAdapter l = new ClickListenerAdapter(this, 9);
        layoutBinding.scrollLockButton.setOnClickListener(l);
        layoutBinding.scrollLockFab2.setOnClickListener(l);
    }

    public void orientationClick() {
        layoutBinding.orientationButton.setOnClickListener(v -> orientation_onClick(v));
    }

    public void onHomeClick() {
        layoutBinding.homeButton.setOnClickListener(v -> home_onClick(v));
    }

    public void darkModeClick() {
        layoutBinding.darkModeButton.setOnClickListener(v -> darkMode_onClick(v));
    }

    public void buyFullVersionClick() {
        layoutBinding.buyFullVersionButton.setOnClickListener(v -> buyFullVersion_onClick(v));
    }

    public void cancelSearchBtnClick() {
        layoutBinding.cancelSearchButton.setOnClickListener(v -> cancelSearch_onClick(v));
    }

    public void searchBtnClick() {
        layoutBinding.searchButton.setOnClickListener(v -> search_onClick(v));
    }

    public void showGotoDialogClick() {
        layoutBinding.pageNumberText.setOnClickListener(v -> gotoDialog(v));
    }

    private void setTopOffset() {
        int offset;
        if (!AppUtils3.isStatusBarTall(this)) {
            offset = new Rect().top;
        } else {
            offset = 0;
        }
        if (offset == 0) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutBinding.topMenu.getLayoutParams();
        lp.setMargins(0, offset, 0, 0);
    }

    // Entry points used by the listener and runnable classes of this package

    public static void dispatchFindNextClick(NewPDFReaderActivity activity, View view) {
        activity.onFindNextClicked(view);
    }

    public static void dispatchScrollLockClick(NewPDFReaderActivity activity, View view) {
        activity.scrollLockFab_onClick(view);
    }

    public static void dispatchDarkModeClick(NewPDFReaderActivity activity, View view) {
        activity.darkMode_onClick(view);
    }

    public static void dispatchCancelSearchClick(NewPDFReaderActivity activity, View view) {
        activity.cancelSearch_onClick(view);
    }

    /**
     * Target of the note pointer's click lambda in refreshPdfHighlightNotePointersNow.
     */
    public static void dispatchNotePointerClick(NewPDFReaderActivity activity, int highlightId) {
        activity.onPdfHighlightNotePointerClicked(highlightId);
    }

    /**
     * Used as the bus callback; returns the null Unit from onPdfHighlightSyncEvent.
     */
    public static Unit dispatchHighlightSyncEvent(NewPDFReaderActivity activity, PdfHighlightSyncEvent event) {
        return activity.onPdfHighlightSyncEvent(event);
    }

    public static void dispatchHomeClick(NewPDFReaderActivity activity, View view) {
        activity.home_onClick(view);
    }

    public static void dispatchApplyTopOffset(NewPDFReaderActivity activity) {
        activity.applyTopOffsetAndHideStatusBar();
    }

    public static void dispatchBookmarkClick(NewPDFReaderActivity activity, View view) {
        activity.bookMarkPageClicked(view);
    }

    public static void dispatchFadeOutScrollLockFab2(NewPDFReaderActivity activity) {
        activity.fadeOutScrollLockFab2();
    }

    public static void dispatchOpenContentClick(NewPDFReaderActivity activity, View view) {
        activity.openContent(view);
    }

    public static String dispatchReadHighlightText(NewPDFReaderActivity activity, PdfHighlight highlight) {
        return activity.readPdfHighlightListText(highlight);
    }

    public static void dispatchGotoConfirmClick(NewPDFReaderActivity activity, EditText text, View view) {
        activity.gotoDialog(text, view);
    }

    /**
     * Accessors for helper classes; getCurrentTappedPageIndex returns -1 when no page is set.
     */
    public static PdfHighlight getCurrentPdfHighlight(NewPDFReaderActivity activity) {
        return activity.currentPdfHighlight;
    }

    public static Page.Annotation getCurrentTappedAnnotation(NewPDFReaderActivity activity) {
        return activity.currentTappedAnnotation;
    }

    public static int getCurrentTappedPageIndex(NewPDFReaderActivity activity) {
        return activity.currentTappedPageIndex;
    }

    /** The dialog fragment the reader keeps open over the page: its contents dialog. */
    public static PdfContentDialogFragment getActiveDialogFragment(NewPDFReaderActivity activity) {
        return activity.contentDialogfragment;
    }

    public static long getLastTimestamp(NewPDFReaderActivity activity) {
        return activity.lastTimestamp;
    }

    public static ReaderLayoutBinding getLayoutBinding(NewPDFReaderActivity activity) {
        return activity.layoutBinding;
    }

    public static ReaderPopupController getPdfHighlightMenu(NewPDFReaderActivity activity) {
        return activity.pdfHighlightMenu;
    }

    public static PdfNoteDialogFragment getPdfNoteDialog(NewPDFReaderActivity activity) {
        return activity.pdfNoteDialog;
    }

    public static PendingSelection getPendingSelection(NewPDFReaderActivity activity) {
        return activity.pendingSelection;
    }

    public static void setLastTimestamp(NewPDFReaderActivity activity, long lastTimestamp) {
        activity.lastTimestamp = lastTimestamp;
    }

    /**
     * Calls changeHighlightColor with colorIndex as given, without the clamping the note dialog
     * callbacks apply.
     */
    public static void dispatchChangeHighlightColor(NewPDFReaderActivity activity, int pageIndex, int colorIndex) {
        activity.changeHighlightColor(pageIndex, colorIndex);
    }

    public static boolean dispatchCreatePdfHighlight(NewPDFReaderActivity activity, int colorIndex) {
        return activity.createPdfHighlightFromSelection(colorIndex);
    }

    public static void dispatchHidePdfHighlightMenu(NewPDFReaderActivity activity) {
        activity.hidePdfHighlightMenuAndSelection();
    }

    public static boolean dispatchIsReaderMenuVisible(NewPDFReaderActivity activity) {
        return activity.isReaderMenuVisible();
    }

    public static int dispatchPrefHighlightColorIndex(NewPDFReaderActivity activity) {
        return activity.prefHighlightColorIndex();
    }

    public static void dispatchRemoveMarkupFromOpenDocument(NewPDFReaderActivity activity, int pageIndex,
                                                            Page.Annotation annotation) {
        activity.removePdfHighlightMarkupFromOpenDocument(pageIndex, annotation);
    }

    public static void dispatchRemoveMarkupMatchingRange(NewPDFReaderActivity activity, int pageIndex, int charStart,
                                                         int charEnd) {
        activity.removePdfHighlightMarkupMatchingStoredCharRange(pageIndex, charStart, charEnd);
    }

    public static void dispatchShowPdfNoteDialog(NewPDFReaderActivity activity, PdfHighlight highlight) {
        activity.showPdfNoteDialog(highlight);
    }

    public static void dispatchToggleMenu(NewPDFReaderActivity activity) {
        activity.toggleMenu(true);
    }

    public static void dispatchFindPrevClick(NewPDFReaderActivity activity, View view) {
        activity.onFindPrevClicked(view);
    }

    public static WindowInsetsCompat dispatchApplySystemBarInsets(NewPDFReaderActivity activity, View view,
                                                                  WindowInsetsCompat insets) {
        return activity.applySystemBarInsets(view, insets);
    }

    public static void dispatchTrackScreenView(NewPDFReaderActivity activity) {
        activity.trackScreenView();
    }

    public static void dispatchStatusBarVisibility(WindowInsetsControllerCompat controller, Boolean visible) {
        applyStatusBarVisibility(controller, visible);
    }

    public static void dispatchOrientationClick(NewPDFReaderActivity activity, View view) {
        activity.orientation_onClick(view);
    }

    /**
     * Only sets the view GONE, unlike hideScrollLockFab2, which also cancels the timer and the
     * animation.
     */
    public static void dispatchHideScrollLockFab2(NewPDFReaderActivity activity) {
        activity.hideScrollLockFab2View();
    }

    /**
     * Recolours all markups, then schedules a pointer rebuild.
     */
    public static void dispatchRecolorHighlights(NewPDFReaderActivity activity) {
        activity.recolorAndRefreshNotePointers();
    }

    public static void dispatchShowGotoDialogClick(NewPDFReaderActivity activity, View view) {
        activity.gotoDialog(view);
    }

    public static void dispatchSearchClick(NewPDFReaderActivity activity, View view) {
        activity.search_onClick(view);
    }

    public static void dispatchInitHighlights(NewPDFReaderActivity activity) {
        activity.initHighlights();
    }

    public static void dispatchGotoCancelClick(NewPDFReaderActivity activity, View view) {
        activity.gotoDialogCancel(view);
    }

    public static void dispatchRepositionHighlightMenu(NewPDFReaderActivity activity) {
        activity.onPdfHighlightMenuPosted();
    }

    public static void dispatchApplyScreenshotPolicy(NewPDFReaderActivity activity) {
        activity.onScreenshotLimitChanged();
    }

    public static void dispatchGotoDismissClick(NewPDFReaderActivity activity, View view) {
        activity.gotoDialogDismiss(view);
    }

    public static void dispatchBuyFullVersionClick(NewPDFReaderActivity activity, View view) {
        activity.buyFullVersion_onClick(view);
    }

    public static WindowInsets dispatchApplyWindowInsets(NewPDFReaderActivity activity,
                                                         WindowInsetsControllerCompat controller, View view,
                                                         WindowInsets insets) {
        return activity.onDecorViewApplyInsets(controller, view, insets);
    }

    /**
     * Same effect as dispatchShowPdfNoteDialog; both end in showPdfNoteDialog.
     */
    public static void dispatchShowPdfNoteDialogLater(NewPDFReaderActivity activity, PdfHighlight highlight) {
        activity.showPdfNoteDialogWhenLaidOut(highlight);
    }

    /**
     * Rebuilds pointers immediately, whereas requestPdfHighlightNotePointersRefresh only schedules
     * a rebuild.
     */
    public static void dispatchRefreshNotePointers(NewPDFReaderActivity activity) {
        activity.refreshPdfHighlightNotePointersNow();
    }
}
