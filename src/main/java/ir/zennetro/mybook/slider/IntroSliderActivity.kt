/*
 * Runs the introduction slider screen. It switches between a no-connection view and a slider view
 * that share one root layout, and it drives Google sign-in through Play Services. onCreate parses
 * a SplashResponse from the launching intent and builds the sign-in client only when Play Services
 * reports success. It then inserts the no-connection view at child index 0 and the slider at index
 * 1, and every fade animation refers to those two positions. Connectivity callbacks update
 * wasConnected and choose which child fades in. A Google sign-in result goes to the view model's
 * repository, and the repository's answer is posted to splashLiveData, whose observer ends the
 * progress state.
 */
package ir.zennetro.mybook.slider

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.CheckBox
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task

import dagger.hilt.android.AndroidEntryPoint

import ir.zennetro.mybook.MainActivity
import ir.zennetro.mybook.R
import ir.zennetro.mybook.selectgenre.SelectGenreDialogFragment
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.core.session.ConnectivityMonitor
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus

import java.util.ArrayList

import javax.inject.Inject

import unnamed.ErrorLogger
import unnamed.InProgressState
import ir.zennetro.mybook.databinding.IntroSliderBinding
import unnamed.JsonParser
import unnamed.MessageEvent
import unnamed.NetworkStateListener
import unnamed.NoConnectionBinding
import unnamed.NoConnectionView
import unnamed.RegisterLauncher
import unnamed.RegisterParams
import unnamed.RetryListener
import unnamed.SessionUtils
import unnamed.SplashResponse
import unnamed.ThemeResourceProvider
import unnamed.ToastHelper
import unnamed.UiUtils
import unnamed.applyInsets

/**
 * Implements NetworkStateListener so the connectivity monitor can report changes, and
 * RetryListener so the no-connection view can forward retry taps back to this activity.
 */
@AndroidEntryPoint
class IntroSliderActivity : Hilt_IntroSliderActivity(), NetworkStateListener, RetryListener {

    /**
     * Injected during super.onCreate. It acts both as the broadcast receiver registered for
     * connectivity changes and as the holder of listeners and of the last known state.
     */
    @Inject
    lateinit var connectivityMonitor: ConnectivityMonitor

    @Inject
    lateinit var eventFlowBus: EventFlowBus

    /**
     * Assigned by deserialize before super.onCreate runs, and passed to every SliderLayout that
     * addSliderLayout builds, so it must be set before the first addSliderLayout call.
     */
    private lateinit var splashResponse: SplashResponse

    /**
     * Replaced with a fresh instance on each rebuild. syncTheme and clearLayout check
     * isInitialized before touching it.
     */
    private lateinit var slideView: SliderLayout
    private lateinit var noConnectionView: NoConnectionView

    private val viewModel: IntroSliderViewModel by viewModels()

    private var _binding: IntroSliderBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    val binding: IntroSliderBinding get() = _binding!!

    // for google play service
    private var googlePlayServicesResultCode: Int = 0

    /**
     * Set by loginWithGoogle just before the sign-in intent starts, and sent with the ID token
     * when onActivityResult receives a successful REQUEST_GET_TOKEN result.
     */
    private lateinit var genresId: ArrayList<Int>
    private lateinit var fullProgressDialog: Dialog

    /**
     * Initialized only when checkPlayServices succeeds in onCreate. loginWithGoogle reads it only
     * after isGooglePlayServiceAvailable has returned true.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Starts true, and only networkUnavailable sets it false. The first handlingConnection call
     * therefore shows the slider, and an in-progress slider fade rebuilds toward the no-connection
     * view when this is false.
     */
    private var wasConnected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate because it only reads the intent, and splashResponse has to
        // exist before the slider is built.
        deserialize()

        super.onCreate(savedInstanceState)

        // Also stores the status code in googlePlayServicesResultCode, which
        // resolvePlayServicesError later uses.
        if (checkPlayServices()) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestScopes(Scope("email"), Scope("profile"))
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        }

        _binding = IntroSliderBinding.inflate(layoutInflater, null, false)
        UiUtils.setupWindow(this)
        setContentView(binding.root)

        // No-connection view first and slider second. addView with index 1 needs one child already
        // present, and the animations assume index 0 is the no-connection view and index 1 is the
        // slider.
        addNoConnectionLayout()
        addSliderLayout()

        val theme = UiUtils.getCurrentTheme()
        // Applied after both views exist, because syncTheme skips any view that is not yet
        // initialized.
        syncTheme(theme)

        handlingConnection()

        subscribeLiveData()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            return@setOnApplyWindowInsetsListener onApplyInsets(v, insets)
        }

        requestNotificationPermission()
    }

    private fun subscribeLiveData() {
        // Any state other than InProgressState, including a login result, calls finishProgress.
        viewModel.splashLiveData.observe(this) { state ->
            if (state is InProgressState) startProgress() else finishProgress()
        }
    }

    /**
     * Only on API 33 and later, and only when notifications are currently disabled. The launcher
     * is registered during onCreate, which is before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                }

            val permission = android.Manifest.permission.POST_NOTIFICATIONS
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    /**
     * Pads the view by the system bar insets and returns the insets unchanged, so they keep
     * propagating.
     */
    private fun onApplyInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.applyInsets(insetsCompat)
        return insets
    }

    /**
     * Recolors the root, the slider widgets and the no-connection widgets from one theme provider.
     * The slider fields are nullable because clearLayout nulls them, and the safe calls skip any
     * that are already cleared.
     */
    override fun syncTheme(appTheme: ThemeResourceProvider) {
        binding.root.background = appTheme.getBackgroundDrawable(this)

        if (this::slideView.isInitialized) {
            slideView.let {
                it.viewBackground?.background = appTheme.getBackgroundDrawable(it.activity)
                it.imgLogo?.setTextColor(appTheme.getPrimaryTextColor(it.activity))
                it.txtHelp?.setTextColor(appTheme.getPrimaryTextColor(it.activity))
                it.txtDescription?.setTextColor(appTheme.getSecondaryTextColor(it.activity))
                it.btnLogin?.background = appTheme.getPrimaryButtonBackground(it.activity)
                it.btnStore?.background = appTheme.getSecondaryButtonBackground(it.activity)
                it.btnLogin?.setTextColorStateList(R.color.color_w_selector)
                it.btnStore?.setTextColorStateList(R.color.color_l_selector)
            }
        }

        if (this::noConnectionView.isInitialized) {
            noConnectionView.let {
                val binding: NoConnectionBinding = it.binding
                val backColor: Int = appTheme.getBackgroundColor(it.activity)
                binding.viewBackground.setBackgroundColor(backColor)
                val textColor: Int = appTheme.getPrimaryTextColor(it.activity)
                binding.txtConnectionError.setTextColor(textColor)
                val imageDrawable = appTheme.getNoConnectionImage(it.activity)
                binding.imgNoConnection.setImageDrawable(imageDrawable)
            }
        }
    }

    /**
     * Fades child 0 (no-connection) out and then child 1 (slider) in. The AnimatorSet duration
     * applies to each child animator, so two 150 ms steps in sequence take about 300 ms in total.
     */
    private fun animateSliderLayout() {
        val scaleDownX: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.root.getChildAt(0), "alpha", 1f, 0f)
        scaleDownX.interpolator = DecelerateInterpolator()
        val scaleDownY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.root.getChildAt(1), "alpha", 0f, 1f)
        scaleDownY.interpolator = AccelerateInterpolator()
        val scaleDown = AnimatorSet()
        scaleDown.duration = 150
        scaleDown.playSequentially(scaleDownX, scaleDownY)
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                binding.root.getChildAt(1).visibility = View.VISIBLE
            }

            // If the connection was lost while the fade ran, both views are rebuilt and re-themed,
            // and the no-connection view fades back in.
            override fun onAnimationEnd(p0: Animator?) {
                binding.root.getChildAt(0).visibility = View.GONE
                if (!wasConnected) {
                    clearLayout()
                    addNoConnectionLayout()
                    addSliderLayout()
                    val theme = UiUtils.getCurrentTheme()
                    syncTheme(theme)
                    animateNoConnectionLayout()
                }
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        scaleDown.start()
    }

    /**
     * Reverse of animateSliderLayout: child 0 fades in and then child 1 fades out, 150 ms each.
     * Visibility becomes VISIBLE when the first step starts and GONE when the second step ends.
     */
    private fun animateNoConnectionLayout() {
        val scaleDownX: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.root.getChildAt(0), "alpha", 0f, 1f)
        scaleDownX.interpolator = DecelerateInterpolator()
        scaleDownX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                binding.root.getChildAt(0).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator?) {
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        val scaleDownY: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.root.getChildAt(1), "alpha", 1f, 0f)
        scaleDownY.interpolator = AccelerateInterpolator()
        scaleDownY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                binding.root.getChildAt(1).visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        val scaleDown = AnimatorSet()
        scaleDown.duration = 150
        scaleDown.playSequentially(scaleDownX, scaleDownY)
        scaleDown.start()
    }

    /**
     * Disposes the slider's subscriptions and drops its view references before removing every
     * child from the root, so a rebuild starts from an empty root.
     */
    private fun clearLayout() {
        if (this::slideView.isInitialized) {
            slideView.let {
                it.disposable?.dispose()
                it.disposables.clear()
                it.viewBackground = null
                it.viewPager = null
                it.dotIndicator = null
                it.txtHelp = null
                it.txtDescription = null
                it.layoutButtons = null
                it.btnLogin = null
                it.btnStore = null
                it.btnGoogle = null
                it.sliderAdapter = null
            }
        }
        binding.root.removeAllViews()
    }

    /**
     * A retry tap starts the button's loading state and forwards to
     * NoConnectionView.onRetryClicked. That call reaches this activity's onRetryClicked through
     * the listener set below.
     */
    private fun addNoConnectionLayout() {
        val noConnection = NoConnectionView(this)
        noConnection.activity = this
        val noConnectionBinding = NoConnectionBinding.inflate(LayoutInflater.from(this))
        noConnection.binding = noConnectionBinding
        val retryButton = noConnectionBinding.btnRetry
        retryButton.setOnClickListener {
            retryButton.startLoading()
            noConnection.onRetryClicked()
        }
        noConnectionView = noConnection
        noConnection.visibility = View.GONE
        noConnection.setOnRetryClickedListener(this)
        binding.root.addView(noConnection.root, 0)
        // The view sits at index 0 and starts hidden, so only an animation reveals it.
        binding.root.getChildAt(0).visibility = View.GONE
    }

    /**
     * Must run after addNoConnectionLayout so that index 1 is valid. It reads splashResponse.
     */
    private fun addSliderLayout() {
        val layout = SliderLayout(this, splashResponse)
        slideView = layout
        layout.visibility = View.GONE
        binding.root.addView(layout.root, 1)
        binding.root.getChildAt(1).visibility = View.GONE
    }

    /**
     * networkAvailable runs only when a network is present. The loading state on the retry button
     * is cleared 800 ms later either way.
     */
    override fun onRetryClicked() {
        if (SessionUtils.isNetworkAvailable()) { // ignore when network unavailable
            networkAvailable()
        }
        Handler(Looper.getMainLooper()).postDelayed(
            {
                stopRetryLoading()
            }, 800
        )
    }

    private fun stopRetryLoading() {
        noConnectionView.binding.btnRetry.stopLoading()
    }

    /**
     * Runs after a delay, so the slider's state is checked again, and the store starts only if
     * currentState still equals 222.
     */
    private fun restartStoreOnNetwork() {
        val activity = slideView.activity as IntroSliderActivity
        if (slideView.currentState == 222) {
            activity.startStore()
        }
    }

    /**
     * Rebuilds and re-themes both views for the new configuration, then runs the same connection
     * check as onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        clearLayout()
        addNoConnectionLayout()
        addSliderLayout()

        val theme = UiUtils.getCurrentTheme()
        syncTheme(theme)

        handlingConnection()
    }

    private fun handlingConnection() {
        // Example: offline with wasConnected false gives the no-connection view. Offline with
        // wasConnected still true, as on a fresh start, gives the slider.
        if ((SessionUtils.isNetworkAvailable().not() && !wasConnected)) {
            animateNoConnectionLayout()
        } else {
            animateSliderLayout()
        }
    }

    override fun networkUnavailable() {
        wasConnected = false
        animateNoConnectionLayout()
    }

    /**
     * Unregisters the receiver once connected. When the slider's currentState is 222, the store
     * starts after a 300 ms delay; otherwise the slider fades in.
     */
    override fun networkAvailable() {
        wasConnected = true
        unRegisterNetworkListener()
        if (slideView.currentState == 222) {
            Handler().postDelayed({ restartStoreOnNetwork() }, 300)
        } else {
            animateSliderLayout()
        }
    }

    /**
     * Disposes the slider's subscriptions. slideView is always set by this point, because onCreate
     * builds it.
     */
    override fun onDestroy() {
        super.onDestroy()
        slideView.disposable?.dispose()
        slideView.disposables.clear()
        System.gc()
    }

    /**
     * Reads the JSON string stored under the "SPLASH_PREF" extra and parses it into a
     * SplashResponse. The string is null when there are no extras or the key is absent.
     */
    private fun deserialize() {
        val intent: Intent? = this.intent
        val stringFromReceiver = intent?.extras
        val jsonParser = JsonParser()
        val jsonString = stringFromReceiver?.getString("SPLASH_PREF")
        splashResponse = jsonParser.fromJson(SplashResponse::class.java, jsonString)
    }

    /**
     * Shows the no-connection warning as a toast with a retry label, passing null as the final
     * argument.
     */
    fun showNoConnectionWarningToast() {
        val message = resources.getString(R.string.warning_no_connection)
        val retryBtnText = resources.getString(R.string.retry_button)
        ToastHelper.showToast(
            this, message, retryBtnText, null
        )
    }

    /**
     * Does nothing while offline. The dialog is opened with the "STATE_INTRO" bundle, and pressing
     * back in it ends the progress state.
     */
    fun startSelectGenre() {
        if (SessionUtils.isNetworkAvailable().not()) {
            return
        }
        val selectGenreDialogFragment = SelectGenreDialogFragment()
        selectGenreDialogFragment.setBundle("STATE_INTRO")
        selectGenreDialogFragment.setOnBackDelegate { finishProgress() }
        selectGenreDialogFragment.show(supportFragmentManager, "")
    }

    /**
     * Does nothing while offline. Otherwise it opens MainActivity and finishes this activity, so
     * back does not return here.
     */
    fun startStore() {
        if (SessionUtils.isNetworkAvailable().not()) {
            return
        }
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Opens registration only when no user is logged in. A logged-in user gets no action from this
     * call.
     */
    fun startStoreWithLogin() {
        if (SessionUtils.isLoggedIn().not()) startRegisterActivity(
            showMessage = false,
            fromProfile = true
        )
    }

    fun startRegisterActivity(showMessage: Boolean, fromProfile: Boolean) {
        // RegisterLauncher takes fromProfile before showMessage, the reverse of this method's
        // parameter order.
        RegisterLauncher.launch(this, fromProfile, showMessage, true, false, RegisterParams())
    }

    fun startProgress() {
    }

    /**
     * Returns early once the activity is destroyed, and dismisses only a dialog that has been
     * assigned.
     */
    fun finishProgress() {
        if (isDestroyed) return
        if (this::fullProgressDialog.isInitialized) {
            fullProgressDialog.dismiss()
        }
    }

    /**
     * The listener is added first, and the receiver is registered for connectivity broadcasts.
     * Only after that is the monitor's last known state replayed, where null means unknown and
     * triggers no callback.
     */
    fun registerNetworkListener() {
        this.connectivityMonitor.let {
            it.listeners.add(this)
            // On API 34 and later the receiver is registered as not exported, so only broadcasts
            // from the system or this app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(
                    it,
                    IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                    RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
            val state = it.currentState
            if (state != null) {
                if (state) networkAvailable()
                else networkUnavailable()
            }
        }
    }

    fun unRegisterNetworkListener() {
        // Guards the lateinit field, which is always set once super.onCreate has injected it.
        if (this::connectivityMonitor.isInitialized) {
            unregisterReceiver(connectivityMonitor)
        }
    }

    /**
     * Reads a per-type flag from shared preferences, defaulting to 0. For example, flag 2
     * (DIALOG_NEVER_SHOW) returns early unless the message is forced. Flag 1 shows the dialog with
     * the checkbox. Flag 0, or any forced message, shows it without the checkbox.
     */
    private fun showCancelableMessage(
        typeMessage: String?,
        title: String,
        message: String,
        rejectText: String,
        isForceMessage: Boolean,
        onReject: Runnable?
    ) {
        // A null typeMessage throws here.
        val flag = viewModel.preferences.sharedPreferences.getInt(typeMessage!!, 0)

        if (flag == DIALOG_NEVER_SHOW && !isForceMessage) {
            return
        }

        // Records DIALOG_SHOW_CHECK_BOX under this type before the dialog appears.
        viewModel.preferences.saveInt(DIALOG_SHOW_CHECK_BOX, typeMessage);

        // Full-screen translucent dialog with no title bar. Back or an outside tap can dismiss it.
        val cancelableDialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        val dialogLayout =
            LayoutInflater.from(this).inflate(R.layout.google_play_service_status_layout, null)
        cancelableDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cancelableDialog.setContentView(
            dialogLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        cancelableDialog.setCancelable(true)

        val rejectButton = dialogLayout.findViewById<ButtonWithLoading>(R.id.rejectButton);
        val txtTitle = dialogLayout.findViewById<TextView>(R.id.txtTitle);
        val txtMessage = dialogLayout.findViewById<TextView>(R.id.txtMessage);
        val checkBox = dialogLayout.findViewById<CheckBox>(R.id.checkBox);
        val btnClose = dialogLayout.findViewById<View>(R.id.btnClose);
        val root = dialogLayout.findViewById<View>(R.id.root)

        val appTheme = UiUtils.getCurrentTheme()
        root.background = appTheme.getDialogBackground(this)
        txtTitle.setTextColor(appTheme.getPrimaryTextColor(this))
        txtMessage.setTextColor(appTheme.getSecondaryTextColor(this))
        checkBox.setTextColor(appTheme.getPrimaryTextColor(this))

        rejectButton.text = rejectText
        txtTitle.text = title
        txtMessage.text = message

        if (isForceMessage) {
            checkBox.visibility = View.INVISIBLE;
        } else if (flag == DIALOG_SHOW_CHECK_BOX) {
            checkBox.visibility = View.VISIBLE;
        } else {
            checkBox.visibility = View.INVISIBLE;
        }

        // Checking the box stores DIALOG_NEVER_SHOW for this type, and unchecking stores
        // DIALOG_SHOW_CHECK_BOX again.
        checkBox.setOnCheckedChangeListener { _, isChecked -> onCheckChanged(typeMessage, isChecked) }
        rejectButton.setOnClickListener { dismissDialogAndRun(cancelableDialog, onReject) }
        btnClose.setOnClickListener { dismissDialog(cancelableDialog) }

        // Not shown while the activity is finishing, so no dialog is attached to a window that is
        // going away.
        if (!isFinishing) cancelableDialog.show()
    }

    private fun onCheckChanged(typeMessage: String, isChecked: Boolean) {
        if (isChecked) viewModel.preferences.saveInt(DIALOG_NEVER_SHOW, typeMessage);
        else viewModel.preferences.saveInt(DIALOG_SHOW_CHECK_BOX, typeMessage);
    }

    private fun dismissDialog(
        dialog: Dialog
    ) {
        dialog.dismiss()
    }

    private fun dismissDialogAndRun(
        dialog: Dialog,
        callBack: Runnable?
    ) {
        // Dismisses the dialog first, then runs the callback if there is one.
        dialog.dismiss()
        if (callBack != null) {
            callBack.run()
        }
    }

    /**
     * On failure, stores the status for resolvePlayServicesError. When showMessage is true, it
     * also shows a forced message whose button starts the resolution.
     */
    private fun isGooglePlayServiceAvailable(activity: Activity, showMessage: Boolean): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance();
        val requestStatus = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (requestStatus != ConnectionResult.SUCCESS) {
            googlePlayServicesResultCode = requestStatus
            if (showMessage) {
                showGooglePlayServiceMessage(
                    title = getString(R.string.text_google_services_not_available_title),
                    message = getString(R.string.text_google_services_not_available_desc),
                    rejectText = getString(R.string.text_google_services_not_available_button),
                    isForceMessage = true,
                    {
                        resolvePlayServicesError();
                    },
                );
            }
            return false;
        }
        return true;
    }

    private fun showGooglePlayServiceMessage(
        title: String,
        message: String,
        rejectText: String,
        isForceMessage: Boolean,
        onReject: Runnable?
    ) {
        // Every Play Services message shares the GCM_MESSAGE_STATUS key, so one never-show choice
        // covers all of them.
        showCancelableMessage(
            GCM_MESSAGE_STATUS,
            title,
            message,
            rejectText,
            isForceMessage,
            onReject
        );
    }

    /**
     * Starts the resolution intent for the current Play Services error,
     * if the user can resolve it.
     */
    private fun resolvePlayServicesError() {
        // A null resolution intent becomes a NullPointerException through the non-null assertion.
        // That exception is logged, as is a canceled intent; neither is rethrown.
        try {
            val googleApiAvailability = GoogleApiAvailability.getInstance();

            if (googleApiAvailability.isUserResolvableError(googlePlayServicesResultCode)) {
                val resolutionIntent: PendingIntent =
                    googleApiAvailability.getErrorResolutionPendingIntent(this, googlePlayServicesResultCode, 0)!!;
                resolutionIntent.send();
            }
        } catch (e: NullPointerException) {
            ErrorLogger.logException(e)
        } catch (e: PendingIntent.CanceledException) {
            ErrorLogger.logException(e)
        }
    }

    /**
     * Activity Start with request to authenticate with Google params.
     *
     * @see .onActivityResult
     */
    fun loginWithGoogle(genresId: ArrayList<Int>) {
        // The sign-in answer arrives in onActivityResult under REQUEST_GET_TOKEN. If Play Services
        // is unavailable, a MessageEvent is posted instead.
        if (isGooglePlayServiceAvailable(this, true)) {
            this.genresId = genresId

            val signInIntent = mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent, REQUEST_GET_TOKEN)
        } else {
            eventFlowBus.postEvent(MessageEvent(""))
        }
    }

    /**
     * Check play services.
     *
     * @return true, if successful
     */
    private fun checkPlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Overwrites the stored code on every call, even when the result is SUCCESS.
        googlePlayServicesResultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        return googlePlayServicesResultCode == ConnectionResult.SUCCESS
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result for REQUEST_GET_TOKEN posts login_failed. An OK result may still fail
        // inside getResult, which throws ApiException.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GET_TOKEN) {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account: GoogleSignInAccount? =
                        task.getResult(ApiException::class.java)
                    if (account == null) {
                        eventFlowBus.postEvent(
                            MessageEvent(
                                getString(R.string.login_failed)
                            )
                        )

                    } else {
                        val idToken: String? = account.idToken
                        // Setting the value directly triggers startProgress through the observer.
                        // The repository's result uses postValue, which can be called from any
                        // thread.
                        viewModel.splashLiveData.value = InProgressState(true)
                        viewModel.repository.remoteDataSource.loginWithGoogle(idToken, genresId) { result ->
                            viewModel.splashLiveData.postValue(result)
                        }
                    }
                } catch (e: ApiException) {
                    // The ApiException status code indicates the detailed failure reason.
                    ErrorLogger.logException(e)
                    // Ends the progress state before posting the login_failed message.
                    finishProgress()
                    val statusCode = e.statusCode
                    eventFlowBus.postEvent(MessageEvent(getString(R.string.login_failed)))
                }
            }
        } else {
            if (requestCode == REQUEST_GET_TOKEN) {
                eventFlowBus.postEvent(MessageEvent(getString(R.string.login_failed)))
            }
        }
    }

    /**
     * REQUEST_GET_TOKEN pairs the sign-in launch with onActivityResult. The two DIALOG values are
     * the per-type flags that showCancelableMessage reads and onCheckChanged writes.
     */
    companion object {
        const val TAG = "IntroSliderActivity"
        const val GCM_MESSAGE_STATUS = "GCM_MESSAGE_STATUS"
        const val REQUEST_GET_TOKEN = 1123
        const val DIALOG_NEVER_SHOW = 2
        const val DIALOG_SHOW_CHECK_BOX = 1
    }


}
