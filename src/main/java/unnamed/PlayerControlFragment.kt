/*
 * Drives the player screen for the book that playerActivity.audioService reports as activeBook. It
 * builds the control layout by hand from child views, then fills it with the current file's title,
 * cover, duration, position, speed and download state, and wires each control to an
 * AudioPlayerClickListener. onCreateView must run first to create containerBinding, and
 * onViewCreated and onConfigurationChanged call inflateControls before refreshPlayerUi because
 * every later method dereferences binding. bindBook is the hub that re-runs cover, progress, timer
 * and download updates whenever a track is prepared or changes. body() replaces the
 * DownloadProgressController that updateDownloadButton and updateSeekBar read.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.presentation.BookCoverImageView
import ir.zennetro.presentation.LProgressWheel
import ir.zennetro.presentation.components.progress.CircularProgressBar
import ir.privazo.dataprovider.data.BookFile
import ir.privazo.player.service.AudioPlayerService
import nene.downloadmanager.DownloadChangeListener
import kotlin.math.abs
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState

class PlayerControlFragment : BaseFragment(), PlayerFragmentCallback, DownloadCallback, PlayerMoreCallback {

    /**
     * Holds the theme state and the binding that applyTheme reads back through binding(), theme()
     * and mode(); the lateinit value must be assigned before applyTheme or onSheetStateChanged
     * runs.
     */
    lateinit var themeSyncer: BindingHelper
    /**
     * Stays null until inflateControls runs with an active book, and the methods below dereference
     * it with !!, so they assume that inflation has already happened.
     */
    var binding: LayoutBinding? = null
    lateinit var moreBottomSheetFragment: PlayerMoreBottomSheetFragment
    /**
     * Created in onCreateView; its flPlayerControlRoot is the frame that inflateControls fills and
     * onConfigurationChanged empties.
     */
    var containerBinding: FrameLayoutBinding? = null
    /**
     * Set by onShowEnd and checked together with isTimerFinished in onShowResumed to decide
     * whether the sleep label is refreshed.
     */
    var pendingTimerStart = false
    /**
     * Set at the end of refreshPlayerUi and cleared in onPause, so onResume refreshes the screen
     * only when no refresh has happened since the last pause.
     */
    var resumedOnce = false
    /**
     * Started from bindBook and cancelled in onStop and releaseResources, so its periodic job runs
     * only while a book is bound and the fragment is not stopped.
     */
    val scheduler = PeriodicTimer()
    /**
     * Replaced on each bindBook through body(); updateDownloadButton registers it with the view
     * model only while its state is DownloadingState.
     */
    var downloadListener: DownloadProgressController? = null
    /**
     * Kept so that onDestroy can dispose of the event-bus subscription made in onCreate.
     */
    var busSubscription: JobHandle? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Shows or hides the header content and then runs ThrottleScheduler.fadeIn on it, with the
         * first animation argument for showing and the second for hiding.
         */
        @JvmStatic
        fun setPanelExpanded(fragment: PlayerControlFragment, expanded: Boolean) {
            if (expanded) {
                (fragment.binding!!.headerBinding.content as ConstraintLayout).visibility = View.VISIBLE
                ThrottleScheduler.fadeIn(2130771999, fragment.binding!!.headerBinding.content as ConstraintLayout)
            } else {
                (fragment.binding!!.headerBinding.content as ConstraintLayout).visibility = View.GONE
                ThrottleScheduler.fadeIn(2130772001, fragment.binding!!.headerBinding.content as ConstraintLayout)
            }
        }
    }

    /**
     * Each show callback resets the play button to its two play images and hides the loading
     * wheel, so no spinner from an earlier buffering state is left on screen.
     */
    override fun onShowStart() {
        super.onShowStart()
        setLoadingVisible(false)
        setPlayImages(2131231515, 2131231516, binding!!.controls.playButton as AppCompatImageView)
    }

    /**
     * Returns true only when it collapses an expanded panel, which tells the caller that the back
     * press was consumed.
     */
    override fun onBackPressed(): Boolean {
        if (isExpanded()) {
            setExpanded(false)
            return true
        }
        return false
    }

    override fun onShowEnd() {
        super.onShowEnd()
        setLoadingVisible(false)
        setPlayImages(2131231515, 2131231516, binding!!.controls.playButton as AppCompatImageView)
        // Marks that a show has ended, so a later onShowResumed refreshes the sleep label when
        // isTimerFinished is true.
        pendingTimerStart = true
    }

    override fun onShowResumed() {
        super.onShowResumed()
        setLoadingVisible(false)
        setPlayImages(2131231515, 2131231516, binding!!.controls.playButton as AppCompatImageView)
        if (isTimerFinished() && pendingTimerStart) {
            updateSleepTimeLabel()
        }
        // Fails with a NullPointerException if the activity or its service is gone, since both are
        // dereferenced with !!.
        val service = playerActivity!!.audioService!!
        if (service.resumePending) {
            // A pending resume is retried 100 ms later through ResumePlaybackTask rather than
            // immediately.
            PlaybackType.runDelayed(100L, ResumePlaybackTask(this, null))
        }
    }

    /**
     * Tears down the player state in a fixed order: the panel is locked and collapsed, the
     * countdown timer is stopped and the playback type is reset to 0, a running timer is
     * cancelled, the sheet is closed and the scheduler stops.
     */
    override fun releaseResources() {
        if (isExpanded()) {
            // Touch is disabled before collapsing, so the user cannot drag the panel open again
            // during teardown.
            playerPanel!!.setTouchEnabled(false)
            setExpanded(false)
        }
        if (PlayerSettings.isPlayerVisible(playerActivity!!)) {
            playerActivity!!.audioService!!.stopCdTimer()
            setSleepLabelVisible(false)
            PlayerSettings.setPlaybackType(0, playerActivity!!)
        }
        if (isTimerRunning()) {
            playerActivity!!.audioService!!.cdTimer.cancelTimer()
        }
        // The isInitialized check is required because reading an unassigned lateinit property
        // throws UninitializedPropertyAccessException, and the sheet is assigned only after the
        // more button has been used.
        if (::moreBottomSheetFragment.isInitialized && moreBottomSheetFragment.isVisible) {
            moreBottomSheetFragment.dismissAllowingStateLoss()
        }
        scheduler.cancel()
    }

    /**
     * Shows the sleep label with the active theme color on its icon, or hides it and uses the
     * inactive color, so the icon tint always matches whether the label is shown.
     */
    fun setSleepLabelVisible(visible: Boolean) {
        if (visible) {
            (binding!!.controls.sleepLabel as AppCompatTextView).visibility = View.VISIBLE
            val color = appTheme.getActiveColor(playerActivity!!)
            ViewUtils.applyTint(color, binding!!.controls.sleepIcon as AppCompatImageView)
        } else {
            (binding!!.controls.sleepLabel as AppCompatTextView).visibility = View.GONE
            val color = appTheme.getInactiveColor(playerActivity!!)
            ViewUtils.applyTint(color, binding!!.controls.sleepIcon as AppCompatImageView)
        }
    }

    /**
     * Swaps the play button and loading wheel so that exactly one of the two is visible at any
     * time.
     */
    fun setLoadingVisible(visible: Boolean) {
        val controls = binding!!.controls
        if (visible) {
            (controls.loadingWheel as LProgressWheel).visibility = View.VISIBLE
            (controls.playButton as AppCompatImageView).visibility = View.GONE
        } else {
            (controls.playButton as AppCompatImageView).visibility = View.VISIBLE
            (controls.loadingWheel as LProgressWheel).visibility = View.GONE
        }
    }

    /**
     * Works like setSleepLabelVisible, but for the speed label and its icon.
     */
    fun setSpeedLabelVisible(visible: Boolean) {
        if (visible) {
            (binding!!.controls.speedLabel as AppCompatTextView).visibility = View.VISIBLE
            val color = appTheme.getActiveColor(playerActivity!!)
            ViewUtils.applyTint(color, binding!!.controls.speedIcon as AppCompatImageView)
        } else {
            (binding!!.controls.speedLabel as AppCompatTextView).visibility = View.GONE
            val color = appTheme.getInactiveColor(playerActivity!!)
            ViewUtils.applyTint(color, binding!!.controls.speedIcon as AppCompatImageView)
        }
    }

    /**
     * Rebuilds the whole screen from the service: system bars, insets, cover, titles, file count
     * and speed label, and then the theme. Listeners are bound only when the activity is not
     * stopped and AudioPlayerService.active is true.
     */
    fun refreshPlayerUi() {
        updateSystemBars(false)
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            applyInsets(binding!!.root, true)
            loadCover()
            (binding!!.infoBinding.titleView as AppCompatTextView).isSelected = true
            ((binding!!.appBarBinding.toolbar as ToolbarBinding).titleText as AppCompatTextView).text = book.title
            (binding!!.infoBinding.detailView as AppCompatTextView).text =
                PersianDigits.convertAllNumbersToPersian(AppUtils3.getAudioFiles(book).size)
            (binding!!.coverHolder.contentView as BookCoverImageView).refresh()
            updateSpeedLabel()
        }
        applyTheme()
        if (!playerActivity!!.isStopped && AudioPlayerService.active) {
            bindClickListeners()
            if (isExpanded()) {
                // Hides playerPanel when this screen is bound while the panel is expanded.
                playerPanel!!.visibility = View.GONE
            }
        }
        // Marks the refresh as done, so an onResume that follows straight away does not run it a
        // second time.
        resumedOnce = true
    }

    /**
     * Shows the loading wheel before binding the new file, and refreshes the sleep label only when
     * isTimerFinished is true.
     */
    override fun onTrackChanged() {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            setLoadingVisible(true)
            bindBook(playerActivity!!.audioService!!.currentBookFile(book))
            if (isTimerFinished()) {
                updateSleepTimeLabel()
            }
        }
    }

    /**
     * Builds the exception that inflateControls throws when a required child view is absent,
     * naming the view's resource so the failing layout can be found.
     */
    private fun missingViewError(parent: View, id: Int): NullPointerException {
        val resourceName = parent.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Binds the view tree manually: each required child is looked up with
     * ViewBindings.findChildViewById and a missing one throws missingViewError. Nothing is
     * inflated when there is no active book, but setDragView still runs on the container.
     */
    fun inflateControls() {
        val service = playerActivity!!.audioService!!
        if (service.activeBook != null) {
            val view = layoutInflater.inflate(2131558813, null, false)
            val headerView = ViewBindings.findChildViewById<View>(view, 2131362377)
                ?: throw missingViewError(view, 2131362377)
            val headerBinding = HeaderBinding.bind(headerView)
            // These lookups have their results discarded and do not throw when a view is absent,
            // so layouts without these guidelines still inflate.
            ViewBindings.findChildViewById<Guideline>(view, 2131362872)
            ViewBindings.findChildViewById<Guideline>(view, 2131362873)
            ViewBindings.findChildViewById<Guideline>(view, 2131362874)
            ViewBindings.findChildViewById<Guideline>(view, 2131362875)
            ViewBindings.findChildViewById<Guideline>(view, 2131362876)
            ViewBindings.findChildViewById<Guideline>(view, 2131362877)
            ViewBindings.findChildViewById<Guideline>(view, 2131362878)
            ViewBindings.findChildViewById<Guideline>(view, 2131362888)
            ViewBindings.findChildViewById<Guideline>(view, 2131362889)
            ViewBindings.findChildViewById<Guideline>(view, 2131362899)
            ViewBindings.findChildViewById<Guideline>(view, 2131362900)
            // Only present in the tablet layouts
            val guidelineStart = ViewBindings.findChildViewById<Guideline>(view, 2131362925)
            val guidelineEnd = ViewBindings.findChildViewById<Guideline>(view, 2131362926)
            ViewBindings.findChildViewById<Guideline>(view, 2131362927)

            val appBarView = ViewBindings.findChildViewById<View>(view, 2131363231)
                ?: throw missingViewError(view, 2131363231)
            val appBarBinding = AppBarBinding.bind(appBarView)

            val optionsView = ViewBindings.findChildViewById<View>(view, 2131363243)
                ?: throw missingViewError(view, 2131363243)
            val leftIcon = ViewBindings.findChildViewById<AppCompatImageView>(optionsView, 2131363051)
                ?: throw missingViewError(optionsView, 2131363051)
            val centerIcon = ViewBindings.findChildViewById<AppCompatImageView>(optionsView, 2131363059)
                ?: throw missingViewError(optionsView, 2131363059)
            val rightIcon = ViewBindings.findChildViewById<AppCompatImageView>(optionsView, 2131363067)
                ?: throw missingViewError(optionsView, 2131363067)
            val leftLayout = ViewBindings.findChildViewById<LinearLayout>(optionsView, 2131363351)
                ?: throw missingViewError(optionsView, 2131363351)
            val centerLayout = ViewBindings.findChildViewById<LinearLayout>(optionsView, 2131363352)
                ?: throw missingViewError(optionsView, 2131363352)
            val rightLayout = ViewBindings.findChildViewById<LinearLayout>(optionsView, 2131363354)
                ?: throw missingViewError(optionsView, 2131363354)
            val downloadProgressView = ViewBindings.findChildViewById<View>(optionsView, 2131363631)
                ?: throw missingViewError(optionsView, 2131363631)
            val progressIcon = ViewBindings.findChildViewById<AppCompatImageView>(downloadProgressView, 2131363109)
                ?: throw missingViewError(downloadProgressView, 2131363109)
            val progressBar = ViewBindings.findChildViewById<CircularProgressBar>(downloadProgressView, 2131363628)
                ?: throw missingViewError(downloadProgressView, 2131363628)
            // The nested download progress group is bound from its frame, icon and circular bar
            // before the options binding that contains it is built.
            val downloadProgress = DownloadProgressBinding(downloadProgressView as FrameLayout, progressIcon, progressBar, 0)
            val leftLabel = ViewBindings.findChildViewById<AppCompatTextView>(optionsView, 2131364241)
                ?: throw missingViewError(optionsView, 2131364241)
            val centerLabel = ViewBindings.findChildViewById<AppCompatTextView>(optionsView, 2131364249)
                ?: throw missingViewError(optionsView, 2131364249)
            val rightLabel = ViewBindings.findChildViewById<AppCompatTextView>(optionsView, 2131364270)
                ?: throw missingViewError(optionsView, 2131364270)
            val optionsBinding = OptionsBinding(
                optionsView as FrameLayout, leftIcon, centerIcon, rightIcon, leftLayout, centerLayout,
                rightLayout, downloadProgress, leftLabel, centerLabel, rightLabel
            )

            val root = view as ConstraintLayout
            val controlsView = ViewBindings.findChildViewById<View>(view, 2131363245)
                ?: throw missingViewError(view, 2131363245)
            val controlsBinding = ControlsBinding.bind(controlsView)
            val coverView = ViewBindings.findChildViewById<View>(view, 2131363246)
                ?: throw missingViewError(view, 2131363246)
            val coverBinding = InfoBinding.bind(coverView)

            val infoView = ViewBindings.findChildViewById<View>(view, 2131363257)
                ?: throw missingViewError(view, 2131363257)
            val labelText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131364322)
                ?: throw missingViewError(infoView, 2131364322)
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131364365)
                ?: throw missingViewError(infoView, 2131364365)
            val contentText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131364397)
                ?: throw missingViewError(infoView, 2131364397)
            val detailText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131364398)
                ?: throw missingViewError(infoView, 2131364398)
            // The info section is assembled from four required text views; a missing one throws
            // before binding is assigned, so binding never points to a partly built layout.
            val infoBinding = InfoBinding(infoView as ConstraintLayout, labelText, titleText, contentText, detailText, 1)

            val progressView = ViewBindings.findChildViewById<View>(view, 2131363258)
                ?: throw missingViewError(view, 2131363258)
            val progressBinding = SeekBarBinding.bind(progressView)

            // The root ConstraintLayout is passed in two positions of the constructor.
            binding = LayoutBinding(
                root, headerBinding, guidelineStart, guidelineEnd, appBarBinding, optionsBinding,
                root, controlsBinding, coverBinding, infoBinding, progressBinding
            )
            // Attaches the new tree to the container. onConfigurationChanged empties the container
            // first, so only one copy is attached at a time.
            containerBinding!!.flPlayerControlRoot.addView(binding!!.rootView)
        }
        val controlRoot: FrameLayout = containerBinding!!.flPlayerControlRoot
        setDragView(controlRoot)
    }

    /**
     * Sets downloadListener to a new DownloadProgressController for the current file, tied to the
     * options progress bar. It does nothing without an active book.
     */
    fun body() {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            val viewModel = getViewModel()
            val progressBar = (binding!!.optionsBinding.downloadProgress as DownloadProgressBinding).progressBar
            val file = playerActivity!!.audioService!!.currentBookFile(book)
            // A new controller replaces the previous one on every bindBook. The previous instance
            // is removed from the view model here.
            downloadListener?.let { viewModel.removeDownloadListener(it as DownloadChangeListener) }
            downloadListener = DownloadProgressController(viewModel, this, progressBar, file, book)
        }
    }

    /**
     * Binds the current file, enables panel touch and initialises the panel, then sets click
     * listeners whose numeric argument selects the action inside AudioPlayerClickListener.
     */
    fun bindClickListeners() {
        val service = playerActivity!!.audioService!!
        val book = service.activeBook
        if (book != null) {
            bindBook(service.currentBookFile(book))
            playerPanel!!.setTouchEnabled(true)
            initPanel()
            // The sleep and backward layouts below get their listeners outside this check, so they
            // are bound whenever the outer book check passes.
            if (playerActivity!!.audioService!!.activeBook != null) {
                binding!!.root.setOnClickListener(PlayerPlaceholder(7))
                ((binding!!.appBarBinding.toolbar as ToolbarBinding).backButton as AppCompatImageView)
                    .setOnClickListener(AudioPlayerClickListener(this, 1))
                (binding!!.controls.playButton as AppCompatImageView).setOnClickListener(AudioPlayerClickListener(this, 2))
                (binding!!.controls.nextButton as AppCompatImageView).setOnClickListener(AudioPlayerClickListener(this, 3))
                (binding!!.controls.prevButton as AppCompatImageView).setOnClickListener(AudioPlayerClickListener(this, 4))
                ((binding!!.appBarBinding.toolbar as ToolbarBinding).moreButton as AppCompatImageView)
                    .setOnClickListener(AudioPlayerClickListener(this, 5))
                (binding!!.optionsBinding.chapterLayout as LinearLayout).setOnClickListener(AudioPlayerClickListener(this, 6))
                (binding!!.optionsBinding.speedLayout as LinearLayout).setOnClickListener(AudioPlayerClickListener(this, 7))
                (binding!!.optionsBinding.timerLayout as LinearLayout).setOnClickListener(AudioPlayerClickListener(this, 8))
            }
            (binding!!.controls.sleepLayout as LinearLayout).setOnClickListener(AudioPlayerClickListener(this, 9))
            (binding!!.controls.backwardLayout as LinearLayout).setOnClickListener(AudioPlayerClickListener(this, 0))
            val controls = binding!!.controls
            (controls.nextButton as AppCompatImageView).setOnTouchListener(TouchListenerWrapper(AudioPlayerClickListener(this, 10)))
            (controls.prevButton as AppCompatImageView).setOnTouchListener(TouchListenerWrapper(AudioPlayerClickListener(this, 11)))
            // Both helpers are created fresh on each bind and shared only with this SeekListener,
            // which uses them for state during a drag.
            val seekFlag = TextWatcherAdapter()
            val seekPosition = TextToSpeechHost()
            (binding!!.progressSection.seekBar as AppCompatSeekBar)
                .setOnSeekBarChangeListener(SeekListener(seekFlag, this, seekPosition, 1))
            // Shows the speed label only when the speed differs enough from 1.0, as
            // isPlaybackSpeedChanged decides; it does not set the label's text here.
            if (isPlaybackSpeedChanged()) {
                setSpeedLabelVisible(true)
            } else {
                setSpeedLabelVisible(false)
            }
            // Content descriptions are set on the icon-only buttons so that screen readers can
            // announce them.
            val toolbar = binding!!.appBarBinding.toolbar as ToolbarBinding
            (toolbar.backButton as AppCompatImageView).contentDescription = getString(2131952428)
            (toolbar.moreButton as AppCompatImageView).contentDescription = getString(2131952436)
            val descriptionControls = binding!!.controls
            (descriptionControls.prevButton as AppCompatImageView).contentDescription = getString(2131952730)
            (descriptionControls.nextButton as AppCompatImageView).contentDescription = getString(2131952206)
            (descriptionControls.sleepIcon as AppCompatImageView).contentDescription = getString(2131951724)
            (descriptionControls.speedIcon as AppCompatImageView).contentDescription = getString(2131952724)
        }
    }

    /**
     * True only when PlayerSettings.isPlayerVisible is true and the stored playback type is
     * exactly -2.
     */
    fun isTimerFinished(): Boolean {
        if (PlayerSettings.isPlayerVisible(playerActivity!!)) {
            if (PlayerSettings.getPlaybackType(playerActivity!!) == -2) {
                return true
            }
        }
        return false
    }

    /**
     * Shows book info through MainActivity, then dismisses the sheet whether or not there was an
     * active book.
     */
    override fun openBookInfo(fragment: PlayerMoreBottomSheetFragment) {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            (playerActivity!! as MainActivity).showBookInfo(book)
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Treats the speed as changed when it is at least 0.1 away from 1.0. For example, 1.25 gives
     * 0.25 and returns true, while 1.05 gives 0.05 and returns false.
     */
    fun isPlaybackSpeedChanged(): Boolean {
        return abs(PlayerSettings.getPlaybackSpeed(playerActivity!!) - 1.0) >= 0.1
    }

    /**
     * True when PlayerSettings.isPlayerVisible is true and the stored playback type is neither -2
     * nor -1, so it and isTimerFinished are never both true.
     */
    fun isTimerRunning(): Boolean {
        if (PlayerSettings.isPlayerVisible(playerActivity!!)) {
            if (PlayerSettings.getPlaybackType(playerActivity!!) != -2) {
                if (PlayerSettings.getPlaybackType(playerActivity!!) != -1) {
                    return true
                }
            }
        }
        return false
    }

    override fun onBufferingStarted() {
        setLoadingVisible(true)
    }

    /**
     * Sets the duration text and the seek bar maximum from the same file duration, so progress
     * values from updateSeekBar fit inside its range.
     */
    fun updateDuration() {
        val service = playerActivity!!.audioService!!
        val book = service.activeBook
        if (book != null) {
            val duration = service.currentBookFile(book).duration
            (binding!!.progressSection.durationText as AppCompatTextView).text = AppUtils3.formatTime(duration)
            (binding!!.progressSection.seekBar as AppCompatSeekBar).max = duration.toInt()
        }
    }

    /**
     * Tells the playback controller (if any) that playback started, then refreshes the position
     * and remaining time before logging the click.
     */
    fun onPlayPressed() {
        playerActivity!!.audioService!!.playbackController?.onPlayerStarted()
        updateSeekBar()
        updateRemainingTime()
        if (isTimerFinished()) {
            updateSleepTimeLabel()
        }
        PlayerAnalytics.logPlayClick("control")
    }

    override fun onDownloadChanged() {
        updateDownloadButton()
    }

    override fun onDownloadStateChanged() {
        updateDownloadButton()
    }

    /**
     * Refreshes the download button and then asks the controller to refresh its notification; a
     * null controller skips the refresh.
     */
    override fun onAudioPrepared() {
        updateDownloadButton()
        playerActivity!!.audioService!!.playbackController?.refreshNotification()
    }

    /**
     * Mirror of onPlayPressed for a pause, logging a pause click instead.
     */
    fun onPausePressed() {
        playerActivity!!.audioService!!.playbackController?.onPlayerPaused()
        updateSeekBar()
        updateRemainingTime()
        if (isTimerFinished()) {
            updateSleepTimeLabel()
        }
        PlayerAnalytics.logPauseClick("control")
    }

    override fun showLoading() {
        setLoadingVisible(true)
    }

    /**
     * Applies themeSyncer to binding and then styles the views through syncer.binding(), so the
     * colors come from the syncer's own theme() and mode().
     */
    fun applyTheme() {
        val service = playerActivity!!.audioService!!
        if (service.activeBook != null) {
            val syncer = themeSyncer
            syncer.apply(binding!!, playerActivity!!)
            val themedBinding = syncer.binding() as LayoutBinding
            val options = themedBinding.optionsBinding
            (options.speedIcon as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            (options.timerIcon as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            val controls = themedBinding.controls
            (controls.speedIcon as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            (controls.sleepIcon as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            (controls.nextButton as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            (controls.prevButton as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            val toolbar = themedBinding.appBarBinding.toolbar as ToolbarBinding
            (toolbar.backButton as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            (toolbar.moreButton as AppCompatImageView).background = syncer.theme().getSelectableBackground(syncer.mode())
            val drawable: Drawable = syncer.theme().getSelectableBackground(syncer.mode())
            options.downloadIcon.background = drawable

            val tintedBinding = syncer.binding() as LayoutBinding
            val tintedControls = tintedBinding.controls
            (tintedControls.loadingWheel as LProgressWheel).setBarColor(syncer.theme().getActiveColor(syncer.mode()))
            val activeColor = syncer.theme().getActiveColor(syncer.mode())
            val tintedToolbar = tintedBinding.appBarBinding.toolbar as ToolbarBinding
            ViewUtils.applyTint(
                activeColor,
                tintedToolbar.moreButton as AppCompatImageView,
                tintedToolbar.backButton as AppCompatImageView,
                tintedControls.playButton as AppCompatImageView,
                tintedControls.nextButton as AppCompatImageView,
                tintedControls.prevButton as AppCompatImageView
            )
            val inactiveColor = syncer.theme().getInactiveColor(syncer.mode())
            val tintedOptions = tintedBinding.optionsBinding
            ViewUtils.applyTint(
                inactiveColor,
                tintedOptions.speedIcon as AppCompatImageView,
                tintedOptions.timerIcon as AppCompatImageView,
                tintedControls.speedIcon as AppCompatImageView,
                tintedControls.sleepIcon as AppCompatImageView
            )
            ViewUtils.applyTint(syncer.theme().getInactiveColor(syncer.mode()), tintedOptions.downloadIcon)

            val textBinding = syncer.binding() as LayoutBinding
            val activeTextColor = syncer.theme().getActiveColor(syncer.mode())
            val info = textBinding.infoBinding
            val textControls = textBinding.controls
            // The toolbar title, file title, sleep label and speed label use the active color; the
            // secondary info and progress texts use the inactive color.
            ViewUtils.applyTextColor(
                activeTextColor,
                (textBinding.appBarBinding.toolbar as ToolbarBinding).titleText as AppCompatTextView,
                info.titleView as AppCompatTextView,
                textControls.sleepLabel as AppCompatTextView,
                textControls.speedLabel as AppCompatTextView
            )
            ViewUtils.applyTextColor(
                syncer.theme().getInactiveColor(syncer.mode()),
                info.contentView as AppCompatTextView,
                info.detailView as AppCompatTextView,
                info.labelView as AppCompatTextView
            )
            val inactiveTextColor = syncer.theme().getInactiveColor(syncer.mode())
            val textOptions = textBinding.optionsBinding
            val progress = textBinding.progressSection
            ViewUtils.applyTextColor(
                inactiveTextColor,
                textOptions.speedLabel,
                textOptions.downloadLabel,
                textOptions.timerLabel,
                progress.positionText,
                progress.durationText as AppCompatTextView,
                progress.totalText as AppCompatTextView,
                progress.remainingText as AppCompatTextView,
                progress.speedText as AppCompatTextView
            )

            // The app bar and the root get the same background color, so the header blends into
            // the screen.
            val backgroundBinding = syncer.binding() as LayoutBinding
            (backgroundBinding.appBarBinding.appBar as AppBarLayout)
                .setBackgroundColor(syncer.theme().getBackgroundColor(syncer.mode()))
            val backgroundColor = syncer.theme().getBackgroundColor(syncer.mode())
            backgroundBinding.root.setBackgroundColor(backgroundColor)
        }
        // This part runs even without an active book, and only while the panel is collapsed and
        // the syncer has a theme context.
        if (!isExpanded()) {
            val syncer = themeSyncer
            if (syncer.themeContext != null) {
                val hostActivity: Activity = syncer.activity()
                // Window.statusBarColor exists from API 23 on the code path guarded here.
                if (Build.VERSION.SDK_INT >= 23) {
                    val window: Window = hostActivity.window
                    window.addFlags(Int.MIN_VALUE)
                    window.statusBarColor
                }
            }
        }
    }

    /**
     * Writes each reported position, formatted, into the sleep label.
     */
    override fun onPositionChanged(position: Long) {
        val text = AppUtils3.formatTime(position)
        (binding!!.controls.sleepLabel as AppCompatTextView).text = text
    }

    /**
     * Remaining time is the unplayed part divided by the speed. For example, with a duration of
     * 600000, a position of 120000 and a speed of 1.5, it gives 320000 in the same unit; a
     * negative result is shown as 0.
     */
    fun updateSleepTimeLabel() {
        val service = playerActivity!!.audioService!!
        val book = service.activeBook
        if (book != null) {
            val label: TextView = binding!!.controls.sleepLabel as AppCompatTextView
            val lastAudioFilePosition = book.lastAudioFilePosition
            val duration = service.currentBookFile(book).duration
            val remaining = ((duration - lastAudioFilePosition) / PlayerSettings.getPlaybackSpeed(playerActivity!!)).toLong()
            label.text = AppUtils3.formatTime(if (remaining <= 0L) 0L else remaining)
        }
    }

    /**
     * Rebinds every view for a file. Guidelines, cover, duration, seek bar and panel are updated
     * before the texts, and body() runs before updateDownloadButton so the button reads the new
     * controller.
     */
    fun bindBook(file: BookFile) {
        val service = playerActivity!!.audioService!!
        val book = service.activeBook
        if (book != null) {
            val context: Context = requireContext()
            if (ViewUtils.isTablet(context)) {
                if (binding!!.guidelineEnd != null && binding!!.guidelineStart != null) {
                    // In landscape, the content spans 15% to 85% of the width (70%); in portrait
                    // it spans 8% to 92% (84%).
                    if (getOrientationHelper().isLandscape()) {
                        val startParams = binding!!.guidelineStart?.layoutParams as ConstraintLayout.LayoutParams
                        startParams.guidePercent = 0.15f
                        binding!!.guidelineStart?.layoutParams = startParams
                        val endParams = binding!!.guidelineEnd?.layoutParams as ConstraintLayout.LayoutParams
                        endParams.guidePercent = 0.85f
                        binding!!.guidelineEnd?.layoutParams = endParams
                    } else {
                        val startParams = binding!!.guidelineStart?.layoutParams as ConstraintLayout.LayoutParams
                        startParams.guidePercent = 0.08f
                        binding!!.guidelineStart?.layoutParams = startParams
                        val endParams = binding!!.guidelineEnd?.layoutParams as ConstraintLayout.LayoutParams
                        endParams.guidePercent = 0.92f
                        binding!!.guidelineEnd?.layoutParams = endParams
                    }
                }
            }
            // updateDuration runs before updateSeekBar so that the seek bar maximum is set before
            // the progress is written.
            loadCover()
            updateDuration()
            updateSeekBar()
            playerPanel!!.syncTitle()
            playerPanel!!.syncProgress()
            updateRemainingTime()
            // Restarts the shared scheduler with a JobCallback for this fragment; onStop and
            // releaseResources cancel it.
            PeriodicTimer.schedule(scheduler, 0L, 0L, JobCallback(this, 1), 7)
            PlaybackType.runDelayed(100L, ScrollPlaceholder(this, null))
            (binding!!.infoBinding.titleView as AppCompatTextView).text = service.currentBookFile(book).title
            (binding!!.infoBinding.contentView as AppCompatTextView).text =
                PersianDigits.convertAllNumbersToPersian(service.currentBookFile(book).sequenceNo + 1)
            ((binding!!.appBarBinding.toolbar as ToolbarBinding).titleText as AppCompatTextView).text = book.title
            (binding!!.infoBinding.titleView as AppCompatTextView).text = file.title
            (binding!!.infoBinding.titleView as AppCompatTextView).isSelected = true
            ThrottleScheduler.fadeIn(
                2130771998,
                (binding!!.appBarBinding.toolbar as ToolbarBinding).root,
                binding!!.infoBinding.titleView as AppCompatTextView
            )
            (binding!!.infoBinding.detailView as AppCompatTextView).text =
                PersianDigits.convertAllNumbersToPersian(AppUtils3.getAudioFiles(book).size)
            // Creates the new download controller before updateDownloadButton inspects its state.
            body()
            updateDownloadButton()
        }
    }

    /**
     * Marks the cover view as an audiobook cover and loads the URL built from the book id, cover
     * URI and audiobook flag.
     */
    fun loadCover() {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            (binding!!.coverHolder.contentView as BookCoverImageView).setAudioBookCover(true)
            val cover = binding!!.coverHolder.contentView as BookCoverImageView
            val coverProvider = getViewModel().coverUrlProvider
            val audioBook = book.isAudioBook
            cover.setCover(coverProvider.buildCoverUrl(book.id, book.coverUri, audioBook), false)
            val hostActivity: AppCompatActivity = playerActivity!!
            // The blurred-style background setup runs only when the boolean resource is true, the
            // device is a tablet, and the layout has a detail image view.
            if (hostActivity.resources.getBoolean(2131034122)) {
                if (ViewUtils.isTablet(playerActivity!!)) {
                    val background = binding!!.coverHolder.detailView as AppCompatImageView?
                    if (background != null) {
                        setupCoverBackground(background)
                    }
                }
            }
        }
    }

    /**
     * In the DownloadingState branch it registers the controller with the view model and shows the
     * progress ring in place of the icon. In the other branch it shows the icon, unregisters the
     * controller and sets an icon and label for the pending or not-downloaded state. Both branches
     * cast downloadListener to DownloadChangeListener, which relies on body() having created it.
     */
    fun updateDownloadButton() {
        val state = downloadListener?.getState()
        val options = binding!!.optionsBinding
        if (state is DownloadingState) {
            val viewModel = getViewModel()
            viewModel.addDownloadListener(downloadListener as DownloadChangeListener)
            val progress = options.downloadProgress as DownloadProgressBinding
            ThrottleScheduler.fadeIn(2130771999, progress.root)
            ThrottleScheduler.fadeIn(2130772001, options.downloadIcon)
            (options.downloadProgress as DownloadProgressBinding).root.visibility = View.VISIBLE
            options.downloadLabel.text = getString(2131951998)
            options.downloadIcon.visibility = View.GONE
            // Makes the controller redraw right after registration, so the ring shows the current
            // progress without waiting for the next change.
            downloadListener?.refresh()
        } else {
            ThrottleScheduler.fadeIn(2130771999, options.downloadIcon)
            val progress = options.downloadProgress as DownloadProgressBinding
            ThrottleScheduler.fadeIn(2130772001, progress.root)
            options.downloadIcon.visibility = View.VISIBLE
            progress.root.visibility = View.GONE
            val viewModel = getViewModel()
            viewModel.removeDownloadListener(downloadListener as DownloadChangeListener)
            // getString needs an attached fragment, so the state-specific labels are set only
            // while the fragment is added.
            if (isAdded) {
                val currentState = downloadListener?.getState()
                val currentOptions = binding!!.optionsBinding
                if (currentState is PendingDownloadState) {
                    currentOptions.downloadIcon.setImageResource(2131231349)
                    val label: TextView = currentOptions.downloadLabel
                    label.text = getString(2131951997)
                    ThrottleScheduler.fadeIn(2130771999, currentOptions.downloadIcon, label)
                    val book = playerActivity!!.audioService!!.activeBook
                    if (book != null) {
                        val seekBar: ProgressBar = binding!!.progressSection.seekBar as AppCompatSeekBar
                        // In the pending state, the secondary progress is set to the full
                        // duration, and updateSeekBar then leaves it alone.
                        seekBar.secondaryProgress = playerActivity!!.audioService!!.currentBookFile(book).duration.toInt()
                    }
                } else if (currentState is NotDownloadedState) {
                    currentOptions.downloadIcon.setImageResource(2131231475)
                    val label: TextView = currentOptions.downloadLabel
                    label.text = getString(2131951989)
                    ThrottleScheduler.fadeIn(2130771999, currentOptions.downloadIcon, label)
                }
            }
        }
    }

    override fun onDownloadCompleted() {
        updateDownloadButton()
        playerActivity!!.audioService!!.playbackController?.refreshNotification()
    }

    /**
     * Shows the speed followed by a suffix string, with the digits converted to Persian, or hides
     * the label when isPlaybackSpeedChanged is false.
     */
    fun updateSpeedLabel() {
        if (isPlaybackSpeedChanged()) {
            setSpeedLabelVisible(true)
            val speed = PersianDigits.convertAllNumbersToPersian(PlayerSettings.getPlaybackSpeed(playerActivity!!).toString())
            (binding!!.controls.speedLabel as AppCompatTextView).text = speed + getString(2131952687)
        } else {
            setSpeedLabelVisible(false)
        }
    }

    /**
     * Uses the same speed-adjusted formula as updateSleepTimeLabel. The speed text appears only
     * above 1.0, so 0.75 hides it even though isPlaybackSpeedChanged would be true.
     */
    fun updateRemainingTime() {
        val service = playerActivity!!.audioService!!
        val book = service.activeBook
        if (book != null) {
            val remainingText: TextView = binding!!.progressSection.remainingText as AppCompatTextView
            val lastAudioFilePosition = book.lastAudioFilePosition
            val duration = service.currentBookFile(book).duration
            val remaining = ((duration - lastAudioFilePosition) / PlayerSettings.getPlaybackSpeed(playerActivity!!)).toLong()
            remainingText.text = AppUtils3.formatTime(if (remaining <= 0L) 0L else remaining)
            val speed = PlayerSettings.getPlaybackSpeed(playerActivity!!)
            if (speed > 1.0) {
                (binding!!.progressSection.speedText as AppCompatTextView).visibility = View.VISIBLE
                (binding!!.progressSection.speedText as AppCompatTextView).text = AppUtils3.formatSpeed(speed)
            } else {
                (binding!!.progressSection.speedText as AppCompatTextView).visibility = View.GONE
            }
        }
    }

    /**
     * Opens the book page through MainActivity and always dismisses the sheet.
     */
    override fun openBookPage(fragment: PlayerMoreBottomSheetFragment) {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            (playerActivity!! as MainActivity).openBook(book)
        }
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Writes the saved position to the position text and the seek bar, using
     * SeekBarCompat.setProgress only on API 24 and above in portrait.
     */
    fun updateSeekBar() {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            binding!!.progressSection.positionText.text = AppUtils3.formatTime(book.lastAudioFilePosition.toLong())
            val lastAudioFilePosition = book.lastAudioFilePosition
            if (Build.VERSION.SDK_INT >= 24 && !getOrientationHelper().isLandscape()) {
                SeekBarCompat.setProgress(binding!!.progressSection.seekBar as AppCompatSeekBar, lastAudioFilePosition)
            } else {
                (binding!!.progressSection.seekBar as AppCompatSeekBar).progress = lastAudioFilePosition
            }
            // Buffered position drives the secondary progress, except in the pending state, where
            // the full duration set by updateDownloadButton is kept.
            if (downloadListener?.getState() !is PendingDownloadState) {
                val player = playerActivity!!.audioService!!.player
                if (player != null) {
                    val bufferedPosition = player.bufferedPosition
                    (binding!!.progressSection.seekBar as AppCompatSeekBar).secondaryProgress = bufferedPosition.toInt()
                }
            }
        }
    }

    /**
     * Hands the cover view to MainActivity with the book, dismisses the sheet, and runs
     * CoverPlaceholder after 250 ms.
     */
    override fun openBookWithCover(fragment: PlayerMoreBottomSheetFragment) {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            val cover = binding!!.coverHolder.contentView as BookCoverImageView
            (playerActivity!! as MainActivity).openBookWithCover(cover, book)
        }
        fragment.dismissAllowingStateLoss()
        PlaybackType.runDelayed(250L, CoverPlaceholder(this, null))
    }

    /**
     * On EXPANDED it hides any open keyboard and applies the theme's status bar color. On
     * COLLAPSED it may detach this fragment.
     */
    override fun onSheetStateChanged(from: PanelState?, to: PanelState?) {
        when (to) {
            PanelState.EXPANDED -> {
                val hostActivity: Activity = playerActivity!!
                val currentFocus = hostActivity.currentFocus
                if (KeyboardUtils.isKeyboardOpen(currentFocus)) {
                    KeyboardUtils.hideKeyboard(currentFocus)
                }
                val syncer = themeSyncer
                if (syncer.themeContext != null) {
                    ThemeManager.applyStatusBar(syncer.activity(), syncer.theme().getStatusBarColor(syncer.mode()))
                }
            }
            PanelState.COLLAPSED -> {
                // The fragment is detached, with no animation, only when it is visible, the panel
                // has just moved to collapsed, and playback is paused. commitAllowingStateLoss
                // lets this run after the state has been saved.
                if (isVisible && from != PanelState.COLLAPSED) {
                    val controller = playerActivity!!.audioService!!.playbackController
                    if (controller?.playerState is PausedState) {
                        parentFragmentManager.beginTransaction()
                            .setCustomAnimations(0, 0)
                            .detach(this)
                            .commitAllowingStateLoss()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the layout for the new configuration: the old views are removed first, then
     * inflateControls and refreshPlayerUi rebuild and refill it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        containerBinding!!.flPlayerControlRoot.removeAllViews()
        inflateControls()
        refreshPlayerUi()
    }

    /**
     * Observes theme and player-state LiveData for this fragment's lifecycle and subscribes to
     * ColdEventHolder events; the subscription is kept for onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.getLiveData().observe(this, ObserverWrapper(9, ProgressListener(this, 2)))
        playerStateLiveData.observe(this, ObserverWrapper(9, ProgressListener(this, 0)))
        busSubscription = getViewModel().app.bus(ColdEventHolder::class.java)
            .subscribe(ProgressListener(this, 1))
        arguments
    }

    /**
     * Returns only the empty container; the player views are added later by inflateControls from
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        containerBinding = FrameLayoutBinding.inflate(inflater, container)
        val root = containerBinding!!.root
        return root
    }

    /**
     * Disposes of the event subscription and unregisters the current download controller from the
     * view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        busSubscription?.dispose()
        downloadListener?.let { getViewModel().removeDownloadListener(it as DownloadChangeListener) }
    }

    /**
     * In portrait, the toolbar fades with the slide offset: it is gone at 0, visible between 0 and
     * 1, and left as it is at 1. In landscape, it appears only at an offset of exactly 1.
     */
    override fun onPanelSlide(view: View, slideOffset: Float) {
        super.onPanelSlide(view, slideOffset)
        val toolbarRoot = (binding!!.appBarBinding.toolbar as ToolbarBinding).root
        if (!getOrientationHelper().isLandscape()) {
            toolbarRoot.alpha = slideOffset
            if (slideOffset == 0.0f) {
                toolbarRoot.visibility = View.GONE
            } else if (slideOffset < 1.0f) {
                toolbarRoot.visibility = View.VISIBLE
            }
        } else if (slideOffset < 1.0f) {
            toolbarRoot.visibility = View.GONE
        } else if (slideOffset == 1.0f) {
            toolbarRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing the flag means the next onResume calls refreshPlayerUi.
     */
    override fun onPause() {
        super.onPause()
        resumedOnce = false
    }

    /**
     * The first resume after onViewCreated skips this, because refreshPlayerUi has already set
     * resumedOnce.
     */
    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            refreshPlayerUi()
        }
    }

    /**
     * Stops the periodic job while the fragment is stopped; the next bindBook schedules it again.
     */
    override fun onStop() {
        super.onStop()
        scheduler.cancel()
    }

    /**
     * Order matters here: views are inflated before refreshPlayerUi and bindClickListeners use
     * binding. panelReady is set only while the panel is collapsed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateControls()
        refreshPlayerUi()
        bindClickListeners()
        if (!isExpanded()) {
            panelReady.value = true
        }
    }

    override fun onSleepTimerStopped() {
        setSleepLabelVisible(false)
    }

    override fun asHost(): BaseFragment2 = this

    override fun getScreenName(): String = "PlayerControlFragment"

    /**
     * Binds the prepared file without showing the loading wheel, unlike onTrackChanged.
     */
    override fun onTrackPrepared() {
        val book = playerActivity!!.audioService!!.activeBook
        if (book != null) {
            bindBook(playerActivity!!.audioService!!.currentBookFile(book))
        }
    }

    /**
     * Sets the play button image and hides the loading wheel after the base class handles the
     * change.
     */
    override fun onPlaybackTypeChanged(type: PlaybackType) {
        super.onPlaybackTypeChanged(type)
        (binding!!.controls.playButton as AppCompatImageView).setImageResource(2131231516)
        setLoadingVisible(false)
    }
}
