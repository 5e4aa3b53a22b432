/*
 * Connects the audio player screens to the host activity's audio service and reacts to the
 * service's playback states. onAttach stores the host as an AudioPlayerActivity, and nearly every
 * method reaches the service through that field, so they depend on attach having run. onCreate
 * registers a VolumeObserver for system settings, which onDestroy unregisters. States observed
 * through observePlayerState go to handleState, which routes them to retry, back, reset, refresh,
 * dismiss and dialog handlers. The error, finish and volume dialogs are gated by flags read from
 * one private preferences file and written through Preconditions2, while the panel methods also
 * cast the host to MainActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.presentation.purchase.AudioButtonView
import ir.privazo.dataprovider.data.BookWrapper
import ir.privazo.player.service.AudioPlayerService
import ir.privazo.player.ui.activity.AudioPlayerActivity
import ir.privazo.player.ui.fragments.audioplayer.AudioPlayerFragmentViewModel

/**
 * Subclasses supply getRootFragment, whose view addMiniPlayerView searches for an existing bar
 * container, and getScreenName.
 */
abstract class AudioPlayerControlFragment : BaseFragment(), ReaderActionListener,
    IMiniPlayer {

    var isActive = false

    /**
     * Set only in onAttach and never cleared here, so each method that dereferences it with !!
     * relies on attach having happened.
     */
    private var activity: AudioPlayerActivity? = null

    /**
     * Lazily created and scoped to this fragment; bindBuyButton reads its appRepository and prefs.
     */
    private val viewModel: AudioPlayerFragmentViewModel by viewModels()

    /**
     * Created in onCreate and registered as a content observer until onDestroy; showVolumeDialog
     * reads its isVolumeLow.
     */
    var volumeObserver: VolumeObserver? = null
    var book: BookWrapper? = null
    /**
     * Assigned only by addMiniPlayerView when it adds a new bar; onPanelSlide fades it in and out.
     */
    var miniPlayerView: AudioPlayerBarView? = null
    val bookLiveData = MutableLiveData<BookWrapper>()
    val coverLiveData = MutableLiveData<Bitmap>()
    val playStateLiveData = MutableLiveData<PlaybackController>()

    /**
     * Read once when the fragment is constructed, so later theme changes are not reflected here.
     */
    var theme: ThemeProvider = ThemeHelper.getCurrentTheme()

    /**
     * Assigned by bindBuyButton; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buyFullVersionViewController: BuyFullVersionController

    /**
     * stopPlayback asks it to run its pending jobs.
     */
    val disposables: DelegatingAdapter = DelegatingAdapter()

    abstract fun getRootFragment(): AudioPlayerControlFragment

    abstract fun getScreenName(): String

    fun getViewModel(): AudioPlayerFragmentViewModel = viewModel

    /**
     * While the service does not accept commands, this starts it instead of toggling; otherwise it
     * toggles the controller, and nothing happens if the controller is null.
     */
    fun togglePlayPause() {
        if (!AudioPlayerService.commandsEnabled) {
            activity!!.startPlayerService()
        } else {
            val playbackController = activity!!.audioService.playbackController
            playbackController?.toggle()
        }
    }

    /**
     * Shows the dialog only while FinishDialogDisplay is false and then sets that flag, so it
     * appears once until clearDialogFlags, handlePlayAction or resetDialogFlags clears it.
     */
    open fun showFinishDialog() {
        val sp = activity!!.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            FragmentActivity.MODE_PRIVATE
        )
        val finishDialogDisplayed = sp.getBoolean("FinishDialogDisplay", false)
        if (!finishDialogDisplayed) {
            DialogManager.instance.apply {
                create(activity!!, getString(R.string.listen_to_other_text))
                setPositiveButton(
                    resources.getString(R.string.setdlg),
                    DialogButtonListener {
                        // The positive button opens system settings after a 300 ms delay, posted
                        // on a Handler bound to the looper of the thread running the click.
                        Handler().postDelayed(
                            { startActivity(Intent(Settings.ACTION_SETTINGS)) }, 300
                        )
                    }
                )
            }
            DialogManager.show()
            Preconditions2.setFinishDialogDisplayed(activity!!, true)
        }
    }

    /**
     * Runs on PreparedState. Only resetDialogFlags clears VolumeDialogDisplay, so the low-volume
     * message shows at most once per reset even across many prepares.
     */
    open fun showVolumeDialog() {
        if (volumeObserver!!.isVolumeLow) {
            val sp = activity!!.getSharedPreferences(
                " ir.privazo.player.persistence.STORAGE",
                FragmentActivity.MODE_PRIVATE
            )
            val volumeDialogDisplayed = sp.getBoolean("VolumeDialogDisplay", false)
            if (!volumeDialogDisplayed) {
                activity!!.showMessage(activity!!.resources.getString(R.string.volumemin))
                Preconditions2.setVolumeDialogDisplayed(activity!!, true)
            }
        }
    }

    /**
     * Runs on BufferingState; the volume flag stays set, so the low-volume message stays
     * suppressed.
     */
    open fun clearDialogFlags() {
        Preconditions2.setErrorDialogDisplayed(activity!!, false)
        Preconditions2.setFinishDialogDisplayed(activity!!, false)
    }

    /**
     * A playing state toggles the player. An error state is handled by kind: an AudioPlayerUtils
     * error goes to handleFileError as AudioPlayerUtils.instance, a ConnectionError is rebuilt
     * with code -1, and an InternalErrorInfo shows the general message. Any other state, including
     * a null controller, reports the action, clears the error and finish flags, resumes playback
     * and refreshes the icons.
     */
    fun handlePlayAction(
        btnAdd: Int?,
        btnPlay: Int?,
        action: String?,
        vararg icons: ImageView?
    ) {

        val state = activity!!.audioService.playbackController?.state
        when {
            state is PlayingState -> {
                togglePlayPause()
            }
            state is PlayerErrorState -> {
                val error = state.error
                if (error is AudioPlayerUtils) {
                    handleFileError(AudioPlayerUtils.instance)
                } else if (error is ConnectionError) {
                    handleFileError(ConnectionError(-1))
                } else if (error is InternalErrorInfo) {
                    activity!!.showMessage(getString(R.string.audio_error_flag_general))
                }
            }
            else -> {
                activity!!.audioService.reportPlaybackEvent(action)
                Preconditions2.setErrorDialogDisplayed(activity!!, false)
                Preconditions2.setFinishDialogDisplayed(activity!!, false)
                activity!!.audioService.playbackController?.resume()
                updateButtonImages(btnAdd, btnPlay, *icons)
            }
        }
    }

    /**
     * Does nothing without an active book. The dialog is forced only when there is no network and
     * the current file is not downloaded; in every other case the controller is toggled and the
     * error flag cleared.
     */
    fun handleFileError(errorInfo: UiScheduler) {
        val service = activity!!.audioService
        val activeBook = service.activeBook

        if (activeBook != null) {
            val currentBookFile = service.getCurrentBookFile(activeBook)
            if (!AppUtils.isNetworkAvailable() && !service.isFileDownloaded(currentBookFile)) {
                showErrorDialog(true, errorInfo)
            } else {
                activity!!.audioService.playbackController?.toggle()
                Preconditions2.setErrorDialogDisplayed(activity!!, false)
            }
        }
    }

    open fun showError(errorInfo: UiScheduler) {
        showErrorDialog(false, errorInfo)
    }

    /**
     * The singleton errors are matched by equality and the others by type, in order, each logged
     * with a code and a category. For example, ConnectionError(-1) from handlePlayAction logs -1
     * with "connection" and shows the connection message. Any other error throws
     * NoWhenBranchMatchedException before a dialog appears.
     */
    fun showErrorDialog(displayAlways: Boolean, errorInfo: UiScheduler) {
        val errorMessage = when (errorInfo) {
            is InternalErrorInfo -> {
                AppUtils3.logConnectionError(errorInfo.errorCode, "internal")
                getString(R.string.audio_error_flag_general)
            }
            AudioPlayerUtils.instance -> {
                AppUtils3.logConnectionError(-1, "network")
                // The no-internet text differs when the active book already has a downloaded file.
                if (activity!!.audioService.hasDownloadedFile(activity!!.audioService.activeBook)) {
                    resources.getString(R.string.no_internet_with_download)
                } else {
                    resources.getString(R.string.no_internet)
                }
            }
            is ConnectionError -> {
                AppUtils3.logConnectionError(errorInfo.errorCode, "connection")
                getString(R.string.audio_error_flag_connection)
            }
            RetrieveFileError.instance -> {
                AppUtils3.logConnectionError(-1, "retrieve_file")
                getString(R.string.file_retrieve_error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val preferences = activity!!.getSharedPreferences(
            " ir.privazo.player.persistence.STORAGE",
            AudioPlayerActivity.MODE_PRIVATE
        )
        val errorDialogDisplayed = preferences.getBoolean("ErrorDialogDisplay", false)
        // displayAlways bypasses the stored flag; either way the flag is set afterwards, and Retry
        // calls onRetry.
        if (displayAlways || !errorDialogDisplayed) {
            DialogManager.instance.apply {
                createError(activity!!, errorMessage)
                setPositiveButton(
                    getString(R.string.retry),
                    DialogButtonListener {
                        onRetry()
                    }
                )
            }
            DialogManager.show()
            Preconditions2.setErrorDialogDisplayed(activity!!, true)
        }
    }

    /**
     * Closes the controller, then clears all three dialog flags so a later session can show them
     * again, then runs pending jobs.
     */
    fun stopPlayback() {
        activity!!.audioService.playbackController?.close()
        resetDialogFlags(activity!!)
        disposables.runPendingJobs()
    }

    /**
     * viewLifecycleOwner exists only between onCreateView and onDestroyView, so call this after
     * the view is created; nothing is observed when the controller or its live data is null.
     */
    fun observePlayerState() {
        activity!!.audioService.playbackController?.stateLiveData?.observe(
            viewLifecycleOwner,
            Observer<PlaybackController> {
                handleState(it)
            })
    }

    /**
     * The first matching type wins, and states matching no branch are ignored.
     */
    fun handleState(state: PlaybackController) {
        when {
            state is RetryState -> onRetry()
            state is AudioPlayerSessionCallback -> {
                // Throws IllegalStateException when the service is null, before onBack runs.
                checkNotNull(activity!!.audioService)
                onBack()
            }
            state is ResetState -> onReset()
            state is BufferingState -> clearDialogFlags()
            state is PreparedState -> showVolumeDialog()
            state is RefreshState -> onRefresh()
            state is PlayingState -> onDismiss()
            state is FinishState -> showFinishDialog()
            state is PlayerErrorState -> showError(state.error)
        }
    }

    /**
     * The state is read again for each icon. Buffering shows btnAdd with the pause description,
     * and prepared, playing or finished shows btnPlay with the play description. Other states, a
     * null id or a null icon leave that icon unchanged.
     */
    fun updateButtonImages(btnAdd: Int?, btnPlay: Int?, vararg icons: ImageView?) {
        for (icon in icons) {
            when (activity!!.audioService.playbackController?.state) {
                is BufferingState -> {
                    btnAdd?.let { icon?.setImageResource(it) }
                    btnAdd?.let { icon?.contentDescription = getString(R.string.pause) }
                }
                is PreparedState, is PlayingState, is FinishState -> {
                    btnPlay?.let { icon?.setImageResource(it) }
                    btnPlay?.let { icon?.contentDescription = getString(R.string.play) }
                }
            }
        }
    }

    /**
     * Needs a MainActivity host. The containment check under the lock on D means repeated calls
     * add this fragment once, and onDestroy removes it. Tapping the fade area collapses the panel.
     */
    fun setupSlidingPanel(panelContainer: ViewGroup?, touchEnabled: Boolean) {
        (activity!! as MainActivity).slidingPanel.run {
            setDragView(panelContainer)
            // Register this fragment as a slide listener
            synchronized(D) {
                if (!D.contains(this@AudioPlayerControlFragment)) {
                    D.add(this@AudioPlayerControlFragment)
                }
            }
            setShadowHeight(0)
            setTouchEnabled(touchEnabled)
            setFadeOnClickListener(View.OnClickListener { setPanelExpanded(false) })
        }
    }

    /**
     * Passes the active book's cover uri, or null when there is no active book, to CoverLoader,
     * with a BlurredCoverTarget built from this fragment and the image view.
     */
    fun loadCover(image: AppCompatImageView) {
        val activeBook = activity!!.audioService.activeBook
        CoverLoader.loadBitmap(activity!!, activeBook?.coverUri, BlurredCoverTarget(this, image))
    }

    /**
     * Rethrows a failed cast with the host's class name, making the host requirement explicit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            this.activity = getActivity() as AudioPlayerActivity
        } catch (e: ClassCastException) {
            throw ClassCastException(requireActivity().javaClass.simpleName + " Should be a subclass of AudioPlayerActivity")
        }

    }

    /**
     * Locked forces portrait; unlocked lets the system choose the orientation again.
     */
    fun setOrientationLocked(locked: Boolean) {
        if (locked) {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * The analytics event is logged only when playerAnalytics is non-null; the panel state changes
     * either way.
     */
    fun setPanelExpanded(panelExpanded: Boolean) {
        val sp = (activity!! as MainActivity).slidingPanel
        if (panelExpanded) {
            sp.panelState = SlidingPanelState.EXPANDED
            AppUtils3.playerAnalytics?.let { AnalyticsUtils.logEvent(it, "ply_panel_expand") }
        } else {
            sp.panelState = SlidingPanelState.COLLAPSED
            AppUtils3.playerAnalytics?.let { AnalyticsUtils.logEvent(it, "ply_panel_collapse") }
        }
    }

    /**
     * Only EXPANDED counts; collapsed or any other state returns false.
     */
    fun isPanelExpanded(): Boolean {
        return (activity!! as MainActivity).slidingPanel.panelState.equals(SlidingPanelState.EXPANDED)
    }

    /**
     * Builds a new controller on every call. The empty listener makes the root view clickable, so
     * it handles taps itself, and themeId colors both the title and the progress.
     */
    fun bindBuyButton(book: BookWrapper, buttonView: AudioButtonView, themeId: Int) {
        val playerActivity = getActivity() as AudioPlayerActivity
        buyFullVersionViewController = BuyFullVersionController(playerActivity, viewModel.appRepository, viewModel.prefs, buttonView, 4, 3)
        buttonView.setBuyTitle(getActivity()?.getString(R.string.buy_full_version))
        buyFullVersionViewController.bind(book, null)
        buttonView.rootView?.setOnClickListener { }
        buttonView.setBuyTitleColor(themeId)
        buttonView.setProgressColor(themeId)
    }

    /**
     * Adds a bar only when the root fragment's view is null or lacks containerAudioPlayerBar. The
     * bar spans the full width at the top; otherwise miniPlayerView keeps its earlier value.
     */
    fun addMiniPlayerView(layoutContainer: FrameLayout) {
        val fragmentView = getRootFragment().view
        if (fragmentView?.findViewById<FrameLayout>(R.id.containerAudioPlayerBar) == null) {
            miniPlayerView = AudioPlayerBarView(this)
            miniPlayerView!!.layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.TOP
                }
            layoutContainer.addView(miniPlayerView)
        }
    }

    /**
     * Depends on onAttach having set activity; passing true also reports changes to URIs below
     * System.CONTENT_URI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        volumeObserver = VolumeObserver(activity!!.audioService)
        activity!!.contentResolver.registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, volumeObserver!!)

    }

    /**
     * Pairs with onCreate's registration and setupSlidingPanel's add; the as? cast skips the
     * removal when the host is not a MainActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity!!.contentResolver.unregisterContentObserver(volumeObserver!!)
        (activity as? MainActivity)?.slidingPanel?.run {
            synchronized(D) {
                D.remove(this@AudioPlayerControlFragment)
            }
        }
    }

    /**
     * slideOffset runs from 0 when collapsed to 1 when expanded. The bottom bar moves down by its
     * height times the offset, so a 150 px bar at 0.4 moves 60 px; at offset 0 the check fails and
     * the bar keeps its last translation. The mini player fades as the offset rises and is hidden
     * only at exactly 1.
     */
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        val smp = (activity!! as MainActivity).slidingPanel
        val mainActivity: MainActivity = (activity!! as MainActivity)
        if (smp.measuredHeight * slideOffset > 0) {
            val translationY = mainActivity.bottomBar.height
            mainActivity.bottomBar.translationY = translationY * slideOffset
        }
        miniPlayerView?.run {
            alpha = 1 - slideOffset
            when {
                slideOffset < 1.0f -> visibility = View.VISIBLE
                slideOffset == 1.0f -> visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun applyBlurredBackground(fragment: AudioPlayerControlFragment, placeholder: Bitmap, image: AppCompatImageView) {
            val contextC: Context = fragment.activity!!
            val bitmap = Bitmap.createBitmap(placeholder)

            val rs = RenderScript.create(contextC)
            val overlayAllocation = Allocation.createFromBitmap(rs, placeholder)
            val outAllocation = Allocation.createFromBitmap(rs, bitmap)
            val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            intrinsicBlur.setRadius(25f)
            intrinsicBlur.setInput(overlayAllocation)
            intrinsicBlur.forEach(outAllocation)
            outAllocation.copyTo(bitmap)
            intrinsicBlur.destroy()
            overlayAllocation.destroy()
            outAllocation.destroy()
            rs.destroy()
            val bitmapDrawable = BitmapDrawable(fragment.resources, bitmap)
            image.setImageDrawable(bitmapDrawable)
        }

        @JvmStatic
        fun resetDialogFlags(context: Context) {
            Preconditions2.setErrorDialogDisplayed(context, false)
            Preconditions2.setFinishDialogDisplayed(context, false)
            Preconditions2.setVolumeDialogDisplayed(context, false)
        }
    }
}
