/*
 * Builds the mini player bar for the active book. It binds titles, cover and progress from the
 * player service, reached through parentFragment, and switches between a compact and an expanded
 * layout with animations. Player events arriving through the PlayerActionsListener callbacks
 * toggle the loading wheel, the layout and the action button. onAttachedToWindow wires click
 * listeners, LiveData observers and an event-bus subscription, and onDetachedFromWindow runs the
 * stored removal closures. Only the fragment constructor sets parentFragment, so a view built
 * through the XML constructors must have it assigned before it is attached.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.lifecycle.LiveData

import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment as PlayerFragment
import ir.zennetro.mybook.R

class MiniPlayerView : FrameLayout, PlayerActionsListener {

    /**
     * Inflated with this view as parent when the view is created; onAttachedToWindow later moves
     * its root to the end of the child list.
     */
    val binding = HeaderBinding2.inflate(LayoutInflater.from(context), this)
    var viewState: ThemeResourceProvider = CommonUtils.currentTheme()
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException; setProgress,
     * updatePanelHeight, bindActiveBook and the attach logic all read it.
     */
    lateinit var parentFragment: PlayerFragment
    /**
     * Holds the last value passed to updateLayoutState, and is stored even when the layout itself
     * does not change.
     */
    var isVisibleState = false
    /**
     * Kept so that a new visibility animation can cancel one that is still running.
     */
    var alphaAnimator: ViewPropertyAnimator? = null
    /**
     * True when the app config does not enable the study bar or the user preference turns it off;
     * only then does updateLayoutState switch layouts.
     */
    var studyBarHidden = false
    /**
     * Closures that undo observer registrations; each attach fills the list and each detach
     * empties it, so observers do not pile up across reattachments.
     */
    private val detachActions = mutableListOf<() -> Unit>()
    /**
     * Limits the event-bus subscription to once per view instance; its job goes to the fragment's
     * compositeEventJob and is not removed on detach.
     */
    private var studyBarSubscribed = false

    companion object {
        const val DEFAULT_STATE = 0

    }

    private fun setProgress(currentPosition: Int) {
        val activity = parentFragment

        // On API 24 and above the bar animates to the new value unless ink mode is on, in which
        // case it jumps directly; older versions always jump.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!activity.inkReaderStorage.isInkModeEnabled()) {
                ProgressBarUtils.setProgressAnimated(binding.progressBar, currentPosition)
            } else {
                binding.progressBar.progress = currentPosition
            }
        } else {
            binding.progressBar.progress = currentPosition
        }

        val player = activity.parentActivity.playerService.exoPlayer
        if (player != null) {
            // The buffered position becomes the secondary progress, narrowed from Long to Int;
            // this step is skipped while the service has no player.
            val bufferedLong = player.getBufferedPosition()
            val bufferedInt = bufferedLong.toInt()
            binding.progressBar.secondaryProgress = bufferedInt
        }
    }

    constructor(parent: PlayerFragment) : super(parent.parentActivity) {
        parentFragment = parent
        val activity = parent.parentActivity
        val manager = activity.commonServiceProxy
        val settings = manager.getAppConfig()
        // A null studyBarShow counts as off, while a missing preference counts as on.
        val showSetting = settings.studyBarShow == true
        val prefs = activity.prefs
        val prefBool = prefs.sharedPreferences.getBoolean("PREFS_STUDY_BAR_SHOW", true)
        studyBarHidden = !showSetting || !prefBool
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    fun applyCompactLayout() {
        val context = getContext()
        val metrics = context.getResources().getDisplayMetrics()
        val density = metrics.density
        // Adding 0.5 before truncating rounds the value: at density 2.5, 8dp gives 20 and the 3dp
        // below gives 8 (7.5 + 0.5).
        val margin8 = (8 * density + 0.5f).toInt()

        // The compact layout hides and disables the close button and drops its content
        // description.
        binding.closeButton.setVisibility(View.GONE)

        val closeBtn = binding.closeButton
        closeBtn.setEnabled(false)
        closeBtn.setContentDescription(null)
        CommonUtils.startAnimation(R.anim.slide_in_right, closeBtn)

        val targetView = binding.cover
        val container = binding.infoPanel
        // Cover and info panel return to zero horizontal translation; the expanded layout shifts
        // them left by 48dp instead.
        CommonUtils.animateTranslationX(0.0f, targetView, container)

        val context2 = getContext()
        val metrics2 = context2.getResources().getDisplayMetrics()
        val density2 = metrics2.density
        val margin3 = (3 * density2 + 0.5f).toInt()

        val layoutParams = container.getLayoutParams()
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        // The info panel's margins become 3dp on the left and 8dp on the right.
        marginParams.setMargins(margin3, 0, margin8, 0)
        container.setLayoutParams(marginParams)
    }

    fun applyExpandedLayout() {
        val context = getContext()
        val coverSize = ListCopier.dpToPx(48, context).toFloat()
        val context2 = getContext()
        val margin8 = ListCopier.dpToPx(8, context2)

        binding.closeButton.setVisibility(View.VISIBLE)

        val closeBtn = binding.closeButton
        closeBtn.setEnabled(true)
        closeBtn.setContentDescription(getResources().getString(R.string.close))
        CommonUtils.startAnimation(R.anim.fade_in, closeBtn)

        val targetView = binding.cover
        val container = binding.infoPanel
        // Cover and info panel move left by 48dp, and below, the panel's left margin becomes 48dp
        // with 8dp on the right.
        CommonUtils.animateTranslationX(coverSize * -1, targetView, container)

        val context3 = getContext()
        val closeBtnSize = ListCopier.dpToPx(48, context3)

        val layoutParams = container.getLayoutParams()
        val marginParams = layoutParams as ViewGroup.MarginLayoutParams
        marginParams.setMargins(closeBtnSize, 0, margin8, 0)
        container.setLayoutParams(marginParams)
    }

    fun animateButtonVisibility(show: Boolean) {
        // Cancelling first keeps a running animation from fighting the new target values.
        alphaAnimator?.cancel()

        // Over 200 ms the action button fades and scales to full size when shown, or to zero when
        // hidden; the start and end actions get the same show flag, with codes 1 and 0.
        alphaAnimator = binding.actionButton.animate()
            .setDuration(200L)
            .alpha(if (show) 1.0f else 0.0f)
            .scaleX(if (show) 1.0f else 0.0f)
            .scaleY(if (show) 1.0f else 0.0f)
            .withEndAction(ActionButtonVisibilityAction(show, this, 0))
            .withStartAction(ActionButtonVisibilityAction(show, this, 1))
    }

    fun updateLayoutState(showFull: Boolean) {
        isVisibleState = showFull

        // The layout changes only while the study bar is hidden; otherwise the call just records
        // the state.
        if (!studyBarHidden) return

        if (showFull) applyExpandedLayout() else applyCompactLayout()
    }

    fun toggleProgressWheel(show: Boolean) {
        if (show) {
            binding.loadingWheel.setVisibility(View.VISIBLE)
            binding.playPauseButton.setVisibility(View.GONE)
        } else {
            binding.playPauseButton.setVisibility(View.VISIBLE)
            binding.loadingWheel.setVisibility(View.GONE)
        }
    }

    fun updatePanelHeight(showBar: Boolean) {
        val activeScreen = parentFragment.parentActivity.mFragmentStackManager?.getTopScreen()
        // Showing is skipped when a top screen exists and reports its bottom panel as hidden; with
        // no top screen, the bar is shown.
        if (showBar && activeScreen != null && !activeScreen.isPlayerBottomPanelVisible()) return

        val panel = parentFragment.parentActivity.provideSlidUpLayout()
        if (showBar) {
            panel.setPanelHeight(getResources().getDimension(R.dimen.player_bottom_bar_hight).toInt())
            parentFragment.parentActivity.provideMainContentView().setPadding(0, 0, 0, 0)
        } else {
            panel.setPanelHeight(0)
            // When the bar is collapsed, the content gets the dp98 bottom padding if there is no
            // top screen or its tab bar is visible, and no padding otherwise.
            val bottomPadding =
                if (activeScreen == null || activeScreen?.isTabBarVisible() == true) {
                    getResources().getDimension(R.dimen.dp98).toInt()
                } else 0
            parentFragment.parentActivity.provideMainContentView().setPadding(0, 0, 0, bottomPadding)
        }
    }

    fun updateProgress() {
        val service = parentFragment.parentActivity.playerService
        // Without an active book, the progress is left unchanged.
        val book = service.activeBook ?: return
        val position: Int = service.getCurrentFilePosition(book)
        setProgress(position)
    }

    fun updateMaxProgress() {
        val service = parentFragment.parentActivity.playerService
        val book = service.activeBook ?: return
        val file = service.getActiveBookFile(book)
        val duration = file.getDuration()
        // The duration is narrowed to Int and becomes the bar's maximum.
        val maxProgress = duration.toInt()
        binding.progressBar.setMax(maxProgress)
    }

    fun applyThemeColors() {
        val binding = binding

        // The loading wheel, the book title and the play/pause, action and close buttons all take
        // the primary text color; only the file title takes the secondary color.
        val accentColor = viewState.primaryTextColor(context)
        binding.loadingWheel?.setBarColor(accentColor)

        val primaryBackground = viewState.backgroundColor(context)
        binding.root?.setBackgroundColor(primaryBackground)

        val titleColor = viewState.primaryTextColor(context)
        ListCopier.setTextColor(titleColor, binding.bookTitle)

        val secondaryTextColor = viewState.secondaryTextColor(context)
        ListCopier.setTextColor(secondaryTextColor, binding.fileTitle)

        val artistColor = viewState.primaryTextColor(context)
        ListCopier.setImageTint(artistColor, binding.playPauseButton)

        val closeButtonColor = viewState.primaryTextColor(context)
        ListCopier.setImageTint(closeButtonColor, binding.actionButton)

        val playPauseColor = viewState.primaryTextColor(context)
        ListCopier.setImageTint(playPauseColor, binding.closeButton)

        // The action button also gets the theme's button background drawable.
        val closeButtonDrawable = viewState.buttonBackground(context)
        binding.actionButton?.setBackground(closeButtonDrawable)
    }

    fun bindActiveBook() {
        val activity = parentFragment
        // Nothing is rebound when the service has no active book.
        val book = activity.parentActivity.playerService.activeBook ?: return

        val file = activity.parentActivity.playerService.getActiveBookFile(book)

        binding.bookTitle.text = book.title
        // The titles are hidden from accessibility, and infoPanel instead carries a combined
        // description built from both titles.
        binding.bookTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.fileTitle.text = file.title
        binding.fileTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.infoPanel.contentDescription = " عنوان :" + file.title + book.title + " بازکردن پخش کننده "
        // Being selected is what lets a TextView with marquee ellipsizing scroll; the book title
        // is selected on attach.
        binding.fileTitle.isSelected = true

        updateMaxProgress()

        val isAudioBook = book.isAudioBook
        val isRtl = book.isRtl
        // Placeholder mode is switched on, then the cover URI from the repository is applied, both
        // with the book's RTL flag.
        binding.cover.setPlaceholderMode(true, isRtl)

        val coverRepo = activity.viewModel.coverRepository
        val coverUri = coverRepo.getCoverUri(book.id, book.coverUri, isAudioBook)
        binding.cover.setCoverUri(coverUri, false, isRtl)

        val texts = arrayOf(binding.bookTitle, binding.fileTitle)
        // Both titles share one fade-in Animation with fillAfter, so each keeps the final state
        // after the animation ends.
        val inflatedAnim = AnimationUtils.loadAnimation(texts[0].context, R.anim.fade_in)
            ?.apply { fillAfter = true }
        inflatedAnim?.let { anim ->
            texts.forEach { it?.startAnimation(anim) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var viewBinding = binding
        viewBinding.bookTitle.isSelected = true

        viewBinding.contentFrame.isClickable = true
        viewBinding.contentFrame.isFocusable = true
        viewBinding.actionButton.isClickable = true
        viewBinding.actionButton.isFocusable = true

        bindActiveBook()

        // Each listener carries this view plus a code from 0 to 4, one each for the close,
        // play/pause, action, info panel and cover views.
        viewBinding.closeButton.setOnClickListener(MiniPlayerClickListener(this, 0))

        viewBinding.playPauseButton.setOnClickListener(MiniPlayerClickListener(this, 1))

        viewBinding.actionButton.setOnClickListener(MiniPlayerClickListener(this, 2))

        viewBinding.infoPanel.setOnClickListener(MiniPlayerClickListener(this, 3))
        viewBinding.cover.setOnClickListener(MiniPlayerClickListener(this, 4))

        // Re-add the root so it is always the last child
        val footer = viewBinding.root
        // indexOfChild returns -1 when the root is not a child; otherwise the root is removed
        // first, because addView throws for a view that already has a parent.
        val childIndex = indexOfChild(footer)
        if (childIndex != -1) {
            removeView(footer)
        }
        addView(footer)
        // The observers below use parentFragment as the lifecycle owner and are removed again
        // when this view is detached.
        val lifecycleOwner = parentFragment
        // The player state LiveData is observed only when both playerStateOf and its stateLiveData
        // are non-null.
        val navController = Strings2.playerStateOf(lifecycleOwner)
        if (navController != null) {
            val navBackStackEntry = navController.stateLiveData
            if (navBackStackEntry != null) {
                val callback = MiniPlayerCallback(this, 0)
                // Each observer is paired with a removal closure in detachActions, so detaching
                // undoes exactly what this attach added.
                val stateObserver = LiveDataObserver2(2, callback)
                (navBackStackEntry as LiveData<Any>).observe(lifecycleOwner, stateObserver)
                detachActions.add { (navBackStackEntry as LiveData<Any>).removeObserver(stateObserver) }
            }
        }

        if (!studyBarSubscribed) {
            studyBarSubscribed = true
            // StudyBarSettingEvent events go to MiniPlayerCallback with code 1.
            lifecycleOwner.parentActivity.eventFlowBus.ofType(StudyBarSettingEvent::class.java).subscribe(
                MiniPlayerCallback(this, 1)
            ).let { job ->
                lifecycleOwner.compositeEventJob.add(job)
            }
        }

        val panelObserver = LiveDataObserver2(
            2,
            MiniPlayerCallback(this, 2)
        )
        // The panel state LiveData is observed on every attach under the fragment's lifecycle, and
        // the observer is removed again on detach.
        val panelState = CommonUtils.playerPanelState() as LiveData<Any>
        panelState.observe(
            lifecycleOwner,
            panelObserver
        )
        detachActions.add { panelState.removeObserver(panelObserver) }

        // Theme colors are applied last, after the book has been bound.
        applyThemeColors()

    }

    override fun onDetachedFromWindow() {
        // Run the removal closures, then clear them so that a later attach starts with an empty
        // list.
        detachActions.forEach { it() }
        detachActions.clear()
        super.onDetachedFromWindow()
    }

    override fun onPlayerBufferingActions() {
        toggleProgressWheel(true)
        // Buffering, loading and restart all show the loading wheel in place of play/pause and
        // request the expanded layout; loading also rebinds the book before that.
        updateLayoutState(true)
    }

    override fun onPlayerLoadingActions() {
        toggleProgressWheel(true)
        bindActiveBook()
        updateLayoutState(true)
    }

    override fun onPlayerRestartedActions() {
        toggleProgressWheel(true)
        updateLayoutState(true)
    }

    override fun onPlayerStoppedActions() {
        // Stopping collapses the panel, requests the compact layout and hides the action button.
        updatePanelHeight(false)
        updateLayoutState(false)
        animateButtonVisibility(false)
    }

    override fun onPlayerSkippedNextActions() {
        throw NullPointerException()
    }


}
