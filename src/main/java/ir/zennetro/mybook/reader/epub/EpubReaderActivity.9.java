package ir.zennetro.mybook.reader.epub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;
import ir.zennetro.mybook.core.MyBookApplication;
import ir.zennetro.mybook.reader.epub.ui.EpubSettingView;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.AlphaAnimatingLayout;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.TransactionAnimatingLayout;
import ir.zennetro.presentation.views.ZoomImageView;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.privazo_epub.view.Triangle;

import javax.inject.Inject;

import unnamed.DisposableBag;
import unnamed.ErrorWithCode;
import unnamed.SearchDialogDismissListener;
import unnamed.EpubCrashHandler;
import unnamed.ReaderPrefs;
import unnamed.EventHandler;
import unnamed.ContentDialogDelegate;
import unnamed.ErrorLogger;
import unnamed.ScreenshotLimiter;
import unnamed.EpubPaginator;
import unnamed.ReaderViewBinding;
import unnamed.EpubController;
import unnamed.TooltipViewBinding;
import unnamed.AppUtils3;
import unnamed.ReaderCallback;

/**
 * Full-screen EPUB reader. onCreate builds the layout binding by hand and installs a crash handler
 * for the opened book. onDestroy undoes the handler and closes the paginator. A new intent reloads
 * the reader in place once the first load has completed.
 */
@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class EpubReaderActivity
        extends Hilt_EpubReaderActivity
        implements ContentDialogDelegate, SearchDialogDismissListener, ReaderCallback {

    /**
     * Not injected. It is created in onCreate through ViewModelProvider, so the same instance
     * survives configuration changes.
     */
    EpubReaderViewModel viewModel;
    /**
     * Injected fields are filled in by Hilt during super.onCreate, so onCreate must not read them
     * before that call.
     */
    @Inject
    PrivazoAppRepository repository;
    @Inject
    CommonServiceProxy commonServiceProxy;
    @Inject
    EventFlowBus eventFlowBus;

    /**
     * Holds the event-bus subscription made in onCreate; onDestroy disposes it.
     */
    private final DisposableBag compositeEventJob = new DisposableBag();
    private ScreenshotLimiter screenshotLimiter;
    private BookFile bookFile;
    private ReaderViewBinding layoutBinding;
    private EpubReaderView frontView;
    private boolean primaryLoadCompleted = false;
    private EpubController epubController;
    private EpubReaderView behindView;
    private ReaderPrefs prefConfig;
    private PowerManager.WakeLock myWakeLock;
    /**
     * The process-wide handler that was in place before this activity replaced it. onDestroy puts
     * it back.
     */
    Thread.UncaughtExceptionHandler basicExceptionHandler;
    private int defaultBrightness;
    long startTime = 0L;
    /**
     * Created on the thread that builds the activity, so timerRunnable runs on that thread's
     * looper.
     */
    Handler timerHandler = new Handler();
    Runnable timerRunnable = new ReadingTimerRunnable(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is discarded before it reaches super.onCreate, so nothing is restored and
        // every start rebuilds the reader from the intent alone.
        savedInstanceState = null;
        super.onCreate(savedInstanceState);
        screenshotLimiter = new ScreenshotLimiter(this, commonServiceProxy);

        // Falls back to -1 when the extra is absent, and bookFile may then be null. The
        // crash-handler check below allows for that.
        int id = getIntent().getIntExtra("id", -1);
        // Throws ClassCastException if localDataSource is not a DbRepository.
        DbRepository dbRepository = (DbRepository) repository.localDataSource;
        bookFile = dbRepository.getBookFile(id);

        // This must be captured before the replacement is installed, so the new handler can chain
        // to it and onDestroy can restore it.
        basicExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (bookFile != null && bookFile.getStoragePath() != null) {
            // Installed only when a storage path is known. Otherwise the previous default handler
            // stays in place.
            Thread.setDefaultUncaughtExceptionHandler(
                    new EpubCrashHandler(this, bookFile.getStoragePath(), basicExceptionHandler));
        }

        viewModel = new ViewModelProvider(this).get(EpubReaderViewModel.class);

        // Bind the reader layout; the first missing required view is reported below
        View rootView = LayoutInflater.from(this).inflate(2131558432, null, false);
        ReaderViewBinding binding = null;
        View missingViewParent = rootView;
        int missingViewId = 0;
        // Each lookup leaves the block on the first missing view. binding then stays null, and
        // missingViewParent and missingViewId identify that view for the exception below.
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
            if ((ir.zennetro.presentation.TextView) ViewBindings.findChildViewById(rootView, 2131362669) == null) {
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
            ir.zennetro.presentation.TextView firstLabel = ViewBindings.findChildViewById(rootView, 2131362676);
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
            ir.zennetro.presentation.TextView secondLabel = ViewBindings.findChildViewById(rootView, 2131362684);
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
            if (tooltipInnerView == null) {
                missingViewParent = tooltipView;
                missingViewId = 2131363668;
                break bindViews;
            }
            // The tooltip root must be a FrameLayout or this cast throws. The root is passed to
            // the tooltip binding in two argument positions.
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
            ir.zennetro.presentation.TextView tooltipText = ViewBindings.findChildViewById(tooltipView, 2131363674);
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
            TooltipViewBinding tooltipBinding = new TooltipViewBinding(tooltipRoot, tooltipInnerView, tooltipRoot,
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
            ir.zennetro.presentation.TextView thirdLabel = ViewBindings.findChildViewById(rootView, 2131363526);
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
            ir.zennetro.presentation.TextView fourthLabel = ViewBindings.findChildViewById(rootView, 2131364522);
            if (fourthLabel == null) {
                missingViewId = 2131364522;
                break bindViews;
            }
            ir.zennetro.presentation.TextView fifthLabel = ViewBindings.findChildViewById(rootView, 2131364523);
            if (fifthLabel == null) {
                missingViewId = 2131364523;
                break bindViews;
            }
            // Reached only when every lookup above succeeded. The layout root must be a
            // FrameLayout.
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
        // A null binding means a required view is missing. Failing here keeps a half-built layout
        // from being shown.
        if (binding == null) {
            String resourceName = missingViewParent.getResources().getResourceName(missingViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        layoutBinding = binding;
        // The application is notified before the content view is set.
        MyBookApplication.getInstance().activityOnCreateCalled();
        setContentView(layoutBinding.root);
        setClickListeners();
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ReaderBackPressedCallback(this));
        initSystemUi();
        // Any exception from here to the timer start is logged, not rethrown. onCreate then
        // continues with whatever fields were set before the failure.
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // Only created here; this method does not acquire the lock.
            myWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "privazo:EpubReaderWakeLock");

            // These IDs were already confirmed present by the binding checks, so both lookups
            // return the views bound there.
            frontView = findViewById(2131362699);
            behindView = findViewById(2131362698);
            AppUtils3.setAssistBlocked(frontView);
            AppUtils3.setAssistBlocked(behindView);
            // The field is static and shared by every EpubReaderView. It is set to a quarter of
            // the screen width, so a 1080 px wide display gives 270 px.
            EpubReaderView.edgeTapWidth = AppUtils3.getDisplayMetrics2(this).widthPixels / 4;
            // onCreate passes false here, while onNewIntent passes true when it reloads.
            initialize(getIntent(), false);
            configureEpubSettingsLayout();
            setupEpubSettingDrag();
            // prefConfig must be non-null by now; otherwise the NullPointerException is caught
            // below. With device brightness selected, the current device value is copied into the
            // prefs instead of the saved one being applied.
            if (!prefConfig.useDeviceBrightness) {
                setScreenBrightness(prefConfig.brightness);
            } else {
                getDefaultDeviceBrightness();
                prefConfig.brightness = defaultBrightness;
            }

            // timer
            startTime = System.currentTimeMillis();
            // A zero delay runs the first tick on the next pass of the main looper, after onCreate
            // returns.
            timerHandler.postDelayed(timerRunnable, 0);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        try {
            // The result is unused. A null bookFile or book here is logged instead of ending
            // onCreate.
            bookFile.getBook().isSample();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        // The handler receives ErrorWithCode events on the bus. Its disposable goes into
        // compositeEventJob, so onDestroy ends the subscription.
        compositeEventJob.add(
                eventFlowBus.stickyBuilderFor(ErrorWithCode.class).subscribe(new EventHandler(this, 3)));
    }

    @Override
    public void onDestroy() {
        // Subscriptions end first, so no bus event is handled while the reader is being torn down.
        compositeEventJob.dispose();
        ((EpubPaginator) epubController).close();
        // Runs before super.onDestroy, while the activity's state is still intact.
        SendEpubAnalytics();
        // The previous default handler is restored only if one was captured. Otherwise the crash
        // handler set in onCreate stays installed.
        if (basicExceptionHandler != null)
            Thread.setDefaultUncaughtExceptionHandler(basicExceptionHandler);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Intents that arrive before the first load has completed are dropped, not queued.
        if (!primaryLoadCompleted) return;

        // The current paginator is closed before initialize opens the content of the new intent.
        if (epubController != null)
            ((EpubPaginator) epubController).close();

        initialize(newIntent, true);
    }
}
