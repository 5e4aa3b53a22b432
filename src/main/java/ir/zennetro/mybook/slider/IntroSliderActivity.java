/*
 * Shows the intro screen: a FrameLayout holds a retry view at index 0 and a slide view built from
 * the splash data at index 1, cross-faded against each other. onCreate parses the splash extra,
 * inflates and themes the screen, builds both children and picks the first fade;
 * onConfigurationChanged tears the slide view down and repeats the same build. A
 * ConnectivityMonitor drives networkAvailable and networkUnavailable, which flip disconnected and
 * run the matching fade. The activity also handles the Google sign-in result, asks for
 * notification permission on API 33 and up, and opens registration, the genre dialog or
 * MainActivity.
 */
package ir.zennetro.mybook.slider;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.register.RegisterActivity;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.IntroSliderBinding;
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.core.session.ConnectivityMonitor;

import unnamed.ActivityViewModelStoreLambda;
import unnamed.AppUtils;
import unnamed.BackDelegate;
import unnamed.ClickHandler3;
import unnamed.DisposableTask;
import unnamed.EmptySerializable;
import unnamed.IntroSliderTask;
import unnamed.IntroSlidesView;
import unnamed.JsonParser;
import unnamed.LiveDataCallback;
import unnamed.LoginFailedEvent;
import unnamed.MultiCallback;
import unnamed.OnRetryClickedListener;
import unnamed.NetworkStateListener;
import unnamed.PlatformApis;
import unnamed.RetryView;
import unnamed.RetryViewBinding;
import unnamed.SlideAnimatorListener;
import unnamed.SplashResponse;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;
import unnamed.ToastHelper;

public final class IntroSliderActivity extends Hilt_IntroSliderActivity implements NetworkStateListener, OnRetryClickedListener {
    public static final int DEFAULT_INDEX = 0;
    public EventFlowBus eventFlowBus;
    /**
     * Replaced by addSlideView on every build; onDestroy and networkAvailable throw if it was
     * never set.
     */
    public IntroSlidesView slideView;
    public RetryView retryView;
    public IntroSliderBinding binding;
    public SplashResponse splashResponse;
    public ConnectivityMonitor connectivityMonitor;
    /**
     * True only while the monitor is registered as a receiver; checked before each
     * unregisterReceiver, which throws for a receiver that is not registered.
     */
    private boolean receiverRegistered;
    /**
     * Starts true, so the first layout fades in the slide view (animateSlideReverse) until
     * networkUnavailable clears it.
     */
    public boolean disconnected = true;
    /**
     * Created on first getValue with the Hilt-wrapped factory from
     * getDefaultViewModelProviderFactory.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntroSliderViewModel.class), new ActivityViewModelStoreLambda(this, 1), this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    /**
     * Recolours whichever views exist. binding must be set or the check throws. The slide view's
     * children are null-checked one by one, since onConfigurationChanged clears them. The retry
     * view needs binding and activity set, as addRetryView does, or the accessors throw.
     */
    @Override
    public final void applyTheme(ThemeProvider theme) {
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        View frameLayout = introSliderBinding.frameLayout;
        if (frameLayout != null) {
            frameLayout.setBackground(theme.getBackgroundDrawable(this));
        }
        IntroSlidesView introSliderView = this.slideView;
        if (introSliderView != null) {
            View container = introSliderView.container;
            if (container != null) {
                container.setBackground(theme.getBackgroundDrawable(introSliderView.context));
            }
            TextView descriptionText = introSliderView.descriptionText;
            if (descriptionText != null) {
                descriptionText.setTextColor(theme.getPrimaryTextColor(introSliderView.context));
            }
            TextView titleText = introSliderView.titleText;
            if (titleText != null) {
                titleText.setTextColor(theme.getPrimaryTextColor(introSliderView.context));
            }
            TextView hintText = introSliderView.hintText;
            if (hintText != null) {
                hintText.setTextColor(theme.getSecondaryTextColor(introSliderView.context));
            }
            View primaryButtonView = introSliderView.primaryButton;
            if (primaryButtonView != null) {
                primaryButtonView.setBackground(theme.getPrimaryButtonBackground(introSliderView.context));
            }
            View secondaryButtonView = introSliderView.secondaryButton;
            if (secondaryButtonView != null) {
                secondaryButtonView.setBackground(theme.getSecondaryButtonBackground(introSliderView.context));
            }
            // The same buttons as above, now given colour state lists by resource id.
            ButtonWithLoading primaryButton = introSliderView.primaryButton;
            if (primaryButton != null) {
                primaryButton.setTextColorStateList(2131099728);
            }
            ButtonWithLoading secondaryButton = introSliderView.secondaryButton;
            if (secondaryButton != null) {
                secondaryButton.setTextColorStateList(2131099726);
            }
        }
        // Skipped until addRetryView has run.
        RetryView retry = this.retryView;
        if (retry != null) {
            RetryViewBinding retryBinding = retry.binding;
            if (retryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentActivity fragmentActivity = retry.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            retryBinding.container.setBackgroundColor(theme.getBackgroundColor(fragmentActivity));
            FragmentActivity fragmentActivity2 = retry.activity;
            if (fragmentActivity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            retryBinding.messageText.setTextColor(theme.getPrimaryTextColor(fragmentActivity2));
            FragmentActivity fragmentActivity3 = retry.activity;
            if (fragmentActivity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            retryBinding.image.setImageDrawable(theme.getRetryImageDrawable(fragmentActivity3));
        }
    }

    /**
     * Assigns activity and binding by hand, since applyTheme throws if either is unset. Must run
     * before addSlideView, whose addView at index 1 needs a child at index 0.
     */
    public final void addRetryView() {
        RetryView view = new RetryView(this);
        view.activity = this;
        RetryViewBinding bind = RetryViewBinding.inflate(LayoutInflater.from(this));
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        view.binding = bind;
        View retryButton = bind.retryButton;
        retryButton.setOnClickListener(new ClickHandler3(6, retryButton, view));
        this.retryView = view;
        view.setVisibility(View.GONE);
        view.setOnRetryClickedListener(this);
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        // Index 0 puts the retry view under the slide view; both fade methods address it as
        // getChildAt(0).
        introSliderBinding.frameLayout.addView(view.getRoot(), 0);
        IntroSliderBinding introSliderBinding2 = this.binding;
        Intrinsics.checkNotNull(introSliderBinding2);
        // Hides the child just inserted, the retry view's root.
        introSliderBinding2.frameLayout.getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * Needs splashResponse, which onCreate sets first, and a child at index 0, because
     * FrameLayout.addView throws for an index past the child count.
     */
    public final void addSlideView() {
        SplashResponse response = this.splashResponse;
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("splashResponse");
            throw null;
        }
        IntroSlidesView view = new IntroSlidesView(this, response);
        this.slideView = view;
        view.setVisibility(View.GONE);
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        // Index 1 draws above the retry view; both fade methods read it as getChildAt(1).
        introSliderBinding.frameLayout.addView(view.getRoot(), 1);
        IntroSliderBinding introSliderBinding2 = this.binding;
        Intrinsics.checkNotNull(introSliderBinding2);
        introSliderBinding2.frameLayout.getChildAt(1).setVisibility(View.GONE);
    }

    /**
     * Acts only on request code 1123. A result code other than -1 (Activity.RESULT_OK) posts a
     * LoginFailedEvent. With RESULT_OK the sign-in task is read, and a null account or an
     * ApiException posts the same event.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != -1) {
            if (requestCode == 1123) {
                getEventFlowBus().postEvent(new LoginFailedEvent(getString(2131952235)));
            }
            return;
        }
        if (requestCode == 1123) {
            // getResult with ApiException.class rethrows a sign-in failure as that checked type,
            // caught below.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkNotNullExpressionValue(task, "getSignedInAccountFromIntent(...)");
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    account.getIdToken();
                    IntroSliderViewModel introSliderViewModel = (IntroSliderViewModel) this.viewModel.getValue();
                    Intrinsics.throwUninitializedPropertyAccessException("genresId");
                    throw null;
                }
                getEventFlowBus().postEvent(new LoginFailedEvent(getString(2131952235)));
                return;
            } catch (ApiException e) {
                AppUtils.logException(e);
                AppUtils.reportAppCenterError(e);
                isDestroyed();
                e.getStatusCode();
                getEventFlowBus().postEvent(new LoginFailedEvent(getString(2131952235)));
            }
        }
    }

    /**
     * Rebuilds the screen rather than keeping the old views. The slide view's task is disposed and
     * its auto slider stopped before its view references are dropped. All children are then
     * removed and recreated in onCreate's order: retry view first, then slides.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        IntroSlidesView introSliderView = this.slideView;
        if (introSliderView != null) {
            DisposableTask disposable = introSliderView.disposable;
            if (disposable != null) {
                disposable.dispose();
            }
            introSliderView.autoSlider.stop();
            // Releases the old view references so the removed layout can be collected.
            introSliderView.container = null;
            introSliderView.slidePager = null;
            introSliderView.pageIndicator = null;
            introSliderView.titleText = null;
            introSliderView.hintText = null;
            introSliderView.subtitleText = null;
            introSliderView.primaryButton = null;
            introSliderView.secondaryButton = null;
            introSliderView.skipButton = null;
            introSliderView.slideAdapter = null;
        }
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        introSliderBinding.frameLayout.removeAllViews();
        addRetryView();
        addSlideView();
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        applyTheme(theme);
        // A logged-in user, or disconnected being true (its start value and what networkAvailable
        // sets), gets animateSlideReverse; only networkUnavailable's false leads to
        // animateSlideTransition.
        if (AppUtils.isLoggedIn() || this.disconnected) {
            animateSlideReverse();
        } else {
            animateSlideTransition();
        }
    }

    /**
     * Order matters: splashResponse is set before addSlideView reads it, binding is inflated
     * before both add methods use it, and both children exist before applyTheme and the first
     * fade.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle extras;
        Intent intent = getIntent();
        if (intent == null || (extras = intent.getExtras()) == null) {
            extras = null;
        }
        JsonParser gson = new JsonParser();
        // A missing intent or extra gives null here; if the parser then returns null, the check
        // below throws.
        String string = extras != null ? extras.getString("SPLASH_PREF") : null;
        Object fromJson = gson.fromJson(SplashResponse.class, string);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        this.splashResponse = (SplashResponse) fromJson;
        super.onCreate(savedInstanceState);
        this.binding = IntroSliderBinding.inflate(getLayoutInflater());
        // Applies the theme id saved as LAST_THEME_ID, or 1 when none is stored, before the
        // content view is set.
        ThemeManager.setTheme(this, PreferenceManager.getDefaultSharedPreferences(this).getInt("LAST_THEME_ID", 1), null);
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        setContentView(introSliderBinding.getRoot());
        addRetryView();
        addSlideView();
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
        applyTheme(theme);
        if (AppUtils.isLoggedIn() || this.disconnected) {
            animateSlideReverse();
        } else {
            animateSlideTransition();
        }
        // Observed with this activity as lifecycle owner, so callbacks arrive only while it is
        // started and stop at destroy.
        LiveData state = (MutableLiveData) ((IntroSliderViewModel) this.viewModel.getValue()).lazyState.getValue();
        final MultiCallback multiCallback = new MultiCallback(this, 23);
        state.observe(this, new LiveDataCallback(7, multiCallback));
        if (Build.VERSION.SDK_INT >= 33) {
            // new CompositeCallback(12) (ignores the answer) is cut: that merged class of library internals stays out of the build.
            ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
            Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
            // The launcher is registered unconditionally here because registering after the
            // activity is started throws; the prompt itself appears only when notifications are
            // disabled.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                launcher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
    }

    /**
     * Undoes registerConnectivityMonitor: the listener is removed, and the receiver is
     * unregistered only when the flag says it is registered. slideView must have been set in
     * onCreate, or the access throws.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConnectivityMonitor monitor = this.connectivityMonitor;
        if (monitor != null) {
            monitor.listeners.remove(this);
            if (this.receiverRegistered) {
                unregisterReceiver(monitor);
                this.receiverRegistered = false;
            }
        }
        IntroSlidesView introSliderView = this.slideView;
        if (introSliderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slideView");
            throw null;
        }
        DisposableTask disposable = introSliderView.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        introSliderView.autoSlider.stop();
        System.gc();
    }

    /**
     * Clears disconnected, so a later configuration change fades to the retry view as well, and
     * raises the retry view's alpha while lowering the slide view's.
     */
    @Override
    public final void networkUnavailable() {
        this.disconnected = false;
        animateSlideTransition();
    }

    /**
     * Sets disconnected and drops the broadcast receiver. Then, when the slide view reports state
     * 222, it posts IntroSliderTask after 300 ms; otherwise it fades the slide view back in at
     * once.
     */
    @Override
    public final void networkAvailable() {
        this.disconnected = true;
        ConnectivityMonitor connectivityMonitor2 = this.connectivityMonitor;
        // The flag check stops a repeat call, or one made before registration, from unregistering
        // twice.
        if (connectivityMonitor2 != null && this.receiverRegistered) {
            unregisterReceiver(connectivityMonitor2);
            this.receiverRegistered = false;
        }
        IntroSlidesView introSliderView = this.slideView;
        if (introSliderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slideView");
            throw null;
        }
        if (introSliderView.getCurrentState() == 222) {
            new Handler().postDelayed(new IntroSliderTask(this, 0), 300L);
        } else {
            animateSlideReverse();
        }
    }

    /**
     * Plays two fades in sequence, 300 ms in all: child 0 (the retry view) goes from alpha 0 to 1,
     * then child 1 (the slide view) from 1 to 0. Each animator has its own SlideAnimatorListener,
     * tagged 0 and 1.
     */
    public final void animateSlideTransition() {
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        final Animator firstFadeOut = ObjectAnimator.ofFloat(introSliderBinding.frameLayout.getChildAt(0), "alpha", 0.0f, 1.0f);
        firstFadeOut.setInterpolator(new DecelerateInterpolator());
        firstFadeOut.addListener(new SlideAnimatorListener(this, 0));
        IntroSliderBinding introSliderBinding2 = this.binding;
        Intrinsics.checkNotNull(introSliderBinding2);
        final Animator finalFadeIn = ObjectAnimator.ofFloat(introSliderBinding2.frameLayout.getChildAt(1), "alpha", 1.0f, 0.0f);
        finalFadeIn.setInterpolator(new AccelerateInterpolator());
        finalFadeIn.addListener(new SlideAnimatorListener(this, 1));
        AnimatorSet set = new AnimatorSet();
        // A set's duration overrides each child animator's, so each fade lasts 150 ms.
        set.setDuration(150L);
        set.playSequentially(firstFadeOut, finalFadeIn);
        set.start();
    }

    /**
     * Mirror of animateSlideTransition: the retry view fades from 1 to 0, then the slide view from
     * 0 to 1. A single listener, tagged 2, watches the whole set.
     */
    public final void animateSlideReverse() {
        IntroSliderBinding introSliderBinding = this.binding;
        Intrinsics.checkNotNull(introSliderBinding);
        final Animator firstFadeOut = ObjectAnimator.ofFloat(introSliderBinding.frameLayout.getChildAt(0), "alpha", 1.0f, 0.0f);
        firstFadeOut.setInterpolator(new DecelerateInterpolator());
        IntroSliderBinding introSliderBinding2 = this.binding;
        Intrinsics.checkNotNull(introSliderBinding2);
        final Animator finalFadeIn = ObjectAnimator.ofFloat(introSliderBinding2.frameLayout.getChildAt(1), "alpha", 0.0f, 1.0f);
        finalFadeIn.setInterpolator(new AccelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(150L);
        set.playSequentially(firstFadeOut, finalFadeIn);
        set.addListener(new SlideAnimatorListener(this, 2));
        set.start();
    }

    /**
     * Throws when eventFlowBus was never assigned, so callers need no null check.
     */
    public final EventFlowBus getEventFlowBus() {
        EventFlowBus eventFlowBus = this.eventFlowBus;
        if (eventFlowBus != null) {
            return eventFlowBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
        throw null;
    }

    /**
     * Adds this activity as a listener and replays the last known state at once, so the screen
     * matches without waiting for a broadcast. A null connected replays nothing.
     */
    public final void registerConnectivityMonitor() {
        ConnectivityMonitor connectivityMonitor2 = this.connectivityMonitor;
        if (connectivityMonitor2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityMonitor");
            throw null;
        }
        // The replay runs before the receiver is registered below, so a replayed networkAvailable
        // finds receiverRegistered false and unregisters nothing; the receiver is then registered
        // either way.
        connectivityMonitor2.listeners.add(this);
        Boolean mostRecentState = connectivityMonitor2.connected;
        if (mostRecentState != null) {
            if (mostRecentState.booleanValue()) {
                networkAvailable();
            } else {
                networkUnavailable();
            }
        }
        // From API 34 the receiver goes through PlatformApis.registerConnectivityReceiver, while
        // older releases use plain registerReceiver; both paths set receiverRegistered for later
        // undoing.
        if (Build.VERSION.SDK_INT >= 34) {
            ConnectivityMonitor connectivityMonitor3 = this.connectivityMonitor;
            if (connectivityMonitor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectivityMonitor");
                throw null;
            }
            PlatformApis.registerConnectivityReceiver(this, connectivityMonitor3, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            this.receiverRegistered = true;
            return;
        }
        ConnectivityMonitor connectivityMonitor4 = this.connectivityMonitor;
        if (connectivityMonitor4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityMonitor");
            throw null;
        }
        registerReceiver(connectivityMonitor4, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        this.receiverRegistered = true;
    }

    /**
     * Passes the flags in swapped order: secondPage first, then firstPage, followed by true, false
     * and an EmptySerializable.
     */
    public final void showAlert(boolean firstPage, boolean secondPage) {
        RegisterActivity.startActivity(this, secondPage, firstPage, true, false, new EmptySerializable());
    }

    /** The genre dialog sends a guest who chose genres to sign up: showAlert under the dialog's name for it. */
    public final void startRegisterActivity(boolean showMessage, boolean fromProfile) {
        // Through showAlert's swap, fromProfile reaches RegisterActivity first and showMessage
        // second.
        showAlert(showMessage, fromProfile);
    }

    /** The genre dialog could not save while offline. */
    public final void showNoConnectionWarningToast() {
        ToastHelper.INSTANCE.show(this, getString(R.string.no_connection), getString(R.string.retry), null);
    }

    /**
     * Does nothing for a user who is not logged in; otherwise shows the genre dialog in
     * STATE_INTRO mode with a BackDelegate for this activity, under an empty tag.
     */
    public final void showIntroDialog() {
        if (!AppUtils.isLoggedIn()) {
            return;
        }
        SelectGenreDialogFragment dialog = new SelectGenreDialogFragment();
        dialog.setBundle("STATE_INTRO");
        dialog.setOnBackDelegate(new BackDelegate(this));
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only a logged-in user leaves; finish removes this activity so Back does not return to the
     * intro.
     */
    public final void navigateToMain() {
        if (!AppUtils.isLoggedIn()) {
            return;
        }
        Intent mainActivityIntent = new Intent(this, MainActivity.class);
        startActivity(mainActivityIntent);
        finish();
    }
}
