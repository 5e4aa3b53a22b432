package ir.zennetro.mybook.slider;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.register.RegisterActivity;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.IntroSliderBinding;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.BackDelegate;
import unnamed.EmptySerializable;
import unnamed.IntroSliderTask;
import unnamed.IntroSliderView;
import unnamed.LoginUtils;
import unnamed.NetworkStateListener;
import unnamed.OnRetryClickedListener;
import unnamed.RetryView;
import unnamed.RetryViewBinding;
import unnamed.SlideAnimatorListener;
import unnamed.SplashResponse;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ToastHelper;

/**
 * The intro of the first run (SplashActivity opens it with the slides as the SPLASH_PREF extra,
 * JSON of a SplashResponse). frameLayout holds the retry view at child index 0 and the slide view
 * at index 1; the animations below swap between the two by index. A signed-in user goes on to
 * core.MainActivity (through the genre selection when the response asks for it); anyone else is
 * sent to log in or sign up first.
 */
@AndroidEntryPoint
public final class IntroSliderActivity extends Hilt_IntroSliderActivity
        implements NetworkStateListener, OnRetryClickedListener {
    public static final String SPLASH_PREF = "SPLASH_PREF";
    /** Default shared preference set once the intro has been left for the main screen. */
    public static final String PREF_INTRO_SHOWN = "PREFS_INTRO_SHOWN";
    private static final String GENRE_DIALOG_TAG = "intro_select_genre";

    @Inject
    public EventFlowBus eventFlowBus;
    @Inject
    public ConnectivityMonitor connectivityMonitor;

    public IntroSliderView slideView;
    public RetryView retryView;
    public IntroSliderBinding binding;
    public SplashResponse splashResponse;
    public IntroSliderViewModel viewModel;
    /**
     * Starts true, so the first layout shows the slides; networkUnavailable clears it and the
     * retry view is shown until the network comes back.
     */
    public boolean wasConnected = true;
    private boolean receiverRegistered;
    private ActivityResultLauncher<String> notificationPermissionLauncher;

    /** The slides of a first run without a server answer. */
    public static SplashResponse defaultSplashResponse(android.content.Context context) {
        SplashResponse response = new SplashResponse();
        response.slides.add(new unnamed.IntroSlide(context.getString(R.string.intro_slide1_title),
                context.getString(R.string.intro_slide1_text)));
        response.slides.add(new unnamed.IntroSlide(context.getString(R.string.intro_slide2_title),
                context.getString(R.string.intro_slide2_text)));
        response.slides.add(new unnamed.IntroSlide(context.getString(R.string.intro_slide3_title),
                context.getString(R.string.intro_slide3_text)));
        response.showGenresButton = true;
        return response;
    }

    @Override
    public void applyTheme(ThemeProvider theme) {
        if (binding == null) {
            return;
        }
        binding.frameLayout.setBackground(theme.getBackgroundDrawable(this));
        IntroSliderView view = slideView;
        if (view != null) {
            if (view.container != null) {
                view.container.setBackground(theme.getBackgroundDrawable(view.context));
            }
            for (TextView text : new TextView[]{view.titleText, view.subtitleText, view.descriptionText}) {
                if (text != null) {
                    text.setTextColor(theme.getPrimaryTextColor(view.context));
                }
            }
            if (view.hintText != null) {
                view.hintText.setTextColor(theme.getSecondaryTextColor(view.context));
            }
            ButtonWithLoading primary = view.primaryButton;
            if (primary != null) {
                primary.setButtonBackground(theme.getPrimaryButtonBackground(view.context));
                primary.setTextColorStateList(R.color.color_w_selector);
            }
            ButtonWithLoading secondary = view.secondaryButton;
            if (secondary != null) {
                secondary.setButtonBackground(theme.getSecondaryButtonBackground(view.context));
                secondary.setTextColorStateList(R.color.color_l_selector);
            }
        }
        RetryView retry = retryView;
        if (retry != null && retry.binding != null) {
            RetryViewBinding retryBinding = retry.binding;
            retryBinding.container.setBackgroundColor(theme.getBackgroundColor(this));
            retryBinding.messageText.setTextColor(theme.getPrimaryTextColor(this));
            retryBinding.image.setImageDrawable(theme.getRetryImageDrawable(this));
        }
    }

    /**
     * Must run before addSlideView, because the animations rely on the retry view being child 0.
     * It is added hidden.
     */
    public void addRetryView() {
        RetryView view = new RetryView(this);
        view.activity = this;
        RetryViewBinding bind = RetryViewBinding.inflate(LayoutInflater.from(this));
        view.binding = bind;
        bind.retryButton.setOnClickListener(v -> view.retry());
        retryView = view;
        view.setVisibility(View.GONE);
        view.setOnRetryClickedListener(this);
        binding.frameLayout.addView(view.getRoot(), 0);
        binding.frameLayout.getChildAt(0).setVisibility(View.GONE);
    }

    /** Inserts the slides at index 1, so addRetryView must already have added child 0. */
    public void addSlideView() {
        IntroSliderView view = new IntroSliderView(this, splashResponse);
        slideView = view;
        view.setVisibility(View.GONE);
        binding.frameLayout.addView(view.getRoot(), 1);
        binding.frameLayout.getChildAt(1).setVisibility(View.GONE);
        if (view.primaryButton != null) {
            view.primaryButton.setText(getString(R.string.intro_login));
        }
        if (view.secondaryButton != null) {
            view.secondaryButton.setText(getString(R.string.intro_next));
        }
    }

    /** Stops the slide view's work and drops its views (before they are rebuilt or go away). */
    private void releaseSlideView() {
        IntroSliderView view = slideView;
        if (view == null) {
            return;
        }
        if (view.disposable != null) {
            view.disposable.dispose();
        }
        view.autoSlider.stop();
        view.container = null;
        view.slidePager = null;
        view.pageIndicator = null;
        view.titleText = null;
        view.hintText = null;
        view.subtitleText = null;
        view.descriptionText = null;
        view.primaryButton = null;
        view.secondaryButton = null;
        view.skipButton = null;
        view.slideAdapter = null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        releaseSlideView();
        // Cleared first so the re-added views take indices 0 and 1 again.
        binding.frameLayout.removeAllViews();
        addRetryView();
        addSlideView();
        applyTheme(ThemeManager.getCurrentTheme());
        showCurrentChild();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The slides are read before the views are built; a missing or broken extra gives the
        // default slides.
        Intent intent = getIntent();
        String json = intent != null ? intent.getStringExtra(SPLASH_PREF) : null;
        SplashResponse response = null;
        if (json != null) {
            try {
                response = new Gson().fromJson(json, SplashResponse.class);
            } catch (RuntimeException e) {
                response = null;
            }
        }
        splashResponse = response != null && response.slides != null && !response.slides.isEmpty()
                ? response : defaultSplashResponse(this);
        super.onCreate(savedInstanceState);
        binding = IntroSliderBinding.inflate(getLayoutInflater());
        // Falls back to theme id 1 when none is stored.
        ThemeManager.applyTheme(this,
                PreferenceManager.getDefaultSharedPreferences(this).getInt("LAST_THEME_ID", 1), null);
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(IntroSliderViewModel.class);
        addRetryView();
        addSlideView();
        applyTheme(ThemeManager.getCurrentTheme());
        showCurrentChild();
        // From API 33 posting notifications needs a runtime permission; the launcher must be
        // registered before the activity starts, and asks only when notifications are off.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(), granted -> { });
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /** Slides while connected (or not known to be offline), the retry view otherwise. */
    private void showCurrentChild() {
        if (wasConnected || LoginUtils.isConnected()) {
            animateSlideReverse();
        } else {
            animateSlideTransition();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        registerConnectivityMonitor();
        // Back from the log-in screens signed in: go on.
        if (LoginUtils.isLoggedIn()) {
            proceedSignedIn();
        }
    }

    @Override
    public void onPause() {
        unregisterConnectivityMonitor();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseSlideView();
    }

    /** The network went away: the retry view is faded in over the slides. */
    @Override
    public void networkUnavailable() {
        if (!wasConnected) {
            return;
        }
        wasConnected = false;
        animateSlideTransition();
    }

    /**
     * The network is back: in state 222 the slide view goes on to the main screen after 300 ms
     * (for a signed-in user); otherwise the slides are faded back in if the retry view was shown.
     */
    @Override
    public void networkAvailable() {
        boolean wasOffline = !wasConnected;
        wasConnected = true;
        if (!wasOffline) {
            return;
        }
        if (slideView != null && slideView.getCurrentState() == 222 && LoginUtils.isLoggedIn()) {
            new Handler(Looper.getMainLooper()).postDelayed(new IntroSliderTask(this, 0), 300L);
        } else {
            animateSlideReverse();
        }
    }

    /**
     * The retry button: online again goes back to the slides; the button stays busy for 800 ms
     * either way.
     */
    @Override
    public void onRetryClicked() {
        if (retryView != null) {
            retryView.setRetrying(true);
        }
        if (LoginUtils.isConnected()) {
            networkAvailable();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new IntroSliderTask(this, 1), 800L);
    }

    /**
     * Fades child 0 (retry) in, then child 1 (slides) out. AnimatorSet.setDuration applies to each
     * child, so the total is 2 x 150 = 300 ms.
     */
    public void animateSlideTransition() {
        Animator fadeIn = ObjectAnimator.ofFloat(binding.frameLayout.getChildAt(0), "alpha", 0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.addListener(new SlideAnimatorListener(this, 0));
        Animator fadeOut = ObjectAnimator.ofFloat(binding.frameLayout.getChildAt(1), "alpha", 1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.addListener(new SlideAnimatorListener(this, 1));
        AnimatorSet set = new AnimatorSet();
        set.setDuration(150L);
        set.playSequentially(fadeIn, fadeOut);
        set.start();
    }

    /**
     * The mirror of animateSlideTransition: child 0 fades out, then child 1 fades in; one listener
     * on the set shows the slides and hides the retry view.
     */
    public void animateSlideReverse() {
        Animator fadeOut = ObjectAnimator.ofFloat(binding.frameLayout.getChildAt(0), "alpha", 1.0f, 0.0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        Animator fadeIn = ObjectAnimator.ofFloat(binding.frameLayout.getChildAt(1), "alpha", 0.0f, 1.0f);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(150L);
        set.playSequentially(fadeOut, fadeIn);
        set.addListener(new SlideAnimatorListener(this, 2));
        set.start();
    }

    public EventFlowBus getEventFlowBus() {
        return eventFlowBus;
    }

    /**
     * Adds this activity as a listener and replays the last known state at once (null replays
     * nothing), then registers the receiver for connectivity broadcasts.
     */
    public void registerConnectivityMonitor() {
        ConnectivityMonitor monitor = connectivityMonitor;
        if (monitor == null || receiverRegistered) {
            return;
        }
        monitor.listeners.add(this);
        Boolean lastState = monitor.currentState;
        if (lastState != null) {
            if (lastState) {
                networkAvailable();
            } else {
                networkUnavailable();
            }
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= 34) {
            registerReceiver(monitor, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(monitor, filter);
        }
        receiverRegistered = true;
    }

    public void unregisterConnectivityMonitor() {
        ConnectivityMonitor monitor = connectivityMonitor;
        if (monitor == null || !receiverRegistered) {
            return;
        }
        monitor.listeners.remove(this);
        unregisterReceiver(monitor);
        receiverRegistered = false;
    }

    /**
     * Opens the log-in / sign-up screens (the slide view's buttons for a guest); the arguments are
     * the register screen's (first page, second page) choice, which this version does not use.
     */
    public void showAlert(boolean firstPage, boolean secondPage) {
        RegisterActivity.startActivity(this, false, false, false, false, new EmptySerializable());
    }

    /** The genre dialog sends a guest who chose genres to sign up (the same screens as showAlert). */
    public void startRegisterActivity(boolean showMessage, boolean fromProfile) {
        showAlert(showMessage, fromProfile);
    }

    /** The genre dialog could not save while offline. */
    public void showNoConnectionWarningToast() {
        ToastHelper.INSTANCE.show(this, getString(R.string.no_connection), getString(R.string.retry), null);
    }

    /** Signed in: the genre selection when the response asks for it, the main screen otherwise. */
    private void proceedSignedIn() {
        if (splashResponse != null && splashResponse.showGenresButton) {
            showIntroDialog();
        } else {
            navigateToMain();
        }
    }

    /**
     * Does nothing unless the user is logged in. The genre dialog of the intro cannot be
     * cancelled; it opens the main screen itself (and finishes this activity) when done.
     */
    public void showIntroDialog() {
        if (!LoginUtils.isLoggedIn() || isFinishing()
                || getSupportFragmentManager().findFragmentByTag(GENRE_DIALOG_TAG) != null) {
            return;
        }
        viewModel.markIntroShown();
        SelectGenreDialogFragment dialog = new SelectGenreDialogFragment();
        dialog.setBundle("STATE_INTRO");
        dialog.setOnBackDelegate(new BackDelegate(this));
        dialog.show(getSupportFragmentManager(), GENRE_DIALOG_TAG);
    }

    /**
     * Does nothing unless the user is logged in. finish() removes the intro from the back stack,
     * so Back from MainActivity does not return here.
     */
    public void navigateToMain() {
        if (!LoginUtils.isLoggedIn() || isFinishing()) {
            return;
        }
        viewModel.markIntroShown();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
